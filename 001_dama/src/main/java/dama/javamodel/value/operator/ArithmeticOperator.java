package dama.javamodel.value.operator;

/** 算術演算子 **/
public interface ArithmeticOperator  extends Operator{


}
