package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.javamodel.value.Value;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.type.u6587u578b;

/**
 * 代入文を表すクラス。
 * 式の中でも使えるように、Valueインターフェイスも実装する。
 */
public class AssignmentStatement implements Statement, Value {
	/** 代入先 */
	private Value targetValue;
	
	/** 代入する値 */
	private Value assignmentValue;
	
	/** もとになる文 */
	private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する
	 * @param sentence もとになる文
	 * @param target 代入先
	 * @param value 代入する値
	 */
	public AssignmentStatement(u5358u6587u578b sentence,Value target,Value value){
		// source is dereferenced by getLineNumberOfDamaCode and used by toJava(int) for the line
		// marker, so it must be set for those to work.
		this.source = sentence;
		this.targetValue = target;
		this.assignmentValue = value;
	}
	
	/**
	 * もとの文を返す
	 */
	public u6587u578b getSource(){
		return source;
	}
	
	/**
	 * 代入先を返す
	 */
	public Value getTargetValue() {
		return targetValue;
	}
	
	public Value getAssignmentValue() {
		return assignmentValue;
	}
	
	public int getLineNumberOfDamaCode() {
		return source.行数();
	}

	/**
	 * Emits "target=value;" and then the line marker; there is no trailing newline because
	 * BlockStatement adds one after each statement.
	 */
	public String toJava(int indent) {
		return Util.indentToString(indent) + toJava()+";" +
			Util.appendLineNumberOfDamaCode(source);
	}
	
	/**
	 * The assignment as an expression, "target=value", with no semicolon or line marker, so that it
	 * can stand inside an expression or as a for-loop increment.
	 */
	public String toJava() {
		return targetValue.toJava()+"="+assignmentValue.toJava();
	}
}
