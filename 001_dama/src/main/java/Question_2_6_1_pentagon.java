/**
 * Lifts the pen, backs up 100, turns left and backs up 100 to reach a start point, then draws a
 * regular pentagon with 100-pixel sides and a 72-degree turn (360/5) at each corner.
 */
public class Question_2_6_1_pentagon {
	public static void main(String[] args) {
		TurtleWorld.initialize();
		
		Turtle turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		
		
		turtle.up();
		turtle.bk(100);
		
		turtle.lt(90);
		
		turtle.bk(100);
		
		turtle.down();
		
		turtle.fd(100);
		
		turtle.rt(72);
		
		turtle.fd(100);
		
		turtle.rt(72);
		
		turtle.fd(100);
		
		turtle.rt(72);
		
		turtle.fd(100);
		
		turtle.rt(72);
		
		turtle.fd(100);
		
		turtle.rt(72);
	}
}
