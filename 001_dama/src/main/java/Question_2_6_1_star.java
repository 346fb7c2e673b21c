/**
 * Lifts the pen, moves to a start point 100 back and 100 sideways, tilts 36 degrees, then draws a
 * five-point star: five 100-pixel strokes with 144-degree turns, 720 degrees in total.
 */
public class Question_2_6_1_star {
	public static void main(String[] args) {
		TurtleWorld.initialize();
		
		Turtle turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		
		
		turtle.up();
		turtle.bk(100);
		
		turtle.lt(90);
		
		turtle.bk(100);
		
		turtle.rt(36);
		
		turtle.down();
		
		turtle.fd(100);
		
		turtle.rt(144);
		
		turtle.fd(100);
		
		turtle.rt(144);
		
		turtle.fd(100);
		
		turtle.rt(144);
		
		turtle.fd(100);
		
		turtle.rt(144);
		
		turtle.fd(100);
		
		turtle.rt(144);
	}
}
