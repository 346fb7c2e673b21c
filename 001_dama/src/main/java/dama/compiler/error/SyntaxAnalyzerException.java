/*
 * Concrete analyzer error whose name is always 構文解析エラー. It stores caller-supplied detail text and
 * gets its range from explicit offsets or, through the parent constructor, from a token.
 */
package dama.compiler.error;

import dama.type.u5b57u53e5u578b;

public class SyntaxAnalyzerException
    extends JapaneseAnalyzerException {

    private String contents;

    public SyntaxAnalyzerException(
        int start,
        int end,
        String contents) {
        super( start, end );

        this.contents = contents;
    }

    public SyntaxAnalyzerException(
        u5b57u53e5u578b token,
        String contents) {
        super( token );

        this.contents = contents;
    }

    @Override
    public String getErrorContents() {
        return this.contents;
    }

    @Override
    public String getErrorName() {
        return "構文解析エラー";
    }

}
