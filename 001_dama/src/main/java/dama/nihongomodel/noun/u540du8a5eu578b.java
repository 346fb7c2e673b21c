/*
 * A noun that holds its own surface text and can also stand as an adnominal modifier. Export
 * writes a 名詞 element whose text content is that text, adds the bracket's text as an optional 括弧
 * attribute, and records the position through XMLExport.setPosition. Import reads the same pieces
 * back in that order.
 */
package dama.nihongomodel.noun;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.type.u4f53u8a00u578b;
import dama.type.u9023u4f53u4feeu98feu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u540du8a5eu578b extends u4f53u8a00u578b implements u9023u4f53u4feeu98feu578b {
    
    private String 表現;
    
    public u540du8a5eu578b(String 表現) {
        this.表現 = 表現;
    }

    @Override
    public String 表現() {
        return 表現;
    }

    @Override
    public String 解説() {
        return "名詞：　" + 表現;
    }
    
    @Override
    public String toString() {
        return this.解説();
    }

    @Override
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("名詞");
        elm.setTextContent(表現);
        if(this.get括弧() != null) {
            elm.setAttribute("括弧", this.get括弧().表現());
        }
        XMLExport.setPosition(elm, this);
        return elm;
    }

    public static u540du8a5eu578b importXML(Element elm) {
        String 表現 = elm.getTextContent();
        u540du8a5eu578b 名詞 = new u540du8a5eu578b(表現);
        if(elm.hasAttribute("括弧")) {
            // Only the bracket's text is stored in the attribute, so on import the bracket is
            // always rebuilt around a plain noun.
            名詞.set括弧(new u62ecu5f27u578b(new u540du8a5eu578b(elm.getAttribute("括弧"))));
        }
        XMLImport.setPosition(elm, 名詞);
        return 名詞;
    }
}
