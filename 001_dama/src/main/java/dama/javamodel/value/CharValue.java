/*
 * Renders a char literal by surrounding the character with single quotes, e.g. 'a'.
 */
package dama.javamodel.value;

public class CharValue implements PrimitiveValue
{
  private char value;
    
  public CharValue(char value)
  {
    this.value = value;
  }
  
  public String toJava()
  {
    return "\'" + value + "\'";
  }
  
}
