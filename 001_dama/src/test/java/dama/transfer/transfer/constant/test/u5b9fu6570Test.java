/*
 * Passes each double, wrapped in u5b9fu6570u5024u578b, to DoubleTransfer.transfer and checks the
 * Java text against answer at the same index, so both arrays must stay equal in length.
 */
package dama.transfer.transfer.constant.test;

import dama.nihongomodel.noun.u5b9fu6570u5024u578b;
import dama.transfer.transfer.constant.DoubleTransfer;

import junit.framework.TestCase;

public class u5b9fu6570Test extends TestCase {
	public void testTransfer() {
		double[] value  = {1.0, 1.1, 0.01,    1.01,  3.1415};
		String[] answer = {"1.0","1.1", "0.01", "1.01","3.1415"};
		
		for (int i = 0;i < value.length;i++) {
			assertEquals(answer[i], DoubleTransfer.transfer(new u5b9fu6570u5024u578b(value[i])).toJava());
		}
	}
}
