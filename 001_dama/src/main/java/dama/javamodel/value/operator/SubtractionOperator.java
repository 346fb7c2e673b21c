/*
 * Single shared arithmetic operator whose toJava gives "-"; reach it through ins.
 */
package dama.javamodel.value.operator;

/** 引き算 **/
public class SubtractionOperator  implements ArithmeticOperator{

	public static SubtractionOperator ins = new SubtractionOperator();
	private SubtractionOperator(){}
	@Override
	public String toJava() {
		return "-";
	}

}
