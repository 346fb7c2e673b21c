/*
 * Carries per-statement state during translation: definitions queued in insertion order, the
 * current it value, the previous if statement, one constructible primitive type, and types
 * recorded per value. Each piece is simply overwritten or appended; nothing here falls back to an
 * enclosing scope.
 */
package dama.transfer.scope;

import dama.javamodel.statement.IfStatement;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.Value;
import dama.transfer.scope.definition.DefinitionPair;
import dama.transfer.scope.definition.VariableDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class StatementScope{
  private Value it;
  private ArrayList<DefinitionPair> definitionPairList;
  private TypeName primitiveTypeConstruction;
  private IfStatement prevIfStatement;
  /**
   * A HashMap keyed by Value, so lookups rely on Value's equals and hashCode, and an unrecorded
   * value yields null.
   */
  private HashMap<Value,TypeName> valueTypeMap;

  // 生成可能なプリミティブ型がある場合、ここに登録する(後から登録したものが優先される)
  public void setPrimitiveTypeConstruction( TypeName type ){
    primitiveTypeConstruction = type;
  }
  public TypeName getPrimitiveTypeConstruction(){
    return this.primitiveTypeConstruction;
  }

  public StatementScope(){
    definitionPairList = new ArrayList<DefinitionPair>();
    valueTypeMap = new HashMap<Value,TypeName>();
  }

  public void add( DefinitionPair pair ){
    definitionPairList.add( pair );
  }

  /**
   * Shorthand for add(new VariableDefinition(type, name)); note the argument order is the reverse
   * of that constructor's.
   */
  public void add( String name, TypeName type ){
    definitionPairList.add( new VariableDefinition( type, name ) );
  }

  public Iterator<DefinitionPair> getDefinitionPairList(){
    return definitionPairList.iterator();
  }

  /**
   * Indexes follow insertion order; an index outside 0 to size minus one throws
   * IndexOutOfBoundsException.
   */
  public DefinitionPair getDefinitionPairList( int index ){
    return definitionPairList.get( index );
  }

  public int getDefinitionPairSize(){
    return definitionPairList.size();
  }

  public void setIt( Value it ){
    this.it = it;
  }

  public Value getIt(){
    return it;
  }

  public void setPrevIfStatement( IfStatement ifStatement ){
    this.prevIfStatement = ifStatement;
  }

  public IfStatement getPrevIfStatement(){
    return prevIfStatement;
  }

  public void putValueAndType( Value value, TypeName type ){
    valueTypeMap.put( value, type );
  }

  public TypeName getTypeFromValue( Value value ){
    return valueTypeMap.get( value );
  }

}
