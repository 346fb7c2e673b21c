/*
 * Holds an int literal of the Java model and writes it as Java source text, so -7 becomes "-7".
 */
package dama.javamodel.value;

public class IntValue implements PrimitiveValue
{
  private int value;

  public IntValue(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }

  public String toJava()
  {
    return Integer.toString(value);
  }
}
