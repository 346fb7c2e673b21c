/**
 * Places three image objects in a row at y = 100 and registers them. It then loops forever,
 * switching 車's look among the three by カウンタ % 3 and pausing 0.2 between changes.
 */
public class Dama_36554_12398_12450_12491_12513_12540_12471_12519_12531{
	static Dama_30011_20687 車,信号,風車;
	static int カウンタ;
	public static void main(String args[]){
		Dama_12454_12451_12531_12489_12454.初期化する();
		車= new Dama_30011_20687();
		信号= new Dama_30011_20687();
		風車= new Dama_30011_20687();
		車.ファイル名を_設定する("car.gif");
		信号.ファイル名を_設定する("sign.gif");
		風車.ファイル名を_設定する("kazaguruma.gif");
		Dama_12454_12451_12531_12489_12454.追加する( 車);
		Dama_12454_12451_12531_12489_12454.追加する( 信号);
		Dama_12454_12451_12531_12489_12454.追加する( 風車);
		車.Ｘ座標を_設定する(50);車.Ｙ座標を_設定する(100);
		信号.Ｘ座標を_設定する(150);信号.Ｙ座標を_設定する(100);
		風車.Ｘ座標を_設定する(250);風車.Ｙ座標を_設定する(100);
		カウンタ = 0;
		while(true){
			// The redraw comes before the look change, so each new look first shows on the next
			// pass.
			Dama_12454_12451_12531_12489_12454.再描画する();
			// カウンタ 4 gives 4 % 3 = 1, so 車 takes 信号's look.
			if(カウンタ % 3 == 0){
				車.変身する( 車);
			}else{
				if(カウンタ % 3 == 1){
					車.変身する( 信号);
				}else{
					車.変身する( 風車);
				}
			}
			カウンタ = カウンタ + 1;
			Dama_12454_12451_12531_12489_12454.待機する(0.2);
		}
	}
}
