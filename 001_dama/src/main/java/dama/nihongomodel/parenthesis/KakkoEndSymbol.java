/*
 * An operator symbol for a closing parenthesis. It reports priority 100, shows as ")", and has a
 * labelled description.
 */
package dama.nihongomodel.parenthesis;

import dama.nihongomodel.symbol.u6f14u7b97u5b50u578b;

public class KakkoEndSymbol extends u6f14u7b97u5b50u578b {

    @Override
    public int 優先順位() {
        return 100;
    }

    @Override
    public String 表現() {
        return ")";
    }
    
    @Override
    public String 解説() {
        return "閉じ括弧\t：" + this.表現();
    }
}
