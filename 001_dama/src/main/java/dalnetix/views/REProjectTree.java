/*
 * Tree with one node per visible subfolder of the root, each holding the Dama files directly
 * inside it, all sorted and fully expanded. Dama files are labeled with a converted name and
 * folders with their file name. refresh rebuilds the whole model, which replaces any earlier
 * selection and expansion.
 */
package dalnetix.views;

import dama.util.DamaNameUtil;
import dama.util.FileNameUtil;

import java.io.File;
import java.util.Arrays;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * MyProjectsのプロジェクトと、その中のDamaファイルを日本語名で示す木
 */
public class REProjectTree extends JTree {
	private static final long serialVersionUID = 1L;

	private File root;

	public REProjectTree(File root) {
		this.root = root;
		setRootVisible(true);
		refresh();
	}

	/** フォルダを読み直す */
	public void refresh() {
		// The root node holds the root File itself, so it is labeled with its own name.
		DefaultMutableTreeNode top = new DefaultMutableTreeNode(root);
		File[] projects = sorted(root.listFiles());
		for (File dir : projects) {
			// Plain files and hidden folders at the top level are skipped.
			if (!dir.isDirectory() || dir.isHidden()) continue;
			DefaultMutableTreeNode project = new DefaultMutableTreeNode(dir);
			for (File f : sorted(dir.listFiles())) {
				// The false flag means file nodes cannot have children. Because the model asks for
				// allowsChildren, a project with no Dama files still shows as a folder, not a
				// leaf.
				if (FileNameUtil.isDamaFile(f)) project.add(new DefaultMutableTreeNode(f, false));
			}
			top.add(project);
		}
		setModel(new DefaultTreeModel(top, true));
		// getRowCount grows as rows expand, so the loop also reaches rows revealed by earlier
		// expansions.
		for (int i = 0; i < getRowCount(); i++) expandRow(i);
	}

	private static File[] sorted(File[] files) {
		// listFiles returns null when the folder does not exist or cannot be read; an empty array
		// then leaves the tree with only its root.
		if (files == null) return new File[0];
		// Files sort by path name, and whether case matters depends on the platform.
		Arrays.sort(files);
		return files;
	}

	/** Damaファイルは日本語名で、フォルダはその名前で示す */
	@Override
	public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		Object o = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : null;
		// Values that do not wrap a File fall back to their string form.
		if (!(o instanceof File)) return String.valueOf(value);
		File f = (File) o;
		return FileNameUtil.isDamaFile(f) ? DamaNameUtil.javaNameToDamaName(f) : f.getName();
	}

	/** 選ばれているファイルかフォルダ。なければnull */
	public File getSelectedFile() {
		TreePath path = getSelectionPath();
		if (path == null) return null;
		// Every node built by refresh holds a File, so this cast holds for any selection.
		return (File) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
	}

	/** fileを選ぶ */
	public void select(File file) {
		// Only visible rows are searched; if no row matches, the selection stays unchanged.
		for (int i = 0; i < getRowCount(); i++) {
			TreePath path = getPathForRow(i);
			if (file.equals(((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject())) {
				setSelectionPath(path);
				return;
			}
		}
	}
}
