/*
 * Symbol printing as "、", whose 解説 prefixes it with "読点:" and a tab.
 */
package dama.nihongomodel.symbol;

import dama.type.u5b57u53e5u578b;

public class u8aadu70b9u578b extends u5b57u53e5u578b {

	@Override
	public String 表現() {
		return "、";
	}

	@Override
	public String 解説() {
		return "読点:\t" + 表現();
	}

}
