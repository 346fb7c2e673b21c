/*
 * Checked exception with a fixed message: the constructor and getMessage both use the same
 * literal, so it carries no caller text.
 */
package dama.nihongomodel.verb.type;

public class _Exception_u5909u5316u5b50u97f3u62bdu51fa extends Exception {
	private static final long serialVersionUID = 1L;
	
	public _Exception_u5909u5316u5b50u97f3u62bdu51fa(){
		super( "基幹子音の抽出に失敗" );
	}
	
	@Override
	public String getMessage(){
		return "基幹子音の抽出に失敗";
	}

}
