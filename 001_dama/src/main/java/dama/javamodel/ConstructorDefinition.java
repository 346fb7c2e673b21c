package dama.javamodel;

import dama.javamodel.typename.ConstructorType;

public class ConstructorDefinition extends MethodDefinition{
	/**
	 * A constructor has no return type; ConstructorType renders as an empty string in toJava(int).
	 */
	public ConstructorDefinition(){
		setReturnType(ConstructorType.ins);
	}

	/**
	 * This emits only the modifiers, name and arguments, with no return type, body or indent.
	 */
	public String toJava(){
		StringBuffer buf = new StringBuffer();
		
		buf.append(modifiersToJava());
		buf.append(nameToJava());
		buf.append(argToJava());
		
		return buf.toString();
	}
}
