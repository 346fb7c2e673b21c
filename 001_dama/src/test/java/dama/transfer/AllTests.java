/*
 * Gathers the transfer tests for type names, statements, constants and library imports into one
 * JUnit 3 suite, so a runner can execute them together through suite().
 */
package dama.transfer;

import dama.transfer.transfer.constant.test.BooleanValueTest;
import dama.transfer.transfer.constant.test.DoubleValueTransferTest;
import dama.transfer.transfer.constant.test.ExpressionValueTest;
import dama.transfer.transfer.constant.test.IntegerValueTransferTest;
import dama.transfer.transfer.constant.test.u5b9fu6570Test;
import dama.transfer.transfer.constant.test.u62ecu5f27test;
import dama.transfer.transfer.simpleSentence.test.AssignmentTransferTest;
import dama.transfer.transfer.simpleSentence.test.DeclareTransferTest;
import dama.transfer.transfer.simpleSentence.test.IfTransferTest;
import dama.transfer.transfer.simpleSentence.test.LibraryImportTransferTest;
import dama.transfer.transfer.simpleSentence.test.WhileTransferTest;
import dama.transfer.transfer.type.test.TypeNameTransferTest;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * すべてのテストを実行
 */
public class AllTests {
  /**
   * A runner calls this static method to build the suite. Each addTestSuite call adds the test
   * methods of that class, in the listed order.
   */
  public static Test suite() {
    TestSuite suite = new TestSuite("Test for dama.xmltransfer");
    //$JUnit-BEGIN$
    suite.addTestSuite(TypeNameTransferTest.class);
    suite.addTestSuite(DeclareTransferTest.class);
    suite.addTestSuite(AssignmentTransferTest.class);
    suite.addTestSuite(IfTransferTest.class);    
    suite.addTestSuite(WhileTransferTest.class);
    // Constant value transfer tests start here. A test class missing from this list is not run by
    // this suite.
    suite.addTestSuite(u5b9fu6570Test.class);
    suite.addTestSuite(u62ecu5f27test.class);
    suite.addTestSuite(IntegerValueTransferTest.class);
    suite.addTestSuite(DoubleValueTransferTest.class);
    suite.addTestSuite(BooleanValueTest.class);
    suite.addTestSuite(ExpressionValueTest.class);
    suite.addTestSuite(LibraryImportTransferTest.class);
    //$JUnit-END$
    return suite;
  }
}
