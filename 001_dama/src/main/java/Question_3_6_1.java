/**
 * Moves the pen-up turtle to a start point, then draws a pentagon whose side length is read from
 * the console.
 */
public class Question_3_6_1 {
	public static void main(String[] args) {
		TurtleWorld.initialize();
		
		Turtle turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		
		
		turtle.up();
		turtle.bk(100);
		
		turtle.lt(90);
		
		turtle.bk(100);
		
		turtle.down();
		
		Console.print("一辺の長さを入力してください：");
		// Console.input passes the line to Integer.parseInt, so a non-numeric line, or a null line
		// at end of input, throws NumberFormatException.
		int length = Console.input();
		
		turtle.fd(length);
		
		turtle.rt(72);
		
		turtle.fd(length);
		
		turtle.rt(72);
		
		turtle.fd(length);
		
		turtle.rt(72);
		
		turtle.fd(length);
		
		turtle.rt(72);
		
		turtle.fd(length);
		
		turtle.rt(72);
	}
}
