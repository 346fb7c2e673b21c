/*
 * Reports a failed class declaration analysis over a position range, returning the caller-supplied
 * text as its error contents.
 */
package dama.transfer.error;

/**
 * クラス宣言の解析失敗
 *
 */
public class ClassDefinitionAnalyzeException extends Dama2JavaError{
	private String contents;
	public ClassDefinitionAnalyzeException(int start, int end, String contents) {
		super(start,end);
		this.contents = contents;
	}
	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "クラス宣言解析失敗";
	}


}
