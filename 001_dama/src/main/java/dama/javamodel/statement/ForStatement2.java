package dama.javamodel.statement;

import dama.javamodel.typename.TypeName;
import dama.javamodel.util.Util;
import dama.javamodel.value.Value;

/**
 * 拡張for文に対応するクラス（配列と、Iterable要素が対象）
 * {@link ForStatement}を参照ください。
 */
public class ForStatement2 implements Statement {
	/** 要素の型 */
	private TypeName type;
	
	/** 要素の変数名 */
	private String name;
	
	/** 反復させる対象 */
	private Value target;
	
	/** 繰り返し処理 */
	private BlockStatement repeatBlock;

	/**
	 * インスタンスを生成する。
	 * @param type 要素の型
	 * @param name 要素の変数名
	 * @param target 反復させる対象
	 * @param repeatBlock 繰り返し処理
	 */
	public ForStatement2(TypeName type, String name, Value target, BlockStatement repeatBlock) {
		this.type = type;
		this.name = name;
		this.target = target;
		this.repeatBlock = repeatBlock;
	}

	public String toJava(int indent) {
		String indentString = Util.indentToString(indent);
		StringBuffer buf = new StringBuffer();
		// Element type, name and target give, for example, "for(int x:a)".
		buf.append(indentString + "for(" + type.toJava() +" " + name + ":"+target.toJava()+")\n");
		// The body block's braces line up with "for"; this header has no line marker.
		buf.append(repeatBlock.toJava(indent));
		
		return buf.toString();
	}

}
