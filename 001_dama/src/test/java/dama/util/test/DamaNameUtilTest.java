/*
 * Checks DamaNameUtil's conversions in both directions against paired arrays, where damaname[i]
 * corresponds to javaname[i]. The File overload is given the Java name with ".java" appended and
 * must return the same Dama name.
 */
package dama.util.test;

import dama.util.DamaNameUtil;

import java.io.File;

import junit.framework.TestCase;

/**
 * {@link DamaNameUtil}のテストです。
 * 
 */
public class DamaNameUtilTest extends TestCase {
    /** Damaの対応する名前 */
    private String[] damaname
            = {"世界",};

    /** Javaの対応する名前 */
    private String[] javaname
            = {"Dama_19990_30028",};

    /** {@link DamaNameUtil#damaNameToJavaName}のテスト */
    public void testDamaNameToJavaName() {
        // The loops are bounded by damaname.length, so javaname must be at least as long or the
        // test throws ArrayIndexOutOfBoundsException.
        for (int i=0; i < damaname.length; i++) {
            assertEquals(javaname[i], DamaNameUtil.damaNameToJavaName(damaname[i]));
        }
    }

    /** {@link DamaNameUtil#javaNameToDamaName(String)}のテスト */
    public void testJavaNameToDamaNameString() {
        for (int i=0; i < damaname.length; i++) {
            assertEquals(damaname[i], DamaNameUtil.javaNameToDamaName(javaname[i]));
        }
    }

    /** {@link DamaNameUtil#javaNameToDamaName(File)}のテスト */
    public void testJavaNameToDamaNameFile() {
        // The ".java" extension must be dropped before the name is converted back.
        for (int i=0; i < damaname.length; i++) {
            assertEquals(
                    damaname[i],
                    DamaNameUtil.javaNameToDamaName(
                            new File(javaname[i] + ".java")));
        }
    }
}
