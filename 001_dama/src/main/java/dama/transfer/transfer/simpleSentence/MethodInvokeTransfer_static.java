/*
 * Resolves a call whose first modifier names a class. The noun's text is read as a type name, that
 * class's definition is loaded, and the verb is looked up among its functions, with the other
 * modifiers becoming arguments. transferable fills the receiver, candidate and argument fields
 * that _transfer then uses.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.StaticMethodInvoke;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.DamaClassLoader;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.transfer.scope.signiture.FunctionSigniture;
import dama.transfer.transfer.type.DamaClassName;
import dama.transfer.transfer.type.TypeNameTransfer;
import dama.type.u4f53u8a00u578b;
import dama.type.u9023u7528u4feeu98feu578b;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * クラス名を受け手とする手続き呼び出し
 */
public class MethodInvokeTransfer_static extends MethodInvokeTransfer {
	private TypeName receiver = null;

	private ArrayList<u9023u7528u4feeu98feu578b> 実引数部;

	private Iterator<FunctionSigniture> i;

	/**
	 * 変換処理が可能かどうか。実引数などを設定する
	 */
	private boolean transferable(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {

		String verb = 単文.用言().変化形().終止形();

		if (!(単文.連用修飾数() > 0 && 単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
			return false;
		}

		u4f53u8a00u578b 主体 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();

		// The noun is read as a type name from its text alone, not converted as a value.
		receiver = TypeNameTransfer.transfer(主体.表現());
		if (receiver == null) {
			return false;
		}

		if (receiver != null && receiver instanceof DamaClassName) {

			KotodamaClassDefinition define = DamaClassLoader.transfer(
					((DamaClassName) receiver), 主体.始まり位置(), 主体.終わり位置());

			// Unlike the instance analyzer, a class that is still loading is not resolved here,
			// even the class being translated.
			if (define == null) {
				return false;
			}

			if (define.moveFunctionList.get(verb) == null)
				return false;
			i = define.moveFunctionList.get(verb).iterator();

			// 引数
			実引数部 = new ArrayList<u9023u7528u4feeu98feu578b>();
			// The first modifier is the receiver, so arguments start at index 1.
			for (int j = 1; j < 単文.連用修飾数(); j++) {
				実引数部.add(単文.連用修飾(j));
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * 手続き呼び出し型を生成する。
	 * 
	 * ▼getSignitureからFunctionSignitureを得る
	 */
	public StaticMethodInvoke _transfer(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {

		if (!transferable(単文, scope))
			return null;

		// The call object is built before matching; when no signature fits, it is dropped and null
		// returned.
		StaticMethodInvoke invoke = new StaticMethodInvoke(単文);
		invoke.setReceiver(receiver);
		signiture = super.getFunction(i, 実引数部, scope);
		if (signiture == null)
			return null;

		invoke.setMethodName(signiture.getMethodName());

		for (int j = 0; j < signiture.getArgSize(); j++) {
			if (!signiture.getArgType(j).equals(dama.javamodel.typename.Void.ins)) {
				invoke.addArgs(実引数.get(signiture.getArgParticle(j)));
			}
		}
		return invoke;
	}

}
