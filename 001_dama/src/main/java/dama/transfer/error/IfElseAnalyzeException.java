/*
 * Reports a failed branch statement analysis over a position range, with caller-supplied detail
 * text as contents.
 */
package dama.transfer.error;

/**
 * IF ELSE 解析失敗
 *
 */
public class IfElseAnalyzeException extends Dama2JavaError{
	
	private String contents;
	public IfElseAnalyzeException(int start, int end, String contents) {
		super(start,end);
		this.contents = contents;
	}

	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "分岐文解析失敗";
	}
}
