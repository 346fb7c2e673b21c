/*
 * Applet that shows one button labelled with the "turtle" parameter; pressing it closes any open
 * turtle window, then loads that class by name and hands a new instance to TurtleWorld.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * アプレットからタートルアニメーションを実行するためのクラス
 *
 */
public class TurtleLaunchApplet extends Applet implements ActionListener{
	/**
	 * タートルアニメーション用クラスの名前
	 */
	private String launchClassName = null;

	@Override
	public void init(){
		launchClassName = getParameter("turtle");
		Button btn =new Button(launchClassName);
		btn.addActionListener(this);
		add(btn);
	}

	@Override
	public void start(){
	}

	@Override
	public void stop(){
		TurtleWorld.stopTurtle();
	}

	@Override
	public void destroy() {
		TurtleWorld.stopTurtle();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Turtle.applet=this;
		TurtleWorld.stopTurtle();
		// A separate thread keeps the click handler from blocking while TurtleWorld.startTurtle
		// shows the window and waits on the canvas.
		Thread t=new Thread(){
			@Override
			public void run(){
				try{
					Turtle t=(Turtle)Class.forName(launchClassName).newInstance();
					TurtleWorld.startTurtle(t);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		};
		t.start();
	}
}
