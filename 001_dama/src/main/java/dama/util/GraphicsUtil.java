/*
 * Lists the fonts of the local graphics environment and picks a fixed-width one by name.
 */
package dama.util;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

public class GraphicsUtil {

	/**
	 * @return 全フォントを返す
	 */
	public static Font[] getAllFont() {
		GraphicsEnvironment ge = GraphicsEnvironment
				.getLocalGraphicsEnvironment();
		return ge.getAllFonts();
	}

	/**
	 * @return 等幅フォント
	 */
	public static Font getMonospaceFont() {
		for (Font font : getAllFont()) {
			// Whichever of the two names comes first in the array is returned, and null is
			// returned if neither is present.
			if (font.getName().equals("Monospaced.plain")) {
				return font;
			} else if (font.getName().equals("ＭＳ ゴシック")) {
				return font;
			}
		}
		return null;
	}

	/**
	 * Prints every font's face name to standard output.
	 */
	public static void main(String[] args) {
		//フォント名一覧の出力
		for (Font f : getAllFont()) {
			System.out.println(f.getFontName());
		}
	}
}
