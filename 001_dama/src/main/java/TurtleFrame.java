/*
 * Wraps a canvas and a JFrame that frame() builds lazily. addKeyListener and setVisible create the
 * frame. Before that, size and warp only record values, which frame() later applies through pack
 * and setLocation. dispose does nothing if the frame was never made.
 */
import java.awt.Dimension;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;

/**
 * タートルのウィンドウ
 *
 * <p>ウィンドウ（JFrame）は初めて必要になったときに作るので、表示しないプログラム
 * （Console だけを使うもの）はディスプレイなしでも動きます。閉じるとプログラムを終了します
 * （アプレットから起動したときはウィンドウだけを閉じます）。</p>
 */
public class TurtleFrame{
	/**
	 * ウィンドウ内のコンソール（表示していなければnull）
	 */
	public ConsoleTextArea console=null;

	private final TurtleCanvas canvas;
	private JFrame frame;
	private int x;
	private int y;

	/**
	 * @param x ウィンドウの位置
	 * @param y ウィンドウの位置
	 * @param w キャンバスの幅
	 * @param h キャンバスの高さ
	 */
	public TurtleFrame(int x,int y,int w,int h){
		this.x=x;
		this.y=y;
		canvas=new TurtleCanvas(w,h);
	}

	private JFrame frame(){
		if(frame==null){
			frame=new JFrame("Turtle");
			// Closing is handled only by the listener: the JVM exits unless the turtle runs under
			// an applet, in which case only the frame is disposed.
			frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter(){
				@Override
				public void windowClosing(WindowEvent e){
					if(Turtle.applet==null){
						System.exit(0);
					}
					frame.dispose();
				}
			});
			frame.add(canvas);
			// pack sizes the window to the canvas's preferred size before the window is
			// positioned.
			frame.pack();
			frame.setLocation(x,y);
		}
		return frame;
	}

	/** 描画するコンポーネント */
	public TurtleCanvas canvas(){
		return canvas;
	}

	public void addKeyListener(KeyListener l){
		frame().addKeyListener(l);
	}

	public void setVisible(boolean b){
		frame().setVisible(b);
	}

	public void dispose(){
		if(frame!=null){
			frame.dispose();
		}
	}

	/** キャンバスの大きさを変える */
	public void size(int w,int h){
		// Takes effect on the canvas at once; if there is no frame yet, the first frame() call
		// packs to this size.
		canvas.setPreferredSize(new Dimension(w,h));
		if(frame!=null){
			frame.pack();
		}
	}

	/** ウィンドウの位置を変える */
	public void warp(int x,int y){
		this.x=x;
		this.y=y;
		if(frame!=null){
			frame.setLocation(x,y);
		}
	}

	public void width(int w){
		size(w,canvas.getPreferredSize().height);
	}

	public void height(int h){
		size(canvas.getPreferredSize().width,h);
	}
}
