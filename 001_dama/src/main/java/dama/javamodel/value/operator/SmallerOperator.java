/*
 * Single shared comparison operator whose toJava gives "<"; reach it through ins.
 */
package dama.javamodel.value.operator;

/** ＜ **/
public class SmallerOperator implements CompareOperator{

	public static SmallerOperator ins = new SmallerOperator();
	private SmallerOperator(){
	}
	@Override
	public String toJava() {
		return "<";
	}

}
