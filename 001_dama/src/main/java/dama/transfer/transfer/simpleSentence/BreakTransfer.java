/*
 * Matches only the sentence 繰り返しを脱出する and turns it into a BreakStatement. The checks are a
 * u30b5u884cu5909u5316u578b verb whose expression is 脱出する, a single modifier accepted by
 * TransferChecker.nounAndParticle with を, and a 体言 reading 繰り返し. Any other sentence yields null.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.BreakStatement;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.scope.Scopes;

/**
 * loop文を抜け出すを解析します。
 * <pre><code>
 * 繰り返しを脱出する。
 * </code></pre>
 */
public class BreakTransfer {

	private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		if (!(単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b)) {
			return false;
		}

		if (!単文.用言().表現().equals("脱出する")) {
			return false;
		}

		if (単文.連用修飾数() != 1) {
			return false;
		}

		if (!TransferChecker.nounAndParticle(単文, "を")) {
			return false;
		}

		if (!((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言().表現().equals("繰り返し")) {
			return false;
		}

		return true;
	}

	/**
	 * No fields are involved, so unlike the other transfers this instance carries no state between
	 * the check and the build.
	 */
	public Statement transfer(u5358u6587u578b sentence, Scopes scope) throws KotodamaException {
		if (!isTransferable(sentence, scope)) {
			return null;
		}

		return new BreakStatement(sentence);
	}
}
