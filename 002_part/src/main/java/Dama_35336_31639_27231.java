/**
 * Has an empty main; ランダム数を生成する returns Calculator.random(範囲) directly.
 */
public class Dama_35336_31639_27231{

	public static void main(String args[]){
	}

	public static int ランダム数を生成する(int 範囲){
		return Calculator.random(範囲);
	}
}
