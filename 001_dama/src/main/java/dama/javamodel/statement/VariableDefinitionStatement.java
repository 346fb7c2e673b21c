package dama.javamodel.statement;

import dama.javamodel.typename.TypeName;
import dama.javamodel.util.Util;
import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * 変数の宣言を生成するためのクラス。
 * 初期化式はないようになっている。
 */
public class VariableDefinitionStatement implements Statement {
	/** 変数名 */
	private String name;
	
	/** 型 */
	private TypeName type;

	/** finalをつけるかどうか */
    private boolean finalModifier = false;
    
    /** もとになった文 */
    private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する。
	 * @param source もとになった文
	 * @param type 型
	 * @param name 変数名
	 * @param finalModifier finalをつけるかどうか（true=つける）
	 */
	public VariableDefinitionStatement(u5358u6587u578b source,TypeName type,String name,boolean finalModifier) {
		this.source = source;
		this.type = type;
		this.name = name;
		this.finalModifier = finalModifier;
	}
	
	/**
	 * インスタンスを生成する。finalをつけないコンストラクタ。
	 * @param source もとになった文
	 * @param type 型
	 * @param name 変数名
	 */
	public VariableDefinitionStatement(u5358u6587u578b source,TypeName type,String name) {
		// Delegates with finalModifier false.
		this(source,type,name,false);
	}
	
	/**
	 * 変数名を返す。
	 * @return 変数名
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * 型を返す
	 * @return 型名
	 */
	public TypeName getType() {
		return type;
	}
	
	/**
	 * finalをつけるかどうかを返す
	 * @return finalをつけるかどうか。true（final付ける）
	 */
	public boolean isFinal() {
	    return finalModifier;
	}
	
	
	/**
	 * Always writes a declaration without an initializer, for example "final int x;". "final "
	 * appears only when finalModifier is true, and the line marker follows the semicolon.
	 */
	public String toJava(int indent) {
		return Util.indentToString(indent) + (finalModifier?"final ":"")+ type.toJava()+" " + name + ";"+ 
			Util.appendLineNumberOfDamaCode(source);
		
	}

}
