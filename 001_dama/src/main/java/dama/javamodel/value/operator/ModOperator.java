/*
 * Single shared arithmetic operator whose toJava gives "%"; reach it through ins.
 */
package dama.javamodel.value.operator;

/** mod **/
public class ModOperator implements ArithmeticOperator{

	public static ModOperator ins = new ModOperator();
	private ModOperator(){}

	@Override
	public String toJava() {
		return "%";
	}

}
