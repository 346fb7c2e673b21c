import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Console {

	// One reader per input, so lines read ahead stay for the next call.
	private static InputStream readerInput;
	private static BufferedReader reader;

	// コンソール
	/***
	 * コンソールから文字列を入力する
	 * @return コンソールから入力された文字列
	 */
	public static String inputString() {
		InputStream input;

		// Reads from the turtle window's console when one exists, otherwise from standard input.
		if (TurtleWorld.window.console != null) {
			input = TurtleWorld.window.console.in;
		} else {
			input = System.in;
		}
		String returnString = null;
		try {

			if (reader == null || readerInput != input) {
				InputStreamReader isr = new InputStreamReader(input); // コンソールから文字列を読み取る
				reader = new BufferedReader(isr);
				readerInput = input;
			}

			// null is returned at end of input or after an IOException.
			returnString = reader.readLine(); // キーボードから文字列を入力
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return returnString;
	}

	/***
	 * コンソールから実数を入力する
	 * @return コンソールから入力された実数
	 */
	public static double inputDouble() {
		// Non-numeric text throws NumberFormatException; null input throws NullPointerException.
		return Double.parseDouble(inputString());
	}

	public static int input() {
		// Throws NumberFormatException on non-integer text or on null input.
		return Integer.parseInt(inputString());
	}

	// タートルウィンドウ内のコンソール用
	public static void print(Object o) {
		printInternal(o);
	}

	public static void print(int x) {
		printInternal(new Integer(x));
	}

	public static void print(double x) {
		printInternal(new Double(x));
	}

	public static void print(boolean x) {
		printInternal(new Boolean(x));
	}

	public static void printInternal(Object o) {

		if (TurtleWorld.window.console != null) {
			TurtleWorld.window.console.out.println(o);
		} else {
			System.out.println(o);
		}
	}

	// タートルウィンドウ内のコンソール用
	// 改行のみを行う
	public static void printLine() {
		// Printing an empty string outputs only a line break.
		printInternal("");
	}
}
