/*
 * Checks that a loop sentence of the form condition である限り … を繰り返す becomes a Java while statement.
 * testBoolean feeds conditions through test, which builds the sentence. testByWhile parses it,
 * converts it in a class scope holding an int x, and compares the first statement's Java text.
 */
package dama.transfer.transfer.simpleSentence.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.WhileStatement;
import dama.javamodel.typename.IntName;
import dama.nihongomodel.compound.JPBlock;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;

import java.util.ArrayList;

import junit.framework.TestCase;

public class WhileTransferTest extends TestCase {

    /** 変数名 */
    private String 変数名 = "x";


    private void test(String 文1, String 変換値) throws KotodamaException {

        //真のとき
        testByWhile(
            文1+"である限り…\n…を繰り返す。",
            "while("+変換値+")//damaLine:1\n{\n}//damaLine:2\n"
        );
    }


    public void testByWhile(String 文, String 比較対象) throws KotodamaException {

        //プログラムテキスト
        JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(文));

        //スコープ
        Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
        // Registering x as an int lets conditions such as x>0 and x<100 resolve during conversion.
        scope.block.add(変数名, IntName.ins);

        //変換
        BlockStatement s = new BlockTransfer().transfer(ブロック, scope);

        //判定
        assertTrue(s.getAllStatements().get(0) instanceof WhileStatement);
        WhileStatement whileStatement = (WhileStatement)s.getAllStatements().get(0);

        //JavaModelの変換指示
        assertEquals(比較対象, whileStatement.toJava(0));
    }


    public void testBoolean() throws KotodamaException {
        test("真", "true");
        test(変数名 + ">0", 変数名 + ">0");
        test(変数名 + ">0かつ" + 変数名 + "<100", 変数名 + ">0&&" + 変数名 + "<100");
    }




}
