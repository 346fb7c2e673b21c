/*
 * Appends brackets to an element type's Java text, so int renders as int[].
 */
package dama.javamodel.typename;

public class ArrayName implements TypeName
{
  private TypeName name;
  
  public ArrayName(TypeName name)
  {
    this.name = name;
  }
  
  public String toJava()
  {
    return name.toJava() + "[]";
  }
}
