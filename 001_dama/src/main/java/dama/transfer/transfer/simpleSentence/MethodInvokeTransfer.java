/*
 * Turns a simple sentence whose verb names a procedure into a call. transfer tries three
 * subclasses in turn, each built fresh through reflection. The inner one treats every modifier as
 * an argument and looks the verb up in the current class. The instance and static ones take the
 * first modifier as the receiver and search that receiver's class. Each subclass finds its
 * candidate signatures and hands them to getFunction, which fills the particle-keyed 実引数 map that
 * the subclass then reads to build its argument list.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.MethodInvoke;
import dama.javamodel.value.NullValue;
import dama.javamodel.value.Value;
import dama.javamodel.value.Variable;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu7bc0u578b;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.signiture.FunctionSigniture;
import dama.transfer.transfer.ValueToType;
import dama.transfer.transfer.ValueTransfer;
import dama.type.u4f53u8a00u578b;
import dama.type.u9023u7528u4feeu98feu578b;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MethodInvokeTransfer {

	/**
	 * Signature chosen by a subclass's _transfer and read back through getSigniture.
	 */
	protected FunctionSigniture signiture;

	/**
	 * Actual arguments keyed by particle and rebuilt for each candidate, so a later match on the
	 * same particle overwrites an earlier one.
	 */
	protected HashMap<String, Value> 実引数 = new HashMap<String, Value>();

	/**
	 * Returns the first candidate whose argument count equals the modifier count and whose every
	 * formal particle gets a value, or null when none does; after a match, 実引数 holds its
	 * arguments. Each formal is tried against every modifier, so matching ignores modifier order:
	 * formals (int を, int に) match modifiers given as に then を as well as を then に.
	 */
	protected FunctionSigniture getFunction(Iterator<FunctionSigniture> i,
			ArrayList<u9023u7528u4feeu98feu578b> 引数部, Scopes scope) throws KotodamaException {
		String 助詞;
		u4f53u8a00u578b 実引数体言;
		while (i.hasNext()) {
			FunctionSigniture sign = i.next();
			if (sign.getArgSize() != 引数部.size()) {
				continue;
			}
			実引数.clear();

			for (int j = 0; j < sign.getArgSize(); j++) {
				for (int k = 0; k < 引数部.size(); k++) {
					if (引数部.get(k) instanceof u540du8a5eu3068u52a9u8a5eu578b) {
						実引数体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 引数部.get(k)).体言();
						助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 引数部.get(k)).助詞().表現();
					} else if (引数部.get(k) instanceof u52a9u6570u8a5eu7bc0u578b) {
						実引数体言 = ((u52a9u6570u8a5eu7bc0u578b) 引数部.get(k)).体言();
						助詞 = ((u52a9u6570u8a5eu7bc0u578b) 引数部.get(k)).助数詞().表現();
					} else {
						// Modifiers of any other kind are never bound to a formal.
						continue;
					}

					// A Void formal binds no value: the modifier must repeat the formal's name
					// with the formal's particle, and NullValue only marks that particle as
					// filled.
					if (sign.getArgType(j).equals(dama.javamodel.typename.Void.ins)) {
						//↓仮引数の型がVoidに対して、実引数が名詞なら
						if (実引数体言 instanceof u540du8a5eu578b) {
							u540du8a5eu578b 名詞 = (u540du8a5eu578b) 実引数体言;

							String 仮引数名 = sign.getArgName(j);
							String 仮引数の助詞 = sign.getArgParticle(j);

							if (仮引数名.equals(名詞.表現())
									&& 仮引数の助詞.equals(助詞)) {
								実引数.put(助詞, NullValue.ins);
							}
						} else {
							continue;
						}
					} else {
						// This local shadows the field, hence the explicit this. on the put below.
						Value 実引数 = ValueTransfer.transfer(実引数体言, scope);
						if (実引数 != null) {
							TypeName 実引数型 = ValueToType.transfer(実引数体言,
									実引数, scope);
							// When the value alone gives no type, a variable's declared type is
							// taken from the block scope.
							if (実引数型 == null && 実引数 instanceof Variable) {
								実引数型 = scope.block
										.getVariableType(((Variable) 実引数)
												.getName());
							}
							TypeName 仮引数型 = sign.getArgType(j);
							String 仮引数の助詞 = sign.getArgParticle(j);

							// Type and particle must both match, so a typed formal whose modifier
							// cannot be converted stays unfilled.
							if (仮引数型.equals(実引数型) && 助詞.equals(仮引数の助詞)) {
								this.実引数.put(助詞, 実引数);
							}
						}
					}
				}
			}
			// 全ての仮引数が満たされているかどうか
			boolean success = true;
			for (int j = 0; j < sign.getArgSize(); j++) {
				if (実引数.get(sign.getArgParticle(j)) == null) {
					success = false;
					break;
				}
			}
			if (success) {
				return sign;
			}

		}

		return null;
	}

	public FunctionSigniture getSigniture() {
		return signiture;
	}

	/**
	 * 単文を手続き呼び出しに変換する。
	 * inner, instance, static の順に試す。
	 */
	public Statement transfer(u5358u6587u578b 単文, Scopes scope)
			throws KotodamaException {
		// Only with more than one modifier is a leading とは skipped; a lone とは modifier still goes
		// through the analyzers.
		if (単文.連用修飾数() > 1
				&& 単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b
				&& ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).助詞().表現().equals(
						"とは")) {
			//「～とは」は無視
			return null;
		}

		MethodInvoke invoke = null;
		FunctionSigniture signiture = null;

		try {

			// The first analyzer to yield both a call and a signature wins. A first noun that
			// converts to a value with a matching method is therefore taken as an instance
			// receiver before a class-name reading is tried.
			ArrayList<Class<?>> analyzer = new ArrayList<Class<?>>();
			analyzer.add(MethodInvokeTransfer_inner.class);
			analyzer.add(MethodInvokeTransfer_instance.class);
			analyzer.add(MethodInvokeTransfer_static.class);

			for (Class<?> c : analyzer) {
				// Each analyzer is a fresh instance, so its receiver, argument and 実引数 fields
				// never carry over between attempts.
				Object o = c.getConstructor().newInstance();
				invoke = (MethodInvoke) c.getMethod("_transfer",
						u5358u6587u578b.class, Scopes.class).invoke(o, 単文, scope);
				signiture = (FunctionSigniture) c.getMethod("getSigniture")
						.invoke(o);
				if (invoke != null && signiture != null) {
					break;
				}
			}
		} catch (InvocationTargetException ex) {
			// Reflection wraps whatever _transfer throws; compiler errors are unwrapped so they
			// reach the caller unchanged.
			if (ex.getTargetException() instanceof KotodamaException) {
				throw (KotodamaException) ex.getTargetException();
			}
			ex.printStackTrace();
			assert false;
		} catch (Exception e) {
			e.printStackTrace();
			assert false;
		}
		if (invoke == null) {
			return null;
		}
		if ((単文.用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.連用形 || 単文.用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.テ形)
				&& !signiture.getReturnType().equals(dama.javamodel.typename.Void.ins)) {
			// 活用形が連用形かテ形で戻り値があるときは、値として残す
			scope.statement.setIt(invoke);
			scope.statement.putValueAndType(invoke, signiture
					.getReturnType());
			// Only a comment is emitted here, while the call survives as the statement scope's
			// current value.
			return new CommentStatement("終止形以外の手続き呼び出し");
		} else {
			// A call in any other form, or one with a Void return in any form, becomes the
			// statement itself.
			return invoke;
		}
	}

}
