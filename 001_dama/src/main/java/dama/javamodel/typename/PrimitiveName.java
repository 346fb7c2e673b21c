/*
 * Marker subtype of TypeName grouping primitive type names; it adds no methods.
 */
package dama.javamodel.typename;

public interface PrimitiveName extends TypeName
{
}
