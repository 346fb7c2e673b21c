/*
 * Records the latest key and mouse events from AWT listener callbacks so that a polling game loop
 * can read them. Each key or mouse press stores its event and clears inputCaptured. Each query
 * method sets the flag again, and resetKey and resetMouse drop a stored press only when the flag
 * is set, so a press that arrives before a poll survives a reset. The single flag is shared by
 * keys and mouse, so querying either one allows both resets. Key presses are also passed to every
 * InputTurtle in TurtleWorld.inputTurtles, and the int-argument hooks are empty methods that
 * subclasses can override.
 */
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

//キーとマウスのイベントを記録するクラス

public class KeyAndMouseCapture implements  KeyListener , MouseListener , MouseMotionListener {

	private KeyEvent keyEvent;
	private MouseEvent mouseEvent;
	/**
	 * Set by every move or drag and never cleared, so it keeps the last pointer position.
	 */
	private MouseEvent mouseMotionEvent;
	/**
	 * False from a press until any query method runs; while false, both resets keep the stored
	 * press.
	 */
	private boolean inputCaptured;
	
	/**
	 * Starts true, so a reset before any input is a no-op rather than a block; mouseMotionEvent
	 * starts null by default.
	 */
	public KeyAndMouseCapture(){
		keyEvent=null;
		mouseEvent=null;
		inputCaptured=true;
	}
	
	//キーを入力した瞬間
	public void keyPressed(KeyEvent e) {
		keyEvent=e;
		inputCaptured=false;

		// The hook runs before the input turtles receive the event, so an overriding subclass sees
		// the key first.
		keyPressed(e.getKeyCode());
		
		//入力タートルのキーボード処理を呼び出す
		for(InputTurtle input:TurtleWorld.inputTurtles){
			input.captureText(e);
		}
		
	}
	//削除せず参照
	void keyPressed(int key){
		
	}
	
	//キーを離す瞬間
	public void keyReleased(KeyEvent e) {

		// Releasing a key does not clear keyEvent; the press stays readable until resetKey runs
		// after a query.
		keyReleased(e.getKeyCode());
		
	}
	void keyReleased(int key){
		
	}
	//keyPressedとkeyReeeasedが行われた後に呼び出される
	public void keyTyped(KeyEvent e) {
	}
	
	//押されたキーのキーコードを返す、なければ-1を返す
	public int key(){
		// Returns the code of the last stored press even after the key has been released, until
		// resetKey clears it.
		inputCaptured=true;
		if(keyEvent!=null){
			return keyEvent.getKeyCode();
		}else{
			return -1;
		}
		
	}
	//何か押しているonかどうかの確認をする
	public boolean keyDown(){
		inputCaptured=true;
		if(keyEvent!=null){
			return true;
		}else{
			return false;
		}
	}
	//キーイベントの終了
	public void resetKey(){
		if(inputCaptured){
			keyEvent=null;
		}
	}
	
	

	public void mouseClicked(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
	//マウスを押した瞬間
	public void mousePressed(MouseEvent e) {
		mouseEvent=e;
		inputCaptured=false;
		mousePressed(e.getX(),e.getY());
		
	}
	//マウスを離した瞬間
	public void mouseReleased(MouseEvent e) {
		
		mouseReleased(e.getX(),e.getY());
		
	}
	public void mouseDragged(MouseEvent e) {
		// A drag only updates the motion event, so while a press is stored, mouseX and mouseY keep
		// reporting the press point.
		mouseMotionEvent=e;
	}
	public void mouseMoved(MouseEvent e) {
		mouseMotionEvent=e;
	}
	// クラスの継承を行う場合にはマウスの位置を取得する処理のみ
	// マウスを押した瞬間の処理を記述
	// イベントキャプチャクラスのmousePressed()メソッドの中で呼び出される
	void mousePressed(int x, int y) {

	}

	// クラスの継承を行う場合にはマウスの位置を取得する処理のみ
	// マウスを離す瞬間の処理を記述
	// イベントキャプチャクラスのmouseReleased()メソッドの中で呼び出される
	void mouseReleased(int x, int y) {

	}

	// 現在のマウスのX座標を得る
	// 何もおさえてない場合には、moveした場所を返す
	public int mouseX() {
		// Prefers the stored press position over the last move position, and returns 0 when
		// neither event exists.
		inputCaptured = true;
		if (mouseEvent != null) {
			return mouseEvent.getX();
		} else if (mouseMotionEvent != null) {
			return mouseMotionEvent.getX();
		} else {
			return 0;
		}
	}

	// 現在のマウスのy座標を得る
	// 何もおさえてない場合には、moveした場所を返す
	public int mouseY() {
		inputCaptured = true;
		if (mouseEvent != null) {
			return mouseEvent.getY();
		} else if (mouseMotionEvent != null) {
			return mouseMotionEvent.getY();
		} else {
			return 0;
		}
	}

	// マウスボタンが押されていればtrue
	public boolean mouseDown() {
		inputCaptured = true;
		if (mouseEvent != null) {
			return true;
		} else {
			return false;
		}
	}

	// 左ボタンが押されていればtrue
	public boolean leftMouseDown() {
		inputCaptured = true;
		// Uses the standard AWT button numbers: BUTTON1 is the primary button and BUTTON3 the
		// secondary one.
		return mouseEvent == null ? false : mouseEvent.getButton() == MouseEvent.BUTTON1;
	}

	// 右ボタンが押されていればtrue
	public boolean rightMouseDown() {
		inputCaptured = true;
		return mouseEvent == null ? false : mouseEvent.getButton() == MouseEvent.BUTTON3;
	}

	// クリックして２回目であればtrue
	public boolean doubleClick() {
		inputCaptured = true;
		// Requires a click count of exactly 2, so the third click of a triple click gives 3 and
		// returns false.
		return mouseEvent == null ? false : mouseEvent.getClickCount() == 2;
	}

	// イベント終了
	public void resetMouse() {

		// Clears only the press; mouseMotionEvent remains, so mouseX and mouseY then fall back to
		// the last move position.
		if (inputCaptured) {
			mouseEvent = null;
		}
	}

}
