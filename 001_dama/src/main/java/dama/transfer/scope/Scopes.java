/*
 * Bundles the class, block and statement scopes active at one point of translation with a shared
 * error list. createClassScope starts a class with a fresh outermost block and no statement scope;
 * create derives a new bundle from an existing one, swapping in only the parts passed, so every
 * derived bundle appends to the same error list.
 */
package dama.transfer.scope;

import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;

import java.util.ArrayList;

public class Scopes{
  public boolean staticContext;
  public ClassScope classScope;
  public BlockScope block;
  public StatementScope statement;

  private ArrayList<KotodamaException> errors;

  /**
   * Private so instances come only from the two factory methods, both of which set errors.
   */
  private Scopes(){}

  //クラス用のスコープを生成する(エラーリストは渡されたものを共有する)
  public static Scopes createClassScope( ClassDefinition definition, ArrayList<KotodamaException> errors ){
    Scopes scope = new Scopes();

    scope.classScope = new ClassScope( definition );
    scope.block = new BlockScope( scope.classScope );
    scope.staticContext = false;

    scope.errors = errors;

    return scope;
  }

  //既存のScopesのエラーリストを流用しつつ、任意の項目のみを新しいものに差し替えて生成するメソッド
  public static Scopes create( Scopes scope, ClassScope newClassScope, BlockScope newBlock, StatementScope newStatement ){
    Scopes newScope = new Scopes();

    // A null argument means keep the source bundle's scope; it cannot be used to clear one.
    if( newClassScope == null )
      newScope.classScope = scope.classScope;
    else
      newScope.classScope = newClassScope;

    if( newBlock == null )
      newScope.block = scope.block;
    else
      newScope.block = newBlock;

    if( newStatement == null )
      newScope.statement = scope.statement;
    else
      newScope.statement = newStatement;

    // staticContext is copied as is, so a caller wanting a different context sets the public field
    // on the result.
    newScope.staticContext = scope.staticContext;
    newScope.errors = scope.errors;

    return newScope;
  }

  public void addError( KotodamaException error ){
    errors.add( error );
  }
  public ArrayList<KotodamaException> getErrors(){
    return errors;
  }

}
