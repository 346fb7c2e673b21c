/*
 * Holds the project folder and the open file, which REApplication sets on open and close; the
 * project folder stays null until a file is first opened.
 */
package dalnetix;

import java.io.File;

import dalnetix.file.DamaFile;

/**
 * 現在のプロジェクトと、エディタで開いているファイルを管理する
 */
public class RESourceManager {
    private File projectDirectory;
    private DamaFile currentFile;

    public void setProjectDirectory(File projectDirectory) {
        this.projectDirectory = projectDirectory;
    }

    public File getProjectDirectory() {
        return projectDirectory;
    }

    /** 開いているファイル。何も開いていなければnull */
    public DamaFile getCurrentFile() {
        return currentFile;
    }

    /**
     * Package-private, so only code in dalnetix changes the open file.
     */
    void setCurrentFile(DamaFile currentFile) {
        this.currentFile = currentFile;
    }

    public boolean hasFile() {
        return currentFile != null;
    }
}
