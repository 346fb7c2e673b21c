/**
 * Wraps TextTurtle with methods for its text, font size, movement, pen, size, visibility and
 * position. Each method forwards one call to the inherited turtle. Setters that change one axis
 * read the other axis back first, so that axis stays where it was.
 */
class Dama_12486_12461_12473_12488 extends TextTurtle {
	public void 文字列を_設定する(String Ａ) {
		text(Ａ);
	}
	
	public void 文字列を_設定する(int Ａ) {
		// Numbers become text by string concatenation, so 5 shows as "5" and 2.5 as "2.5".
		text("" + Ａ);
	}
	
	public void 文字列を_設定する(double Ａ) {
		text("" + Ａ);
	}
	
	public void フォントサイズを_設定する(int size) {
		fontsize(size);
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
	
	/**
	 * Changes only the width: the current height is passed back to size unchanged.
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
	
	void 退去する() {
		hide();
	}
	
	void 出現する() {
		show();
	}
	
	boolean 出現状況を取得する() {
		return isShow();
	}
	
	/**
	 * Full-width, half-width, upper- and lower-case spellings each call the same warp. Only the x
	 * value changes, and getY keeps the current y.
	 */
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
}
