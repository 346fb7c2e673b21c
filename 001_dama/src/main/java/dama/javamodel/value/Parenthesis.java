/*
 * Wraps an expression in parentheses to force grouping, e.g. text a+b becomes (a+b).
 */
package dama.javamodel.value;

public class Parenthesis implements Value
{
  private Value target;

  public Parenthesis(Value target)
  {
    this.target = target;
  }

  public Value getValue()
  {
    return target;
  }

  public String toJava()
  {
    return "(" + target.toJava() + ")";
  }
}
