/*
 * Works out the static Java type of a translated Value and reports type errors against the source
 * token that produced it. The first transfer dispatches on the Value's runtime class. Literals map
 * to fixed type singletons, variables and method calls are resolved through the Scopes, and unary
 * and parenthesised values recurse with the matching sub-token. The DoubleExpression overload
 * checks the operand types of comparison, logical and arithmetic operators. It returns the result
 * type or throws ExpressionAnalyzeException located at the offending operand. Token and value must
 * have the same shape, because the token is cast to match each value kind without checking.
 */
package dama.transfer.transfer;

import dama.javamodel.typename.BooleanName;
import dama.javamodel.typename.CharName;
import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.DoubleName;
import dama.javamodel.typename.IntName;
import dama.javamodel.typename.NullTypeName;
import dama.javamodel.typename.PackageName;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.BooleanValue;
import dama.javamodel.value.CharValue;
import dama.javamodel.value.ConstructorInvoke;
import dama.javamodel.value.DoubleExpression;
import dama.javamodel.value.DoubleValue;
import dama.javamodel.value.IntValue;
import dama.javamodel.value.MethodInvoke;
import dama.javamodel.value.NullValue;
import dama.javamodel.value.Parenthesis;
import dama.javamodel.value.SingleBeforeExpression;
import dama.javamodel.value.StringValue;
import dama.javamodel.value.Value;
import dama.javamodel.value.Variable;
import dama.javamodel.value.operator.AdditionOperator;
import dama.javamodel.value.operator.ArithmeticOperator;
import dama.javamodel.value.operator.CompareOperator;
import dama.javamodel.value.operator.EqualOperator;
import dama.javamodel.value.operator.LogicalOperator;
import dama.javamodel.value.operator.NotEqualOperator;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.u4e8cu9805u5f0fu578b;
import dama.nihongomodel.compound.u5358u9805u5f0fu578b;
import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30a2u30ebu52a9u52d5u8a5eu578b;
import dama.transfer.error.Dama2JavaError;
import dama.transfer.error.ExpressionAnalyzeException;
import dama.transfer.scope.Scopes;
import dama.type.u5b57u53e5u578b;

public class ValueToType {
	public static TypeName transfer(
		u5b57u53e5u578b token,
		Value value,
		Scopes scope
	)throws Dama2JavaError {
		if(value instanceof IntValue) return IntName.ins;
		else if(value instanceof DoubleValue) return DoubleName.ins;
		else if(value instanceof CharValue) return CharName.ins;
		else if(value instanceof BooleanValue) return BooleanName.ins;
		else if(value instanceof StringValue) {
			return new ClassName(
				new PackageName(new PackageName("java"),"lang"),
				"String"
			);
		}
		else if(value instanceof NullValue) {
			return NullTypeName.ins;
		}
		else if(value instanceof Variable) {
			// A variable's type is looked up by name in the enclosing block scope, not stored on
			// the Variable itself.
			return scope.block.getVariableType(((Variable)value).getName());
		}
		else if(value instanceof ConstructorInvoke) {
			return ((ConstructorInvoke)value).getType();
		}
		else if(value instanceof MethodInvoke) {
				// The whole invocation value is handed to the statement scope, which resolves the
				// return type.
				return scope.statement.getTypeFromValue(value);
							
		}
		else if(value instanceof DoubleExpression) {
			return transfer(
				token,
				(DoubleExpression)value,
				scope
			);
		}
		else if(value instanceof SingleBeforeExpression) {
			// The unary operator is not checked here, so the result is simply the operand's type;
			// the token must be a u5358u9805u5f0fu578b or the cast fails.
			return transfer(
				((u5358u9805u5f0fu578b)token).項(),
				((SingleBeforeExpression)value).getValue(),
				scope
			);
		}
		else if(value instanceof Parenthesis) {
			// Parentheses are transparent for typing: the inner value's type is returned, paired
			// with the bracket token's 内容.
			return transfer(
				((u62ecu5f27u578b)token).内容(),
				((Parenthesis)value).getValue(),
				scope
			);
		}
		// Any other Value class gives null, and the overload below calls equals on operand types,
		// so a null here surfaces there.
		return null;
	}

	public static TypeName transfer(
		u5b57u53e5u578b token,
		DoubleExpression value,
		Scopes scope
	)throws Dama2JavaError {
		{//スコープ
			// When the token is a u5358u6587u578b whose 用言 form is u30a2u30ebu52a9u52d5u8a5eu578b,
			// with exactly one 連用修飾 that is a u540du8a5eu3068u52a9u8a5eu578b with particle "で",
			// the token is replaced by that modifier's 体言. This is the same unwrapping
			// ValueTransfer performs, so the token lines up with the value's structure.
			if(
				token instanceof u5358u6587u578b
				&&
				((u5358u6587u578b)token).用言().変化形() instanceof u30a2u30ebu52a9u52d5u8a5eu578b
				&&
				((u5358u6587u578b)token).連用修飾数() == 1
				&&
				((u5358u6587u578b)token).連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b
				&&
				((u540du8a5eu3068u52a9u8a5eu578b) ((u5358u6587u578b)token).連用修飾(0)).助詞().表現().equals("で")
			) {
				token = ((u540du8a5eu3068u52a9u8a5eu578b) ((u5358u6587u578b)token).連用修飾(0)).体言();
			}
		}
		if(value.getOperator() instanceof CompareOperator) {
			u4e8cu9805u5f0fu578b 式;
			// A comparison token is either the binary expression itself or a sentence whose first
			// 連用修飾 holds it as 体言; the second path casts without checking.
			if(token instanceof u4e8cu9805u5f0fu578b) {
				式 = (u4e8cu9805u5f0fu578b)token;
			}
			else if(token instanceof u5358u6587u578b) {
				式 = (u4e8cu9805u5f0fu578b)((u540du8a5eu3068u52a9u8a5eu578b)((u5358u6587u578b)token).連用修飾(0)).体言();
			}
			else {
				// Other token kinds trip the assertion when assertions are enabled and otherwise
				// yield null.
				assert false;
				return null;
			}
			final TypeName 左項型 = transfer(
				式.左項(),
				value.getLeft(),
				scope
			);
			final TypeName 右項型 = transfer(
				式.右項(),
				value.getRight(),
				scope
			);
			// Only == and != accept booleans, and then both sides must be boolean; a boolean left
			// side with a non-boolean right side is reported on the right operand.
			if(
				(value.getOperator().equals(EqualOperator.ins)
				||
				value.getOperator().equals(NotEqualOperator.ins))
				&&
				左項型.equals(BooleanName.ins)
			) {
				if(右項型.equals(BooleanName.ins)) return BooleanName.ins;
				else throw new ExpressionAnalyzeException(
					式.右項(),
					"右項の型が真偽値ではありません。"
				);
			}
			else if(
				左項型.equals(IntName.ins)
				||
				左項型.equals(DoubleName.ins)
			) {
				// int and double compare freely, so an int left with a double right still gives
				// boolean.
				if(右項型.equals(IntName.ins) || 右項型.equals(DoubleName.ins)) {
					return BooleanName.ins;
				}
				else {
					throw new ExpressionAnalyzeException(
						式.右項(),
						"右項の型が数値型ではありません。"
					);
				}
			}
			else {
				// Reached for any other left type, e.g. a boolean under an ordering operator or a
				// String under ==, and blamed on the left operand.
				throw new ExpressionAnalyzeException(
					式.左項(),
					"左項の型が数値型ではありません。"
				);
			}
		}
		else if(value.getOperator() instanceof LogicalOperator) {
			// Logical operands must both be boolean; the left side is checked first, so its error
			// wins when both are wrong.
			final TypeName 左項型 = transfer(
				((u4e8cu9805u5f0fu578b)token).左項(),
				value.getLeft(),
				scope
			);
			final TypeName 右項型 = transfer(
				((u4e8cu9805u5f0fu578b)token).右項(),
				value.getRight(),
				scope
			);
			if(左項型.equals(BooleanName.ins)) {
				if(右項型.equals(BooleanName.ins)) {
					return BooleanName.ins;
				}
				else {
					throw new ExpressionAnalyzeException(
						((u4e8cu9805u5f0fu578b)token).右項(),
						"右項の型が真偽値型ではありません。"
					);
				}
			}
			else {
				throw new ExpressionAnalyzeException(
					((u4e8cu9805u5f0fu578b)token).左項(),
					"左項の型が真偽値型ではありません。"
				);
			}
		}
		else if(value.getOperator() instanceof ArithmeticOperator) {
			final TypeName 左項型 = transfer(
				((u4e8cu9805u5f0fu578b)token).左項(),
				value.getLeft(),
				scope
			);
			final TypeName 右項型 = transfer(
				((u4e8cu9805u5f0fu578b)token).右項(),
				value.getRight(),
				scope
			);

			// Equal int or double operand types pass for every arithmetic operator and keep that type.
			if(左項型.equals(右項型) && (左項型.equals(IntName.ins) || 左項型.equals(DoubleName.ins))) {
				return 左項型;
			}
			else if(左項型.equals(DoubleName.ins) && 右項型.equals(IntName.ins)) {
				return DoubleName.ins;
			}
			else if(左項型.equals(IntName.ins) && 右項型.equals(DoubleName.ins)) {
				return DoubleName.ins;
			}
			else if(
				value.getOperator() instanceof AdditionOperator
				&&
				左項型.toJava().equals("java.lang.String")
				&&
				(
					右項型.equals(IntName.ins)
					||
					右項型.equals(DoubleName.ins)
					||
					右項型.toJava().equals("java.lang.String")
				)
			) {
				// Reached only for AdditionOperator with a left side whose Java text is
				// java.lang.String and a right side of int, double or String. In that case the
				// result stays String, whereas int + String falls through to the error because the
				// left side must be the String.
				return 左項型;
			}
			else {
				// Other mismatches are reported on the whole expression token rather than on one
				// operand.
				throw new ExpressionAnalyzeException(
					token,
					"左右の項の型が不適切です。"
				);
			}
		}
		else {
			// Operators outside the comparison, logical and arithmetic families are not expected
			// here.
			assert false;
			return null;
		}
	}

}
