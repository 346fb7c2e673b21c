/*
 * Single shared arithmetic operator whose toJava gives "*"; reach it through ins.
 */
package dama.javamodel.value.operator;

/** かけ算 * **/
public class MultipleOperator implements ArithmeticOperator{


	public static MultipleOperator ins = new MultipleOperator();
	private MultipleOperator(){
	}
	@Override
	public String toJava() {
		return "*";
	}

}
