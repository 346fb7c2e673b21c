/*
 * Converts the model's arithmetic, comparison, logical and unary expressions into javamodel
 * expression Values. Each method first converts its operands through ValueTransfer.transfer and
 * returns null if any of them fails. It then maps the class of the operator symbol to a shared
 * operator instance (the ins field) and wraps the parts in a DoubleExpression, or in a
 * SingleBeforeExpression when there is one operand. The methods are static and share no state;
 * CompareSentenceTransfer calls compareTransfer for で-comparison clauses.
 */
package dama.transfer.transfer.constant;

import dama.compiler.error.KotodamaException;
import dama.javamodel.value.DoubleExpression;
import dama.javamodel.value.SingleBeforeExpression;
import dama.javamodel.value.Value;
import dama.javamodel.value.operator.AdditionOperator;
import dama.javamodel.value.operator.AndOperator;
import dama.javamodel.value.operator.BiggerEqualOperator;
import dama.javamodel.value.operator.BiggerOperator;
import dama.javamodel.value.operator.DividitionOperator;
import dama.javamodel.value.operator.EqualOperator;
import dama.javamodel.value.operator.ModOperator;
import dama.javamodel.value.operator.MultipleOperator;
import dama.javamodel.value.operator.NotEqualOperator;
import dama.javamodel.value.operator.Operator;
import dama.javamodel.value.operator.OrOperator;
import dama.javamodel.value.operator.SmallerEqualOperator;
import dama.javamodel.value.operator.SmallerOperator;
import dama.javamodel.value.operator.SubtractionOperator;
import dama.nihongomodel.compound.u5358u9805u5f0fu578b;
import dama.nihongomodel.compound.u6bd4u8f03u5f0fu578b;
import dama.nihongomodel.compound.u7b97u8853u5f0fu578b;
import dama.nihongomodel.compound.u8ad6u7406u5f0fu578b;
import dama.nihongomodel.symbol.arithmetic.u4f59u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u5272u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u5f15u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u639bu7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u8db3u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u4e0du7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5927u306au308au7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5927u306au308au8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5c0fu306au308au7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5c0fu306au308au8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u548cu8a18u53f7u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u7a4du8a18u53f7u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueTransfer;

/**
 * 式に関する変換
 */
public class ExpressionTransfer {

    /**
     * Both operands are converted before the operator is examined, so an operand that cannot be
     * converted gives null even when the symbol is known.
     */
    public static Value arithTransfer(u7b97u8853u5f0fu578b 式, Scopes scope)throws KotodamaException{
        Value 左項 = ValueTransfer.transfer(式.左項(), scope);
        Value 右項 = ValueTransfer.transfer(式.右項(), scope);
        if(左項 == null || 右項 == null){
            return null;
        }
        // The instanceof chain maps the five arithmetic symbol classes to the Addition,
        // Subtraction, Multiple, Dividition and Mod operators.
        Operator op = null;
        if(式.演算子() instanceof u8db3u7b97u8a18u53f7u578b){
            op = AdditionOperator.ins;
        }else if(式.演算子() instanceof u5f15u7b97u8a18u53f7u578b){
            op = SubtractionOperator.ins;
        }else if(式.演算子() instanceof u639bu7b97u8a18u53f7u578b){
            op = MultipleOperator.ins;
        }else if(式.演算子() instanceof u5272u7b97u8a18u53f7u578b){
            op = DividitionOperator.ins;
        }else if(式.演算子() instanceof u4f59u7b97u8a18u53f7u578b){
            op = ModOperator.ins;
        }else{
            assert false;
        }
        return new DoubleExpression(左項, op, 右項);
    }

    /**
     * Follows the same convert-then-map sequence as arithTransfer, with six comparison symbol
     * classes mapped to Equal, NotEqual, Bigger, BiggerEqual, Smaller and SmallerEqual.
     */
    public static Value compareTransfer(u6bd4u8f03u5f0fu578b 式, Scopes scope)throws KotodamaException {
        Value 左項 = ValueTransfer.transfer(式.左項(), scope);
        Value 右項 = ValueTransfer.transfer(式.右項(), scope);
        if(左項 == null || 右項 == null){
            return null;
        }
        // op starts as null and is set by exactly one branch of the instanceof chain; the left and
        // right operands keep their source order in the resulting DoubleExpression.
        Operator op = null;
        if(式.演算子() instanceof u7b49u53f7u8a18u53f7u578b){
            op = EqualOperator.ins;
        }else if(式.演算子() instanceof u4e0du7b49u53f7u8a18u53f7u578b){
            op = NotEqualOperator.ins;
        }else if(式.演算子() instanceof u5927u306au308au8a18u53f7u578b){
            op = BiggerOperator.ins;
        }else if(式.演算子() instanceof u5927u306au308au7b49u53f7u8a18u53f7u578b){
            op = BiggerEqualOperator.ins;
        }else if(式.演算子() instanceof u5c0fu306au308au8a18u53f7u578b){
            op = SmallerOperator.ins;
        }else if(式.演算子() instanceof u5c0fu306au308au7b49u53f7u8a18u53f7u578b){
            op = SmallerEqualOperator.ins;
        }else{
            assert false;
        }
        return new DoubleExpression(左項, op, 右項);
    }

    /**
     * Logical expressions map u8ad6u7406u7a4du8a18u53f7u578b to AndOperator and
     * u8ad6u7406u548cu8a18u53f7u578b to OrOperator, after both sides convert successfully.
     */
    public static Value logicalTransfer(u8ad6u7406u5f0fu578b 式, Scopes scope)throws KotodamaException {
        Value 左項 = ValueTransfer.transfer(式.左項(), scope);
        Value 右項 = ValueTransfer.transfer(式.右項(), scope);
        if(左項 == null || 右項 == null){
            return null;
        }
        Operator op = null;
        if(式.演算子() instanceof u8ad6u7406u7a4du8a18u53f7u578b){
            op = AndOperator.ins;
        }else if(式.演算子() instanceof u8ad6u7406u548cu8a18u53f7u578b){
            op = OrOperator.ins;
        }else{
            assert false;
        }
        return new DoubleExpression(左項, op, 右項);
    }

    /**
     * A unary expression reuses the addition and subtraction symbol classes as its sign, and
     * passes the operator ahead of the single operand to SingleBeforeExpression.
     */
    public static Value singleExpressionTransfer(u5358u9805u5f0fu578b 式, Scopes scope)throws KotodamaException {
        Value 項 = ValueTransfer.transfer(式.項(), scope);
        if(項 == null){
            return null;
        }
        Operator op = null;
        if(式.演算子() instanceof u8db3u7b97u8a18u53f7u578b){
            op = AdditionOperator.ins;
        }else if(式.演算子() instanceof u5f15u7b97u8a18u53f7u578b){
            op = SubtractionOperator.ins;
        }else{
            assert false;
        }
        return new SingleBeforeExpression(op, 項);
    }

}
