/*
 * Models a class name with an optional package and renders it as Java text, with the package path
 * prefixed when one is set.
 */
package dama.javamodel.typename;

public class ClassName implements TypeName
{  
  private PackageName packageName;
  private String name;
  
  public ClassName(PackageName packageName, String name)
  {
    this.packageName = packageName;
    this.name = name;
  }
  
  public PackageName getPackage()
  {
    return packageName;
  }
  
  public String getName()
  {
    return name;
  }
  
  /**
   * Equality compares rendered text, so package a.b with name C equals an unpackaged name a.b.C.
   */
  public boolean equals(Object object)
  {
    if(object instanceof ClassName)
      return toJava().equals(((ClassName)object).toJava());
    
    else
      return super.equals(object);
  }
  
  public String toJava()
  {
    if(packageName == null)
      return getName();
     
    else
      return packageName.getName() + "." + getName();
  }
}
