/*
 * Collects statements in the order they are added and renders them as Java source, one statement
 * per line, optionally wrapped in braces. The closing brace carries the line marker built from
 * lastLineNumber, which stays 0 until setLastLineNumber is called.
 */
package dama.javamodel.statement;

import dama.javamodel.util.Util;

import java.util.ArrayList;

/**
 * ブロック文を表すクラス。
 */
public class BlockStatement implements Statement{
	/** 含まれるすべての文のリスト */
	private ArrayList<Statement> statements;
	/** 最後の行番号。ブロック末尾にこの番号を付ける */
	private int lastLineNumber = 0;
	
	/**
	 * インスタンスを生成する
	 */
	public BlockStatement(){
		statements = new ArrayList<Statement>();
	};
	
	/** 
	 * 含まれる文の最後に文を追加する
	 * @param s 追加する文
	 */
	public void add(Statement s){
		statements.add(s);
	}
	
	/** 
	 * 含まれる文の最後に複数の文を追加する
	 * @param s この配列の各要素を追加する
	 */
	public void add(ArrayList<Statement> s){
		statements.addAll(s);
	}
	
	/**
	 * 含まれるすべてのStatementを返す
	 */
	public ArrayList<Statement> getAllStatements(){
		// Returns the live list rather than a copy, so changes made through it show up in later
		// output.
		return statements;
	}
	
	/**
	 * 最後の行番号を設定する。
	 * ブロック末尾にこの行番号を付ける。
	 * @param lastLineNumber	この行番号
	 */
	public void setLastLineNumber(int lastLineNumber) {
		this.lastLineNumber = lastLineNumber;
	}
	
	public String toJava(int indent){
		return toJava(indent,true);
	}
	
	/**
	 * ブロック文のJavaコードを返す。
	 * @param indent インデント数
	 * @param brace　｛｝を生成するかどうか。falseなら生成しない
	 * @return Javaコード
	 */
	public String toJava(int indent,boolean brace){
		String indentString = Util.indentToString(indent);
		StringBuffer buf  = new StringBuffer();
		
		if(brace)
			buf.append(indentString+"{\n");
		
		// With braces the children are indented one level deeper than the braces (indent 1 puts
		// them at 2); without braces they stay at the caller's indent.
		if(brace)
			for(Statement s:statements)
				buf.append(s.toJava(indent+1)+"\n");
		else
			for(Statement s:statements)
				buf.append(s.toJava(indent)+"\n");
			
		// Without braces no closing line is written, so lastLineNumber has no effect in that mode.
		if(brace)
			buf.append(indentString+"}"+Util.appendLineNumberOfDamaCode(lastLineNumber)+"\n");
		
		return buf.toString();
	}
	
}
