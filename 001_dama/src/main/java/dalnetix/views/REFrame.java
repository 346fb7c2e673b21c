/*
 * Main editor window: the project tree for the MyProjects folder sits on the left, and the right
 * side stacks the source editor over the error list over the console. The menu labels come from a
 * resource bundle. Most items forward to the application object or the editor. Selecting a file in
 * the tree opens it through the application, and closing the window goes through the application's
 * exit action. Keys with no action become disabled items.
 */
package dalnetix.views;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import dalnetix.CompileMyProjects;
import dalnetix.REApplication;
import dalnetix.errorviews.ErrorView;
import dalnetix.update.UpdateManager;

/**
 * エディタのウィンドウ。左にプロジェクトの木、右にエディタ、エラー一覧、コンソール
 */
public class REFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	/** メニューの設定ファイル */
	private ResourceBundle menuResource = ResourceBundle.getBundle("dalnetix.views.REFrameSetting");

	private REApplication application;
	private REProjectTree projectTree;
	private RESourceEditor editor = new RESourceEditor();
	private ErrorView errorView = new ErrorView();
	private REConsole console = new REConsole();

	public REFrame(final REApplication application) {
		this.application = application;
		// A relative path, so the tree reads MyProjects under the working directory.
		projectTree = new REProjectTree(new File("MyProjects"));
		projectTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				File f = projectTree.getSelectedFile();
				// Selecting a folder does nothing here; only a regular file is opened.
				if (f != null && f.isFile()) application.doOpenByUser(f);
			}
		});

		// In the bottom split, the error list takes 40% of any extra height and the console the
		// rest.
		JSplitPane bottom = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(errorView), console);
		bottom.setResizeWeight(0.4);
		// The editor takes 60% of any extra height when the window is resized.
		JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, editor, bottom);
		right.setResizeWeight(0.6);
		// The tree pane starts 220 pixels wide.
		JSplitPane main = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(projectTree), right);
		main.setDividerLocation(220);
		getContentPane().add(main, BorderLayout.CENTER);

		initMenu();
		// With DO_NOTHING_ON_CLOSE, the window stays open unless doExit closes it.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				application.doExit();
			}
		});
		setSize(1000, 750);
		// Divider positions are in pixels from the top: 380 for the editor and 120 for the error
		// list.
		right.setDividerLocation(380);
		bottom.setDividerLocation(120);
	}

	private void initMenu() {
		JMenuBar menubar = new JMenuBar();
		setJMenuBar(menubar);

		// Each key is looked up in the bundle for the visible label.
		JMenu file = menu(menubar, "File");
		item(file, "New_Project", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doNewProject();
			}
		});
		item(file, "New_File", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doNewFile();
			}
		});
		item(file, "ReName", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doRename();
			}
		});
		item(file, "File_Copy", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doFileCopy();
			}
		});
		item(file, "Delete", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doDelete();
			}
		});
		item(file, "Save", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doSave();
			}
		}).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK));
		item(file, "Reflesh", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doRefresh();
			}
		});
		item(file, "Exit", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doExit();
			}
		});

		JMenu edit = menu(menubar, "Edit");
		item(edit, "Undo", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// Undo and redo use the editor's own history, which leaves out style changes such
				// as error marking.
				editor.doUndo();
			}
		}).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK));
		item(edit, "Redo", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				editor.doRedo();
			}
		}).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK));
		item(edit, "Cut", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// The clipboard actions act directly on the editor's text pane.
				editor.getTextArea().cut();
			}
		});
		item(edit, "Copy", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				editor.getTextArea().copy();
			}
		});
		item(edit, "Paste", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				editor.getTextArea().paste();
			}
		});

		JMenu java = menu(menubar, "Java");
		item(java, "Compile", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// Both Compile and Run pass true first; only Run passes true as the second
				// argument.
				application.doCompile(true, false);
			}
		});
		item(java, "Run", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doCompile(true, true);
			}
		});
		item(java, "Kill", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doKill();
			}
		});
		item(java, "Debug", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// Each choice builds a new debugger window owned by this frame.
				new REDebuggerFrame(REFrame.this);
			}
		});
		// A null action yields a visible but disabled item.
		item(java, "Lesson_ByteCode", null);
		item(java, "Format", null);

		JMenu help = menu(menubar, "Help");
		item(help, "About", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				application.doAbout();
			}
		});
		item(help, "LogSave", null);
		item(help, "Update", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				UpdateManager.doUpdateByMenu();
			}
		});
		item(help, "AllTest", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				CompileMyProjects.doClean();
			}
		});
	}

	private JMenu menu(JMenuBar bar, String key) {
		// The menu is added to the bar and returned so items can be attached to it.
		JMenu m = new JMenu(menuResource.getString(key));
		bar.add(m);
		return m;
	}

	/** keyのラベルの項目。actionがnullなら使えない項目にする */
	private JMenuItem item(JMenu menu, String key, AbstractAction action) {
		// Without an action, a plain item with the label text is added and disabled.
		if (action == null) {
			JMenuItem item = menu.add(menuResource.getString(key));
			item.setEnabled(false);
			return item;
		}
		// Setting NAME gives the item its label. menu.add then builds an item bound to the action,
		// and returning it lets callers set an accelerator.
		action.putValue(AbstractAction.NAME, menuResource.getString(key));
		return menu.add(action);
	}

	/**
	 * These accessors let the application reach the panels built in this frame.
	 */
	public RESourceEditor getEditor() {
		return editor;
	}

	public ErrorView getErrorView() {
		return errorView;
	}

	public REConsole getConsole() {
		return console;
	}

	public REProjectTree getProjectTree() {
		return projectTree;
	}
}
