/*
 * Singleton modifier for protected; the private constructor makes ins the only instance.
 */
package dama.javamodel.modifier;

public class ProtectedModifier implements AccessModifier{
	public static ProtectedModifier ins = new ProtectedModifier();
	private ProtectedModifier(){
	}
	public String toJava(){
		return "protected";
	}
}
