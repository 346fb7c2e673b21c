/*
 * Template named Default whose source text is empty.
 */
package dalnetix;

class DamaDefaultTemplate extends RESourceTemplate{
    public String getName() {
        return "Default";
    }
    protected String getSourceSource() {
        return "";
    }
}
