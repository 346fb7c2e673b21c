/*
 * Compares the installed and latest version strings as decimal numbers and, only when the latest
 * is larger, asks the user whether to update. It sets a phase flag after each step passes and a
 * result flag at the first stop, and returns true only when the user answers Yes.
 */
package dalnetix.update;

import javax.swing.JOptionPane;

import dalnetix.REApplication;

/**
 * フェーズ2、2.5：使用中と最新のバージョンを数値として比べ、新しければユーザに更新するか尋ねる。
 */
public class DecideDownloadZipOrNot extends UpdateAction {
	protected boolean doAction() {
		String current = UpdateManager.getCurrentVersion();
		// A missing installed version stops here before any phase flag is set, so the result
		// report names the current-version step.
		if (current == null) {
			UpdateManager.Result_Error = true;
			return false;
		}
		UpdateManager.Phase_CurrentVersionLoad = true;
		double currentNumber, latestNumber;
		try {
			// Both strings are trimmed because the latest one is the whole text of a downloaded
			// file. As doubles, "1.10" parses to 1.1 and so compares below "1.9".
			currentNumber = Double.parseDouble(current.trim());
			latestNumber = Double.parseDouble(UpdateManager.getLatestVersion().trim());
		} catch (NumberFormatException e) {
			UpdateManager.Result_Error = true;
			return false;
		}
		UpdateManager.Phase_VersionConvertToDouble = true;
		// Equal versions count as no update needed.
		if (latestNumber <= currentNumber) {
			UpdateManager.Result_NoNeedUpdate = true;
			return false;
		}
		int answer = JOptionPane.showConfirmDialog(REApplication.application.getFrame(),
				"新しいバージョン " + UpdateManager.getLatestVersion().trim() + " があります(使用中 " + current.trim()
						+ ")。アップデートしますか？", "アップデート", JOptionPane.YES_NO_OPTION);
		// Closing the dialog returns CLOSED_OPTION, which is treated the same as No.
		if (answer != JOptionPane.YES_OPTION) {
			UpdateManager.Result_UserCancel = true;
			return false;
		}
		return true;
	}
}
