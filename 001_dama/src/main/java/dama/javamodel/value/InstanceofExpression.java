/*
 * Renders a type test as the target expression, the instanceof keyword and a class name, e.g. x
 * instanceof p.Foo.
 */
package dama.javamodel.value;

import dama.javamodel.typename.ClassName;

public class InstanceofExpression implements Value
{
  private Value target;
  private ClassName className;

  public InstanceofExpression(Value target, ClassName className)
  {
    this.target = target;
    this.className = className;
  }

  public String toJava()
  {
    return target.toJava() + " instanceof " + className.toJava();
  }
}
