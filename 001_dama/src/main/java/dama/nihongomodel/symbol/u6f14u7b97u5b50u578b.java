/*
 * Common base for operators: each subclass supplies a priority value and a printed symbol, and
 * this class turns that symbol into a description line and into an [演算子] XML element and back.
 * exportXML writes only 表現() as the element text, plus position, and importXML rebuilds the
 * operator by matching that text against the thirteen operator symbols it knows. Text written by
 * exportXML for any of those thirteen types therefore maps back to a new instance of the same
 * type.
 */
package dama.nihongomodel.symbol;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.nihongomodel.symbol.arithmetic.u8db3u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u5272u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u5f15u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u639bu7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u4f59u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u4e0du7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5927u306au308au7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5927u306au308au8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5c0fu306au308au7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5c0fu306au308au8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u548cu8a18u53f7u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u7a4du8a18u53f7u578b;
import dama.type.u54c1u8a5eu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class u6f14u7b97u5b50u578b extends u54c1u8a5eu578b {
	/**
	 * Subclasses return 20, 30, 50, 100 or 200; several share a value, so equal values give no order
	 * among them.
	 */
	public abstract int 優先順位();

	@Override
	public abstract String 表現();

	/**
	 * Gives, for example, "演算子:\t≠" for the ≠ operator; only the symbol differs between
	 * subclasses.
	 */
	@Override
	public String 解説() {
		return "演算子:\t" + 表現();
	}

	// [演算子] 要素を作り、自身の表現をテキストとして設定して返す
	@Override
	public Element exportXML(Document dom) {
		Element elm = dom.createElement("演算子");
		elm.setTextContent(表現());
		XMLExport.setPosition(elm, this);
		return elm;
	}

	// 指定要素のテキストが既定の演算子の表現に一致すれば、その演算子を返す
	// どれにも一致しなければ null を返す
	public static u6f14u7b97u5b50u578b importXML(Element elm) {
		// The text is compared exactly, so surrounding whitespace, or an ASCII "+" instead of the
		// full-width "＋", matches no branch; the element's tag name is not checked.
		String 表現 = elm.getTextContent();
		u6f14u7b97u5b50u578b 演算子 = null;

		// Each test builds a throwaway instance only to read its symbol, then builds a fresh one
		// to return. The thirteen symbols are all distinct, so branch order does not change the
		// result; for example, "≧" fails the first eight tests and matches the ninth.
		if (表現.equals((new u8db3u7b97u8a18u53f7u578b()).表現())) {
			演算子 = new u8db3u7b97u8a18u53f7u578b();
		} else if (表現.equals((new u5f15u7b97u8a18u53f7u578b()).表現())) {
			演算子 = new u5f15u7b97u8a18u53f7u578b();
		} else if (表現.equals((new u639bu7b97u8a18u53f7u578b()).表現())) {
			演算子 = new u639bu7b97u8a18u53f7u578b();
		} else if (表現.equals((new u5272u7b97u8a18u53f7u578b()).表現())) {
			演算子 = new u5272u7b97u8a18u53f7u578b();
		} else if (表現.equals((new u4f59u7b97u8a18u53f7u578b()).表現())) {
			演算子 = new u4f59u7b97u8a18u53f7u578b();
		} else if (表現.equals((new u7b49u53f7u8a18u53f7u578b()).表現())) {
			演算子 = new u7b49u53f7u8a18u53f7u578b();
		} else if (表現.equals((new u4e0du7b49u53f7u8a18u53f7u578b()).表現())) {
			演算子 = new u4e0du7b49u53f7u8a18u53f7u578b();
		} else if (表現.equals((new u5927u306au308au8a18u53f7u578b()).表現())) {
			演算子 = new u5927u306au308au8a18u53f7u578b();
		} else if (表現.equals((new u5927u306au308au7b49u53f7u8a18u53f7u578b()).表現())) {
			演算子 = new u5927u306au308au7b49u53f7u8a18u53f7u578b();
		} else if (表現.equals((new u5c0fu306au308au8a18u53f7u578b()).表現())) {
			演算子 = new u5c0fu306au308au8a18u53f7u578b();
		} else if (表現.equals((new u5c0fu306au308au7b49u53f7u8a18u53f7u578b()).表現())) {
			演算子 = new u5c0fu306au308au7b49u53f7u8a18u53f7u578b();
		} else if (表現.equals((new u8ad6u7406u7a4du8a18u53f7u578b()).表現())) {
			演算子 = new u8ad6u7406u7a4du8a18u53f7u578b();
		} else if (表現.equals((new u8ad6u7406u548cu8a18u53f7u578b()).表現())) {
			演算子 = new u8ad6u7406u548cu8a18u53f7u578b();
		}

		// With assertions enabled, unmatched text throws AssertionError here; otherwise null is
		// returned before any position is set.
		if (演算子 == null) {
			assert (false);
			return null;
		}
		XMLImport.setPosition(elm, 演算子);
		return 演算子;
	}

}
