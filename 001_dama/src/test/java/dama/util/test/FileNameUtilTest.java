/*
 * Checks FileNameUtil's prefix and postfix extraction, with both the String and File overloads,
 * against three parallel arrays. "Test.Hoge.java" expects the prefix "Test.Hoge", so the name must
 * be split at the last dot. The non-ASCII name checks that the characters are kept.
 */
package dama.util.test;

import dama.util.FileNameUtil;

import java.io.File;

import junit.framework.TestCase;

/**
 * {@link FileNameUtil}のテストです。
 *
 */
public class FileNameUtilTest extends TestCase {
    /** テストに使用するファイル名 */
    private String[] filename
            = {"Test.java", "Test.Hoge.java", "テスト.java",};
    
    /** 上記ファイル名から拡張子を除いたもの */
    private String[] prefix
            = {"Test", "Test.Hoge", "テスト",};

    /** 上記ファイル名の拡張子(ポストフィックス) */
    private String[] postfix
            = {"java", "java", "java",};
     
    /** {@link FileNameUtil#getPrefixName(java.io.File)}のテスト */
    public void testGetPrefixNameFile() {
        // Index i of filename, prefix and postfix must describe the same file, so all three arrays
        // need the same length.
        for (int i=0; i < filename.length; i++) {
            assertEquals(FileNameUtil.getPrefixName(new File(filename[i])), prefix[i]);
        }
    }

    /** {@link FileNameUtil#getPrefixName(String)}のテスト */
    public void testGetPrefixNameString() {
        for (int i=0; i < filename.length; i++) {
            assertEquals(FileNameUtil.getPrefixName(filename[i]), prefix[i]);
        }
    }

    /** {@link FileNameUtil#getPostfixName(java.io.File)}のテスト */
    public void testGetPostfixNameFile() {
        // Each case expects "java", even when the name contains an earlier dot.
        for (int i=0; i < filename.length; i++) {
            assertEquals(FileNameUtil.getPostfixName(new File(filename[i])), postfix[i]);
        }
    }

    /** {@link FileNameUtil#getPostfixName(String)}のテスト */
    public void testGetPostfixNameString() {
        for (int i=0; i < filename.length; i++) {
            assertEquals(FileNameUtil.getPostfixName(filename[i]), postfix[i]);
        }
    }
}
