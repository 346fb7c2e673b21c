package dama.javamodel;

public class ConstructorDefinition extends MethodDefinition{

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
