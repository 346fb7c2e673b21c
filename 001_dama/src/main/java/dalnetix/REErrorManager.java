/*
 * Holds the latest compiler errors and which one is selected in the frame's error table.
 * applyErrorPosition reads the table selection, clears any old highlight, then marks the selected
 * error's character range in the editor document and moves the caret to its start.
 */
package dalnetix;

import dama.compiler.error.KotodamaException;

import java.util.ArrayList;

import javax.swing.JTable;

import dalnetix.syntax.DamaCodeDocument;

public class REErrorManager {
    public static final int NOT_SELECTED = -1;

    private int selectedError = NOT_SELECTED;
    private ArrayList<KotodamaException> errors = new ArrayList<KotodamaException>();

    public void updateError(ArrayList<KotodamaException> errors) {
        // The old index may not fit the new list, so the selection resets; the list is kept as
        // passed in, not copied.
        selectedError = NOT_SELECTED;
        this.errors = errors;
    }

    public ArrayList<KotodamaException> getErrors() {
        return errors;
    }

    private void setSelectedError(int n) {
        this.selectedError = n;
    }

    private KotodamaException getSelectedError() {
        if (this.selectedError == NOT_SELECTED)
            return null;
        return this.errors.get(selectedError);
    }

    public void applyErrorPosition() {
        JTable errorViewTable = REApplication.application.getFrame().getErrorView();
        // getSelectedRow gives -1 when no row is chosen, which equals NOT_SELECTED, so in that
        // case only the old highlight is cleared.
        int selected = errorViewTable.getSelectedRow();
        this.setSelectedError(selected);
        this.clearErrorPosition();

        DamaCodeDocument doc = REApplication.application.getFrame().getEditor().getDamaDocument();
        KotodamaException error = this.getSelectedError();
        if (error != null) {
            int start = error.getStartPosition();
            // The end position is the last character itself; for example start 10 and end 15 give 6
            // characters.
            int length = error.getEndPosition() - start + 1;
            doc.applyErrorPosition(start, length);
            REApplication.application.getFrame().getEditor().getTextArea()
                    .setCaretPosition(start);
        }
    }

    public void clearErrorPosition() {
        DamaCodeDocument doc = REApplication.application.getFrame().getEditor().getDamaDocument();
        doc.clearErrorPosition();
    }

    public void clearErrorData() {
        this.errors = new ArrayList<KotodamaException>();
        REApplication.application.getFrame().getErrorView().updateUI();
    }
}
