package dama.compiler2;

import java.util.ArrayList;
import java.util.Collection;

/**
* DamaCharacterを複数組み合わせて何らかの語句を構成するときに使用する。
* 1つの語句を構成するapiを提供することを目的とする
*/
public class DamaString {
	/**
	* このDamaStringを構成する文字列
	* (例) プログラム上に "public" と出現した場合、これに"public"がセットされる
	*/
	private String string;

	/**
	* このオブジェクトにより構成される文字群を表す
	*/
	private ArrayList<DamaCharacter> characters;


	public DamaString(DamaCharacter ch) {
		characters = new ArrayList<DamaCharacter>();
		characters.add(ch);
		string = "" + ch.getChar();
	}

	/**
	* コンストラクタ
	* @param arrayList 読み込んだプログラムの任意の行において、おなじ空白文字で区切られた単語を表す
	*/
	public DamaString(Collection<DamaCharacter> arrayList) {

		// The argument is copied into a new list, so later changes to the caller's collection do
		// not change this word.
		this.characters = new ArrayList<DamaCharacter>(arrayList);

		string = "";

		for (DamaCharacter ch : characters) {
			string += ch.getChar();
		}
	}

	/**
	* 与えられた文字群からDamaStringを構成できるかを調べる。
	* 全ての文字が同じ行にあり、プログラム上の順に並んでいる必要がある。
	* @return DamaStringを構成することができる場合はtrue、できない場合はfalseを返却する
	*/
	public static boolean isCreateDamaString(Collection<DamaCharacter> array) {
		// An empty collection makes next() throw NoSuchElementException, so callers must pass at
		// least one character.
		int startLine = array.iterator().next().getLine();

		// 全ての文字が同じ行にあるかを調べる
		for (DamaCharacter c : array) {
			if (startLine != c.getLine()) {
				// 始点となる文字の行と、それ以外の文字の行が違う場合はfalseを返却 (forを抜ける)
				return false;
			}
		}

		// 全ての文字がプログラム上の順に並んでいるか
		int ppos = array.iterator().next().getPositionOfProgram();

		for (DamaCharacter c : array) {
			// Equal positions pass, so positions 4, 5, 5, 7 give true, while 4, 6, 5 give false.
			if (ppos <= c.getPositionOfProgram()) {
				// 直前の文字より後ろにある場合は次の文字へ進む
				ppos = c.getPositionOfProgram();
			}else {
				// 順序が逆転している場合はfalseが返却される
				return false;
			}
		}

		// 全ての文字が同じ行に順に並んでいる場合
		return true;
	}

	/**
	* この文字がどんな文字列かを返す
	* @return string この文字がどんな文字列かを表す
	*/
	public final String getString() {
		return string;
	}

	/**
	* この文字列の起点が何行目にあるかを返す
	* @return first().getLine() この文字列の起点が何行目にあるかを返す
	*/
	public final int getLine() {
		return first().getLine();
	}

	/**
	* この文字の始点のプログラム上での文字数目を返す
	* @return first().getPositionOfProgram()  この文字列の始点のプログラム上での文字数目
	*/
	public final int getPositionOfProgram() {
		return first().getPositionOfProgram();
	}

	/**
	* この文字の終点のプログラム上での文字数目を返す
	* @return last().getPositionOfProgram()  この文字列の終点のプログラム上での文字数目
	*/
	public final int getEndPositionOfProgram() {
		return last().getPositionOfProgram();
	}

	/**
	* この文字列の文字数を返す
	* return 自分の構成要素となっている文字DamaCharacters.size()の値
	*/
	public final int getLength() {
		// ArrayListに含まれている文字の数がこの単語の文字数を表す
		return characters.size();
	}

	/**
	* この文字列が文の最初かを知るための関数
	* @return この文字列が文の最初の場合はtrue, そうでない場合はfalse
	*/
	public final boolean isHeadOfLine() {
		// 先頭文字のisHeadOfLineを返す
		return first().isHeadOfLine();
	}

	/**
	* この文字列が文の途中かを知るための関数
	* @return この文字列が文の途中の場合はtrue, そうでない場合はfalse
	*/
	public final boolean isInLine() {

		// This is derived from both ends. A word whose first character is HEAD_OF_LINE returns
		// false even if its middle characters are IN_LINE.
		if (!isHeadOfLine() && !isFootOfLine()) {
			// この文字列が文の最初 or 文の最後では無いならば、 true を返却
			return true;
		}else {
			return false;
		}
	}

	/**
	* この文字列が文の最後かを知るための関数
	* @return この文字列が文の最後の場合はtrue, そうでない場合はfalse
	*/
	public final boolean isFootOfLine() {
		// 末尾文字のisFootOfLineを返す
		return last().isFootOfLine();
	}

	/**
	 * An empty list, built from an empty collection, makes get(0) throw here and in every getter
	 * that uses it.
	 */
	private DamaCharacter first() {
		// 先頭の文字を取得
		return characters.get(0);
	}

	private DamaCharacter last() {
		// 末尾の文字を取得
		return characters.get(characters.size() - 1);
	}
}
