/*
 * Downloads the update ZIP to the manager's ZIP file name and marks the download phase; any
 * failure sets the error result instead.
 */
package dalnetix.update;

import java.io.File;

/**
 * フェーズ3：最新バージョンのZIPファイルをダウンロードする。
 */
public class DownloadLatestVersionZip extends DownloadAction {
	protected boolean doAction() {
		if (!download(UpdateManager.getZipFileURL(), new File(UpdateManager.getZipFileName()))) {
			UpdateManager.Result_Error = true;
			return false;
		}
		UpdateManager.Phase_ZipDownload = true;
		return true;
	}
}
