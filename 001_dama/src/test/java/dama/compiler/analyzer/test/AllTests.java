/*
 * Builds one JUnit 3 suite that runs the TokenAnalyzer, SyntaxAnalyzer and SourceGetter test
 * classes together.
 */
package dama.compiler.analyzer.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {
	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for dama.compiler.analyzer.test");
		suite.addTestSuite(TokenAnalyzerTest.class);
		suite.addTestSuite(SyntaxAnalyzerTest.class);
		suite.addTestSuite(SourceGetterTest.class);
		return suite;
	}
}
