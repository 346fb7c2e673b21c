/*
 * Declares the undo, redo, dirty-state and save operations an editor view provides.
 */
package dalnetix.views;

import javax.swing.undo.UndoableEdit;

public interface REEditor {
	public void doUndo();
	public void doRedo();
	public boolean isDirty();
	public UndoableEdit undoableEdit();
	public UndoableEdit redoableEdit();
	public void doSave();
}
