/*
 * Specialises FunctionSigniture for constructors: the verb is fixed at construction, and the
 * generated definition takes the class name and ConstructorType.ins instead of a verb-based name
 * and return type. The overridden setReturnType and setVerb assert false, so with assertions
 * enabled any later change fails, and with them disabled the call does nothing.
 */
package dama.transfer.scope.signiture;

import dama.javamodel.ConstructorDefinition;
import dama.javamodel.modifier.Modifier;
import dama.javamodel.typename.ConstructorType;
import dama.javamodel.typename.TypeName;
import dama.javamodel.typename.Void;
import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;

import java.util.Iterator;

public class ConstructorSigniture extends FunctionSigniture{
  private String className;

  public ConstructorSigniture( String name ){
    className = name;
    try{
      // super.setVerb is required because this class's own setVerb override would assert false;
      // the checked exceptions from building the fixed verb are asserted never to occur.
      super.setVerb( u52d5u8a5eu5b9au7fa9u578b.作成( "新規作成する", u52d5u8a5eu5b9au7fa9u578b.サ行変化形 ) );
    }catch( _Exception_u52d5u8a5eu521du671fu5316 e ){
      assert( false );
    }catch( _Exception_u5909u5316u5b50u97f3u62bdu51fa e ){
      assert( false );
    }
  }

  public void setReturnType(TypeName type){
    assert( false );
  }

  public void setVerb( u52d5u8a5eu5b9au7fa9u578b verb ){
    assert( false );
  }

  public ConstructorDefinition createMethodDefinition(){
    ConstructorDefinition definition = new ConstructorDefinition();

    Iterator<Modifier> modifierIterator = getModifiers();
    while( modifierIterator.hasNext() )
      definition.addModifier( modifierIterator.next() );

    for( int argIndex=0;argIndex<this.getArgSize();argIndex++ ){
      String argName    = getArgName(argIndex);
      TypeName argType  = getArgType(argIndex);

      if( !(argType instanceof Void) ) definition.addArg( argType, argName );
    }

    definition.setName( className );
    definition.setReturnType( ConstructorType.ins );

    return definition;
  }
}
