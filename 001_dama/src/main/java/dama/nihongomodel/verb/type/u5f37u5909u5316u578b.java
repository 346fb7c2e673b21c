/*
 * Builds five-row verb forms by combining the stem, the row found from the last character, and a
 * flag for verbs ending in いく or 行く. テ形 and 連体形 choose a sound change by row; the other forms pick
 * a kana from the parent's vowel methods, so the row must be one those methods accept.
 */
package dama.nihongomodel.verb.type;

import java.io.Serializable;

/**
 * 一般的な五段活用動詞
 *
 */
public class u5f37u5909u5316u578b extends u52d5u8a5eu5b9au7fa9u578b implements Serializable {

    private static final long serialVersionUID = 1L;

    private String 動詞基幹;
    private int 変化子音;
    private boolean 行く動詞;

    public u5f37u5909u5316u578b(String 終止形) throws _Exception_u5909u5316u5b50u97f3u62bdu51fa {
        this.動詞基幹 = 終止形.substring(0, 終止形.length() - 1);
        this.変化子音 = super.変化子音抽出(終止形, 動詞基幹);
        // Reads the last two characters, so the 終止形 needs at least two; 作成 checks that, a direct
        // constructor call does not.
        String 末尾２文字 = 終止形.substring(終止形.length() - 2, 終止形.length());
        if ((末尾２文字.equals("いく")) || (末尾２文字.equals("行く"))) {
            this.行く動詞 = true;
        } else {
            this.行く動詞 = false;
        }
    }

    @Override
    public String 終止形() {
        return this.動詞基幹 + ウ行(this.変化子音);
    }

    @Override
    public String テ形() {
        // The flag is checked before the カ行 branch, so いく gives いって rather than いいて.
        if (this.行く動詞) {
            return this.動詞基幹 + "って";
        } else if (this.変化子音 == サ行) {
            return this.動詞基幹 + "して";
        } else if (this.変化子音 == カ行) {
            return this.動詞基幹 + "いて";
        } else if (this.変化子音 == ガ行) {
            return this.動詞基幹 + "いで";
        } else if ((this.変化子音 == タ行)
                || (this.変化子音 == ラ行)
                || (this.変化子音 == ワ行)) {
            return this.動詞基幹 + "って";
        } else if (this.変化子音 == ナ行
                || (this.変化子音 == マ行)
                || this.変化子音 == バ行) {
            return this.動詞基幹 + "んで";
        }

        // Rows ハ行, ヤ行, ザ行 and ダ行 match no branch and throw here.
        throw new _Exception_u5f37u5909u5316u306eu30c6u5f62u5909u63db();
    }

    @Override
    public String 連体形() {
        if (this.行く動詞) {
            return this.動詞基幹 + "った";
        } else if (this.変化子音 == サ行) {
            return this.動詞基幹 + "した";
        } else if (this.変化子音 == カ行) {
            return this.動詞基幹 + "いた";
        } else if (this.変化子音 == ガ行) {
            return this.動詞基幹 + "いだ";
        } else if ((this.変化子音 == タ行)
                || (this.変化子音 == ラ行)
                || (this.変化子音 == ワ行)) {
            return this.動詞基幹 + "った";
        } else if (this.変化子音 == ナ行
                || (this.変化子音 == マ行)
                || this.変化子音 == バ行) {
            return this.動詞基幹 + "んだ";
        }

        // Same branches as テ形 with た or だ in place of て or で, so the two stay in step: のむ gives
        // のんで and のんだ.
        throw new _Exception_u5f37u5909u5316u306eu30c6u5f62u5909u63db();
    }

    @Override
    public String 連用形() {
        return this.動詞基幹 + イ行(this.変化子音);
    }

    @Override
    public String 仮定形() {
        return this.動詞基幹 + エ行(this.変化子音) + "ば";
    }

    @Override
    public String 否定形() {
        // ア行 of ワ行 is わ, so かう gives かわない.
        return this.動詞基幹 + ア行(this.変化子音) + "ない";
    }

    @Override
    public String 命令形() {
        return this.動詞基幹 + エ行(this.変化子音);
    }

    @Override
    public int 変化形() {
        return u52d5u8a5eu5b9au7fa9u578b.強変化形;
    }
}
