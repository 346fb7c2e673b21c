/*
 * Stores a particle's text. 解説 prefixes a label, and exportXML and importXML map the text to and
 * from the content of a 助詞 element. Position goes to XMLExport on export, and to XMLImport after
 * the new object is built on import.
 */
package dama.nihongomodel.clause_verbModify;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.type.u54c1u8a5eu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 助詞
 *
 */
public class u52a9u8a5eu578b extends u54c1u8a5eu578b
{
    private String 表現;

    public u52a9u8a5eu578b(String 表現)
    {
        this.表現=表現;
    }

    public String 表現()
    {
        return 表現;
    }

    public String 解説()
    {
        return "助詞："+"　"+表現;
    }

    public Element exportXML(Document dom)
    {
        Element elm=dom.createElement("助詞");
        elm.setTextContent(表現);
        XMLExport.setPosition(elm, this);
        return elm;
    }

    public static u52a9u8a5eu578b importXML(Element elm)
    {
        // All descendant text is joined into one string.
        String 表現=elm.getTextContent();
        u52a9u8a5eu578b 助詞=new u52a9u8a5eu578b(表現);
        XMLImport.setPosition(elm, 助詞);

        return 助詞;
    }

    public String toString()
    {
        return 解説();
    }
}
