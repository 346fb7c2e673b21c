/*
 * Describes a callable as a verb, modifiers, return type and ordered arguments, each argument a
 * name, particle and type held in three parallel lists. getMethodName builds a Java method name
 * from the Void-typed arguments plus the verb's 終止形, while createMethodDefinition makes parameters
 * from the non-Void arguments only, so the two split the arguments between name and parameter
 * list.
 */
package dama.transfer.scope.signiture;

import dama.javamodel.MethodDefinition;
import dama.javamodel.modifier.Modifier;
import dama.javamodel.typename.TypeName;
import dama.javamodel.typename.Void;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;

import java.util.ArrayList;
import java.util.Iterator;

public class FunctionSigniture{
  private ArrayList<Modifier>  modifiers;
  private TypeName             returnType;
  private ArrayList<String>    argNames;
  private ArrayList<String>    argParticles;
  private ArrayList<TypeName>  argType;
  private u52d5u8a5eu5b9au7fa9u578b verb;

  public FunctionSigniture(){
    this.modifiers    = new ArrayList<Modifier>();
    // The return type stays Void.ins until setReturnType is called.
    this.returnType   = Void.ins;
    this.argNames     = new ArrayList<String>();
    this.argParticles = new ArrayList<String>();
    this.argType      = new ArrayList<TypeName>();
  }

  public void setVerb( u52d5u8a5eu5b9au7fa9u578b verb ){
    this.verb = verb;
  }

  /**
   * An argument given without a type is stored as Void.ins, which puts it in the method name
   * instead of the parameter list.
   */
  public void addArg( String argName, String argParticle ){
    addArg( argName, argParticle, Void.ins );
  }

  /**
   * All three lists grow together, keeping index i aligned across name, particle and type;
   * getArgSize reads argNames alone on that basis.
   */
  public void addArg( String argName, String argParticle, TypeName argType ){
    argNames.add( argName );
    argParticles.add( argParticle );
    this.argType.add( argType );
  }

  public String  getArgName( int i ){
    return argNames.get(i);
  }
  public Iterator<String>  getArgName(){
    return argNames.iterator();
  }

  public String  getArgParticle( int i ){
    return argParticles.get(i);
  }

  public Iterator<String>  getArgParticle(){
    return argParticles.iterator();
  }

  public TypeName getArgType( int i ){
    return argType.get(i);
  }

  public Iterator<TypeName>  getArgType(){
    return argType.iterator();
  }

  public int   getArgSize(){
    return argNames.size();
  }

  public u52d5u8a5eu5b9au7fa9u578b getVerb(){//メソッド定義を作成する際に正しい変化形を取り出すため
    return verb;
  }

  public void addModifier( Modifier modifier ){
    modifiers.add( modifier );
  }

  public Iterator<Modifier> getModifiers(){
    return modifiers.iterator();
  }

  public void setReturnType( TypeName returnType ){
    this.returnType = returnType;
  }

  public TypeName getReturnType(){
    return this.returnType;
  }

  public MethodDefinition createMethodDefinition(){//抽象メソッドの場合はボディがないだけなのでsetBodyしなければ良い
    MethodDefinition methodDefinition = new MethodDefinition();

    Iterator<Modifier> modifierIterator = getModifiers();
    while( modifierIterator.hasNext() )
      methodDefinition.addModifier( modifierIterator.next() );

    for( int argIndex=0;argIndex<this.getArgSize();argIndex++ ){
      String argName    = getArgName(argIndex);
      TypeName argType  = getArgType(argIndex);

      if( !(argType instanceof Void) ) methodDefinition.addArg( argType, argName );
    }

    methodDefinition.setName( this.getMethodName() );
    methodDefinition.setReturnType( this.getReturnType() );

    return methodDefinition;
  }

  public String getMethodName(){//呼び出す時に必要
    StringBuffer buf = new StringBuffer();

    for( int argIndex=0;argIndex<this.getArgSize();argIndex++ ){
      if( getArgType(argIndex).equals(Void.ins) ){//型がVoidの引数のみ名前と助詞をメソッド名に含める
        buf.append( getArgName(argIndex) + getArgParticle(argIndex) );
        // For Void arguments (a, を) then (b, に) and a verb whose 終止形 is v, the result is aを_bにv,
        // because no underscore is added after the final argument.
        if( argIndex != this.getArgSize() - 1 ) buf.append("_");
      }
    }
    // setVerb must have been called before this, since getVerb returns the stored field directly.
    buf.append( this.getVerb().終止形() );

    return buf.toString();
  }
}
