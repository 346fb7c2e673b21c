/*
 * Abstract analyzer error that records the character range it covers. The range is given directly
 * or taken from a token's 始まり位置 and 終わり位置, and subclasses supply the name and detail text.
 */
package dama.compiler.error;

import dama.type.u5b57u53e5u578b;

public abstract class JapaneseAnalyzerException extends KotodamaException {

    private int start;
    private int end;

    public JapaneseAnalyzerException( int start, int end ){

        this.start = start;
        this.end = end;
    }

    public JapaneseAnalyzerException(u5b57u53e5u578b 字句) {
        this(字句.始まり位置(), 字句.終わり位置());
    }

    public int getStartPosition(){
        return this.start;
    }

    @Override
    public int getEndPosition(){
        return this.end;
    }

    public abstract String getErrorName();
    public abstract String getErrorContents();
}
