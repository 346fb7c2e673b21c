//for文の入れ子
public class Dama_33457{
	static Dama_20096 亀太郎;
	static int i,j,長さ,角;

	public static void main(String args[]){

		Dama_12454_12451_12531_12489_12454.初期化する();
		亀太郎 = new Dama_20096();
		Dama_12454_12451_12531_12489_12454.追加する( 亀太郎);
		i = 0;
		j = 0;
		長さ = 0;
		長さ = 1;
		角 = 0;
		角 = 1;
		// Each of six passes draws a 120-degree arc of 1-unit steps, turns 60 degrees more, then
		// draws a second 120-degree arc.
		for(i = 1;i<=6 ; i++){
			// j grows by 角, so with 角 = 1 there are 120 steps.
			for(j = 1;j<=120 ;j = j + 角 ){
				亀太郎.右に回す( 角);
				亀太郎.進める( 長さ);
			}
			亀太郎.右に回す( 60);
			for(j = 1;j<=120 ;j = j + 角 ){
				亀太郎.右に回す( 角);
				亀太郎.進める( 長さ);
			}
		}
	}
}
