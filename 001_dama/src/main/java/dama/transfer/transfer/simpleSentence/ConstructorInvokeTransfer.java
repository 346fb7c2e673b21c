/*
 * Recognises sentences whose verb's 終止形 is 新規作成する and records an instance construction in the
 * statement scope. The sentence takes either one modifier (type name を) or two (first argument を,
 * then type name を). isTransferable resolves the type through TypeNameTransfer and stores it, plus
 * the optional argument, in fields that transfer reads, so they run as a pair on the same
 * instance. Class types become a ConstructorInvoke handed to scope.statement.setIt. Primitive
 * types go to setPrimitiveTypeConstruction. In both cases the returned statement is only a
 * CommentStatement.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.PrimitiveName;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.ConstructorInvoke;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.DamaClassLoader;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueTransfer;
import dama.transfer.transfer.type.DamaClassName;
import dama.transfer.transfer.type.TypeNameTransfer;
import dama.type.u4f53u8a00u578b;

import java.util.ArrayList;

/**
 * インスタンス生成文(ConstructorInvoke)を扱えるかを判定し、インスタンス生成文に変換します。
 */
public class ConstructorInvokeTransfer {
	/** 生成する対象の型 */
	private TypeName typeName;

	/** コンストラクタの第一引数の値 */
	private Value arg;

	/**
	 * 入力がインスタンス生成文か判定し、副作用に生成する対象の型の情報を保持します。
	 * @param 単文 判断対象の単文
	 * @param scope スコープ
	 * @return インスタンス生成文の条件を満たすかどうか
	 * @throws KotodamaException コンパイルエラー
	 */
	private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		// 用言部は「新規作成する」のみ
		if (!(単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b)) {
			return false;
		}

		if (!単文.用言().変化形().終止形().equals("新規作成する")) {
			return false;
		}

		// 連用修飾語は一つ、（型名）を、もしくは（第一引数）を（型名）を の二つ
		if (単文.連用修飾数() != 1 && 単文.連用修飾数() != 2) {
			return false;
		}

		// The type name is always the last modifier. With one modifier it is at index 0; with two
		// it is at index 1 and the argument is at index 0.
		int 型名の位置;
		if (単文.連用修飾数() == 1) {
			型名の位置 = 0;
		} else {
			型名の位置 = 1;
		}

		if (!(単文.連用修飾(型名の位置) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
			return false;
		}

		String 型名の助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(型名の位置)).助詞().表現();
		if (!型名の助詞.equals("を")) {
			return false;
		}

		if (!(((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(型名の位置)).体言() instanceof u540du8a5eu578b)) {
			return false;
		}

		u4f53u8a00u578b クラス名 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(型名の位置)).体言();
		String target = クラス名.表現();
		// An unresolvable name returns false rather than throwing, so the sentence is simply not
		// treated as a construction.
		typeName = TypeNameTransfer.transfer(target);
		if (typeName == null) {
			return false;
		}

		// A DamaClassName is handed to DamaClassLoader.transfer with the class name's source span.
		// This happens before the argument is checked, so the call is made even when the argument
		// check later returns false.
		if (typeName instanceof DamaClassName) {
			DamaClassLoader.transfer((DamaClassName) typeName, クラス名.始まり位置(), クラス名.終わり位置());
		}

		// 連用修飾語は第一引数の有無による
		if (単文.連用修飾数() == 2) {
			int 引数の位置 = 0;
			if (!(単文.連用修飾(引数の位置) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
				return false;
			}

			String 引数の助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(引数の位置)).助詞().表現();
			if (!引数の助詞.equals("を")) {
				return false;
			}

			u4f53u8a00u578b 引数値 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
			// A null from ValueTransfer makes the whole sentence a non-match rather than an error.
			arg = ValueTransfer.transfer(引数値, scope);
			if (arg == null) {
				return false;
			}
		}

		return true;
	}

	public Statement transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		if (!isTransferable(単文, scope)) {
			return null;
		}

		// setIt receives the invoke before the argument is added, but addArgs acts on that same
		// object afterwards.
		if (typeName instanceof ClassName) {
			ConstructorInvoke invoke = new ConstructorInvoke(単文, (ClassName) typeName, new ArrayList<>());
			scope.statement.setIt(invoke);
			if (arg != null) {
				invoke.addArgs(arg);
			}
		} else if (typeName instanceof PrimitiveName) {
			scope.statement.setPrimitiveTypeConstruction(typeName);
		} else {
			assert false;
		}

		return new CommentStatement("コンストラクタ呼び出し");
	}
}
