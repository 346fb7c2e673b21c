/*
 * Collects the three utility test cases into one JUnit 3 suite so that they run together.
 */
package dama.util.test;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * ユーティリティクラスのテストを集めたクラスです。
 */
public class AllTests {
    /**
     * JUnit 3 runners find the static suite() method by its name.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite("Test for dama.util.test");
        //$JUnit-BEGIN$
        suite.addTestSuite(FileNameUtilTest.class);
        suite.addTestSuite(FileUtilTest.class);
        suite.addTestSuite(DamaNameUtilTest.class);
        //$JUnit-END$
        return suite;
    }
}
