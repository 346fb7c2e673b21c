/*
 * Single shared comparison operator whose toJava gives "<="; the private constructor means ins is
 * the access point.
 */
package dama.javamodel.value.operator;

/**
 *＜＝
 */
public class SmallerEqualOperator implements CompareOperator{

	public static SmallerEqualOperator ins = new SmallerEqualOperator();
	private SmallerEqualOperator(){

	}
	@Override
	public String toJava() {
		return "<=";
	}

}
