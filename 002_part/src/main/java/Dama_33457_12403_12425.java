//while文で記述する
public class Dama_33457_12403_12425{

	static Dama_20096 亀太郎;
	static int i,長さ,角;

	public static void main(String args[]){

		Dama_12454_12451_12531_12489_12454.初期化する();
		亀太郎 = new Dama_20096();
		Dama_12454_12451_12531_12489_12454.追加する( 亀太郎);
		i = 0;
		長さ = 0;
		長さ = 1;
		角 = 0;
		角 = 1;
		i = 1;
		// With 角 = 1 this loop runs 120 times, turning 120 degrees in 1-unit steps.
		while(i<=120){
			亀太郎.右に回す( 角);
			亀太郎.進める( 長さ);
			// i advances by 角, so a larger angle gives fewer steps for about the same total turn.
			i = i + 角;
		}
		亀太郎.右に回す( 60);
		i = 1;
		while(i<=120){
			亀太郎.右に回す( 角);
			亀太郎.進める( 長さ);
			i = i + 角;
		}
	}
}
