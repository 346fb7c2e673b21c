/**
 * Animates three star images that start at random positions from 0 to 249. Every 0.1 seconds each
 * star spins 10 degrees and moves diagonally, wrapping back near the origin once a coordinate
 * passes 250.
 */
public class ShootingStar {

	public static void main(String[] args) {
		TurtleWorld.initialize();
		
		//スプライトを追加
		ImageTurtle star = new ImageTurtle("image\\kougi09\\star.gif");
		star.warp(Calculator.random( 250 ), Calculator.random( 250 ));
		// Each star is drawn at a quarter of its image size.
		star.scale(0.25);
		ImageTurtle star1 = new ImageTurtle("image\\kougi09\\star.gif");
		star1.warp(Calculator.random( 250 ), Calculator.random( 250 ));
		star1.scale(0.25);
		ImageTurtle star2 = new ImageTurtle("image\\kougi09\\star.gif");
		star2.warp(Calculator.random( 250 ), Calculator.random( 250 ));
		star2.scale(0.25);
		
		
		TurtleWorld.addTurtle(star);
		TurtleWorld.addTurtle(star1);
		TurtleWorld.addTurtle(star2);
		
		
		while(true) {
			TurtleWorld.sleep(0.1);
			
			int x = star.getX();
			int y = star.getY();
			
			int dx = 10;
			int dy = 5;
			
			// The extra 5 added in warp makes the real step 15 in x and 10 in y per frame.
			int newX = x + dx;
			int newY = y + dy;
			
			// Example: x 240 gives newX 250, which is not above 250, so the star warps to 255; on
			// the next frame 265 exceeds 250, newX becomes 0 and the star lands at 5.
			if (newX > 250) { newX = 0; }
			if (newY > 250) { newY = 0; }
			
			star.rt(10);
			star.warp(newX + 5, newY + 5);
			
			// star1 and star2 repeat the same step with identical deltas, so only their random
			// starting points differ.
			x = star1.getX();
			y = star1.getY();
			
			dx = 10;
			dy = 5;
			
			newX = x + dx;
			newY = y + dy;
			
			if (newX > 250) { newX = 0; }
			if (newY > 250) { newY = 0; }
			
			star1.rt(10);
			star1.warp(newX + 5, newY + 5);
			
			x = star2.getX();
			y = star2.getY();
			
			dx = 10;
			dy = 5;
			
			newX = x + dx;
			newY = y + dy;
			
			if (newX > 250) { newX = 0; }
			if (newY > 250) { newY = 0; }
			
			star2.rt(10);
			star2.warp(newX + 5, newY + 5);
			
			
			
			TurtleWorld.update(); //更新		
		}
		
	}

}
