/*
 * Saves each sample text with FileUtil and checks the file's existence and length, then saves and
 * reloads each text and expects it back exactly. The samples include texts with and without
 * trailing line separators. setUp and tearDown delete the shared test.txt so that each test starts
 * without it.
 */
package dama.util.test;

import dama.util.FileUtil;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * {@link FileUtil}のテストです。
 * 
 */
public class FileUtilTest extends TestCase {
    /**
     * The samples use the platform separator; on Windows this is the two characters "\r\n".
     */
    private String EOL = System.getProperty("line.separator");
    
    /** 保存するファイル名 */
    private String fileName = "test.txt";
    
    /** テストするテキスト */
    private String[] texts = { "This is a file for JUnitTest.",
                             "This is a file for JUnitTest." + EOL,
                             "a" + EOL + "b",
                             "a" + EOL + "b" + EOL,
                           };
    
    /** テストファイルを消す */
    public void setUp() {
        // This removes a file left over from an earlier failed run.
        if (new File(fileName).exists()) {
            new File(fileName).delete();
        }
    }
    
    /** テストファイルを消す */
    public void tearDown() {
        new File(fileName).delete();   
    }
    
    /** {@link FileUtil#save(String, String)}のテストメソッド */
    public void testSave() {
        for (String s : texts) {
            FileUtil.save(fileName, s);
            // ファイルがちゃんとできたか
            assertTrue(new File(fileName).exists());
            // ファイルの長さが一致しているか
            assertEquals(new File(fileName).length(), s.length());
        }
    }
    
    /** 書き込めない場所への保存は、どちらのFileUtilでも例外で知らせる */
    public void testSaveFailure() {
        // The folder is assumed absent, so both save implementations must throw a
        // RuntimeException. fail() throws AssertionFailedError, an Error, which these catch blocks
        // don't swallow.
        String path = new File("no_such_folder", fileName).getPath();
        try {
            FileUtil.save(path, texts[0]);
            fail();
        } catch (RuntimeException e) {
        }
        try {
            dama.transfer.util.FileUtil.save(path, texts[0]);
            fail();
        } catch (RuntimeException e) {
        }
    }
    
    /** {@link FileUtil#load(String)}のテストメソッド */
    public void testLoad()
        throws IOException {
        // A trailing separator must survive the save and load round trip.
        for (String s : texts) {
            FileUtil.save(fileName, s);
            // ファイルを読み込む
            String load = FileUtil.load(fileName);
            // 一致しているか。
            assertTrue(load.equals(s));
        }
    }
}
