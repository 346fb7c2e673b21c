/*
 * Turns a 「XがYで～」 sentence with a u30a2u30ebu52a9u52d5u8a5eu578b predicate into a type test on X.
 * When Y names a reference type it builds an instanceof expression. When Y names int or double and
 * X has type java.lang.String, it builds an Integer.parseInt or Double.parseDouble call.
 * isTransferable leaves the converted X, Y and the original noun in static fields, which transfer
 * then reads, so the two calls must run back to back.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.DoubleName;
import dama.javamodel.typename.IntName;
import dama.javamodel.typename.PackageName;
import dama.javamodel.typename.PrimitiveName;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.InstanceofExpression;
import dama.javamodel.value.StaticMethodInvoke;
import dama.javamodel.value.Value;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30a2u30ebu52a9u52d5u8a5eu578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.ValueToType;
import dama.transfer.transfer.ValueTransfer;
import dama.transfer.transfer.type.TypeNameTransfer;
import dama.type.u4f53u8a00u578b;

/**
 * 単文が「XがYで～」という型判定の形となっているのなら変換を行うクラスです。
 */
public class TypeCheckTransfer {

    /**
     * These fields are static, so they are shared by all callers and overwritten on every
     * isTransferable call.
     */
    private static Value value;
    private static TypeName typeName;

    private static u4f53u8a00u578b 第一体言;

    private static boolean isTransferable(u5358u6587u578b 単文, Scopes scope) throws KotodamaException {
        if (!(単文.用言().変化形() instanceof u30a2u30ebu52a9u52d5u8a5eu578b)) {
            return false;
        }
        if(!TransferChecker.nounAndParticle(単文 , "が" , "で")){
            return false;
        }

        第一体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
        u4f53u8a00u578b 第二体言 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言();

        // X must convert to a Java value in the current scope; a null from ValueTransfer means it
        // could not, and the sentence does not match.
        value = ValueTransfer.transfer(第一体言 , scope);
        if(value == null){
            return false;
        }

        if(!(第二体言 instanceof u540du8a5eu578b)){
            return false;
        }

        // The surface text of Y is mapped to a Java type name; a null result means the text names
        // no type known to TypeNameTransfer.
        typeName = TypeNameTransfer.transfer(((u540du8a5eu578b)第二体言).表現());
        if(typeName == null){
            return false;
        }

        return true;

    }

    public static Value transfer(u5358u6587u578b 単文 , Scopes scope) throws KotodamaException {
        if(!isTransferable(単文 , scope)){
            return null;
        }

        // 判定型が参照型
        if(typeName instanceof ClassName){
            return new InstanceofExpression(value , (ClassName)typeName);
        }
        else if(typeName instanceof PrimitiveName){
            // 変数の型が文字列型のときのみ許可する実装とします。

            if(ValueToType.transfer(第一体言 , value ,scope ).toJava().equals("java.lang.String")){
                // Integer.parseIntまたはDouble.parseDoubleメソッドの呼び出しを行います。
                StaticMethodInvoke invoke = new StaticMethodInvoke(単文);
                // The String value becomes the only argument of the parse call.
                invoke.addArgs(value);
                // IntName.ins and DoubleName.ins are the only primitive names given a receiver and
                // method here.
                if(typeName.equals(IntName.ins)){
                    invoke.setReceiver(new ClassName(new PackageName(new PackageName("java") , "lang") , "Integer"));
                    invoke.setMethodName("parseInt");
                }
                else if(typeName.equals(DoubleName.ins)){
                    invoke.setReceiver(new ClassName(new PackageName(new PackageName("java") , "lang") , "Double"));
                    invoke.setMethodName("parseDouble");
                } else {
                    assert false;
                }
                return invoke;
            }

        }
        // Reached when the type is primitive but X is not a String, or when the type is neither a
        // ClassName nor a PrimitiveName; with assertions disabled the method then returns null.
        assert false;
        return null;
    }
}
