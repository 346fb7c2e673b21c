/*
 * Logical operator printing as the word "または" with priority 100, the same as かつ.
 */
package dama.nihongomodel.symbol.logical;

public class u8ad6u7406u548cu8a18u53f7u578b extends u8ad6u7406u6f14u7b97u5b50u578b {

	@Override
	public int 優先順位() {
		return 100;
	}

	@Override
	public String 表現() {
		return "または";
	}
}
