/**
 * Opens the turtle world, prints two lines through Console, then moves a new turtle forward 100.
 */
public class HelloWorld_{
	public static void main(String[] args) {
		TurtleWorld.initialize();
		Console.print("Hellow World ");
		Console.print("hoge");
		Turtle turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		
		turtle.fd(100);
		
	}
}
