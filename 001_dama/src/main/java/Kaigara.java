/**
 * Draws 40 squares, each turned 10 degrees from the one before and 5 pixels larger, with sides
 * growing from 10 to 205.
 */
public class Kaigara {

	public static void main(String[] args) {
		TurtleWorld.initialize();
		
		//スプライトを追加
		Turtle turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		//描画
		int length = 10; 

		for(int i=0;i<40;i++){
			for(int j=0;j<4;j++){			
				turtle.fd(length);
				turtle.rt(90);
			}
			turtle.rt(10);
			length = length + 5;
		}
	
		
		
	}
		
		
	

}
