/*
 * A string-literal noun. It keeps the literal exactly as written, with its enclosing quote
 * characters, and exports and imports it through a 文字列 element together with its position.
 */
package dama.nihongomodel.noun;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u6587u5b57u5217u578b extends u4f53u8a00u578b {
    
    private String 文字列;
    
    public u6587u5b57u5217u578b(String 文字列) {
        this.文字列 = 文字列;
    }
    
    // 両端の引用符を除いた中身
    public String 値() {
        // This needs at least two characters. For example, the quoted literal "abc" gives abc, and
        // a text shorter than two characters throws StringIndexOutOfBoundsException.
        return 文字列.substring(1, 文字列.length() - 1);
    }
    
    @Override
    public String 表現() {
        return 文字列;
    }
    
    public String 解説() {
        return "文字列:\t" + 表現();
    }
    
    @Override
    public String toString() {
        return 解説();
    }
    
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("文字列");
        // The full text, quotes included, is written, so importing it keeps 値() working the same
        // way.
        elm.setTextContent(文字列);
        XMLExport.setPosition(elm, this);
        return elm;
    }
    
    public static u6587u5b57u5217u578b importXML(Element elm) {
        String 表現 = elm.getTextContent();
        u6587u5b57u5217u578b 文字列 = new u6587u5b57u5217u578b(表現);
        XMLImport.setPosition(elm, 文字列);
        return 文字列;
    }
}
