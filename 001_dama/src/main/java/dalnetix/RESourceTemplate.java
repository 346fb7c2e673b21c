/*
 * Subclasses supply a name and the raw template text, and getSource fills in the class name
 * literally wherever it appears.
 */
package dalnetix;

/**
 * 新しいファイルのひな形。ひな形中のCLASSNAMEはクラス名に置き換わる
 */
abstract class RESourceTemplate {
    public abstract String getName();

    protected abstract String getSourceSource();

    /** クラス名を入れたファイルの内容 */
    public String getSource(String className) {
        return getSourceSource().replace("CLASSNAME", className);
    }
}
