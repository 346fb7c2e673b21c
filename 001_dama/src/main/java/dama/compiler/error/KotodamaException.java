/*
 * Abstract checked base for compiler errors. It exposes a source range plus name and detail text,
 * and passes no message to Exception.
 */
package dama.compiler.error;

public abstract class KotodamaException extends Exception {

    public KotodamaException() {
        super();
    }

    public abstract int getStartPosition();
    public abstract int getEndPosition();

    public abstract String getErrorName();
    public abstract String getErrorContents();
}
