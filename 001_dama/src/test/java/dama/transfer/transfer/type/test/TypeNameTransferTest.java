/*
 * JUnit 3 test. It checks that the four primitive names map to their shared instances and that the
 * string type renders as java.lang.String through toJava. It also checks that core library classes
 * are found by javaClassExists.
 */
package dama.transfer.transfer.type.test;

import dama.javamodel.typename.BooleanName;
import dama.javamodel.typename.CharName;
import dama.javamodel.typename.DoubleName;
import dama.javamodel.typename.IntName;
import dama.transfer.transfer.type.TypeNameTransfer;

import junit.framework.TestCase;

public class TypeNameTransferTest extends TestCase {


	public void testTransfer() {

		//プリミティブの場合
		assertEquals(TypeNameTransfer.transfer("整数型"), IntName.ins);
		assertEquals(TypeNameTransfer.transfer("実数型"), DoubleName.ins);
		assertEquals(TypeNameTransfer.transfer("文字型"), CharName.ins);
		assertEquals(TypeNameTransfer.transfer("真偽値型"), BooleanName.ins);

		//文字列の場合
		assertEquals(TypeNameTransfer.transfer("文字列型").toJava(), "java.lang.String");
	}


	public void testJavaClassExists() {
		// Names must be fully qualified, because loadClass expects binary class names.
		assertTrue(TypeNameTransfer.javaClassExists("java.lang.String"));
		assertTrue(TypeNameTransfer.javaClassExists("java.lang.System"));
	}

}
