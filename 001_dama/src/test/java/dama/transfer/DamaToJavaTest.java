/*
 * Sends Dama programs through the command-line Mains: Dama source to XML, XML to Java, then javac,
 * then running main in a fresh class loader while standard output is captured. The remaining tests
 * check translator errors and the Java text that model classes such as ForStatement and
 * ClassDefinition produce.
 */
package dama.transfer;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.javamodel.ClassDefinition;
import dama.javamodel.ConstructorDefinition;
import dama.javamodel.statement.AssignmentStatement;
import dama.javamodel.statement.AssignmentStatementWithOperator;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.ForStatement;
import dama.javamodel.statement.SemicoronStatement;
import dama.javamodel.value.BooleanValue;
import dama.javamodel.value.IntValue;
import dama.javamodel.value.Variable;
import dama.javamodel.value.operator.AdditionOperator;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.definition.KotodamaClassDefinition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import junit.framework.TestCase;

/**
 * Damaのソース → XML → Java → class → 実行 を、コマンドラインと同じMainで通すテスト。
 * Javaモデルの生成するJavaのテストも含む。
 */
public class DamaToJavaTest extends TestCase {

	/** name.dama を書いて変換・コンパイル・実行し、標準出力を返す */
	static String run(String name, String source) throws Exception {
		File dir = Files.createTempDirectory("dama").toFile();
		File src = new File(dir, name + ".dama");
		Files.write(src.toPath(), source.getBytes("Shift_JIS"));
		String xml = new File(dir, name + ".xml").getPath();
		String java = new File(dir, name + ".java").getPath();
		dama.compiler.Main.main(new String[]{"-in", src.getPath(), "-out", xml});
		Main.main(new String[]{"-in", xml, "-out", java});
		// javac returns 0 only when the generated Java compiles without errors.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-encoding", "SJIS", java));
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Output is captured as UTF-8 and decoded the same way, so Japanese text survives the
		// round trip.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		URLClassLoader loader = new URLClassLoader(new URL[]{dir.toURI().toURL()});
		try {
			// The cast makes the empty array a single argument instead of spreading it as varargs.
			loader.loadClass(name).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			// System.out is restored and the loader closed even when main throws.
			System.setOut(out);
			loader.close();
		}
		return buf.toString("UTF-8").trim();
	}

	public void testLoopAndBranch() throws Exception {
		// Adds 1 through 10 into 合計, giving 55, which makes the branch print "合計は55".
		String dama = "合計を整数型として作る。\nカウンタを整数型として作る。\n合計に０を入れる。\nカウンタに１を入れる。\n"
			+ "カウンタ≦１０である限り…\n\t合計に合計＋カウンタを入れる。\n\tカウンタにカウンタ＋１を入れる。\n…を繰り返す。\n"
			+ "合計＝５５ならば…\n\t「System.out.println(\"合計は\"+合計);」をJava実行する。\n…をする。\n";
		assertEquals("合計は55", run("Sum", dama));
		// Shift_JISの全角マイナス(0x817C)は読み込むとU+2212になる
		assertEquals("差は-7", run("Diff", "差を整数型として作る。\n差に３−１０を入れる。\n「System.out.println(\"差は\"+差);」をJava実行する。\n"));
	}

	/** 最上位の定数はmainの中で代入されるので、finalのフィールドにはならない */
	public void testTopLevelConstant() throws Exception {
		assertEquals("3", run("Const", "３を下限として、それを定数として、作る。\n「System.out.println(下限);」をJava実行する。\n"));
	}

	/** 読めないXMLはNullPointerExceptionにならず、エラー1個として返る。Javaファイルは書かれない */
	public void testUnreadableXml() throws Exception {
		// An empty temporary file is given as the XML input.
		File xml = File.createTempFile("Bad", ".xml");
		xml.deleteOnExit();
		File java = new File(xml.getPath() + ".java");
		KotodamaClassDefinition c = Main.compile(new String[]{"-in", xml.getPath(), "-out", java.getPath()});
		assertEquals(1, c.errors.size());
		assertFalse(java.exists());
	}

	/** 代入を値として使うと、セミコロンと行の印はつかない(for文の増分) */
	public void testAssignmentAsForIncrement() throws Exception {
		// Parses one Dama sentence to supply the source sentence that the assignment statements
		// take.
		u5358u6587u578b 文 = (u5358u6587u578b) SyntaxAnalyzer.analyze(new TokenAnalyzer("xに１を入れる。")).取得().next();
		Variable x = new Variable("x");
		// The increment must appear right after the second ";" and before ")", with no semicolon
		// or damaLine marker, for both plain and operator assignment.
		assertTrue(new ForStatement(new SemicoronStatement(), new BooleanValue(true), new AssignmentStatement(文, x, new IntValue(1)),
			new BlockStatement()).toJava(0).startsWith("for(;true;x=1)\n"));
		assertTrue(new ForStatement(new SemicoronStatement(), new BooleanValue(true), new AssignmentStatementWithOperator(文, x, new IntValue(1), AdditionOperator.ins),
			new BlockStatement()).toJava(0).startsWith("for(;true;x+=1)\n"));
	}

	public void testConstructorDefinition() {
		ClassDefinition c = new ClassDefinition();
		c.setName("C");
		ConstructorDefinition d = new ConstructorDefinition();
		d.setName("C");
		c.addClassElement(d);
		// The constructor is expected as a tab, a space and "C()" on one line, with "{" on the
		// next tab-indented line.
		assertTrue(c.toJava().contains("\t C()\n\t{\n"));
	}
}
