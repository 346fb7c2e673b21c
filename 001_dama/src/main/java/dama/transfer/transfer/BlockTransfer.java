/*
 * Converts a JPBlock into one BlockStatement by walking its elements in order and dispatching on
 * their runtime type. u5358u6587u578b and u8907u6587u578b elements go through
 * SimpleSentenceTransfer or ComplexSentenceTransfer, and Javau5b9au7fa9u578b elements become
 * inline Java. Any failed element is replaced by a placeholder comment so that translation of the
 * rest of the block continues.
 */
package dama.transfer.transfer;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.Java;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.Javau5b9au7fa9u578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.sentence.u8907u6587u578b;
import dama.transfer.error.GeneralError;
import dama.transfer.scope.BlockScope;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.StatementScope;
import dama.type.u6587u578b;

import java.util.ArrayList;
import java.util.Iterator;

public class BlockTransfer {
	public BlockStatement transfer(JPBlock block,Scopes scope) throws KotodamaException{
		BlockStatement blockStatement = new BlockStatement();
		// One BlockScope is shared by every element of this block, while each element below gets
		// its own fresh StatementScope.
		BlockScope blockScope = new BlockScope(scope.classScope, scope.block);
		Iterator<u6587u578b> i = block.取得();
		while(i.hasNext()) {
			u6587u578b 文 = i.next();
			if(文 instanceof u5358u6587u578b) {
				Scopes newScope = Scopes.create(scope, null, blockScope, new StatementScope());
				ArrayList<Statement> s = SimpleSentenceTransfer.transfer((u5358u6587u578b)文,newScope);
				if(s!=null) {
					blockStatement.add(s);
				}else {
					// Unlike the u8907u6587u578b branch, the simple path records its own
					// GeneralError spanning the element's 始まり位置() to 終わり位置(), then keeps a
					// placeholder in place of the failed element.
					scope.addError(new GeneralError(文.始まり位置(),文.終わり位置()));
					blockStatement.add(new CommentStatement("解釈失敗"));
				}
			}else if(文 instanceof u8907u6587u578b){
				Scopes newScope = Scopes.create(scope, null, blockScope, new StatementScope());
				ArrayList<Statement> s = ComplexSentenceTransfer.transfer((u8907u6587u578b)文,newScope);
				if(s!=null) {
					blockStatement.add(s);
				}else {
					// ComplexSentenceTransfer has already recorded the error.
					blockStatement.add(new CommentStatement("解釈失敗"));
				}
			}else if(文 instanceof Javau5b9au7fa9u578b){
				String java定義表現 = ((Javau5b9au7fa9u578b)文).値();
				// Drops the first character and the last two characters of 値(); a value of length
				// 10 keeps indexes 1 through 7. A value shorter than three characters makes
				// substring throw.
				String java表現 = java定義表現.substring(1, java定義表現.length()-2);
				blockStatement.add(new Java(java表現));
			}else {
				assert false;
			}
		}
		blockStatement.setLastLineNumber(block.get最終行());
		return blockStatement;
	}
}
