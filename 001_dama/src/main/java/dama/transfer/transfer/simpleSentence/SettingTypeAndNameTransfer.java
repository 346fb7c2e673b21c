/*
 * Reads a sentence whose two sides are nouns, the left a variable name and the right a type name,
 * and records a variable definition in the statement scope. The new variable becomes the current
 * value for a following sentence, such as a naming one, and only a comment statement is emitted.
 */
package dama.transfer.transfer.simpleSentence;

import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.Variable;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.VariableDefinition;
import dama.transfer.transfer.type.TypeNameTransfer;

public class SettingTypeAndNameTransfer {

	//例:
	//変数Aは整数

	private String name;
	private TypeName type;

	private boolean isTransferable(u5358u6587u578b 単文) {
		// 変数Aは整数
		// 断定

		if (!SettingXAndXTransfer.isTransferable(単文))
			return false;

		// valueA and valueB are static fields set by SettingXAndXTransfer.isTransferable, so they
		// must be read right after that call.
		if (!((SettingXAndXTransfer.valueA) instanceof u540du8a5eu578b)) {
			return false;
		}

		if (!((SettingXAndXTransfer.valueB) instanceof u540du8a5eu578b)) {
			return false;
		}

		{

			name = ((u540du8a5eu578b) SettingXAndXTransfer.valueA).表現();
			String typeName = ((u540du8a5eu578b) SettingXAndXTransfer.valueB).表現();

			// 右側を型名として解釈する

			type = TypeNameTransfer.transfer(typeName);
			// A right side that is not a known type name rejects the sentence.
			if (type == null) {
				return false;
			}

		}
		return true;
	}

	/**
	 * 「Xは 型名」から変数定義情報を取り出し、scope.statement に登録する
	 */
	public Statement transfer(u5358u6587u578b 単文, Scopes scope) {
		if (!isTransferable(単文)) {
			return null;
		}

		scope.statement.add(new VariableDefinition(type, name));
		scope.statement.setIt(new Variable(name));

		return new CommentStatement("変数定義情報の取り出し");
	}
}
