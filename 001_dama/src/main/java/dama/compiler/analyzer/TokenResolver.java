/*
 * Classifies single tokens of the Japanese-syntax source by their text and, for punctuation and
 * verbs, builds the model object for them. Symbol checks compare against fixed full-width and
 * ASCII spellings, while particle, adverb, counter and noun checks look the token up in the static
 * sets of u4e88u7d04u8a9eu5224u5225u6a5f. 判別 chains the particle, noun and verb checks into one
 * dispatch. 動詞判別 and 動詞作成 must accept the same tokens, so that any token accepted as a verb can
 * also be built. The last two methods test raw characters rather than tokens.
 */
package dama.compiler.analyzer;

import dama.nihongomodel.clause_verbModify.u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.symbol.u53e5u70b9u578b;
import dama.nihongomodel.symbol.u8aadu70b9u578b;
import dama.nihongomodel.u4e88u7d04u8a9eu5224u5225u6a5f;
import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.nihongomodel.verb.u52d5u8a5eu578b;
import dama.type.u5b57u53e5u578b;

import java.util.Iterator;

public class TokenResolver {
	public static boolean 副詞判別(String token) {
		return (u4e88u7d04u8a9eu5224u5225u6a5f.副詞候補.contains(token));
	}
	public static boolean 助詞判別(String token) {
		return (u4e88u7d04u8a9eu5224u5225u6a5f.助詞候補.contains(token));
	}
	public static boolean 助数詞判別(String token) {
		return (u4e88u7d04u8a9eu5224u5225u6a5f.助数詞候補.contains(token));
	}

	public static boolean 句読点判別(String token) {
		return token.equals("。") || token.equals("、");
	}
	/**
	 * Precondition: 句読点判別 returned true. Any other token trips the assert only when assertions are
	 * enabled; otherwise it falls through to null.
	 */
	public static u5b57u53e5u578b 句読点作成(String token) {
		if (token.equals("。")) {
			return new u53e5u70b9u578b();
		}
		if (token.equals("、")) {
			return new u8aadu70b9u578b();
		}
		assert (false);
		return null;
	}
	public static boolean 句点判別(String token) {
		return token.equals("。");
	}
	public static boolean 読点判別(String token) {
		return token.equals("、");
	}
	public static boolean コメント記号判別(String token) {
		return token.equals("※") || token.equals("＊");
	}
	/**
	 * Three-character spellings of the block marker, kept apart from the one-character forms
	 * below; the ≠, ≧ and ≦ families split the same way, with the _複数文字 variants holding the
	 * two-character spellings.
	 */
	public static boolean ブロック記号判別_複数文字(String token) {
		return token.equals("...") || token.equals("．．．") || token.equals("・・・") || token.equals("･･･");
	}
	public static boolean ブロック記号判別(String token) {
		return token.equals("…") || token.equals("｛") || token.equals("{") || token.equals("}") || token.equals("｝");
	}
	public static boolean 開き括弧記号判別(String token) {
		return token.equals("（") || token.equals("(");
	}
	public static boolean 閉じ括弧記号判別(String token) {
		return token.equals("）") || token.equals(")");
	}
	public static boolean 小数点記号判別(String token) {
		return token.equals(".") || token.equals("．");
	}
	public static boolean 足算記号判別(String token) {
		return token.equals("＋") || token.equals("+");
	}
	public static boolean 引算記号判別(String token) {
		return token.equals("\uff0d") || token.equals("-");
	}
	public static boolean 掛算記号判別(String token) {
		return token.equals("×") || token.equals("*");
	}
	public static boolean 割算記号判別(String token) {
		return token.equals("÷") || token.equals("/") || token.equals("／");
	}
	public static boolean 余算記号判別(String token) {
		return token.equals("％") || token.equals("%");
	}
	public static boolean 等号記号判別(String token) {
		return token.equals("＝") || token.equals("=");
	}
	public static boolean 不等号記号判別(String token) {
		return token.equals("≠");
	}
	public static boolean 不等号記号判別_複数文字(String token) {
		return token.equals("！＝") || token.equals("!=");
	}
	public static boolean 大なり記号判別(String token) {
		return token.equals("＞") || token.equals(">");
	}
	public static boolean 大なり等号記号判別(String token) {
		return token.equals("≧");
	}
	public static boolean 大なり等号記号判別_複数文字(String token) {
		return token.equals(">=") || token.equals("＞＝");
	}
	public static boolean 小なり記号判別(String token) {
		return token.equals("＜") || token.equals("<");
	}
	public static boolean 小なり等号記号判別(String token) {
		return token.equals("≦");
	}
	public static boolean 小なり等号記号判別_複数文字(String token) {
		return token.equals("＜＝") || token.equals("<=");
	}
	/**
	 * Logical operators are words, not symbols; 予約語名詞判別 also accepts both words as reserved nouns.
	 */
	public static boolean 論理積記号判別(String token) {
		return token.equals("かつ");
	}
	public static boolean 論理和記号判別(String token) {
		return token.equals("または");
	}
	public static boolean 文字列開始記号判別(String token) {
		return token.equals("「");
	}
	public static boolean 文字列終了記号判別(String token) {
		return token.equals("」");
	}
	/**
	 * Integer.parseInt accepts a leading sign and, through Character.digit, full-width digits such
	 * as "１００". Decimals, empty or null tokens and values outside int range such as "3000000000"
	 * all return false through the caught NumberFormatException.
	 */
	public static boolean 数字判定(String token) {
		boolean ret;
		try {
			Integer.parseInt(token);
			ret = true;
		}
		catch (NumberFormatException exception) {
			ret = false;
		}
		return ret;
	}
	/**
	 * Accepts the six する/される suffixes that 動詞作成 falls back on, then the 終止形, テ形, 否定形 or 過去形 of any
	 * registered definition. 動詞作成 tries all of these too, so any token accepted here reaches a
	 * constructing return there unless 作成 throws.
	 */
	public static boolean 動詞判別(String token) {
		if (token.endsWith("する")) {
			return true;
		}
		if (token.endsWith("して")) {
			return true;
		}
		if (token.endsWith("した")) {
			return true;
		}
		if (token.endsWith("される")) {
			return true;
		}
		if (token.endsWith("されて")) {
			return true;
		}
		if (token.endsWith("された")) {
			return true;
		}
		Iterator<u52d5u8a5eu5b9au7fa9u578b> iterator = u4e88u7d04u8a9eu5224u5225u6a5f.動詞候補().iterator();
		while (iterator.hasNext()) {
			u52d5u8a5eu5b9au7fa9u578b 定義 = iterator.next();
			if (定義.終止形().equals(token)) {
				return true;
			}
			if (定義.テ形().equals(token)) {
				return true;
			}
			if (定義.否定形().equals(token)) {
				return true;
			}
			if (定義.過去形().equals(token)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Registered definitions are tried first, in iteration order. The first form that matches
	 * wins, so an earlier definition's 連用形 beats a later definition's 否定形. A 過去形 match is stored
	 * under the 連体形 constant, as the した and された suffixes are below.
	 */
	public static u52d5u8a5eu578b 動詞作成(String token) {
		Iterator<u52d5u8a5eu5b9au7fa9u578b> iterator = u4e88u7d04u8a9eu5224u5225u6a5f.動詞候補().iterator();
		while (iterator.hasNext()) {
			u52d5u8a5eu5b9au7fa9u578b 定義 = iterator.next();
			if (定義.終止形().equals(token)) {
				// The forms match the suffix path below: する/される endings also give 終止形, and
				// して/されて endings give テ形.
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.終止形, 定義);
			}
			if (定義.テ形().equals(token)) {
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.テ形, 定義);
			}
			if (定義.連用形().equals(token)) {
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.連用形, 定義);
			}
			if (定義.否定形().equals(token)) {
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.否定形, 定義);
			}
			if (定義.過去形().equals(token)) {
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.連体形, 定義);
			}
		}
		// Not a registered verb: derive the definition from the suru / sareru suffix
		try {
			if (token.endsWith("する")) {
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.終止形, u52d5u8a5eu5b9au7fa9u578b.作成(token, u52d5u8a5eu5b9au7fa9u578b.サ行変化形));
			}
			// A bare "して" has an empty stem, so it maps straight to the definition "する".
			if (token.equals("して")) {
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.テ形, u52d5u8a5eu5b9au7fa9u578b.作成("する", u52d5u8a5eu5b9au7fa9u578b.サ行変化形));
			}
			// Cuts two characters and rebuilds the dictionary form. For example, "出力して" gives the
			// stem "出力" and the definition "出力する" in テ形.
			if (token.endsWith("して")) {
				String 語幹 = token.substring(0, token.length() - 2);
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.テ形, u52d5u8a5eu5b9au7fa9u578b.作成(語幹 + "する", u52d5u8a5eu5b9au7fa9u578b.サ行変化形));
			}
			if (token.endsWith("した")) {
				String 語幹 = token.substring(0, token.length() - 2);
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.連体形, u52d5u8a5eu5b9au7fa9u578b.作成(語幹 + "する", u52d5u8a5eu5b9au7fa9u578b.サ行変化形));
			}
			if (token.endsWith("される")) {
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.終止形, u52d5u8a5eu5b9au7fa9u578b.作成(token, u52d5u8a5eu5b9au7fa9u578b.弱変化形));
			}
			if (token.endsWith("されて")) {
				// Strips three characters, e.g. "表示された" becomes "表示" + "される"; される forms pass 弱変化形
				// where する forms pass サ行変化形.
				String 語幹 = token.substring(0, token.length() - 3);
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.テ形, u52d5u8a5eu5b9au7fa9u578b.作成(語幹 + "される", u52d5u8a5eu5b9au7fa9u578b.弱変化形));
			}
			if (token.endsWith("された")) {
				String 語幹 = token.substring(0, token.length() - 3);
				return new u52d5u8a5eu578b(token, u52d5u8a5eu5b9au7fa9u578b.連体形, u52d5u8a5eu5b9au7fa9u578b.作成(語幹 + "される", u52d5u8a5eu5b9au7fa9u578b.弱変化形));
			}
			// No suffix matched, so null means the token is no verb.
			return null;
		}
		catch (_Exception_u5909u5316u5b50u97f3u62bdu51fa exception) {
			assert (false);
			return null;
		}
		catch (_Exception_u52d5u8a5eu521du671fu5316 exception) {
			assert (false);
			return null;
		}
	}
	/**
	 * Adds four fixed words to the noun set, so "かつ" and "または" pass here as well as in the
	 * logical-operator checks.
	 */
	public static boolean 予約語名詞判別(String token) {
		return u4e88u7d04u8a9eu5224u5225u6a5f.名詞候補.contains(token) || token.equals("もの") || token.equals("こと") || token.equals("または") || token.equals("かつ");
	}
	/**
	 * Tries particle, then noun, then verb, so a token in both 助詞候補 and 名詞候補 becomes a
	 * u52a9u8a5eu578b. Punctuation, numbers, operators and any unmatched word yield null.
	 */
	public static u5b57u53e5u578b 判別(String token) {
		if (助詞判別(token)) {
			return new u52a9u8a5eu578b(token);
		}
		if (u4e88u7d04u8a9eu5224u5225u6a5f.名詞候補.contains(token)) {
			return new u540du8a5eu578b(token);
		}
		if (予約語名詞判別(token)) {
			return new u540du8a5eu578b(token);
		}
		if (動詞判別(token)) {
			return 動詞作成(token);
		}
		return null;
	}
	/**
	 * 改行記号である tests only the last two characters listed here, so every line break also counts as
	 * whitespace.
	 */
	public static boolean 空白文字である(char c) {
		return c == ' ' || c == '\u3000' || c == '\t' || c == '\n' || c == '\r';
	}
	public static boolean 改行記号である(char c) {
		return c == '\n' || c == '\r';
	}
}
