/*
 * Renders a return statement on one line, followed by the line marker from the source sentence.
 */
package dama.javamodel.statement;

import dama.javamodel.util.Util;
import dama.javamodel.value.Value;
import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * return文を表すクラス。
 * 返り値の値がある場合と、ない場合の２種類がある。
 * 
 */
public class ReturnStatement implements Statement{
	/** 返り値の値。ｎｕｌｌの場合はreturn；のみを生成 */
	private Value returnValue;
	
	/** この文のもとになる文 */
	private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する
	 * 返り値の値なし。
	 * @param source この文のもとになる文。
	 */
	public ReturnStatement(u5358u6587u578b source){
		this(source,null);
	}
	
	/**
	 * インスタンスを生成する
	 * @param source この文のもとになる文
	 * @param returnValue 返り値（値がない場合はｎｕｌｌ）
	 */
	public ReturnStatement(u5358u6587u578b source,Value returnValue){
		this.source = source;
		this.returnValue = returnValue;
	}
	
	
	public String toJava(int indent){
		// A null value, which the one-argument constructor always passes, selects the bare
		// "return;" form; otherwise the value's expression is placed between "return " and ";".
		if(returnValue == null)
			return Util.indentToString(indent)+"return;" + Util.appendLineNumberOfDamaCode(source);
			
		return Util.indentToString(indent)+"return "+returnValue.toJava()+";" + Util.appendLineNumberOfDamaCode(source);
	}
}
