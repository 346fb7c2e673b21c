/*
 * Single shared logical operator whose toJava gives "&&"; reach it through ins.
 */
package dama.javamodel.value.operator;

/**
 * 論理積 &&
 */
public class AndOperator implements LogicalOperator{

	public static AndOperator ins = new AndOperator();

	private AndOperator(){};
	@Override
	public String toJava() {
		return "&&";
	}

}
