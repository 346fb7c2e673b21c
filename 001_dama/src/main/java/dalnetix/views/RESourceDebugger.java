/*
 * Debugger source pane: loads the current file's lines once at construction, then listens to the
 * debug manager. A click on a row passes its one-based line to the breakpoint store and announces
 * a breakpoint update. A suspend event records the stopped line and scrolls to it, a breakpoint
 * update only repaints, and any other event clears the stopped line. removeListener must be called
 * when the pane is discarded so the manager stops notifying it.
 */
package dalnetix.views;

import dama.util.FileUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;

import dalnetix.REApplication;
import dalnetix.REDebugManager;
import dalnetix.debugger.BreakPointDB;

/**
 * デバッガの左側。開いているダマ言語ファイルを行番号付きで表示する。
 * 行をクリックするとブレークポイントを付け外しし、止まっている行を強調する。
 */
public class RESourceDebugger extends JScrollPane {
	private static final long serialVersionUID = 1L;

	private REApplication application;
	private JList<String> list;
	/** 止まっている行(1から)。止まっていなければ0 */
	private int suspendedLine = 0;
	/** デバッグの状態を受け取るリスナー */
	private PropertyChangeListener debugListener;

	public RESourceDebugger(REApplication application) {
		this.application = application;
		// The lines are read only here, so later edits to the file appear only in a newly built
		// pane.
		list = new JList<String>(loadLines());
		list.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
		list.setCellRenderer(new LineRenderer());
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int index = list.locationToIndex(e.getPoint());
				BreakPointDB db = getDebugManager().getBreakPointDB();
				// locationToIndex maps clicks below the last row to the last row; -1 means the
				// list is empty.
				if (index < 0 || db == null) {
					return;
				}
				db.setBreakPoint(index + 1);
				getDebugManager().fireBreakPointUpdate();
			}
		});
		setViewportView(list);
		debugListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals(REDebugManager.DEBUG_SUSPEND)) {
					suspendedLine = getDebugManager().getSuspendedPosition();
					// A position of 0 or less leaves no stopped line to scroll to.
					if (suspendedLine > 0) {
						list.ensureIndexIsVisible(suspendedLine - 1);
					}
				} else if (!evt.getPropertyName().equals(REDebugManager.BREAKPOINT_UPDATE)) {
					suspendedLine = 0;
				}
				// A repaint is needed because the renderer reads the stopped line and the
				// breakpoints each time it draws.
				list.repaint();
			}
		};
		getDebugManager().addPropertyChangeListener(debugListener);
	}

	/** デバッガを閉じたとき、リスナーを外す */
	public void removeListener() {
		getDebugManager().removePropertyChangeListener(debugListener);
	}

	private REDebugManager getDebugManager() {
		return application.getDebugManager();
	}

	/** 開いているファイルの行。ファイルがなければ空 */
	private String[] loadLines() {
		if (!application.getSourceManager().hasFile()) {
			return new String[0];
		}
		try {
			String text = FileUtil.load(application.getSourceManager().getCurrentFile().getFile().getPath());
			// Carriage returns are removed and tabs widened to four spaces so row i shows line
			// i+1. split drops trailing empty strings, so blank lines at the very end get no rows,
			// while an empty file gives a single empty row.
			return text.replace("\r", "").replace("\t", "    ").split("\n");
		} catch (IOException e) {
			// A read failure shows an empty list instead of throwing.
			return new String[0];
		}
	}

	/** 行番号とブレークポイントの印を付け、止まっている行を黄色にする */
	private class LineRenderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = 1L;

		public Component getListCellRendererComponent(JList<?> list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			int line = index + 1;
			BreakPointDB db = getDebugManager().getBreakPointDB();
			boolean breakPoint = db != null && db.isBreakPointOfDamaFile(line);
			String text = (breakPoint ? "● " : "   ") + String.format("%3d: ", line) + value;
			// Passing false for selection and focus means clicks never draw the selection color,
			// and unmarked rows get the plain list background even though the renderer is reused.
			super.getListCellRendererComponent(list, text, index, false, false);
			// The stopped line's yellow takes precedence over the breakpoint pink.
			if (line == suspendedLine) {
				setBackground(Color.YELLOW);
			} else if (breakPoint) {
				setBackground(new Color(255, 210, 210));
			}
			return this;
		}
	}
}
