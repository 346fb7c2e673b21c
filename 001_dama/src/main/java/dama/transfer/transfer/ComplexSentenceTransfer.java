/*
 * Translates a u8907u6587u578b by passing each of its u5358u6587u578b parts, in order, to
 * SimpleSentenceTransfer and concatenating the resulting statements into one list.
 */
package dama.transfer.transfer;

import dama.compiler.error.KotodamaException;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.sentence.u8907u6587u578b;
import dama.transfer.error.GeneralError;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.StatementScope;

import java.util.ArrayList;
import java.util.Iterator;

public class ComplexSentenceTransfer {
	public static ArrayList<Statement> transfer(u8907u6587u578b 複文,Scopes scope) throws KotodamaException{
		ArrayList<Statement> statement = new ArrayList<>();
		// All parts share this one StatementScope, unlike BlockTransfer, which creates a new one
		// for each element.
		Scopes newScope = Scopes.create(scope, scope.classScope, scope.block, new StatementScope());
		Iterator<u5358u6587u578b> i = 複文.文();
		while(i.hasNext()) {
			u5358u6587u578b 単文 = i.next();
			ArrayList<Statement> s = SimpleSentenceTransfer.transfer(単文,newScope);
			if(s!=null){
				statement.addAll(s);
			}else{
				// Fails fast: the first part that cannot be translated records an error spanning
				// that part, and the statements already built for earlier parts are discarded.
				scope.addError(new GeneralError(単文.始まり位置(),単文.終わり位置()));
				return null;
			}
		}
		return statement;
	}
}
