/*
 * Builds an object creation expression on top of MethodInvoke, rendering new and the class name
 * before the shared argument list.
 */
package dama.javamodel.value;

import dama.javamodel.typename.ClassName;
import dama.nihongomodel.sentence.u5358u6587u578b;

import java.util.ArrayList;

public class ConstructorInvoke extends MethodInvoke
{
  private ClassName className;
    
  public ConstructorInvoke(u5358u6587u578b source, ClassName className, ArrayList<Value> args)
  {
    // Runs first because it creates the argument list that addArgs then fills.
    super(source);
    setClassName(className);
    addArgs(args);
  }

  public void setClassName(ClassName className)
  {
    this.className = className;
  }

  public ClassName getType()
  {
    return className;
  }

  public String toJava()
  {
    StringBuffer buf = new StringBuffer();
    
    buf.append("new " + className.toJava());
    
    buf.append(argsToJava());
    
    return buf.toString();
  }
}
