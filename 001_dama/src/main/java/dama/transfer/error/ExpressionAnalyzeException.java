/*
 * Reports a failed expression analysis with caller-supplied detail text. The position range comes
 * from a token or from explicit start and end values. When only the text is given, it defaults to
 * 0 to 0.
 */
package dama.transfer.error;

import dama.type.u5b57u53e5u578b;

/**
 * 式の解析失敗
 *
 */
public class ExpressionAnalyzeException extends Dama2JavaError{
	private String contents;
	public ExpressionAnalyzeException(u5b57u53e5u578b 字句, String contents) {
		super(字句);
		this.contents = contents;
	}

	public ExpressionAnalyzeException(int start, int end,String contents) {
		super(start,end);
		this.contents = contents;
	}

	public ExpressionAnalyzeException(String contents) {
		super(0,0);
		this.contents = contents;
	}

	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "式の解析失敗";
	}
}
