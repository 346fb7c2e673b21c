/*
 * Marks the start or end of a block: the constructor sets exactly one of two flags, both print as
 * "…", and only 解説 tells them apart.
 */
package dama.nihongomodel.symbol;

import dama.type.u5b57u53e5u578b;

public class JPBlockSymbol extends u5b57u53e5u578b {

	private boolean 開始記号 = false;
	private boolean 終了記号 = false;

	public JPBlockSymbol(boolean 開始記号) {
		if (開始記号) {
			this.開始記号 = true;
		} else
			終了記号 = true;
	}

	public boolean 開始記号() {
		return 開始記号;
	}

	public boolean 終了記号() {
		return 終了記号;
	}

	@Override
	public String 表現() {
		return "…";
	}

	@Override
	public String 解説() {
		return "ブロック:\t" + 表現() + (開始記号 ? "(開始)" : "(終了)");
	}
}
