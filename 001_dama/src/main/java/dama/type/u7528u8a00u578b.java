/*
 * Abstract base that requires 活用形 and 変化形 from subclasses and holds one optional 括弧 value, which
 * stays null until set, just as u4f53u8a00u578b does.
 */
package dama.type;

import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;

/**
 * 用言型	⇒	動詞,文かっこ(うーぱーまんの呪文でのJavaコード出力時使用),形容詞,名詞＋接続動詞のベース
 */
public abstract class u7528u8a00u578b extends u54c1u8a5eu578b {

	/**
	 * 活用形を返す
	 */
	public abstract int 活用形();

	/**
	 * 活用語尾型を返す
	 */
	public abstract u52d5u8a5eu5b9au7fa9u578b 変化形();

	/**
	 * 括弧型
	 */
	private u62ecu5f27u578b 括弧 = null;

	public void set括弧(u62ecu5f27u578b 括弧) {
		this.括弧 = 括弧;
	}

	public u62ecu5f27u578b get括弧() {
		return 括弧;
	}

}
