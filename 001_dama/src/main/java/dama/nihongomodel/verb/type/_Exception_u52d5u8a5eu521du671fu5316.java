/*
 * Checked exception thrown by the verb-type constructors when an input 終止形 does not fit their
 * pattern; it keeps its own copy of the message.
 */
package dama.nihongomodel.verb.type;

public class _Exception_u52d5u8a5eu521du671fu5316 extends Exception {

	private static final long serialVersionUID = 1L;
	private String msg;
	
	public _Exception_u52d5u8a5eu521du671fu5316( String msg ){
		super( msg );
		this.msg = msg;
	}
	
	/**
	 * Returns the field set in the constructor, which holds the same string passed to super.
	 */
	@Override
	public String getMessage(){
		return msg;
	}
}
