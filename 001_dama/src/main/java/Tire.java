/**
 * Repeats 45 times: three 10-pixel sides with 90-degree turns, then an extra 98 degrees. Each pass
 * turns 368 degrees, a net 8, and 45 × 8 = 360 closes the ring.
 */
public class Tire {
	public static void main(String[] args) {
		TurtleWorld.initialize();
		
	    Turtle turtle = new TurtleTurtle();
	    TurtleWorld.addTurtle(turtle);

	    for(int i=1;i<=45;i++){
	      for(int j=1;j<=3;j++){
	        turtle.fd(10);
	        turtle.rt(90);
	      }
	      turtle.rt(90);
	      turtle.rt(8);
	    }
	  }

}
