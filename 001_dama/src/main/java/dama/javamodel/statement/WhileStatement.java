/*
 * Renders a while loop: a header line holding the condition and the line marker from the source
 * sentence, then the repeat block. The block is rendered at the same indent as the header, so its
 * braces line up with "while" and its statements sit one level deeper.
 */
package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.javamodel.value.Value;
import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * While文を表すクラス
 */
public class WhileStatement implements Statement {
	/** 繰り返し条件 */
	private Value condition;
	
	/** 繰り返す文 */
	private BlockStatement repeatBlock;
	
	/** もとになった文 */
	private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する
	 * @param source もとになった文
	 * @param condition 繰り返し条件
	 * @param repeatBlock 繰り返す文
	 */
	public WhileStatement(u5358u6587u578b source,Value condition,BlockStatement repeatBlock){
		this.source = source;
		this.condition = condition;
		this.repeatBlock = repeatBlock;
	}

	/**
	 * 繰り返し条件を返す
	 * @return 繰り返し条件
	 */
	public Value getCondition() {
		return condition;
	}
	
	/**
	 * 繰り返し部分を返す
	 * @return Block Statement 
	 */
	public BlockStatement getBlock(){
		return repeatBlock;
	}
	
	public String toJava(int indent) {
		String indentString = Util.indentToString(indent);
		StringBuffer buf = new StringBuffer();
		buf.append(indentString + "while("+condition.toJava()+")");
		// The marker goes on the header line, before the newline, so it belongs to the condition
		// rather than the body.
		buf.append(Util.appendLineNumberOfDamaCode(source));
		buf.append("\n");
		buf.append(repeatBlock.toJava(indent));
		
		return buf.toString();
	}

}
