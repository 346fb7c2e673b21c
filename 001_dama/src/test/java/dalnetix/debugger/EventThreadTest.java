/*
 * Tests that breakpoints set on Dama lines map to the generated Java lines through the //damaLine
 * markers. The first test checks the line database directly, including how it follows a recompile.
 * The second compiles a loop in the editor and debugs it through REDebugManager. Each stop is
 * reported as a property change with the Dama line, and the debuggee is inspected through JDI.
 */
package dalnetix.debugger;

import com.sun.jdi.ReferenceType;
import com.sun.jdi.ThreadReference;

import dalnetix.REApplication;
import dalnetix.REDebugManager;
import dalnetix.file.DamaFile;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/** ダマ言語の行のブレークポイントで、対応するJavaの行に止まる */
public class EventThreadTest extends TestCase {

    /** 行数は語ではなく行を数え、コンパイルし直してJavaの行がずれると、ブレークポイントも新しいJavaの行に移る */
    public void testBreakPointDBLinesAndRecompile() throws Exception {
        File dir = Files.createTempDirectory("db").toFile();
        File dama = new File(dir, "Dama_22238.dama");
        File java = new File(dir, "Dama_22238.java");
        Files.write(dama.toPath(), "回を整数型として作る。\n「int a = 1;」をJava実行する。\n回に１を入れる。".getBytes(Charset.forName("SJIS")));
        Files.write(java.toPath(), "public class Dama_22238 {\n\tstatic void m() {\n\t\t回=1;//damaLine:3\n\t}\n}\n".getBytes(Charset.forName("SJIS")));
        BreakPointDBImpl db = new BreakPointDBImpl(new DamaFile(dama));
        assertEquals(3, db.getLineNumOfDamaFile());
        assertEquals(5, db.getLineNumOfJavaFile());

        db.setBreakPoint(3);
        Files.write(java.toPath(), "public class Dama_22238 {\n\tstatic void m() {\n\t\tint a = 1;\n\t\t回=1;//damaLine:3\n\t}\n}\n".getBytes(Charset.forName("SJIS")));
        db.refreshLineDB();
        assertTrue(db.isBreakPointOfJavaFile(4));
        assertFalse(db.isBreakPointOfJavaFile(3));
    }

    public void testBreakPointSuspendsAtMatchingJavaLine() throws Exception {
        File project = new File(Files.createTempDirectory("dbg").toFile(), "P");
        project.mkdirs();
        final File dama = new File(project, "Dama_22238.dama"); // 回
        // Counts 回 up from 1 while it is at most 3, printing each value.
        Files.write(dama.toPath(), ("回を整数型として作る。\n回に１を入れる。\n回≦３である限り…\n\t回に回＋１を入れる。\n"
                + "\t「System.out.println(回);」をJava実行する。\n…を繰り返す。\n").getBytes(Charset.forName("SJIS")));

        // エディタの操作はメニューと同じくイベントディスパッチスレッドで行う
        final boolean[] compiled = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                REApplication.main(null);
                REApplication.application.doOpen(dama);
                compiled[0] = REApplication.application.doCompile(false, false);
            }
        });
        final REApplication app = REApplication.application;
        final REDebugManager manager = app.getDebugManager();
        // The listener runs on the debugger's thread, so stops go into a blocking queue that the
        // test polls with a timeout.
        final LinkedBlockingQueue<Integer> stops = new LinkedBlockingQueue<Integer>();
        manager.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                if (e.getPropertyName().equals(REDebugManager.DEBUG_SUSPEND)) stops.add(manager.getSuspendedPosition());
            }
        });
        try {
            assertTrue(compiled[0]);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    manager.getBreakPointDB().setBreakPoint(4);
                    manager.doStart();
                }
            });

            assertEquals(Integer.valueOf(4), stops.poll(30, TimeUnit.SECONDS));
            List<String> java = Files.readAllLines(new File(project, "Dama_22238.java").toPath(), Charset.forName("SJIS"));
            ThreadReference thread = manager.getSuspendedThread();
            // JDI line numbers start at 1 and the list index starts at 0, hence the -1.
            assertEquals("回=回+1;//damaLine:4", java.get(thread.frame(0).location().lineNumber() - 1).trim());
            // 回 is a static field of the suspended class. It is still 1 because the first
            // increment has not yet run.
            ReferenceType type = thread.frame(0).location().declaringType();
            assertEquals("1", type.getValue(type.fieldByName("回")).toString());

            // Java実行の行(ダマ言語の行がない)は飛ばして、ループの条件の行で止まる
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    manager.doStepOver();
                }
            });
            assertEquals(Integer.valueOf(3), stops.poll(30, TimeUnit.SECONDS));
        } finally {
            // Stops the debuggee and closes the window on the Swing thread, even after a failure.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    manager.doStop();
                    app.getFrame().dispose();
                }
            });
        }
    }
}
