/*
 * Marker type for entries queued in StatementScope's definition list.
 */
package dama.transfer.scope.definition;

public interface DefinitionPair{}
