/*
 * JUnit 3 tests that parse one sentence, declare int variables in a fresh class scope, and convert
 * a modifier's 体言 with ValueTransfer. They then walk the resulting expression tree to check that a
 * parenthesised sub-expression becomes a Parenthesis node under the outer operator, on either side
 * of it.
 */
package dama.transfer.transfer.constant.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.typename.IntName;
import dama.javamodel.value.DoubleExpression;
import dama.javamodel.value.IntValue;
import dama.javamodel.value.Parenthesis;
import dama.javamodel.value.Value;
import dama.javamodel.value.Variable;
import dama.javamodel.value.operator.AdditionOperator;
import dama.javamodel.value.operator.DividitionOperator;
import dama.javamodel.value.operator.MultipleOperator;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu7bc0u578b;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueTransfer;
import dama.type.u4f53u8a00u578b;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * 括弧を含む式の変換テストです。
 */
public class u62ecu5f27test extends TestCase {
	/**
	 * The source uses full-width digits and operators, and the assertions expect plain ints 2 and
	 * 100, so the conversion must read full-width numerals.
	 */
	public void testTransfer() throws KotodamaException {
		String source = "コンソールに２×（１００÷ｘ）を出力する。";

		JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(source));
		u5358u6587u578b 単文 = (u5358u6587u578b) ブロック.取得(0);

		Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
		// The expression refers to ｘ, so it is declared as an int in the block scope before
		// conversion.
		scope.block.add("ｘ", IntName.ins);
		// Modifier 0 is コンソールに; modifier 1 holds the expression ２×（１００÷ｘ）.
		u4f53u8a00u578b 式 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言();
		Value v = ValueTransfer.transfer(式, scope);

		assertTrue(v instanceof DoubleExpression);

		DoubleExpression root = (DoubleExpression) v;
		// Expected tree for 2×(100÷ｘ): the root is a multiply with IntValue 2 on the left and a
		// Parenthesis on the right, wrapping a divide whose left is 100. The right operand ｘ is
		// not asserted.
		assertEquals(root.getOperator(), MultipleOperator.ins);
		assertTrue(root.getLeft() instanceof IntValue);
		assertEquals(((IntValue) root.getLeft()).getValue(), 2);
		assertTrue(root.getRight() instanceof Parenthesis);
		assertTrue(((Parenthesis) root.getRight()).getValue() instanceof DoubleExpression);

		DoubleExpression second = (DoubleExpression) ((Parenthesis) root.getRight()).getValue();
		assertEquals(second.getOperator(), DividitionOperator.ins);
		assertTrue(second.getLeft() instanceof IntValue);
		assertEquals(((IntValue) second.getLeft()).getValue(), 100);
	}

	public void testTransfer2() throws KotodamaException {
		String source = "亀太郎を（X＋Y）×１０ドット進める。";

		JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(source));
		u5358u6587u578b 単文 = (u5358u6587u578b) ブロック.取得(0);

		Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
		scope.block.add("X", IntName.ins);
		scope.block.add("Y", IntName.ins);
		// Here the expression sits in modifier 1 read as a u52a9u6570u8a5eu7bc0u578b, not a
		// u540du8a5eu3068u52a9u8a5eu578b. Its 体言 carries (X＋Y)×10 without the trailing ドット, as the
		// IntValue 10 assertion shows.
		u4f53u8a00u578b 式 = ((u52a9u6570u8a5eu7bc0u578b) 単文.連用修飾(1)).体言();
		Value v = ValueTransfer.transfer(式, scope);

		assertTrue(v instanceof DoubleExpression);

		DoubleExpression root = (DoubleExpression) v;
		// The parenthesis is on the left this time. For (X＋Y)×10 the root is a multiply with
		// IntValue 10 on the right and a Parenthesis on the left, wrapping an addition of the
		// variables X and Y in that order.
		assertEquals(root.getOperator(), MultipleOperator.ins);
		assertTrue(root.getRight() instanceof IntValue);
		assertEquals(((IntValue) root.getRight()).getValue(), 10);
		assertTrue(root.getLeft() instanceof Parenthesis);
		assertTrue(((Parenthesis) root.getLeft()).getValue() instanceof DoubleExpression);

		DoubleExpression second = (DoubleExpression) ((Parenthesis) root.getLeft()).getValue();
		assertEquals(second.getOperator(), AdditionOperator.ins);
		assertTrue(second.getLeft() instanceof Variable);
		assertTrue(second.getRight() instanceof Variable);
		assertEquals(((Variable) second.getLeft()).getName(), "X");
		assertEquals(((Variable) second.getRight()).getName(), "Y");
	}
}
