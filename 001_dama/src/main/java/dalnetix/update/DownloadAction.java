/*
 * Base stage that copies an HTTP response body to a local file in 8 KB chunks, returning false on
 * a status other than 200 or on any I/O error. When the manager is verbose, a progress dialog
 * appears over the application frame. Its bar is sized from Content-Length, or left indeterminate
 * when the length is unknown. The dialog is disposed in finally on every path.
 */
package dalnetix.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

import dalnetix.REApplication;

/**
 * URLからファイルへダウンロードする段階。verboseなら進み具合を窓に出す。
 */
public abstract class DownloadAction extends UpdateAction {
	/** urlの内容をfileに保存する。失敗したらfalse */
	protected boolean download(String url, File file) {
		JDialog dialog = null;
		JProgressBar bar = new JProgressBar();
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			// Any non-200 status returns false before the local file is opened.
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
				return false;
			if (UpdateManager.verbose) {
				dialog = new JDialog(REApplication.application.getFrame(), "ダウンロード中: " + file.getName());
				// Content-Length is -1 when unknown; clamping it to 0 keeps the maximum valid
				// while the indeterminate bar ignores it.
				bar.setMaximum(Math.max(con.getContentLength(), 0));
				bar.setIndeterminate(con.getContentLength() <= 0);
				bar.setStringPainted(true);
				dialog.add(bar);
				dialog.setSize(360, 70);
				dialog.setLocationRelativeTo(dialog.getOwner());
				dialog.setVisible(true);
			}
			InputStream in = con.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			int n;
			// The loop ends when read returns -1 at end of stream.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
				// The bar counts bytes even when no dialog exists; it is then simply never shown.
				bar.setValue(bar.getValue() + n);
			}
			out.close();
			in.close();
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			if (dialog != null)
				dialog.dispose();
		}
	}
}
