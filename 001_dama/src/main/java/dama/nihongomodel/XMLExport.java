/*
 * Stores a token's start, end and line positions as string attributes on an XML element, in the
 * form XMLImport.setPosition parses back.
 */
package dama.nihongomodel;

import dama.type.u5b57u53e5u578b;

import org.w3c.dom.Element;

public class XMLExport{

	public static void setPosition( Element elm,u5b57u53e5u578b token ){
		setPosition( elm,token.始まり位置(),token.終わり位置(),token.行数());
	}

	public static void setPosition( Element elm,int start,int end,int line ){
		elm.setAttribute("start",start+"");
		elm.setAttribute("end"  ,end+"");
		elm.setAttribute("line" ,line+"");
	}

}
