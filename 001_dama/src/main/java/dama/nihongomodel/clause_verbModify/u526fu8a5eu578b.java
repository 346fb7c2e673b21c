/*
 * Holds one adverb's text. exportXML writes that text as the content of a 副詞 element, and
 * importXML reads the content back into a new instance; XMLExport and XMLImport handle position on
 * each side.
 */
package dama.nihongomodel.clause_verbModify;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.type.u54c1u8a5eu578b;
import dama.type.u9023u7528u4feeu98feu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 副詞（クラス）
 * 
 */
public class u526fu8a5eu578b extends u54c1u8a5eu578b implements u9023u7528u4feeu98feu578b {
	private String 表現;

	public u526fu8a5eu578b(String 表現) {
		this.表現 = 表現;
	}

	public String 表現() {
		return 表現;
	}

	public String 解説() {
		return "副詞：　" + 表現;
	}

	public String toString() {
		return 解説();
	}

	public Element exportXML(Document dom) {
		Element elm = dom.createElement("副詞");
		elm.setTextContent(表現);
		XMLExport.setPosition(elm,this);
		return elm;
	}

	public static u526fu8a5eu578b importXML(Element elm) {
		// getTextContent joins the text of all descendant nodes, so any markup nested inside the
		// element is flattened into the expression.
		String 表現 = elm.getTextContent();
		u526fu8a5eu578b 副詞 = new u526fu8a5eu578b(表現);
		// Position is applied only after the new object exists, so it lands on the returned
		// instance.
		XMLImport.setPosition(elm, 副詞);
		return 副詞;
	}

}
