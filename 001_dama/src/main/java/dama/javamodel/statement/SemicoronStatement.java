/*
 * Emits a bare semicolon, Java's empty statement, with no line marker.
 */
package dama.javamodel.statement;

import dama.javamodel.util.Util;

/**
 * Javaの空文（セミコロン１つで何もしない文）を
 * 生成するためのクラス
 *
 */
public class SemicoronStatement implements Statement{
	public String toJava(int indent){
		return Util.indentToString(indent)+";";
	}
}
