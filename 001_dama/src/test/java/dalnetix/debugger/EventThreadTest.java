package dalnetix.debugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.jdi.ReferenceType;
import com.sun.jdi.ThreadReference;

import dalnetix.REApplication;
import dalnetix.REDebugManager;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** ダマ言語の行のブレークポイントで、対応するJavaの行に止まる */
public class EventThreadTest {

    @Test
    public void breakPointSuspendsAtMatchingJavaLine() throws Exception {
        File project = new File(Files.createTempDirectory("dbg").toFile(), "P");
        project.mkdirs();
        File dama = new File(project, "Dama_22238.dama"); // 回
        Files.write(dama.toPath(), ("回を整数型として作る。\n回に１を入れる。\n回≦３である限り…\n\t回に回＋１を入れる。\n"
                + "\t「System.out.println(回);」をJava実行する。\n…を繰り返す。\n").getBytes(Charset.forName("SJIS")));

        // エディタの操作はメニューと同じくイベントディスパッチスレッドで行う
        boolean[] compiled = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            REApplication.main(null);
            REApplication.application.doOpen(dama);
            compiled[0] = REApplication.application.doCompile(false, false);
        });
        REApplication app = REApplication.application;
        REDebugManager manager = app.getDebugManager();
        LinkedBlockingQueue<Integer> stops = new LinkedBlockingQueue<Integer>();
        manager.addPropertyChangeListener(e -> {
            if (e.getPropertyName().equals(REDebugManager.DEBUG_SUSPEND)) stops.add(manager.getSuspendedPosition());
        });
        try {
            assertTrue(compiled[0]);
            SwingUtilities.invokeAndWait(() -> {
                manager.getBreakPointDB().setBreakPoint(4);
                manager.doStart();
            });

            assertEquals(Integer.valueOf(4), stops.poll(30, TimeUnit.SECONDS));
            List<String> java = Files.readAllLines(new File(project, "Dama_22238.java").toPath(), Charset.forName("SJIS"));
            ThreadReference thread = manager.getSuspendedThread();
            assertEquals("回=回+1;//damaLine:4", java.get(thread.frame(0).location().lineNumber() - 1).trim());
            ReferenceType type = thread.frame(0).location().declaringType();
            assertEquals("1", type.getValue(type.fieldByName("回")).toString());

            // Java実行の行(ダマ言語の行がない)は飛ばして、ループの条件の行で止まる
            SwingUtilities.invokeAndWait(manager::doStepOver);
            assertEquals(Integer.valueOf(3), stops.poll(30, TimeUnit.SECONDS));
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                manager.doStop();
                app.getFrame().dispose();
            });
        }
    }
}
