package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.javamodel.value.Value;
import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * if文のクラス
 */
public class IfStatement implements Statement{
	/** 条件 */
	private Value condition;
	
	/** then節 */
	private Statement thenBlock;
	
	/** else節 */
	private Statement elseBlock;
	
	/** もとになる文 */
	private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する
	 * @param source もとになる文
	 * @param condition 条件
	 * @param thenBlock then節
	 */
	public IfStatement(u5358u6587u578b source,Value condition,Statement thenBlock){
		// A null else clause means no else is emitted.
		this(source, condition, thenBlock, null);
	}
	
	/**
	 * インスタンスを生成する
	 * @param source もとになる文
	 * @param condition 条件
	 * @param thenBlock then節
	 * @param elseBlock else節
	 */
	public IfStatement(u5358u6587u578b source,Value condition,Statement thenBlock,Statement elseBlock){
		this.source = source;
		this.condition = condition;
		this.thenBlock = thenBlock;
		this.elseBlock = elseBlock;
	}
	
	/**
	 * 条件を返す
	 * @return 条件
	 */
	public Value getCondition(){
		return condition;
	}
	
	/**
	 * then節を返す
	 * @return then節
	 */
	public Statement thenBlock(){
		return thenBlock;
	}
	
	/**
	 * else節の内容を返す
	 * @return else節
	 */
	public Statement getElseBlock(){
		return elseBlock;
	}

	/**
	 * else節を変更する
	 * @param s else節の内容
	 */
	public void setElseBlock(Statement s){
		elseBlock = s;
	}
	
	public String toJava(int indent){
		// A top-level if is not an else-if continuation, so its indentation is written.
		return toJava(indent,false);
	}
	
	/**
	 * Javaコードを返す。
	 * @param indent インデント
	 * @param appendElseBlock else以降の場合かどうか。
	 * @return Javaコード
	 */
	public String toJava(int indent,boolean appendElseBlock){
		String indentString = Util.indentToString(indent);
		StringBuffer buf = new StringBuffer();
		// In an else-if chain "else " already sits at the indent, so the leading indentation is
		// skipped to keep "else if(" on one line.
		if(!appendElseBlock)
			buf.append(indentString);
		
		buf.append("if("+condition.toJava()+")");
		buf.append(Util.appendLineNumberOfDamaCode(source));
		buf.append("\n");
		// The then clause is rendered at the same indent as "if", so a block's braces line up with
		// it.
		buf.append(thenBlock.toJava(indent));
		
		if(elseBlock != null){
			buf.append(indentString+"else ");
			// An else clause that is itself an if is written flat as "else if(...)" rather than
			// nested one level deeper.
			if(elseBlock instanceof IfStatement){
				buf.append(((IfStatement)elseBlock).toJava(indent, true));
			}
			else
				buf.append("\n"+elseBlock.toJava(indent));
		}
		
		return buf.toString();
	}
	
}
