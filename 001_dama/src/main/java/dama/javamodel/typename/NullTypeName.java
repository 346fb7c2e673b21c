/*
 * Shared single instance that renders as an empty string in generated code.
 */
package dama.javamodel.typename;

/**
 * 基本的に、意味を持たず無視すること。
 */
public class NullTypeName implements TypeName
{
  public static NullTypeName ins = new NullTypeName();
  
  private NullTypeName(){}
  
  public String toJava()
  {
    return "";
  }
}
