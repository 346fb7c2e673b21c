/*
 * Models a binary expression of two operands of type u4f53u8a00u578b and an operator. It extends
 * that operand type, so expressions can nest as operands. Its start comes from the left operand,
 * its end from the right, and its line count from the left. The comparison, arithmetic and logical
 * subclasses keep these fields and accessors but export under their own element names.
 */
package dama.nihongomodel.compound;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.nihongomodel.symbol.u6f14u7b97u5b50u578b;
import dama.type.u4f53u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u4e8cu9805u5f0fu578b extends u4f53u8a00u578b
{
	protected u4f53u8a00u578b 左項;
	protected u4f53u8a00u578b 右項;
	protected u6f14u7b97u5b50u578b 演算子;

	public u4e8cu9805u5f0fu578b(u4f53u8a00u578b 左項, u4f53u8a00u578b 右項, u6f14u7b97u5b50u578b 演算子)
	{
		this.左項=左項;
		this.右項=右項;
		this.演算子=演算子;
	}

	public u4f53u8a00u578b 左項()
	{
		return 左項;
	}

	public u4f53u8a00u578b 右項()
	{
		return 右項;
	}

	public u6f14u7b97u5b50u578b 演算子()
	{
		return 演算子;
	}

	public int 始まり位置()
	{
		return 左項.始まり位置();
	}

	public int 終わり位置()
	{
		return 右項.終わり位置();
	}

	public int 行数()
	{
		return 左項.行数();
	}

	public String 表現()
	{
		// The parts are joined with no spaces, e.g. operands 1 and 2 with operator + give 1+2.
		return 左項.表現()+演算子.表現()+右項.表現();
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
		Element elm=dom.createElement("算術式");
		elm.appendChild(左項.exportXML(dom));
		elm.appendChild(演算子.exportXML(dom));
		elm.appendChild(右項.exportXML(dom));
		XMLExport.setPosition(elm,this);

		return elm;
	}

	public static u4e8cu9805u5f0fu578b importXML(Element elm)
	{
		// Children are read by index as left, operator, right, matching the order exportXML
		// appends them. Each must be an Element.
		u4f53u8a00u578b 左項=XMLImport.import体言((Element) (elm.getChildNodes().item(0)));
		u6f14u7b97u5b50u578b 演算子=u6f14u7b97u5b50u578b.importXML((Element) (elm.getChildNodes().item(1)));
		u4f53u8a00u578b 右項=XMLImport.import体言((Element) (elm.getChildNodes().item(2)));

		u4e8cu9805u5f0fu578b 式=new u4e8cu9805u5f0fu578b(左項,右項,演算子);
		XMLImport.setPosition(elm,式);

		return 式;
	}
}
