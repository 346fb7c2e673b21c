/*
 * Shared single instance rendering the Java primitive type char.
 */
package dama.javamodel.typename;

public class CharName implements PrimitiveName
{
  public static CharName ins = new CharName();
    
  private CharName(){}
  
  public String toJava()
  {
    return "char";
  }
}
