/*
 * Reads whitespace-separated tokens through one shared Scanner and prints values without a
 * trailing newline unless a newline is asked for.
 */
import java.util.Scanner;

public class Dama_12467_12531_12477_12540_12523 {
	// One scanner for all reads, so input typed ahead is not lost.
	static Scanner scan = new Scanner(System.in);

	public static void main(String[] args) {
		
	}
	
	public static String 入力を受け取る() {
		return scan.next();
	}
	
	public static int 整数を受け取る() {
		// Throws NumberFormatException when the next token is not an integer, for example "3.5".
		return Integer.parseInt(scan.next());
	}
	
	public static double 実数を受け取る() {
		return Double.parseDouble(scan.next());
	}
	
	public static void 出力する(String 文字列) {
		System.out.print(文字列);
	}
	
	public static void 出力する(int 整数) {
		System.out.print(整数);
	}
	
	public static void 出力する(double 実数) {
		System.out.print(実数);
	}
	
	static void タブを出力する() {
		System.out.print("\t");
	}
	
	static void 改行を出力する() {
		System.out.println();
	}
	
	static void 空白を出力する() {
		// Prints a full-width space, not an ASCII space.
		System.out.print("　");
	}
}
