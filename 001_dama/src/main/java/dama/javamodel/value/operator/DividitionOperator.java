/*
 * Single shared arithmetic operator whose toJava gives "/"; reach it through ins.
 */
package dama.javamodel.value.operator;

/** 割り算 / **/
public class DividitionOperator implements ArithmeticOperator{

	public static DividitionOperator ins = new DividitionOperator();
	private DividitionOperator(){}
	@Override
	public String toJava() {
		return "/";
	}

}
