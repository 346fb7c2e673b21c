/*
 * Conjugates する verbs by keeping the text before する as the noun part and appending a fixed form of
 * する.
 */
package dama.nihongomodel.verb.type;

import java.io.Serializable;

public class u30b5u884cu5909u5316u578b extends u52d5u8a5eu5b9au7fa9u578b implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 名詞部 has package access, unlike the private fields of the sibling types.
	 */
	String 名詞部;
	
	public u30b5u884cu5909u5316u578b( String 終止形 ) throws _Exception_u52d5u8a5eu521du671fu5316{
		if( 終止形.indexOf( "する" ) == -1 ) throw new _Exception_u52d5u8a5eu521du671fu5316 ("サ行動詞初期化失敗（「する」が含まれていない）");
		// The cut is at the first する, so anything after it is dropped: 勉強する gives 勉強, and 勉強するする
		// gives 勉強 too.
		名詞部 = 終止形.substring(0, 終止形.indexOf( "する" ) );
	}
	
	@Override
	public String 終止形() {
		return 名詞部 + "する";
	}

	@Override
	public String テ形() {
		return 名詞部 + "して";
	}

	@Override
	public String 連用形() {
		return 名詞部 + "し";
	}

	@Override
	public String 仮定形() {
		return 名詞部 + "すれば";
	}

	@Override
	public String 否定形() {
		return 名詞部 + "しない";
	}

	@Override
	public String 命令形() {
		return 名詞部 + "しろ";
	}

	@Override
	public String 連体形() {
		return 名詞部 + "した";
	}

	@Override
	public int 変化形() {
		return u52d5u8a5eu5b9au7fa9u578b.サ行変化形;
	}

}
