/*
 * A compound sentence made of simple sentences kept in order. Its start and line come from the
 * first sentence and its end from the last, and its text joins the sentences' texts directly.
 */
package dama.nihongomodel.sentence;

import dama.type.u6587u578b;
import dama.type.u9023u4f53u4feeu98feu578b;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u8907u6587u578b extends u6587u578b implements u9023u4f53u4feeu98feu578b {

    private ArrayList<u5358u6587u578b> 文群 = new ArrayList<u5358u6587u578b>();

    public u8907u6587u578b() {
    }

    @Override
    public int 始まり位置() {
        // These position methods assume at least one sentence, because an empty list throws
        // IndexOutOfBoundsException.
        return 文群.get(0).始まり位置();
    }

    @Override
    public int 終わり位置() {
        return 文群.get(文群.size() - 1).終わり位置();
    }

    @Override
    public int 長さ() {
        return 終わり位置() - 始まり位置();
    }

    @Override
    public int 行数() {
        return 文群.get(0).行数();
    }

    public void 先頭に追加(u5358u6587u578b 文) {
        // Each call inserts at index 0, so adding A and then B gives the order B, A.
        文群.add(0, 文);
    }

    public u5358u6587u578b 文(int i) {
        return 文群.get(i);
    }

    public Iterator<u5358u6587u578b> 文() {
        return 文群.iterator();
    }

    public int 文の数() {
        return 文群.size();
    }

    @Override
    public String 解説() {
        return "複文：　" + this.表現();
    }

    @Override
    public String 表現() {
        String 表現 = "";

        for(u5358u6587u578b 文: this.文群) {
            表現 += 文.表現();
        }

        return 表現;
    }

    public String toString() {
        return this.解説();
    }

    @Override
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("複文");

        for(u5358u6587u578b 文 : this.文群) {
            elm.appendChild(文.exportXML(dom));
        }
        return elm;
    }

    public static u8907u6587u578b importXML(Element elm) {
        u8907u6587u578b 複文 = new u8907u6587u578b();
        for(int i = 0; i < elm.getChildNodes().getLength(); i++) {
            // Import appends straight to the list in document order instead of calling 先頭に追加,
            // which would reverse the sentences.
            複文.文群.add(u5358u6587u578b.importXML((Element)elm.getChildNodes().item(i)));
        }
        return 複文;
    }
}
