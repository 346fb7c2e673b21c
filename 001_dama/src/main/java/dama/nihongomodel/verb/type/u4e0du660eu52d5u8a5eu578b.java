/*
 * Fallback verb type that stores the given string without any check and returns it unchanged from
 * each of the seven string forms. 変化形 reports 0 rather than a named constant of the parent type.
 */
package dama.nihongomodel.verb.type;

import java.io.Serializable;

public class u4e0du660eu52d5u8a5eu578b extends u52d5u8a5eu5b9au7fa9u578b implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String 動詞;
	
	public u4e0du660eu52d5u8a5eu578b(String 動詞){
		this.動詞 = 動詞;
	}
	
	@Override
	public String テ形() {
		return 動詞;
	}

	@Override
	public String 仮定形() {
		return 動詞;
	}

	@Override
	public String 否定形() {
		return 動詞;
	}

	@Override
	public String 命令形() {
		return 動詞;
	}

	@Override
	public int 変化形() {
		return 0;
	}

	@Override
	public String 終止形() {
		return 動詞;
	}

	@Override
	public String 連体形() {
		return 動詞;
	}

	@Override
	public String 連用形() {
		return 動詞;
	}

}
