/*
 * Singleton modifier for static; the private constructor makes ins the only instance.
 */
package dama.javamodel.modifier;

public class StaticModifier implements Modifier{
	public static StaticModifier ins = new StaticModifier();
	private StaticModifier(){
	}
	public String toJava(){
		return "static";
	}
}
