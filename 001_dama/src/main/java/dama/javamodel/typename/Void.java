/*
 * Shared single instance rendering the Java return type void.
 */
package dama.javamodel.typename;

public class Void implements TypeName
{
  public static Void ins = new Void();
  
  private Void(){}
  
  public String toJava()
  {
    return "void";
  }
}
