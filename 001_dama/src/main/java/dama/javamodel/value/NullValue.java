/*
 * Shared single instance rendering the Java literal null.
 */
package dama.javamodel.value;

public class NullValue implements Value
{
  public static NullValue ins = new NullValue();
       
  private NullValue(){}
  
  public String toJava()
  {
    return "null";
  }
}
