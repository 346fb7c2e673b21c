/*
 * An operator symbol for an opening parenthesis. It reports priority 200, shows as "(", and has a
 * labelled description.
 */
package dama.nihongomodel.parenthesis;

import dama.nihongomodel.symbol.u6f14u7b97u5b50u578b;

public class KakkoStartSymbol extends u6f14u7b97u5b50u578b {

    @Override
    public int 優先順位() {
        return 200;
    }

    @Override
    public String 表現() {
        return "(";
    }
    
    @Override
    public String 解説() {
        return "開き括弧\t：" + this.表現();
    }
}
