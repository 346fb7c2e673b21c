/*
 * Drives the editor on the Swing thread against a temporary project. It compiles a program with an
 * error and checks the error list, selection, caret and underline. It then runs a short program
 * and checks its console output in order. Last it runs an endless program and checks that the
 * console stays capped, that the Swing thread keeps responding and that Kill ends the program
 * quickly.
 */
package dalnetix;

import dalnetix.views.REConsole;
import dama.util.DamaNameUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import junit.framework.TestCase;

/** エディタのdoOpen、doCompile、実行とKillを一時フォルダのプロジェクトで動かす */
public class REApplicationTest extends TestCase {

    /**
     * Names the file by the Java form of the Dama name and writes it in Shift_JIS.
     * CompileMyProjectsTest uses this helper too.
     */
    static File write(File dir, String damaName, String text) throws Exception {
        File f = new File(dir, DamaNameUtil.damaNameToJavaName(damaName) + ".dama");
        Files.write(f.toPath(), text.getBytes(Charset.forName("SJIS")));
        return f;
    }

    private REApplication app;
    /**
     * Set inside the Swing runnable and read only after invokeAndWait has returned.
     */
    private boolean ok;

    /** ファイルを開いてコンパイルする(メニューと同じくSwingのスレッドで) */
    private void compile(final File file, final boolean run) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                app.doOpen(file);
                ok = app.doCompile(true, run);
            }
        });
    }

    private AttributeSet attributesAt(int position) {
        return app.getFrame().getEditor().getDamaDocument().getCharacterElement(position).getAttributes();
    }

    /**
     * Carries the text out of the Swing runnable to the calling thread.
     */
    private String consoleText;

    /** コンソールの文字を、表示するSwingのスレッドで読む */
    private String consoleText() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The console's first child is a scroll pane whose view is the text area.
                consoleText = ((JTextArea) ((JScrollPane) app.getFrame().getConsole().getComponent(0)).getViewport().getView()).getText();
            }
        });
        return consoleText;
    }

    /** コンソールに終了の行がn個出るまで、最長seconds秒待って、コンソールの文字を返す */
    private String waitForEnd(int n, int seconds) throws Exception {
        long limit = System.currentTimeMillis() + seconds * 1000L;
        String text = "";
        while (System.currentTimeMillis() < limit) {
            text = consoleText();
            // With limit -1, trailing empties are kept, so the part count is the number of "終了コード"
            // plus one. For example, one end line gives 2 parts, which is more than n=1.
            if (text.split("終了コード", -1).length > n) break;
            Thread.sleep(100);
        }
        return text;
    }

    public void testCompileListsErrorsRunsAndKills() throws Exception {
        File project = new File(Files.createTempDirectory("re").toFile(), "P");
        project.mkdirs();
        // Only the third line, which assigns to an undefined name, should produce an error, so
        // exactly one is expected.
        File bad = write(project, "間違い", "数を整数型として作る。\n数に１を入れる。\n未定義に２を入れる。\n");
        File good = write(project, "挨拶", "「System.out.println(\"こんにちは\");」をJava実行する。\n「System.out.println(\"さようなら\");」をJava実行する。\n");
        // 数 stays 0 and 0 ≥ 0 always holds, so the loop prints forever.
        File endless = write(project, "続く", "数を整数型として作る。\n数に０を入れる。\n数≧０である限り…\n"
                + "\t「System.out.println(数);」をJava実行する。\n…を繰り返す。\n");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                REApplication.main(null);
            }
        });
        // main stores the editor in the static application field, which is read here.
        app = REApplication.application;
        try {
            compile(bad, false);
            assertFalse(ok);
            assertEquals(1, app.getErrorManager().getErrors().size());
            int start = app.getErrorManager().getErrors().get(0).getStartPosition();
            int end = app.getErrorManager().getErrors().get(0).getEndPosition();
            // 一覧の行を選ぶと、未定義の3文字(終わりも含む)に印が付き、キャレットが移る
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    app.getFrame().getErrorView().setRowSelectionInterval(0, 0);
                }
            });
            // The error's end position is inclusive: the text from start with length end-start+1
            // is the three characters 未定義. The underline covers start through end and stops at
            // end+1.
            assertEquals(start, app.getFrame().getEditor().getTextArea().getCaretPosition());
            assertEquals("未定義", app.getFrame().getEditor().getTextArea().getText(start, end - start + 1));
            assertTrue(StyleConstants.isUnderline(attributesAt(start)));
            assertTrue(StyleConstants.isUnderline(attributesAt(end)));
            assertFalse(StyleConstants.isUnderline(attributesAt(end + 1)));

            // 実行した出力は順にコンソールへ出て、終了の行で終わる
            compile(good, true);
            assertTrue(ok);
            assertTrue(app.getErrorManager().getErrors().isEmpty());
            // Waits up to 20 seconds for the first end line.
            String text = waitForEnd(1, 20);
            assertTrue(text, text.matches("(?s).*こんにちは\\s+さようなら\\s+プログラムが終了しました.*"));

            // 休まず出力し続けるプログラムでも、コンソールは上限までの最新の出力だけを持ち、Swingのスレッドは応え、Killですぐ終わる
            compile(endless, true);
            // Waits until the earlier run's end line has been pushed out of the console by the
            // length cap.
            long limit = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < limit && consoleText().contains("終了コード")) Thread.sleep(100);
            text = consoleText();
            assertFalse(text.substring(0, Math.min(200, text.length())), text.contains("終了コード"));
            assertTrue(text.length() <= REConsole.MAX_LENGTH);
            // doKill must return within a second, which shows the Swing thread was not blocked by
            // the flood of output.
            long before = System.currentTimeMillis();
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    app.doKill();
                }
            });
            assertTrue(System.currentTimeMillis() - before < 1000);
            text = waitForEnd(1, 3);
            // After Kill, exactly one end line is present, which gives two parts.
            assertEquals(text.substring(Math.max(0, text.length() - 200)), 2, text.split("終了コード", -1).length);
        } finally {
            // Kills any running program and closes the window even when an assertion fails.
            app.doKill();
            app.getFrame().dispose();
        }
    }
}
