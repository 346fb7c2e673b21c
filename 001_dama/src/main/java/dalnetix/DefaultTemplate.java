/*
 * Template named Default whose source is an empty public class called CLASSNAME.
 */
package dalnetix;

class DefaultTemplate extends RESourceTemplate{
    public String getName() {
        return "Default";
    }
    protected String getSourceSource() {
        return "public class CLASSNAME {}";
    }
}
