/**
 * Draws a fortune at random from four outcomes. Only outcome 0 opens the turtle world and draws a
 * star; the other outcomes only print their text.
 */
public class Question_4_5_2 {
	public static void main(String[] args) {
		// random(4) yields 0 to 3, so exactly one branch below runs, each with probability one in
		// four.
		int lot = Calculator.random(4);
		
		// Together with the printLine at the end, this puts a blank line before and after the
		// result.
		Console.printLine();
		
		if (lot == 0) {
			TurtleWorld.initialize();
			Turtle turtle = new TurtleTurtle();
			TurtleWorld.addTurtle(turtle);

			Console.print("大吉です！");
			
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
		} else if (lot == 1) {
			Console.print("中吉です！");
		} else if (lot == 2) {
			Console.print("小吉です！");
		} else if (lot == 3) {
			Console.print("凶です！！");
		}
			
		Console.printLine();
		
	}
}
