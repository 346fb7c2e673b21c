/*
 * Draws a light-gray raised box behind centered text, and counts as clicked when it is shown and
 * the left mouse button is down inside its unrotated bounds.
 */
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * ボタンのタートル
 *
 * <p>文字列を載せたボタンを描きます。isClicked はボタンの上でマウスの左ボタンが押されたかを返します。</p>
 */
public class ButtonTurtle extends TextTurtle{
	private static final int MARGIN=8;

	/** 枠は文字列より一回り大きくする */
	@Override
	void fit(){
		super.fit();
		// With MARGIN 8, text measuring 50x19 becomes a 66x27 button.
		large(2*MARGIN,MARGIN);
	}

	/**
	 * 表示中で、前の再描画からあとにマウスの左ボタンがボタンの上で押されていればtrue
	 */
	public boolean isClicked(){
		KeyAndMouseCapture c=TurtleWorld.eventCapture;
		return isShow() && c.leftMouseDown() && contains(c.mouseX(),c.mouseY());
	}

	@Override
	protected void paintTurtle(Graphics2D g){
		g.setColor(Color.LIGHT_GRAY);
		g.fill3DRect(-getWidth()/2,-getHeight()/2,getWidth(),getHeight(),true);
		drawText(g);
	}
}
