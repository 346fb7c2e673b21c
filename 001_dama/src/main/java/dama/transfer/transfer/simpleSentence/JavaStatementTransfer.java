/*
 * Recognises a sentence whose verb has the 終止形 Java実行する and exactly one を argument of type
 * u6587u5b57u5217u578b. It returns that argument's text, without its first and last characters, as
 * a raw Java statement. isTransferable leaves the stripped text in the java field, which transfer
 * reads right after.
 */
package dama.transfer.transfer.simpleSentence;

import dama.javamodel.Java;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u6587u5b57u5217u578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.scope.Scopes;
import dama.type.u4f53u8a00u578b;

public class JavaStatementTransfer
{
    private boolean isTransferable(u5358u6587u578b 単文, Scopes scope)
    {
        if( !( 単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b ) )
        {
            return false;
        }
        if( !単文.用言().変化形().終止形().equals( "Java実行する" ) )
        {
            return false;
        }
        if( 単文.連用修飾数() != 1 )
        {
            return false;
        }
        if( !( 単文.連用修飾( 0 ) instanceof u540du8a5eu3068u52a9u8a5eu578b ) )
        {
            return false;
        }
        if( !( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 0 ) ).助詞().表現().equals( "を" ) )
        {
            return false;
        }
        u4f53u8a00u578b 第一引数 = ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 0 ) ).体言();
        if( !( 第一引数 instanceof u6587u5b57u5217u578b ) )
        {
            return false;
        }
        //前後の括りを外す
        java = ( ( u6587u5b57u5217u578b ) 第一引数 ).表現();
        // Drops one character from each end, so an expression of length 5 holding abc between two
        // delimiters yields abc. An expression shorter than two characters makes substring throw.
        java = java.substring( 1, java.length() - 1 );

        return true;
    }

    private String java;

    public Statement transfer(u5358u6587u578b 単文, Scopes scope)
    {
        if( !isTransferable( 単文, scope ) )
        {
            return null;
        }

        return new Java( java );
    }
}
