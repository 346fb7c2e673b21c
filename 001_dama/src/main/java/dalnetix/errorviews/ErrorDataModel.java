/*
 * Shows the error manager's current error list as a three-column Swing table of error name,
 * character range and description. Row counts and cell values are read from the manager on each
 * call, so the table follows the list as it stands when Swing asks.
 */
package dalnetix.errorviews;

import dama.compiler.error.KotodamaException;

import javax.swing.table.AbstractTableModel;

import dalnetix.REApplication;
import dalnetix.REErrorManager;

public class ErrorDataModel extends AbstractTableModel {

	/**
	 * Fetched once when the model is built, so REApplication.application must already be set by
	 * then.
	 */
	private REErrorManager errorManager = REApplication.application.getErrorManager();

	/*
	 * JTableの列数
	 */
	@Override
	public int getColumnCount() {
		return 3;
	}

	/*
	 * JTableの行数
	 */
	@Override
	public int getRowCount() {
		return errorManager.getErrors().size();
	}

	/*
	 * テーブルの各セルに対する値を取得する
	 */
	@Override
	public Object getValueAt(int row, int col) {
		KotodamaException error = errorManager.getErrors().get(row);
		if (col == 0) {
			return error.getErrorName();
		} else if (col == 1) {
			int start = error.getStartPosition();
			int end = error.getEndPosition();
			// For example, start 3 and end 7 give "3文字目～7文字目".
			return start + "文字目～" + end + "文字目";
		} else if(col == 2){
			return error.getErrorContents();
		}
		// Any column past the third gets no value.
		return null;
	}

	/*
	 * テーブルの各列に対するタイトルを定義する
	 */
	@Override
	public String getColumnName(int col) {
		if (col == 0) {
			return "エラー名";
		} else if (col == 1) {
			return "位置";
		}else if(col == 2) {
			return "説明";
		}
		assert false;
		return "";
	}
}
