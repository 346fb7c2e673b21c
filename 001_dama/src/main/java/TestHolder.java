/**
 * Adds a HolderTurtle to the canvas, calls 最後に追加する on it with a CardTurtle built from 99, and
 * redraws once.
 */
public class TestHolder {
	
	public static void main(String args[]) {
		
		TurtleWorld.initialize(); //キャンバスの生成

		HolderTurtle holder = new HolderTurtle();
		TurtleWorld.addTurtle(holder); //キャンバス上にスプライトを追加
		
		holder.最後に追加する(new CardTurtle(99));
		
		TurtleWorld.update(); //画面に表示

	}

}
