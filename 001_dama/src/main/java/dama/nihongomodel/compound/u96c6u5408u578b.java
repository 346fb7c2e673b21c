/*
 * Groups noun-like values in insertion order and treats them as one. Its text joins the members'
 * texts, and its span runs from the first member's start to the last member's end. Export nests
 * each member's element under one 集合 element, and import passes each child back through
 * XMLImport.import体言.
 */
package dama.nihongomodel.compound;

import dama.nihongomodel.XMLImport;
import dama.type.u4f53u8a00u578b;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u96c6u5408u578b extends u4f53u8a00u578b {
    
    private ArrayList<u4f53u8a00u578b> 群 = new ArrayList<u4f53u8a00u578b>();
    
    public void add(u4f53u8a00u578b 値) {
        群.add(値);
    }
    
    @Override
    public int 始まり位置() {
        // With no members, get(0) throws IndexOutOfBoundsException, and 終わり位置 does the same.
        return 群.get(0).始まり位置();
    }

    @Override
    public int 終わり位置() {
        return 群.get(群.size() - 1).終わり位置();
    }

    @Override
    public String 表現() {
        StringBuffer buf = new StringBuffer();
        
        for(int i = 0; i < 群.size(); i++) {
            buf.append(群.get(i).表現());
            
            // The separator goes only between members, so members a, b, c give a、b、c.
            if(i != 群.size() - 1) {
                buf.append("、");
            }
        }
        
        return buf.toString();
    }
    
    public String 解説() {
        return "集合：\t" + this.表現();
    }

    @Override
    public Element exportXML(Document dom) {
        Element elm = dom.createElement("集合");
        
        for(u4f53u8a00u578b 値: 群) {
            elm.appendChild(値.exportXML(dom));
        }
        
        return elm;
    }

    public static u96c6u5408u578b importXML(Element elm) {
        u96c6u5408u578b 集合 = new u96c6u5408u578b();
        
        for(int i = 0; i < elm.getChildNodes().getLength(); i++) {
            集合.add(XMLImport.import体言((Element)elm.getChildNodes().item(i)));
        }
        return 集合;
    }
}
