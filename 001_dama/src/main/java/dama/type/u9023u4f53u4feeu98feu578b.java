package dama.type;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 連体修飾型⇒連体助詞,連体形（動詞・形容詞のみ）のベース
 */
public interface u9023u4f53u4feeu98feu578b {
	/**
	 * Same signatures as in u54c1u8a5eu578b, so its subclasses satisfy this interface by
	 * inheritance.
	 */
	public String 解説();

	public String 表現();


	/**
	 * DOMに書き出すメソッド
	 * @param document ドキュメント
	 * @return 書き出したDOM
	 */
	public Element exportXML(Document document);
}
