/*
 * Contract for rendering one statement as Java source at an indent depth.
 */
package dama.javamodel.statement;

/**
 * Javaコードの文を表すインターフェイス
 * toJava()メソッドを実装する。
 * これで、Javaコードを出力することができる。
 */
public interface Statement{
	public String toJava(int indent);
}
