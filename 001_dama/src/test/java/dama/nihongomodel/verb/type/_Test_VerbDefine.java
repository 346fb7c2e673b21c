/*
 * JUnit 3 test that builds a verb object from each dictionary-form string and its paired
 * conjugation constant, prints the result, and turns either checked exception from creation into a
 * failure naming the word.
 */
package dama.nihongomodel.verb.type;

import static dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b.カ行変化形;
import static dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b.サ行変化形;
import static dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b.強変化形;
import static dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b.弱変化形;

import junit.framework.TestCase;

public class _Test_VerbDefine extends TestCase {

	public _Test_VerbDefine(){}
	
	public void test(){
		// Some entries are the same verb written with and without kanji, so both spellings get
		// exercised.
		String[] 終止形 = {"足す","動く","噛む","買う","加える","飲む","書く","話す","読む","待つ",
				"帰る","行く","食べていく","食べて行く","食べる","見る","起きる","開ける","着る","泳ぐ",
				"計算する","来る","くる","持ってくる","持って来る" };
		// Needs one entry per string in 終止形, in the same order, or the loop throws
		// ArrayIndexOutOfBoundsException.
		int[] 変化形 = {強変化形, 強変化形, 強変化形, 強変化形, 弱変化形, 強変化形, 強変化形, 強変化形, 強変化形, 強変化形,
				強変化形, 強変化形, 強変化形, 強変化形, 弱変化形, 弱変化形, 弱変化形, 弱変化形, 弱変化形, 強変化形,
				サ行変化形, カ行変化形, カ行変化形, カ行変化形, カ行変化形 };
		
		for( int i=0; i<終止形.length;i++){
			try {
				// The index i pairs each word with its constant, so the two arrays must stay
				// aligned.
				u52d5u8a5eu5b9au7fa9u578b 動詞 = u52d5u8a5eu5b9au7fa9u578b.作成( 終止形[i], 変化形[i]);
				// The printed text is only printed, never checked, so the test passes whenever
				// creation does not throw.
				System.out.println( 動詞.動詞情報出力());
			} catch (_Exception_u52d5u8a5eu521du671fu5316 e) {
				// fail throws, so later words in the list are not tried once one fails.
				fail( 終止形[i] + ": " + e.getMessage() );
			} catch (_Exception_u5909u5316u5b50u97f3u62bdu51fa e) {
				fail( 終止形[i] + ": " + e.getMessage() );
			}
		}
	}
	
}
