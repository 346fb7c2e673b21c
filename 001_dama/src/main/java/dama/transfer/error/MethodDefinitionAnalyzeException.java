/*
 * Reports a failed function definition analysis with caller-supplied detail text. The position
 * range is given explicitly or taken from the start and end positions of a u5b57u53e5u578b token.
 */
package dama.transfer.error;

import dama.type.u5b57u53e5u578b;

/**
 * 関数定義の解析失敗
 *
 */
public class MethodDefinitionAnalyzeException extends Dama2JavaError{
	private String contents;
	public MethodDefinitionAnalyzeException(u5b57u53e5u578b 字句, String contents) {
		super(字句);
		this.contents = contents;
	}

	public MethodDefinitionAnalyzeException(int start, int end,String contents) {
		super(start,end);
		this.contents = contents;
	}

	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "関数定義解析失敗";
	}


}
