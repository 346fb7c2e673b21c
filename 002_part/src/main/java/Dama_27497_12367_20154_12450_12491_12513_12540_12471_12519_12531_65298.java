/**
 * Builds a background and eight figure objects, each loaded from its own image file, but registers
 * only the background and 人１ with Dama_12454_12451_12531_12489_12454. An endless loop then waits
 * 0.1, shifts the background one unit left, gives 人１ the look of one of the eight figures picked
 * by カウンタ, redraws, and advances カウンタ; 人２ to 人８ serve only as look sources.
 */
public class Dama_27497_12367_20154_12450_12491_12513_12540_12471_12519_12531_65298{//アニメーション２クラス

	static Dama_30011_20687 背景,人１,人２,人３,人４,人５,人６,人７,人８;
	static int カウンタ;

	public static void main(String args[]){
		Dama_12454_12451_12531_12489_12454.初期化する();
		背景= new Dama_30011_20687();背景.ファイル名を_設定する("bg.jpg");
		人１= new Dama_30011_20687();
		人２= new Dama_30011_20687();人３= new Dama_30011_20687();
		人４= new Dama_30011_20687();人５= new Dama_30011_20687();
		人６= new Dama_30011_20687();人７= new Dama_30011_20687();
		人８= new Dama_30011_20687();
		人１.ファイル名を_設定する("man1.gif");人２.ファイル名を_設定する("man2.gif");
		人３.ファイル名を_設定する("man3.gif");人４.ファイル名を_設定する("man4.gif");
		人５.ファイル名を_設定する("man5.gif");人６.ファイル名を_設定する("man6.gif");
		人７.ファイル名を_設定する("man7.gif");人８.ファイル名を_設定する("man8.gif");
		Dama_12454_12451_12531_12489_12454.追加する( 背景);
		Dama_12454_12451_12531_12489_12454.追加する( 人１);

		人１.ｘ座標を_設定する(240);人１.ｙ座標を_設定する(240);
		カウンタ = 0;カウンタ = 0;
		while(true){
			Dama_12454_12451_12531_12489_12454.待機する(0.1);
			背景.Ｘ座標を_設定する(背景.Ｘ座標を取得する() - 1);
			// カウンタ % 8 picks the frame in order 人１ to 人８, so for example カウンタ 10 gives 2 and shows
			// 人３.
			if (カウンタ % 8 == 0){
				人１.変身する(人１);
			}else{
				if (カウンタ % 8 == 1){
					人１.変身する(人２);
				}else{
					if (カウンタ % 8 == 2){
						人１.変身する(人３);
					}else{
						if (カウンタ % 8 == 3){
							人１.変身する(人４);
						}else{
							if (カウンタ % 8 == 4){
								人１.変身する(人５);
							}else{
								if (カウンタ % 8 == 5){
									人１.変身する(人６);
								}else{
									if (カウンタ % 8 == 6){
										人１.変身する(人７);
									}else{
										if (カウンタ % 8 == 7){
											人１.変身する(人８);
										}
									}
								}
							}
						}
					}
				}
			}
			Dama_12454_12451_12531_12489_12454.再描画する();
			カウンタ = カウンタ + 1;
		}
	}
}
