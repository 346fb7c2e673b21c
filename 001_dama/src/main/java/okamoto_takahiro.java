/*
 * Runs a side-scrolling dodge game entirely inside main. It loads image and text sprites into
 * TurtleWorld, places hazards past the right edge at random heights, then loops forever. Each
 * frame it moves every hazard left and sends any hazard whose x has reached 0 back to the right
 * with a fresh random height. Arrow keys move the player; each overlap with a hazard subtracts one
 * from score, and overlap with the cherry adds one. Score at 20 or lower swaps the player's look,
 * score at 0 or lower reveals the game-over sprites, and 1500 frames without game over reveals the
 * clear sprites.
 */
import java.awt.event.KeyEvent;

public class okamoto_takahiro {
	public static void main(String[] args) {
		TurtleWorld.initialize();
		// The window is 640 by 480; the 640 used below as the re-entry x and the 480 passed to
		// Calculator.random match these dimensions.
		TurtleWorld.window.size(640, 480);
		TurtleWorld.window.warp(100, 100);
		// Incremented once at the end of every frame, so with the 0.04 s sleep per frame, reaching
		// 1500 takes at least 1500 × 0.04 = 60 seconds.
		int z=0;//game clearのカウンタ用変数

		//Imageturtleを初期化
		ImageTurtle kabe = new ImageTurtle("image\\user01\\aag800.gif");
		kabe.warp(320, 240);
		ImageTurtle rock = new ImageTurtle("image\\user01\\ice_4.gif");  //プレイヤーキャラ
		ImageTurtle koe   = new ImageTurtle("image\\user01\\wg_koe4.gif");
	   ImageTurtle hone = new ImageTurtle("image\\user01\\makai_a3.gif");  //スコアが低いときのプレイヤーの見た目
	   hone.hide();   //非表示にする
	   ImageTurtle kame = new ImageTurtle("image\\user01\\mario_pata1.gif");  //当たるとhpが下がる亀
	   ImageTurtle red1= new ImageTurtle("image\\user01\\makai_red.gif");   //赤（左に動きながら大きくなる）
	   ImageTurtle red2= new ImageTurtle("image\\user01\\space_in_mystery.gif");  //もう一つ赤
	   ImageTurtle cherry= new ImageTurtle("image\\user01\\tbee_019.gif");  //ｈｐを上げるさくらんぼ
	   ImageTurtle fire= new ImageTurtle("image\\user01\\nam_07.gif");  //回転しながら左に動く火の攻撃


	   //Imageturtleを追加
	   TurtleWorld.addTurtle(kabe);
	   TurtleWorld.addTurtle(rock);
	   TurtleWorld.addTurtle(koe);
	   TurtleWorld.addTurtle(hone);
	   TurtleWorld.addTurtle(kame);
	   TurtleWorld.addTurtle(red1);
	   TurtleWorld.addTurtle(red2);
	   TurtleWorld.addTurtle(cherry);
	   TurtleWorld.addTurtle(fire);

	   /*---------------------------------ここから一つ目の列の障害物-------------------------*/
	   ImageTurtle isi1= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi2= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi3= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi4= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi5= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi6= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi7= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi29= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi30= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi31= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi32= new ImageTurtle("image\\user01\\nam_11.gif");
	   ImageTurtle isi33= new ImageTurtle("image\\user01\\nam_11.gif");
		TurtleWorld.addTurtle(isi1);
		TurtleWorld.addTurtle(isi2);
		TurtleWorld.addTurtle(isi3);
		TurtleWorld.addTurtle(isi4);
		TurtleWorld.addTurtle(isi5);
		TurtleWorld.addTurtle(isi6);
		TurtleWorld.addTurtle(isi7);
		/*---------------------------------ここから二つ目の列の障害物-----------------------*/
		ImageTurtle isi8= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi9= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi10= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi11= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi12= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi13= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi14= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi15= new ImageTurtle("image\\user01\\nam_11.gif");
		ImageTurtle isi16= new ImageTurtle("image\\user01\\nam_11.gif");
		TurtleWorld.addTurtle(isi8);
		TurtleWorld.addTurtle(isi9);
		TurtleWorld.addTurtle(isi10);
		TurtleWorld.addTurtle(isi11);
		TurtleWorld.addTurtle(isi12);
		TurtleWorld.addTurtle(isi13);
		TurtleWorld.addTurtle(isi14);
		TurtleWorld.addTurtle(isi15);
		TurtleWorld.addTurtle(isi16);
		/*-----------------------------------ここから三つ目の列の障害物-----------------------------*/
		 ImageTurtle isi17= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi18= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi19= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi20= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi21= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi22= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi23= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi24= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi25= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi26= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi27= new ImageTurtle("image\\user01\\nam_11.gif");
		 ImageTurtle isi28= new ImageTurtle("image\\user01\\nam_11.gif");
		 TurtleWorld.addTurtle(isi17);
		 TurtleWorld.addTurtle(isi18);
		 TurtleWorld.addTurtle(isi19);
		 TurtleWorld.addTurtle(isi20);
		 TurtleWorld.addTurtle(isi21);
		 TurtleWorld.addTurtle(isi22);
		 TurtleWorld.addTurtle(isi23);
		 TurtleWorld.addTurtle(isi24);
		 TurtleWorld.addTurtle(isi25);
		 TurtleWorld.addTurtle(isi26);
		 TurtleWorld.addTurtle(isi27);
		 TurtleWorld.addTurtle(isi28);
		// isi29 to isi33 belong to the first column, although they are added here, after the third
		// column.
		TurtleWorld.addTurtle(isi29);
		TurtleWorld.addTurtle(isi30);
		TurtleWorld.addTurtle(isi31);
		TurtleWorld.addTurtle(isi32);
		TurtleWorld.addTurtle(isi33);
		/*----------------------------ここからは文字のつくり------------------------*/
		 TextTurtle scoreBoard = new TextTurtle();
		 TextTurtle hitpoint = new TextTurtle("HP");
		 TurtleWorld.addTurtle(scoreBoard);
		 TurtleWorld.addTurtle(hitpoint);

		 /*-----------------------これからはゲームオーバー時に表示する骸骨と壁の画像の用意-------*/
		 ImageTurtle laskabe = new ImageTurtle("image\\user01\\aag800.gif");
			laskabe.warp(320, 240);
			laskabe.hide();   //最初は表示しない
		ImageTurtle dokuro  = new ImageTurtle("image\\user01\\act_05.gif");
		TextTurtle go =new TextTurtle("Game Over");
		TextTurtle go2=new TextTurtle("please kill off the switch.");
		dokuro.hide();
		go.hide();
		go2.hide();   //とりあえず表示みせない
		dokuro.warp(400,140);
		go.warp(280,140);
		go2.warp(320,300);
		TurtleWorld.addTurtle(laskabe);
		TurtleWorld.addTurtle(dokuro);
		TurtleWorld.addTurtle(go);
		TurtleWorld.addTurtle(go2);
		
		
		/*----------------------ここから1500カウントできたらゲームクリアーする----------------------*/
	   ImageTurtle clearkabe = new ImageTurtle("image\\user01\\2002012303.jpg");

	   ImageTurtle tori  = new ImageTurtle("image\\user01\\panepon_10b.gif");
      TextTurtle gc =new TextTurtle("Game Clear!");
      TextTurtle gc2=new TextTurtle("But please kill off the switch.");

      ImageTurtle cr = new ImageTurtle("image\\user01\\ice_4.gif");

      //ゲームクリアの表示の準備
      tori.hide();
      gc.hide();
      gc2.hide();
      cr.hide();
      cr.warp(160,132);
      clearkabe.warp(320, 240);
      tori.warp(400,140);
      gc.warp(280,140);
      gc2.warp(320,300);
      TurtleWorld.addTurtle(clearkabe);
      TurtleWorld.addTurtle(tori);
      TurtleWorld.addTurtle(gc);
      TurtleWorld.addTurtle(gc2);
      TurtleWorld.addTurtle(cr);

      /*------ゲームクリア　おしまい----*/

      clearkabe.hide();   //1500カウントするまで、表示しない
      clearkabe.warp(320, 240);

		/*------------------------------サイズ調整、位置調整------------------------------*/

		rock.large(12, 12);
		kame.large(15, 15);
		fire.large(15, 15);
		hitpoint.warp(22,20);   //左上で表示
		scoreBoard.warp(70,20); //左上で表示
		/*--------------------ランダム------------------*/

		int score = 50;
		// a, s, d, f, g, h, j and k hold x positions read at the start of each frame; width,
		// height, yoko and tate hold the sizes of red1 and kame read at the same point.
		int a,s,d,f,g,h,k,j,width,height,yoko,tate;  //int型変数群
		// Random heights: w for red1, r for red2, q for kame, i for cherry and o for fire. e, t
		// and u are the centre heights of the three stone columns. Each is redrawn only when its
		// sprite wraps.
		int w=Calculator.random(480);
		int r=Calculator.random(480);
		int e=Calculator.random(480);
		int q=Calculator.random(480);
		int t=Calculator.random(480);
		int u=Calculator.random(480);
		int i=Calculator.random(480);
		int o=Calculator.random(480);
		//ランダムで出してきた配置のためのY座標変数を背負う変数群です

		red1.warp(640, w);
		red2.warp(800,r);
		kame.warp(950,q);
		cherry.warp(1500,i);
		fire.warp(640,o);


		// Column one starts at x 840, 200 px past the right edge at 640, so at 4 px a frame it
		// enters after (840-640)/4 = 50 frames.
		isi1.warp(840,e+75);
		isi2.warp(840,e+50);
		isi3.warp(840,25);
		isi4.warp(840,e);
		isi5.warp(840,e-25);
		isi6.warp(840,e-50);
		isi7.warp(840,e-75);
		isi29.warp(840,e-100);
		isi30.warp(840,e+175);
		isi31.warp(840,e+100);
		isi32.warp(840,e+125);
		isi33.warp(840,e+150);


		// Column two starts at 1040, with stones spaced 30 px from t-120 to t+120, so it enters
		// 100 frames after the start.
		isi8.warp(1040,t+120);
		isi9.warp(1040,t+90);
		isi10.warp(1040,t+60);
		isi11.warp(1040,t+30);
		isi12.warp(1040,t);
		isi13.warp(1040,t-30);
		isi14.warp(1040,t-60);
		isi15.warp(1040,t-90);
		isi16.warp(1040,t-120);

		// Column three starts right at the edge, x 640, spanning u-125 to u+150 in 25 px steps.
		isi17.warp(640,u+75);
		isi18.warp(640,u+50);
		isi19.warp(640,u+25);
		isi20.warp(640,u);
		isi21.warp(640,u-25);
		isi22.warp(640,u-50);
		isi23.warp(640,u-75);
		isi24.warp(640,u-100);
		isi25.warp(640,u-125);
		isi26.warp(640,u+100);
		isi27.warp(640,u+125);
		isi28.warp(640,u+150);

		while(true){
			// With a 0.04 s pause per frame, the loop runs at most 25 frames a second.
			TurtleWorld.sleep(0.04);    //図形の設置よりも上に
			// koe is hidden first in every frame and shown again only by a hit or by low score
			// later in the same frame, so it stays visible only while contact or low score lasts.
			koe.hide();
			// All positions are read before any sprite moves, so the wrap checks below test the x
			// each sprite had at the start of this frame.
			a=red1.getX();
			s=red2.getX();
			d=kame.getX();
			f=isi1.getX();
			g=isi12.getX();
			h=isi20.getX();
			j=cherry.getX();
			k=fire.getX();

			width=red1.getWidth();
			height=red1.getHeight();
			yoko=kame.getWidth();
		    tate=kame.getHeight();
		        //亀の横幅と縦幅を取得する

			red1.warp(a-8,w);       //左に動きながら少しずつ大きくなる
			red1.size(width+1, height+1);

			red2.warp(s-15,r);

			// kame moves only 3 px a frame, so it needs about 213 frames to cross 640 px while
			// growing 1 px per frame; the tate check below caps its growth.
			kame.warp(d-3,q);
		    kame.size(yoko+1, tate+1);

			cherry.warp(j-6,i);
			fire.warp(k-7,o);
			// Turning 30 degrees a frame gives a full spin every 12 frames while fire moves left 7
			// px a frame.
			fire.lt(30);

			// Every stone in a column is placed at the tracked member's x minus 4 rather than at
			// its own x, so the column stays a straight vertical line.
			isi1.warp(f-4,e+75);
			isi2.warp(f-4,e+50);
			isi3.warp(f-4,e+25);
			isi4.warp(f-4,e);
			isi5.warp(f-4,e-25);
			isi6.warp(f-4,e-50);
			isi7.warp(f-4,e-75);
			isi29.warp(f-4,e-100);
			isi30.warp(f-4,e+175);
			isi31.warp(f-4,e+100);
			isi32.warp(f-4,e+125);
			isi33.warp(f-4,e+150);

			isi8.warp(g-4,t+120);
			isi9.warp(g-4,t+90);
			isi10.warp(g-4,t+60);
			isi11.warp(g-4,t+30);
			isi12.warp(g-4,t);
			isi13.warp(g-4,t-30);
			isi14.warp(g-4,t-60);
			isi15.warp(g-4,t-90);
			isi16.warp(g-4,t-120);

			isi17.warp(h-4,u+75);
			isi18.warp(h-4,u+50);
			isi19.warp(h-4,u+25);
			isi20.warp(h-4,u);
			isi21.warp(h-4,u-25);
			isi22.warp(h-4,u-50);
			isi23.warp(h-4,u-75);
			isi24.warp(h-4,u-100);
			isi25.warp(h-4,u-125);
			isi26.warp(h-4,u+100);
			isi27.warp(h-4,u+125);
			isi28.warp(h-4,u+150);

			// This wrap warps red1 to 640 after it has already moved to a-8, overriding that move,
			// and resets its size so growth starts over.
			if(a<=0){      //画面左端に着いたら右端に戻す


				w=Calculator.random(480);
				red1.warp(640,w);

				red1.size(20,20);

			}
			if(s<=0){
				r=Calculator.random(480);
				red2.warp(640,r);

			}
			if(d<=0){
				q=Calculator.random(480);
				kame.warp(640,q);
				kame.size(30,30);

			}
			// tate was read before this frame's growth, so the cap triggers once the height read
			// at frame start is 100 or more, shrinking kame to 30 by 30 without moving it.
			if(tate>=100){
				kame.size(30,30);
			}
			if(f<=0){
				// Only this column draws its new centre with Calculator.random(240); every other
				// sprite uses 480.
				e=Calculator.random(240);
				// On wrap, column one returns at 640, not at its starting x of 840.
				isi1.warp(640,e+75);
				isi2.warp(640,e+50);
				isi3.warp(640,e+25);
				isi4.warp(640,e);
				isi5.warp(640,e-25);
				isi6.warp(640,e-50);
				isi7.warp(640,e-75);
				isi29.warp(640,e-100);
				isi30.warp(640,e+175);
				isi31.warp(640,e+100);
				isi32.warp(640,e+125);
				isi33.warp(640,e+150);
			}

			if(g<=0){
				t=Calculator.random(480);
				isi8.warp(640,t+120);
				isi9.warp(640,t+90);
				isi10.warp(640,t+60);
				isi11.warp(640,t+30);
				isi12.warp(640,t);
				isi13.warp(640,t-30);
				isi14.warp(640,t-60);
				isi15.warp(640,t-90);
				isi16.warp(640,t-120);

			}
			if(h<=0){
				u=Calculator.random(480);
				isi17.warp(640,u+75);
				isi18.warp(640,u+50);
				isi19.warp(640,u+25);
				isi20.warp(640,u);
				isi21.warp(640,u-25);
				isi22.warp(640,u-50);
				isi23.warp(640,u-75);
				isi24.warp(640,u-100);
				isi25.warp(640,u-125);
				isi26.warp(640,u+100);
				isi27.warp(640,u+125);
				isi28.warp(640,u+150);

			}
			if(j<=0){
				i=Calculator.random(480);

				// cherry returns to 1500, far past the edge; at 6 px a frame it needs (1500-640)/6
				// ≈ 143 frames to reach the edge and 250 frames to reach x 0.
				cherry.warp(1500,i);


			}
			if(k<=0){
				o=Calculator.random(480);
				// fire returns at 800, 160 px past the edge, so about 23 frames pass before it
				// re-enters.
				fire.warp(800,o);
			}
			// Only one arrow key is handled per frame, moving 15 px.
			int keycode =TurtleWorld.eventCapture.key();   //イベントを取得（矢印キー 37:左 38:上 39:右 40:下）
			// x and y are captured before the move, so koe below is placed relative to where the
			// player stood at the start of the frame, one step behind after a key press.
			int x = rock.getX();
			int y = rock.getY();  //プレイヤーの現在のx,y座標を取得するため
			if(keycode == KeyEvent.VK_LEFT) {          //左に動く
				rock.warp(x-15, y);
			}else if(keycode == KeyEvent.VK_UP) {      //上に動く
				rock.warp(x, y-15);
			}else if(keycode == KeyEvent.VK_RIGHT){   //右
				rock.warp(x+15, y);
			}else if(keycode == KeyEvent.VK_DOWN){
				rock.warp(x, y+15);                    //下
			}
			koe.warp(x+30,y-30);

			// Each hazard is checked separately with no early exit, so overlapping two stones in
			// one frame costs 2, and contact that lasts several frames costs 1 per frame.
			if(rock.intersects(red1)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(red2)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(kame)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi1)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi2)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi3)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi4)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi5)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi6)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi7)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi8)){
				score=score-1;
				koe.show();
			}

			if(rock.intersects(isi9)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi10)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi11)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi12)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi13)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi14)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi15)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi16)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi17)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi18)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi19)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi20)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi21)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi22)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi23)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi24)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi25)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi26)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi27)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi28)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi29)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi30)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi31)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi32)){
				score=score-1;
				koe.show();
			}
			if(rock.intersects(isi33)){
				score=score-1;
				koe.show();
			}
			// The cherry adds 1 per frame of overlap and does not show koe; nothing moves or hides
			// the cherry on contact, so staying on it keeps adding points.
			if(rock.intersects(cherry)){
				score=score+1;

			}


			// This call runs every frame before the score test, so the hone look is requested only
			// in frames where score is 20 or below.
			rock.looks(rock);

			if(score<=20){
				rock.looks(hone);
				koe.show();
			}

			// Nothing in the loop hides these again or ends the loop, so after game over the
			// hazards keep moving and score keeps changing while these sprites stay shown.
			if(score<=0){
				//GameOver演出

				laskabe.show();
				dokuro.show();
				go.show();
				go2.show();

			}
			// go.isShow() serves as the game-over flag. go is never hidden once shown, so a game
			// over in any earlier frame blocks the clear from then on, while without one the clear
			// sprites are shown again every frame from frame 1500 on.
			if(z>=1500 && !go.isShow()){
				//GameClear
				clearkabe.show();
				cr.show();
				tori.show();
				gc.show();
				gc2.show();
			}
			// z keeps increasing every frame, even after game over or clear.
			z++;   //全体の更新カウンタ

			// The text is set before update, so the shown score includes this frame's hits and
			// cherry frames.
			scoreBoard.text(score);
			TurtleWorld.update();

		}//while ends
	}//main ends
}//class ends
