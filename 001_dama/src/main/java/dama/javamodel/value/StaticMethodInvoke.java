/*
 * Renders a call on a type, e.g. p.Util.f(x), reusing the inherited name and argument rendering.
 */
package dama.javamodel.value;

import dama.javamodel.typename.TypeName;
import dama.nihongomodel.sentence.u5358u6587u578b;

public class StaticMethodInvoke extends MethodInvoke
{
  private TypeName receiver;

  public StaticMethodInvoke(u5358u6587u578b source)
  {
    super(source);
  }

  /**
   * This overloads rather than overrides the inherited setter, and toJava reads only this TypeName
   * field.
   */
  public void setReceiver(TypeName receiver)
  {
    this.receiver = receiver;
  }

  public String toJava()
  {
    StringBuffer buf = new StringBuffer();

    buf.append(receiver.toJava() + "." + methodNameToJava());

    buf.append(argsToJava());

    return buf.toString();
  }
}
