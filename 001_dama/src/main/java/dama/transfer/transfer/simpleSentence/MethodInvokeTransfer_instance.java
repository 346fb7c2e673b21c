/*
 * Resolves a call on an object. The first modifier's noun is converted to a value, that value's
 * class is found, and the verb is looked up among the class's functions, with the remaining
 * modifiers as arguments. transferable stores the receiver, candidate iterator and argument list
 * in fields that _transfer then uses, so it must run first. Unlike the inner analyzer, no
 * static-context check is made.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.MethodInvoke;
import dama.javamodel.value.PrimitiveValue;
import dama.javamodel.value.StringValue;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.DamaClassLoader;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.transfer.scope.signiture.FunctionSigniture;
import dama.transfer.transfer.ValueToType;
import dama.transfer.transfer.ValueTransfer;
import dama.transfer.transfer.type.DamaClassName;
import dama.type.u4f53u8a00u578b;
import dama.type.u9023u7528u4feeu98feu578b;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * インスタンスに対する手続き呼び出し
 */
public class MethodInvokeTransfer_instance extends MethodInvokeTransfer {
	private Value receiver = null;

	private ArrayList<u9023u7528u4feeu98feu578b> 実引数部;

	private Iterator<FunctionSigniture> i;

	/**
	 * 変換処理が可能かどうか。実引数などを設定する
	 */
	private boolean transferable(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {

		String verb = 単文.用言().変化形().終止形();

		// The receiver must be the first modifier and a noun with a particle; the particle itself
		// is not checked.
		if (!(単文.連用修飾数() > 0 && 単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
			return false;
		}

		u4f53u8a00u578b 主体 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();

		receiver = ValueTransfer.transfer(主体, scope);
		if (receiver == null) {
			return false;
		} else {
			if (receiver instanceof PrimitiveValue) { // プリミティブ型の変数に対しては手続き呼び出しができません
				return false;
			} else if (receiver instanceof StringValue) {
				// 文字列に対する手続き呼び出しは未対応
				return false;
			}

			// Only a receiver typed as a DamaClassName can carry methods here; any other or
			// unknown type rejects the sentence.
			TypeName type = ValueToType.transfer(主体, receiver, scope);

			if (type != null && type instanceof DamaClassName) {
				KotodamaClassDefinition define = DamaClassLoader.transfer(
						(DamaClassName) type, 主体.始まり位置(), 主体.終わり位置());

				// null: the class is still being loaded. A call on its own type looks in the
				// class being translated; any other such class is not resolved.
				if (define == null) {
					if (!((DamaClassName) type).getName().equals(scope.classScope.getDefinition().getName()))
						return false;
					i = scope.classScope.getFunctions(verb);
				} else {
					// A loaded class with no function under this verb is rejected before an
					// iterator is made, since get would return null.
					if (define.moveFunctionList.get(verb) == null)
						return false;
					i = define.moveFunctionList.get(verb).iterator();
				}
				if (i == null) {
					// この名前の関数がスコープ内に存在しない
					return false;
				}
			} else {
				return false;
			}
		}

		// 先頭の連用修飾は受け手なので、引数は2つ目から
		実引数部 = new ArrayList<u9023u7528u4feeu98feu578b>();
		for (int j = 1; j < 単文.連用修飾数(); j++) {
			実引数部.add(単文.連用修飾(j));
		}

		return true;
	}

	/**
	 * 手続き呼び出し型を生成する。
	 * 
	 * ▼getSignitureからFunctionSignitureを得る
	 */
	public MethodInvoke _transfer(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {
		if (!transferable(単文, scope))
			return null;

		// inner と違い static 判定はしない

		signiture = super.getFunction(i, 実引数部, scope);
		if (signiture == null)
			return null;

		// A plain MethodInvoke carries the receiver value, and arguments follow formal order,
		// skipping Void formals as the other analyzers do.
		MethodInvoke invoke = new MethodInvoke(単文);
		invoke.setReceiver(receiver);
		invoke.setMethodName(signiture.getMethodName());

		for (int j = 0; j < signiture.getArgSize(); j++) {
			if (!signiture.getArgType(j).equals(dama.javamodel.typename.Void.ins)) {
				invoke.addArgs(実引数.get(signiture.getArgParticle(j)));
			}
		}
		return invoke;
	}

}
