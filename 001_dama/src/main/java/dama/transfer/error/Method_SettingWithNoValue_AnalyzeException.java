/*
 * Reports a failed function call analysis over a position range. The contents are the
 * caller-supplied text, and the error name is fixed.
 */
package dama.transfer.error;

/**
 * 関数呼び出しの解析失敗
 *
 */
public class Method_SettingWithNoValue_AnalyzeException extends Dama2JavaError{
	private String contents;

	public Method_SettingWithNoValue_AnalyzeException(int start, int end,String contents) {
		super(start,end);
		this.contents = contents;
	}
	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "関数呼び出しの解析失敗";
	}


}
