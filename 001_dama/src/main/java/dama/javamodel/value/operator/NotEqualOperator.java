/*
 * Single shared comparison operator whose toJava gives "!="; reach it through ins.
 */
package dama.javamodel.value.operator;

/** ！＝ **/
public class NotEqualOperator implements CompareOperator{

	public static NotEqualOperator ins = new NotEqualOperator();

	private NotEqualOperator(){}
	@Override
	public String toJava() {
		return "!=";
	}

}
