/*
 * Edits its text one key press at a time, appending printable characters and removing the last one
 * on Backspace.
 */
import java.awt.event.KeyEvent;

/**
 * キーボードから文字列を入力するタートル
 *
 * <p>TurtleWorld.inputTurtles に加えると、押されたキーの文字を文字列の最後に足します
 * （BackSpace は最後の一文字を消します）。</p>
 */
public class InputTurtle extends TextTurtle{

	/** KeyAndMouseCapture がキーを押されるたびに呼ぶ */
	public void captureText(KeyEvent e){
		String s=text();
		if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
			if(s.length()>0){
				text(s.substring(0,s.length()-1));
			}
		}else if(e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(e.getKeyChar())){
			text(s+e.getKeyChar());
		}
	}
}
