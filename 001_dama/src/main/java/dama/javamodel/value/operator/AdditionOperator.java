/*
 * Single shared arithmetic operator whose toJava gives "+"; reach it through ins, since the
 * constructor is private.
 */
package dama.javamodel.value.operator;

/** 足し算 + **/
public class AdditionOperator implements ArithmeticOperator{

	public static AdditionOperator ins = new AdditionOperator();
	private AdditionOperator(){}

	@Override
	public String toJava() {
		return "+";
	}
}
