/*
 * Unchecked exception that only hands its message to RuntimeException.
 */
package dama.nihongomodel.verb.type;

public class _Exception_Hiragana extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public _Exception_Hiragana(String msg){
		super(msg);
	}
}
