/*
 * Singleton modifier for abstract; the private constructor makes ins the only instance.
 */
package dama.javamodel.modifier;

public class AbstractModifier implements Modifier{
	public static AbstractModifier ins = new AbstractModifier();
	private AbstractModifier(){
	}
	public String toJava(){
		return "abstract";
	}
}
