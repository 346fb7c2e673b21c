/*
 * Builds adjective forms from the 終止形 minus its last character by appending fixed endings; no
 * consonant row is read, and 連体形 and 連用形 both return 終止形.
 */
package dama.nihongomodel.verb.type;

import java.io.Serializable;

/**
 * 形容詞
 *
 */
public class u5f62u5bb9u8a5eu578b extends u52d5u8a5eu5b9au7fa9u578b implements Serializable{

    private static final long serialVersionUID = 1L;

    private String 基幹;

    public u5f62u5bb9u8a5eu578b(String 終止形) throws _Exception_u5909u5316u5b50u97f3u62bdu51fa {
        this.基幹 = 終止形.substring(0, 終止形.length() - 1);
    }

    @Override
    public String 終止形() {
        // The stem always gets い back, whatever the last character was: たかい gives たか, so 仮定形 is
        // たかければ and 否定形 たかくない.
        return this.基幹 + "い";
    }

    @Override
    public String テ形() {
        return this.基幹 + "くて";
    }

    @Override
    public String 連体形() {
        return this.終止形();
    }

    @Override
    public String 連用形() {
        return this.終止形();
    }

    @Override
    public String 仮定形() {
        return this.基幹 + "ければ";
    }

    @Override
    public String 否定形() {
        return this.基幹 + "くない";
    }

    @Override
    public String 命令形() {
        return this.基幹 + "けれ";
    }

    @Override
    public int 変化形() {
        return u52d5u8a5eu5b9au7fa9u578b.形容詞形;
    }
}
