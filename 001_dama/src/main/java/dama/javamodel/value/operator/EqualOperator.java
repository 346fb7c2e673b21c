/*
 * Single shared comparison operator whose toJava gives "=="; reach it through ins.
 */
package dama.javamodel.value.operator;

/**
 * == 等しい
 */
public class EqualOperator implements CompareOperator{

	public static EqualOperator ins = new EqualOperator();

	private EqualOperator(){}

	@Override
	public String toJava() {
		return "==";

	}

}
