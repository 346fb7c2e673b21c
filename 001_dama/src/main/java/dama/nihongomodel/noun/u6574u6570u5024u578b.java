/*
 * An integer noun that keeps its value as an int. Export writes the decimal text into a 整数 element
 * with its position, and import parses that text back.
 */
package dama.nihongomodel.noun;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u6574u6570u5024u578b extends u4f53u8a00u578b {
    
    private int 値;
    
    public u6574u6570u5024u578b(int 初期値) {
        値 = 初期値;
    }
    
    public int 値() {
        return 値;
    }
    
    public String 表現() {
        return "" + 値;
    }
    
    @Override
    public String 解説() {
        return "整数値：\t" + this.表現();
    }
    
    @Override
    public String toString() {
        return this.解説();
    }

    @Override
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("整数");
        elm.setTextContent(表現());
        XMLExport.setPosition(elm, this);
        return elm;
    }

    public static u6574u6570u5024u578b importXML(Element elm) {
        String 表現 = elm.getTextContent();
        // Text such as "3.0", or a number outside the int range, makes Integer.parseInt throw
        // NumberFormatException.
        u6574u6570u5024u578b 数値 = new u6574u6570u5024u578b(Integer.parseInt(表現));
        XMLImport.setPosition(elm, 数値);
        return 数値;
    }
}
