/**
 * Card turtle whose text and font size are read and set here.
 */
class Dama_12459_12540_12489 extends CardTurtle{
	String 内容を取得する() {
		return text();
	}
	
	void 設定する(int 番号) {
		text(番号);
	}
	
	int フォントサイズを取得する() {
		return fontsize();
	}
	
	void フォントサイズを_設定する(int サイズ) {
		fontsize(サイズ);
	}
}
