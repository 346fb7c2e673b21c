/*
 * Common interface for expressions that render themselves as Java source text.
 */
package dama.javamodel.value;

public interface Value
{
  public String toJava();
}
