package dama.type;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Adds XML export; subclasses must still supply 解説 and 表現.
 */
public abstract class u54c1u8a5eu578b extends u5b57u53e5u578b {

	/**
	 * 解説を表す
	 */
	@Override
	public abstract String 解説();

	@Override
	public abstract String 表現();

	/**
	 * DOMに書き出すメソッド
	 * @param document ドキュメント
	 * @return 書き出したDOM
	 */
	public abstract Element exportXML(Document document);
}
