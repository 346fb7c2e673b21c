/*
 * Reports an unrecognized class name over a position range, building its message by embedding the
 * stored name in a fixed sentence.
 */
package dama.transfer.error;

/**
 * クラスが見つからない
 *
 */
public class DamaClassNotFoundException extends Dama2JavaError{
	private String name;
	public DamaClassNotFoundException(int start, int end,String name) {
		super(start,end);
		this.name = name;
	}
	@Override
	public String getErrorContents() {
		return "クラス「"+name+"」が見つかりませんでした。";
	}

	@Override
	public String getErrorName() {
		return "クラス認識不能";
	}
}
