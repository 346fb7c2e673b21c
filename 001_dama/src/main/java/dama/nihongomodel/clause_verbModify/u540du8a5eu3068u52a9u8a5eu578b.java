/*
 * Combines a 体言 and a particle into one phrase. Its span runs from the 体言's start to the
 * particle's end, its line count is the 体言's, and its text is the two texts joined. Export writes
 * a 名詞と助詞 element with the 体言 child first and the particle second.
 */
package dama.nihongomodel.clause_verbModify;

import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;
import dama.type.u9023u7528u4feeu98feu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u540du8a5eu3068u52a9u8a5eu578b implements u9023u7528u4feeu98feu578b
{
	private u4f53u8a00u578b 体言;
	private u52a9u8a5eu578b 助詞;

	public u540du8a5eu3068u52a9u8a5eu578b(u4f53u8a00u578b 体言, u52a9u8a5eu578b 助詞)
	{
		this.体言=体言;
		this.助詞=助詞;
	}

	public int 始まり位置()
	{
		return 体言.始まり位置();
	}

	public int 終わり位置()
	{
		return 助詞.終わり位置();
	}

	public int 長さ()
	{
		// e.g. a 体言 starting at 10 and a particle ending at 13 give a length of 3.
		return 終わり位置()-始まり位置();
	}

	public int 行数()
	{
		return 体言.行数();
	}

	public u4f53u8a00u578b 体言()
	{
		return 体言;
	}

	public u52a9u8a5eu578b 助詞()
	{
		return 助詞;
	}

	public String 解説()
	{
		return "名詞と助詞：　"+体言.表現()+助詞.表現();
	}

	public String 表現()
	{
		return 体言.表現()+助詞.表現();
	}

	public String toString()
	{
		return 解説();
	}

    public Element exportXML(Document dom)
    {
        Element elm=dom.createElement("名詞と助詞");
        elm.appendChild(体言.exportXML(dom));
        elm.appendChild(助詞.exportXML(dom));
        return elm;
    }

    public static u540du8a5eu3068u52a9u8a5eu578b importXML(Element elm)
    {
        // Reads children by index in the order exportXML appended them. Both nodes must be
        // Elements, or the cast throws ClassCastException.
        u4f53u8a00u578b 体言=XMLImport.import体言((Element) (elm.getChildNodes().item(0)));
        u52a9u8a5eu578b 助詞=u52a9u8a5eu578b.importXML((Element) (elm.getChildNodes().item(1)));
        return new u540du8a5eu3068u52a9u8a5eu578b(体言,助詞);
    }
	
}
