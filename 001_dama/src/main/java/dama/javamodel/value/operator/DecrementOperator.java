/*
 * Single shared operator whose toJava gives "--"; it implements Operator directly, not a subgroup.
 */
package dama.javamodel.value.operator;

/** -- **/
public class DecrementOperator implements Operator{

	public static DecrementOperator ins = new DecrementOperator();

	private DecrementOperator(){}
	@Override
	public String toJava() {
		return "--";
	}

}
