package dama.type;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 連用修飾型⇒連用助詞,連用形,連用節のベース
 */
public interface u9023u7528u4feeu98feu578b {

	/**
	 * 始まり位置
	 */
	public int 始まり位置();

	/**
	 * 終わり位置を返す
	 */
	public int 終わり位置();

	/**
	 * 長さを返す
	 */
	public int 長さ();

	/**
	 * 行数を返す
	 */
	public int 行数();

	/**
	 * These and the position methods share signatures with u5b57u53e5u578b, whose subclasses
	 * inherit implementations.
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
