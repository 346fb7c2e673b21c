/*
 * Tracks local variable types and final flags for one block. Lookups search this block, then each
 * enclosing block through parent, and finally the class scope, so a name declared in an inner
 * block shadows the same name further out.
 */
package dama.transfer.scope;

import dama.javamodel.typename.TypeName;

import java.util.HashMap;

public class BlockScope{
  private BlockScope parent;
  private ClassScope classScope;
  private HashMap<String,TypeName> variableList;
  private HashMap<String,Boolean> isFinalList;

  public BlockScope( ClassScope classScope ){
    this( classScope, null );
  }

  public BlockScope( ClassScope classScope, BlockScope parent ){
    this.classScope = classScope;
    this.parent = parent;

    variableList = new HashMap<String,TypeName>();
    isFinalList  = new HashMap<String,Boolean>();
  }

  /**
   * Re-adding an existing name overwrites its type and resets its final flag to false.
   */
  public void add( String name, TypeName type ){
    variableList.put( name, type );
    isFinalList .put( name, false );
  }

  public void add( String name, TypeName type, boolean final_ ){
    variableList.put( name, type   );
    isFinalList .put( name, final_ );
  }

  /**
   * Only the flag map changes, so existVariable still reports false for a name that was never
   * added.
   */
  public void setFinalModifier( String name, boolean final_ ){
    isFinalList.put( name, final_ );
  }

  public boolean existVariable( String name ){
    if( variableList.containsKey( name ) ) return true;

    if( parent != null )
      return parent.existVariable( name );

    // Reached only from the outermost block, so class fields are searched after every local level.
    return classScope.existVariable( name );
  }

  public TypeName getVariableType( String name ){
    if( variableList.containsKey( name ) ) return variableList.get( name );

    if( parent != null )
      return parent.getVariableType(name);

    return classScope.getVariableType( name );
  }
}
