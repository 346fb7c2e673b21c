/*
 * Translates a sentence with one noun marked with を and the verb 返す into a return statement of
 * that noun's converted value; any other sentence gives null.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.ReturnStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u5f37u5909u5316u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueTransfer;
import dama.type.u4f53u8a00u578b;

public class ReturnTransfer {

	private Value returnValue;

	private boolean isTransferable(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {
		// 「Xを返す」を return X とする

		// 強変化型
		// 返すこと
		// 連用修飾数が1
		// ヲ格を持つ

		if (!(単文.用言().変化形() instanceof u5f37u5909u5316u578b))
			return false;
		// Compares the verb's own expression, not its dictionary form as the call and naming
		// transfers do.
		if (!単文.用言().表現().equals("返す"))
			return false;
		if (!(単文.連用修飾数() == 1))
			return false;
		// Modifier 0 is cast to u540du8a5eu3068u52a9u8a5eu578b below, so this check must reject
		// any other kind.
		if (!TransferChecker.nounAndParticle(単文, "を"))
			return false;

		u4f53u8a00u578b value表現 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();

		// This is null if X cannot be converted, and then the sentence is not accepted.
		returnValue = ValueTransfer.transfer(value表現, scope);
		return returnValue != null;
	}

	/**
	 * 「Xを返す」を ReturnStatement に翻訳する
	 */
	public Statement transfer(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {
		if (!isTransferable(単文, scope))
			return null;

		return new ReturnStatement(単文, returnValue);
	}

}
