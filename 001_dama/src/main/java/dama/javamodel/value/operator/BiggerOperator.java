/*
 * Single shared comparison operator whose toJava gives ">"; reach it through ins.
 */
package dama.javamodel.value.operator;

/** ＞ **/

public class BiggerOperator implements CompareOperator{

	public static BiggerOperator ins = new BiggerOperator();

	private BiggerOperator(){}
	@Override
	public String toJava() {
		return ">";
	}

}
