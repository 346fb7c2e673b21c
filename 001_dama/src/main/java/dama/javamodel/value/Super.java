/*
 * Shared single instance rendering the keyword super.
 */
package dama.javamodel.value;

public class Super implements Value
{
  public static Super ins = new Super();
    
  private Super(){}

  public String toJava()
  {
    return "super";
  }
}
