package dama.transfer.transfer.simpleSentence.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.DefinitionAssignmentStatement;
import dama.javamodel.typename.BooleanName;
import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.DoubleName;
import dama.javamodel.typename.IntName;
import dama.javamodel.typename.PackageName;
import dama.javamodel.typename.TypeName;
import dama.nihongomodel.compound.JPBlock;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.BlockTransfer;

import java.util.ArrayList;

import junit.framework.TestCase;

public class DeclareTransferTest extends TestCase {

    /** 変数名 */
    private String variableName = "長さ";

    /**
     * typeName is the Japanese type word placed into the sentence, type is the type name object
     * the definition must equal, and java is the expected text without the line marker.
     */
    private void testTransfer(String typeName, TypeName type, String java) throws KotodamaException {

        //プログラムテキスト
        String 文字列 = typeName + "を新規作成して、" + variableName + "と名付ける。";
        JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(文字列));

        //スコープ
        Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());

        //変換
        BlockStatement s = new BlockTransfer().transfer(ブロック, scope);

        //判定1
        assertTrue(s.getAllStatements().get(0) instanceof CommentStatement);

        //判定2
        assertTrue(s.getAllStatements().get(1) instanceof DefinitionAssignmentStatement);
        DefinitionAssignmentStatement ds = (DefinitionAssignmentStatement)s.getAllStatements().get(1);
        assertEquals(1, ds.getNames().size());
        assertEquals(variableName, ds.getNames().get(0));
        assertEquals(type, ds.getType());
        assertTrue(type.equals(ds.getType()));

        //JavaModelの変換指示
        assertEquals(java + "//damaLine:1", ds.toJava(0));
    }


    public void testInt() throws KotodamaException {
        // A primitive type gets its default literal, so an int declaration must render as int
        // 長さ=0; before the marker.
        testTransfer("整数型", IntName.ins, "int " + variableName + "=0;");
    }

    public void testDouble() throws KotodamaException {
        testTransfer("実数型", DoubleName.ins, "double " + variableName + "=0.0;");
    }


    public void testBoolean() throws KotodamaException {
        testTransfer("真偽値型", BooleanName.ins, "boolean " + variableName + "=false;");
    }

    public void testString() throws KotodamaException {
        // The expected String type is built as a class name inside package lang, which is nested
        // in package java, so it must match the converted type by equals. It renders fully
        // qualified as java.lang.String, and its default value is a call to the no-argument
        // constructor.
        TypeName type = new ClassName(new PackageName(new PackageName("java"), "lang"), "String");
        testTransfer("文字列型", type, "java.lang.String "+variableName+"=new java.lang.String();");
    }





}
