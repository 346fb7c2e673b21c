/*
 * Checks that the two boolean literals 真 and 偽 become true and false, both as an assigned value
 * and as if and while conditions.
 */
package dama.transfer.transfer.constant.test;

import dama.compiler.error.KotodamaException;

public class BooleanValueTest extends ValueTester{
	private void testTransfer(String init,String java) throws KotodamaException {
		//代入
		testByAssignment("真偽値型", init, java);
		
		//条件式であるならば
		testByIf(init, java);
		
		//条件式である限り
		testByWhile(init, java);
	}
	
	public void test() throws KotodamaException {
		testTransfer("真", "true");
		testTransfer("偽", "false");
	}

}
