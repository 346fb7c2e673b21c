package dama.javamodel.statement;

import dama.javamodel.typename.TypeName;
import dama.javamodel.util.Util;
import dama.javamodel.value.Value;
import dama.nihongomodel.sentence.u5358u6587u578b;

import java.util.ArrayList;

/**
 * 定義代入文を表すクラス
 */
public class DefinitionAssignmentStatement implements Statement {
	/** 変数名 */
	private ArrayList<String> names;
	
	/** 型 */
	private TypeName type;

	/** 初期値 */
	private ArrayList<Value> init;
	
	/** finalをつけるかどうか */
    private boolean finalModifier = false;
    
    /** もとになった文 */
    private u5358u6587u578b source;
	
	/**
	 * インスタンスを生成する。
	 * @param sentence もとになった文
	 * @param type 型
	 * @param name 変数名
	 * @param finalModifier finalをつけるかどうか（true=つける）
	 * @param init 代入する値
	 */
	public DefinitionAssignmentStatement(u5358u6587u578b sentence,TypeName type,ArrayList<String> name,boolean finalModifier,ArrayList<Value> init) {
		// names and init are paired by index, so init needs at least as many entries as names; a
		// null entry leaves that name without an initializer.
		this.source = sentence;
		this.type = type;
		this.names = name;
		this.finalModifier = finalModifier;
		this.init = init;
	}
	
	/**
	 * インスタンスを生成する。（1つの変数の定義と代入を行うコンストラクタ）
	 * @param sentence もとになった文
	 * @param type 型
	 * @param name 変数名
	 * @param finalModifier finalをつけるかどうか（true=つける）
	 * @param init 代入する値
	 */
	public DefinitionAssignmentStatement(u5358u6587u578b sentence,TypeName type,String name,boolean finalModifier,Value init) {
		this.source = sentence;
		this.type = type;
		// Wraps the single name and value in one-element lists; a null init gives a declaration
		// with no initializer.
		this.names = new ArrayList<String>();
		names.add(name);
		this.finalModifier = finalModifier;
		this.init = new ArrayList<Value>();
		this.init.add(init);
	}
	
	/**
	 * インスタンスを生成する。（finalをつけないコンストラクタ）
	 * @param sentence もとになった文
	 * @param type 型
	 * @param name 変数名
	 * @param init 代入する値
	 */
	public DefinitionAssignmentStatement(u5358u6587u578b sentence,TypeName type,String name,Value init) {
		this(sentence,type,name,false,init);
	}
	
	public DefinitionAssignmentStatement(u5358u6587u578b sentence,TypeName type,ArrayList<String> name,ArrayList<Value> init) {
		this(sentence,type,name,false,init);
	}

	/**
	 * もとになった文を返す
	 * @return 	もとになった文
	 */
	public u5358u6587u578b getSource() {
		return source;
	}
	
	/**
	 * 変数名を返す。
	 */
	public ArrayList<String> getNames() {
		// Returns the live list, not a copy.
		return names;
	}
	
	/**
	 * 型を返す
	 */
	public TypeName getType() {
		return type;
	}
	
	/**
	 * 初期値を返す。
	 */
	public ArrayList<Value> getInitialValue() {
		return init;
	}
	
	/**
	 * finalをつけるかどうかを返す
	 * @return finalをつけるかどうか。true（final付ける）
	 */
	public boolean isFinal() {
	    return finalModifier;
	}
	
	
	public String toJava(int indent) {
		// A single name becomes "int x=1;", or "int x;" when its initial value is null;
		// init.get(0) throws if init is empty.
		if(names.size() == 1){
			if(init.get(0) == null)
				// 代入する値がない場合
				return Util.indentToString(indent) + (finalModifier?"final ":"")+ type.toJava()+" " + names.get(0) + ";"+ 
						Util.appendLineNumberOfDamaCode(source);
				
			return Util.indentToString(indent) + (finalModifier?"final ":"")+ type.toJava()+" " + names.get(0) +"="+ init.get(0).toJava()+";"+ 
			Util.appendLineNumberOfDamaCode(source);
		}

		// 複数の変数をまとめて定義する場合
		StringBuffer buf = new StringBuffer();
		
		buf.append(Util.indentToString(indent));
		buf.append(finalModifier?"final ":"");
		buf.append(type.toJava() + " ");
		for(int i = 0;i < names.size();i++){
			buf.append(names.get(i));
			if(init.get(i) != null)
			    buf.append("=" + init.get(i).toJava());
			
			// A comma goes after every name except the last.
			if(i != names.size()-1)
				buf.append(",");
		}
		buf.append(";");
		buf.append(Util.appendLineNumberOfDamaCode(source));
		
		return buf.toString();
	}

}
