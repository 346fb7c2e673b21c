/*
 * Converts a parsed nominal token into a Java-model Value, or returns null when no translation
 * applies. Literal token classes go to dedicated constant transfers. A u540du8a5eu578b is tried as
 * "それ", then as boolean, integer, variable and null, and the first non-null result wins. A
 * u5358u6587u578b is unwrapped when it is a single "で" modifier sentence; otherwise it is tried as
 * a comparison sentence, then as a lone method invocation. Compound expressions go to
 * ExpressionTransfer, and brackets recurse and wrap their content.
 */
package dama.transfer.transfer;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.Statement;
import dama.javamodel.value.MethodInvoke;
import dama.javamodel.value.Parenthesis;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.u5358u9805u5f0fu578b;
import dama.nihongomodel.compound.u6bd4u8f03u5f0fu578b;
import dama.nihongomodel.compound.u7b97u8853u5f0fu578b;
import dama.nihongomodel.compound.u8ad6u7406u5f0fu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.noun.u5b9fu6570u5024u578b;
import dama.nihongomodel.noun.u6574u6570u5024u578b;
import dama.nihongomodel.noun.u6587u5b57u5217u578b;
import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30a2u30ebu52a9u52d5u8a5eu578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.constant.BooleanTransfer;
import dama.transfer.transfer.constant.CompareSentenceTransfer;
import dama.transfer.transfer.constant.DoubleTransfer;
import dama.transfer.transfer.constant.ExpressionTransfer;
import dama.transfer.transfer.constant.IntegerTransfer;
import dama.transfer.transfer.constant.NullTransfer;
import dama.transfer.transfer.constant.StringTransfer;
import dama.transfer.transfer.constant.VariableTransfer;
import dama.type.u4f53u8a00u578b;

import java.util.ArrayList;

/**
 * 体言をValueに変換する
 */
public class ValueTransfer {
	public static Value transfer(
		u4f53u8a00u578b 体言,
		Scopes scope
	)throws KotodamaException {
		// Holds each attempt's result in the noun and sentence chains; null means that attempt did
		// not apply.
		Value value = null;
		if(体言 instanceof u6587u5b57u5217u578b) {
			return StringTransfer.transfer(
				(u6587u5b57u5217u578b)体言
			);
		}
		else if(体言 instanceof u6574u6570u5024u578b) {
			return IntegerTransfer.transfer(
				(u6574u6570u5024u578b)体言
			);
		}
		else if(体言 instanceof u5b9fu6570u5024u578b) {
			return DoubleTransfer.transfer(
				(u5b9fu6570u5024u578b)体言
			);
		}
		else if(体言 instanceof u540du8a5eu578b) {
			final u540du8a5eu578b 名詞 = (u540du8a5eu578b)体言;

			if(名詞.表現().equals("それ")) {
				// "それ" resolves to the value the current statement scope exposes through getIt,
				// before any other lookup.
				return scope.statement.getIt();
			}

			// Because the first non-null attempt returns, a noun accepted by BooleanTransfer or
			// IntegerTransfer never reaches the variable lookup.
			value = BooleanTransfer.transfer(名詞);
			if(value != null) return value;

			value = IntegerTransfer.transfer(名詞);
			if(value != null) return value;

			value = VariableTransfer.transfer(名詞,scope);
			if(value != null) return value;

			value = NullTransfer.transfer(名詞);
			if(value != null) return value;

			//not found
			return null;
		}
		else if(体言 instanceof u5358u6587u578b) {
			{
				final u5358u6587u578b 単文 = (u5358u6587u578b)体言;
				// This shape translates as the value of the modifier's inner noun; ValueToType
				// applies the identical test so types are computed on the same token.
				if(
					単文.用言().変化形() instanceof u30a2u30ebu52a9u52d5u8a5eu578b &&
					単文.連用修飾数() == 1 &&
					単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b &&
					((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(0)).助詞().表現().equals("で")
				) return transfer(
					((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(0)).体言(),
					scope
				);
			}
			value = new CompareSentenceTransfer().transfer((u5358u6587u578b)体言,scope);
			if(value != null) return value;

			{
				final ArrayList<Statement> s = SimpleSentenceTransfer.transfer(
					(u5358u6587u578b)体言,
					scope
				);
				// Accepted only when the sentence produces exactly one statement and it is a
				// MethodInvoke, which serves as both Statement and Value; null, empty or
				// multi-statement results give null.
				if(
					s != null &&
					s.size() == 1 && 
					s.get(0) instanceof MethodInvoke
				) return (MethodInvoke)s.get(0);
			}
			//not found
			return null;
		}
		else if(体言 instanceof u7b97u8853u5f0fu578b) {
			return ExpressionTransfer.arithTransfer(
				(u7b97u8853u5f0fu578b)体言,
				scope
			);
		}
		else if(体言 instanceof u6bd4u8f03u5f0fu578b) {
			return ExpressionTransfer.compareTransfer(
				(u6bd4u8f03u5f0fu578b)体言,
				scope
			);
		}
		else if(体言 instanceof u8ad6u7406u5f0fu578b) {
			return ExpressionTransfer.logicalTransfer(
				(u8ad6u7406u5f0fu578b)体言,
				scope
			);
		}
		else if(体言 instanceof u5358u9805u5f0fu578b) {
			return ExpressionTransfer.singleExpressionTransfer(
				(u5358u9805u5f0fu578b)体言,
				scope
			);
		}
		else if(体言 instanceof u62ecu5f27u578b) {
			//括弧
			Value 内容 = transfer(
					((u62ecu5f27u578b)体言).内容(),
					scope
				);
			// A bracket whose content cannot be translated yields null instead of an empty
			// Parenthesis.
			if(内容 == null) {
				return null;
			}
			return new Parenthesis(内容);
		}
		else {
				// Unrecognised token kinds produce null, leaving callers to handle the failure.
				return null;
		}
	}
}
