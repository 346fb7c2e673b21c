/*
 * Paints a white rounded card with a black outline, with its number centered at the natural font
 * size.
 */
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * 番号を書いたカードのタートル
 *
 * <p>カードの大きさは文字の大きさから決まります（16なら 40x56）。</p>
 */
public class CardTurtle extends TextTurtle{

	/** 番号のないカード */
	public CardTurtle(){
	}

	public CardTurtle(int number){
		text(number);
	}

	@Override
	void fit(){
		// The text is ignored here, and integer division truncates, so font size 15 gives 37x52.
		size(fontsize()*5/2,fontsize()*7/2);
	}

	@Override
	protected void paintTurtle(Graphics2D g){
		int w=getWidth();
		int h=getHeight();
		g.setColor(Color.WHITE);
		g.fillRoundRect(-w/2,-h/2,w,h,8,8);
		g.setColor(Color.BLACK);
		g.drawRoundRect(-w/2,-h/2,w,h,8,8);
		drawText(g);
	}
}
