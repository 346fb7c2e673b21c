/*
 * A variable reference in the Java model; its Java text is the stored name, unchanged.
 */
package dama.javamodel.value;

/**
 * 名前で参照する変数。
 */
public class Variable implements Value
{
  private String name;

  public Variable(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public String toJava()
  {
    return name;
  }
}
