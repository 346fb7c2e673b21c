/*
 * Overrides the movement methods to repaint after each change; bk and lt go through fd and rt, so
 * they repaint too.
 */
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * 亀の形で描かれるタートル
 *
 * <p>ペンを下ろした状態で始まり、動くたびに自分でキャンバスを描き直します。</p>
 */
public class TurtleTurtle extends Turtle{

	public TurtleTurtle(){
		// Runs after Turtle's constructor, whose initialize leaves the pen alone, so the first fd
		// already draws.
		down();
	}

	@Override
	public void fd(double length){
		super.fd(length);
		TurtleWorld.window.canvas().repaint();
	}

	@Override
	public void rt(double angle){
		super.rt(angle);
		TurtleWorld.window.canvas().repaint();
	}

	@Override
	public void warp(int x,int y){
		super.warp(x,y);
		TurtleWorld.window.canvas().repaint();
	}

	/** 甲羅・頭・四本の足 */
	@Override
	protected void paintTurtle(Graphics2D g){
		g.setColor(new Color(0,128,0));
		g.fillOval(-5,-12,10,8);
		g.fillOval(-10,-6,7,5);
		g.fillOval(3,-6,7,5);
		g.fillOval(-10,5,7,5);
		g.fillOval(3,5,7,5);
		g.setColor(new Color(0,160,60));
		g.fillOval(-7,-8,14,17);
		g.setColor(Color.BLACK);
		g.drawOval(-7,-8,14,17);
	}
}
