/*
 * Keeps five static word lists, filled once when the class loads and extendable later through the
 * 追加 methods. The four string lists are public and mutable. 動詞候補 is private, but its accessor
 * returns the same list object, so callers holding it see later additions. Verbs are stored as
 * u52d5u8a5eu5b9au7fa9u578b objects made by its 作成 factory, not as plain strings.
 */
package dama.nihongomodel;

import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;

import java.util.ArrayList;

public class u4e88u7d04u8a9eu5224u5225u6a5f{

	public static ArrayList<String> 助詞候補;
	public static ArrayList<String> 助数詞候補;
	public static ArrayList<String> 名詞候補;
	public static ArrayList<String> 副詞候補;
	private static ArrayList<u52d5u8a5eu5b9au7fa9u578b> 動詞候補;

	static{
		// Runs once at class load, so every list exists before any field or method of this class
		// is touched.
		候補初期化();
	}

	private static void 候補初期化(){

		助詞候補 = new ArrayList<String>();
		助数詞候補 = new ArrayList<String>();
		名詞候補 = new ArrayList<String>();
		副詞候補 = new ArrayList<String>();
		動詞候補 = new ArrayList<u52d5u8a5eu5b9au7fa9u578b>();

		名詞候補.add("公開");
		名詞候補.add("限定公開");
		名詞候補.add("非公開");
		名詞候補.add("クラスメソッド");

		助詞候補.add("が");
		助詞候補.add("を");
		助詞候補.add("に");
		助詞候補.add("と");
		助詞候補.add("で");
		助詞候補.add("は");
		助詞候補.add("の");
		助詞候補.add("との");
		助詞候補.add("とは");

		助詞候補.add("から");
		助詞候補.add("なら");
		助詞候補.add("ならば");
		助詞候補.add("限り");

		助数詞候補.add("ドット");
		助数詞候補.add("度");
		助数詞候補.add("秒");
		助数詞候補.add("倍");

		副詞候補.add("または");
		副詞候補.add("かつ");

		// All verbs share one try, so if one 作成 call throws, the verbs after it are never added;
		// the stack trace is printed and the class still loads with a partly filled 動詞候補.
		try{
			動詞候補追加("作る", u52d5u8a5eu5b9au7fa9u578b.強変化形 );
			動詞候補追加("する", u52d5u8a5eu5b9au7fa9u578b.サ行変化形 );
			動詞候補追加("ある", u52d5u8a5eu5b9au7fa9u578b.アル助動詞形 );
			動詞候補追加("入れる", u52d5u8a5eu5b9au7fa9u578b.弱変化形 );
			動詞候補追加("繰り返す", u52d5u8a5eu5b9au7fa9u578b.強変化形 );
			動詞候補追加("等しい", u52d5u8a5eu5b9au7fa9u578b.形容詞形 );
			動詞候補追加("受け取る", u52d5u8a5eu5b9au7fa9u578b.強変化形 );
			動詞候補追加("調べる", u52d5u8a5eu5b9au7fa9u578b.弱変化形 );
			動詞候補追加("名付ける", u52d5u8a5eu5b9au7fa9u578b.弱変化形 );
			動詞候補追加("進める", u52d5u8a5eu5b9au7fa9u578b.弱変化形 );
			動詞候補追加("戻す", u52d5u8a5eu5b9au7fa9u578b.強変化形 );
			動詞候補追加("回す", u52d5u8a5eu5b9au7fa9u578b.強変化形 );
			動詞候補追加("返す", u52d5u8a5eu5b9au7fa9u578b.強変化形 );
		}catch( Exception e ){
			e.printStackTrace();
		}

	}

	/**
	 * Each 追加 method appends without checking for duplicates, so adding an existing word stores it
	 * twice.
	 */
	public static void 助詞候補追加(String n){ 助詞候補.add(n); }
	public static void 助数詞候補追加(String n){ 助数詞候補.add(n); }
	public static void 名詞候補追加(String n){ 名詞候補.add(n); }
	public static void 副詞候補追加(String n){ 副詞候補.add(n); }
	public static ArrayList<u52d5u8a5eu5b9au7fa9u578b> 動詞候補(){ return 動詞候補; }
	/**
	 * Unlike the initializer, this overload lets both checked exceptions from 作成 reach the caller,
	 * and nothing is added if 作成 throws.
	 */
	public static void 動詞候補追加(String 終止形,int 活用形) throws _Exception_u52d5u8a5eu521du671fu5316 , _Exception_u5909u5316u5b50u97f3u62bdu51fa{ 動詞候補追加( u52d5u8a5eu5b9au7fa9u578b.作成(終止形,活用形) ); }
	public static void 動詞候補追加(u52d5u8a5eu5b9au7fa9u578b verb){ 動詞候補.add(verb); }


}
