package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.javamodel.value.Value;

/**
 * For文のクラス
 * 単純なfor文。
 * 拡張for文は{@link ForStatement2}のクラスを参照ください。
 */
public class ForStatement implements Statement {
	/** 繰り返し文の初期化 */
	private Statement init;
	
	/** 条件 */
	private Value condition;
	
	/** 増分 */
	private Value incremental;
	
	/** 繰り返し処理 */
	private BlockStatement repeatBlock;
	
	/**
	 * インスタンスを生成する
	 * @param init Foｒ文の初期化。for（init;～
	 * @param condition　条件
	 * @param incremental 増分
	 * @param repeatBlock 繰り返し処理
	 */
	public ForStatement(Statement init,Value condition,Value incremental,BlockStatement repeatBlock) {
		this.init = init;
		this.condition = condition;
		this.incremental = incremental;
		this.repeatBlock = repeatBlock;
	}
	
	public String toJava(int indent) {
		String indentString = Util.indentToString(indent);
		StringBuffer buf = new StringBuffer();
		// No separator is added after init, so its own text must end in ";". Init "i=0;" gives
		// "for(i=0;i<n;i++)". Init is rendered at indent 0 so no spaces appear inside the
		// parentheses.
		buf.append(indentString + "for(" + init.toJava(0) + condition.toJava()+";"+incremental.toJava()+")\n");
		// The body block's braces line up with "for"; this header has no line marker.
		buf.append(repeatBlock.toJava(indent));
		
		return buf.toString();
	}

}
