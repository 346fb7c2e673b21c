/*
 * Translates one u5358u6587u578b by trying a fixed list of transfer classes through reflection, in
 * registration order, and returns the first non-null result as a list of Statements. Each
 * candidate class needs a public no-argument constructor and a public transfer(u5358u6587u578b,
 * Scopes) method, and a fresh instance is created for every attempt. A KotodamaException thrown by
 * a candidate is re-thrown to the caller, while a null return means no candidate accepted the
 * element.
 */
package dama.transfer.transfer;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.value.Value;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.transfer.constant.CompareSentenceTransfer;
import dama.transfer.transfer.simpleSentence.AssignmentTransfer;
import dama.transfer.transfer.simpleSentence.BreakTransfer;
import dama.transfer.transfer.simpleSentence.ConstructorInvokeTransfer;
import dama.transfer.transfer.simpleSentence.ElseTransfer;
import dama.transfer.transfer.simpleSentence.IfTransfer;
import dama.transfer.transfer.simpleSentence.JavaStatementTransfer;
import dama.transfer.transfer.simpleSentence.LibraryImportTransfer;
import dama.transfer.transfer.simpleSentence.MakeVariableByInitialValueTransfer;
import dama.transfer.transfer.simpleSentence.MakeVariableByTypeTransfer;
import dama.transfer.transfer.simpleSentence.MethodInvokeTransfer;
import dama.transfer.transfer.simpleSentence.NamingValueTransfer;
import dama.transfer.transfer.simpleSentence.ReturnTransfer;
import dama.transfer.transfer.simpleSentence.SettingTypeAndNameTransfer;
import dama.transfer.transfer.simpleSentence.SettingValueAndNameTransfer;
import dama.transfer.transfer.simpleSentence.SettingVariableAsFinalTransfer;
import dama.transfer.transfer.simpleSentence.WhileTransfer;
import dama.transfer.transfer.simpleSentence.WhileTrueTransfer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SimpleSentenceTransfer {
	/**
	 * Order matters: an element accepted by an earlier entry never reaches later ones, so
	 * inserting or moving a class changes which interpretation wins.
	 */
	private static ArrayList<Class<?>> transferClasses = new ArrayList<Class<?>>();
	static{
		transferClasses.add(SettingTypeAndNameTransfer.class);
		transferClasses.add(SettingValueAndNameTransfer.class);
		transferClasses.add(SettingVariableAsFinalTransfer.class);
		transferClasses.add(MakeVariableByTypeTransfer.class);
		transferClasses.add(JavaStatementTransfer.class);
		transferClasses.add(ConstructorInvokeTransfer.class);
		transferClasses.add(NamingValueTransfer.class);
		transferClasses.add(WhileTrueTransfer.class);
		transferClasses.add(MethodInvokeTransfer.class);
		transferClasses.add(WhileTransfer.class);
		transferClasses.add(IfTransfer.class);
		transferClasses.add(ElseTransfer.class);
		transferClasses.add(MakeVariableByInitialValueTransfer.class);
		transferClasses.add(AssignmentTransfer.class);
		transferClasses.add(CompareSentenceTransfer.class);
		transferClasses.add(LibraryImportTransfer.class);
		transferClasses.add(BreakTransfer.class);
		transferClasses.add(ReturnTransfer.class);
	}
	// Tries each transfer class in order; the first non-null result is used.
	public static ArrayList<Statement> transfer(u5358u6587u578b 単文,Scopes scope) throws KotodamaException{
		try{
			for(int i = 0 ; i < transferClasses.size() ; i++){
				Class<?> c = transferClasses.get(i);
				// getConstructor and getMethod throw if a class lacks the public no-argument
				// constructor or the exact transfer signature; such failures land in the generic
				// catch below.
				Object newInstance = c.getConstructor().newInstance();
				Method method = c.getMethod("transfer", u5358u6587u578b.class,Scopes.class);
				Object s = method.invoke(newInstance,単文,scope);
				// A null result means the candidate did not accept the element, so the loop moves
				// on to the next class.
				if(s != null){
					if(s instanceof Statement){
						ArrayList<Statement> statements = new ArrayList<Statement>();
						statements.add((Statement)s);
						return statements;
					}else if(s instanceof ArrayList){
						// The unchecked cast assumes that a returned ArrayList holds only
						// Statement objects.
						return (ArrayList<Statement>)s;
					}else if(s instanceof Value) {
						ArrayList<Statement> statements = new ArrayList<>();
						scope.statement.setIt((Value)s);
						statements.add(new CommentStatement("比較文の解析"));
						return statements;
					}else{
						assert false;
					}
				}
			}
		}catch(InvocationTargetException ex){
			// Method.invoke wraps whatever the candidate threw. For an InvocationTargetException,
			// getCause returns the same target exception, so callers see the original
			// KotodamaException.
			if(ex.getTargetException() instanceof KotodamaException){
				throw (KotodamaException)ex.getCause();
			}else{
				ex.printStackTrace();
				assert false;
			}
		}catch(Exception e){
			e.printStackTrace();
			assert false;
		}
		return null;
	}
}
