/*
 * Abstract base that adds to u54c1u8a5eu578b one optional 括弧 value, which stays null until set.
 */
package dama.type;

import dama.nihongomodel.parenthesis.u62ecu5f27u578b;

/**
 * 体言型⇒名詞,代名詞,名詞句のベース
 */
public abstract class u4f53u8a00u578b extends u54c1u8a5eu578b {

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
