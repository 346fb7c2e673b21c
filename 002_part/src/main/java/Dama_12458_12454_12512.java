/**
 * Prompts for one token on the console, then prints that token back inside a sentence.
 */
public class Dama_12458_12454_12512 {
	static String テキスト;
	static String 応答;

	public static void main(String[] args) {
		Dama_12467_12531_12477_12540_12523.出力する("好きな文字を入力>>");
		テキスト = new String();
		テキスト = Dama_12467_12531_12477_12540_12523.入力を受け取る();
		応答 = new String();
		応答 = "あなたの入力したのは" + テキスト + "ですね。";
		Dama_12467_12531_12477_12540_12523.出力する(応答);
	}
}
