/*
 * Converts a sentence of the form 「<condition sentence>限り、<block>を～」 with a u5f37u5909u5316u578b
 * predicate into a Java while loop. isTransferable first checks the shape. It then converts the
 * embedded sentence into the loop condition and the block into a BlockStatement. Both are stored
 * in fields that transfer passes to WhileStatement.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.statement.WhileStatement;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u5f37u5909u5316u578b;
import dama.transfer.error.BlockAnalyzeException;
import dama.transfer.error.WhileAnalyzeException;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;
import dama.transfer.transfer.ValueTransfer;
import dama.type.u4f53u8a00u578b;

public class WhileTransfer {

    /**
     * 繰り返し条件式
     */
    private Value condition;
    /**
     * 繰り返しを行う範囲のブロック
     */
    private BlockStatement repeatBlock;

    private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {

        if (!(単文.用言().変化形() instanceof u5f37u5909u5316u578b)) {
            return false;
        }
        if (!TransferChecker.nounAndParticle(単文, "限り", "を")) {
            return false;
        }

        u4f53u8a00u578b 第一体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
        u4f53u8a00u578b 第二体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言();

        // The condition must itself be a simple sentence, which ValueTransfer turns into the
        // condition value.
        if (!(第一体言 instanceof u5358u6587u578b)) {
            return false;
        }
        if (!(第二体言 instanceof JPBlock)) {
            return false;
        }

        // Once the shape matches, a failed conversion throws instead of returning false, so the
        // failure leaves transfer as an error rather than as a non-match.
        condition = ValueTransfer.transfer(第一体言, scope);
        if (condition == null) {
            // 繰り返し条件を解析できなかったため解析失敗とし、例外をthrowします。
            throw new WhileAnalyzeException(第一体言.始まり位置(), 第一体言.終わり位置(), "繰り返し条件の解析に失敗しました。");
        }

        repeatBlock = new BlockTransfer().transfer((JPBlock) 第二体言, scope);
        if (repeatBlock == null) {
            // ブロックを解析できなかったため解析失敗とし、例外をthrowします。
            throw new BlockAnalyzeException(第二体言.始まり位置(), 第二体言.終わり位置());
        }

        return true;
    }

    public Statement transfer(u5358u6587u578b sentence, Scopes scope) throws KotodamaException {

        if (!isTransferable(sentence, scope)) {
            return null;
        }

        return new WhileStatement(sentence, this.condition, this.repeatBlock);
    }
}
