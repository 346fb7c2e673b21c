/*
 * Interface for type names that render themselves as Java source text.
 */
package dama.javamodel.typename;

public interface TypeName
{
  public String toJava();
}
