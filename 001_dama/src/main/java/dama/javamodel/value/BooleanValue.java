/*
 * Renders a boolean literal through string concatenation, giving true or false.
 */
package dama.javamodel.value;

public class BooleanValue implements PrimitiveValue
{
  private boolean value;
  
  public BooleanValue(boolean value)
  {
    this.value = value;
  }
  
  public String toJava()
  {
    return value + "";
  }

}
