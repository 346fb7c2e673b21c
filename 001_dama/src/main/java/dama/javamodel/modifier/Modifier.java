/*
 * Shared type for declaration keywords; each implementation returns its keyword text.
 */
package dama.javamodel.modifier;

public interface Modifier{
	public String toJava();
}
