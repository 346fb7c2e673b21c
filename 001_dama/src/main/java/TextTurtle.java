/*
 * Holds a string and a font size, and changing either one calls fit, which subclasses override to
 * set their own box size. paintTurtle stretches the text to the current size, while drawText draws
 * it at natural size for subclasses that paint a frame first.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 文字列を表示するタートル
 *
 * <p>文字列を変えると大きさが文字列の大きさになります。size・scaleで変えた大きさには
 * 文字を引き伸ばして描き、向きに合わせて回します。</p>
 */
public class TextTurtle extends Turtle{
	/** 描く前に文字列の大きさを測るためのもの */
	private static final Graphics2D MEASURE=new BufferedImage(1,1,BufferedImage.TYPE_INT_RGB).createGraphics();

	private String text;
	private int fontsize=16;

	public TextTurtle(){
		this("");
	}

	public TextTurtle(String text){
		text(text);
	}

	public void text(String text){
		this.text=text;
		fit();
	}

	public void text(int n){
		text(String.valueOf(n));
	}

	public String text(){
		return text;
	}

	public void fontsize(int size){
		fontsize=size;
		fit();
	}

	public int fontsize(){
		return fontsize;
	}

	Font font(){
		return new Font(Font.DIALOG,Font.PLAIN,fontsize);
	}

	/** 大きさを文字列の大きさにする（サブクラスは枠の大きさにする） */
	void fit(){
		FontMetrics fm=MEASURE.getFontMetrics(font());
		// Measures with an offscreen graphics so the size is known before any window exists; empty
		// text gives width 0.
		size(fm.stringWidth(text),fm.getHeight());
	}

	@Override
	protected void paintTurtle(Graphics2D g){
		FontMetrics fm=g.getFontMetrics(font());
		int w=fm.stringWidth(text);
		if(w>0){
			// Scales the natural text to fill the turtle, so 40x19 text at size 80x19 is drawn
			// twice as wide; zero-width text skips scaling to avoid dividing by zero.
			g.scale(getWidth()/(double)w,getHeight()/(double)fm.getHeight());
		}
		drawText(g);
	}

	/** 文字列を中心に合わせて文字の大きさのまま描く */
	void drawText(Graphics2D g){
		g.setFont(font());
		g.setColor(Color.BLACK);
		FontMetrics fm=g.getFontMetrics();
		// Starts at minus half the text width and puts the baseline at ascent minus half the line
		// height, which centers the line box on the origin.
		g.drawString(text,-fm.stringWidth(text)/2f,fm.getAscent()-fm.getHeight()/2f);
	}
}
