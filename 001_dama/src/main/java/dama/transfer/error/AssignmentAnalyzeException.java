/*
 * Reports a failed analysis of an assignment statement over a source position range, with
 * caller-supplied detail text as its contents.
 */
package dama.transfer.error;

/**
 * 代入文の解析失敗
 *
 */
public class AssignmentAnalyzeException extends Dama2JavaError{
	private String contents;
	public AssignmentAnalyzeException(int start, int end,String contents) {
		super(start,end);
		this.contents = contents;
	}
	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "代入文解析失敗";
	}


}
