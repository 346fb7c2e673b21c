/*
 * Final stage that reports how an update run ended by checking the manager's flags in a fixed
 * order. A completed unzip wins, then no update needed, then user cancel. Otherwise it gives an
 * error message naming the first phase whose flag is still unset. It returns true in every case.
 */
package dalnetix.update;

/**
 * 最後の処理：結果を知らせる。更新できたときは起動時でも、それ以外はメニューから実行したときだけ表示する。
 */
public class ShowResultAction extends UpdateAction {
	protected boolean doAction() {
		if (UpdateManager.Phase_UnZip) {
			// Only this call passes true to showMessage; the other outcomes use the one-argument
			// form.
			UpdateManager.showMessage(true, "バージョン " + UpdateManager.getLatestVersion().trim()
					+ " にアップデートしました。エディタを再起動してください。");
		} else if (UpdateManager.Result_NoNeedUpdate) {
			UpdateManager.showMessage("最新のバージョンです。アップデートの必要はありません。");
		} else if (UpdateManager.Result_UserCancel) {
			UpdateManager.showMessage("アップデートを中止しました。");
		} else {
			UpdateManager.showMessage("アップデートできませんでした：" + failedPhase());
		}
		return true;
	}

	/** 最初に終わらなかったフェーズ */
	private String failedPhase() {
		// Phases are checked in the order the stages set them. For example, a run that loaded both
		// versions but could not parse them passes the first three checks and reports the
		// number-comparison step.
		if (!UpdateManager.Phase_LatestVersionDownload)
			return "サーバから最新バージョンの情報を取得できません (" + UpdateManager.getLatestVersionFileURL() + ")";
		if (!UpdateManager.Phase_LatestVersionLoad)
			return "最新バージョンの情報を読めません";
		if (!UpdateManager.Phase_CurrentVersionLoad)
			return "使用中のエディタのバージョンが分かりません (RonproDamaEditor.jar)";
		if (!UpdateManager.Phase_VersionConvertToDouble)
			return "バージョンを数値として比べられません";
		if (!UpdateManager.Phase_ZipDownload)
			return "ZIPファイルをダウンロードできません (" + UpdateManager.getZipFileURL() + ")";
		// Reached only when every earlier phase flag is set, so the unzip stage is the one left.
		return "ZIPファイルを解凍できません";
	}
}
