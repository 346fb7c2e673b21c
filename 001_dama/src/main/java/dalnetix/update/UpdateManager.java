/*
 * Runs the application's self-update: fetches version information from a server, compares it with
 * the version in the local JAR, and may download and unzip an update ZIP. doUpdate links four
 * action objects with setNext, registers a final result action and starts the first one on a new
 * thread. The actions and this class share the public static phase and result flags, which
 * resetUpdateInformation clears at the start of each run. The server base URL, version strings and
 * ZIP name are built here, and messages appear as dialogs only when verbose is set.
 */
package dalnetix.update;

import dama.util.OSUtil;

import java.io.IOException;
import java.util.jar.JarFile;

import javax.swing.JOptionPane;

import dalnetix.REApplication;
import dalnetix.conf.Setting;

public class UpdateManager {
	/** メニューから更新を実行する */
	public static void doUpdateByMenu() {
		// A menu-started update sets verbose, so showMessage(String) shows its dialogs.
		verbose = true;
		doUpdate();
	}
	/** ブート時に自動更新を実行する */
	public static void doUpdateByBoot() {
		// A boot-time update is silent: showMessage(String) shows nothing while verbose is false.
		verbose = false;
		doUpdate();
	}
	/** アップデートの流れを動作させる */
	private static void doUpdate() {
		// The flags are static and outlive earlier runs, so they are cleared first; verbose is not
		// reset, so the caller's choice stays.
		resetUpdateInformation();
		// 最新バージョンの情報を取得
		DownloadAction download = new DownloadLatestVersionInformation();
		DecideDownloadZipOrNot decide = new DecideDownloadZipOrNot();
		DownloadAction downloadZip = new DownloadLatestVersionZip();
		UnzipAction unzip = new UnzipAction();
		// The chain runs information download, then the decision, then the ZIP download, then
		// unzip.
		download.setNext(decide);
		decide.setNext(downloadZip);
		downloadZip.setNext(unzip);
		UpdateAction.setFinalAction(new ShowResultAction());
		// The chain runs on its own thread, so the caller returns at once and results arrive
		// through the final action.
		new Thread(download).start();
	}

	////////////////////////////////////////////////////////////////////
	// public変数はAction間で相互的に動作を調整するために必要な変数群 //
	////////////////////////////////////////////////////////////////////
	/** 通信画面を表示する */
	public static boolean verbose = false;
	/** フェーズ1：最新バージョンをサーバからダウンロードする */
	public static boolean Phase_LatestVersionDownload = false;
	/** フェーズ1.5：最新バージョンをファイルから読み込む */
	public static boolean Phase_LatestVersionLoad = false;
	/** フェーズ2：使用中のエディタのバージョンを取得する */
	public static boolean Phase_CurrentVersionLoad = false;
	/** フェーズ2.5：数値として比べるために数字型に変換する */
	public static boolean Phase_VersionConvertToDouble = false;
	/** フェーズ3 ZIPファイルをダウンロードする */
	public static boolean Phase_ZipDownload = false;
	/** フェーズ4：ダウンロードをもちいて解凍する */
	public static boolean Phase_UnZip = false;
	/** エラーが起きた場合 */
	public static boolean Result_Error = false;
	/** アップデートの必要なしの場合 */
	public static boolean Result_NoNeedUpdate = false;
	/** ユーザの意思によって更新を中断した場合 */
	public static boolean Result_UserCancel = false;
	/** ダイアログなどの処理事後報告処理 */
	public static boolean DoneFinalAction = false;

	/** サーバのベースURL */
	public static String baseURL;
	static {
		baseURL = Setting.getValue("server");
		// An empty "server" setting falls back to the built-in default URL.
		if (baseURL.equals(""))
			baseURL = "http://update-server.example/ronpro/release/";
	}
	/** ダウンロードするZIPファイルの名前(頭の部分) */
	private static final String zipFileName_header = "RonproDamaEditor-update-";
	/** ダウンロードするZIPファイルの名前(後尾) */
	private static final String zipFileName_footer = ".zip";
	/** 最新のバージョンを表すファイルの名前 */
	public static final String latestVersionFileName = "latest-version.txt";
	/** 現在のRonproDamaEditorのバージョン */
	public static String currentVersion;
	/** 最新のRonproDamaEditorのバージョン */
	private static String latestVersion;

	/** アップデート情報をリセット */
	public static void resetUpdateInformation() {
		Phase_LatestVersionDownload = false;
		Phase_LatestVersionLoad = false;
		Phase_CurrentVersionLoad = false;
		Phase_VersionConvertToDouble = false;
		Phase_ZipDownload = false;
		Phase_UnZip = false;
		Result_Error = false;
		Result_NoNeedUpdate = false;
		Result_UserCancel = false;
		DoneFinalAction = false;
	}

	/** 最新のRonproDamaEditorのバージョンを処理して格納 */
	public static void setLatestVersion(String ver) {
		// Only line feeds are removed, so "1.5\n" becomes "1.5".
		latestVersion = ver.replace("\n", "");
	}
	/** 最新のRonproDamaEditorのバージョンを取得 */
	public static String getLatestVersion() {
		return latestVersion;
	}
	/** 現在のRonproDamaEditorのバージョンをJARから読み込んで格納 */
	public static void setCurrentVersion() {
		try { 
			// The relative name resolves against the working directory; if opening fails, the
			// IOException is swallowed and currentVersion keeps its previous value.
			JarFile jar = new JarFile("RonproDamaEditor.jar");
			try {
				currentVersion = jar.getManifest().getMainAttributes().getValue("version");
			} finally {
				jar.close();
			}
		} catch (IOException e) {
			// エラーは無視
		}
	}
	/** 現在のRonproDamaEditorのバージョンを取得 */
	public static String getCurrentVersion() {
		// The JAR is read again on every call.
		setCurrentVersion();
		return currentVersion;
	}
	
	/** 最新バージョンのファイルのURLを取得 */
	public static String getLatestVersionFileURL() {
		return baseURL + latestVersionFileName;
	}
	/** ダウンロードするファイルのURLを取得 */
	public static String getZipFileURL() {
		return baseURL + getZipFileName();
	}
	/** ダウンロードするファイルの名前を取得 */
	public static String getZipFileName() {
		String os = null;
		// Any system that is neither Windows nor Mac is treated as "win".
		if (OSUtil.isWindows()) {
			os = "win";
		} else if (OSUtil.isMac()) {
			os = "mac";
		} else {
			// とりあえずwin扱いにする
			os = "win";
		}
		// This trims the stored latestVersion in place as well.
		if (latestVersion != null)
			latestVersion = latestVersion.trim();
		// For example, Mac with version "1.5" gives "RonproDamaEditor-update-mac-1.5.zip".
		return zipFileName_header + os + "-" + latestVersion + zipFileName_footer;
	}
	
	/** アップデートに関するメッセージ */
	public static void showMessage(String message) {
		showMessage(verbose, message);
	}
	
	/** 表示の有無を指定してメッセージを出力する 
	 * @param verbose 表示するようにするかどうか */
	public static void showMessage(boolean verbose, String message) {
		// The dialog is centred on the main application frame and blocks until the user dismisses
		// it.
		if (verbose)
			JOptionPane.showMessageDialog(REApplication.application.getFrame(), message);
	}
}
