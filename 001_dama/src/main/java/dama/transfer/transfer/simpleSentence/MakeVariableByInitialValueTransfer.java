/*
 * Turns a 作る sentence with no modifiers into a variable declaration followed by an assignment of
 * the initial value. The name, type and value come from the definition pairs already collected in
 * the statement scope, not from the sentence itself. One InitialValueDefinition gives a plain
 * variable, and a second pair that is a VariableAsFinalDefinition with the same name makes it
 * final. The name is also registered in the current block scope, so a later declaration of the
 * same name in that scope is rejected.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.AssignmentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.statement.VariableDefinitionStatement;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.Value;
import dama.javamodel.value.Variable;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.error.VariableDefinitionAnalyzeException;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.InitialValueDefinition;
import dama.transfer.scope.definition.VariableAsFinalDefinition;

import java.util.ArrayList;

public class MakeVariableByInitialValueTransfer
{
    private boolean isTransferable(u5358u6587u578b 単文, Scopes scope)
    {
        //[文法的に正しいか検査]
        if( ! 単文.用言().変化形().終止形().equals( "作る" ) )
        {
            return false;
        }
        if( 単文.連用修飾数() != 0 )
        {
            return false;
        }
        // Accepts only one or two pairs. Index 0 must always be the InitialValueDefinition that
        // carries the type, name and initial value.
        if( scope.statement.getDefinitionPairSize() != 1 && scope.statement.getDefinitionPairSize() != 2 )
        {
            return false;
        }
        if( !( scope.statement.getDefinitionPairList( 0 ) instanceof InitialValueDefinition ) )
        {
            return false;
        }

        //final変数を作りたいみたいな表現だった場合は。
        if( scope.statement.getDefinitionPairSize() == 2 )
        {
            if( !( scope.statement.getDefinitionPairList( 1 ) instanceof VariableAsFinalDefinition ) )
            {
                return false;
            }
            //定義情報(１)が定義情報(０)のFinalであること。
            InitialValueDefinition initialSetting = ( InitialValueDefinition ) scope.statement.getDefinitionPairList( 0 );
            VariableAsFinalDefinition finalSetting = ( VariableAsFinalDefinition ) scope.statement.getDefinitionPairList( 1 );
            // Example: pairs naming x and x pass, while pairs naming x and y return false.
            if( ! finalSetting.name.equals( initialSetting.name ) )
            {
                return false;
            }
        }

        return true;
    }

    public ArrayList<Statement> transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException
    {
        if( !isTransferable( 単文, scope ) )
        {
            return null;
        }

        InitialValueDefinition pair = ( InitialValueDefinition ) scope.statement.getDefinitionPairList( 0 );
        TypeName 型 = pair.type;
        String 変数名 = pair.name;
        Value 初期値 = pair.initialValue;

        //定義情報が２つならfinal変数。
        boolean finalか = false;
        if( scope.statement.getDefinitionPairSize() == 2 )
        {
            finalか = true;
        }
        //すでに存在するか確認
        if( scope.block.existVariable( 変数名 ) )
        {
            // A name already present in the block scope stops translation with an error spanning
            // the sentence's start and end positions, before anything is registered.
            throw new VariableDefinitionAnalyzeException(単文.始まり位置(),単文.終わり位置(),"既に変数「"+変数名+"」は宣言されています。重複宣言は認められません。");
        }
        //カレントブロックに変数を登録
        scope.block.add( 変数名, 型 );

        //ＪＡＶＡ構文の作成
        ArrayList<Statement> statementList = new ArrayList<>();
        // The declaration must come before the assignment. For a final x with value v the list is
        // a final declaration of x, then x = v.
        statementList.add( new VariableDefinitionStatement( 単文, 型, 変数名, finalか ) );
        statementList.add( new AssignmentStatement( 単文, new Variable( 変数名 ), 初期値 ) );

        return statementList;
    }
}
