/*
 * A styled text document that can mark any span with an error style (red underlined text on a pink
 * background) and remove every such mark again by resetting the attributes of the whole text.
 */
package dalnetix.syntax;

import java.awt.Color;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * エディタの文書。エラーの範囲を1つだけ色付けして示す
 */
public class DamaCodeDocument extends DefaultStyledDocument {

	private static final long serialVersionUID = 1L;

	/** エラー範囲の書式 */
	private static final SimpleAttributeSet ERROR = new SimpleAttributeSet();
	static {
		// The style is built once in a static block and shared by every document instance.
		StyleConstants.setBackground(ERROR, new Color(255, 200, 200));
		StyleConstants.setUnderline(ERROR, true);
		StyleConstants.setForeground(ERROR, Color.RED);
	}

	/** start文字目からlength文字をエラーとして示す */
	public void applyErrorPosition(int start, int length) {
		// The final true replaces all character attributes in the span rather than merging them,
		// so the span shows only the error style; an earlier marked span is not cleared by this
		// call.
		setCharacterAttributes(start, length, ERROR, true);
	}

	/** エラーの表示を消す */
	public void clearErrorPosition() {
		// Resetting the full length to the empty attribute set removes every error span, wherever
		// it was.
		setCharacterAttributes(0, getLength(), SimpleAttributeSet.EMPTY, true);
	}
}
