/*
 * Turns a sentence with a ならば condition and a を block into an if statement, or attaches it to the
 * preceding one. isTransferable checks the sentence and stores the converted condition and
 * then-block in instance fields, and transfer then reads them, so both calls must run in that
 * order on the same instance. The previous-if slot of the statement scope is state shared between
 * sentences. When the slot is empty, a new if starts. Otherwise the new if becomes the else block
 * of the stored one and takes its place in the slot.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.IfStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;
import dama.transfer.transfer.ValueTransfer;

/**
 * 「条件ならば、ブロックを～する。」という単文をif文に変換する。
 */
public class IfTransfer
{
    /**
     * Returns false at the first failed check. The casts of modifiers 0 and 1 below assume that
     * TransferChecker.nounAndParticle has accepted the ならば and を pair.
     */
    private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException
    {
        //[文法的に正しいか検査]
        if( !( 単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b ) )
        {
            return false;
        }
        if( !TransferChecker.nounAndParticle( 単文, "ならば", "を" ) )
        {
            return false;
        }

        //条件
        condition = ValueTransfer.transfer( ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 0 ) ).体言(), scope );
        if( condition == null )
        {
            return false;
        }

        //ブロック
        if( ! ( ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 1 ) ).体言() instanceof JPBlock ) )
        {
            return false;
        }

        thenStatement = new BlockTransfer().transfer( ( JPBlock ) ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 1 ) ).体言(), scope );
        if( thenStatement == null )
        {
            return false;
        }

        return true;
    }

    private Value         condition;
    private BlockStatement thenStatement;

    public Statement transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException
    {
        if( ! isTransferable( 単文, scope ) )
        {
            return null;
        }

        //単なる文（Ifがないとき）
        if( scope.statement.getPrevIfStatement() == null )
        {
            // Starts a new chain with no else block and records it, so the next matching sentence
            // attaches to it.
            IfStatement if文 = new IfStatement( 単文, condition, thenStatement, null );
            scope.statement.setPrevIfStatement( if文 );
            return if文;
        }
        //もしくは連なる文
        else
        {
            IfStatement 直前のPrevIf = scope.statement.getPrevIfStatement();
            IfStatement 今回のPrevIf = new IfStatement( 単文, condition, thenStatement, null );
            // Example: for sentences A, B and C in a row, A is returned as the if, B becomes A's
            // else block and C becomes B's, since each new if replaces the stored one.
            直前のPrevIf.setElseBlock( 今回のPrevIf );
            scope.statement.setPrevIfStatement( 今回のPrevIf );

            //else節は直前のif文に追加済みなので、ここではコメントだけを返す。
            return new CommentStatement( "else節を追加" );
        }
    }
}
