/**
 * Moves two turtles in step for 360 one-pixel moves; one turns right and the other left, so their
 * circles curve in opposite directions.
 */
public class Test extends Turtle{

 public static void main(String[] args){
  Turtle a=new TurtleTurtle();
  Turtle b=new TurtleTurtle();
  TurtleWorld.addTurtle(a);
  TurtleWorld.addTurtle(b);
  TurtleWorld.initialize();

  for(int i=0;i<360;i++){
   a.fd(1);
   a.rt(1);
   b.fd(1);
   b.lt(1);
  }
 }
}
