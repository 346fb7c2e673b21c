/*
 * Definition entry declaring a variable by type and name, without an initial value.
 */
package dama.transfer.scope.definition;

import dama.javamodel.typename.TypeName;

public class VariableDefinition implements DefinitionPair{
  public TypeName type;
  public String name;

  public VariableDefinition( TypeName type, String name ){
    this.type = type;
    this.name = name;
  }
}
