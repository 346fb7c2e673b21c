/*
 * Package-private access as a singleton whose text is empty, since Java writes no keyword for it.
 */
package dama.javamodel.modifier;

public class PackageModifier implements AccessModifier{
	public static PackageModifier ins = new PackageModifier();
	private PackageModifier(){
	}
	public String toJava(){
		return "";
	}
}
