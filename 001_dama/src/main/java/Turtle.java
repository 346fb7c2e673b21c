/*
 * Keeps position, heading and size in doubles, moves with trigonometry, and rounds only in the
 * getters. Pen lines are shared with the painting thread under the list's own lock. paint draws
 * the lines in canvas coordinates, then hands a translated and rotated copy of the graphics to the
 * paintTurtle of the looks turtle.
 */
import java.applet.Applet;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

/**
 * タートル（スプライト）の基本クラス
 *
 * <p>位置はキャンバスのピクセル座標（左上が原点、y は下向き）で、スプライトの中心を表します。
 * 向きは度で、0 が上、右回りに増えます。ペンを下ろして動くと線を残します。</p>
 */
public class Turtle{
	/**
	 * アプレットから起動されたときのアプレット（TurtleLaunchAppletが設定する）
	 */
	public static Applet applet=null;

	private double x;
	private double y;
	private double heading;
	private boolean pen=false;
	private double width=20;
	private double height=20;
	private boolean shown;
	/**
	 * This is the turtle whose paintTurtle draws this one; initialize resets it to this.
	 */
	private Turtle looks;
	/**
	 * 描いた線（描画スレッドと共有するので、これで同期する）
	 */
	private final List<Line2D> lines=new ArrayList<Line2D>();

	/**
	 * TurtleWorldのリストには登録しない（登録は TurtleWorld.addTurtle で行う）。
	 */
	public Turtle(){
		// Holds the world's lock and raises its flag only while initialize runs; the finally block
		// clears the flag even if initialize throws.
		synchronized(TurtleWorld.instanciationLock){
			TurtleWorld.isinstanciation=true;
			try{
				initialize();
			}finally{
				TurtleWorld.isinstanciation=false;
			}
		}
	}

	/**
	 * キャンバスの中央・上向き・表示の状態に戻し、描いた線を消す（ペンと大きさはそのまま）。
	 */
	public void initialize(){
		// TurtleWorld.window must already exist. The center uses integer division, so a 401-wide
		// canvas gives x 200.
		TurtleCanvas c=TurtleWorld.window.canvas();
		x=c.getPreferredSize().width/2;
		y=c.getPreferredSize().height/2;
		heading=0;
		shown=true;
		looks=this;
		synchronized(lines){
			lines.clear();
		}
	}

//移動
	public void fd(double length){
		double nx=x+length*Math.sin(Math.toRadians(heading));
		// Heading 0 points up on a y-down canvas, hence sin for x and minus cos for y: heading 90
		// with length 10 moves x by 10 and y by about 0.
		double ny=y-length*Math.cos(Math.toRadians(heading));
		if(pen){
			synchronized(lines){
				lines.add(new Line2D.Double(x,y,nx,ny));
			}
		}
		x=nx;
		y=ny;
	}

	public void bk(double length){
		fd(-length);
	}

	/** 右（時計回り）に回す */
	public void rt(double angle){
		// Normalizes into 0..360 even for negative turns: 10 turned by -30 gives
		// ((-20%360)+360)%360 = 340.
		heading=((heading+angle)%360+360)%360;
	}

	public void lt(double angle){
		rt(-angle);
	}

	/** ペンを上げる（線を描かない） */
	public void up(){
		pen=false;
	}

	/** ペンを下ろす（線を描く） */
	public void down(){
		pen=true;
	}

	/** 線を描かずに位置を移す */
	public void warp(int x,int y){
		this.x=x;
		this.y=y;
	}

	public int getX(){
		return (int)Math.round(x);
	}

	public int getY(){
		return (int)Math.round(y);
	}

//大きさ
	public void size(int width,int height){
		this.width=width;
		this.height=height;
	}

	public int getWidth(){
		return (int)Math.round(width);
	}

	public int getHeight(){
		return (int)Math.round(height);
	}

	/** 縦横を倍率倍する（重ねて呼ぶと掛け合わさる） */
	public void scale(double rate){
		width*=rate;
		height*=rate;
	}

	public void wide(int n){
		width+=n;
	}

	public void narrow(int n){
		width-=n;
	}

	public void tall(int n){
		height+=n;
	}

	public void little(int n){
		height-=n;
	}

	public void large(int n){
		large(n,n);
	}

	public void large(int w,int h){
		width+=w;
		height+=h;
	}

	public void small(int n){
		large(-n,-n);
	}

//表示
	public void show(){
		shown=true;
	}

	public void hide(){
		shown=false;
	}

	public void show(boolean show){
		shown=show;
	}

	public boolean isShow(){
		return shown;
	}

	/** 見た目を t のものにする（this で自分の見た目に戻る） */
	public void looks(Turtle t){
		looks=t;
	}

//当たり判定（向きによらない外接矩形）
	public boolean contains(int px,int py){
		// Uses this turtle's own size and ignores its heading; points on the edge count as inside.
		return Math.abs(px-x)<=width/2 && Math.abs(py-y)<=height/2;
	}

	public boolean intersects(Turtle t){
		return Math.abs(t.x-x)<=(t.width+width)/2 && Math.abs(t.y-y)<=(t.height+height)/2;
	}

//描画
	/**
	 * キャンバスから呼ばれる。描いた線を描き、表示中なら見た目（paintTurtle）を、
	 * 原点を自分の中心に移し向きだけ回した g に描く。
	 */
	public void paint(Graphics2D g){
		g.setColor(Color.BLACK);
		g.setStroke(new BasicStroke(1));
		// Locks the list so fd cannot add a line while the lines are being drawn.
		synchronized(lines){
			for(Line2D l:lines){
				g.draw(l);
			}
		}
		if(shown){
			// Works on a copy so the translation and rotation do not carry into the next turtle's
			// painting.
			Graphics2D g2=(Graphics2D)g.create();
			g2.translate(x,y);
			g2.rotate(Math.toRadians(heading));
			// The looks turtle reads its own size while drawing, but the origin and rotation come
			// from this turtle.
			looks.paintTurtle(g2);
			g2.dispose();
		}
	}

	/**
	 * 見た目を描く。g の原点はタートルの中心、向き 0 で上向きの座標系。
	 * Turtle は何も描かない。サブクラスが上書きする。
	 */
	protected void paintTurtle(Graphics2D g){
	}
}
