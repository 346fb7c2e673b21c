/*
 * Translates a naming sentence, one noun marked with と and the verb 名付ける, into a variable
 * declaration with an initial value. The value comes from the statement scope: its current value
 * if one is set, otherwise a zero default for a pending primitive type.
 */
package dama.transfer.transfer.simpleSentence;

import dama.javamodel.statement.DefinitionAssignmentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.BooleanName;
import dama.javamodel.typename.CharName;
import dama.javamodel.typename.DoubleName;
import dama.javamodel.typename.IntName;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.BooleanValue;
import dama.javamodel.value.CharValue;
import dama.javamodel.value.DoubleValue;
import dama.javamodel.value.IntValue;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u5f31u5909u5316u578b;
import dama.transfer.error.Dama2JavaError;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueToType;

public class NamingValueTransfer {

	private String name;
	private TypeName type;
	private Value initialValue;

	private boolean isTransferable(u5358u6587u578b 単文, Scopes scope)
			throws Dama2JavaError {
		// A failed check returns false and transfer then returns null; fields set before the
		// failure are simply overwritten next time.
		if (!(単文.用言().変化形() instanceof u5f31u5909u5316u578b))
			return false;

		if (!単文.用言().変化形().終止形().equals("名付ける"))
			return false;
		if (!(単文.連用修飾数() == 1))
			return false;
		if (!(単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b))
			return false;
		String 第一助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).助詞().表現();
		if (!第一助詞.equals("と"))
			return false;
		if (!(((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言() instanceof u540du8a5eu578b))
			return false;

		// チェック済みなので安心しる
		name = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言().表現();

		// A current value, such as a Variable set by the Setting transfers or a call stored by
		// MethodInvokeTransfer.transfer, takes precedence over a pending primitive type.
		if (scope.statement.getIt() != null) {
			// 直近の代名詞が使えるので
			initialValue = scope.statement.getIt();
			// No source noun is passed, so the type comes from the value alone, and an untypeable
			// value rejects the sentence.
			type = ValueToType.transfer(null, initialValue, scope);
			if (type == null) {
				return false;
			}
		} else {
			// 型だけが示されている場合
			if (scope.statement.getPrimitiveTypeConstruction() == null) {
				return false;
			}
			type = scope.statement.getPrimitiveTypeConstruction();

			// 初期値
			if (type instanceof IntName) {
				initialValue = new IntValue(0);
			} else if (type instanceof DoubleName) {
				initialValue = new DoubleValue(0.0);
			} else if (type instanceof CharName) {
				initialValue = new CharValue(' ');
			} else if (type instanceof BooleanName) {
				initialValue = new BooleanValue(false);
			} else
				return false;
		}

		return true;
	}

	/**
	 * 「Xと名付ける」を DefinitionAssignmentStatement に翻訳する
	 */
	public Statement transfer(u5358u6587u578b 単文, Scopes scope)
			throws Dama2JavaError {
		// After the checks pass, a declaration is built and the name is added to the block scope,
		// where MethodInvokeTransfer's getVariableType lookup can find its type.
		if (!isTransferable(単文, scope))
			return null;

		// 変数を作成する
		Statement stm = new DefinitionAssignmentStatement(単文, type, name,
				initialValue);
		{
			// ブロックのスコープに変数を登録する
			scope.block.add(name, type);
		}
		return stm;
	}

}
