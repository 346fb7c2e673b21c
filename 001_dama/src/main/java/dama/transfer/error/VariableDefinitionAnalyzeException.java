/*
 * Reports a failed variable declaration statement analysis over a position range, with
 * caller-supplied detail text as contents.
 */
package dama.transfer.error;

/**
 * 変数宣言文の解析失敗
 *
 */
public class VariableDefinitionAnalyzeException extends Dama2JavaError{

	private String contents;
	public VariableDefinitionAnalyzeException(int start, int end, String contents) {
		super(start,end);
		this.contents = contents;
	}

	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "変数宣言文解析失敗";
	}

}
