/*
 * Abstract base that stores a start position, an end position and a line count. All three are zero
 * until they are set from a DamaString token or by the separate setters. Subclasses supply 表現 and
 * 解説, and toString returns 解説.
 */
package dama.type;

import dama.compiler2.DamaString;

public abstract class u5b57u53e5u578b {

	private int 始まり位置 = 0;
	private int 終わり位置 = 0;
	private int 行数 = 0;

	public void setDamaString(DamaString token) {
		this.始まり位置 = token.getPositionOfProgram();
		this.終わり位置 = token.getEndPositionOfProgram();
		this.行数 = token.getLine();
	}

	public void 始まり位置設定(int start) {
		this.始まり位置 = start;
	}

	public void 終わり位置設定(int end) {
		this.終わり位置 = end;
	}

	public void 行数設定(int lines) {
		this.行数 = lines;
	}

	public int 始まり位置() {
		return 始まり位置;
	}

	public int 終わり位置() {
		return 終わり位置;
	}

	public int 長さ() {
		// Both ends count as inclusive, so start 3 and end 7 give length 5.
		return 終わり位置() - 始まり位置() + 1;
	}

	/**
	 * 行数を返す
	 * @return 行数
	 */
	public int 行数() {
		return 行数;
	}

	/**
	 * 表現を表す
	 */
	public abstract String 表現();

	/**
	 * 解説を表す
	 */
	public abstract String 解説();

	public String 字句位置() {
		return "[" + 始まり位置() + "-" + 終わり位置() + "]";

	}
	@Override
	public String toString() {
		return 解説();
	}
}
