/*
 * Checks real-number literals assigned to a 実数型 variable; the expected Java text shows a leading
 * zero is dropped (01.4 gives 1.4) and trailing zeros collapse to one (100.00 gives 100.0).
 */
package dama.transfer.transfer.constant.test;

import dama.compiler.error.KotodamaException;

public class DoubleValueTransferTest extends ValueTester{
	private void testTransfer(String init,String java) throws KotodamaException {
		//代入
		testByAssignment("実数型", init, java);
	}
	
	public void test() throws KotodamaException {
		testTransfer("100.00", "100.0");
		testTransfer("0.00", "0.0");
		testTransfer("1.0", "1.0");
		testTransfer("12.34", "12.34");
		testTransfer("01.4", "1.4");
		testTransfer("30000.0", "30000.0");
		testTransfer("-1.0", "-1.0");
		testTransfer("-10.145", "-10.145");
		testTransfer("-01.4", "-1.4");
		testTransfer("-100.1", "-100.1");
	}
	

}
