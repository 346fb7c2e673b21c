/**
 * Static helpers over TurtleWorld. They set up the world, add five kinds of turtle-like objects,
 * redraw, pause, and read key and mouse state. Each method forwards exactly one call to
 * TurtleWorld, its eventCapture or its window and keeps no state of its own. Each mouse query has
 * two names, and both names return the same eventCapture result.
 */
public class Dama_12454_12451_12531_12489_12454 {
	public static void main(String[] args) {
		
	}
	
	public static void 初期化する() {
		TurtleWorld.initialize();
	}
	
	/**
	 * All five overloads pass their argument unchanged to the same TurtleWorld.addTurtle, so any
	 * of these types can be added to the world.
	 */
	public static void 追加する(Dama_20096 亀Ａ) {
		TurtleWorld.addTurtle(亀Ａ);
	}
	
	public static void 追加する(Dama_30011_20687 亀Ａ) {
		TurtleWorld.addTurtle(亀Ａ);
	}
	
	public static void 追加する(Dama_12486_12461_12473_12488 亀Ａ) {
		TurtleWorld.addTurtle(亀Ａ);
	}
	
	public static void 追加する(Dama_20837_12428_29289 Ａ) {
		TurtleWorld.addTurtle(Ａ);
	}
	
	public static void 追加する(Dama_12508_12479_12531 ボタン) {
		TurtleWorld.addTurtle(ボタン);
	}
	
	public static void 再描画する() {
		TurtleWorld.update();
	}
	
	public static void 待機する(double 時間) {
		TurtleWorld.sleep(時間);
	}
	
	public static int キー情報を取得する() {
		return TurtleWorld.key();
	}
	
	public static int マウスＸ座標を取得する() {
		return TurtleWorld.mouseX();
	}
	
	public static int マウスＹ座標を取得する() {
		return TurtleWorld.mouseY();
	}
	
	/**
	 * This method and the next both call mouseDown, so they always give the same answer.
	 */
	public static boolean マウスクリック情報を取得する() {
		return TurtleWorld.eventCapture.mouseDown();
	}
	
	public static boolean マウスクリックされる() {
		return TurtleWorld.eventCapture.mouseDown();
	}
	
	public static boolean マウス左クリック情報を取得する() {
		return TurtleWorld.eventCapture.leftMouseDown();
	}
	
	public static boolean マウス左クリックされる() {
		return TurtleWorld.eventCapture.leftMouseDown();
	}
	
	public static boolean マウス右クリック情報を取得する() {
		return TurtleWorld.eventCapture.rightMouseDown();
	}
	
	public static boolean マウス右クリックされる() {
		return TurtleWorld.eventCapture.rightMouseDown();
	}
	
	public static boolean マウスダブルクリック情報を取得する() {
		return TurtleWorld.eventCapture.doubleClick();
	}
	
	public static boolean マウスダブルクリックされる() {
		return TurtleWorld.eventCapture.doubleClick();
	}
	
	/**
	 * Package-private, so only classes in this package can resize the window through here.
	 */
	static void 横幅を_設定する(int Ｗ) {
		TurtleWorld.window.width(Ｗ);
	}
	
	static void 縦幅を_設定する(int Ｈ) {
		TurtleWorld.window.height(Ｈ);
	}
}
