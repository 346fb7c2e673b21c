/**
 * Prints a start message and reads a Western year from Dama_12467_12531_12477_12540_12523. It
 * converts the year to an era name with a year number and prints the result as a sentence, then
 * prints an end message.
 */
public class Dama_35199_26278_21644_26278_22793_25563_65299{

	public static void main(String args[]){
		開始メッセージを表示する();
		西暦を_和暦に変換する();
		終了メッセージを表示する();
	}

	static int 西暦年を取得する(){
		int 西暦 = 0;
		Dama_12467_12531_12477_12540_12523.出力する("西暦を入力してください");
		西暦  = Dama_12467_12531_12477_12540_12523.整数を受け取る();
		return 西暦;
	}

	static String 和暦変換する(int 西暦){
		String 和暦 = new String();
		// Checks the later era first, so 1989 gives 平成1 and 1990 gives 平成2.
		if(西暦 >= 1989){
			和暦 = "平成"+(西暦 - 1988);
		}else{if(西暦 >= 1926){
			和暦 = "昭和"+(西暦 - 1925);
		}else{
			和暦 = "不明";
		}
		}
		return 和暦;
	}

	static void 変換結果を出力する(int 西暦,String 和暦){

		Dama_12467_12531_12477_12540_12523.出力する("西暦"+西暦 + "年は"+ 和暦 +"年です。");
		Dama_12467_12531_12477_12540_12523.改行を出力する();
	}

	static void 西暦を_和暦に変換する(){

		int 西暦 = 0;
		String 和暦 = new String();

		西暦 = 西暦年を取得する();
		和暦 = 和暦変換する(西暦);
		変換結果を出力する(西暦,和暦);
	}

	static void 開始メッセージを表示する(){
		Dama_12467_12531_12477_12540_12523.出力する("西暦和暦変換プログラムを開始します");
		Dama_12467_12531_12477_12540_12523.改行を出力する();
	}
	static void 終了メッセージを表示する(){
		Dama_12467_12531_12477_12540_12523.出力する("西暦和暦変換プログラムを終了します");
		Dama_12467_12531_12477_12540_12523.改行を出力する();
	}
}
