/*
 * Definition entry carrying only the name of a variable to mark final.
 */
package dama.transfer.scope.definition;

public class VariableAsFinalDefinition implements DefinitionPair{
  public String name;

  public VariableAsFinalDefinition( String name ){
    this.name = name;
  }
}
