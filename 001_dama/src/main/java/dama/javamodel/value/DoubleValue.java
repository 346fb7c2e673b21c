/*
 * Renders a double literal through Java's default double-to-string conversion, e.g. 1.0.
 */
package dama.javamodel.value;

public class DoubleValue implements PrimitiveValue
{
  private double value;
    
  public DoubleValue(double value)
  {
    this.value = value;
  }
  
  public String toJava()
  {
    return value + "";
  }
  
}
