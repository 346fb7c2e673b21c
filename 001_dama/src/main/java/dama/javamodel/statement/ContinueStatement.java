/*
 * Emits "continue;" at the given indent, followed by the line marker taken from the source
 * sentence.
 */
package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * Continue文を表すクラス
 */
public class ContinueStatement implements Statement{
	/** もとになる文 */
	private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する
	 * @param source もとになる文
	 */
	public ContinueStatement(u5358u6587u578b source) {
		this.source = source;
	}

	
	public String toJava(int indent) {
		return Util.indentToString(indent)+"continue;" + Util.appendLineNumberOfDamaCode(source);
	}

}
