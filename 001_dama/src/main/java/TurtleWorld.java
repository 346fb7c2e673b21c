/*
 * Static controller that owns the single frame window, the shared key and mouse capture, and the
 * turtle registries. Turtles register in allInstances, which resetAllInstances rebuilds from the
 * protected list. initialize attaches the capture to the window and canvas, shows the window and
 * waits in mappedWait. stopTurtle disposes the window and creates a fresh frame, so listeners are
 * attached again on the next initialize.
 */
import java.util.ArrayList;
import java.util.List;

/**
 * タートルアニメーションのワールドクラス
 *
 * <p>コントローラーとしての役割を持ちます。</p>
 */
public class TurtleWorld{
//フィールド
	/**
	 * オブジェクトの生成ロック
	 */
	public static Object instanciationLock=new Object();
	/**
	 * Turtleオブジェクトの生成状態
	 */
	public static boolean isinstanciation=false;
	/**
	 * フレームウィンドウへの参照
	 */
	public static TurtleFrame window=new TurtleFrame(100,100,300,300);
	/**
	 * デフォルトのTurtle
	 */
	public static Turtle defaultTurtle=null;
	/**
	 * キーボード・マウスイベント捕捉用オブジェクト
	 */
	public static KeyAndMouseCapture eventCapture=new KeyAndMouseCapture();
	/**
	 * どのTurtleにも属さない状態のnullTurtle
	 */
	public static final Turtle nullTurtle=new DefaultTurtle();


	/**
	 * ワールドの初期化状態
	 */
	public static boolean initialized=false;

	public static List<Turtle> allProtectedInstances=new ArrayList<Turtle>();
	private static List<Turtle> allInstances=new ArrayList<Turtle>();
	public static List<InputTurtle> inputTurtles=new ArrayList<InputTurtle>();
//コンストラクタ
	/**
	 * 引数を持たないコンストラクタ
	 */
	private TurtleWorld(){}

//メソッド
	/**
	 * TurtleWorldにTurtleインスタンスを登録する
	 * @param turtle 登録するTurtleインスタンス
	 */
	public static void addTurtle(Turtle turtle){
		allInstances.add(turtle);
	}

	public static void removeTurtle(Turtle turtle){
		allInstances.remove(turtle);
	}

	public static boolean contains(Turtle turtle){
		return allInstances.contains(turtle);
	}

	/**
	 * プログラム実行中に生成された、すべてのTurtleインスタンスのリストを返す
	 * @return すべてのTurtleインスタンス
	 */
	public static List<Turtle> getAllInstances(){
		// Returns a copy, so callers can iterate or change the list without touching the registry.
		return new ArrayList<Turtle>(allInstances);
	}

	/**
	 * ライブラリ定義済の、すべてのTurtleインスタンスのリストを返す
	 * @return すべてのプロテクトTurtleインスタンス
	 */
	public static List<Turtle> getAllProtectedInstances(){
		return new ArrayList<Turtle>(allProtectedInstances);
	}

	/**
	 * Clears the registry, then reinitializes each protected turtle in list order and re-adds it,
	 * so only library-defined turtles stay registered.
	 */
	public static void resetAllInstances(){
		allInstances.clear();
		for(int i=0;i<allProtectedInstances.size();i++){
			Turtle t=allProtectedInstances.get(i);
			t.initialize();
			addTurtle(t);
		}
	}

	public static void startTurtle(Turtle t){
		initialize();
	}

	public static void initialize(){
		window.addKeyListener(eventCapture);
		window.canvas().addKeyListener(eventCapture);
		window.canvas().addMouseListener(eventCapture);
		window.canvas().addMouseMotionListener(eventCapture);
		window.setVisible(true);
		initialized=true;
		// Runs last, after initialized is set and the window is visible.
		window.canvas().mappedWait();
	}

	public static void stopTurtle(){
		window.dispose();
		// The disposed frame is never reused; the new one has no listeners until initialize runs.
		window=new TurtleFrame(100,100,300,300);
		initialized=false;
	}

	public static void update(){
		window.canvas().repaint();
		eventCapture.resetKey();
		eventCapture.resetMouse();
	}

	public static void sleep(double second){
		synchronized(instanciationLock){
			if(isinstanciation){
				throw new RuntimeException("タートル生成中にアニメーションが呼ばれました");
			}
			// The lock is held for the whole sleep, so other code synchronizing on it waits. For
			// example, sleep(0.5) pauses 500 ms, and the long cast drops any fraction of a
			// millisecond.
			try{Thread.sleep((long)(second*1000));}catch(InterruptedException ex){throw new RuntimeException("Interrupted By User");}
		}
	}

	//キー入力取得のショートカット
	public static int key(){
		return eventCapture.key();
	}
	//マウスX座標取得のショートカット
	public static int mouseX(){
		return eventCapture.mouseX();
	}
	//マウスY座標取得のショートカット
	public static int mouseY(){
		return eventCapture.mouseY();
	}
}
