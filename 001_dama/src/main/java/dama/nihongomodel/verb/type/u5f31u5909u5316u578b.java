/*
 * Builds the forms of a verb by attaching fixed endings to its stem, the 終止形 minus its last
 * character; only 終止形, 仮定形 and 命令形 use the stored row through the vowel methods.
 */
package dama.nihongomodel.verb.type;

import java.io.Serializable;

/**
 * 一段活用動詞
 *
 */
public class u5f31u5909u5316u578b extends u52d5u8a5eu5b9au7fa9u578b implements Serializable {

    private static final long serialVersionUID = 1L;

    private String 動詞基幹;
    private int 変化子音;

    public u5f31u5909u5316u578b(String 終止形) throws _Exception_u5909u5316u5b50u97f3u62bdu51fa {
        // For たべる the stem is たべ and the row ラ行, so 仮定形 is たべれば and 命令形 たべろ.
        this.動詞基幹 = 終止形.substring(0, 終止形.length() - 1);
        this.変化子音 = 変化子音抽出(終止形, 動詞基幹);
    }

    @Override
    public String 終止形() {
        return this.動詞基幹 + ウ行(this.変化子音);
    }

    @Override
    public String テ形() {
        return this.動詞基幹 + "て";
    }

    @Override
    public String 連体形() {
        return this.動詞基幹 + "た";
    }

    @Override
    public String 連用形() {
        return 動詞基幹;
    }

    @Override
    public String 仮定形() {
        return this.動詞基幹 + エ行(this.変化子音) + "ば";
    }

    @Override
    public String 否定形() {
        return this.動詞基幹 + "ない";
    }

    @Override
    public String 命令形() {
        return this.動詞基幹 + オ行(this.変化子音);
    }

    @Override
    public int 変化形() {
        return u52d5u8a5eu5b9au7fa9u578b.弱変化形;
    }
}
