/*
 * Reports a failed loop statement analysis over a position range, returning the caller-supplied
 * detail text as contents.
 */
package dama.transfer.error;

/**
 * 繰り返し文の解析失敗
 *
 */
public class WhileAnalyzeException extends Dama2JavaError{

	private String contents;
	public WhileAnalyzeException(int start, int end, String contents) {
		super(start,end);
		this.contents = contents;
	}

	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "繰り返し文の解析失敗";
	}


}
