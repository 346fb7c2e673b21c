/*
 * Holds one raw string, which 値 and 表現 both return unchanged, and round-trips it as the text
 * content of a "Java" XML element; XMLImport.import文 routes that element name to importXML.
 */
package dama.nihongomodel;

import dama.type.u6587u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Javau5b9au7fa9u578b extends u6587u578b{
	private String 文字列;

	public Javau5b9au7fa9u578b(String 文字列){
		this.文字列=文字列;
	}

	public String 値(){
		return this.文字列;
	}

	public String 表現(){
		return this.文字列;
	}

	public String 解説(){
		StringBuilder result = new StringBuilder();
		// 解説 adds a label and tab before the text, so 文字列 "x=1;" gives "Java定義:\tx=1;", which
		// toString also returns.
		result.append("Java定義:\t");
		result.append(this.表現());
		return result.toString();
	}

	public String toString(){
		return 解説();
	}

	public Element exportXML( Document dom ){
		Element elm = dom.createElement("Java");
		elm.setTextContent(this.文字列);
		return elm;
	}

	public static Javau5b9au7fa9u578b importXML(Element elm){
		String 表現 = elm.getTextContent();
		return new Javau5b9au7fa9u578b(表現);
	}

}
