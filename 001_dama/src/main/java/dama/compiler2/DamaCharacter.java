package dama.compiler2;

/**
* プログラムを構成する1文字1文字について表すクラス
* ソースコードから読み取った文字情報などを保持している
*/
public class DamaCharacter {

	/**
	* 文の先頭であることを示す定数
	*/
	public static final int
		HEAD_OF_LINE = 1;

	/**
	* 文の途中であることを示す定数
	*/
	public static final int
		IN_LINE = 2;

	/**
	* 文の最後であることを示す定数
	*/
	public static final int
		FOOT_OF_LINE = 3;

	/**
	* 文字
	*/
	private char ch;

	/**
	* プログラムの先頭から何文字目の文字かを表す。
	* 負の値にはできない
	*/
	private int positionOfProgram;

	/**
	* 1つの行を基準とした際、この文字が文の先頭か、途中か、最後かを表す値で、
	* この値を定数 HEAD_OF_LINE、IN_LINE、FOOT_OF_LINEと比較することで構文解析が可能である。
	*/
	private int positionOfLine;

	/**
	* 現在の文字があるプログラム中の行を表す
	* 1以上の値ではなければならない
	*/
	private int line;

	/**
	* DamaCharacterのコンストラクタ
	* @param c	 -- 読み込んだ文字
	* @param posOfProgram	 -- 読み込んだ文字がプログラムの先頭から何文字目かを表す値
	* @param posOfLine	 -- 読み込んだ文字が文の先頭か、途中か、最後かを示す値
	* @param lineNum	 -- 読み込んだ文字が何行目に位置するのかを表す値
	*/
	public DamaCharacter(char c, int posOfProgram, int posOfLine, int lineNum) {

		// 値が負だった場合にエラー
		if (posOfProgram < 0) {
			// Position 0 is accepted here, so character counting starts at zero, while line
			// numbers below must start at 1.
			throw new RuntimeException("posOfProgram=" + posOfProgram);
		}

		// Only HEAD_OF_LINE, IN_LINE or FOOT_OF_LINE (1 to 3) pass, so the is... methods always
		// see one of the three constants.
		if (HEAD_OF_LINE <= posOfLine && FOOT_OF_LINE >= posOfLine) {
			// if the value is according to the rules ...
			// do nothing 
		}else{
			throw new RuntimeException("posOfLine=" + posOfLine);
		}

		// 行数が1未満だった場合にエラー
		if (lineNum < 1) {
			throw new RuntimeException("line=" + lineNum);
		}

		// The char itself is never checked, so any character, including whitespace, can be stored.
		ch = c;
		positionOfProgram = posOfProgram;
		positionOfLine = posOfLine;
		line = lineNum;
	}

	/**
	* 読み込んだ文字を返す
	* @return ch 読み込んだ文字
	*/
	public final char getChar() {
		return ch;
	}

	/**
	* この文字が何行目にあるかを返す
	* @return line この文字の行数
	*/
	public final int getLine() {
		return line;
	}

	/**
	* この文字がプログラムのどの文字目にあるかを返す
	* @return positionOfProgram この文字のプログラム上での文字数目
	*/
	public final int getPositionOfProgram() {
		return positionOfProgram;
	}

	/**
	* この文字が文の最初かを知るための関数
	* @return この文字が文の最初の場合はtrue, そうでない場合はfalse
	*/
	public final boolean isHeadOfLine() {
		
		if (positionOfLine == HEAD_OF_LINE) {
			return true;
		}else {
			return false;
		}
	}

	/**
	* この文字が文の途中かを知るための関数
	* @return この文字が文の途中の場合はtrue, そうでない場合はfalse
	*/
	public final boolean isInLine() {
		
		if (positionOfLine == IN_LINE) {
			return true;
		}else {
			return false;
		}
	}

	/**
	* この文字が文の終わりかを知るための関数
	* @return この文字が文の終わりの場合はtrue, そうでない場合はfalse
	*/
	public final boolean isFootOfLine() {
		
		if (positionOfLine == FOOT_OF_LINE) {
			return true;
		}else {
			return false;
		}
	}

}
