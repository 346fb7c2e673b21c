/*
 * Reports a failed block analysis over a position range, with a fixed name and fixed message text.
 */
package dama.transfer.error;

/**
 * ブロックの解析失敗
 *
 */
public class BlockAnalyzeException extends Dama2JavaError{
	public BlockAnalyzeException(int start, int end) {
		super(start,end);
	}

	@Override
	public String getErrorContents() {
		return "ブロックの解析に失敗しました";
	}

	@Override
	public String getErrorName() {
		return "ブロック解析失敗";
	}


}
