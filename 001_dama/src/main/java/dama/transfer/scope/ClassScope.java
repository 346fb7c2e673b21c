/*
 * Holds the fields and function signatures of one class, chaining to an optional parent class
 * scope for field lookups, which end with false or null when no level has the name. Functions are
 * grouped by the 終止形 of their verb, so signatures sharing a verb end up in one list for
 * getFunctions to walk.
 */
package dama.transfer.scope;

import dama.javamodel.ClassDefinition;
import dama.javamodel.typename.TypeName;
import dama.transfer.scope.signiture.FunctionSigniture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ClassScope{
  /**
   * Used only by the field lookups; getFunctions and addFunction never consult the parent.
   */
  private ClassScope parent;
  private ClassDefinition definition;

  //変数
  private HashMap<String,TypeName> variableList;
  private HashMap<String,Boolean>  isFinalList;

  //関数
  private HashMap< String, ArrayList<FunctionSigniture> > functionList;

  public ClassScope( ClassDefinition definition ){
    this( definition, null );
  }

  public ClassScope( ClassDefinition definition, ClassScope parent ){
    this.parent = parent;
    this.definition = definition;

    this.variableList = new HashMap<String,TypeName>();
    this.isFinalList  = new HashMap<String,Boolean>();

    this.functionList = new HashMap< String, ArrayList<FunctionSigniture> >();
  }

  public void add( String name, TypeName type ){
    variableList.put( name, type );
    isFinalList .put( name, false );
  }

  public void add( String name, TypeName type, boolean final_ ){
    variableList.put( name, type   );
    isFinalList .put( name, final_ );
  }

  public void setFinalModifier( String name, boolean final_ ){
    isFinalList.put( name, final_ );
  }

  public boolean existVariable( String name ){
    if( variableList.containsKey( name ) ) return true;

    if( parent != null )
      return parent.existVariable( name );

    return false;
  }

  public TypeName getVariableType( String name ){
    if( variableList.containsKey( name ) ) return variableList.get( name );

    if( parent != null )
      return parent.getVariableType(name);

    return null;
  }

  /**
   * The list is created on first use of a verb; later signatures with the same verb are appended,
   * never replaced.
   */
  public void addFunction( FunctionSigniture function ){
    String verb = function.getVerb().終止形();
    if( !functionList.containsKey( verb )) functionList.put( verb, new ArrayList<FunctionSigniture>() );
    functionList.get( verb ).add( function );
  }

  /**
   * Returns null rather than an empty iterator when no signature uses this verb, so callers must
   * check before iterating.
   */
  public Iterator<FunctionSigniture> getFunctions( String verb ){
    if( !functionList.containsKey(verb))
      return null;
    else
      return functionList.get(verb).iterator();
  }

  public ClassDefinition getDefinition(){
    return definition;
  }

  /**
   * Returns the live map, so changes made through it show up in later getFunctions calls.
   */
  public HashMap< String, ArrayList<FunctionSigniture> > getFunctionSignitureList(){
    return functionList;
  }
}
