/**
 * A Turtle subclass whose constructor calls down() to set up the pen state.
 */
public class DefaultTurtle extends Turtle{
	public  DefaultTurtle(){  
		down();//ペン状態の初期化
	}
}
