/*
 * Converts names to and from an encoded form: "Dama_" followed by each char's decimal code, with
 * the codes separated by underscores.
 */
package dama.util;

import java.io.File;
import java.util.StringTokenizer;

public class DamaNameUtil {

	//各文字を文字コードの数値にして"_"で繋ぐ
	public static String damaNameToJavaName(String damaName) {
		StringBuffer buf = new StringBuffer();
		buf.append("Dama_");
		for (int i = 0; i < damaName.length(); i++) {
			// For example, "AB" gives "Dama_65_66".
			buf.append((int) damaName.charAt(i) + "");
			if (i != damaName.length() - 1) {
				buf.append("_");
			}
		}
		return buf.toString();
	}


	public static String javaNameToDamaName(String javaName) {
		StringBuffer buf = new StringBuffer();
		StringTokenizer tokenizer = new StringTokenizer(javaName, "_");
		// Input with no tokens throws NoSuchElementException here, and a non-numeric token later
		// throws NumberFormatException.
		tokenizer.nextToken(); //Dama_を捨てる
		while (tokenizer.hasMoreTokens()) {
			buf.append((char) Integer.parseInt(tokenizer.nextToken()));
		}
		return buf.toString();
	}

	public static String javaNameToDamaName(File javaFile) {

		// The extension is stripped first, so Dama_65_66.java gives "AB".
		String javaClassName = FileNameUtil.getPrefixName(javaFile);
		return javaNameToDamaName(javaClassName);
	}
}
