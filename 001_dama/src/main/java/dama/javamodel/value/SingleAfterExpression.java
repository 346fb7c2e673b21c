/*
 * Renders a postfix unary expression as operand text then operator text, so i with an operator
 * rendering ++ gives i++.
 */
package dama.javamodel.value;

import dama.javamodel.value.operator.Operator;

public class SingleAfterExpression implements Value
{
  private Value value;
  private Operator operator;

  public SingleAfterExpression(Value value, Operator op)
  {
    this.value = value;
    operator = op;
  }

  public String toJava()
  {
    return value.toJava() + operator.toJava();
  }
}
