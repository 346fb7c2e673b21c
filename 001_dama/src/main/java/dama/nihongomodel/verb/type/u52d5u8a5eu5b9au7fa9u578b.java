/*
 * Defines the shared base for verb and adjective types: 作成 picks a subclass from a 変化形 number,
 * each subclass renders forms through the abstract methods, and the static converters map the 変化形
 * and 活用形 numbers to their names and back. Subclasses find the consonant row of the ending with
 * 変化子音抽出 and then build endings through the five vowel methods, which turn a row number into a
 * kana. The row numbers and the static ids are separate number spaces whose values overlap.
 */
package dama.nihongomodel.verb.type;

/**
 * 各種の動詞を継承する抽象クラス
 *
 */
public abstract class u52d5u8a5eu5b9au7fa9u578b {

    private static final long serialVersionUID = 1L;

    /**
     * 動詞活用形：動詞の変化形を表す番号
     */
    public static final int 強変化形 = 1;
    public static final int 弱変化形 = 2;
    public static final int サ行変化形 = 3;
    public static final int カ行変化形 = 4;
    public static final int アル助動詞形 = 5;
    public static final int 形容詞形 = 6;

    /**
     * 動詞活用形：動詞の活用形を表す番号
     */
    public static final int 終止形 = 10;
    public static final int テ形 = 11;
    public static final int 連体形 = 12;
    public static final int 連用形 = 13;
    public static final int 否定形 = 14;

    /**
     * 終止形と変化形の番号から対応する動詞クラスを生成する
     */
    public static u52d5u8a5eu5b9au7fa9u578b 作成(String 終止形, int 変化形) throws _Exception_u52d5u8a5eu521du671fu5316, _Exception_u5909u5316u5b50u97f3u62bdu51fa {

        // Checked before the switch, so an empty or one-character 終止形 fails with this message
        // whatever 変化形 is; the subclass constructors drop the last character, and
        // u5f37u5909u5316u578b also reads the last two.
        if (終止形.length() < 2) {
            throw new _Exception_u52d5u8a5eu521du671fu5316("動詞初期化に失敗（文字列長が２文字未満）");
        }

        // Each known 変化形 number calls its subclass constructor, which may throw the extraction
        // exception declared here; any other number, including -1 from 変化形変換(String), throws.
        switch (変化形) {
            case 強変化形:
                return new u5f37u5909u5316u578b(終止形);

            case 弱変化形:
                return new u5f31u5909u5316u578b(終止形);

            case サ行変化形:
                return new u30b5u884cu5909u5316u578b(終止形);

            case カ行変化形:
                return new u30abu884cu5909u5316u578b(終止形);

            case アル助動詞形:
                return new u30a2u30ebu52a9u52d5u8a5eu578b(終止形);

            case 形容詞形:
                return new u5f62u5bb9u8a5eu578b(終止形);

            default:
                throw new _Exception_u52d5u8a5eu521du671fu5316("有り得ない動詞の初期化をしようとした");
        }
    }

    /**
     * This is the inverse of the String overload below. An unknown id gives an empty string rather
     * than an exception.
     */
    public static String 活用形変換(int id) {
        switch (id) {
            case 終止形:
                return "終止形";
            case テ形:
                return "テ形";
            case 連体形:
                return "連体形";
            case 連用形:
                return "連用形";
            case 否定形:
                return "否定形";
            default:
                return "";
        }
    }

    /**
     * Uses equals on the argument, so null throws NullPointerException; any other unmatched string
     * yields -1, so 仮定形 and 命令形 map to -1 too.
     */
    public static int 活用形変換(String 活用形) {

        if (活用形.equals("終止形")) {
            return 終止形;
        }
        if (活用形.equals("テ形")) {
            return テ形;
        }
        if (活用形.equals("連体形")) {
            return 連体形;
        }
        if (活用形.equals("連用形")) {
            return 連用形;
        }
        if (活用形.equals("否定形")) {
            return 否定形;
        }
        return -1;
    }

    /**
     * An unknown id gives an empty string.
     */
    public static String 変化形変換(int id) {
        switch (id) {
            case 強変化形:
                return "強変化形";
            case 弱変化形:
                return "弱変化形";
            case サ行変化形:
                return "サ行変化形";
            case カ行変化形:
                return "カ行変化形";
            case アル助動詞形:
                return "アル助動詞形";
            case 形容詞形:
                return "形容詞形";
            default:
                return "";
        }
    }

    /**
     * Matches exactly the names 変化形変換(int) returns, so 変化形変換(変化形変換(3)) gives 3; unknown strings
     * give -1 and null throws NullPointerException.
     */
    public static int 変化形変換(String 変化形) {

        if (変化形.equals("強変化形")) {
            return 強変化形;
        }
        if (変化形.equals("弱変化形")) {
            return 弱変化形;
        }
        if (変化形.equals("サ行変化形")) {
            return サ行変化形;
        }
        if (変化形.equals("カ行変化形")) {
            return カ行変化形;
        }
        if (変化形.equals("アル助動詞形")) {
            return アル助動詞形;
        }
        if (変化形.equals("形容詞形")) {
            return 形容詞形;
        }
        return -1;
    }

    /**
     * The shown subclasses return the constant that 作成 maps to their class.
     */
    public abstract int 変化形();

    public abstract String 終止形();

    public abstract String テ形();

    public abstract String 連用形();

    public abstract String 連体形();

    public abstract String 仮定形();

    public abstract String 否定形();

    public abstract String 命令形();

    /**
     * Delegates to 連体形, so whatever a subclass builds there doubles as past form; for the
     * adjective subclass that is its 終止形.
     */
    public String 過去形() {
        return 連体形();
    }

    /**
     * Prints six forms, leaving out 連体形 and 過去形: a u5f31u5909u5316u578b built from たべる gives たべる,
     * たべて, たべ, たべれば, たべない and たべろ.
     */
    public String 動詞情報出力() {
        return "終止形：" + 終止形() + "\n"
                + "　テ形：" + テ形() + "\n"
                + "連用形：" + 連用形() + "\n"
                + "仮定形：" + 仮定形() + "\n"
                + "否定形：" + 否定形() + "\n"
                + "命令形：" + 命令形() + "\n";

    }

    /**
     * Row numbers for the consonant an ending falls on; they are instance constants, and values 1
     * to 6 coincide with the static 変化形 ids. 変化子音抽出 never yields ア行, but the vowel methods accept
     * it and treat it like ワ行.
     */
    protected final int ア行 = 1;
    protected final int カ行 = 2;
    protected final int サ行 = 3;
    protected final int タ行 = 4;
    protected final int ナ行 = 5;
    protected final int ハ行 = 6;
    protected final int マ行 = 7;
    protected final int ヤ行 = 8;
    protected final int ラ行 = 9;
    protected final int ワ行 = 10;
    protected final int ガ行 = 11;
    protected final int ザ行 = 12;
    protected final int ダ行 = 13;
    protected final int バ行 = 14;

    /**
     * 動詞からその語幹を抽出して変化子音を推察し、所属行を取得する
     */
    protected int 変化子音抽出(String 終止形, String 基幹形) throws _Exception_u5909u5316u5b50u97f3u62bdu51fa {

        // The ending is the character at index 基幹形.length(): for かく with stem か the index is 1,
        // giving く and so カ行; a stem not shorter than 終止形 makes charAt throw
        // StringIndexOutOfBoundsException.
        char ch = 終止形.charAt(基幹形.length());

        switch (ch) {

            // う maps to ワ行, so ア行 of it yields わ and a verb like かう negates to かわない.
            case 'う':
                return ワ行;
            case 'く':
                return カ行;
            case 'す':
                return サ行;
            case 'つ':
                return タ行;
            case 'ぬ':
                return ナ行;
            case 'ふ':
                return ハ行;
            case 'む':
                return マ行;
            case 'ゆ':
                return ヤ行;
            case 'る':
                return ラ行;
            case 'ぐ':
                return ガ行;
            case 'ず':
                return ザ行;
            case 'づ':
                return ダ行;
            case 'ぶ':
                return バ行;
            // Any other ending, such as a kanji, raises the extraction exception that the
            // constructors and 作成 declare.
            default:
                throw new _Exception_u5909u5316u5b50u97f3u62bdu51fa();
        }
    }

    /**
     * Gives the a-column kana of a row; ワ行 and ア行 share わ. All five vowel methods throw
     * _Exception_Hiragana, not declared in their signatures, for an id outside 1 to 14.
     */
    protected String ア行(int 子音行) {
        switch (子音行) {
            case ワ行:
            case ア行:
                return "わ";
            case カ行:
                return "か";
            case サ行:
                return "さ";
            case タ行:
                return "た";
            case ナ行:
                return "な";
            case ハ行:
                return "は";
            case マ行:
                return "ま";
            case ヤ行:
                return "や";
            case ラ行:
                return "ら";
            case ガ行:
                return "が";
            case ザ行:
                return "ざ";
            case ダ行:
                return "だ";
            case バ行:
                return "ば";
            default:
                throw new _Exception_Hiragana("有り得ない子音を変換しようとした");
        }
    }

    /**
     * ヤ行 yields い here and え in エ行, the same kana as ワ行 and ア行.
     */
    protected String イ行(int 子音行) {
        switch (子音行) {
            case ワ行:
            case ア行:
                return "い";
            case カ行:
                return "き";
            case サ行:
                return "し";
            case タ行:
                return "ち";
            case ナ行:
                return "に";
            case ハ行:
                return "ひ";
            case マ行:
                return "み";
            case ヤ行:
                return "い";
            case ラ行:
                return "り";
            case ガ行:
                return "ぎ";
            case ザ行:
                return "じ";
            case ダ行:
                return "ぢ";
            case バ行:
                return "び";
            default:
                throw new _Exception_Hiragana("有り得ない子音を変換しようとした");
        }
    }

    /**
     * For every row 変化子音抽出 can return, this gives back the character it read, which is how
     * subclasses rebuild 終止形 from stem and row.
     */
    protected String ウ行(int 子音行) {
        switch (子音行) {
            case ワ行:
            case ア行:
                return "う";
            case カ行:
                return "く";
            case サ行:
                return "す";
            case タ行:
                return "つ";
            case ナ行:
                return "ぬ";
            case ハ行:
                return "ふ";
            case マ行:
                return "む";
            case ヤ行:
                return "ゆ";
            case ラ行:
                return "る";
            case ガ行:
                return "ぐ";
            case ザ行:
                return "ず";
            case ダ行:
                return "づ";
            case バ行:
                return "ぶ";
            default:
                throw new _Exception_Hiragana("有り得ない子音を変換しようとした");
        }
    }

    protected String エ行(int 子音行) {
        switch (子音行) {
            case ワ行:
            case ア行:
                return "え";
            case カ行:
                return "け";
            case サ行:
                return "せ";
            case タ行:
                return "て";
            case ナ行:
                return "ね";
            case ハ行:
                return "へ";
            case マ行:
                return "め";
            case ヤ行:
                return "え";
            case ラ行:
                return "れ";
            case ガ行:
                return "げ";
            case ザ行:
                return "ぜ";
            case ダ行:
                return "で";
            case バ行:
                return "べ";
            default:
                throw new _Exception_Hiragana("有り得ない子音を変換しようとした");
        }
    }

    /**
     * ヤ行 gives よ here, unlike its イ行 and エ行 entries.
     */
    protected String オ行(int 子音行) {
        switch (子音行) {
            case ワ行:
            case ア行:
                return "お";
            case カ行:
                return "こ";
            case サ行:
                return "そ";
            case タ行:
                return "と";
            case ナ行:
                return "の";
            case ハ行:
                return "ほ";
            case マ行:
                return "も";
            case ヤ行:
                return "よ";
            case ラ行:
                return "ろ";
            case ガ行:
                return "ご";
            case ザ行:
                return "ぞ";
            case ダ行:
                return "ど";
            case バ行:
                return "ぼ";
            default:
                throw new _Exception_Hiragana("有り得ない子音を変換しようとした");
        }
    }

    @Override
    public String toString() {
        return "動詞：" + 終止形();
    }
}
