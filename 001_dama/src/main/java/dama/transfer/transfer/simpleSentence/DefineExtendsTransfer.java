/*
 * Treats a sentence with a u30b5u884cu5909u5316u578b verb and one u540du8a5eu578b modifier marked
 * を as naming the superclass of the class being defined. Its field and methods are static, so
 * isTransferable leaves extendsType in shared state that transfer reads immediately afterwards.
 * After the shape matches, three cases raise ClassDefinitionAnalyzeException: a type name that
 * does not resolve, one that resolves to a non-class type, or an extends class that is already
 * set. Otherwise transfer sets the superclass on the class scope's definition and returns a
 * CommentStatement naming it.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.TypeName;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.error.ClassDefinitionAnalyzeException;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.type.TypeNameTransfer;
import dama.type.u4f53u8a00u578b;

/**
 * 継承クラスの宣言を解析します。
 */
public class DefineExtendsTransfer {
	/**
	 * 継承するクラスの型
	 */
	private static TypeName extendsType;

	/**
	 * 入力が継承クラスの宣言に該当するかどうかを判定します。
	 * @param 単文 判断対象の単文
	 * @param scope スコープ
	 * @return 入力が継承クラスの宣言に該当するかどうか
	 * @throws KotodamaException コンパイルエラー
	 */
	private static boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		if (!(単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b)) {
			return false;
		}

		if (単文.連用修飾数() != 1) {
			return false;
		}

		if (!(単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
			return false;
		}

		String 第一助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).助詞().表現();
		if (!第一助詞.equals("を")) {
			return false;
		}

		u4f53u8a00u578b 体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
		if (!(体言 instanceof u540du8a5eu578b)) {
			return false;
		}

		String 型名 = 体言.表現();
		// From here on the sentence is committed to being an extends declaration, so failures
		// throw instead of returning false.
		extendsType = TypeNameTransfer.transfer(型名);

		if (extendsType == null) {
			throw new ClassDefinitionAnalyzeException(体言.始まり位置(), 体言.終わり位置(), "継承クラス名の解析に失敗しました。");
		}
		if (!(extendsType instanceof ClassName)) {
			// プリミティブ型を継承させようとしている場合
			throw new ClassDefinitionAnalyzeException(体言.始まり位置(), 体言.終わり位置(), "継承クラスにプリミティブクラス名を宣言することは出来ません。");
		}

		// Only the first such sentence in a class succeeds. Any later one finds the extends class
		// already set on the definition and is rejected.
		if (scope.classScope.getDefinition().getExtendsClass() != null) {
			throw new ClassDefinitionAnalyzeException(体言.始まり位置(), 体言.終わり位置(), "継承クラスは既に宣言されています。");
		}

		return true;
	}

	public static Statement transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		if (!isTransferable(単文, scope)) {
			return null;
		}

		// The cast holds because isTransferable throws for any type that is not a ClassName.
		scope.classScope.getDefinition().setExtendsClass((ClassName) extendsType);
		return new CommentStatement("継承クラス（" + ((ClassName) extendsType).getName() + "）を設定しました。");
	}
}
