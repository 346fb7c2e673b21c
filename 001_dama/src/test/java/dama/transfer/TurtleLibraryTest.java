/*
 * Translates Dama programs that reference the turtle library in MyProjects/TurtleLibrary. setUp
 * points DamaClassLoader's static class path at a temporary copy, and tearDown clears it again.
 * Programs are compiled to XML, analysed, and checked by their error count or generated Java. One
 * test compiles the program together with every library class using javac.
 */
package dama.transfer;

import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.transfer.transfer.type.DamaClassName;
import dama.util.DamaNameUtil;
import dama.util.FileUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.tools.ToolProvider;

import junit.framework.TestCase;

/**
 * MyProjects/TurtleLibrary を参照するプログラムの変換。
 */
public class TurtleLibraryTest extends TestCase {

	private File dir;

	/** ライブラリを一時フォルダへ写す（読み込み時にそこへ .xml が書かれる） */
	protected void setUp() throws Exception {
		dir = Files.createTempDirectory("turtlelib").toFile();
		File lib = new File(dir, "TurtleLibrary");
		lib.mkdir();
		// Copies only the .dama files, taken relative to the working folder, so the .xml files
		// written during loading go into the temporary copy.
		for (File f : new File("MyProjects/TurtleLibrary").listFiles()) {
			if (f.getName().endsWith(".dama")) Files.copy(f.toPath(), new File(lib, f.getName()).toPath());
		}
		// The class path is static, so it is cleared before and after each test to keep tests from
		// affecting each other.
		DamaClassLoader.clearClassPath();
		DamaClassLoader.setPrimaryClassPath(dir);
	}

	protected void tearDown() {
		DamaClassLoader.clearClassPath();
	}

	/** Dama の文を dama.compiler.Main と Main.analyze で変換する */
	private KotodamaClassDefinition translate(File folder, String damaName, String source) throws Exception {
		// The file is named by the Java form of the Dama name.
		String name = new File(folder, DamaNameUtil.damaNameToJavaName(damaName)).getPath();
		FileUtil.save(name + ".dama", source);
		dama.compiler.Main.main(new String[] { "-in", name + ".dama", "-out", name + ".xml" });
		return Main.analyze(name + ".xml");
	}

	private File saveJava(KotodamaClassDefinition c) {
		// The generated Java is saved under its class name, the name javac expects for a public
		// class.
		File f = new File(dir, c.javaClassDefinition.getName() + ".java");
		dama.transfer.util.FileUtil.save(f.getPath(), c.javaClassDefinition.toJava());
		return f;
	}

	public void testProgramAndLibraryCompile() throws Exception {
		KotodamaClassDefinition program = translate(dir, "見本", "TurtleLibraryを参照する。\n"
				+ "コンソールから整数を受け取って、数と名付ける。\n"
				+ "コンソールに数を出力する。\n"
				+ "ウィンドウを初期化する。\n"
				+ "亀を新規作成して、亀Ａと名付ける。\n"
				+ "ウィンドウに亀Ａを追加する。\n"
				+ "亀Ａを１００ドット進める。\n"
				+ "亀Ａを９０度右に回す。\n"
				+ "画像を新規作成して、画像Ａと名付ける。\n"
				+ "画像Ａのファイル名を「car.gif」に設定する。\n"
				+ "ウィンドウに画像Ａを追加する。\n"
				+ "画像ＡのＸ座標を５０に設定する。\n"
				+ "ウィンドウで０．１秒待機する。\n");
		assertEquals(0, program.errors.size());

		// the program and every library class, as Java, compiled together
		ArrayList<String> args = new ArrayList<String>();
		// Compiles into the temporary folder against the test classpath, with the same Shift_JIS
		// encoding as the saved files.
		for (String s : new String[] { "-encoding", "SJIS", "-d", dir.getPath(), "-cp", System.getProperty("java.class.path") }) {
			args.add(s);
		}
		args.add(saveJava(program).getPath());
		for (String name : new String[] { "コンソール", "変換機", "計算機", "亀", "画像", "カード", "入れ物", "テキスト", "ボタン", "ウィンドウ" }) {
			// Each library class is translated by its Dama name and added to the javac run.
			args.add(saveJava(DamaClassLoader.transfer(new DamaClassName(null, name), 0, 0)).getPath());
		}
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
	}

	public void testUnknownMethodIsTranslationError() throws Exception {
		KotodamaClassDefinition program = translate(dir, "誤り", "TurtleLibraryを参照する。\n"
				+ "亀を新規作成して、亀Ａと名付ける。\n"
				+ "亀Ａを１０ドット跳躍する。\n"
				+ "コンソールに「あ」を表示する。\n");
		// The unknown 跳躍する call and the unknown 表示する call each yield one error.
		assertEquals(2, program.errors.size());
	}

	/** A library class whose method calls its own type, loaded while it is being loaded. */
	public void testClassCallingItsOwnType() throws Exception {
		// 点 is saved inside TurtleLibrary so it loads as a library class. Its method takes a 点
		// argument and calls its own type, so resolving that call loads 点 while 点 is still
		// loading.
		KotodamaClassDefinition point = translate(new File(dir, "TurtleLibrary"), "点", "TurtleLibraryを参照する。\n"
				+ "点とは…\n"
				+ "\t距離（整数型）ドット進めるとは…\n"
				+ "\t…と定義する。\n"
				+ "\t他人（点）を追跡するとは…\n"
				+ "\t\t他人を１０ドット進める。\n"
				+ "\t…と定義する。\n"
				+ "…と定義する。\n");
		assertEquals(0, point.errors.size());
		KotodamaClassDefinition program = translate(dir, "追跡", "TurtleLibraryを参照する。\n"
				+ "点を新規作成して、点Ａと名付ける。\n"
				+ "点Ａを点Ａを追跡する。\n");
		assertEquals(0, program.errors.size());
		// The generated Java calls the method on 点Ａ and passes 点Ａ as the argument.
		assertTrue(program.javaClassDefinition.toJava().contains("点Ａ.追跡する(点Ａ);"));
	}
}
