/*
 * Renders a field access by joining an expression and a field name with a dot, e.g. obj.x.
 */
package dama.javamodel.value;

public class AttributeValue implements Value
{
  private Value value;
  private String name;
  
  public AttributeValue(Value value, String name)
  {
    this.value = value;
    this.name = name;
  }
  
  public String toJava()
  {
    return value.toJava() + "." + name;
  }
}
