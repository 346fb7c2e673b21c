/*
 * A single-row-selection table over ErrorDataModel that links selection and focus to the error
 * manager. Selecting a row, or the table gaining focus, asks the manager to apply the error
 * position. Losing focus clears the position and then the selection.
 */
package dalnetix.errorviews;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import dalnetix.REApplication;

public class ErrorView extends JTable {

	public ErrorView() {
		// ErrorViewの種類（DataModel）をセット
		ErrorDataModel model = new ErrorDataModel();
		setModel(model);

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ListSelectionModel selectionModel = getSelectionModel();

		// ErrorViewが選択された時の挙動（選択されたエラーに対してフォーカスする）
		selectionModel.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Runs on every selection change, including the one caused by clearSelection in
				// focusLost.
				REApplication.application.getErrorManager().applyErrorPosition();
			}
		});

		// ErrorViewの枠からフォーカスが外れたとき（エディタにフォーカスが戻った時も含む）
		addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent event) { // ErrorViewのフォーカスが枠から外れたとき
				// The position is cleared first. If a row was selected, clearSelection then
				// notifies the selection listener above.
				REApplication.application.getErrorManager().clearErrorPosition();
				clearSelection();
			}

			@Override
			public void focusGained(FocusEvent event) {
				REApplication.application.getErrorManager().applyErrorPosition();
			}
		});
	}
}
