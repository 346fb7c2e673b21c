/*
 * Operator printing as "×" with priority 20, shared with ÷ and ％.
 */
package dama.nihongomodel.symbol.arithmetic;

public class u639bu7b97u8a18u53f7u578b extends u7b97u8853u6f14u7b97u5b50u578b {

	@Override
	public int 優先順位() {
		return 20;
	}

	@Override
	public String 表現() {
		return "×";
	}

}
