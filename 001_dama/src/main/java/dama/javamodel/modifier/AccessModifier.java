/*
 * Subtype that marks the access modifiers; it declares nothing beyond Modifier's toJava.
 */
package dama.javamodel.modifier;

public interface AccessModifier extends Modifier{
}
