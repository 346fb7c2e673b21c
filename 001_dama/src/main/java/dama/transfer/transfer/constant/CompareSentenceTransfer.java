/*
 * Turns a simple sentence that states equality into a comparison Value, or returns null when the
 * sentence fits none of the recognised shapes. transfer picks a shape from the predicate: either
 * the end form "等しい" or a u30a2u30ebu52a9u52d5u8a5eu578b change form. The equalTransferable checks
 * then confirm the particle pattern through TransferChecker.nounAndParticle, and equalTransfer
 * converts both operands and chooses between a String equals call and an ==/!= operator. In the
 * three-modifier forms, the it-value held in scope.statement becomes the left side, and
 * makeLogicalExpression joins it to the new comparison according to the leading adverb.
 */
package dama.transfer.transfer.constant;

import dama.compiler.error.KotodamaException;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.BooleanValue;
import dama.javamodel.value.DoubleExpression;
import dama.javamodel.value.MethodInvoke;
import dama.javamodel.value.Value;
import dama.javamodel.value.operator.AndOperator;
import dama.javamodel.value.operator.EqualOperator;
import dama.javamodel.value.operator.NotEqualOperator;
import dama.javamodel.value.operator.OrOperator;
import dama.nihongomodel.clause_verbModify.u526fu8a5eu578b;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.u6bd4u8f03u5f0fu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30a2u30ebu52a9u52d5u8a5eu578b;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueToType;
import dama.transfer.transfer.ValueTransfer;
import dama.transfer.transfer.simpleSentence.TransferChecker;
import dama.type.u4f53u8a00u578b;

import java.util.ArrayList;

/**
 * 比較文の処理を行う
 */
public class CompareSentenceTransfer {

    public Value transfer(u5358u6587u578b 単文, Scopes scope)throws KotodamaException {
        // The list holds only index 0 and is passed as the skip list to the three-modifier
        // particle checks, where modifier 0 is the adverb and modifiers 1 and 2 carry the
        // operands.
        ArrayList<Integer> 副詞位置 = new ArrayList<Integer>();
        副詞位置.add(0);
        if(単文.用言().変化形().終止形().equals("等しい")){
            // Two modifiers need the particles と and が, in either order; modifier 0 becomes the
            // left operand and modifier 1 the right.
            if(単文.連用修飾数() == 2
                    && equalTransferable_等しい(単文)) {
                return equalTransfer(単文, scope, 0, 1);
            }else if(単文.連用修飾数() == 3
                    && 単文.連用修飾(0) instanceof u526fu8a5eu578b
                    && equalTransferable_等しい(単文, 副詞位置)
                    && scope.statement.getIt() != null){
                u526fu8a5eu578b 副詞 = (u526fu8a5eu578b)単文.連用修飾(0);
                Value 右項 = equalTransfer(単文, scope, 1, 2);
                Value 左項 = scope.statement.getIt();
                // A null right side means an operand could not be converted, so no logical
                // expression is built and the whole sentence yields null.
                if(右項 == null) {
                    return null;
                }
                return makeLogicalExpression(副詞, 左項, 右項);
            }
        }else if(単文.用言().変化形() instanceof u30a2u30ebu52a9u52d5u8a5eu578b){
            // In this form the particle pattern is が followed by で, with the same two-modifier and
            // adverb-plus-three-modifier variants as the 等しい branch.
            if(単文.連用修飾数() == 2
                    && equalTransferable_である(単文)){
                return equalTransfer(単文, scope, 0, 1);
            } else if(単文.連用修飾数() == 3
                    && 単文.連用修飾(0) instanceof u526fu8a5eu578b
                    && equalTransferable_である(単文, 副詞位置)
                    && scope.statement.getIt() != null){
                u526fu8a5eu578b 副詞 = (u526fu8a5eu578b)単文.連用修飾(0);
                Value 右項 = equalTransfer(単文, scope, 1, 2);
                Value 左項 = scope.statement.getIt();
                if(右項 == null) {
                    return null;
                }
                return makeLogicalExpression(副詞, 左項, 右項);
            }else if(単文.連用修飾数() == 1
                    && 単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b
                    && ((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(0)).助詞().表現().equals("で")
                    && ((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(0)).体言() instanceof u6bd4u8f03u5f0fu578b){
                u6bd4u8f03u5f0fu578b 式 = (u6bd4u8f03u5f0fu578b)((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(0)).体言();
                return ExpressionTransfer.compareTransfer(式, scope);
            }
        }
        // Any other shape, including a matching predicate with an unexpected modifier count,
        // returns null.
        return null;
    }

    /**
     * The adverb "または" gives OrOperator and "かつ" gives AndOperator, each with the it-value on the
     * left; any other adverb yields null, which transfer returns unchanged.
     */
    private Value makeLogicalExpression(u526fu8a5eu578b 副詞, Value 左項, Value 右項){
        if(副詞.表現().equals("または")){
            return new DoubleExpression(左項, OrOperator.ins, 右項);
        }else if(副詞.表現().equals("かつ")){
            return new DoubleExpression(左項, AndOperator.ins, 右項);
        }
        return null;
    }

    private boolean equalTransferable_等しい(u5358u6587u578b 単文){
        return equalTransferable_等しい(単文, new ArrayList<Integer>());
    }

    /**
     * Accepts both particle orders by trying と/が and then が/と with the same skip list.
     */
    private boolean equalTransferable_等しい(u5358u6587u578b 単文, ArrayList<Integer> skipPosition){
        if(TransferChecker.nounAndParticle(単文, "と", "が", skipPosition)){
            return true;
        }else if(TransferChecker.nounAndParticle(単文, "が", "と", skipPosition)){
            return true;
        }else{
            return false;
        }
    }

    private boolean equalTransferable_である(u5358u6587u578b 単文){
        return equalTransferable_である(単文, new ArrayList<Integer>());
    }

    /**
     * Only the が then で order is accepted here.
     */
    private boolean equalTransferable_である(u5358u6587u578b 単文, ArrayList<Integer> skipPosition){
        if(TransferChecker.nounAndParticle(単文, "が", "で", skipPosition)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Converts the nouns at the two given positions into Values, then uses their resolved types to
     * decide between a String equals call and a plain operator.
     */
    private Value equalTransfer(u5358u6587u578b 単文, Scopes scope, int 左項位置, int 右項位置)throws KotodamaException {
        u4f53u8a00u578b 左項体言 = ((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(左項位置)).体言();
        u4f53u8a00u578b 右項体言 = ((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(右項位置)).体言();

        Value 左項 = ValueTransfer.transfer(左項体言, scope);
        Value 右項 = ValueTransfer.transfer(右項体言, scope);
        // If either operand fails to convert, the comparison is abandoned and null is returned.
        if(左項 == null || 右項 == null){
            return null;
        }
        //ただの等し比較か文字列の比較か
        TypeName 左項型 = ValueToType.transfer(左項体言, 左項, scope);
        TypeName 右項型 = ValueToType.transfer(右項体言, 右項, scope);
        // Both types must be non-null and render exactly as java.lang.String; a String compared
        // with an unresolved or different type falls through to the operator form.
        if(左項型 != null && 左項型.toJava().equals("java.lang.String")
                && 右項型 != null && 右項型.toJava().equals("java.lang.String")){
            //文字列比較
            MethodInvoke invoke = new MethodInvoke(単文);
            invoke.setReceiver(左項);
            invoke.setMethodName("equals");
            invoke.addArgs(右項);
            //活用形が否定形なら否定として扱う
            if(単文.用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.否定形){
                return new DoubleExpression(invoke, EqualOperator.ins, new BooleanValue(false));
            }
            return invoke;
        }else{
            // When the operands are not both Strings, negation uses NotEqualOperator directly.
            if(単文.用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.否定形){
                return new DoubleExpression(左項, NotEqualOperator.ins, 右項);
            }
            return new DoubleExpression(左項, EqualOperator.ins, 右項);
        }
    }

}
