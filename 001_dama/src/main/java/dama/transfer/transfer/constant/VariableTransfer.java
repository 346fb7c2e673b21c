/*
 * Resolves a noun as a variable reference: it returns a new Variable named by its 表現 when the
 * class scope or the current block knows that name, and null otherwise.
 */
package dama.transfer.transfer.constant;

import dama.javamodel.value.Variable;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.transfer.scope.Scopes;

/**
 * 変数を判定しに行くtransfer
 */
public class VariableTransfer {

    public static Variable transfer(u540du8a5eu578b 名詞, Scopes scope){
        String 表現 = 名詞.表現();
        if(scope.classScope.existVariable(表現)){
            return new Variable(表現);
        }
        return scope.block.existVariable(表現) ? new Variable(表現) : null;
    }
}
