/*
 * Renders a string literal by surrounding the text with double quotes.
 */
package dama.javamodel.value;

public class StringValue implements Value
{
  private String value;
  
  public StringValue(String value)
  {
    this.value = value;
  }
  
  public String toJava()
  {
    return "\"" + value + "\"";
  }
}
