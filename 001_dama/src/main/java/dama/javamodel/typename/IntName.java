/*
 * Shared single instance rendering the Java primitive type int.
 */
package dama.javamodel.typename;

public class IntName implements PrimitiveName
{
  public static IntName ins = new IntName();
  
  private IntName(){}
  
  public String toJava()
  {
    return "int";
  }
}
