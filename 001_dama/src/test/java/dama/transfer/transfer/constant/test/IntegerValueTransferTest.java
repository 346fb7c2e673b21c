/*
 * Checks integer literals assigned to a 整数型 variable; the expected outputs show leading zeros
 * dropped, so 01 gives 1 and -01 gives -1, while signs are kept.
 */
package dama.transfer.transfer.constant.test;

import dama.compiler.error.KotodamaException;

public class IntegerValueTransferTest extends ValueTester{
	private void testTransfer(String init,String java) throws KotodamaException {
		//代入
		testByAssignment("整数型", init, java);
	}
	
	public void test() throws KotodamaException {
		testTransfer("100", "100");
		testTransfer("0", "0");
		testTransfer("1", "1");
		testTransfer("12", "12");
		testTransfer("01", "1");
		testTransfer("30000", "30000");
		testTransfer("-1", "-1");
		testTransfer("-10", "-10");
		testTransfer("-01", "-1");
		testTransfer("-100", "-100");
	}

}
