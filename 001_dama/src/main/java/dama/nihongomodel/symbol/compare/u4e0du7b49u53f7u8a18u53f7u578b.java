/*
 * Comparison operator printing as "≠"; all six comparison types use priority 50.
 */
package dama.nihongomodel.symbol.compare;

public class u4e0du7b49u53f7u8a18u53f7u578b extends u6bd4u8f03u6f14u7b97u5b50u578b {

	@Override
	public int 優先順位() {
		return 50;
	}

	@Override
	public String 表現() {
		return "≠";
	}

}
