/*
 * Models a prefix unary expression: one operator applied to one operand of type u4f53u8a00u578b.
 * The class is itself that type, so it can be nested as an operand. The span starts at the
 * operator and ends at the operand.
 */
package dama.nihongomodel.compound;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.nihongomodel.symbol.u6f14u7b97u5b50u578b;
import dama.type.u4f53u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 単項式
 * 
 */
public class u5358u9805u5f0fu578b extends u4f53u8a00u578b
{
	protected u4f53u8a00u578b 項;

	protected u6f14u7b97u5b50u578b 演算子;

	public u5358u9805u5f0fu578b(u4f53u8a00u578b 項, u6f14u7b97u5b50u578b 演算子)
	{
		this.項=項;
		this.演算子=演算子;
	}

	public u4f53u8a00u578b 項()
	{
		return 項;
	}

	public u6f14u7b97u5b50u578b 演算子()
	{
		return 演算子;
	}

	public int 始まり位置()
	{
		return 演算子.始まり位置();
	}

	public int 終わり位置()
	{
		return 項.終わり位置();
	}

	public String 表現()
	{
		// The operator text comes first, e.g. operator - and operand x give -x.
		return 演算子.表現()+項.表現();
	}

	public String 解説()
	{
		return "式：\t"+表現();
	}

	public String toString()
	{
		return 解説();
	}

	public Element exportXML(Document dom)
	{
		Element elm=dom.createElement("単項式");
		// The operator is appended before the operand, the order that importXML reads back.
		elm.appendChild(演算子.exportXML(dom));
		elm.appendChild(項.exportXML(dom));
		XMLExport.setPosition(elm,this);

		return elm;
	}

	public static u5358u9805u5f0fu578b importXML(Element elm)
	{
		// Child 0 is the operator and child 1 the operand, mirroring exportXML. The constructor
		// takes them in the opposite order, operand first.
		u6f14u7b97u5b50u578b 演算子=u6f14u7b97u5b50u578b.importXML((Element) (elm.getChildNodes().item(0)));
		u4f53u8a00u578b 項=XMLImport.import体言((Element) (elm.getChildNodes().item(1)));

		u5358u9805u5f0fu578b 式=new u5358u9805u5f0fu578b(項,演算子);
		XMLImport.setPosition(elm,式);

		return 式;
	}
}
