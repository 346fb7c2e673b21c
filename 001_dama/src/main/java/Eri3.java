/*
 * A falling-item game. After a three-second title image, unko, cake and unkospecial fall 10 pixels
 * per frame, and the arrow keys move the player sprite skin1 sideways. When cake touches skin1,
 * the player image is replaced by deli. When unkospecial touches skin1, it is replaced by onna. A
 * sprite is hidden by warping it to far-off coordinates and revealed by warping it onto the
 * canvas. The exact x of the revealed sprite, 400 for deli and 150 for onna, triggers the matching
 * end image.
 */
import java.awt.event.KeyEvent;

public class Eri3 extends Turtle {

	public static void main(String[] args) {
		//キャンバスの生成
		TurtleWorld.initialize();
		// The window is resized before any sprite is placed, so the warp coordinates below are
		// given in this 500 by 850 area.
		TurtleWorld.window.size(500,850);
		
		
		ImageTurtle cake = new ImageTurtle("image\\eri\\cake.jpg");
		ImageTurtle unko = new ImageTurtle("image\\eri\\unko.jpg");
		ImageTurtle unkospecial = new ImageTurtle("image\\eri\\unkospecial.jpg");
		ImageTurtle deli = new ImageTurtle("image\\eri\\deli.jpg");
		ImageTurtle onna = new ImageTurtle("image\\eri\\onna.jpg");
		ImageTurtle skin1 = new ImageTurtle("image\\eri\\skin1.jpg");
			
		
		TurtleWorld.addTurtle(cake);
		TurtleWorld.addTurtle(unko);
		TurtleWorld.addTurtle(unkospecial);
		TurtleWorld.addTurtle(deli);
		TurtleWorld.addTurtle(onna);
		TurtleWorld.addTurtle(skin1);
		
		skin1.warp(270,600);
		unko.warp(100, 10);
		// Starting at y -300 delays this item by 30 frames compared with the items that start at y
		// 10.
		unkospecial.warp(250,-300);
		cake.warp(420, 10);
		// onna and deli start far off-canvas and stay hidden until a collision warps them into
		// view.
		onna.warp(1000,1000);
		deli.warp(1500, 1500);
		
		//タイトルの追加
		ImageTurtle title = new ImageTurtle("image\\eri\\title.jpg");
		title.size(500,750);
		title.warp(250,330);
		TurtleWorld.addTurtle(title);
		TurtleWorld.update();
		TurtleWorld.sleep(3);
		
		//無限ループ
		for (;;){
			
			// The title is moved away again on every pass; only the first pass changes anything.
			title.warp(3000,3000);
			TurtleWorld.sleep(0.1);
			
			//unkoの落下
			int x = unko.getX();
			int y = unko.getY();
			unko.warp(x,y+10);
			
			//cakeの落下
			x = cake.getX();
			y = cake.getY();
			cake.warp(x,y+10);
			
			//unkospecialの落下
			x = unkospecial.getX();
			y = unkospecial.getY();
			unkospecial.warp(x,y+10);
			
			//cakeに当たった時
			if(cake.intersects(skin1)){
				skin1.warp(1000,1000);
				deli.warp(400, 600);
				cake.warp(5000,5000);
			}
			
			//キーが押されたらキーイベントキャプチャー
			int keycode = TurtleWorld.eventCapture.key();
			x = skin1.getX();
			y = skin1.getY();
			
			//キーイベントに合わせてスキンの移動
			if (keycode == KeyEvent.VK_LEFT) {
				// The left arrow shifts skin1 left by 15 and the right arrow shifts it right by 15; any
				// other key leaves it in place.
				skin1.warp(x-15,y);
			}else if (keycode == KeyEvent.VK_RIGHT) {
				skin1.warp(x+15,y);
			}
			
			//unkospecialに当たった時
			if(unkospecial.intersects(skin1)){
				skin1.warp(1500,1500);
				onna.warp(150,505);
				unkospecial.warp(2000,2000);
			}
			
			//表示
			TurtleWorld.update();
			
			//女のx座標を取得
			x = onna.getX();
			//end表示
			if(x == 150){
				TurtleWorld.sleep(1);
				// A new end sprite is created and added each time this branch runs; earlier ones
				// stay on the canvas.
				ImageTurtle end = new ImageTurtle("image\\eri\\end.jpg");
				TurtleWorld.addTurtle(end);
				end.size(500,680);
				end.warp(250, 350);
				// Moving onna back off-canvas shows the end image only once.
				onna.warp(1000,1000);
				
			}
			
			//deliのx座標取得
			x = deli.getX();
			//end2表示
			if(x == 400){
				TurtleWorld.sleep(1);
				ImageTurtle end = new ImageTurtle("image\\eri\\end2.jpg");
				TurtleWorld.addTurtle(end);
				end.size(500,680);
				end.warp(250, 350);
				deli.warp(1500, 1500);
				
			}
			TurtleWorld.update();
		}
		
	}

}
