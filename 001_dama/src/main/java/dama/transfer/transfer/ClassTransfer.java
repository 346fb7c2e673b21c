/*
 * Recognizes a class-definition u5358u6587u578b and translates the JPBlock it names into a
 * ClassDefinition. isTransferable both tests the pattern and, as a side effect, fills
 * classDefinition and classBlock, so transfer must call it first, and each instance describes one
 * class. Each element of the block is tried as a variable definition, then as a method definition,
 * then with DefineExtendsTransfer. The result bundles the class, the class scope's function
 * signatures and the collected errors.
 */
package dama.transfer.transfer;

import dama.compiler.error.KotodamaException;
import dama.javamodel.ClassDefinition;
import dama.javamodel.CommentStatement;
import dama.javamodel.MethodDefinition;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.sentence.u8907u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.error.ClassDefinitionAnalyzeException;
import dama.transfer.error.GeneralError;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.transfer.transfer.simpleSentence.DefineExtendsTransfer;
import dama.transfer.transfer.simpleSentence.MethodDefinitionTransfer;
import dama.transfer.transfer.simpleSentence.TransferChecker;
import dama.transfer.transfer.simpleSentence.VariableDefinitionTransfer;
import dama.transfer.transfer.type.DamaClassName;
import dama.type.u4f53u8a00u578b;
import dama.type.u6587u578b;

import java.util.ArrayList;
import java.util.Iterator;

public class ClassTransfer {
	private ClassDefinition classDefinition;
	private JPBlock classBlock;
	/**
	 * Returns false without touching any field for a mismatch in the verb form, its 終止形, the
	 * particles or the first 体言 type. It throws only after the pattern has matched but the second
	 * 体言 is not a JPBlock, and by then classDefinition is already set.
	 */
	private boolean isTransferable(u5358u6587u578b 単文) throws KotodamaException{
		if(!(単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b)){
			return false;
		}
		if(!(単文.用言().変化形().終止形().equals("定義する"))){
			return false;
		}
		if(!TransferChecker.nounAndParticle(単文,"とは","と")){
			return false;
		}
		u4f53u8a00u578b 第一体言 = ((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(0)).体言();
		u4f53u8a00u578b 第二体言 = ((u540du8a5eu3068u52a9u8a5eu578b)単文.連用修飾(1)).体言();
		if(!(第一体言 instanceof u540du8a5eu578b)){
			return false;
		}
		DamaClassName クラス名 = new DamaClassName(null, ((u540du8a5eu578b)第一体言).表現());
		classDefinition = new ClassDefinition();
		classDefinition.setName(クラス名.getName());
		if(第二体言 instanceof JPBlock){
			classBlock = (JPBlock)第二体言;
		}else{
			throw new ClassDefinitionAnalyzeException(
				第二体言.始まり位置(),第二体言.終わり位置(),"宣言ブロックの解析に失敗しました。");
		}
		return true;
	}

	public KotodamaClassDefinition transfer(ArrayList<KotodamaException> errors, u5358u6587u578b 単文) throws KotodamaException{
		// A null result tells the caller that the element is not a class definition, so
		// GlobalBlockTransfer goes on to try other interpretations.
		if(!this.isTransferable(単文)){
			return null;
		}
		Scopes scope = Scopes.createClassScope(classDefinition, errors);
		Iterator<u6587u578b> i = classBlock.取得();
		while(i.hasNext()) {
			u6587u578b 文 = i.next();
			try {
				if(文 instanceof u5358u6587u578b) {
					// A non-null result means VariableDefinitionTransfer accepted the element, so
					// nothing is added here. Method and extends definitions are tried, in that
					// order, only when it returns null.
					if(new VariableDefinitionTransfer().transfer((u5358u6587u578b)文, scope) != null) {

					}else {
						MethodDefinition methodDefinition = MethodDefinitionTransfer.transfer((u5358u6587u578b)文,scope);
						if(methodDefinition != null) {
							classDefinition.addClassElement(methodDefinition);
						}else {
							Statement s = DefineExtendsTransfer.transfer((u5358u6587u578b)文, scope);
							if(s!=null) {

							}else {
								scope.addError(new GeneralError(文.始まり位置(),文.終わり位置()));
								classDefinition.addClassElement(new CommentStatement("解釈失敗"));
							}
						}
					}
				}else if(文 instanceof u8907u6587u578b) {
					scope.addError(new GeneralError(文.始まり位置(),文.終わり位置()));
					classDefinition.addClassElement(new CommentStatement("解釈失敗"));
				}
			}catch(KotodamaException ex) {
				scope.addError(ex);
			}
		}
		KotodamaClassDefinition kotodamaClass = new KotodamaClassDefinition();
		kotodamaClass.javaClassDefinition = classDefinition;
		kotodamaClass.moveFunctionList = scope.classScope.getFunctionSignitureList();
		kotodamaClass.errors = scope.getErrors();
		return kotodamaClass;
	}
}
