/**
 * Wraps ButtonTurtle with methods for text, font size, click state, movement, position, size,
 * visibility, look, contact and point tests. Each method forwards one call to the inherited turtle
 * and keeps no extra state. Coordinate and size setters read the unchanged axis back first, then
 * call warp or size, so only one axis moves.
 */
class Dama_12508_12479_12531 extends ButtonTurtle {
	void 文字列を_設定する(String テキスト) {
		text(テキスト);
	}
	
	String 文字列を取得する() {
		return text();
	}
	
	int フォントサイズを取得する() {
		return fontsize();
	}
	
	void フォントサイズを_設定する(int サイズ) {
		fontsize(サイズ);
	}
	
	boolean クリックされる() {
		return isClicked();
	}
	
	public void 進める(int 距離) {
		fd(距離);
	}
	
	public void 戻す(int 距離) {
		bk(距離);
	}
	
	public void 右に回す(int 角) {
		rt(角);
	}
	
	public void 左に回す(int 角) {
		lt(角);
	}
	
	void 筆を有効化する() {
		down();
	}
	
	void 筆を無効化する() {
		up();
	}
	
	void Ｘ座標を_設定する(int Ａ) {
		warp(Ａ, getY());
	}
	
	void ｘ座標を_設定する(int Ａ) {
		warp(Ａ, getY());
	}
	
	void X座標を_設定する(int Ａ) {
		warp(Ａ, getY());
	}
	
	void x座標を_設定する(int Ａ) {
		warp(Ａ, getY());
	}
	
	void Ｙ座標を_設定する(int Ａ) {
		warp(getX(), Ａ);
	}
	
	void ｙ座標を_設定する(int Ａ) {
		warp(getX(), Ａ);
	}
	
	void Y座標を_設定する(int Ａ) {
		warp(getX(), Ａ);
	}
	
	void y座標を_設定する(int Ａ) {
		warp(getX(), Ａ);
	}
	
	int Ｘ座標を取得する() {
		return getX();
	}
	
	int ｘ座標を取得する() {
		return getX();
	}
	
	int X座標を取得する() {
		return getX();
	}
	
	int x座標を取得する() {
		return getX();
	}
	
	int Ｙ座標を取得する() {
		return getY();
	}
	
	int ｙ座標を取得する() {
		return getY();
	}
	
	int Y座標を取得する() {
		return getY();
	}
	
	int y座標を取得する() {
		return getY();
	}
	
	/**
	 * Keeps the current height, so for example a 40-high button set to width 100 becomes 100 by
	 * 40.
	 */
	void 横幅を_設定する(int Ａ) {
		size(Ａ, getHeight());
	}
	
	void 縦幅を_設定する(int Ａ) {
		size(getWidth(), Ａ);
	}
	
	int 横幅を取得する() {
		return getWidth();
	}
	
	int 縦幅を取得する() {
		return getHeight();
	}
	
	void する(double Ｘ) {
		scale(Ｘ);
	}
	
	void 隠す() {
		hide();
	}
	
	void 出現させる() {
		show();
	}
	
	boolean 出現状況を取得する() {
		return isShow();
	}
	
	boolean 出現中である() {
		return isShow();
	}
	
	/**
	 * Passes a Dama_30011_20687, one of the types the world facade can add, to the inherited
	 * looks.
	 */
	void 変身する(Dama_30011_20687 他人) {
		looks(他人);
	}
	
	/**
	 * This method and 接触する both call intersects on the same object.
	 */
	boolean 接触情報を取得する(Dama_30011_20687 他人) {
		return intersects(他人);
	}
	
	boolean 接触する(Dama_30011_20687 他人) {
		return intersects(他人);
	}
	
	/**
	 * Each grow or shrink method passes its length unchanged to wide, narrow, tall, little, large
	 * or small.
	 */
	void 長くする(int 長さ) {
		wide(長さ);
	}
	
	void 短くする(int 長さ) {
		narrow(長さ);
	}
	
	void 高くする(int 長さ) {
		tall(長さ);
	}
	
	void 低くする(int 長さ) {
		little(長さ);
	}
	
	void 大きくする(int 長さ) {
		large(長さ);
	}
	
	void 小さくする(int 長さ) {
		small(長さ);
	}
	
	/**
	 * Asks contains whether the point (Ｘ, Ｙ) falls within this button.
	 */
	boolean 含む(int Ｘ, int Ｙ) {
		return contains(Ｘ, Ｙ);
	}

}
