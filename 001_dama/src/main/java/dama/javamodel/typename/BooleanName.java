/*
 * Shared single instance rendering the Java primitive type boolean.
 */
package dama.javamodel.typename;

public class BooleanName implements PrimitiveName
{
  public static BooleanName ins = new BooleanName();
  
  private BooleanName(){}
  
  public String toJava()
  {
    return "boolean";
  }
}
