package dama.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * ファイルの読み込み・書き込みに使うクラス
 *
 */
public class FileUtil {

	/**
	 * Public and non-final, so reassigning it changes what loadWithoutR replaces.
	 */
	public static String EOL = System.getProperty("line.separator");
	private static final String ENCODING_IN = "JISAutoDetect";
	private static final String ENCODING_OUT = "SJIS";

	/**
	 * "\r"を削除したロード
	 * @param filename ファイル名
	 * @throws IOException
	 */
	public static String loadWithoutR(String filename) throws IOException {
		String src = load(filename);
		// replaceAll reads EOL as a regex; where EOL is \r\n this yields \n, and elsewhere the
		// text is unchanged.
		return src.replaceAll(EOL, "\n");
	}

	/**
	 * ファイルの内容をロードするメソッド
	 * @param filename ファイル名
	 * @return ファイルの文字列
	 * @throws IOException
	 */
	public static String load(String filename) throws IOException {
		StringBuffer text = new StringBuffer();
		BufferedReader buf = null;
		// Unlike the other FileUtil, IOExceptions propagate to the caller unwrapped.
		InputStreamReader isr = new InputStreamReader(
				new FileInputStream(filename), ENCODING_IN);
		buf = new BufferedReader(isr); //読み込み

		try {
			while (buf.ready()) {
				//bufを1文字読み込み,textに追加する
				text.append((char) buf.read());
			}
		} finally {
			buf.close(); //ファイルを閉じる
		}

		//全角－を半角－に変換(Shift_JISの全角マイナス0x817CはU+2212として読まれる)
		return text.toString().replace('－', '-').replace('\u2212', '-');
	}

	/**
	 * 内容をファイルに保存するメソッド
	 * ファイル名と，それに対応する内容を保存する
	 * @param filename ファイル名
	 * @param text 内容
	 */
	public static void save(String filename, String text) {
		try {
			//ファイル出力
			FileOutputStream fos = new FileOutputStream(filename);
			BufferedWriter w = new BufferedWriter(
					new OutputStreamWriter(fos, ENCODING_OUT));
			try {
				w.write(text.replace('－', '-'));
				w.flush();
			} finally {
				w.close();
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
}
