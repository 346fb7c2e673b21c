/*
 * Attaches an else block to the most recent if statement. It matches a u30b5u884cu5909u5316u578b
 * sentence whose two modifiers, checked by TransferChecker.nounAndParticle with ならば and を, are a
 * u5358u6587u578b reading そうでない and a JPBlock. The block is converted by BlockTransfer into a
 * field, which transfer then sets as the else block of scope.statement.getPrevIfStatement().
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.IfStatement;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.error.IfElseAnalyzeException;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;

/**
 * else節を解析します。
 */
public class ElseTransfer {
	private BlockStatement elseStatement;

	private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		if (!(単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b)) {
			return false;
		}

		if (!TransferChecker.nounAndParticle(単文, "ならば", "を")) {
			return false;
		}

		if (!(((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言() instanceof u5358u6587u578b)) {
			return false;
		}

		if (!((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言().表現().equals("そうでない")) {
			return false;
		}

		if (!(((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言() instanceof JPBlock)) {
			return false;
		}

		// The block is converted before the preceding if is looked up. An error inside the block
		// is therefore reported before the missing-if error, and a null conversion makes the
		// sentence a non-match.
		elseStatement = new BlockTransfer().transfer((JPBlock) ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言(),
				scope);
		if (elseStatement == null) {
			return false;
		}

		// The shape already matched, so a missing preceding if is a compile error rather than a
		// non-match.
		if (scope.statement.getPrevIfStatement() == null) {
			throw new IfElseAnalyzeException(単文.始まり位置(), 単文.終わり位置(), "「そうでないなら\uff5e」に対応する「\uff5eならば」がありません。");
		}

		return true;
	}

	public Statement transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		if (!isTransferable(単文, scope)) {
			return null;
		}

		IfStatement prevIfStatement = scope.statement.getPrevIfStatement();
		prevIfStatement.setElseBlock(elseStatement);

		return new CommentStatement("else節を追加");
	}
}
