/*
 * Singleton modifier for final; the private constructor makes ins the only instance.
 */
package dama.javamodel.modifier;

public class FinalModifier implements Modifier{
	public static FinalModifier ins = new FinalModifier();
	private FinalModifier(){
	}
	public String toJava(){
		return "final";
	}
}
