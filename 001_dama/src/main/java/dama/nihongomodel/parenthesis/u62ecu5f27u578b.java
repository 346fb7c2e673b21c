/*
 * Wraps a single noun-like value as a bracketed expression. Its text and description come from the
 * wrapped value, and XML nests the content's element inside one 括弧 element.
 */
package dama.nihongomodel.parenthesis;

import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u62ecu5f27u578b extends u4f53u8a00u578b {
    
    private u4f53u8a00u578b 内容;

    public u62ecu5f27u578b(u4f53u8a00u578b 内容) {
        this.内容 = 内容;
    }
    
    public u4f53u8a00u578b 内容() {
        return 内容;
    }

    @Override
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("括弧");
        elm.appendChild(内容.exportXML(dom));
        return elm;
    }
    
    public static u62ecu5f27u578b importXML(Element elm) {
        // Only the first child node is read, and it must be an Element, which matches the single
        // child written by exportXML.
        u4f53u8a00u578b 内容 = XMLImport.import体言((Element)elm.getChildNodes().item(0));
        return new u62ecu5f27u578b(内容);
    }

    @Override
    public String 表現() {
        return 内容.表現();
    }

    @Override
    public String 解説() {
        return "括弧：" + this.表現();
    }
}
