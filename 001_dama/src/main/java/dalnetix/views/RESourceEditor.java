/*
 * Source editor pane: open loads a file into a new styled document with its own undo history and
 * dirty flag, then swaps it into the text pane; a null file gives an empty read-only document.
 * Text inserts and removals set the dirty flag, and doSave writes the text back and clears it.
 * Undo and redo act only on text edits, because style changes are kept out of the history.
 */
package dalnetix.views;

import dama.util.FileUtil;

import java.io.File;
import java.io.IOException;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument.DefaultDocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

import dalnetix.syntax.DamaCodeDocument;

/**
 * ソースを編集するエディタ。開くたびに新しい文書になり、元に戻す履歴も消える
 */
public class RESourceEditor extends JScrollPane implements REEditor {
	private static final long serialVersionUID = 1L;

	/** 元に戻す・やり直す対象を返せるUndoManager */
	private static class UndoList extends UndoManager {
		private static final long serialVersionUID = 1L;
		UndoableEdit undoable() { return editToBeUndone(); }
		UndoableEdit redoable() { return editToBeRedone(); }
	}

	private JTextPane textArea = new JTextPane();
	private DamaCodeDocument document;
	private UndoList undoList;
	private File file;
	private boolean dirty;

	public RESourceEditor() {
		setViewportView(textArea);
		try {
			// Opening null at construction means the document and history fields are never null.
			open(null);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** fileの内容(Shift_JIS)を表示する。nullなら空にして編集不可にする */
	public void open(File file) throws IOException {
		// CRLF is converted first, then any lone CR, so "a\r\nb\rc" becomes "a\nb\nc" and every
		// line break is one character in the document.
		String text = file == null ? "" : FileUtil.load(file.getPath()).replace("\r\n", "\n").replace('\r', '\n');
		DamaCodeDocument doc = new DamaCodeDocument();
		try {
			// The text goes in before any listener is attached, so loading neither marks the
			// document dirty nor adds an undo step.
			doc.insertString(0, text, null);
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
		final UndoList undo = new UndoList();
		// 書式(エラー表示)の変更は履歴に入れない
		doc.addUndoableEditListener(new UndoableEditListener() {
			public void undoableEditHappened(UndoableEditEvent e) {
				// CHANGE events come from attribute changes such as error marking, not from text
				// edits.
				if (e.getEdit() instanceof DefaultDocumentEvent
						&& ((DefaultDocumentEvent) e.getEdit()).getType() == DocumentEvent.EventType.CHANGE) return;
				undo.addEdit(e.getEdit());
			}
		});
		doc.addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { dirty = true; }
			public void removeUpdate(DocumentEvent e) { dirty = true; }
			// Attribute changes do not make the document dirty.
			public void changedUpdate(DocumentEvent e) {}
		});
		// The fields change only after the file has been read, so a failed open leaves the
		// previous document in place.
		this.file = file;
		this.document = doc;
		this.undoList = undo;
		this.dirty = false;
		textArea.setDocument(doc);
		// A null file leaves nothing to save, so the pane is made read-only.
		textArea.setEditable(file != null);
		textArea.setCaretPosition(0);
	}

	public void doUndo() {
		// canUndo is checked first because UndoManager.undo throws CannotUndoException when
		// nothing is left to undo.
		if (undoList.canUndo()) undoList.undo();
	}

	public void doRedo() {
		if (undoList.canRedo()) undoList.redo();
	}

	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Returns the edit that undo would reverse next, or null when there is none.
	 */
	public UndoableEdit undoableEdit() {
		return undoList.undoable();
	}

	public UndoableEdit redoableEdit() {
		return undoList.redoable();
	}

	/** Shift_JISで保存する */
	public void doSave() {
		// With no file open nothing is written and the dirty flag stays as it is.
		if (file == null) return;
		FileUtil.save(file.getPath(), textArea.getText());
		dirty = false;
	}

	public DamaCodeDocument getDamaDocument() {
		return document;
	}

	public JTextPane getTextArea() {
		return textArea;
	}
}
