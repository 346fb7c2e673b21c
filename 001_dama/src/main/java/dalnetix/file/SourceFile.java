/*
 * Contract for a source file: a display name and its File.
 */
package dalnetix.file;

import java.io.File;

public interface SourceFile{

	public String getName();

	public File getFile();

}
