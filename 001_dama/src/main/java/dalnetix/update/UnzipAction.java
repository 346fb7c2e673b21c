/*
 * Fourth stage: extracts each ZIP entry relative to the working directory, overwriting existing
 * files and creating folders as needed, then deletes the ZIP and marks the unzip phase. Any I/O
 * error stops extraction and sets the error result, including an entry that resolves outside the
 * working directory. Entries already written stay in place.
 */
package dalnetix.update;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * フェーズ4：ダウンロードしたZIPファイルをエディタのフォルダ(起動したフォルダ)に上書きで解凍し、ZIPファイルを消す。
 */
public class UnzipAction extends UpdateAction {
	protected boolean doAction() {
		try {
			ZipInputStream zip = new ZipInputStream(new FileInputStream(UpdateManager.getZipFileName()));
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				File file = new File(entry.getName());
				// エディタのフォルダの外を指す項目は解凍しない
				if (!file.getCanonicalPath().startsWith(new File("").getCanonicalPath() + File.separator)) {
					throw new IOException(entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					if (file.getParentFile() != null)
						file.getParentFile().mkdirs();
					// Files.copy reads only the current entry's bytes from the ZIP stream,
					// stopping where the next entry begins.
					Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			zip.close();
		} catch (IOException e) {
			UpdateManager.Result_Error = true;
			return false;
		}
		// The ZIP is deleted only after extraction finished without an exception.
		new File(UpdateManager.getZipFileName()).delete();
		UpdateManager.Phase_UnZip = true;
		return true;
	}
}
