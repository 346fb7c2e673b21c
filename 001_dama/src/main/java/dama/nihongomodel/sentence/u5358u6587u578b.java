/*
 * A simple sentence: a list of adverbial modifiers followed by one predicate, usable as an
 * adnominal modifier. Its start position and line come from the first modifier, or from the
 * predicate when there are no modifiers. Its end position always comes from the predicate. Export
 * writes a 連用修飾 wrapper first and the predicate second, and import depends on that order.
 */
package dama.nihongomodel.sentence;

import dama.nihongomodel.XMLImport;
import dama.type.u6587u578b;
import dama.type.u7528u8a00u578b;
import dama.type.u9023u4f53u4feeu98feu578b;
import dama.type.u9023u7528u4feeu98feu578b;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u5358u6587u578b extends u6587u578b implements u9023u4f53u4feeu98feu578b {

    private ArrayList<u9023u7528u4feeu98feu578b> 連用節 = new ArrayList<u9023u7528u4feeu98feu578b>();
    private u7528u8a00u578b 用言;

    /**
     * The array elements are copied into this object's own list, so later changes to the caller's
     * array do not affect the sentence.
     */
    public u5358u6587u578b(u9023u7528u4feeu98feu578b[] 連用節, u7528u8a00u578b 用言) {
        for(int i = 0; i < 連用節.length; i++) {
            this.連用節.add(連用節[i]);
        }
        this.用言 = 用言;
    }

    public u5358u6587u578b(ArrayList<u9023u7528u4feeu98feu578b> 連用節, u7528u8a00u578b 用言) {
        // The list is turned into an array, so both constructors build the sentence in one place.
        this(連用節.toArray(new u9023u7528u4feeu98feu578b[連用節.size()]), 用言);
    }

    @Override
    public int 始まり位置() {
        if(連用節.size() == 0) {
            return 用言.始まり位置();
        } else {
            return 連用節.get(0).始まり位置();
        }
    }

    @Override
    public int 終わり位置() {
        return 用言.終わり位置();
    }

    @Override
    public int 長さ() {
        // The value is the difference of the two positions, for example start 3 and end 10 give 7.
        return 終わり位置() - 始まり位置();
    }

    @Override
    public int 行数() {
        if(連用節.size() == 0) {
            return 用言.行数();
        } else {
            return 連用節.get(0).行数();
        }
    }

    public u9023u7528u4feeu98feu578b 連用修飾(int i) {
        return 連用節.get(i);
    }

    public Iterator<u9023u7528u4feeu98feu578b> 連用修飾() {
        return 連用節.iterator();
    }

    public int 連用修飾数() {
        return 連用節.size();
    }

    public u7528u8a00u578b 用言() {
        return 用言;
    }

    @Override
    public String 解説() {
        return "文：　" + this.表現();
    }

    @Override
    public String 表現() {
        // Modifier texts are joined with no separator and the predicate's text comes last, in the
        // same order as the positions.
        String 表現 = "";

        for(u9023u7528u4feeu98feu578b 連用節: this.連用節) {
            表現 += 連用節.表現();
        }
        表現 += 用言.表現();

        return 表現;
    }

    @Override
    public String toString() {
        return this.解説();
    }

    @Override
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("単文");

        // The wrapper is written even when there are no modifiers, so the first child is always
        // 連用修飾 and the last child is the predicate.
        Element 連用修飾 = dom.createElement("連用修飾");
        for(u9023u7528u4feeu98feu578b 連用節 : this.連用節) {
            連用修飾.appendChild(連用節.exportXML(dom));
        }
        elm.appendChild(連用修飾);

        elm.appendChild(用言.exportXML(dom));

        return elm;
    }

    public static u5358u6587u578b importXML(Element elm) {
        // The wrapper is the first child and the predicate is the last, as exportXML writes them.
        ArrayList<u9023u7528u4feeu98feu578b> 連用修飾 = XMLImport.import連用修飾((Element)elm.getFirstChild());
        u7528u8a00u578b 用言 = XMLImport.import用言((Element)elm.getLastChild());

        return new u5358u6587u578b(連用修飾, 用言);
    }
}
