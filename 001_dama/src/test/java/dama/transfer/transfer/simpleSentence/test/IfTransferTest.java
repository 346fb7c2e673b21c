/*
 * Checks that conditional sentences become Java if statements, and that a modifier check in
 * TransferChecker respects particle order. For each condition, test builds six sentence forms:
 * plain, with である, an else-if chain and an else branch, each with and without である. testByIf parses
 * one form and converts it in a class scope holding an int x. It then compares the first
 * statement's Java text.
 */
package dama.transfer.transfer.simpleSentence.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.IfStatement;
import dama.javamodel.typename.IntName;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;
import dama.transfer.transfer.simpleSentence.TransferChecker;

import java.util.ArrayList;

import junit.framework.TestCase;

public class IfTransferTest extends TestCase {

    /** 変数名 */
    private String 変数名 = "x";


    /**
     * 文1 is the Japanese condition and 変換値 the Java expression it must become; for example
     * x>0かつx<100 must become x>0&&x<100.
     */
    public void test(String 文1, String 変換値) throws KotodamaException {

        //真のとき
        testByIf(
            文1+"ならば…\n…をする。",
            "if("+変換値+")//damaLine:1\n{\n}//damaLine:2\n"
        );

        //真のとき「である」つき
        testByIf(
            文1+"であるならば…\n…をする。",
            "if("+変換値+")//damaLine:1\n{\n}//damaLine:2\n"
        );

        //else if のとき
        testByIf(
            文1+"ならば…\n…をして、"+文1+"ならば…\n…をする。",
             "if("+変換値+")//damaLine:1\n"
            +"{\n"
            +"}//damaLine:2\n"
            +"else if("+変換値+")//damaLine:2\n"
            +"{\n"
            +"}//damaLine:3\n"
        );

        //else if. 以降「である」つき
        testByIf(
            文1+"であるならば…\n…をして、"+文1+"であるならば…\n…をする。",
             "if("+変換値+")//damaLine:1\n"
            +"{\n"
            +"}//damaLine:2\n"
            +"else if("+変換値+")//damaLine:2\n"
            +"{\n"
            +"}//damaLine:3\n"
        );

        //else のとき
        testByIf(
            文1+"ならば…\n…をして、そうでないならば…\n…をする。",
             "if("+変換値+")//damaLine:1\n"
            +"{\n"
            +"}//damaLine:2\n"
            +"else \n"
            +"{\n"
            +"}//damaLine:3\n"
        );

        //else のとき. そうでない以降「である」つき
        testByIf(
            文1+"であるならば…\n…をして、そうでないならば…\n…をする。",
             "if("+変換値+")//damaLine:1\n"
            +"{\n"
            +"}//damaLine:2\n"
            +"else \n"
            +"{\n"
            +"}//damaLine:3\n"
        );

    }


    /**
     * 命題を持つテスト。
     *
     * @param 文 テスト対象の文字列
     * @param 比較対象 比較結果として得られるべき文字列
     */
    public void testByIf(String 文, String 比較対象) throws KotodamaException {

        //プログラムテキスト
        JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(文));

        //スコープ
        Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
        // x is registered as an int in the block scope so that conditions such as x>0 can refer to
        // it.
        scope.block.add(変数名, IntName.ins);

        //変換
        BlockStatement s = new BlockTransfer().transfer(ブロック, scope);

        //判定
        assertTrue(s.getAllStatements().get(0) instanceof IfStatement);
        IfStatement ifStatement = (IfStatement)s.getAllStatements().get(0);

        //JavaModelの変換指示
        assertEquals(比較対象, ifStatement.toJava(0));

    }


    public void testBoolean() throws KotodamaException {
        test("真", "true");
        test(変数名 + ">0", 変数名 + ">0");
        test(変数名 + ">0かつ" + 変数名 + "<100", 変数名 + ">0&&" + 変数名 + "<100");
    }

    /**
     * With the first modifier skipped, as for a leading または or かつ, the other modifiers are
     * checked against the particles in turn, so が…で does not match で…が.
     */
    public void testSkippedModifier() throws KotodamaException {
        // The sentence is taken as the first element of the parsed block's iterator and cast to
        // the u5358u6587u578b type, so the text must parse as that kind of sentence.
        u5358u6587u578b 単文 = (u5358u6587u578b)SyntaxAnalyzer.analyze(new TokenAnalyzer("xを1が2である。")).取得().next();
        ArrayList<Integer> skipPosition = new ArrayList<Integer>();
        skipPosition.add(0);
        assertFalse(TransferChecker.nounAndParticle(単文, "で", "が", skipPosition));
    }




}
