/*
 * Renders a field reached through a type by joining the type name and field name with a dot, e.g.
 * p.Foo.MAX.
 */
package dama.javamodel.value;

import dama.javamodel.typename.TypeName;

public class StaticAttributeValue implements Value
{
  private TypeName type;
  private String name;

  public StaticAttributeValue(TypeName type, String name)
  {
    this.type = type;
    this.name = name;
  }

  public String toJava()
  {
    return type.toJava() + "." + name;
  }
}
