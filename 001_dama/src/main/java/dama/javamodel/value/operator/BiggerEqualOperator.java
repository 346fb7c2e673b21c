/*
 * Single shared comparison operator whose toJava gives ">="; reach it through ins.
 */
package dama.javamodel.value.operator;

/** ＞＝ **/
public class BiggerEqualOperator  implements CompareOperator{

	public static BiggerEqualOperator ins = new BiggerEqualOperator();

	private BiggerEqualOperator(){}
	@Override
	public String toJava() {
		return ">=";
	}

}
