/*
 * Single shared operator whose toJava gives "++"; it implements Operator directly, not a subgroup.
 */
package dama.javamodel.value.operator;

/** ++ **/
public class IncrementOperator implements Operator{

	public static IncrementOperator ins = new IncrementOperator();

	private IncrementOperator(){}
	@Override
	public String toJava() {
		return "++";
	}


}
