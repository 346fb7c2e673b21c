/*
 * JUnit 3 tests of TokenAnalyzer that feed short Japanese sentences and check the class and 表現
 * text of each token returned by next(), and where hasMoreToken reports the end. setUp first
 * registers, through static calls on u4e88u7d04u8a9eu5224u5225u6a5f, the particles, noun, counter
 * and verb that the sentences rely on. Cases cover the end marker with surrounding tabs, full- and
 * half-width numbers, arithmetic signs and a past verb form.
 */
package dama.compiler.analyzer.test;

import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.JapaneseAnalyzerException;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu578b;
import dama.nihongomodel.clause_verbModify.u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.noun.u5b9fu6570u5024u578b;
import dama.nihongomodel.noun.u6574u6570u5024u578b;
import dama.nihongomodel.symbol.arithmetic.u5272u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u639bu7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.u53e5u70b9u578b;
import dama.nihongomodel.symbol.u8aadu70b9u578b;
import dama.nihongomodel.u4e88u7d04u8a9eu5224u5225u6a5f;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.nihongomodel.verb.u52d5u8a5eu578b;
import dama.type.u5b57u53e5u578b;

import junit.framework.TestCase;

/**
 * テスト対象は字句解析器（字句解析結果の確認）
 *
 */
public class TokenAnalyzerTest extends TestCase {

    /**
     * Runs before every test method, so the registrations are repeated for each test against the
     * same static class.
     */
    @Override
    public void setUp() {

        u4e88u7d04u8a9eu5224u5225u6a5f.助詞候補追加( "を" );
        u4e88u7d04u8a9eu5224u5225u6a5f.助詞候補追加( "と" );

        u4e88u7d04u8a9eu5224u5225u6a5f.名詞候補追加( "整数型" );

        u4e88u7d04u8a9eu5224u5225u6a5f.助数詞候補追加( "秒" );

        // A failure here is only printed, so setUp still passes and any test needing 作る fails
        // later at its own assertions.
        try {
            u4e88u7d04u8a9eu5224u5225u6a5f.動詞候補追加( "作る", u52d5u8a5eu5b9au7fa9u578b.強変化形 );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The lone 。 must come out as exactly one token whether tabs sit before it, after it or on
     * both sides, so tabs are skipped rather than returned as tokens.
     */
    public void test終わりに達している() throws JapaneseAnalyzerException{
        _test終わりに達している( "。" );

        _test終わりに達している( "\t。" );
        _test終わりに達している( "\t\t。" );

        _test終わりに達している( "。\t" );
        _test終わりに達している( "。\t\t" );

        _test終わりに達している( "\t。\t" );
    }
    /**
     * Checks that the input holds a token before next() and none after it. For "\t。\t" the
     * trailing tab must not count as a further token.
     */
    private void _test終わりに達している( String src ) throws JapaneseAnalyzerException{
        TokenAnalyzer analyzer = new TokenAnalyzer( src );

        assertTrue( analyzer.hasMoreToken() );

        analyzer.next();

        assertFalse( analyzer.hasMoreToken() );
    }

    public void test次() throws JapaneseAnalyzerException {

        // Ｒ１ is full-width and not registered, yet it is expected as a noun with its text kept as
        // written. として splits into the particle と and the verb して.
        String src = "Ｒ１を整数型として、作る。";
        TokenAnalyzer analyzer = new TokenAnalyzer( src );

        u5b57u53e5u578b token = analyzer.next();
        assertTrue( token instanceof u540du8a5eu578b );
        assertEquals( token.表現(), "Ｒ１" );

        token = analyzer.next();
        assertTrue( token instanceof u52a9u8a5eu578b );
        assertEquals( token.表現(), "を" );

        token = analyzer.next();
        assertTrue( token instanceof u540du8a5eu578b );
        assertEquals( token.表現(), "整数型" );

        token = analyzer.next();
        assertTrue( token instanceof u52a9u8a5eu578b );
        assertEquals( token.表現(), "と" );

        token = analyzer.next();
        assertTrue( token instanceof u52d5u8a5eu578b );
        assertEquals( token.表現(), "して" );

        token = analyzer.next();
        assertTrue( token instanceof u8aadu70b9u578b );
        assertEquals( token.表現(), "、" );

        token = analyzer.next();
        assertTrue( token instanceof u52d5u8a5eu578b );
        assertEquals( token.表現(), "作る" );

        token = analyzer.next();
        assertTrue( token instanceof u53e5u70b9u578b );
        assertEquals( token.表現(), "。" );

        assertFalse( analyzer.hasMoreToken() );


    }

    public void test小数() throws JapaneseAnalyzerException {

        // Inputs and answers are paired by index, so src and ans must keep the same length and
        // order. Full-width digits with ．, the half-width 0.1 and the leading zero in ０１０１．３４５
        // (read as 101.345) must all give a real-number token.
        String[] src = {
            "０．１",
            "0.1",
            "０．０１",
            "１０．３４",
            "３．１４５",
            "０１０１．３４５"
        };
        double[] ans = {
            0.1,
            0.1,
            0.01,
            10.34,
            3.145,
            101.345
        };

        for( int i = 0;  i < src.length; i++ ){
            // Appending 。 puts a terminator after each number; only the first token is checked.
            String s = src[i] + "。";
            TokenAnalyzer analyzer = new TokenAnalyzer( s );

            u5b57u53e5u578b token = analyzer.next();
            assertTrue( token instanceof u5b9fu6570u5024u578b );

            assertEquals( ans[i], ( (u5b9fu6570u5024u578b)token ).値() );
        }
    }

    public void test次2() throws JapaneseAnalyzerException {

        // は is expected as a particle and 待機する as a verb, though setUp registers neither; 秒 is the
        // registered counter.
        String src = "世界は０．１秒待機する。";
        TokenAnalyzer analyzer = new TokenAnalyzer( src );

        u5b57u53e5u578b token = analyzer.next();
        assertTrue( token instanceof u540du8a5eu578b );
        assertEquals( token.表現(), "世界" );

        token = analyzer.next();
        assertTrue( token instanceof u52a9u8a5eu578b );
        assertEquals( token.表現(), "は" );

        token = analyzer.next();
        assertTrue( token instanceof u5b9fu6570u5024u578b );
        // Unlike Ｒ１ in test次, the number's 表現 is the half-width "0.1" rather than the full-width
        // ０．１ written in the source.
        assertEquals( token.表現(), "0.1" );

        token = analyzer.next();
        assertTrue( token instanceof u52a9u6570u8a5eu578b );
        assertEquals( token.表現(), "秒" );

        token = analyzer.next();
        assertTrue( token instanceof u52d5u8a5eu578b );
        assertEquals( token.表現(), "待機する" );

        token = analyzer.next();
        assertTrue( token instanceof u53e5u70b9u578b );
        assertEquals( token.表現(), "。" );

        assertFalse( analyzer.hasMoreToken() );
    }

    /**
     * The input lacks a closing 。. The test passes as long as draining the tokens finishes without
     * an exception.
     */
    public void test次3() throws JapaneseAnalyzerException {

        String src = "車を１１";
        TokenAnalyzer analyzer = new TokenAnalyzer( src );

        while (analyzer.hasMoreToken()) {
            analyzer.next();
        }

    }

    public void test次4() throws JapaneseAnalyzerException {

        // × and ÷ become arithmetic sign tokens whose 表現 is not checked. The checks stop after the
        // third 身長, so を計算する。 is never verified.
        String src = "体重×１００００００÷身長÷身長÷身長を計算する。";
        TokenAnalyzer analyzer = new TokenAnalyzer( src );

        u5b57u53e5u578b token = analyzer.next();
        assertTrue( token instanceof u540du8a5eu578b );
        assertEquals( token.表現(), "体重" );

        token = analyzer.next();
        assertTrue( token instanceof u639bu7b97u8a18u53f7u578b );

        token = analyzer.next();
        assertTrue( token instanceof u6574u6570u5024u578b );
        // The full-width seven-digit １００００００ is expected as an integer token whose text is
        // "1000000".
        assertEquals( token.表現(), "1000000" );

        token = analyzer.next();
        assertTrue( token instanceof u5272u7b97u8a18u53f7u578b );

        token = analyzer.next();
        assertTrue( token instanceof u540du8a5eu578b );
        assertEquals( token.表現(), "身長" );

        token = analyzer.next();
        assertTrue( token instanceof u5272u7b97u8a18u53f7u578b );

        token = analyzer.next();
        assertTrue( token instanceof u540du8a5eu578b );
        assertEquals( token.表現(), "身長" );

        token = analyzer.next();
        assertTrue( token instanceof u5272u7b97u8a18u53f7u578b );

        token = analyzer.next();
        assertTrue( token instanceof u540du8a5eu578b );
        assertEquals( token.表現(), "身長" );
    }

    /**
     * The past form of a registered verb (作る gives 作った) is a verb in 連体形 (12).
     */
    public void test過去形() throws JapaneseAnalyzerException {

        TokenAnalyzer analyzer = new TokenAnalyzer( "作った。" );

        u5b57u53e5u578b token = analyzer.next();
        assertTrue( token instanceof u52d5u8a5eu578b );
        assertEquals( token.表現(), "作った" );
        assertEquals( u52d5u8a5eu5b9au7fa9u578b.連体形, ( (u52d5u8a5eu578b)token ).活用形() );
    }


}
