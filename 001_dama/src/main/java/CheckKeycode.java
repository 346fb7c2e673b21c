//入力されたキーに対応するキーコードを表示
public class CheckKeycode {

	/**
	 * Every 0.1 seconds reads the stored key code from the shared event capture and shows it as
	 * text; it shows -1 while no key event is stored.
	 */
	public static void main(String[] args) {
		TurtleWorld.initialize();
		TextTurtle taro = new TextTurtle();
		TurtleWorld.addTurtle(taro);
		//アニメション
		for(;;){
			//時間をかける
			TurtleWorld.sleep(0.1);
			//イベントキャプチャーからキーイベントを取り出す
			int keycode = TurtleWorld.eventCapture.key();
			//テキストを表示
			taro.text(keycode);
			//画面を更新
			TurtleWorld.update();
			
		}
	}

}
