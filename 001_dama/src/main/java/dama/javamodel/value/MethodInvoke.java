/*
 * Models a method call usable as an expression or, through toJava(int), as a statement. It holds
 * an optional receiver, a method name, an ordered argument list and the u5358u6587u578b object it
 * was built from. Subclasses reuse argsToJava and methodNameToJava while replacing how the call
 * target is rendered.
 */
package dama.javamodel.value;

import dama.javamodel.statement.Statement;
import dama.javamodel.util.Util;
import dama.nihongomodel.sentence.u5358u6587u578b;

import java.util.ArrayList;

public class MethodInvoke implements Value, Statement
{
  private Value receiver;
  private String methodName;
  private ArrayList<Value> args;
  
  //対応する単文型のオブジェクト
  private u5358u6587u578b source;
  
  public MethodInvoke(u5358u6587u578b source, Value receiver, String name, ArrayList<Value> args)
  {
    this.source = source;
    this.receiver = receiver;
    methodName = name;
    this.args = args;
  }

  /**
   * Receiver and name stay unset for the setters to fill; the empty list lets addArgs work at
   * once.
   */
  public MethodInvoke(u5358u6587u578b source)
  {
    this.source = source;
    args = new ArrayList<Value>();
  }
  
  public void setReceiver(Value receiver)
  {
    this.receiver = receiver;
  }
  
  public void setMethodName(String name)
  {
    methodName = name;
  }
  
  public void addArgs(Value arg)
  {
    args.add(arg);
  }
  
  public void addArgs(ArrayList<Value> arg)
  {
    args.addAll(arg);
  }
  
  protected String methodNameToJava()
  {
    return methodName;
  }
  
  protected String argsToJava()
  {
    StringBuffer buf = new StringBuffer();
  
    // One argument or many render alike, comma-separated with no spaces: a and b give (a,b).
    if(args.size() == 0)
      buf.append("()");
    
    else if(args.size() == 1)
      buf.append("(" + args.get(0).toJava() + ")");
  
    else
    {
      buf.append("(");
    
      for(int i = 0; i < args.size(); i++)
      {
        buf.append(args.get(i).toJava());
      
        if(i != args.size() - 1)
          buf.append(",");
      }
    
      buf.append(")");
    }
  
    return buf.toString();    
  }
  
  public String toJava()
  {
    StringBuffer buf = new StringBuffer();
    
    // A null receiver yields an unqualified call such as f(x).
    if(receiver != null)
      buf.append(receiver.toJava() + "." + methodName);
    
    else
      buf.append(methodName);
    
    buf.append(argsToJava());
    
    return buf.toString();
  }
  
  public String toJava(int indent)
  {
    return Util.indentToString(indent) + toJava() + ";" + Util.appendLineNumberOfDamaCode(source);
  }
}
