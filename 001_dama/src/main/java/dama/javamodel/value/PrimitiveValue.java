/*
 * Marker subtype of Value grouping primitive literals; it adds no methods.
 */
package dama.javamodel.value;

public interface PrimitiveValue extends Value
{
}
