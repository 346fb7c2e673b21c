/*
 * Checks that an assignment sentence becomes a Java assignment. Each case parses a declaration
 * sentence followed by an assignment sentence and converts the block in a fresh class scope. It
 * then checks the third resulting statement's target variable and its Java text. The cases cover
 * integer, real, boolean and string literals. One more case checks that returning an unknown name
 * records a scope error instead of producing a return.
 */
package dama.transfer.transfer.simpleSentence.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.statement.AssignmentStatement;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.ReturnStatement;
import dama.javamodel.value.Variable;
import dama.nihongomodel.compound.JPBlock;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;

import java.util.ArrayList;

import junit.framework.TestCase;

public class AssignmentTransferTest extends TestCase {

    /** 変数名 */
    private String variableName = "長さ";


    private void testTransfer(String typeName, String init, String java) throws KotodamaException {
        //プログラムテキスト
        String 文字列 = typeName + "を新規作成して、" + variableName + "と名付ける。";
        文字列 += variableName + "に" + init + "を入れる。";
        JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(文字列));

        //スコープ
        Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());

        //変換
        BlockStatement s = new BlockTransfer().transfer(ブロック, scope);

        //判定
        assertTrue(s.getAllStatements().get(2) instanceof AssignmentStatement);
        // Index 2 holds the assignment because the declaration sentence fills the first two slots,
        // a comment and then the definition, as DeclareTransferTest expects.
        AssignmentStatement assignment = (AssignmentStatement)s.getAllStatements().get(2);
        assertTrue(assignment.getTargetValue() instanceof Variable);
        assertEquals(((Variable)assignment.getTargetValue()).getName(), variableName);

        //JavaModelの変換指示
        assertEquals(java + "//damaLine:1", assignment.toJava(0));
    }


    public void testInt() throws KotodamaException {
        testTransfer("整数型", "100", variableName + "=100;");
    }

    public void testDouble() throws KotodamaException {
        testTransfer("実数型", "3.14", variableName + "=3.14;");
    }

    public void testBoolean() throws KotodamaException {
        testTransfer("真偽値型", "真", variableName + "=true;");
        testTransfer("真偽値型", "偽", variableName + "=false;");
    }

    public void testString() throws KotodamaException {
        testTransfer("文字列型", "「ほげ」", variableName + "=\"ほげ\";");
    }

    /**
     * A value that cannot be converted is not returned: the sentence fails with an error.
     */
    public void testReturnUnknownValue() throws KotodamaException {
        // The class scope is also where conversion failures are gathered, which is why the error
        // count is read from it afterwards.
        Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());
        BlockStatement s = new BlockTransfer().transfer(SyntaxAnalyzer.analyze(new TokenAnalyzer("未定義を返す。")), scope);
        // No variable named 未定義 is added to the scope, so the value cannot be resolved; the
        // failure must show up as exactly one entry in the scope's error list.
        assertFalse(s.getAllStatements().get(0) instanceof ReturnStatement);
        assertEquals(1, scope.getErrors().size());
    }




}
