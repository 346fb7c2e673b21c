/*
 * Renders a prefix unary expression, operator text before operand text: an operator rendering !
 * with x gives !x. Constructor arguments follow that order.
 */
package dama.javamodel.value;

import dama.javamodel.value.operator.Operator;

public class SingleBeforeExpression implements Value
{
  private Value value;
  private Operator operator;

  public SingleBeforeExpression(Operator op, Value value)
  {
    this.value = value;
    operator = op;
  }

  public Value getValue()
  {
    return value;
  }

  public Operator getOperator()
  {
    return operator;
  }

  public String toJava()
  {
    return operator.toJava() + value.toJava();
  }
}
