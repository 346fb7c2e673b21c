/*
 * A real-number noun that keeps its value as a double. Export writes the value's decimal text into
 * a 実数 element with its position, and import parses that text back.
 */
package dama.nihongomodel.noun;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u5b9fu6570u5024u578b extends u4f53u8a00u578b {
    
    private double 値;
    
    public u5b9fu6570u5024u578b(double 初期値) {
        値 = 初期値;
    }
    
    public double 値() {
        return 値;
    }
    
    public String 表現() {
        // String concatenation uses Java's double formatting, so 2.5 gives "2.5" and 3 gives
        // "3.0".
        return "" + 値;
    }
    
    @Override
    public String 解説() {
        return "実数値：\t" + this.表現();
    }
    
    @Override
    public String toString() {
        return this.解説();
    }

    @Override
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("実数");
        elm.setTextContent(表現());
        XMLExport.setPosition(elm, this);
        return elm;
    }

    public static u5b9fu6570u5024u578b importXML(Element elm) {
        String 表現 = elm.getTextContent();
        // Non-numeric text makes Double.parseDouble throw NumberFormatException.
        u5b9fu6570u5024u578b 数値 = new u5b9fu6570u5024u578b(Double.parseDouble(表現));
        XMLImport.setPosition(elm, 数値);
        return 数値;
    }
}
