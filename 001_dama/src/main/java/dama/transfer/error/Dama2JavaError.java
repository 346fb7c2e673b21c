/*
 * Base for the transfer stage's errors. It stores the start and end source positions that
 * KotodamaException reports and leaves the error name and contents to subclasses. Positions can be
 * given directly, taken from a token's 始まり位置 and 終わり位置, or adjusted later through the setters.
 */
package dama.transfer.error;

import dama.compiler.error.KotodamaException;
import dama.type.u5b57u53e5u578b;

public abstract class Dama2JavaError extends KotodamaException{
	private int start,end;
	public Dama2JavaError(u5b57u53e5u578b 字句) {
		this(字句.始まり位置() ,字句.終わり位置());
	}

	public Dama2JavaError(int start,int end) {
		this.start = start;
		this.end = end;
	}
	@Override
	public int getStartPosition() {
		return start;
	}
	@Override
	public int getEndPosition() {
		return end;
	}
	public void setStartPosition(int s){
		this.start = s;
	}
	public void setEndPosition(int e){
		this.end =  e;
	}
	/* (非 Javadoc)
	 * @see dama.compiler.error.KotodamaException#getErrorName()
	 */
	@Override
	public abstract String getErrorName() ;

	/* (非 Javadoc)
	 * @see dama.compiler.error.KotodamaException#getErrorContents()
	 */
	@Override
	public abstract String getErrorContents();
}
