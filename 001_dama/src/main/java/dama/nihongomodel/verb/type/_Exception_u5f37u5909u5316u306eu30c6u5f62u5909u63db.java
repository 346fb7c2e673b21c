/*
 * Unchecked exception without a message; its no-argument constructor leaves getMessage returning
 * null.
 */
package dama.nihongomodel.verb.type;

public class _Exception_u5f37u5909u5316u306eu30c6u5f62u5909u63db extends RuntimeException {
	private static final long serialVersionUID = 1L;
	
	public _Exception_u5f37u5909u5316u306eu30c6u5f62u5909u63db(){
	}
}
