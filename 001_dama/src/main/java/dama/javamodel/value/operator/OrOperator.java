/*
 * Single shared logical operator whose toJava gives "||"; reach it through ins.
 */
package dama.javamodel.value.operator;

/** 論理和 ||**/
public class OrOperator implements LogicalOperator{
	public static OrOperator ins = new OrOperator();
	private OrOperator(){}

	@Override
	public String toJava() {
		return "||";
	}

}
