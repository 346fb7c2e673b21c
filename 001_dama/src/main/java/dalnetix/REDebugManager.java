/*
 * Coordinates a single debugging session for the source open in REApplication. doStart builds a
 * VMConnector for the current file's class, with a class path of libraries, the project folder and
 * the class loader's path. The step, resume and stop methods then forward to that connector, so
 * doStart must have run first. The suspended position is a Dama line, mapped from the Java line
 * through a BreakPointDB that is created lazily and cached per DamaFile, and listeners learn of
 * changes through named property-change events.
 */
package dalnetix;

import com.sun.jdi.ThreadReference;

import dama.transfer.DamaClassLoader;
import dama.util.DamaNameUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.JOptionPane;

import dalnetix.debugger.BreakPointDB;
import dalnetix.debugger.BreakPointDBImpl;
import dalnetix.debugger.VMConnector;
import dalnetix.file.DamaFile;
import dalnetix.file.SourceFile;
import dalnetix.views.REDebuggerFrame;

public class REDebugManager {

    /**
     * Manual test entry. Its paths are relative to the working directory.
     */
    public static void main(String[] args){
        REApplication.main(null);

        REApplication.application.getSourceManager().setProjectDirectory(new File("MyProjects/chapter01"));
        REApplication.application.doOpen(new File("MyProjects/chapter01/Dama_23478.dama"));
        REApplication.application.doCompile(false, false);
        new REDebuggerFrame(REApplication.application.getFrame());
    }

    /**
     * Events are fired with null old and new values; PropertyChangeSupport delivers such events
     * every time, so listeners react to the property name alone.
     */
    public static final String BREAKPOINT_UPDATE = "breakPointUpdate";
    public static final String DEBUG_START = "debugStart";
    public static final String DEBUG_SUSPEND = "debugSuspend";
    public static final String DEBUG_RESUME = "debugResume";
    public static final String DEBUG_STOP = "debugStop";

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private REApplication application;
    private VMConnector debugger;
    private String targetClassName;
    /**
     * Holds a Dama source line, not the Java line reported by the debugger.
     */
    private int suspendedPosition;
    private ThreadReference thread;

    public REDebugManager(REApplication application){
        this.application = application;
    }

    /**
     * Translates through the current file's BreakPointDB, so the current file must be a DamaFile;
     * for any other file the lookup yields null.
     */
    public void setSuspendedPosition(int line){
        BreakPointDB db = getBreakPointDB();
        suspendedPosition = db.getDamaLineFromJavaLine(line);
    }
    public int getSuspendedPosition(){
        return suspendedPosition;
    }

    public ThreadReference getSuspendedThread() {
        return thread;
    }
    public void setSuspendedThread(ThreadReference thread) {
        this.thread = thread;
    }

    /**
     * One line database per DamaFile; if building it throws IOException, null is returned and
     * nothing is cached, so the next call tries again.
     */
    private HashMap<DamaFile, BreakPointDB> breakPointDBs = new HashMap<>();
    public BreakPointDB getBreakPointDB(DamaFile damaFile){
        if(!breakPointDBs.containsKey(damaFile)){
            try {
                breakPointDBs.put(damaFile, new BreakPointDBImpl(damaFile));
            } catch (IOException e) {
                return null;
            }
        }
        return breakPointDBs.get(damaFile);
    }

    public void refreshLineDB(){
        // Each call to getBreakPointDB resolves the current file again, so both calls reach the
        // same cached database.
        if(getBreakPointDB() != null)getBreakPointDB().refreshLineDB();
    }
    public BreakPointDB getBreakPointDB(){
        SourceFile source = application.getSourceManager().getCurrentFile();
        if(source instanceof DamaFile){
            return getBreakPointDB((DamaFile)source);
        }else{
            return null;
        }
    }

    public void fireBreakPointUpdate(){
        propertyChangeSupport.firePropertyChange(BREAKPOINT_UPDATE, null, null);
    }

    public void fireDebugStart(){
        propertyChangeSupport.firePropertyChange(DEBUG_START, null, null);
    }

    public void fireDebugSuspend(){
        propertyChangeSupport.firePropertyChange(DEBUG_SUSPEND, null, null);
    }
    public void fireDebugResume(){
        propertyChangeSupport.firePropertyChange(DEBUG_RESUME, null, null);
    }

    public void fireDebugStop(){
        propertyChangeSupport.firePropertyChange(DEBUG_STOP, null, null);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener){
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener){
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * デバッグを開始します。
     */
    public void doStart(){
        // Only one VM may run at a time; a connector whose VM has finished is simply replaced
        // below.
        if(debugger != null && debugger.vmIsRunning()){
            JOptionPane.showMessageDialog(application.getFrame(),
                    "デバッガは１つしか起動できません。\n前のプログラムを終了して下さい。",
                    "デバッグ開始エラー",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        if(!application.getSourceManager().hasFile()){
            JOptionPane.showMessageDialog(application.getFrame(),
                    "どのプログラムをデバッグするのですか？\n何らかのプログラムを開いて下さい。",
                    "デバッグ開始エラー",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        String damaClassName = application.getSourceManager().getCurrentFile().getName();
        // The debugged class is named in its Java form, the same conversion used for the .dama
        // file names.
        targetClassName = DamaNameUtil.damaNameToJavaName(damaClassName);
        debugger = new VMConnector(application, targetClassName, makeClassPath());

        fireDebugStart();
    }

    public void doStepOver(){
        debugger.stepOver();
    }

    public void doStepIn(){
        debugger.stepIn();
    }

    public void doStepOut(){
        debugger.stepOut();
    }

    private String makeClassPath(){
        // Joins the parts with the platform path separator; on Unix, for project chapter01, this
        // gives the library string, then MyProjects/chapter01, then the loader path, separated by
        // colons and relative to the working directory.
        return application.getLibraryManager().getLibString() + System.getProperty("path.separator") +
                "MyProjects" + System.getProperty("file.separator") +
                application.getSourceManager().getProjectDirectory().getName() + System.getProperty("path.separator") +
                DamaClassLoader.getClassPathString();
    }

    public String getTargetClassName(){
        return targetClassName;
    }
    /**
     * デバッグ実行を再開します。
     */
    public void doResume(){
        // Does nothing without a running VM, so no resume event fires then.
        if(debugger == null || !debugger.vmIsRunning())return;
        debugger.vmResume();
        fireDebugResume();
    }

    /**
     * デバッグを停止します。
     */
    public void doStop(){
        // The stop event goes out even when no VM is running, so listeners are reset either way.
        fireDebugStop();
        if(debugger == null || !debugger.vmIsRunning())return;
        debugger.killVM();
    }
}
