/*
 * Shared single instance rendering the Java primitive type double.
 */
package dama.javamodel.typename;

public class DoubleName implements PrimitiveName
{
  public static DoubleName ins = new DoubleName();
  
  private DoubleName(){}
  
  public String toJava()
  {
    return "double";
  }
}
