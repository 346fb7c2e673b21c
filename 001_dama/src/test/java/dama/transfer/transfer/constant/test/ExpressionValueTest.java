/*
 * Checks that arithmetic, comparison, logical and string-concatenation expressions in Japanese
 * source become the matching Java operator text, using the assignment, if and while patterns
 * inherited from ValueTester. Each test pairs an input operator array with an output array by
 * index, so full-width and ASCII spellings of one operator map to the same Java symbol. Single
 * loops chain one operator into two, three or four operands; nested loops try every ordered pair
 * of operators. The expected text shows parentheses kept exactly where they were written.
 */
package dama.transfer.transfer.constant.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.ReturnStatement;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;

import java.util.ArrayList;

public class ExpressionValueTest extends ValueTester{
	private void testIntegerTransfer(String init,String java) throws KotodamaException {
		//代入
		testByAssignment("整数型", init, java);
	}
	
	public void testInteger() throws KotodamaException {
		
		// op_in and op_out must stay the same length and order, since index i pairs spellings, for
		// example × with * and ÷ with /.
		String[] op_in = {"＋","+","－","-","×","÷"};
		String[] op_out = {"+","+","-","-","*","/"};
		for(int i = 0;i < op_in.length;i++) {
			String in = op_in[i];
			String out = op_out[i];
			
			// With i=0 this checks 1＋2 against 1+2; the next two calls grow the chain to three and
			// four operands.
			testIntegerTransfer("1"+in+"2", "1"+out+"2");
			testIntegerTransfer("1"+in+"2"+in+"3", "1"+out+"2"+out+"3");
			testIntegerTransfer("1"+in+"2"+in+"3"+in+"4", "1"+out+"2"+out+"3"+out+"4");
		}
		
		// The nested loops give 6 × 6 = 36 ordered operator pairs, such as 1×2－3 expected as
		// 1*2-3, with operands and operators left in written order.
		for(int i = 0;i < op_in.length;i++) {
			for(int j = 0;j < op_in.length;j++) {
				
				String in1 = op_in[i];
				String in2 = op_in[j];
				String out1 = op_out[i];
				String out2 = op_out[j];
				
				testIntegerTransfer("1"+in1+"2"+in2+"3", "1"+out1+"2"+out2+"3");

			}
		}
	}
	
	public void testInteger括弧() throws KotodamaException {
		
		String[] op_in = {"＋","+","－","-","×","÷"};
		String[] op_out = {"+","+","-","-","*","/"};
		for(int i = 0;i < op_in.length;i++) {
			String in = op_in[i];
			String out = op_out[i];
			
			// Parentheses are tried around the whole expression, the left pair and the right pair.
			testIntegerTransfer("(1"+in+"2)", "(1"+out+"2)");
			testIntegerTransfer("(1"+in+"2)"+in+"3", "(1"+out+"2)"+out+"3");
			testIntegerTransfer("1"+in+"(2"+in+"3)", "1"+out+"(2"+out+"3)");
		}
		
		for(int i = 0;i < op_in.length;i++) {
			for(int j = 0;j < op_in.length;j++) {
				
				String in1 = op_in[i];
				String in2 = op_in[j];
				String out1 = op_out[i];
				String out2 = op_out[j];
				
				testIntegerTransfer("(1"+in1+"2)"+in2+"3", "(1"+out1+"2)"+out2+"3");
				testIntegerTransfer("1"+in1+"(2"+in2+"3)", "1"+out1+"(2"+out2+"3)");

			}
		}
	}
	
	/**
	 * A sign before a parenthesised sum gets its type from the sum. A sign before a word that is
	 * no value makes the value fail, so the sentence is not translated.
	 */
	public void testSingleExpression() throws KotodamaException {
		testIntegerTransfer("－(1＋2)", "-(1+2)");

		// This case does not use ValueTester because it must read the scope's error list
		// afterwards, so the list is created here and kept in the scope.
		Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<KotodamaException>());
		// 未定義 is declared nowhere in this fresh class scope, so the negated operand has no value.
		BlockStatement block = new BlockTransfer().transfer(SyntaxAnalyzer.analyze(new TokenAnalyzer("－未定義を返す。")), scope);
		// The first statement must not be a return, and exactly one error must be collected in the
		// scope.
		assertFalse(block.getAllStatements().get(0) instanceof ReturnStatement);
		assertEquals(1, scope.getErrors().size());
	}
	
	private void testDoubleTransfer(String init,String java) throws KotodamaException {
		//代入
		testByAssignment("実数型", init, java);
	}
	
	public void testDouble() throws KotodamaException {
		
		String[] op_in = {"＋","+","－","-","×","÷"};
		String[] op_out = {"+","+","-","-","*","/"};
		for(int i = 0;i < op_in.length;i++) {
			String in = op_in[i];
			String out = op_out[i];
			
			// Real operands use the same operator table; the last operand 4 is an integer, so a
			// mixed chain must also pass through unchanged.
			testDoubleTransfer("1.1"+in+"2.2", "1.1"+out+"2.2");
			testDoubleTransfer("1.1"+in+"2.2"+in+"3.3", "1.1"+out+"2.2"+out+"3.3");
			testDoubleTransfer("1.1"+in+"2.2"+in+"3.3"+in+"4", "1.1"+out+"2.2"+out+"3.3"+out+"4");
		}
		
		for(int i = 0;i < op_in.length;i++) {
			for(int j = 0;j < op_in.length;j++) {
				
				String in1 = op_in[i];
				String in2 = op_in[j];
				String out1 = op_out[i];
				String out2 = op_out[j];
				
				testDoubleTransfer("1.1"+in1+"2.2"+in2+"3.3", "1.1"+out1+"2.2"+out2+"3.3");

			}
		}
	}
	
	public void testDouble括弧() throws KotodamaException {
		
		String[] op_in = {"＋","+","－","-","×","÷"};
		String[] op_out = {"+","+","-","-","*","/"};
		for(int i = 0;i < op_in.length;i++) {
			String in = op_in[i];
			String out = op_out[i];
			
			testDoubleTransfer("(1.1"+in+"2.2)", "(1.1"+out+"2.2)");
			testDoubleTransfer("(1.1"+in+"2.2)"+in+"3.3", "(1.1"+out+"2.2)"+out+"3.3");
			testDoubleTransfer("1.1"+in+"(2.2"+in+"3.3)", "1.1"+out+"(2.2"+out+"3.3)");
		}
		
		for(int i = 0;i < op_in.length;i++) {
			for(int j = 0;j < op_in.length;j++) {
				
				String in1 = op_in[i];
				String in2 = op_in[j];
				String out1 = op_out[i];
				String out2 = op_out[j];
				
				testDoubleTransfer("(1.1"+in1+"2.2)"+in2+"3.3", "(1.1"+out1+"2.2)"+out2+"3.3");
				testDoubleTransfer("1.1"+in1+"(2.2"+in2+"3.3)", "1.1"+out1+"(2.2"+out2+"3.3)");

			}
		}
	}
	
	/**
	 * Boolean results are checked in three positions: assigned to a 真偽値型 variable, as an if
	 * condition and as a while condition.
	 */
	private void testBooleanTransfer(String init,String java) throws KotodamaException {
		//代入
		testByAssignment("真偽値型", init, java);
		
		//条件式
		testByIf(init, java);
		
		//ある限り
		testByWhile(init, java);
	}
	
	/*
	 * 真＝偽
	 * 真≠偽
	 */
	public void testBooleanCompare() throws KotodamaException {
		// ＝ and ≠ between boolean literals give == and !=, each tried on all four true/false
		// combinations.
		String[] op_in = {"＝","≠"};
		String[] op_out = {"==","!="};
		
		for(int i = 0;i < op_in.length;i++) {
			String in = op_in[i];
			String out = op_out[i];
			
			testBooleanTransfer("真"+in+"真", "true"+out+"true");
			testBooleanTransfer("真"+in+"偽", "true"+out+"false");
			testBooleanTransfer("偽"+in+"真", "false"+out+"true");
			testBooleanTransfer("偽"+in+"偽", "false"+out+"false");
		}
	}
	
	public void testCompare() throws KotodamaException {
		// Fifteen spellings map to six Java operators; for example ≦, ＜＝ and <= all give <=, and ＝
		// and = both give ==.
		String[] op_in = {"＜","<","≦","＜＝","<=","＞",">","≧","＞＝",">=","＝","=","≠","！＝","!="};
		String[] op_out = {"<","<","<=","<=","<=",">",">",">=",">=",">=","==","==","!=","!=","!="};
		
		for(int i = 0;i < op_in.length;i++) {
			String in = op_in[i];
			String out = op_out[i];
			
			// Each operator is tried on two integers, two reals and both mixed orders, e.g. 1≧2.2
			// expected as 1>=2.2.
			testBooleanTransfer("1"+in+"2", "1"+out+"2");
			testBooleanTransfer("1.1"+in+"2.2", "1.1"+out+"2.2");
			testBooleanTransfer("1"+in+"2.2", "1"+out+"2.2");
			testBooleanTransfer("1.1"+in+"2", "1.1"+out+"2");
		}
	}
	
	public void testLogical() throws KotodamaException {
		// A seven-spelling table is used here; every ordered pair joins two comparisons with かつ
		// (&&) or または (||), bare and with each comparison parenthesised, giving 49 × 4 calls.
		String[] op_in = {"＜","<","≦","＞","≧","＝","≠"};
		String[] op_out = {"<","<","<=",">",">=","==","!="};
		
		for(int i = 0;i < op_in.length;i++) {
			for (int j = 0;j < op_in.length;j++) {
		
				String in1 = op_in[i];
				String in2 = op_in[j];
				
				String out1 = op_out[i];
				String out2 = op_out[j];
				
				testBooleanTransfer("1"+in1+"2"+"かつ"+"3"+in2+"4", "1"+out1+"2"+"&&"+"3"+out2+"4");

				testBooleanTransfer("1"+in1+"2"+"または"+"3"+in2+"4", "1"+out1+"2"+"||"+"3"+out2+"4");
				
				testBooleanTransfer("(1"+in1+"2)"+"かつ"+"(3"+in2+"4)", "(1"+out1+"2)"+"&&"+"(3"+out2+"4)");
				testBooleanTransfer("(1"+in1+"2)"+"または"+"(3"+in2+"4)", "(1"+out1+"2)"+"||"+"(3"+out2+"4)");
			}
		}
		
		for(int i = 0;i < op_in.length;i++) {
			for (int j = 0;j < op_in.length;j++) {
				
				String in1 = op_in[i];
				String in2 = op_in[j];
				// in3 and out3 reuse index i, so the third comparison repeats the first operator;
				// with i=0, j=6 the input 1＜2かつ3≠4または5＜5 is expected as 1<2&&3!=4||5<5.
				String in3 = op_in[i];
				
				String out1 = op_out[i];
				String out2 = op_out[j];
				String out3 = op_out[i];
				
				testBooleanTransfer("1"+in1+"2"+"かつ"+"3"+in2+"4"+"または"+"5"+in3+"5", "1"+out1+"2"+"&&"+"3"+out2+"4"+"||"+"5"+out3+"5");

				testBooleanTransfer("1"+in1+"2"+"または"+"3"+in2+"4"+"かつ"+"5"+in3+"5", "1"+out1+"2"+"||"+"3"+out2+"4"+"&&"+"5"+out3+"5");
				
				testBooleanTransfer("(1"+in1+"2"+"かつ"+"3"+in2+"4)"+"または"+"5"+in3+"5", "(1"+out1+"2"+"&&"+"3"+out2+"4)"+"||"+"5"+out3+"5");

				testBooleanTransfer("(1"+in1+"2"+"または"+"3"+in2+"4)"+"かつ"+"5"+in3+"5", "(1"+out1+"2"+"||"+"3"+out2+"4)"+"&&"+"5"+out3+"5");
				
				testBooleanTransfer("1"+in1+"2"+"かつ"+"(3"+in2+"4"+"または"+"5"+in3+"5)", "1"+out1+"2"+"&&"+"(3"+out2+"4"+"||"+"5"+out3+"5)");

				testBooleanTransfer("1"+in1+"2"+"または"+"(3"+in2+"4"+"かつ"+"5"+in3+"5)", "1"+out1+"2"+"||"+"(3"+out2+"4"+"&&"+"5"+out3+"5)");
			}
		}
	}
	
	private void testStringTransfer(String init,String java) throws KotodamaException {
		//代入
		testByAssignment("文字列型", init, java);
	}
	
	public void testString() throws KotodamaException {
		
		String[] op_in = {"＋","+"};
		String[] op_out = {"+","+"};
		
		// 「Ａ」 must become a double-quoted Java string; the cases concatenate it with itself and
		// with one to three integers, e.g. 「Ａ」＋2 expected as "Ａ"+2.
		String s_in  = "「Ａ」";
		String s_out = "\"Ａ\"";
		
		for(int i = 0;i < op_in.length;i++) {
			String in = op_in[i];
			String out = op_out[i];
			
			testStringTransfer(s_in+in+s_in, s_out+out+s_out);
			testStringTransfer(s_in+in+"2", s_out+out+"2");
			testStringTransfer(s_in+in+"2"+in+"3", s_out+out+"2"+out+"3");
			testStringTransfer(s_in+in+"2"+in+"3"+in+"4", s_out+out+"2"+out+"3"+out+"4");
			
		}
	}
	

}
