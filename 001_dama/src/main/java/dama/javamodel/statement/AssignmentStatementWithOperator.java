package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.javamodel.value.Value;
import dama.javamodel.value.operator.Operator;
import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * 演算子つき代入文を表すクラス。
 * 式の中でも使えるように、Valueインターフェイスも実装する。
 */
public class AssignmentStatementWithOperator implements Statement,Value{
	/** 代入先 */
	private Value targetValue;
	
	/** 代入する値 */
	private Value assignmentValue;
	
	/** 演算子 */
	private Operator op;
	
	/** もとになる文 */
	private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する。
	 * @param sentence もとになる文
	 * @param target 代入先
	 * @param value 代入する値
	 * @param op 演算子
	 */
	public AssignmentStatementWithOperator(u5358u6587u578b sentence,Value target,Value value,Operator op){
		this.source = sentence;
		this.targetValue = target;
		this.assignmentValue = value;
		this.op = op;
	}
	
	public u5358u6587u578b getSource(){
		return source;
	}
	
	/**
	 * The operator sits between the target and "=", so target x, operator +, value 1 gives
	 * "x+=1;".
	 */
	public String toJava(int indent){
		return Util.indentToString(indent) + toJava()+";" +
			Util.appendLineNumberOfDamaCode(source);
	}
	
	/**
	 * The assignment as an expression, for example "x+=1", with no semicolon or line marker, so
	 * that it can stand inside an expression or as a for-loop increment.
	 */
	public String toJava(){
		return targetValue.toJava()+op.toJava()+"="+assignmentValue.toJava();
	}
}
