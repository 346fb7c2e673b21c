/*
 * Recognises a simple sentence whose 用言 has a u5f31u5909u5316u578b form and exactly two
 * u540du8a5eu3068u52a9u8a5eu578b modifiers, marked に and を in either order, and turns it into one
 * AssignmentStatement. isTransferable checks the shape and stores the target name and the
 * converted value in instance fields. transfer then builds the statement from those fields, so the
 * two must run back to back on the same instance. Once the particles match, a bad target, an
 * undeclared variable, an unconvertible value or mismatched types raise AssignmentAnalyzeException
 * instead of returning false.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.AssignmentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.DoubleName;
import dama.javamodel.typename.IntName;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.Value;
import dama.javamodel.value.Variable;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u5f31u5909u5316u578b;
import dama.transfer.error.AssignmentAnalyzeException;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueToType;
import dama.transfer.transfer.ValueTransfer;
import dama.type.u4f53u8a00u578b;

import java.util.ArrayList;

/**
 * 代入文(AssignmentStatement)を扱えるかを判定し、代入文に変換します。
 */
public class AssignmentTransfer {
	/** 代入先の変数名 */
	private String target;
	/** 代入する値 */
	private Value value;

	/**
	 * 代入文へ変換可能かを判定し、副作用としてフィールドに変換に必要な情報を一時保存します。
	 * 本メソッドはtransferと連動して使用されることが前提です。isTransferableとtransferは一対で使用されなければいけません。
	 */
	private boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		// 変化形
		if (!(単文.用言().変化形() instanceof u5f31u5909u5316u578b)) {
			return false;
		}

		// 連用修飾語（格助詞）が二つ
		if (単文.連用修飾数() != 2) {
			return false;
		}

		if (!(単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
			return false;
		}

		if (!(単文.連用修飾(1) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
			return false;
		}

		String 第一助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).助詞().表現();
		String 第二助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).助詞().表現();

		// に、を
		if (!(第一助詞.equals("に") && 第二助詞.equals("を")
				|| 第一助詞.equals("を") && 第二助詞.equals("に"))) {
			return false;
		}

		u4f53u8a00u578b 代入先体言;
		// The target comes from whichever modifier carries に. For a sentence where modifier 0 is
		// marked を and modifier 1 is marked に, the else-if branch reads modifier 1.
		if (第一助詞.equals("に")) {
			代入先体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
			if (!(代入先体言 instanceof u540du8a5eu578b)) {
				throw new AssignmentAnalyzeException(
						代入先体言.始まり位置(),
						代入先体言.終わり位置(),
						"代入先の解析に失敗しました。");
			}
			target = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言().表現();
		} else if (第二助詞.equals("に")) {
			代入先体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言();
			if (!(代入先体言 instanceof u540du8a5eu578b)) {
				throw new AssignmentAnalyzeException(
						代入先体言.始まり位置(),
						代入先体言.終わり位置(),
						"代入先の解析に失敗しました。");
			}
			target = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言().表現();
		} else {
			// This branch is unreachable after the particle check above, because one of the two
			// particles is always に here.
			代入先体言 = null;
			assert false;
		}

		// The target must already be declared in the block scope. The error span is the target
		// noun, not the whole sentence.
		if (scope.block.getVariableType(target) == null) {
			throw new AssignmentAnalyzeException(代入先体言.始まり位置(), 代入先体言.終わり位置(), "変数が宣言されていません。");
		}

		u4f53u8a00u578b value表現 = null;
		if (第一助詞.equals("を")) {
			value表現 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
		} else if (第二助詞.equals("を")) {
			value表現 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言();
		} else {
			assert false;
		}

		// The value comes from the modifier marked を. A null result from ValueTransfer is reported
		// as an error rather than treated as a non-match.
		value = ValueTransfer.transfer(value表現, scope);
		if (value == null) {
			throw new AssignmentAnalyzeException(value表現.始まり位置(), value表現.終わり位置(), "代入値が解析出来ませんでした。");
		}
		TypeName 代入先型 = ValueToType.transfer(代入先体言, new Variable(target), scope);
		TypeName 代入値型 = ValueToType.transfer(value表現, value, scope);
		// Int widens to double: a DoubleName target with an IntName value passes. The reverse, an
		// IntName target with a DoubleName value, falls through to the type-mismatch error.
		if (代入先型.equals(DoubleName.ins) && 代入値型.equals(IntName.ins)) {
			return true;
		} else if (代入先型.equals(代入値型)) {
			return true;
		} else {
			throw new AssignmentAnalyzeException(単文.始まり位置(), 単文.終わり位置(), "代入先と代入値の型が一致しません。");
		}
	}

	/**
	 * DAMA文が変換可能な場合のみ、変換を行います。
	 *
	 * @param 単文 与えられたDAMA文
	 * @return 与えられたDAMA文に変換可能な場合は、解析済の構文要素。そうでない場合はnull
	 */
	public ArrayList<Statement> transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
		// null means the sentence is not an assignment. A match yields a list holding exactly one
		// statement.
		if (!isTransferable(単文, scope)) {
			return null;
		}

		ArrayList<Statement> s = new ArrayList<>();
		s.add(new AssignmentStatement(単文, new Variable(target), value));
		return s;
	}

}
