package dama.javamodel;

/**
 モデルの提供するインターフェースです。
 以下のモデルはこのインターフェースを実装しています

 ・ConstructorDefinition
 ・MethodDefinition
 ・AttributeDefinition
 ・CommentStatement
*/
public interface ClassElement
{
	/**
	 * Javaコードを生成して返します
	 * @param indent 生成するJavaコードのインデント数を表します
	 */
	public String toJava(int indent);
}
