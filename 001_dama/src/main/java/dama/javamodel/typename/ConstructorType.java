/*
 * Shared instance rendering as an empty string, adding nothing to generated source.
 */
package dama.javamodel.typename;

/**
 * 今は意味がありません。
 */
public class ConstructorType implements TypeName
{
  public static ConstructorType ins = new ConstructorType();
      
  private ConstructorType(){}
  
  public String toJava()
  {
    return "";
  }
}
