/*
 * Turns a 作る sentence with no modifiers, and exactly one VariableDefinition in the statement
 * scope, into a declaration with no initial value. The name and type are first registered in the
 * current block scope.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.Statement;
import dama.javamodel.statement.VariableDefinitionStatement;
import dama.javamodel.typename.TypeName;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.error.VariableDefinitionAnalyzeException;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.VariableDefinition;

public class MakeVariableByTypeTransfer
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
        // Exactly one pair is required. With two pairs this returns false and no declaration is
        // made.
        if( scope.statement.getDefinitionPairSize() != 1 )
        {
            return false;
        }
        if( !( scope.statement.getDefinitionPairList( 0 ) instanceof VariableDefinition ) )
        {
            return false;
        }

        return true;
    }

    public Statement transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException
    {
        if( !isTransferable( 単文, scope ) )
        {
            return null;
        }

        // The cast is guaranteed by the instanceof check in isTransferable, which transfer always
        // runs first.
        VariableDefinition pair = ( VariableDefinition ) scope.statement.getDefinitionPairList( 0 );
        TypeName 型 = pair.type;
        String 変数名 = pair.name;

        //すでに存在するか確認
        if( scope.block.existVariable( 変数名 ) )
        {
            // A duplicate name throws a VariableDefinitionAnalyzeException covering the whole
            // sentence, before the block scope is changed.
            throw new VariableDefinitionAnalyzeException(単文.始まり位置(),単文.終わり位置(),"既に変数「"+変数名+"」は宣言されています。重複宣言は認められません。");
        }

        //カレントブロックに変数を登録
        scope.block.add( 変数名, 型 );

        //ＪＡＶＡ構文の作成
        return new VariableDefinitionStatement( 単文, 型, 変数名 );
    }
}
