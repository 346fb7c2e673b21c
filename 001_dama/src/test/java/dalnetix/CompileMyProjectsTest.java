/*
 * Tests the new-file templates, the run that compiles every project under MyProjects (started in a
 * child JVM through CompileMyProjects._doClean), its order and error rules, and
 * ConvertDamaFileName. Each child process works in a fresh temporary folder, because MyProjects is
 * found relative to the working folder. The parent reads the child's standard output and collects
 * the names on its "解析：" lines.
 */
package dalnetix;

import dama.util.DamaNameUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/** 新規ファイルのひな形と、AllTest(CompileMyProjects)の順序とエラーの規則と、ConvertDamaFileName */
public class CompileMyProjectsTest extends TestCase {

    /**
     * The library names, in the order the run must analyse them before any other project.
     */
    static final String[] LIBRARY = { "コンソール", "変換機", "計算機", "亀", "画像", "カード", "入れ物", "テキスト", "ボタン", "ウィンドウ" };
    /**
     * BAD is a sentence the compiler rejects, and GOOD is one that compiles.
     */
    static final String BAD = "Ｒ１を整数型として作る\n";
    static final String GOOD = "「int a = 1;」をJava実行する。\n";

    /** 一時フォルダで起動したエディタがAllTestの本体を実行する */
    public static class Child {
        /**
         * Starts the editor, then calls the private _doClean by reflection. System.exit ends the
         * process, so leftover Swing threads do not keep the child alive.
         */
        public static void main(String[] args) throws Exception {
            REApplication.main(null);
            Method m = CompileMyProjects.class.getDeclaredMethod("_doClean");
            m.setAccessible(true);
            m.invoke(null);
            System.exit(0);
        }
    }

    public void testTemplates() {
        assertEquals("public class Dama_1 {}", new DefaultTemplate().getSource("Dama_1"));
        assertEquals("", new DamaDefaultTemplate().getSource("Dama_1"));
    }

    /**
     * MyProjectsにライブラリと、中身がBADのbadsだけのプロジェクトP1と、goodがあれば中身がGOODのgoodだけのP2を作り、
     * AllTestを実行して、標準出力の「解析：」のファイル名を順に返す。P1の失敗が2つなので、規則はファイルの並び順によらず見える
     */
    static List<String> allTest(File root, String[] bads, String good) throws Exception {
        File lib = new File(root, "MyProjects/TurtleLibrary");
        lib.mkdirs();
        for (String name : LIBRARY) REApplicationTest.write(lib, name, "");
        File p1 = new File(root, "MyProjects/P1");
        p1.mkdirs();
        for (String bad : bads) REApplicationTest.write(p1, bad, BAD);
        if (good != null) {
            File p2 = new File(root, "MyProjects/P2");
            p2.mkdirs();
            REApplicationTest.write(p2, good, GOOD);
        }

        String java = System.getProperty("java.home") + "/bin/java";
        // The child uses the same classpath and the temporary root as working folder. Its stdout
        // is forced to UTF-8 to match how the parent decodes it, and stderr is discarded.
        Process p = new ProcessBuilder(java, "-Dsun.stdout.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                Child.class.getName()).directory(root).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // All output is read before waitFor, so the child cannot stall on a full output pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        List<String> names = new ArrayList<String>();
        for (String line : out.split("\n")) {
            // "解析：" is three characters, so the rest of the line is the analysed file path, which
            // is turned back into a Dama name.
            if (line.startsWith("解析：")) names.add(DamaNameUtil.javaNameToDamaName(new File(line.substring(3).trim())));
        }
        return names;
    }

    /**
     * Both failing files have エラー in their names, so the run goes on: 10 library files + 2 bad + 1
     * good = 13 names, and the good file's class is written.
     */
    public void testLibraryFirstAndErrorFilesTolerated() throws Exception {
        File root = Files.createTempDirectory("all").toFile();
        List<String> names = allTest(root, new String[] { "エラー例", "エラー二" }, "良い");
        assertEquals(Arrays.asList(LIBRARY), names.subList(0, LIBRARY.length));
        assertEquals(names.toString(), LIBRARY.length + 3, names.size());
        assertTrue(new File(root, "MyProjects/P2/" + DamaNameUtil.damaNameToJavaName("良い") + ".class").isFile());
    }

    /**
     * The first failing file lacks エラー in its name and stops the run, so only 10 + 1 names appear.
     */
    public void testOtherFailureStopsAll() throws Exception {
        // 名前にエラーを含まないファイルの失敗で、残りは解析されない
        List<String> names = allTest(Files.createTempDirectory("all").toFile(), new String[] { "間違い", "間違い二" }, null);
        assertEquals(names.toString(), LIBRARY.length + 1, names.size());
    }

    public void testConvertDamaFileNameBesidePlainFile() throws Exception {
        // MyProjectsにプロジェクトでない普通のファイルがあっても、最後まで名前を変える
        File root = Files.createTempDirectory("conv").toFile();
        File p1 = new File(root, "MyProjects/P1");
        p1.mkdirs();
        Files.write(new File(p1, "家.dama").toPath(), GOOD.getBytes(Charset.forName("SJIS")));
        Files.write(new File(root, "MyProjects/memo.txt").toPath(), "memo".getBytes());
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                ConvertDamaFileName.class.getName()).directory(root).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, p.waitFor());
        // 家.dama has been renamed to the Java-style file name, and the run exited with 0 despite
        // memo.txt sitting in MyProjects.
        assertTrue(new File(p1, "Dama_23478.dama").isFile());
    }
}
