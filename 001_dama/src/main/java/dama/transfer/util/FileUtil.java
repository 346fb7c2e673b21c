/*
 * Reads a text file into one string, detecting the Japanese encoding automatically, and writes a
 * string out as Shift_JIS; any IOException is rethrown wrapped in a RuntimeException.
 */
package dama.transfer.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileUtil {

	public static final String ENCODING_IN = "JISAutoDetect";
	public static final String ENCODING_OUT = "SJIS";

	/**
	 * ファイルを読み込むメソッド
	 * @param filename ファイル名
	 * @return ファイルの内容
	 */
	public static String load(String filename) {
		StringBuffer text = new StringBuffer();
		BufferedReader buf = null;

		try {
			InputStreamReader isr = new InputStreamReader(
					new FileInputStream(filename), ENCODING_IN);
			buf = new BufferedReader(isr); //読み込み

			try {
				while (buf.ready()) {
					// readLine strips terminators and "\n" is appended to each line, so "a\r\nb"
					// becomes "a\nb\n".
					text.append(buf.readLine() + "\n");
				}
			} finally {
				// Closing the BufferedReader also closes the wrapped FileInputStream.
				buf.close(); //ファイルを閉じる
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}

		return text.toString();
	}

	/**
	 * テキストを保存するメソッド
	 * @param filename ファイル名
	 * @param text 内容
	 */
	public static void save(String filename, String text) {
		try {
			//SJISでファイル出力
			FileOutputStream fos = new FileOutputStream(filename);
			BufferedWriter w = new BufferedWriter(
					new OutputStreamWriter(fos, ENCODING_OUT));
			try {
				w.write(text);
			} finally {
				// close flushes the buffered text before closing the stream.
				w.close();
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
}
