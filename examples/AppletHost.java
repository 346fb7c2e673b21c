/*
 * Runs the Applet subclass named by the first argument inside an AWT Frame, with this object
 * standing in as its browser. Each later key=value argument becomes a parameter for getParameter.
 * main keeps the lifecycle order setStub, init, show, start. Closing the window runs stop and
 * destroy, then disposes the frame and exits.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * アプレットをウィンドウで動かす例（ブラウザの役だけをする）。
 * java -cp target/classes examples/AppletHost.java TurtleLaunchApplet turtle=Test
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub{
	private final Map<String,String> params=new HashMap<String,String>();
	private boolean active;

	public static void main(String[] args) throws Exception{
		AppletHost host=new AppletHost();
		for(int i=1;i<args.length;i++){
			int eq=args[i].indexOf('=');
			// Splits at the first '=', so "turtle=Test" gives key "turtle" and value "Test", and
			// any later '=' stays in the value. An argument with no '=' makes indexOf return -1,
			// so substring throws.
			host.params.put(args[i].substring(0,eq),args[i].substring(eq+1));
		}
		// The class must extend Applet and have an accessible no-argument constructor, or this
		// throws.
		Applet applet=(Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(host);
		Frame frame=new Frame(args[0]);
		frame.add(applet);
		frame.setSize(400,300);
		frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e){
				host.active=false;
				applet.stop();
				applet.destroy();
				frame.dispose();
				System.exit(0);
			}
		});
		applet.init();
		frame.setVisible(true);
		applet.start();
		// Set only after start returns, so isActive reports false while init and start run.
		host.active=true;
	}

	public boolean isActive(){return active;}
	public URL getDocumentBase(){return getCodeBase();}
	public URL getCodeBase(){
		try{return new File(".").toURI().toURL();}catch(MalformedURLException e){throw new RuntimeException(e);}
	}
	public String getParameter(String name){return params.get(name);}
	public AppletContext getAppletContext(){return null;}
	public void appletResize(int width,int height){}
}
