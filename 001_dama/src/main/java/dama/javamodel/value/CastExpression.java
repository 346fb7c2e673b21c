/*
 * Renders a cast by putting the target type in parentheses before the expression, so int and x
 * give (int)x.
 */
package dama.javamodel.value;

import dama.javamodel.typename.TypeName;

public class CastExpression implements Value
{
  private TypeName castType;
  private Value target;

  public CastExpression(TypeName typeName, Value target)
  {
    castType = typeName;
    this.target = target;
  }

  public String toJava()
  {
    return "(" + castType.toJava() + ")" + target.toJava();
  }
}
