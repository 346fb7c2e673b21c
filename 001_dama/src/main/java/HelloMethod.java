/**
 * Draws one lemon shape. Each half is a 120-step arc of 1-pixel moves with 1-degree turns,
 * followed by a 60-degree turn, so the heading turns a full 360 degrees overall.
 */
public class HelloMethod {
	static Turtle turtle;

	public static void main(String[] args) {

		turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		TurtleWorld.initialize();
		drawLemon();
	}
	
	static void drawCatEyes() {
		drawLemon();
		drawLemon();
	}
	
	static void drawLemon() {
		drawArc(120);
		turtle.rt(60);
		drawArc(120);
		turtle.rt(60);
	}
		
	/**
	 * Approximates an arc of angle degrees with angle one-pixel steps.
	 */
	static void drawArc(int angle) {
		for(int i=0;i<angle;i++){
			turtle.fd(1);
			turtle.rt(1);
		}

	}

}
