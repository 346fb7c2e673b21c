/*
 * Wraps raw Java text as both statement and value; toJava(int) adds the indent in front, toJava()
 * returns the text unchanged.
 */
package dama.javamodel;

import dama.javamodel.statement.Statement;
import dama.javamodel.util.Util;
import dama.javamodel.value.Value;

public class Java implements Statement, Value{
	private String java;
	public Java(String java){
		this.java = java;
	}
	public String toJava(int indent){
		return Util.indentToString(indent) +  java;
	}
	public String toJava(){
		return java;
	}
}
