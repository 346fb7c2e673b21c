/*
 * Translates the top-level JPBlock into a single Java class, named by the caller, that has a
 * public static void main(String[] args). Each top-level element becomes one of four things: a
 * returned class definition, a static method of the default class, a static field, or statements
 * appended to main in source order. Variable declarations are split into a static field plus, for
 * initialized ones, an assignment inside main, and each declared name is registered in the class
 * scope. The constructor must run first because transfer and the helpers write into defaultClass
 * and defaultMethod.
 */
package dama.transfer.transfer;

import dama.compiler.error.KotodamaException;
import dama.javamodel.AttributeDefinition;
import dama.javamodel.ClassDefinition;
import dama.javamodel.CommentStatement;
import dama.javamodel.MethodDefinition;
import dama.javamodel.modifier.PublicModifier;
import dama.javamodel.modifier.StaticModifier;
import dama.javamodel.statement.AssignmentStatement;
import dama.javamodel.statement.DefinitionAssignmentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.statement.VariableDefinitionStatement;
import dama.javamodel.typename.ArrayName;
import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.PackageName;
import dama.javamodel.typename.TypeName;
import dama.javamodel.value.Value;
import dama.javamodel.value.Variable;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.sentence.u8907u6587u578b;
import dama.transfer.error.GeneralError;
import dama.transfer.scope.ClassScope;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.StatementScope;
import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.transfer.transfer.simpleSentence.MethodDefinitionTransfer;
import dama.type.u6587u578b;

import java.util.ArrayList;
import java.util.Iterator;

public class GlobalBlockTransfer {
	/**
	 * These two fields accumulate all output; they are never reset, so calling transfer again on
	 * the same instance keeps adding to the same class and main.
	 */
	private ClassDefinition defaultClass;
	private MethodDefinition defaultMethod;

	public GlobalBlockTransfer(String className){
		initDefaultClass(className);
		initMainMethod();
	}

	/**
	 * Requires defaultClass to exist already, which is why the constructor calls initDefaultClass
	 * before this method.
	 */
	private void initMainMethod(){
		defaultMethod = new MethodDefinition();
		defaultMethod.setName("main");
		defaultMethod.addModifier(PublicModifier.ins);
		defaultMethod.addModifier(StaticModifier.ins);
		defaultMethod.setReturnType(dama.javamodel.typename.Void.ins);
		// Builds the parameter type java.lang.String[] as an ArrayName over a ClassName whose
		// nested PackageName chains java, then lang.
		defaultMethod.addArg(
			new ArrayName(
				new ClassName(
					new PackageName(
						new PackageName("java") , "lang"),"String")), "args");
		defaultClass.addClassElement(defaultMethod);
	}

	private void initDefaultClass(String className){
		defaultClass = new ClassDefinition();
		defaultClass.setName(className);
		defaultClass.addModifier(PublicModifier.ins);
	}

	public KotodamaClassDefinition transfer(JPBlock block) {
		Scopes scope = Scopes.createClassScope(defaultClass, new ArrayList<KotodamaException>());
		// Marks the global scope as a static context, matching the static modifier given to every
		// method and field generated below.
		scope.staticContext = true;
        Iterator<u6587u578b> i = block.取得();
        while(i.hasNext()) {
        	u6587u578b 文 = i.next();
        	try {
        		if(文 instanceof u5358u6587u578b) {
        			// ClassTransfer is tried first. A non-null result ends the whole loop and is
        			// returned instead of the default class, so later top-level elements and
        			// anything already added to defaultClass are not part of that result.
        			KotodamaClassDefinition classDefinition = new ClassTransfer().transfer(scope.getErrors(),(u5358u6587u578b)文);
        			if(classDefinition == null){
	        			MethodDefinition methodDefinition = MethodDefinitionTransfer.transfer((u5358u6587u578b)文,scope);
	        			if(methodDefinition != null) {
	        				// Top-level methods get the static modifier so that they can be called
	        				// from the static main.
	        				methodDefinition.addModifier(StaticModifier.ins);
	        				defaultClass.addClassElement(methodDefinition);
	        			}else{
	        				Scopes newScope = Scopes.create(scope,null,null,new StatementScope());
		        			ArrayList<Statement> s = SimpleSentenceTransfer.transfer((u5358u6587u578b)文,newScope);
		        			if(s!=null){
		        				// The resulting statements are sorted by
		        				// addStatementToClassOrMethod into static fields or main, keeping
		        				// their order.
		        				addStatementToClassOrMethod(s,newScope.classScope);
		        			}else{
		        				scope.addError(new GeneralError(文.始まり位置(),文.終わり位置()));
								addStatementToClassOrMethod(new CommentStatement("解釈失敗"),newScope.classScope);
		        			}
	        			}
	        		}else{
	        			return classDefinition;
	        		}
	        	}else if(文 instanceof u8907u6587u578b){
					// ComplexSentenceTransfer creates its own statement scope, so the class scope
					// is passed directly. On null it has already recorded the error.
					ArrayList<Statement> s = ComplexSentenceTransfer.transfer((u8907u6587u578b)文,scope);
					if(s!=null){
						addStatementToClassOrMethod(s, scope.classScope);
					}else{
						addStatementToClassOrMethod(new CommentStatement("解釈失敗"), scope.classScope);
					}
	        	}else {
	        		assert false;
	        	}
        	}catch(KotodamaException ex) {
        		scope.addError(ex);
        	}
        }
        // When no class definition was returned, the default class is returned together with the
        // global scope's function signatures and every recorded error.
        KotodamaClassDefinition kotodamaClassDefinition = new KotodamaClassDefinition();
        kotodamaClassDefinition.javaClassDefinition = this.defaultClass;
        kotodamaClassDefinition.moveFunctionList = scope.classScope.getFunctionSignitureList();
        kotodamaClassDefinition.errors = scope.getErrors();
		return kotodamaClassDefinition;
	}

	/**
	 * Fans a statement list out to the single-statement overload in list order, so main receives
	 * the statements in the same order.
	 */
	private void addStatementToClassOrMethod(ArrayList<Statement> s,ClassScope classScope){
		for(Statement statement:s){
			addStatementToClassOrMethod(statement,classScope);
		}
	}

	// Variable definitions become static fields; everything else goes into main.
	private void addStatementToClassOrMethod(Statement statement,ClassScope classScope){
		// A bare declaration yields only a static field, with no assignment in main, and its name
		// and type are added to classScope.
		if(statement instanceof VariableDefinitionStatement){
			String name = ((VariableDefinitionStatement)statement).getName();
			TypeName type = ((VariableDefinitionStatement)statement).getType();
			// 値はmainの中で代入されるので、static finalにはできない。
			AttributeDefinition attr = new AttributeDefinition();
			attr.setName(name);
			attr.setTypeName(type);
			attr.addModifier(StaticModifier.ins);
			defaultClass.addClassElement(attr);
			classScope.add(name, type);
		}else if(statement instanceof DefinitionAssignmentStatement){
			DefinitionAssignmentStatement definitionAssignment = (DefinitionAssignmentStatement)statement;
			ArrayList<String> names = definitionAssignment.getNames();
			TypeName type = definitionAssignment.getType();
			ArrayList<Value> init = definitionAssignment.getInitialValue();
			// names and init are paired by index, so init must hold at least names.size() values.
			// For example, names [a, b] with init [1, 2] give static fields a and b and append a =
			// 1, then b = 2, to main, each carrying the original statement's source.
			for(int i = 0 ; i < names.size() ; i++){
				AttributeDefinition attr = new AttributeDefinition();
				attr.setName(names.get(i));
				attr.setTypeName(type);
				attr.addModifier(StaticModifier.ins);
				defaultClass.addClassElement(attr);
				AssignmentStatement s = new AssignmentStatement(definitionAssignment.getSource(),new Variable(names.get(i)), init.get(i));
				defaultMethod.addStatement(s);
				classScope.add(names.get(i), type);
			}
		}else{
			// Any other statement is appended to main in the order it arrives.
			defaultMethod.addStatement(statement);
		}
	}
}
