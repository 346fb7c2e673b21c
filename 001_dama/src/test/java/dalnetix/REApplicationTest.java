package dalnetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dama.util.DamaNameUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

import org.junit.Test;

/** エディタのdoOpenとdoCompileを一時フォルダのプロジェクトで動かす */
public class REApplicationTest {

    static File write(File dir, String damaName, String text) throws Exception {
        File f = new File(dir, DamaNameUtil.damaNameToJavaName(damaName) + ".dama");
        Files.write(f.toPath(), text.getBytes(Charset.forName("SJIS")));
        return f;
    }

    @Test
    public void compileListsErrorsAndWritesClass() throws Exception {
        File project = new File(Files.createTempDirectory("re").toFile(), "P");
        project.mkdirs();
        File bad = write(project, "間違い", "「int a;」をJava実行する。\nＲ１を整数型として作る\n");
        File good = write(project, "挨拶", "「System.out.println(\"こんにちは\");」をJava実行する。\n");

        // エディタの操作はメニューと同じくSwingのスレッドで行う
        SwingUtilities.invokeAndWait(() -> REApplication.main(null));
        REApplication app = REApplication.application;
        boolean[] ok = new boolean[1];
        try {
            SwingUtilities.invokeAndWait(() -> { app.doOpen(bad); ok[0] = app.doCompile(true, false); });
            assertFalse(ok[0]);
            assertEquals(1, app.getErrorManager().getErrors().size());
            int start = app.getErrorManager().getErrors().get(0).getStartPosition();
            // 一覧の行を選ぶと、その範囲に印が付きキャレットが移る
            SwingUtilities.invokeAndWait(() -> app.getFrame().getErrorView().setRowSelectionInterval(0, 0));
            assertEquals(start, app.getFrame().getEditor().getTextArea().getCaretPosition());
            assertTrue(StyleConstants.isUnderline(
                    app.getFrame().getEditor().getDamaDocument().getCharacterElement(start).getAttributes()));

            SwingUtilities.invokeAndWait(() -> { app.doOpen(good); ok[0] = app.doCompile(true, false); });
            assertTrue(ok[0]);
            assertTrue(app.getErrorManager().getErrors().isEmpty());
            assertTrue(new File(project, DamaNameUtil.damaNameToJavaName("挨拶") + ".class").isFile());
        } finally {
            app.getFrame().dispose();
        }
    }
}
