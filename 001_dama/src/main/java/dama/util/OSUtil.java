/*
 * Reads the os.name property once, lower-cased, and detects the OS by whether that name starts
 * with "windows" or "mac".
 */
package dama.util;

/**
 * 実行中のOSを判定する
 */
public class OSUtil {

	private static final String OS_NAME = System.getProperty("os.name").toLowerCase();

	public static boolean isWindows() {
		return OS_NAME.startsWith("windows");
	}

	public static boolean isMac() {
		return OS_NAME.startsWith("mac");
	}
}
