/*
 * Keeps an ordered list of sentences plus a final line number. 表現 joins each sentence's text with
 * a trailing newline, and 解説 and toString label that text. exportXML writes the 最終行 attribute,
 * then one child per sentence in list order, and importXML rebuilds the list from those children
 * in the same order.
 */
package dama.nihongomodel.compound;

import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;
import dama.type.u6587u578b;
import dama.type.u9023u4f53u4feeu98feu578b;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class JPBlock extends u4f53u8a00u578b implements u9023u4f53u4feeu98feu578b
{
	/**
	 * Insertion order is kept, and 取得(int) indexes into it directly, so a bad index throws
	 * IndexOutOfBoundsException.
	 */
	private ArrayList<u6587u578b> 文群=new ArrayList<u6587u578b>();

	private int 最終行;

	public JPBlock()
	{

	}

	public void 追加(u6587u578b 文)
	{
		文群.add(文);
	}

	public u6587u578b 取得(int i)
	{
		return 文群.get(i);
	}

	public Iterator<u6587u578b> 取得()
	{
		return 文群.iterator();
	}

	public void set最終行(int 最終行)
	{
		this.最終行=最終行;
	}

	public int get最終行()
	{
		return 最終行;
	}

	public String 表現()
	{
		String buf="";
		for (u6587u578b 文 : 文群)
		{
			// Every sentence, including the last, is followed by a newline, so an empty block
			// gives an empty string.
			buf+=文.表現()+"\n";
		}
		return buf;
	}

	public String 解説()
	{
		return "ブロック:\t"+表現();
	}

	public String toString()
	{
		return 解説();
	}

	@Override
	public Element exportXML(Document dom)
	{
		Element elm=dom.createElement("ブロック");
		elm.setAttribute("最終行", ""+最終行);
		for (u6587u578b 文 : 文群)
		{
			 elm.appendChild(文.exportXML(dom));
		}

		return elm;
	}

	public static JPBlock importXML(Element elm)
	{
		JPBlock ブロック=new JPBlock();

		// The attribute must hold an integer, or parseInt throws NumberFormatException.
		ブロック.set最終行(Integer.parseInt(elm.getAttribute("最終行")));

		for (int i=0;i<elm.getChildNodes().getLength();i++)
		{
			// Every child node is cast to Element, so the block element must hold only sentence
			// elements.
			ブロック.文群.add(XMLImport.import文((Element) (elm.getChildNodes().item(i))));
		}

		return ブロック;
	}
}
