/*
 * Provides shared checks for subclasses: each builds a short Japanese source, tokenizes and parses
 * it, transfers it into Java statements in a fresh class scope, and compares the produced
 * expression text with the expected string. The assignment pattern reads the assigned value, while
 * the if and while patterns read the condition. Every call builds its own scope, so no state
 * carries between checks apart from the variableName field.
 */
package dama.transfer.transfer.constant.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.statement.AssignmentStatement;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.IfStatement;
import dama.javamodel.statement.WhileStatement;
import dama.javamodel.value.Value;
import dama.nihongomodel.compound.JPBlock;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;

import java.util.ArrayList;

import junit.framework.TestCase;

public class ValueTester extends TestCase{
	
	/**
	 * Name that the assignment pattern declares and then assigns; it appears only in the generated
	 * source, not in the expected Java value.
	 */
	public String variableName = "長さ";
	
	/**
	 * 代入構文で変換を調べるテストパターン
	 * @throws KotodamaException
	 */
	public void testByAssignment(String typeName,String init,String java) throws KotodamaException {
		
		//値を変換してみる
		String source = typeName+"を新規作成して、"+variableName+"と名付ける。";
		source = source + variableName + "に" + init + "を入れる。";
		
		JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(source));
		Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
		BlockStatement block = new BlockTransfer().transfer(ブロック, scope);
		
		// The assignment is expected at index 2, so the creation sentence must fill indexes 0 and
		// 1; any change in how that sentence expands shifts this index.
		assertTrue(block.getAllStatements().get(2) instanceof AssignmentStatement);
		AssignmentStatement assignmentStatement = (AssignmentStatement)block.getAllStatements().get(2);
		Value value = assignmentStatement.getAssignmentValue();

		assertEquals(java, value.toJava());
	}
	
	

	/**
	 * ifによる条件式変換を調べるテストパターン
	 * @throws KotodamaException
	 */
	public void testByIf(String init,String java) throws KotodamaException {
		// Both phrasings, ならば and であるならば, must give the same condition text.
		testByIf("ならば…\n…をする。", init, java);
		testByIf("であるならば…\n…をする。", init, java);
	}
	public void testByIf(String ifPhrase,String init,String java) throws KotodamaException {

		String source = init + ifPhrase;
		
		JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(source));
		Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
		BlockStatement block = new BlockTransfer().transfer(ブロック, scope);
		
		assertTrue(block.getAllStatements().get(0) instanceof IfStatement);
		IfStatement ifStatement = (IfStatement)block.getAllStatements().get(0);
		assertEquals(java, ifStatement.getCondition().toJava());
	}
	
	
	/**
	 * whileによる条件式変換を調べるテストパターン
	 * @throws KotodamaException
	 */
	public void testByWhile(String init,String java) throws KotodamaException {

		String source = init + "である限り…\n…を繰り返す。";
		
		JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(source));
		Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
		BlockStatement block = new BlockTransfer().transfer(ブロック, scope);
		
		assertTrue(block.getAllStatements().get(0) instanceof WhileStatement);
		WhileStatement whileStatement = (WhileStatement)block.getAllStatements().get(0);
		assertEquals(java, whileStatement.getCondition().toJava());
	}

}
