/*
 * Renders a line comment: the indent string, then "//" directly followed by the text, with no
 * added space.
 */
package dama.javamodel;

import dama.javamodel.statement.Statement;
import dama.javamodel.util.Util;

public class CommentStatement implements Statement, ClassElement{
	private String comment;
	public CommentStatement(String c){
		comment = c;
	}
	public String toJava(int indent){
		return Util.indentToString(indent) + "//" + comment;
	}
}
