/*
 * Catch-all analysis error with a fixed name and hint text. Main.compile reports it at position 0
 * to 0.
 */
package dama.transfer.error;

/**
 * 一般的な解析失敗
 *
 */
public class GeneralError extends Dama2JavaError{
	public GeneralError(int start, int end) {
		super(start,end);
	}

	public String getErrorContents() {
		return "この周辺に書き間違いはありませんか？";
	}

	public String getErrorName() {
		return "解析失敗";
	}
}
