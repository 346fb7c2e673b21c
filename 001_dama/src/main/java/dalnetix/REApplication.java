/*
 * Runs the editor: main creates the single application with its source, library, error and debug
 * managers, then builds the frame. User commands then arrive through the do methods. Opening and
 * closing go through the frame's editor, while RESourceManager tracks the current file and its
 * folder as the project; each change refreshes the error table and the title. doCompile converts
 * the current file to XML, Java and class files beside it and may start doRun, which launches a
 * separate JVM piped to the console. File commands act on the project tree selection and then
 * reload the tree.
 */
package dalnetix;

import dama.compiler.error.JapaneseAnalyzerException;
import dama.compiler.error.KotodamaException;
import dama.transfer.DamaClassLoader;
import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.util.DamaNameUtil;
import dama.util.FileNameUtil;
import dama.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import dalnetix.file.DamaFile;
import dalnetix.update.UpdateManager;
import dalnetix.views.REConsole;
import dalnetix.views.REFrame;

/**
 * エディタ本体。フォルダMyProjects、lib、iconは起動したフォルダからの相対位置
 */
public class REApplication {
    /** 動いているエディタ。フレームを作る前に設定する */
    public static REApplication application;

    private static final String TITLE = "論プロエディタ";
    /**
     * Relative to the working directory; new projects are created under it.
     */
    private static final File MY_PROJECTS = new File("MyProjects");

    private RESourceManager sourceManager = new RESourceManager();
    private RELibraryManager libraryManager = new RELibraryManager();
    private REErrorManager errorManager = new REErrorManager();
    private REDebugManager debugManager = new REDebugManager(this);
    /**
     * Stays null until main assigns it, so every method that uses the frame needs main to have
     * run.
     */
    private REFrame frame;
    /** 実行中のプログラム。なければnull */
    private Process process;

    /** エディタを作って表示する。argsは使わない(nullでもよい) */
    public static void main(String[] args) {
        application = new REApplication();
        application.frame = new REFrame(application);
        // The title is set before the window is shown, and the update check starts only after the
        // window is visible.
        application.updateTitle();
        application.frame.setVisible(true);
        UpdateManager.doUpdateByBoot();
    }

    public REFrame getFrame() {
        return frame;
    }

    public RESourceManager getSourceManager() {
        return sourceManager;
    }

    public RELibraryManager getLibraryManager() {
        return libraryManager;
    }

    public REErrorManager getErrorManager() {
        return errorManager;
    }

    public REDebugManager getDebugManager() {
        return debugManager;
    }

    /** fileをエディタに開き、そのフォルダを現在のプロジェクトにする */
    public void doOpen(File file) {
        try {
            // On failure, doClose empties the editor and clears the current file, while the
            // project directory stays as it was.
            frame.getEditor().open(file);
        } catch (IOException e) {
            doClose();
            frame.getConsole().err.println("開けません：" + file);
            return;
        }
        // The file's folder becomes the project, which getClassPath and doRun use.
        sourceManager.setProjectDirectory(file.getParentFile());
        sourceManager.setCurrentFile(new DamaFile(file));
        // Clears errors left over from the previous file.
        showErrors(new ArrayList<KotodamaException>());
        updateTitle();
    }

    /** 木で選ばれたfileを、開いているファイルの保存を確かめてから開く */
    public void doOpenByUser(File file) {
        // Choosing the file that is already open does nothing, so no save prompt appears.
        if (sourceManager.hasFile() && file.equals(sourceManager.getCurrentFile().getFile())) return;
        if (askSave()) doOpen(file);
    }

    public void doClose() {
        try {
            // Opening null empties the editor; an IOException here is treated as impossible.
            frame.getEditor().open(null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sourceManager.setCurrentFile(null);
        showErrors(new ArrayList<KotodamaException>());
        updateTitle();
    }

    public void doSave() {
        try {
            frame.getEditor().doSave();
        } catch (RuntimeException e) {
            // 保存できなければ知らせ、続く処理(開く、終了、コンパイル)もしない
            message("「" + sourceManager.getCurrentFile().getName() + "」を保存できません。");
            throw e;
        }
    }

    /**
     * 開いているファイルをDama→XML→Java→classに変換する。エラーはエラー一覧へ、javacの出力はコンソールへ。
     * ダイアログは出さない。
     * @param save 先に保存する
     * @param run 成功したら実行する
     * @return classまでできたらtrue
     */
    public boolean doCompile(boolean save, boolean run) {
        REConsole console = frame.getConsole();
        // Returns before touching any file when nothing is open.
        if (!sourceManager.hasFile()) {
            console.err.println("ファイルが開かれていません。");
            return false;
        }
        DamaFile source = sourceManager.getCurrentFile();
        // A failed save throws out of doCompile after its dialog, so nothing is converted.
        if (save) doSave();
        console.out.println("コンパイル：" + source.getName());
        File dir = source.getFile().getAbsoluteFile().getParentFile();
        String prefix = FileNameUtil.getPrefixName(source.getFile());
        File xml = new File(dir, prefix + ".xml");
        File java = new File(dir, prefix + ".java");
        // Deleting any earlier XML means a failed first stage cannot leave a previous compile's
        // XML in place.
        xml.delete();

        // The dama class loader is reset on every compile. Its primary path becomes the folder
        // above the project, and the project folder's name is added as a library name.
        DamaClassLoader.clearClassPath();
        DamaClassLoader.setPrimaryClassPath(dir.getParentFile());
        DamaClassLoader.addLibraryName(dir.getName());
        ArrayList<KotodamaException> errors = new ArrayList<KotodamaException>();
        try {
            // There are two stages: Dama to XML, then XML to Java, and the resulting definition
            // carries the errors found.
            dama.compiler.Main.main(new String[] { "-in", source.getFile().getPath(), "-out", xml.getPath() });
            KotodamaClassDefinition definition = dama.transfer.Main.compile(new String[] { "-in", xml.getPath(), "-out", java.getPath() });
            errors = definition.errors;
        } catch (JapaneseAnalyzerException e) {
            // An analyzer failure is listed as a single error instead of aborting the compile.
            errors.add(e);
        } catch (RuntimeException e) {
            // Any other runtime failure prints its trace to the console, and the still-empty list
            // replaces the old errors in the table.
            e.printStackTrace(console.err);
            console.err.println("変換に失敗しました。");
            showErrors(errors);
            return false;
        }
        showErrors(errors);
        // Any Dama error stops the compile before javac runs.
        if (!errors.isEmpty()) {
            console.err.println("エラーが" + errors.size() + "個あります。");
            return false;
        }

        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // javac's diagnostics go to the console's error stream, encoded as UTF-8.
        OutputStreamWriter messages = new OutputStreamWriter(console.err, StandardCharsets.UTF_8);
        boolean ok;
        StandardJavaFileManager files = javac.getStandardFileManager(null, null, null);
        try {
            // Without -d, javac writes the class file next to the Java file. -g keeps full debug
            // information, including the line tables that EventThread reads, and sources are read
            // as SJIS.
            ok = javac.getTask(messages, files, null,
                    Arrays.asList("-g", "-encoding", "SJIS", "-cp", getClassPath()),
                    null, files.getJavaFileObjects(java)).call();
            messages.flush();
            files.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        console.out.println(ok ? "コンパイルが完了しました。" : "javacのコンパイルに失敗しました。");
        // The line database is refreshed, and the program run, only after a successful javac.
        if (ok) getDebugManager().refreshLineDB();
        if (ok && run) doRun();
        return ok;
    }

    /** ライブラリ、プロジェクト、Damaライブラリ、エディタ自身のクラスパス(すべて絶対パス) */
    private String getClassPath() {
        // Lookup order is lib jars, the project folder, the dama class path, then the editor's own
        // class path.
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(libraryManager.getLibString());
        paths.add(sourceManager.getProjectDirectory().getAbsolutePath());
        paths.add(DamaClassLoader.getClassPathString());
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) {
            // Entries are made absolute because doRun starts the program in the project folder,
            // where relative entries would resolve elsewhere.
            paths.add(new File(p).getAbsolutePath());
        }
        StringBuilder classPath = new StringBuilder();
        for (String p : paths) {
            // Empty parts are skipped. For example, with no jars, project /p, an empty dama path,
            // and class path e.jar run from /w, the result is /p:/w/e.jar where the separator is a
            // colon.
            if (p.length() == 0) continue;
            if (classPath.length() > 0) classPath.append(File.pathSeparator);
            classPath.append(p);
        }
        return classPath.toString();
    }

    /** コンパイルしたクラスを新しいJVMで、プロジェクトのフォルダで実行する。入出力はコンソール */
    private void doRun() {
        // Stops any previous run so that only one program is attached to the console.
        doKill();
        final REConsole console = frame.getConsole();
        // Uses the java launcher of the JVM that runs the editor.
        String javaCommand = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The main class is the open file's class name; the encoding properties make the child
        // process write UTF-8.
        ProcessBuilder builder = new ProcessBuilder(javaCommand, "-Dfile.encoding=UTF-8",
                "-Dsun.stdout.encoding=UTF-8", "-Dsun.stderr.encoding=UTF-8",
                "-cp", getClassPath(), sourceManager.getCurrentFile().getClassName());
        // Relative paths used by the program resolve against the project folder.
        builder.directory(sourceManager.getProjectDirectory());
        final Process p;
        try {
            p = builder.start();
        } catch (IOException e) {
            console.err.println("実行できません：" + e.getMessage());
            return;
        }
        // Recorded only after a successful start; since doKill already cleared the field, a failed
        // start leaves no process recorded.
        process = p;
        // Console input is fed to the program's standard input.
        console.setInput(p.getOutputStream());
        final Thread out = copy(p.getInputStream(), console.out);
        final Thread err = copy(p.getErrorStream(), console.err);
        // Waits for the exit, then joins both copier threads so the exit line appears after all of
        // the output.
        new Thread() {
            public void run() {
                try {
                    int code = p.waitFor();
                    out.join();
                    err.join();
                    console.out.println("プログラムが終了しました。(終了コード " + code + ")");
                } catch (InterruptedException e) {
                    // 待つのをやめるだけ
                }
            }
        }.start();
    }

    private static Thread copy(final InputStream in, final PrintStream out) {
        Thread t = new Thread() {
            public void run() {
                byte[] buf = new byte[8192];
                try {
                    // Copies until end of stream, which comes when the program closes its output
                    // or exits.
                    for (int n = in.read(buf); n != -1; n = in.read(buf)) {
                        out.write(buf, 0, n);
                        REConsole.waitUntilShown();
                    }
                } catch (IOException e) {
                    // プログラムが終了した
                }
            }
        };
        // Started here and returned so the waiter thread can join it.
        t.start();
        return t;
    }

    /** 実行中のプログラムを止める */
    public void doKill() {
        // The waiter thread then sees the exit and prints the exit code.
        if (process != null) process.destroyForcibly();
        process = null;
    }

    private void showErrors(ArrayList<KotodamaException> errors) {
        // Updates the error manager, then tells the error table its data changed; the view's model
        // must be an AbstractTableModel.
        errorManager.updateError(errors);
        ((AbstractTableModel) frame.getErrorView().getModel()).fireTableDataChanged();
    }

    private void updateTitle() {
        // The title shows the open file's name, or only the bare title when nothing is open.
        frame.setTitle(sourceManager.hasFile() ? TITLE + " - " + sourceManager.getCurrentFile().getName() : TITLE);
    }

    /** 変更があれば保存するか尋ねる。取り消されたらfalse */
    private boolean askSave() {
        // There is no prompt when nothing is open or the editor has no unsaved changes.
        if (!sourceManager.hasFile() || !frame.getEditor().isDirty()) return true;
        int r = JOptionPane.showConfirmDialog(frame, "「" + sourceManager.getCurrentFile().getName() + "」を保存しますか？",
                "確認", JOptionPane.YES_NO_CANCEL_OPTION);
        // A failed save throws, so the caller's open or exit does not happen.
        if (r == JOptionPane.YES_OPTION) doSave();
        // Cancel, or closing the dialog, returns false.
        return r == JOptionPane.YES_OPTION || r == JOptionPane.NO_OPTION;
    }

    /** 文字を入力させる。取り消しか空ならnull */
    private String ask(String message, String initial) {
        String s = (String) JOptionPane.showInputDialog(frame, message, TITLE, JOptionPane.QUESTION_MESSAGE, null, null, initial);
        // Surrounding spaces are removed, and a blank entry counts as a cancel.
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private void message(String message) {
        JOptionPane.showMessageDialog(frame, message);
    }

    /** 木で選ばれているDamaファイル。なければ知らせてnull */
    private File selectedFile() {
        File f = frame.getProjectTree().getSelectedFile();
        // A folder selection, such as a project, is rejected the same way as no selection.
        if (f != null && f.isFile()) return f;
        message("ファイルを選んで下さい。");
        return null;
    }

    /** 日本語のクラス名のDamaファイル */
    private static File damaFile(File project, String damaName) {
        // The typed Japanese class name is turned into a Java name for the file, with the .dama
        // extension added.
        return new File(project, DamaNameUtil.damaNameToJavaName(damaName) + ".dama");
    }

    public void doNewProject() {
        String name = ask("プロジェクト名を入力して下さい。", "");
        if (name == null) return;
        File dir = new File(MY_PROJECTS, name);
        // Refuses a folder that already exists as well as one that cannot be created.
        if (dir.exists() || !dir.mkdirs()) {
            message("プロジェクト「" + name + "」を作れません。");
            return;
        }
        doRefresh();
        // The tree is reloaded first so that the new folder can be selected.
        frame.getProjectTree().select(dir);
    }

    /** 選ばれているプロジェクト(なければ現在のプロジェクト)にひな形から新しいファイルを作って開く */
    public void doNewFile() {
        File project = frame.getProjectTree().getSelectedFile();
        // A selected file stands for its folder. If nothing is selected, or the MyProjects root
        // itself is selected, the current project is used.
        if (project != null && project.isFile()) project = project.getParentFile();
        if (project == null || project.equals(MY_PROJECTS)) project = sourceManager.getProjectDirectory();
        if (project == null) {
            message("プロジェクトを選んで下さい。");
            return;
        }
        String name = ask("クラス名を入力して下さい。", "");
        if (name == null) return;
        File file = damaFile(project, name);
        if (file.exists()) {
            message("「" + name + "」はもうあります。");
            return;
        }
        RESourceTemplate template = new DamaDefaultTemplate();
        // The template is filled with the Java name taken from the file name, not with the text as
        // typed.
        FileUtil.save(file.getPath(), template.getSource(FileNameUtil.getPrefixName(file)));
        doRefresh();
        frame.getProjectTree().select(file);
    }

    public void doRename() {
        File file = selectedFile();
        if (file == null) return;
        String name = ask("新しいクラス名を入力して下さい。", DamaNameUtil.javaNameToDamaName(file));
        if (name == null) return;
        File to = damaFile(file.getParentFile(), name);
        // If the selected file is open, it is saved before the rename so no edits are lost, then
        // reopened under its new name.
        boolean open = sourceManager.hasFile() && file.equals(sourceManager.getCurrentFile().getFile());
        if (open) doSave();
        // An existing target is not overwritten.
        if (to.exists() || !file.renameTo(to)) {
            message("「" + name + "」に変えられません。");
            return;
        }
        if (open) doOpen(to);
        doRefresh();
    }

    public void doFileCopy() {
        File file = selectedFile();
        if (file == null) return;
        String name = ask("コピーのクラス名を入力して下さい。", DamaNameUtil.javaNameToDamaName(file));
        if (name == null) return;
        File to = damaFile(file.getParentFile(), name);
        try {
            // Files.copy without options fails when the target exists, and that is reported like
            // any other copy failure.
            Files.copy(file.toPath(), to.toPath());
        } catch (IOException e) {
            message("「" + name + "」にコピーできません。");
            return;
        }
        doRefresh();
    }

    public void doDelete() {
        File file = selectedFile();
        if (file == null) return;
        String name = DamaNameUtil.javaNameToDamaName(file);
        if (JOptionPane.showConfirmDialog(frame, "「" + name + "」を削除しますか？", "確認",
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) return;
        // An open file is closed before deletion so the editor no longer refers to it.
        if (sourceManager.hasFile() && file.equals(sourceManager.getCurrentFile().getFile())) doClose();
        file.delete();
        doRefresh();
    }

    /** 木を読み直す */
    public void doRefresh() {
        frame.getProjectTree().refresh();
        // Reselects the open file in the reloaded tree.
        if (sourceManager.hasFile()) frame.getProjectTree().select(sourceManager.getCurrentFile().getFile());
    }

    public void doExit() {
        // Cancelling the save prompt keeps the editor running.
        if (!askSave()) return;
        // The running program is stopped before the editor's JVM exits.
        doKill();
        System.exit(0);
    }

    /** エディタの名前と、RonproDamaEditor.jarのマニフェストのversion */
    public void doAbout() {
        String version = UpdateManager.getCurrentVersion();
        // A missing version is shown as unknown instead of null.
        message(TITLE + "\nバージョン：" + (version == null ? "不明" : version));
    }
}
