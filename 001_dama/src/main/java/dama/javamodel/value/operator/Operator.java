/*
 * Root interface for operators; toJava returns the Java token text the operator stands for.
 */
package dama.javamodel.value.operator;

/** 演算子 **/
public interface Operator {

	public String toJava();
}
