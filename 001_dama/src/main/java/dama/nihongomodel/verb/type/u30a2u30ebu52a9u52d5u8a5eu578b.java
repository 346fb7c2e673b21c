/*
 * Conjugates a verb whose dictionary form ends in ある. The constructor keeps everything before that
 * ending, and each form appends a fixed suffix to it.
 */
package dama.nihongomodel.verb.type;

import java.io.Serializable;

public class u30a2u30ebu52a9u52d5u8a5eu578b extends u52d5u8a5eu5b9au7fa9u578b implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String 動詞基幹;
	
	public u30a2u30ebu52a9u52d5u8a5eu578b( String 終止形 ) throws _Exception_u52d5u8a5eu521du671fu5316{
		// indexOf finds the first ある, so input must have its first ある as the last two characters.
		// For example, である passes (1 == 3-2) and yields base で, while あるある fails (0 != 2).
		if( ( 終止形.indexOf("ある") != 終止形.length()-2 )) 
			throw new _Exception_u52d5u8a5eu521du671fu5316("ある動詞初期化失敗（「ある」が末尾に付いていない）");
		
		動詞基幹 = 終止形.substring(0, 終止形.length()-2 );
	}
	
	@Override
	public String 終止形() {
		return 動詞基幹+"ある";
	}

	@Override
	public String テ形() {
		return 動詞基幹+"あって";
	}

	@Override
	public String 連用形() {
		return 動詞基幹+"あり";
	}

	@Override
	public String 仮定形() {
		return 動詞基幹+"あれば";
	}

	@Override
	public String 否定形() {
		// 否定形 drops ある entirely, so である gives でない.
		return 動詞基幹+"ない";
	}

	@Override
	public String 命令形() {
		return 動詞基幹+"あれ";
	}

	@Override
	public String 連体形() {
		return 動詞基幹+"あった";
	}

	@Override
	public int 変化形() {
		return u52d5u8a5eu5b9au7fa9u578b.アル助動詞形;
	}

}
