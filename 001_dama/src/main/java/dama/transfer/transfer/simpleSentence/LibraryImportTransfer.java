/*
 * Handles a sentence whose verb expression is 参照する and that has a single を argument. The
 * argument's noun expression becomes a library name. isTransferable fills libraryName and transfer
 * then uses it.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.DamaClassLoader;
import dama.transfer.scope.Scopes;

public class LibraryImportTransfer
{
    private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException
    {
        if( !( 単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b ) )
        {
            return false;
        }
        // Compares the verb's whole expression, whereas the other checks in this package compare
        // the 終止形 of its 変化形.
        if( !単文.用言().表現().equals( "参照する" ) )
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
        String 第一助詞 = ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 0 ) ).助詞().表現();
        if( ! 第一助詞.equals( "を" ) )
        {
            return false;
        }
        libraryName = ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 0 ) ).体言().表現();

        return true;
    }

    private String libraryName;

    public Statement transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException
    {
        if( !isTransferable( 単文, scope ) )
        {
            return null;
        }

        //クラスローダーに参照ライブラリとして登録する。
        DamaClassLoader.addLibraryName( libraryName );
        // The registration is a static side effect on DamaClassLoader that happens during
        // transfer. The returned CommentStatement only records it and carries no executable code.
        return new CommentStatement( "ライブラリ「" + libraryName + "」を参照するように設定しました。" );
    }
}
