/*
 * Builds a try statement from a try block, any number of catch clauses and an optional finally
 * block, then renders them in that order at one indent. Each block is rendered by BlockStatement,
 * which supplies the braces and the deeper indent. tryBlock is dereferenced unconditionally in
 * toJava, so setTryBlock must be called before rendering. Catch clauses are written in the order
 * they were added.
 */
package dama.javamodel.statement;

import dama.javamodel.typename.TypeName;
import dama.javamodel.util.Util;

import java.util.ArrayList;

/** 
 * try catch文を表すクラス
 * finally節も生成することができる
 */
public class TryCatchStatement implements Statement{
	/**catch節1つを表すクラス。*/
	private class CatchBlock{
		/** 例外の型の配列。複数の型を指定できる。*/
		ArrayList<TypeName> argType;
		/** 例外の変数の配列。例外の型と1：1で対応*/
		ArrayList<String> argName;

		BlockStatement block;
		public CatchBlock(ArrayList<TypeName> argType,ArrayList<String> argName,BlockStatement block){
			this.argType = argType;
			this.argName = argName;
			this.block = block;
		}		
		public String toJava(int indent){
			StringBuffer buf = new StringBuffer();
			buf.append(Util.indentToString(indent)+"catch");
			
			// The number of names decides the form, and argType is read at the same positions, so
			// it must hold at least as many entries as argName. An empty name list gives
			// "catch()".
			if(argName.size() == 0){
				//かっこだけで引数なし
				buf.append("()");
			}
			else if(argName.size() == 1){
				//１つの場合は例外を受け取る
				buf.append("("+argType.get(0).toJava()+" "+ argName.get(0)+")");
			}
			else{
				//複数の場合
				buf.append("(");
				// Each type is paired with the name at the same position, e.g. types A and B with
				// names a and b give "catch(A a,B b)".
				for(int i = 0;i < argName.size();i++){
					//i番目の引数
					buf.append(argType.get(i).toJava() + " "+argName.get(i));
					if(i != argName.size()-1)
						buf.append(",");
				}
				buf.append(")");
			}
			buf.append("\n");
			buf.append(block.toJava(indent));
			
			return buf.toString();
		}
	}
	
	private BlockStatement tryBlock;
	
	private ArrayList<CatchBlock> catchBlock = new ArrayList<CatchBlock>();
	
	private BlockStatement finallyBlock;
	
	/**
	 * tryブロックを設定する
	 * @param block tryブロック
	 */
	public void setTryBlock(BlockStatement block){
		tryBlock = block;
	}
	
	/**
	 * finallyブロックを設定する
	 * @param block finallyブロック
	 */
	public void setFinallyBlock(BlockStatement block){
		finallyBlock = block;
	}
	
	/**
	 * catchブロックを追加する。
	 * @param argType 例外の型
	 * @param argName 例外の変数名
	 * @param block catchブロック
	 */
	public void addCatchBlock(TypeName argType,String argName,BlockStatement block){
		ArrayList<TypeName> types = new ArrayList<TypeName>();
		types.add(argType);
		ArrayList<String> names = new ArrayList<String>();
		names.add(argName);
		
		// Wraps the single type and name in one-element lists, so it renders through the
		// one-argument form.
		catchBlock.add(new CatchBlock(types, names, block));
	}
	
	/**
	 * catchブロックを追加する。
	 * @param argType 例外の型の配列
	 * @param argName 例外の変数名の配列
	 * @param block catchブロック
	 */
	public void addCatchBlock(ArrayList<TypeName> argType,ArrayList<String> argName,BlockStatement block){
		catchBlock.add(new CatchBlock(argType, argName, block));
	}
	
	
	public String toJava(int indent){
		String indentString = Util.indentToString(indent);
		StringBuffer buf = new StringBuffer();
		buf.append(indentString+"try\n");
		buf.append(tryBlock.toJava(indent));
		
		for(CatchBlock block:catchBlock)
			buf.append(block.toJava(indent));
		
		// Without a finally block nothing follows the last catch clause.
		if(finallyBlock != null){
			buf.append(indentString+"finally\n");
			buf.append(finallyBlock.toJava(indent));
		}
		
		return buf.toString();
	}
}
