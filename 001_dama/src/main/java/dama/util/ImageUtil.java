/*
 * Obtains AWT images from a class-relative resource or from a file path, and a Swing icon from a
 * file name.
 */
package dama.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageUtil {

	public static Image load(Class<?> c, String imageFileName) {
		// The name is resolved relative to c's package unless it starts with a slash, and a
		// missing resource gives null.
		URL url = c.getResource(imageFileName);
		Toolkit tk = Toolkit.getDefaultToolkit();
		if (url != null) {
			Image image = tk.getImage(url);
			if (image != null) {
				return image;
			}
		}
		return null;
	}

	public static ImageIcon loadIcon(String iconFileName) {
		return new ImageIcon(iconFileName);
	}

	public static Image loadImage(File file) {
		return loadImage(file.getAbsolutePath());
	}

	public static Image loadImage(String fileName) {
		// Toolkit.getImage loads the image lazily, so a missing file is not reported here.
		return Toolkit.getDefaultToolkit().getImage(fileName);
	}

}
