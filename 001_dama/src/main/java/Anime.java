/**
 * Animates three image sprites without end: every 0.1 seconds the car's y drops by 5, the pinwheel
 * turns 5 degrees and the sign switches visibility, then the world redraws.
 */
public class Anime {

	public static void main(String[] args) {
		TurtleWorld.initialize();
		
		ImageTurtle car = new ImageTurtle("image\\kougi09\\bluecar.gif");
		ImageTurtle kazaguruma = new ImageTurtle("image\\kougi09\\kazaguruma.gif");
		ImageTurtle sign = new ImageTurtle("image\\kougi09\\sign.gif");
		
		TurtleWorld.addTurtle(car);
		TurtleWorld.addTurtle(kazaguruma);
		TurtleWorld.addTurtle(sign);
		car.warp(100,300);
		kazaguruma.warp(200,50);
		sign.warp(200,150);
		//アニメーション
		for(;;){
			TurtleWorld.sleep(0.1);
			
			car.warp(car.getX(),car.getY()-5);
			
			kazaguruma.rt(5);
			// Inverting isShow on every frame makes the sign blink, shown on alternate frames.
			sign.show(!sign.isShow());
			TurtleWorld.update();
		}
	}

}
