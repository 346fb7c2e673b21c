/*
 * Singleton modifier for private; the private constructor makes ins the only instance.
 */
package dama.javamodel.modifier;

public class PrivateModifier implements AccessModifier{
	public static PrivateModifier ins = new PrivateModifier();
	private PrivateModifier(){
	}
	public String toJava(){
		return "private";
	}
}
