/*
 * Emits "break;" at the given indent, followed by the line marker taken from the source sentence.
 */
package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * Break文を表すクラス
 */
public class BreakStatement implements Statement{
	/** もとになる文 */
	private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する
	 * @param sentence もとになる文
	 */
	public BreakStatement(u5358u6587u578b sentence){
		this.source = sentence;
	}
	
	public String toJava(int indent){
		return Util.indentToString(indent)+"break;" + Util.appendLineNumberOfDamaCode(source);
	}
}
