package dalnetix.update;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import dalnetix.REApplication;

/** The update chain in a fresh editor folder (own JVM, since the chain works in the working folder) against a local server. */
public class UpdateChainTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void updateFromLocalServer() throws Exception {
		Map<String, byte[]> files = new HashMap<>();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", ex -> {
			byte[] body = files.get(ex.getRequestURI().getPath());
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		File root = dir.getRoot();
		new File(root, "lib").mkdir();
		Files.writeString(new File(root, "lib/ronpro.conf").toPath(),
				"server=http://127.0.0.1:" + server.getAddress().getPort() + "/\n");
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().putValue("version", "1.0");
		new JarOutputStream(new FileOutputStream(new File(root, "RonproDamaEditor.jar")), manifest).close();

		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(zip)) {
			out.putNextEntry(new ZipEntry("lib/new.txt"));
			out.write("updated".getBytes());
		}
		UpdateManager.setLatestVersion("1.1");
		files.put("/" + UpdateManager.getZipFileName(), zip.toByteArray());
		files.put("/latest-version.txt", "1.1\n".getBytes());
		String out = run("menu");
		assertTrue(out, out.contains("アップデートしますか") && out.contains("1.1 にアップデートしました"));
		assertEquals("updated", Files.readString(new File(root, "lib/new.txt").toPath()));

		files.put("/latest-version.txt", "1.0\n".getBytes());
		assertTrue(run("menu").contains("必要はありません"));
		assertEquals("", run("boot"));

		server.stop(0);
		assertTrue(run("menu").contains("アップデートできませんでした"));
		assertEquals("", run("boot"));
	}

	/** Runs Child in the temporary editor folder; returns the dialog messages it answered. */
	private String run(String mode) throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), Child.class.getName(), mode)
				.directory(dir.getRoot()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		String out = new String(p.getInputStream().readAllBytes()).trim();
		assertEquals(0, p.waitFor());
		return out;
	}

	/** Starts the update by menu or boot, answers each dialog with Yes/OK and prints its message. */
	public static class Child {
		public static void main(String[] args) throws Exception {
			REApplication.application = new REApplication();
			Set<Thread> before = Thread.getAllStackTraces().keySet();
			if (args[0].equals("menu"))
				UpdateManager.doUpdateByMenu();
			else
				UpdateManager.doUpdateByBoot();
			Set<Thread> chain = new HashSet<>(Thread.getAllStackTraces().keySet());
			chain.removeAll(before);
			chain.removeIf(t -> !t.getName().startsWith("Thread-"));
			while (chain.stream().anyMatch(Thread::isAlive)) {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof JDialog d && d.getContentPane().getComponent(0) instanceof JOptionPane pane) {
						Thread.sleep(300); // the pane resets its value once the dialog has been shown
						SwingUtilities.invokeAndWait(() -> {
							System.out.println(pane.getMessage());
							pane.setValue(JOptionPane.YES_OPTION);
						});
					}
				Thread.sleep(100);
			}
			System.exit(0);
		}
	}
}
