/*
 * Walks a source string for the token analyzer, keeping a current index and a line-head flag.
 * skipSpace runs first in getIndex, isLineTop, isLineBottom and every token method, so they skip
 * whitespace and comments and may move the index. Only forward clears the line-head flag. The
 * constructor precomputes a DamaCharacter for every character, holding its offset, line number and
 * head/middle/end-of-line state, and getString slices that list into DamaString values.
 */
package dama.compiler.analyzer;

import dama.compiler2.DamaCharacter;
import dama.compiler2.DamaString;

import java.util.ArrayList;

public class SourceGetter {
	/**
	 * 解析ソースである。
	 */
	private String source;
	
	/**
	 * 解析位置インデタックスである。
	 */
	private int index;
	
	/**
	 * 解析位置行頭フラグである。解析位置インデタックスの位置は、行頭(空白文字まで含める)である場合、trueとなる。
	 */
	private boolean lineHeadFlag;
	
	/**
	 * ソースと同じ文字シークエンスを保持するが、各文字は位置情報などの追加情報を持つ。
	 */
	private ArrayList<DamaCharacter> sourceChars;
	
	/**
	 * コンストラクタメソッドである。
	 * インデタックスを 0 、行頭フラグをtrueに初期化する。
	 */
	public SourceGetter(String source){
		/* ソースの初期割り当て */
		this.source = source;
		/* インデタックス初期化 */
		this.index = 0;
		/* 行頭フラグ初期化 */
		this.lineHeadFlag = true;
		/* ソースの解析を行う文字シークエンスの作成 */
		this.initSourceChars();
  	}
	
	/**
	 * sourceCharsの start から end - 1 番目までの文字を返す。
	 * end が範囲外の場合は null を返す。
	 */
	private DamaString getString(int start, int end){
		// Only the upper bound is checked; start is assumed to be a valid index.
		if(end > sourceChars.size()) return null;
		ArrayList<DamaCharacter> chars = new ArrayList<DamaCharacter>();
		for(int i = start; i < end; i++) { chars.add(sourceChars.get(i)); }
		return new DamaString(chars);
	}
	
	/**
	 * ソースの各文字について、ソース上の位置・行上の位置状態・行番号を持つ
	 * DamaCharacterを作成し、sourceCharsに格納する。
	 */
	private void initSourceChars() {
		this.sourceChars = new ArrayList<DamaCharacter>();
		char ch;
		// The line counter increases after a newline is stored, so each newline carries the number
		// of the line it ends.
		int line = 1;
		int positionInSource;
		int positionInLine;
		for(int i = 0; i < source.length(); i++){
			ch = source.charAt(i);
			positionInSource = i;
			positionInLine = this.checkLineState(source, i);
			sourceChars.add(new DamaCharacter(ch, positionInSource, positionInLine, line));
			if(ch == '\n') line++;
		}
	}
	
	/**
	 * position位置の文字の行上の位置状態を返す。
	 * 
	 * - 1 : 行頭(直前から行の先頭またはソース先頭までが空白文字のみ)
	 * - 3 : 行末(直後から行の末尾またはソース末尾までが空白文字のみ)
	 * - 2 : 上記のいずれでもない
	 */
	private int checkLineState(String src, int position){
		
		/* srcの先頭位置の場合は行頭である */
		if(position == 0) return DamaCharacter.HEAD_OF_LINE;
		
		/* 以下、先行確認を行う */
		int pt;
		// Scanning backwards, the first newline or the source start reached across only whitespace
		// marks a head of line. For "  x y", x at 2 reaches -1 and is a head, while y at 4 meets x
		// and breaks.
		for(pt = position-1; pt >= 0; pt--) {
			char ch = src.charAt(pt);
			/* 空白文字のみで改行に達すれば行頭、非空白文字が出現すれば行頭ではない */
			if(ch == '\n') return DamaCharacter.HEAD_OF_LINE;
			else if(TokenResolver.空白文字である(ch) == false) break;
		}
		// The head test runs before the foot test, so a lone word on its line is marked as a line
		// head, not a line end.
		if(pt <= -1) return DamaCharacter.HEAD_OF_LINE;

		/* srcの末尾位置の場合は行末である */
		if(position == src.length()-1) return DamaCharacter.FOOT_OF_LINE;
		
		/* 以下、後続確認を行う */
		int ft;
		// The forward scan mirrors the backward one. In "  x y", y is the last character and is a
		// line end, while x meets y and is marked IN_LINE.
		for(ft = position+1; ft < src.length(); ft++){
			char ch = src.charAt(ft);
			/* 空白文字のみで改行に達すれば行末、非空白文字が出現すれば行末ではない */
			if(ch == '\n') return DamaCharacter.FOOT_OF_LINE;
			else if(TokenResolver.空白文字である(ch) == false) break;
		}
		if(ft >= src.length()) return DamaCharacter.FOOT_OF_LINE;

		return DamaCharacter.IN_LINE;
	}
	
	/**
	 * 空白を読み飛ばした後の解析位置を返す。
	 */
	public int getIndex(){
		skipSpace();
		return index;
	}
	
	/**
	 * getter
	 */
	public String getSource(){
		return source;
	}
	/**
	 * <p><b>本ソースコードを最後まで解析した結果、実行可能なコードが残されていなかった場合に falseとなる</b>
	 */
	public boolean hasMoreSource(){
		/* インデックスがソースコード長を超えていたら */
		if(index >= source.length()) return false;
		/* 残り文字をイテレートする。*/
		for(int i = index; i < source.length(); i++){
			// The scan uses a local counter and never changes index or lineHeadFlag, so it can be
			// called repeatedly without side effects.
			if(TokenResolver.空白文字である(source.charAt(i))) continue;
			else {
				/* コメント記号であれば、改行位置までを読み飛ばす */
				if(TokenResolver.コメント記号判別("" + source.charAt(i)) == true){
					while(i < source.length() && TokenResolver.改行記号である(source.charAt(i)) == false){
						i++;
					}
					// A comment that runs to the end of the source leaves nothing left to run, so
					// the answer is false.
					if(i >= source.length()) return false;
				} else return true;
			}
		}
		return false;
	}
	
	/**
	 * 内部用ソース空白スキップメソッドを実行。
	 * 次のトークン解析の準備。
	 */
	private void skipSpace(){
		// lineHeadFlag is only ever set true here, so after a newline it stays true until forward
		// consumes a character.
		for(int i = index; i < source.length(); i++){
			if(TokenResolver.空白文字である(source.charAt(i))){
				if(TokenResolver.改行記号である(source.charAt(i))){
					lineHeadFlag = true;
				}
				continue;
			}
			else {
				if(TokenResolver.コメント記号判別("" + source.charAt(i)) == true){
					while(i < source.length() && TokenResolver.改行記号である(source.charAt(i)) == false){
						i++;
					}
					index = i;
					/* コメント末尾の改行は次の周回で読み、行頭フラグを立てる */
					i--;
					continue;
				}
				else {
					// If only whitespace remains, this line is never reached and index stays where
					// it was.
					index = i;
					break;
				}
			}
		}
	}
	
	/**
	 * 解析位置から解析範囲分の文字を返す。範囲外の場合は null を返す。
	 */
	public DamaString token(int 解析範囲){
		return _token(解析範囲, 0);
	}
	/**
	 * Returns the characters from index for 解析範囲 + plusAlpha places. With index 5, range 2 and
	 * plusAlpha 1 it gives offsets 5 to 7, or null if the source is shorter than 8.
	 */
	private DamaString _token(int 解析範囲, int plusAlpha){
		skipSpace();
		if(source.length() >= index + 解析範囲 + plusAlpha){
			return this.getString(index, index+解析範囲+plusAlpha);
		} else {
			return null;
		}
	}
	/**
	 * token2 to token4 widen the plain token by one to three characters, and they also return null
	 * if the widened text contains whitespace.
	 */
	public DamaString token2(int 解析範囲){
		DamaString ds = _token(解析範囲, 1);
		return tokenErrorChecker(ds);
	}
	public DamaString token3(int 解析範囲){
		DamaString ds = _token(解析範囲, 2);
		return tokenErrorChecker(ds);
	}
	public DamaString token4(int 解析範囲){
		DamaString ds = _token(解析範囲, 3);
		return tokenErrorChecker(ds);
	}
	/**
	 * With index 5, range 2 and plusAlpha 1, this returns only offset 7.
	 */
	private DamaString _nextToken(int 解析範囲, int plusAlpha){
		skipSpace();
		// Returns only the plusAlpha characters after the range. Like _token it uses >=, since they
		// may end exactly at the end of the source; otherwise it returns null.
		if(source.length() >= index + 解析範囲 + plusAlpha){
			return this.getString(index+解析範囲, index+解析範囲+plusAlpha);
		} else {
			return null;
		}
	}
	public DamaString nextToken(int 解析範囲){
		DamaString ds = _nextToken(解析範囲, 1);
		return tokenErrorChecker(ds);
	}
	public DamaString nextToken2(int 解析範囲){
		DamaString ds = _nextToken(解析範囲, 2);
		return tokenErrorChecker(ds);
	}
	public DamaString nextToken3(int 解析範囲){
		DamaString ds = _nextToken(解析範囲, 3);
		return tokenErrorChecker(ds);
	}
	
	/**
	 * 空白を読み飛ばした後の解析位置が行頭であるかどうかを返す。
	 */
	public boolean isLineTop(){
		skipSpace();
		return lineHeadFlag;
	}

	public boolean isLineBottom(){
		return isLineBottom(0);
	}
	/**
	 * The scan starts 1 + forward characters past index and skips whitespace. A newline or the end
	 * of the source gives true, and any other character gives false. For "ab \n" at index 0 with
	 * forward 1, the space is skipped and the newline returns true.
	 */
	public boolean isLineBottom(int forward){
		skipSpace();
		for(int i = 1 + forward; index+i < source.length(); i++){
			char ch = this.source.charAt(index+i);
			if(TokenResolver.改行記号である(ch)){
				return true;
			} else if(TokenResolver.空白文字である(ch)){
				continue;
			} else return false;
		}
		return true;
	}

	/*
	 * 空白文字を含むトークンは null とする
	 */
	private DamaString tokenErrorChecker(DamaString token) {
		if(token == null) return null;
		if(containsSpace(token.getString())) return null;
		return token;
	}
	
	private boolean containsSpace(String token) {
		boolean contains = false;
		for(char ch:token.toCharArray()) {
			if(TokenResolver.空白文字である(ch)) {
				contains = true;
				break;
			}
		}
		return contains;
	}
	
	/*
	 * ここに限りは、直接String型を利用している
	 */
	public String getConstantString() {
		// No skipSpace is done here, so leading whitespace at the current index is kept in the
		// result.
		int start = index;
		while(hasMoreSource() && !TokenResolver.文字列終了記号判別("" + source.charAt(index))){
			forward(1);
		}
		int end;
		// When the loop stops on the terminator, end includes it. With start 0 and the terminator
		// at 3, the substring covers offsets 0 to 3, and index moves on to 4.
		if(hasMoreSource()) end = index + 1;
		else end = index;
		forward(1);
		return source.substring(start, end);
	}
	
	/**
	 * No bounds check is made; callers are expected to move only over characters already confirmed
	 * to exist.
	 */
	public void forward(int 解析範囲) {
		this.index += 解析範囲;
		this.lineHeadFlag = false;
	}
}
