package dama.compiler.analyzer.test;

import dama.compiler.analyzer.SourceGetter;

import junit.framework.TestCase;

public class SourceGetterTest extends TestCase {
	public void test終わりに達している() {
		_test終わりに達している("AB");
		_test終わりに達している("\tAB");
		_test終わりに達している("\t\tAB");
		_test終わりに達している("AB\t");
		_test終わりに達している("AB\t\t");
		_test終わりに達している("\tAB\t");
		_test終わりに達している("\t\tAB\t\t");
		_test終わりに達している("A\nB");
		_test終わりに達している("A\n\rB");
		_test終わりに達している("\tA\r\nB");
	}
	/**
	 * Each source holds exactly A and B, separated only by tabs or line breaks. The expected index
	 * is the raw position, so skipped whitespace still counts: "\tA\r\nB" puts A at 1 and B at 4.
	 */
	private void _test終わりに達している(String src) {
		SourceGetter getter = new SourceGetter(src);
		assertEquals(getter.token(1).getString(), "A");
		assertEquals(src.indexOf("A"), getter.getIndex());
		assertTrue(getter.hasMoreSource());
		getter.forward(1);
		assertEquals(getter.token(1).getString(), "B");
		assertEquals(src.indexOf("B"), getter.getIndex());
		assertTrue(getter.hasMoreSource());
		getter.forward(1);
		// Trailing whitespace after B must not count as more source.
		assertFalse(getter.hasMoreSource());
	}
	public void testToken() {
		int i = 0;
		// This source has no whitespace, so each forward(1) advances exactly one character and i
		// tracks the getter's position.
		String src = "\uFF32\uFF11を整数型として作る。";
		SourceGetter getter = new SourceGetter(src);
		for (; i < src.length(); i++) {
			assertEquals(getter.token(1).getString(), src.substring(i, i + 1));
			
			// tokenN returns null, not a shorter string, once fewer than N characters remain;
			// nextTokenN starts one character later.
			if (i + 1 < src.length()) {
				assertEquals(getter.token2(1).getString(), src.substring(i, i + 2));
			} else {
				assertNull(getter.token2(1));
			}

			if (i + 2 < src.length()) {
				assertEquals(getter.token3(1).getString(), src.substring(i, i + 3));
			} else {
				assertNull(getter.token3(1));
			}

			if (i + 3 < src.length()) {
				assertEquals(getter.token4(1).getString(), src.substring(i, i + 4));
			} else {
				assertNull(getter.token4(1));
			}

			if (i + 1 + 1 <= src.length()) {
				assertEquals(getter.nextToken(1).getString(), src.substring(i + 1, i + 1 + 1));
			} else {
				assertNull(getter.nextToken(1));
			}

			if (i + 1 + 2 <= src.length()) {
				assertEquals(getter.nextToken2(1).getString(), src.substring(i + 1, i + 1 + 2));
			} else {
				assertNull(getter.nextToken2(1));
			}

			if (i + 1 + 3 <= src.length()) {
				assertEquals(getter.nextToken3(1).getString(), src.substring(i + 1, i + 1 + 3));
			} else {
				assertNull(getter.nextToken3(1));
			}

			getter.forward(1);
		}
	}


	public void testIsLineTop() {
		// A comment at the end of a line still ends it, so the next line's token starts a line.
		SourceGetter getter = new SourceGetter("Ａ※注\nＢ");
		getter.forward(1);
		assertEquals("Ｂ", getter.token(1).getString());
		assertTrue(getter.isLineTop());
	}

	public void testIsLineBottom() {
		
	}

	public void testGetConstantString() {

	}

}
