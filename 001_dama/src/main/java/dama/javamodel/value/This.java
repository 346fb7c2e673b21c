/*
 * Shared single instance rendering the keyword this.
 */
package dama.javamodel.value;

public class This implements Value
{
  public static This ins = new This();
    
  private This(){}

  public String toJava()
  {
    return "this";
  }
}
