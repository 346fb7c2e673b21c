/*
 * Models a method as modifiers, a return type, a name, parallel lists of argument types and names,
 * and a body block, and renders it in toJava(int) as a signature line followed by the block. The
 * protected helpers each render one part of the signature, so a subclass can rebuild the signature
 * without the return type.
 */
package dama.javamodel;

import dama.javamodel.modifier.Modifier;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.TypeName;
import dama.javamodel.util.Util;

import java.util.ArrayList;

public class MethodDefinition implements ClassElement{
	private ArrayList<Modifier> modifiers;
	private TypeName returnType;
	private String name;
	private ArrayList<TypeName> argType;
	private ArrayList<String> argName;
	private BlockStatement statements;
	/**
	 * The body starts as an empty block so addStatement works without setBlock; returnType and
	 * name stay null until they are set.
	 */
	public MethodDefinition(){
		modifiers = new ArrayList<Modifier>();
		argType = new ArrayList<TypeName>();
		argName = new ArrayList<String>();
		statements = new BlockStatement();
	}
	public void addModifier(Modifier m){
		// contains uses equals, and the shown modifier classes are singletons reached through ins,
		// so adding the same modifier twice keeps one entry.
		if(!modifiers.contains(m)){
			modifiers.add(m);
		}
	}
	public void setReturnType(TypeName t){
		this.returnType = t;
	}
	public void setName(String n){
		this.name = n;
	}
	/**
	 * メソッドの引数を追加します。引数順に呼び出してください
	 */
	public void addArg(TypeName t, String n){
		// argToJava reads both lists with the same index, so they must stay the same length;
		// adding to both here keeps them paired.
		argType.add(t);
		argName.add(n);
	}
	/**
	 * メソッドの最後に文を追加します
	 */
	public void addStatement(Statement s){
		statements.add(s);
	}
	/**
	 * メソッドの本体を指定したブロックで置き換えます
	 */
	public void setBlock(BlockStatement s){
		// This drops any statements added earlier, and later addStatement calls go into the new
		// block.
		this.statements = s;
	}

	protected String modifiersToJava(){
		StringBuffer buf = new StringBuffer();
		for(Modifier modifier : modifiers){
			buf.append(modifier.toJava() + " ");
		}
		return buf.toString();
	}
	protected String nameToJava(){
		return name;
	}
	protected String argToJava(){
		StringBuffer buf = new StringBuffer();
		
		// Example: (int a) and (String b) give "(int a,String b)", with no space after the comma;
		// no arguments give "()".
		if(argName.size() == 0){
			buf.append("()");
		}else if(argName.size() == 1){
			buf.append("(");
			buf.append(argType.get(0).toJava() + " " + argName.get(0));
			buf.append(")");
		}else{
			buf.append("(");
			for(int i = 0; i < argName.size(); i++){
				buf.append(argType.get(i).toJava() + " " + argName.get(i));
				if(i != argName.size() - 1){
					buf.append(",");
				}
			}
			buf.append(")");
		}
		
		return buf.toString();
	}
	public String toJava(int indent){
		StringBuffer buf = new StringBuffer();
		
		buf.append(Util.indentToString(indent));
		buf.append(modifiersToJava());
		// The return type is always followed by a space, so it must be set before this call, or it
		// throws NullPointerException.
		buf.append(returnType.toJava() + " ");
		buf.append(nameToJava());
		buf.append(argToJava());
		buf.append("\n");
		buf.append(statements.toJava(indent, true));

		return buf.toString();
	}
}
