package dama.javamodel.value.operator;

/** 論理演算子 **/
public interface LogicalOperator extends Operator{

}
