/*
 * Concrete analyzer error that differs from SyntaxAnalyzerException only in its fixed name
 * 字句解析エラー. Detail text comes from the caller, and the range comes from explicit offsets or a
 * token.
 */
package dama.compiler.error;

import dama.type.u5b57u53e5u578b;

public class TokenAnalyzerException
    extends JapaneseAnalyzerException {

    private String contents;

    public TokenAnalyzerException(
        int start,
        int end,
        String contents) {
        super( start, end );

        this.contents = contents;
    }

    public TokenAnalyzerException(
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
        return "字句解析エラー";
    }

}
