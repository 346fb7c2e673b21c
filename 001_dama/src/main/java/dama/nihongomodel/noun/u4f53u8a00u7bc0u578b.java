/*
 * Pairs an adnominal modifier with the noun it modifies and treats the pair as a noun. Its text is
 * the modifier's text followed directly by the noun's text, and toString returns the labelled
 * description from 解説.
 */
package dama.nihongomodel.noun;

import dama.type.u4f53u8a00u578b;
import dama.type.u9023u4f53u4feeu98feu578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u4f53u8a00u7bc0u578b extends u4f53u8a00u578b {
    
    private u9023u4f53u4feeu98feu578b 連体節;
    
    private u4f53u8a00u578b 体言;
    
    public u4f53u8a00u7bc0u578b(u9023u4f53u4feeu98feu578b 連体節, u4f53u8a00u578b 体言) {
        this.連体節 = 連体節;
        this.体言 = 体言;
    }
    
    public u9023u4f53u4feeu98feu578b 連体節() {
        return 連体節;
    }
    
    public u4f53u8a00u578b 体言() {
        return 体言;
    }
    
    public String 解説() {
        return "体言節：　" + 連体節.表現() + 体言.表現();
    }
    
    @Override
    public String 表現() {
        return 連体節.表現() + 体言.表現();
    }

    @Override
    public String toString() {
        return this.解説();
    }

    @Override
    public Element exportXML(Document dom) {
        return null;
    }

    public u4f53u8a00u7bc0u578b importXML(Element elm) {
        return null;
    }
}
