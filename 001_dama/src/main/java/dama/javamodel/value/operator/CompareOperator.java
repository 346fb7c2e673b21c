package dama.javamodel.value.operator;

/** 比較演算子 **/
public interface CompareOperator extends Operator{

}
