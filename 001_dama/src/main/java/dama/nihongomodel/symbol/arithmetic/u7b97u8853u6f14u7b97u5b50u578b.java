/*
 * Empty abstract layer between u6f14u7b97u5b50u578b and the ＋ － × ÷ ％ operator types.
 */
package dama.nihongomodel.symbol.arithmetic;

import dama.nihongomodel.symbol.u6f14u7b97u5b50u578b;

public abstract class u7b97u8853u6f14u7b97u5b50u578b extends u6f14u7b97u5b50u578b {

}
