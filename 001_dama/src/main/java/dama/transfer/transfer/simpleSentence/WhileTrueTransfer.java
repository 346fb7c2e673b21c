/*
 * Converts 「無条件で<block>を～」 with a u5f37u5909u5316u578b predicate into a while loop whose condition
 * is the literal true. Only the noun 「無条件」 marked by 「で」 selects this form. The block is converted
 * by BlockTransfer and kept in a field for transfer to use.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.statement.WhileStatement;
import dama.javamodel.value.BooleanValue;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u5f37u5909u5316u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;
import dama.type.u4f53u8a00u578b;

/**
 * 無条件の繰り返し文
 */
public class WhileTrueTransfer {

    /**
     * 繰り返しを行う範囲のブロック
     */
    private BlockStatement repeatBlock;

    private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {

        if (!(単文.用言().変化形() instanceof u5f37u5909u5316u578b)) {
            return false;
        }
        if (!TransferChecker.nounAndParticle(単文, "で", "を")) {
            return false;
        }

        u4f53u8a00u578b 第一体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
        u4f53u8a00u578b 第二体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言();

        // 「無条件で」と入れることで無条件の繰り返し文を呼び出せます。
        if (第一体言 instanceof u540du8a5eu578b) {
            if (!((u540du8a5eu578b) 第一体言).表現().equals("無条件")) {
                return false;
            }
            if (!(第二体言 instanceof JPBlock)) {
                return false;
            }
            // Unlike WhileTransfer, a block that fails to convert gives a non-match (false) rather
            // than an exception.
            repeatBlock = new BlockTransfer().transfer((JPBlock) 第二体言, scope);
            if (repeatBlock == null) {
                return false;
            }

            return true;
        }
        return false;
    }

    public Statement transfer(u5358u6587u578b sentence, Scopes scope) throws KotodamaException {

        if (!isTransferable(sentence, scope)) {
            return null;
        }

        // A new BooleanValue(true) is the condition, so only the body itself can end the loop.
        return new WhileStatement(sentence, new BooleanValue(true), this.repeatBlock);
    }
}
