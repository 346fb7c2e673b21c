/*
 * First update stage: downloads the latest-version file into the working directory, stores its
 * whole text as the latest version in the manager, then deletes the file. The two phase flags let
 * the result report tell a failed download from a failed read.
 */
package dalnetix.update;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * フェーズ1、1.5：最新バージョンのファイルをダウンロードして読む(読んだら消す)。
 */
public class DownloadLatestVersionInformation extends DownloadAction {
	protected boolean doAction() {
		File file = new File(UpdateManager.latestVersionFileName);
		if (!download(UpdateManager.getLatestVersionFileURL(), file)) {
			UpdateManager.Result_Error = true;
			return false;
		}
		UpdateManager.Phase_LatestVersionDownload = true;
		try {
			UpdateManager.setLatestVersion(Files.readString(file.toPath()));
			// The result of delete is ignored, so a file that cannot be removed does not fail the
			// stage.
			file.delete();
		} catch (IOException e) {
			UpdateManager.Result_Error = true;
			return false;
		}
		UpdateManager.Phase_LatestVersionLoad = true;
		return true;
	}
}
