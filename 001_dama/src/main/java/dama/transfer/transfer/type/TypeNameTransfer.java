/*
 * Maps a type-name string to a Java type-name model. Four fixed names give shared primitive
 * instances, and one gives java.lang.String. Any other name is tried first as a class the system
 * class loader can load, then as a class DamaClassLoader knows, which is wrapped as DamaClassName.
 * A name matching none of these gives null.
 */
package dama.transfer.transfer.type;

import dama.javamodel.typename.BooleanName;
import dama.javamodel.typename.CharName;
import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.DoubleName;
import dama.javamodel.typename.IntName;
import dama.javamodel.typename.PackageName;
import dama.javamodel.typename.TypeName;
import dama.transfer.DamaClassLoader;

/**
 * 型を変換するクラス
 * 整数型,実数型,文字型,真偽値型,文字列型
 */
public class TypeNameTransfer {


	/**
	 * dama型をjavaの型に変換
	 * @param typeName dama型
	 */
	public static TypeName transfer(String typeName) {
		//プリミティブの場合
		if (typeName.equals("整数型")) {
			return IntName.ins;
		} else if (typeName.equals("実数型")) {
			return DoubleName.ins;
		} else if (typeName.equals("文字型")) {
			return CharName.ins;
		} else if (typeName.equals("真偽値型")) {
			return BooleanName.ins;

		//文字列の場合
		} else if (typeName.equals("文字列型")) {
			//String出力
			return new ClassName(
					new PackageName(new PackageName("java"), "lang"), "String");
		//通常のJavaのクラス型の場合を処理
		} else if (javaClassExists(typeName)) {
			// The package is passed as null and the whole input string becomes the name.
			return new ClassName(null, typeName);

		//Dama_XXXXXクラス型の場合
		} else if (DamaClassLoader.classExists(typeName)){
			return new DamaClassName(null, typeName);
		}

		// Callers must handle null for a name that matched no case.
		return null;
	}


	/**
	 * java型が存在するかどうか
	 */
	public static boolean javaClassExists(String javaType) {
		//javaの型であるか調べる
	    try {
	    	// Only loadability through the system class loader decides the result, and loadClass
	    	// does not initialise the class.
	    	ClassLoader.getSystemClassLoader().loadClass(javaType);
	    } catch (ClassNotFoundException e) {
	    	return false;
		}
		return true;
	}

}
