/*
 * Builds a modal debugger dialog that drives the application's debug manager and shows the
 * variables of a suspended thread. Six Action objects, shared by the button row and the File menu,
 * forward clicks to the manager. A property-change listener registered with the manager calls
 * debugStart, debugSuspend, debugResume or debugStop, which toggle those actions and refill or
 * clear the variable table. On suspend, updateView walks the stack frames of the suspended thread
 * and lists instance fields, static fields and visible locals. Closing the window stops the
 * session and unregisters both this dialog's listener and the source view's.
 */
package dalnetix.views;

import com.sun.jdi.Field;
import com.sun.jdi.LocalVariable;
import com.sun.jdi.Location;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.StackFrame;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.Value;

import dama.util.DamaNameUtil;
import dama.util.FileNameUtil;
import dama.util.ImageUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import dalnetix.REApplication;
import dalnetix.REDebugManager;

public class REDebuggerFrame extends JDialog {
	private static final long serialVersionUID = 1L;

	/** アプリケーション */
	private REApplication application;

	/** メニューの設定ファイル */
	private ResourceBundle menuResource = ResourceBundle.getBundle("dalnetix.views.REFrameSetting");

	/** デバッグ開始 */
	private Action actionStart;
	/** デバッグ再開 */
	private Action actionResume;
	/** デバッグ停止 */
	private Action actionStop;
	/** ステップオーバー */
	private Action actionStepOver;
	/** ステップイン */
	private Action actionStepIn;
	/** ステップアウト */
	private Action actionStepOut;
	
	/** スプリットペイン */
	private JSplitPane pane;
	/** 変数表 */
	private JTable table;
	/** 変数表のカラム */
	private Vector<String> columnNames;
	/** デバッグの状態を受け取るリスナー */
	private PropertyChangeListener debugListener;
	/** 左側のソース表示 */
	private RESourceDebugger sourceDebugger;
	
	public REDebuggerFrame(Frame owner) {
		// The dialog is modal, so the setVisible(true) call at the end blocks until it is closed.
		super(owner,true);

		application = REApplication.application;
		
		// Order matters here: the actions must exist before the button panel, menu and listener
		// use them, and initGUI must create the table before debugStop clears it.
		initColumnNames();
		initAction();
		initGUI();
		initializeButtonPanel();
		initMenu();
		initializeListeners();

		// This sets the idle state with only Start enabled and installs a fresh model, which swaps
		// the first header array for columnNames.
		debugStop();
		
		setVisible(true);
	}
	/** GUIの初期化 */
	private void initGUI() {
		setTitle("デバッガ");
		initWindowListener();
		
		pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		sourceDebugger = new RESourceDebugger(REApplication.application);
		// The source view sits on the left and the variable table on the right.
		pane.setLeftComponent(sourceDebugger);
		pane.setRightComponent(initializedVariableListView());
		pane.setAlignmentX(500);
		getContentPane().add(pane);
		setSize(800,600);
		setLocation(100,100);
	}
	/** ボタンパネルの初期化 */
	private void initializeButtonPanel() {
		JPanel p = new JPanel();
		p.add(new JButton(actionStart));
		p.add(new JButton(actionResume));
		p.add(new JButton(actionStop));
		p.add(new JButton(actionStepOver));
		p.add(new JButton(actionStepIn));
		p.add(new JButton(actionStepOut));
		// The buttons take the north region while the split pane fills the centre of the content
		// pane.
		getContentPane().add("North",p);
	}
	/** 変数表の初期化 */
	private void initColumnNames() {
		// These headers serve every model set after construction, including each clear and each
		// refresh.
		columnNames = new Vector<String>();
		columnNames.add("メソッド名");
		columnNames.add("変数名");
		columnNames.add("値");
	}
	/** ウインドウのリスナーの初期化 */
	private void initWindowListener() {
		this.addWindowListener(new WindowAdapter() {
			public  void windowClosing(WindowEvent arg0) {
				// Stopping the session and removing both listeners keeps the debug manager from
				// calling back into a dialog that is going away.
				application.getDebugManager().doStop();
				application.getDebugManager().removePropertyChangeListener(debugListener);
				sourceDebugger.removeListener();
			}
			public void windowClosed(WindowEvent arg0) {
				// Stop is requested again when the window is finally closed.
				application.getDebugManager().doStop();
			}
		});
	}
	/** 変数のリストの初期化 */
	private JComponent initializedVariableListView() {
		table = new JTable(new String[][]{},
				new String[]{"メソッド","変数名","値"});
		// With selection disabled, the table acts only as a display.
		table.setRowSelectionAllowed(false);
		table.setColumnSelectionAllowed(false);
		table.setCellEditor(null);
		JScrollPane pane = new JScrollPane(table);
		// The width is fixed at 200 pixels and the preferred height is kept.
		pane.setPreferredSize(new Dimension(200,pane.getPreferredSize().height));
		return pane;
	}
	/** 変数のリストをクリア */
	private void clearVariableList() {
		// An empty row vector leaves just the three headers.
		table.setModel(new DefaultTableModel(new Vector(), columnNames));
	}
	/** リスナーの初期化 */
	private void initializeListeners() {
		debugListener = new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					// Events are matched by property name, and any other name is ignored.
					if (evt.getPropertyName().equals(REDebugManager.DEBUG_START)) {
						debugStart();
					} else if (evt.getPropertyName().equals(REDebugManager.DEBUG_SUSPEND)) {
						debugSuspend();
					} else if (evt.getPropertyName().equals(REDebugManager.DEBUG_RESUME)) {
						debugResume();
					} else if (evt.getPropertyName().equals(REDebugManager.DEBUG_STOP)) {
						debugStop();
					}
				}
			};
		// Every handler toggles the actions, so registration happens after initAction.
		application.getDebugManager().addPropertyChangeListener(debugListener);
	}
	
	/** アクションの初期化*/
	private void initAction() {
		// Icon paths use the platform's file separator, for example "icon/Debug_Start.png" on
		// Unix.
		String iconPath = "icon"+File.separator;
		Icon startIcon = ImageUtil.loadIcon(iconPath+"Debug_Start.png");
		Icon resumeIcon = ImageUtil.loadIcon(iconPath+"Debug_Resume.png");
		Icon stopIcon = ImageUtil.loadIcon(iconPath+"Debug_Stop.png");
		Icon stepInIcon = ImageUtil.loadIcon(iconPath+"Debug_StepIn.png");
		Icon stepOverIcon = ImageUtil.loadIcon(iconPath+"Debug_StepOver.png");

		// Each action only forwards to the debug manager; the debugXxx methods set the enabled
		// state, and a button and a menu item built from the same Action enable and disable
		// together.
		actionStart = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent arg0) {
				application.getDebugManager().doStart();
			}
		};
		actionStart.putValue(AbstractAction.NAME , menuResource.getString("D-Start"));
		actionStart.putValue(AbstractAction.SMALL_ICON, startIcon);
		actionStart.putValue(Action.LARGE_ICON_KEY, startIcon);
		actionResume = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent arg0) {
				application.getDebugManager().doResume();
			}
		};
		actionResume.putValue(AbstractAction.NAME , menuResource.getString("D-Resume"));
		actionResume.putValue(AbstractAction.SMALL_ICON, resumeIcon);
		actionResume.putValue(Action.LARGE_ICON_KEY, resumeIcon);
		actionStop = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent arg0) {
				application.getDebugManager().doStop();
			}
		};
		actionStop.putValue(AbstractAction.NAME , menuResource.getString("D-Stop"));
		actionStop .putValue(AbstractAction.SMALL_ICON, stopIcon );
		actionStop .putValue(Action.LARGE_ICON_KEY, stopIcon );
		actionStepOver = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent arg0) {
				application.getDebugManager().doStepOver();
			}
		};
		actionStepOver.putValue(AbstractAction.NAME , menuResource.getString("D-StepOver"));
		actionStepOver .putValue(AbstractAction.SMALL_ICON, stepOverIcon );
		actionStepOver .putValue(Action.LARGE_ICON_KEY, stepOverIcon );
		actionStepIn = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent arg0) {
				application.getDebugManager().doStepIn();
			}
		};
		actionStepIn.putValue(AbstractAction.NAME , menuResource.getString("D-StepIn"));
		actionStepIn .putValue(AbstractAction.SMALL_ICON, stepInIcon );
		actionStepIn .putValue(Action.LARGE_ICON_KEY, stepInIcon );
		actionStepOut = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent arg0) {
				application.getDebugManager().doStepOut();
			}
		};
		// Step out gets a fixed label and no icon.
		actionStepOut.putValue(AbstractAction.NAME , "StepOut");
	}
	/** メニューの初期化 */
	private void initMenu() {
		JMenuBar menubar = new JMenuBar();
		setJMenuBar(menubar);
		JMenu file = new JMenu(menuResource.getString("D-File"));
		file.add(actionStart);
		file.add(actionResume);
		file.add(actionStop);
		file.add(actionStepOver);
		file.add(actionStepIn);
		file.add(actionStepOut);
		menubar.add(file);
	}
	
	/** デバックが開始されたときに呼ばれる */
	public void debugStart() {
		// While the program runs, only Stop is available.
		actionStart.setEnabled(false);
		actionStepOver.setEnabled(false);
		actionStepIn.setEnabled(false);
		actionStepOut.setEnabled(false);
		actionResume.setEnabled(false);
		actionStop.setEnabled(true);
	}

	/** デバックが中断されたときに呼ばれる */
	public void debugSuspend() {
		// While suspended, everything except Start is enabled, and then the table is filled from
		// the suspended thread.
		actionStart.setEnabled(false);
		actionStepOver.setEnabled(true);
		actionStepIn.setEnabled(true);
		actionStepOut.setEnabled(true);
		actionResume.setEnabled(true);
		actionStop.setEnabled(true);
		updateView(application.getDebugManager().getSuspendedThread());
	}

	/** デバックが再開されたときに呼ばれる */
	public void debugResume() {
		actionStart.setEnabled(false);
		actionStepOver.setEnabled(false);
		actionStepIn.setEnabled(false);
		actionStepOut.setEnabled(false);
		actionResume.setEnabled(false);
		actionStop.setEnabled(true);
	}

	/** デバックが終了されたときに呼ばれる */
	public void debugStop() {
		// When idle, only Start is enabled.
		actionStart.setEnabled(true);
		actionStepOver.setEnabled(false);
		actionStepIn.setEnabled(false);
		actionStepOut.setEnabled(false);
		actionResume.setEnabled(false);
		actionStop.setEnabled(false);
		// 画面をクリア
		clearVariableList();
	}

	/** デバッガにおいて画面を更新する */
	private void updateView(ThreadReference thread) {
		// Each row holds three strings that line up with columnNames: location or kind, name and
		// value.
		Vector<Vector<String>> data = new Vector<Vector<String>>();

		try {
			// JDI lists frames innermost first, so the current method's rows come first; frames()
			// throws if the thread is not suspended.
			for (StackFrame frame: thread.frames()) {
				// インスタンス変数を取得
				if (frame.thisObject() != null) {
					ObjectReference ref = frame.thisObject();
					ReferenceType type = ref.referenceType();
					// allFields includes inherited fields as well as static ones.
					for (Field f: type.allFields()) {
						Vector<String> v = new Vector<String>();
						v.add("インスタンス変数");
						v.add(f.name());
						Value value = ref.getValue(f);
						if (value == null) {
							v.add("null");
						} else {
							v.add(value.toString());
						}
						data.add(v);
					}
				}

				// クラス変数を取得
				ReferenceType type = frame.location().declaringType();
				for (Field f: type.allFields()) {
					// ReferenceType.getValue は static フィールドのみ扱える
					if (!f.isStatic()) {
						continue;
					}
					Vector<String> v = new Vector<String>();
					v.add("クラス変数");
					v.add(f.name());
					Value value = type.getValue(f);
					if (value == null) {
						v.add("null");
					} else {
						v.add(value.toString());
					}
					data.add(v);
				}
				
				// スタックフレーム上のローカル変数を取得
				Location loc = frame.location();
				String javaClassName = FileNameUtil.getPrefixName(loc.sourceName());
				String damaClassName = DamaNameUtil.javaNameToDamaName(javaClassName);
				// For a method named run, the label is the converted class name followed by
				// ".run()".
				String methodName = damaClassName + "." + loc.method().name() + "()";
				// visibleVariables throws when the class has no local-variable information; the
				// catch below then ends the whole walk.
				for (LocalVariable var : frame.visibleVariables()) {
					Vector<String> v = new Vector<String>();
					v.add(methodName);
					v.add(var.name());
					Value localValue = frame.getValue(var);
					// A null Value is shown as the text "null".
					v.add(localValue == null ? "null" : localValue.toString());
					data.add(v);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The model is set after the catch, so rows collected before a failure are still shown.
		table.setModel(new DefaultTableModel(data, columnNames));
		repaint();
	}
}
