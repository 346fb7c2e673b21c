/*
 * Collects the jar files in the lib folder once, at construction, and joins their paths for the
 * editor's class path.
 */
package dalnetix;

import java.io.File;
import java.util.ArrayList;

/**
 * エディタのlibフォルダにあるjarを、コンパイルと実行のクラスパスに加える
 */
public class RELibraryManager {
    private ArrayList<Library> libraries = new ArrayList<Library>();

    public RELibraryManager() {
        File[] files = new File("lib").listFiles();
        // A missing lib folder makes listFiles return null, which leaves the list empty.
        if (files == null) return;
        for (File f : files) {
            if (f.getName().endsWith(".jar")) libraries.add(new Library(f));
        }
    }

    /** ライブラリのパスをパス区切り文字で繋いだ文字列 */
    public String getLibString() {
        StringBuilder buf = new StringBuilder();
        for (Library l : libraries) {
            // Separators go only between entries, so having no jars gives an empty string.
            if (buf.length() > 0) buf.append(File.pathSeparator);
            buf.append(l.getPath());
        }
        return buf.toString();
    }
}
