/*
 * Reads a sentence whose left side is a value and whose right side is a noun used as a name, and
 * records an initial-value definition in the statement scope, typed from the value. The named
 * variable becomes the current value, and only a comment statement is emitted.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.Value;
import dama.javamodel.value.Variable;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.InitialValueDefinition;
import dama.transfer.transfer.ValueToType;
import dama.transfer.transfer.ValueTransfer;

public class SettingValueAndNameTransfer {

	private String name;

	private Value initialValue;
	private TypeName type;

	private boolean isTransferable(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {
		// 左側を初期値、右側を名前とする

		if (!SettingXAndXTransfer.isTransferable(単文))
			return false;

		// Only the right side must be a plain noun; the left side's kind is not restricted here.
		if (!((SettingXAndXTransfer.valueB) instanceof u540du8a5eu578b))
			return false;

		initialValue = ValueTransfer.transfer(SettingXAndXTransfer.valueA,
				scope);
		name = ((u540du8a5eu578b) SettingXAndXTransfer.valueB).表現();
		// The type is derived from the left side's noun and its converted value; an untypeable
		// left side rejects the sentence and nothing is recorded.
		type = ValueToType.transfer(SettingXAndXTransfer.valueA, initialValue,
				scope);
		if (type == null) {
			return false;
		}

		return true;
	}

	/**
	 * 「Xは X」から初期値定義情報を取り出し、scope.statement に登録する
	 */
	public Statement transfer(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {
		if (!isTransferable(単文, scope)) {
			return null;
		}

		scope.statement.add(new InitialValueDefinition(initialValue, name, type));
		scope.statement.setIt(new Variable(name));

		return new CommentStatement("初期値定義情報の取り出し");
	}
}
