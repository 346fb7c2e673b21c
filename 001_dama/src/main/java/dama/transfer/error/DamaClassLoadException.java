/*
 * Reports that another Kotodama class could not be analyzed, as DamaClassLoader.transfer throws
 * it, with the caller-built message as contents.
 */
package dama.transfer.error;

/**
 * 他クラスの解析失敗
 *
 */
public class DamaClassLoadException extends Dama2JavaError{
	private String contents;
	public DamaClassLoadException(int start, int end, String contents) {
		super(start,end);
		this.contents = contents;
	}
	@Override
	public String getErrorContents() {
		return contents;
	}

	@Override
	public String getErrorName() {
		return "他クラス解析失敗";
	}
}
