/*
 * Renders array element access: array expression a and index i give a[i].
 */
package dama.javamodel.value;

public class ArrayValue implements Value
{
  private Value value;
  private Value index;

  public ArrayValue(Value value, Value index)
  {
    this.value = value;
    this.index = index;
  }

  public String toJava()
  {
    return value.toJava() + "[" + index.toJava() + "]";
  }
}
