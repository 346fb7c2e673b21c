/*
 * Conjugates a verb ending in くる or 来る. The constructor records whether the ending is kana or
 * kanji and keeps the text before it. Each form rebuilds that prefix plus a stem and a suffix.
 */
package dama.nihongomodel.verb.type;

import java.io.Serializable;

public class u30abu884cu5909u5316u578b extends u52d5u8a5eu5b9au7fa9u578b implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private boolean 漢字形;
	private String 動詞基幹;
	
	public u30abu884cu5909u5316u578b( String 終止形) throws _Exception_u52d5u8a5eu521du671fu5316{
		// At least two characters are needed before the two-character ending can be cut off.
		if( 終止形.length() < 2 ) throw new _Exception_u52d5u8a5eu521du671fu5316("カ行動詞初期化失敗（終止形が２文字以下）");
		
		String 末尾 = 終止形.substring(終止形.length()-2, 終止形.length() );
		// 漢字形 picks the stem for every form: kanji keeps 来 unchanged, while kana switches between
		// く, き and こ.
		if( 末尾.equals( "くる") ) 漢字形 = false;
		else if( 末尾.equals( "来る")) 漢字形 = true;
		else throw new _Exception_u52d5u8a5eu521du671fu5316("カ行動詞初期化失敗（末尾が「くる」「来る」のどちらでもない）");
		
		動詞基幹 = 終止形.substring(0, 終止形.length()-2 );
	}
	
	@Override
	public String 終止形() {
		return 動詞基幹 + ( 漢字形 ? "来" : "く") + "る" ;
	}

	@Override
	public String テ形() {
		return 動詞基幹 + ( 漢字形 ? "来" : "き") + "て";
	}

	@Override
	public String 連用形() {
		return 動詞基幹 + ( 漢字形 ? "来" : "き");
	}

	@Override
	public String 仮定形() {
		return 動詞基幹 + ( 漢字形 ? "来" : "く") + "れば";
	}

	@Override
	public String 否定形() {
		// For example, 持ってくる gives 持ってこない, while 持って来る gives 持って来ない.
		return 動詞基幹 + ( 漢字形 ? "来" : "こ") + "ない";
	}

	@Override
	public String 命令形() {
		return 動詞基幹 + ( 漢字形 ? "来" : "こ") + "い";
	}

	@Override
	public String 連体形() {
		return 動詞基幹 + ( 漢字形 ? "来" : "き") + "た";
	}

	@Override
	public int 変化形() {
		return u52d5u8a5eu5b9au7fa9u578b.カ行変化形;
	}


}
