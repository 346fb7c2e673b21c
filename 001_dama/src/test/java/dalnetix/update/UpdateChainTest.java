/*
 * Runs the editor's update chain in a child JVM whose working folder is a fresh temporary editor
 * folder, against an HTTP server on loopback that serves files from an in-memory map. The parent
 * sets up the config, the installed jar and the served files, then starts Child in menu or boot
 * mode. Child answers each dialog with Yes and prints its message, so the parent can assert on
 * what was said and on the files left behind.
 */
package dalnetix.update;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import dalnetix.REApplication;

/** The update chain in a fresh editor folder (own JVM, since the chain works in the working folder) against a local server. */
public class UpdateChainTest extends TestCase {
	private File root;

	public void testUpdateFromLocalServer() throws Exception {
		final Map<String, byte[]> files = new HashMap<String, byte[]>();
		// Port 0 lets the system choose a free port, which is then written into lib/ronpro.conf.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				byte[] body = files.get(ex.getRequestURI().getPath());
				// A path that is not in the map gets 404 with length -1, meaning no body is sent.
				ex.sendResponseHeaders(body == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body == null ? -1 : body.length);
				if (body != null)
					ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		root = Files.createTempDirectory("update").toFile();
		new File(root, "lib").mkdir();
		Files.writeString(new File(root, "lib/ronpro.conf").toPath(),
				"server=http://127.0.0.1:" + server.getAddress().getPort() + "/\n");
		// An empty jar whose manifest carries version 1.0.
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().putValue("version", "1.0");
		new JarOutputStream(new FileOutputStream(new File(root, "RonproDamaEditor.jar")), manifest).close();

		// The update zip holds the single entry lib/new.txt.
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		out.putNextEntry(new ZipEntry("lib/new.txt"));
		out.write("updated".getBytes());
		out.close();
		// The latest version is set to 1.1 before getZipFileName is called, and the zip is served
		// under that returned name.
		UpdateManager.setLatestVersion("1.1");
		files.put("/" + UpdateManager.getZipFileName(), zip.toByteArray());
		files.put("/latest-version.txt", "1.1\n".getBytes());
		// Menu mode asks for confirmation, reports the update to 1.1, and extracts lib/new.txt.
		String said = run("menu");
		assertTrue(said, said.contains("アップデートしますか") && said.contains("1.1 にアップデートしました"));
		assertEquals("updated", Files.readString(new File(root, "lib/new.txt").toPath()));

		// With the same version on the server, menu mode says no update is needed, and boot mode
		// shows no dialog at all.
		files.put("/latest-version.txt", "1.0\n".getBytes());
		assertTrue(run("menu").contains("必要はありません"));
		assertEquals("", run("boot"));

		// With the server gone, menu mode reports failure and boot mode stays silent.
		server.stop(0);
		assertTrue(run("menu").contains("アップデートできませんでした"));
		assertEquals("", run("boot"));
	}

	/** Runs Child in the temporary editor folder; returns the dialog messages it answered. */
	private String run(String mode) throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), Child.class.getName(), mode)
				.directory(root).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Output is read before waitFor, and the child must exit with 0.
		String out = new String(p.getInputStream().readAllBytes()).trim();
		assertEquals(0, p.waitFor());
		return out;
	}

	/** Starts the update by menu or boot, answers each dialog with Yes/OK and prints its message. */
	public static class Child {
		public static void main(String[] args) throws Exception {
			// Sets the static application field directly, without starting the editor window.
			REApplication.application = new REApplication();
			// Threads present before the call are recorded, so that unnamed threads ("Thread-"
			// names) started by the update call can be told apart.
			Set<Thread> before = Thread.getAllStackTraces().keySet();
			if (args[0].equals("menu"))
				UpdateManager.doUpdateByMenu();
			else
				UpdateManager.doUpdateByBoot();
			Set<Thread> chain = new HashSet<Thread>();
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (!before.contains(t) && t.getName().startsWith("Thread-"))
					chain.add(t);
			// Polls until every chain thread has ended, answering each showing JOptionPane dialog
			// on the Swing thread. setValue closes the dialog as Yes.
			while (isAnyAlive(chain)) {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof JDialog
							&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						final JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						Thread.sleep(300); // the pane resets its value once the dialog has been shown
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								System.out.println(pane.getMessage());
								pane.setValue(JOptionPane.YES_OPTION);
							}
						});
					}
				Thread.sleep(100);
			}
			// Exits explicitly so that leftover AWT threads do not keep the child running.
			System.exit(0);
		}

		private static boolean isAnyAlive(Set<Thread> threads) {
			for (Thread t : threads)
				if (t.isAlive())
					return true;
			return false;
		}
	}
}
