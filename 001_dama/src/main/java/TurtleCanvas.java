/*
 * Paints every turtle from TurtleWorld.getAllInstances in list order with antialiasing, so later
 * turtles appear on top.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JPanel;

/**
 * タートルを描くキャンバス
 *
 * <p>TurtleWorldに登録されたタートルを、登録された順に描きます。</p>
 */
public class TurtleCanvas extends JPanel{

	public TurtleCanvas(int width,int height){
		setPreferredSize(new Dimension(width,height));
		setBackground(Color.WHITE);
		setFocusable(true);
	}

	@Override
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2=(Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		for(Turtle t:TurtleWorld.getAllInstances()){
			t.paint(g2);
		}
	}

	/**
	 * キャンバスが画面に表示されるまで待つ
	 */
	public void mappedWait(){
		while(!isShowing()){
			// Polls every 10 ms; an interrupt becomes an unchecked exception.
			try{Thread.sleep(10);}catch(InterruptedException ex){throw new RuntimeException("Interrupted By User");}
		}
		// Focus is requested only once the canvas is showing, so key events can reach it.
		requestFocusInWindow();
	}
}
