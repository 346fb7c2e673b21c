/*
 * Checks that SyntaxAnalyzer, fed by a TokenAnalyzer over one source string, yields a JPBlock
 * holding exactly one u5358u6587u578b. Each test then walks its modifiers, reading noun and
 * particle text, and checks the predicate's text and 変化形 type. The second and third tests also
 * check how operator expressions nest.
 */
package dama.compiler.analyzer.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.JapaneseAnalyzerException;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.compound.u4e8cu9805u5f0fu578b;
import dama.nihongomodel.compound.u6bd4u8f03u5f0fu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.symbol.arithmetic.u5272u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u7a4du8a18u53f7u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.nihongomodel.verb.type.u5f31u5909u5316u578b;
import dama.nihongomodel.verb.u52d5u8a5eu578b;
import dama.type.u4f53u8a00u578b;
import dama.type.u6587u578b;

import java.util.Iterator;

import junit.framework.TestCase;

public class SyntaxAnalyzerTest extends TestCase {
	public void test解析() throws JapaneseAnalyzerException {
		// Expects two noun-particle modifiers, 亀Ａ with の and 筆 with を, then a する-ending predicate.
		// The full-width Ａ must stay inside the noun.
		String src = "亀Ａの筆を無効化する。";
		JPBlock block = SyntaxAnalyzer.analyze(new TokenAnalyzer(src));
		Iterator<u6587u578b> i = block.取得();
		u6587u578b 文 = i.next();
		// Only one sentence may come out; the closing 。 ends it and must not open a second, empty
		// one.
		assertFalse(i.hasNext());
		assertTrue(文 instanceof u5358u6587u578b);
		u5358u6587u578b 単文 = (u5358u6587u578b)文;
		assertEquals(2, 単文.連用修飾数());
		assertTrue(単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b);
		assertEquals("亀Ａ", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(0))).体言().表現());
		assertEquals("の", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(0))).助詞().表現());
		assertTrue(単文.連用修飾(1) instanceof u540du8a5eu3068u52a9u8a5eu578b);
		assertEquals("筆", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(1))).体言().表現());
		assertEquals("を", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(1))).助詞().表現());
		assertTrue(単文.用言() instanceof u52d5u8a5eu578b);
		assertTrue(((u52d5u8a5eu578b)(単文.用言())).変化形() instanceof u30b5u884cu5909u5316u578b);
		assertEquals("無効化する", ((u52d5u8a5eu578b)(単文.用言())).表現()); 
	}

	public void test解析2() throws JapaneseAnalyzerException {
		// The comma after ローレル指数に adds no modifier, so the count stays 2. The division chain must
		// nest to the left. The root is the last ÷, whose right operand is the final 身長 and whose
		// left operand is a binary expression holding everything before it.
		String src = "ローレル指数に、体重×１００００００÷身長÷身長÷身長を入れる。";
		JPBlock block = SyntaxAnalyzer.analyze(new TokenAnalyzer(src));
		Iterator<u6587u578b> i = block.取得();
		u6587u578b 文 = i.next();
		assertFalse(i.hasNext());
		assertTrue(文 instanceof u5358u6587u578b);
		u5358u6587u578b 単文 = (u5358u6587u578b)文;
		assertEquals(2, 単文.連用修飾数());
		assertTrue(単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b);
		assertEquals("ローレル指数", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(0))).体言().表現());
		assertEquals("に", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(0))).助詞().表現());
		assertTrue(単文.連用修飾(1) instanceof u540du8a5eu3068u52a9u8a5eu578b);
		u4f53u8a00u578b ターゲット = ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(1))).体言();
		assertEquals("を", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(1))).助詞().表現());
		assertTrue(単文.用言() instanceof u52d5u8a5eu578b);
		assertTrue(((u52d5u8a5eu578b)(単文.用言())).変化形() instanceof u5f31u5909u5316u578b);
		assertEquals("入れる", ((u52d5u8a5eu578b)(単文.用言())).表現()); 
		assertTrue(ターゲット instanceof u4e8cu9805u5f0fu578b);
		u4e8cu9805u5f0fu578b 式 = (u4e8cu9805u5f0fu578b)ターゲット;
		assertTrue(式.左項() instanceof u4e8cu9805u5f0fu578b);
		assertTrue(式.演算子() instanceof u5272u7b97u8a18u53f7u578b);
		assertTrue(式.右項() instanceof u540du8a5eu578b);
		assertEquals("身長", ((u540du8a5eu578b) (式.右項())).表現());
	}

	public void test解析3() throws JapaneseAnalyzerException {
		// The … block, spread over lines with a tab, and the 。 inside the 「」 string must not end
		// the outer sentence, so one top-level sentence is expected. Its first modifier is the
		// condition before ならば. That condition is a binary expression whose two operands are the ≧
		// and ＜ comparisons, joined by the かつ operator. The predicate is the bare する.
		String src = "ローレル指数≧１００かつローレル指数＜１１５ならば…\n\tコンソールに「やせていますね。」を出力する。\n…をする。";
		JPBlock block = SyntaxAnalyzer.analyze(new TokenAnalyzer(src));
		Iterator<u6587u578b> i = block.取得();
		u6587u578b 文 = i.next();
		assertFalse(i.hasNext());
		assertTrue(文 instanceof u5358u6587u578b);
		u5358u6587u578b 単文 = (u5358u6587u578b)文;
		assertEquals(2, 単文.連用修飾数());
		assertTrue(単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b);
		u4f53u8a00u578b ターゲット = ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(0))).体言();
		assertEquals("ならば", ((u540du8a5eu3068u52a9u8a5eu578b) (単文.連用修飾(0))).助詞().表現());
		assertTrue(単文.用言() instanceof u52d5u8a5eu578b);
		assertTrue(((u52d5u8a5eu578b)(単文.用言())).変化形() instanceof u30b5u884cu5909u5316u578b);
		assertEquals("する", ((u52d5u8a5eu578b)(単文.用言())).表現()); 
		assertTrue(ターゲット instanceof u4e8cu9805u5f0fu578b);
		u4e8cu9805u5f0fu578b 式 = (u4e8cu9805u5f0fu578b)ターゲット;
		assertTrue(式.左項() instanceof u6bd4u8f03u5f0fu578b);
		assertTrue(式.演算子() instanceof u8ad6u7406u7a4du8a18u53f7u578b);
		assertTrue(式.右項() instanceof u6bd4u8f03u5f0fu578b);
	}
}
