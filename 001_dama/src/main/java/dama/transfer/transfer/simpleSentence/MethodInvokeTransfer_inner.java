/*
 * Resolves a call to a procedure of the class being translated. It looks the verb's dictionary
 * form up in the class scope and treats every modifier of the sentence, the first included, as an
 * argument. Only a static context yields a call, a StaticMethodInvoke on the current class name;
 * otherwise null is returned.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.typename.ClassName;
import dama.javamodel.value.MethodInvoke;
import dama.javamodel.value.StaticMethodInvoke;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.signiture.FunctionSigniture;
import dama.type.u9023u7528u4feeu98feu578b;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 自クラス内における手続き呼び出し
 */
public class MethodInvokeTransfer_inner extends MethodInvokeTransfer {

	private ArrayList<u9023u7528u4feeu98feu578b> 実引数部;
	private Iterator<FunctionSigniture> i;

	/**
	 * 変換処理が可能かどうか。実引数などを設定する
	 */
	private boolean transferable(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {

		String verb = 単文.用言().変化形().終止形();

		// Null means no function of that name exists; a non-null iterator may still yield no match
		// in getFunction.
		i = scope.classScope.getFunctions(verb);
		if (i == null) {
			// この名前の関数がスコープ内に存在しない
			return false;
		}

		実引数部 = new ArrayList<u9023u7528u4feeu98feu578b>();
		for (int j = 0; j < 単文.連用修飾数(); j++) {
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

		// getFunction also fills the inherited 実引数 map read below.
		signiture = super.getFunction(i, 実引数部, scope);
		if (signiture == null)
			return null;

		MethodInvoke invoke = null;

		if (scope.staticContext) {
			invoke = new StaticMethodInvoke(単文);

			((StaticMethodInvoke) invoke)
					.setReceiver(new ClassName(null, scope.classScope
							.getDefinition().getName()));
			invoke.setMethodName(signiture.getMethodName());

			// Arguments follow formal order and Void formals add none, so formals (int を, Void で)
			// give exactly one argument.
			for (int j = 0; j < signiture.getArgSize(); j++) {
				if (!signiture.getArgType(j).equals(dama.javamodel.typename.Void.ins)) {
					invoke.addArgs(実引数.get(signiture.getArgParticle(j)));
				}
			}
			return invoke;

		} else {
			assert (false);
			// インスタンス文脈からの呼び出しは未対応
		}

		return null;
	}

}
