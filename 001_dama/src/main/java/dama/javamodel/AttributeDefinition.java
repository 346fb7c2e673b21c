/*
 * Holds one field declaration and renders it as a single Java line: the indent, each modifier
 * followed by a space, the type, a space, the name and a semicolon; for example public, int and x
 * give "public int x;" after the indent.
 */
package dama.javamodel;

import dama.javamodel.modifier.Modifier;
import dama.javamodel.typename.TypeName;
import dama.javamodel.util.Util;

import java.util.ArrayList;

public class AttributeDefinition implements ClassElement
{
	private ArrayList<Modifier> modifiers;
	private TypeName typeName;
	private String name;

	public AttributeDefinition(ArrayList<Modifier> m, TypeName t, String n){
		modifiers = m;
		typeName = t;
		name = n;
	}

	/**
	 * This constructor leaves typeName and name null, so setTypeName must be called before toJava,
	 * or typeName.toJava() throws NullPointerException.
	 */
	public AttributeDefinition(){
		modifiers = new ArrayList<Modifier>();
	}

	public void addModifier(Modifier m){
		modifiers.add(m);
	}

	public void setTypeName(TypeName t){
		typeName = t;
	}

	public void setName(String n){
		name = n;
	}

	public String toJava(int indent){
		StringBuffer buf = new StringBuffer();

		buf.append(Util.indentToString(indent));

		for(Modifier modifier : modifiers){
			buf.append(modifier.toJava() + " ");
		}

		buf.append(typeName.toJava() + " ");
		buf.append(name);
		buf.append(";");

		return buf.toString();
	}

}
