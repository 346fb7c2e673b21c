/*
 * Pairs a 体言 with a の助詞: 表現 joins the two parts' 表現 strings, and 解説, which toString returns, puts
 * a label in front of the same text.
 */
package dama.nihongomodel.clause_nounModify;

import dama.nihongomodel.clause_verbModify.u306eu52a9u8a5eu578b;
import dama.type.u4f53u8a00u578b;
import dama.type.u9023u4f53u4feeu98feu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u540du8a5eu3068_u306e_u578b implements u9023u4f53u4feeu98feu578b
{
	private u4f53u8a00u578b 体言;

	private u306eu52a9u8a5eu578b の助詞;

	public u540du8a5eu3068_u306e_u578b(u4f53u8a00u578b 体言, u306eu52a9u8a5eu578b の助詞)
	{
		this.体言=体言;
		this.の助詞=の助詞;
	}

	public u4f53u8a00u578b 体言()
	{
		return 体言;
	}

	public u306eu52a9u8a5eu578b の助詞()
	{
		return の助詞;
	}

    public String 解説()
    {
        return "名詞＋の：　"+体言.表現()+の助詞.表現();
    }

    public String 表現()
    {
        // The 体言 text comes first and the particle text second, e.g. a 体言 whose 表現 is 本 yields 本の.
        return ""+体言.表現()+の助詞.表現();
    }

    public String toString()
    {
        return 解説();
    }

	public Element exportXML(Document dom)
	{
		return null;
	}

	
}
