/*
 * Wraps a source File and, once at construction, turns its prefix name from a Java name into the
 * dama name it reports. The class name and the matching .java file are derived back from these.
 */
package dalnetix.file;

import dama.util.DamaNameUtil;
import dama.util.FileNameUtil;

import java.io.File;

public class DamaFile implements SourceFile {

	private static final long serialVersionUID = 1L;

	private File file;
	private String damaName;

	public DamaFile(File file) {
		this.file = file;
		init();
	}

	private void init() {
		String namePrefix = FileNameUtil.getPrefixName(file);
		damaName = DamaNameUtil.javaNameToDamaName(namePrefix);
	}

	@Override
	public String getName() {
		return damaName;
	}

	@Override
	public File getFile() {
		return file;
	}

	public File getJavaFile() {
		String javaName = FileNameUtil.getPrefixName(file);
		// The .java file is looked for in the same directory as the source file.
		return new File(file.getParentFile(), javaName + ".java");
	}

	public String getClassName() {
		return DamaNameUtil.damaNameToJavaName(damaName);
	}
}
