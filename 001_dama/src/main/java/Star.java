/**
 * Turns 18 degrees, then draws a five-point star of 100-pixel strokes with 144-degree turns.
 */
public class Star {

	public static void main(String[] args) {
		TurtleWorld.initialize();
		
		Turtle turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		
		turtle.rt(18);
		
		for (int i=0; i < 5; i++) {
			turtle.fd(100);
			turtle.rt(144);
		}
		
	}

}
