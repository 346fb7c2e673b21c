/*
 * Models a nested package as a chain of parent links.
 */
package dama.javamodel.typename;

public class PackageName
{
  private PackageName parent;
  private String name;
  
  public PackageName(PackageName parent, String name)
  {
    this.parent = parent;
    this.name = name;
  }
  
  public PackageName(String name)
  {
    this(null, name);
  }
  
  /**
   * Recursion joins the ancestors with dots: parent a and name b give a.b.
   */
  public String getName()
  {
    if(parent == null)
      return name;
    
    else
      return parent.getName() + "." + name;
  }
}
