/*
 * Models a binary expression as left operand, operator and right operand, rendered by
 * concatenating them in that order.
 */
package dama.javamodel.value;

import dama.javamodel.value.operator.Operator;

public class DoubleExpression implements Value
{
  private Value leftValue;
  private Value rightValue;
  private Operator operator;
  
  public DoubleExpression(Value left, Operator op, Value right)
  {
    leftValue = left;
    operator = op;
    rightValue = right;
  }

  public Operator getOperator()
  {
    return operator;
  }

  public Value getLeft()
  {
    return leftValue;
  }
    
  public Value getRight()
  {
    return rightValue;
  }
    
  public String toJava()
  {
    // No parentheses are added here; a nested operand keeps its grouping only if wrapped in
    // Parenthesis.
    return leftValue.toJava() + operator.toJava() + rightValue.toJava();
  }
  
}
