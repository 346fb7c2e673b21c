/*
 * Splits file names at the last dot and tests them by prefix and extension. Each File overload
 * delegates to its String version and uses only the name part of the file.
 */
package dama.util;

import java.io.File;

public class FileNameUtil {

	/**
	 * 接頭辞取得
	 */
	public static String getPrefixName(File file) {
		return getPrefixName(file.getName());
	}

	/**
	 * 接頭辞取得
	 */
	public static String getPrefixName(String name) {
		// For example, a.b.txt gives a.b; a name without a dot makes lastIndexOf return -1, so
		// substring throws StringIndexOutOfBoundsException.
		return name.substring(0, name.lastIndexOf("."));
	}

	/**
	 * 接尾辞の取得
	 */
	public static String getPostfixName(File file) {
		return getPostfixName(file.getName());
	}

	/**
	 * 接尾辞の取得
	 */
	public static String getPostfixName(String name) {
		// A name without a dot is returned whole, since -1 + 1 is 0.
		return name.substring(name.lastIndexOf(".") + 1);
	}

	public static boolean isDamaFile(File file) {
		return isDamaFile(file.getName());
	}

	public static boolean isDamaFile(String fileName) {
		if (fileName.startsWith("Dama_") && fileName.endsWith(".dama")) {
			return true;
		}
		return false;
	}

	public static boolean isImageFile(File file) {
		return isImageFile(file.getName());
	}

	public static boolean isImageFile(String fileName) {
		// Matching is case-sensitive, so a .PNG name is not recognised.
		if (fileName.endsWith(".gif") || fileName.endsWith(".jpg")
				|| fileName.endsWith(".jpeg") || fileName.endsWith(".png")) {
			return true;
		}
		return false;
	}
}
