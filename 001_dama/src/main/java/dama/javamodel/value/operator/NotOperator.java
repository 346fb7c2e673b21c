/*
 * Single shared operator whose toJava gives "!"; it implements Operator directly.
 */
package dama.javamodel.value.operator;

/** ！ **/
public class NotOperator implements Operator{

	public static NotOperator ins = new NotOperator();

	private NotOperator(){}
	@Override
	public String toJava() {
		return "!";
	}

}
