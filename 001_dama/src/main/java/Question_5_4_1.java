/**
 * Draws a circle with 360 steps of one pixel forward and one degree right.
 */
public class Question_5_4_1 {
	public static void main(String[] args) {
		TurtleWorld.initialize();

		Turtle turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		
		for (int counter=0;counter < 360; counter++) {
			turtle.fd(1);
			turtle.rt(1);
		}
	}
}
