/*
 * Stores a counter word's text. exportXML writes it as the text of a 助数詞 element, and importXML
 * reads that text back into a new instance, with position passed to XMLExport and then to
 * XMLImport.
 */
package dama.nihongomodel.clause_verbModify;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.type.u54c1u8a5eu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 助数詞
 *
 */
public class u52a9u6570u8a5eu578b extends u54c1u8a5eu578b {
	private String 表現;

	public u52a9u6570u8a5eu578b(String 表現) {
		this.表現 = 表現;
	}

	public String 表現() {
		return 表現;
	}

	public String 解説() {
		return "助数詞：　" + 表現;
	}

	public Element exportXML(Document dom) {
		Element elm = dom.createElement("助数詞");
		elm.setTextContent(表現);
		XMLExport.setPosition(elm, this);
		return elm;
	}

	public static u52a9u6570u8a5eu578b importXML(Element elm) {
		// getTextContent concatenates all descendant text, so nested markup is flattened into the
		// stored string.
		String 表現 = elm.getTextContent();
		u52a9u6570u8a5eu578b 助数詞 = new u52a9u6570u8a5eu578b(表現);
		XMLImport.setPosition(elm,助数詞);

		return 助数詞;
	}

	public String toString() {
		return 解説();
	}
}
