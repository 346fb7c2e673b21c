/*
 * Definition entry pairing a variable name and type with the value it starts with, for
 * StatementScope's definition list.
 */
package dama.transfer.scope.definition;

import dama.javamodel.typename.TypeName;
import dama.javamodel.value.Value;

public class InitialValueDefinition implements DefinitionPair{
  public Value initialValue;
  public String name;
  public TypeName type;

  public InitialValueDefinition( Value initialValue, String name, TypeName type ){
    this.initialValue = initialValue;
    this.name = name;
    this.type = type;
  }
}
