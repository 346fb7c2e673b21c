/*
 * Joins a 体言 and a counter into one phrase. The span starts where the 体言 starts and ends where the
 * counter ends, and the line count comes from the 体言. Export nests both parts' elements, in order,
 * inside a 助数詞節 element.
 */
package dama.nihongomodel.clause_verbModify;

import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;
import dama.type.u9023u7528u4feeu98feu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 助数詞を伴った連用修飾句（体言＋助数詞）
 *
 */
public class u52a9u6570u8a5eu7bc0u578b implements u9023u7528u4feeu98feu578b
{
	private u4f53u8a00u578b 体言;
	private u52a9u6570u8a5eu578b 助数詞;

	public u52a9u6570u8a5eu7bc0u578b(u4f53u8a00u578b 体言, u52a9u6570u8a5eu578b 助数詞)
	{
		this.体言=体言;
		this.助数詞=助数詞;
	}

	public int 始まり位置()
	{
		return 体言.始まり位置();
	}

	public int 終わり位置()
	{
		return 助数詞.終わり位置();
	}

	public int 長さ()
	{
		// Derived from the two ends, e.g. start 4 and end 7 give 3; the counter must end after the
		// 体言 starts, or the result is negative.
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

	public u52a9u6570u8a5eu578b 助数詞()
	{
		return 助数詞;
	}

	public String 解説()
	{
		return "名詞と助数詞：　"+体言.表現()+助数詞.表現();
	}

	public String 表現()
	{
		return 体言.表現()+助数詞.表現();
	}

	public String toString()
	{
		return 解説();
	}

    public Element exportXML(Document dom)
    {
        Element elm=dom.createElement("助数詞節");
        elm.appendChild(体言.exportXML(dom));
        elm.appendChild(助数詞.exportXML(dom));
        return elm;
    }

    public static u52a9u6570u8a5eu7bc0u578b importXML(Element elm)
    {
        // Children are read by index: item 0 must be the 体言 element and item 1 the counter, the
        // order exportXML appends them. Each must be an Element, or the cast throws.
        u4f53u8a00u578b 体言=XMLImport.import体言((Element) (elm.getChildNodes().item(0)));
        u52a9u6570u8a5eu578b 助数詞=u52a9u6570u8a5eu578b.importXML((Element) (elm.getChildNodes().item(1)));
        return new u52a9u6570u8a5eu7bc0u578b(体言,助数詞);
    }
}
