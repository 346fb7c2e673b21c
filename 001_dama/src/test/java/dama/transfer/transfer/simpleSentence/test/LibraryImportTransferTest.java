/*
 * Checks that a library reference sentence loads the named library. The sentence is converted
 * directly by LibraryImportTransfer rather than through a block. It must yield a comment statement
 * and leave the library name in DamaClassLoader's list.
 */
package dama.transfer.transfer.simpleSentence.test;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.DamaClassLoader;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.simpleSentence.LibraryImportTransfer;

import java.util.ArrayList;

import junit.framework.TestCase;

public class LibraryImportTransferTest extends TestCase {

    public void testTransfer() throws KotodamaException {

        //ライブラリの指定
        String libraryName = "turtle";

        // This precondition requires that nothing earlier in the same run has loaded turtle;
        // otherwise the final check would pass without this transfer doing anything.
        assertFalse(DamaClassLoader.getLibraryNames().contains(libraryName));

        //プログラムテキスト
        String text = libraryName + "を参照する。";
        JPBlock ブロック = SyntaxAnalyzer.analyze(new TokenAnalyzer(text));
        // The first element of the block is cast to the u5358u6587u578b type because
        // LibraryImportTransfer takes a single sentence rather than a block.
        u5358u6587u578b 単文 = (u5358u6587u578b)ブロック.取得(0);

        //スコープ
        Scopes scope = Scopes.createClassScope(new ClassDefinition(), new ArrayList<>());

        //変換
        Statement s = new LibraryImportTransfer().transfer(単文, scope);

        //判定
        assertTrue(s instanceof CommentStatement);

        //ライブラリ一式読み込まれたか
        assertTrue(DamaClassLoader.getLibraryNames().contains(libraryName));
    }




}
