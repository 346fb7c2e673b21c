/**
 * Drives a turtle registered with Dama_12454_12451_12531_12489_12454 in 1-unit steps with 1-degree
 * right turns: six steps, then a 120-step arc, a 60-degree turn, and a second 120-step arc.
 */
public class Dama_33457_65343_38291_36949_12356{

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
		i = 1;
		while(i<=6){
			亀太郎.右に回す( 角);
			亀太郎.進める( 長さ);
			i = i + 1;
		}
		j = 1;
		while(j<=120){
			亀太郎.右に回す( 角);
			亀太郎.進める( 長さ);
			j = j + 角;
		}
		亀太郎.右に回す( 60);
		j = 1;
		while(j<=120){
			亀太郎.右に回す( 角);
			亀太郎.進める( 長さ);
			j = j + 角;
		}
	}
}
