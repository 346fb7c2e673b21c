/*
 * Singleton modifier for public; the private constructor makes ins the only instance.
 */
package dama.javamodel.modifier;

public class PublicModifier implements AccessModifier{
	public static PublicModifier ins = new PublicModifier();
	private PublicModifier(){
	}
	public String toJava(){
		return "public";
	}
}
