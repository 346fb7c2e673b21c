/*
 * Specializes the binary expression to logical operators. The constructor accepts only that
 * operator type, export names the element 論理式, and import rebuilds left operand, operator and
 * right operand from the first three children.
 */
package dama.nihongomodel.compound;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.nihongomodel.symbol.logical.u8ad6u7406u6f14u7b97u5b50u578b;
import dama.nihongomodel.symbol.u6f14u7b97u5b50u578b;
import dama.type.u4f53u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u8ad6u7406u5f0fu578b extends u4e8cu9805u5f0fu578b
{
	public u8ad6u7406u5f0fu578b(u4f53u8a00u578b 左項, u4f53u8a00u578b 右項, u8ad6u7406u6f14u7b97u5b50u578b 演算子)
	{
		super(左項,右項,演算子);
	}

	@Override
	public Element exportXML(Document dom)
	{
		Element elm=dom.createElement("論理式");
		elm.appendChild(左項.exportXML(dom));
		elm.appendChild(演算子.exportXML(dom));
		elm.appendChild(右項.exportXML(dom));
		XMLExport.setPosition(elm,this);

		return elm;
	}

	public static u8ad6u7406u5f0fu578b importXML(Element elm)
	{
		u4f53u8a00u578b 左項=XMLImport.import体言((Element) (elm.getChildNodes().item(0)));
		u6f14u7b97u5b50u578b 演算子=u6f14u7b97u5b50u578b.importXML((Element) (elm.getChildNodes().item(1)));
		u4f53u8a00u578b 右項=XMLImport.import体言((Element) (elm.getChildNodes().item(2)));

		// The operator is imported through the general operator type and cast back, so an element
		// holding an operator that is not logical throws ClassCastException here.
		u8ad6u7406u5f0fu578b 式=new u8ad6u7406u5f0fu578b(左項,右項,(u8ad6u7406u6f14u7b97u5b50u578b)演算子);
		XMLImport.setPosition(elm,式);

		return 式;
	}
}
