/*
 * Starts the user's program in a separate Java process with a JDWP socket agent that stays
 * suspended on a fixed port, attaches to it through JDI, and hands the VM to an EventThread that
 * traces it while skipping JDK classes and the listed helper classes. The constructor does
 * everything in a fixed order: launch, attach, create and start the event thread, pipe the child's
 * stderr and stdout into the application console, then resume the VM. Later resume and step calls
 * set breakpoints and step requests on that same EventThread before resuming. The method-exit
 * request is added only on the first step.
 */
package dalnetix.debugger;

import com.sun.jdi.Bootstrap;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.VirtualMachineManager;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.sun.jdi.request.StepRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import dalnetix.REApplication;
import dalnetix.views.REConsole;

public class VMConnector {

    private REApplication application;
    private String mainClassName;
    private String classPath;

    private boolean firstTime = true;

    /**
     * generateTrace needs the fVM that connectToVM sets, so the order here matters. A failed
     * launch or attach throws Error out of this constructor.
     */
    public VMConnector(REApplication app, String mainClassName, String classPath){
      this.application = app;
      this.mainClassName = mainClassName;
      this.classPath = classPath;
      this.launchTargetAndConnectToVM();
      this.generateTrace(getExcludesClassList(), new PrintWriter(application.getFrame().getConsole().out));
    }

    /**
     * Field initializers run before the constructor body, so this port is already set when
     * launchSunTarget uses it. The same value has to serve both the -Xrunjdwp address and the
     * attach arguments.
     */
    private int fBackEndPort= 9900;
    private VirtualMachine fVM;
    private Process fLaunchedProxy;
    private Process fLaunchedVM;

	/**
	 * JDI debug trace flags for the target VM (0 = none).
	 */
    private static int fVMTraceFlags= 0;

    /**
	 * Comma-separated extra arguments passed to the target VM.
	 */
    private static String fVmArgs;

    private EventThread eventThread = null;
    private Thread errThread = null;
    private Thread outThread = null;

		/**
		 * トレース対象から除外するJava標準のクラス
		 */
    private String[] excludeJavaClassList = {
      "java.*",
      "javax.*",
      "sun.*",
      "com.sun.*"
    };

		/**
		 * トレース対象から除外するシステム内部のクラス
		 */
    private String[] excludeOptionalClassList = {
      "blib.*",
      "talmevio.*",
      "ButtonTurtle$State",
      "ButtonTurtle",
      "CardTurtle",
      "ConsoleTextArea$1",
      "ConsoleTextArea",
      "DefaultTurtle",
      "DoubleDimension",
      "HolderTurtle",
      "ImageTurtle",
      "InputTurtle",
      "JTextAreaInputStream$1",
      "JTextAreaInputStream$2",
      "JTextAreaInputStream",
      "JTextAreaPrintStream$1",
      "JTextAreaPrintStream",
      "Line",
      "LineList",
      "NullTurtle",
      "PrintableInputStream",
      "RelativePoint",
      "Scale",
      "SoundTurtle",
      "TextConverter",
      "TextTurtle",
      "Turtle",
      "TurtleCanvas",
      "TurtleFrame$1",
      "TurtleFrame",
      "TurtleLaunchApplet$1",
      "TurtleLaunchApplet",
      "TurtleTurtle$Line",
      "TurtleTurtle",
    };

    /**
     * The result holds the JDK patterns first, then the optional list, with both arrays copied
     * whole.
     */
    private String[] getExcludesClassList(){
      String[] array = new String[excludeJavaClassList.length+excludeOptionalClassList.length];
      System.arraycopy(excludeJavaClassList, 0, array, 0, excludeJavaClassList.length);
      System.arraycopy(excludeOptionalClassList, 0, array, excludeJavaClassList.length, excludeOptionalClassList.length);
      return array;
    }

	/**
	 * Launches the target VM and attaches the debugger to it.
	 */
	private void launchTargetAndConnectToVM() {
		launchSunTarget();
		connectToVM();
	}

  public Process getProcess(){
    return fLaunchedVM;
  }

	/**
	 * call SUN VM
	 */
	private void launchSunTarget() {
		try {

			String javaHome= System.getProperty("java.home");
			String editorClassPath = System.getProperty("java.class.path");
			String bootPath= "";
			StringBuffer binDirectory= new StringBuffer();
			// Example: java.home ".../jdk/jre" loses its last four characters ("/jre") and gives
			// ".../jdk", so the launcher is taken from the JDK's bin directory.
			if (javaHome.endsWith("jre")) { // subdirectory if SDK
				// <xx>/bin instead of <xx>/jre/bin
				binDirectory.append(javaHome.substring(0, javaHome.length() - 4));
			} else {
				binDirectory.append(javaHome);
			}
			binDirectory.append(System.getProperty("file.separator"));
			binDirectory.append("bin").append(System.getProperty("file.separator"));
			Vector<String> commandLine= new Vector<String>();

			// prefer javaw.exe to java.exe, falling back to java
			String launcher = binDirectory.toString() + "javaw.exe";
			File vm= new File (launcher);
			if (! vm.exists()) {
				 launcher = binDirectory + "java";
			}
			commandLine.add(launcher);

			if (bootPath.length() > 0) {
				commandLine.add("-bootpath");
				commandLine.add(bootPath);
			}
			commandLine.add("-classpath");
			// The child gets the editor's own classpath followed by the user's classPath, so
			// classes on the editor's path can also be loaded by the traced program.
			commandLine.add(editorClassPath+System.getProperty("path.separator")+classPath);
			commandLine.add("-Xdebug");
			commandLine.add("-Xnoagent");
			commandLine.add("-Djava.compiler=NONE");
			// suspend=y keeps the child halted until the debugger resumes it, so event requests
			// can be installed before any user code runs. server=y makes the child listen on the
			// port, which is why an attaching connector is used.
			commandLine.add("-Xrunjdwp:transport=dt_socket," + "address=" + fBackEndPort + ",suspend=y,server=y");
			injectVMArgs(commandLine);
			commandLine.add(mainClassName);

			fLaunchedVM = exec(commandLine);
		} catch (IOException e) {
			throw new Error("Could not launch the VM because " + e.getMessage());
		}
	}

	private void injectVMArgs(Vector<String> commandLine) {
		if (fVmArgs != null) {
			// Example: "-Xmx256m,-Dx=1" adds two arguments, placed after the JDWP option and
			// before the main class name.
			String args[]= fVmArgs.split(",");
			for (int i = 0; i < args.length; i++) {
				commandLine.add(args[i]);
			}
		}
	}

	private Process exec(Vector<String> commandLine) throws IOException {
		System.out.println("command: "+commandLine);

		String[] vmString = new String[commandLine.size()];
		commandLine.toArray(vmString);
		return Runtime.getRuntime().exec(vmString);
	}

	/**
	 * Connect to the VM via a JDI AttachingConnector, retrying up to 10 times.
	 */
	private void connectToVM() {

		// This gives up to ten attempts. After each IOException it sleeps 200 ms, about two
		// seconds in total, which gives the child time to open its port. An
		// IllegalConnectorArgumentsException retries at once, with no sleep.
		for (int i= 0; i < 10; i++) {
			try {
				VirtualMachineManager manager = Bootstrap.virtualMachineManager();
				List<AttachingConnector> connectors = manager.attachingConnectors();
				if (connectors.size() == 0) {
					break;
				}
				// The first connector is the default, and any connector whose transport is
				// dt_socket replaces it, so the last such connector wins.
				AttachingConnector connector= connectors.get(0);
				for (AttachingConnector c : connectors) {
					if (c.transport().name().equals("dt_socket")) connector = c;
				}
				Map<String, Connector.Argument> args = connector.defaultArguments();

				args.get("port").setValue(String.valueOf(fBackEndPort));
				args.get("hostname").setValue("localhost");

				fVM = connector.attach(args);
				if (fVMTraceFlags != 0) {
					fVM.setDebugTraceMode(fVMTraceFlags);
				}
				break;

			} catch (IllegalConnectorArgumentsException e) {
			} catch (IOException e) {
				try {
					if (i == 9) {
						System.out.println("Could not contact the VM at localhost:" + fBackEndPort + ".");
					}
					Thread.sleep(200);
				} catch (InterruptedException e1) {
				}
			}
		}
		// When every attempt failed, the child's stderr is printed only if the child has already
		// exited; the child is then killed and an Error is thrown.
		if (fVM == null) {
			if (fLaunchedVM != null) {
				try {
					if (!(vmIsRunning())) {
						InputStream in= fLaunchedVM.getErrorStream();
						int read = -1;
						do {
							read= in.read();
							if (read != -1) {
								System.out.print((char) read);
							}
						} while (read != -1);
					}
				} catch (IOException e) {
				}
				killVM();
			}
			throw new Error("Could not contact the VM");
		}
	}

	void generateTrace(String[] classList, PrintWriter w) {
		eventThread = new EventThread(this.application, fVM, classList, w);
		// Requests are set while the VM is still suspended. Output is redirected before resume so
		// that the program's earliest output also reaches the console.
		eventThread.setEventRequests();
		eventThread.start();
		redirectOutput();
		fVM.resume();
    // This background thread waits for the event thread and both copy threads, so the constructor
    // returns without blocking.
    Thread th = new Thread(new Runnable(){
      public void run(){
        try {
			eventThread.join();
    		errThread.join(); /* Make sure output is forwarded */
	    	outThread.join(); /* before we exit */
        } catch (InterruptedException e) {}
      }
    });
    th.start();
	}

	void redirectOutput() {
		Process process= fLaunchedVM;

		/* Copy the remote VM's stderr and stdout to the console's
		 * stderr and stdout. */
		errThread = createPrintStreamThread(process.getErrorStream(), application.getFrame().getConsole().err);
		outThread = createPrintStreamThread(process.getInputStream(), application.getFrame().getConsole().out);
		errThread.start();
		outThread.start();
	 }

	/**
	 * Copies the stream in chunks of up to 1024 chars using the default charset until read returns
	 * -1 at end of stream. REConsole.waitUntilShown is called after each chunk. Any exception is
	 * printed and ends the thread.
	 */
	private static Thread createPrintStreamThread(final InputStream in, final PrintStream out) {
		return new Thread() {
			public void run() {
				try {
					InputStreamReader reader = new InputStreamReader(in);
					int nchar;
					char[] buf = new char[1024];
					while ( (nchar = reader.read(buf)) > 0) {
						// The copy is cut to the exact length because print(char[]) prints the
						// whole array, which would otherwise include stale chars from earlier
						// reads.
						char[] text = new char[nchar];
						System.arraycopy(buf, 0, text, 0, text.length);
					 out.print(text);
						REConsole.waitUntilShown();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};
	}

	/**
	 * Returns whether the VM that underlies the receiver is running.
	 *
	 * @return true if there is an underlying VM that is currently running,
	 *  false otherwise.
	 */
	 public boolean vmIsRunning() {
	 	boolean isRunning = false;
	 	try {
	 		if (fLaunchedVM != null) {
		 		fLaunchedVM.exitValue();
		 	}
	 	} catch (IllegalThreadStateException e){
	 		isRunning = true;
	 	}
	 	return isRunning;
	 }

	 public void killVM(){
	 	if (fLaunchedVM != null){
	 		fLaunchedVM.destroyForcibly();
	 	}

	 	 if (fLaunchedProxy != null){
	 		fLaunchedProxy.destroy();
	 	} 
	 }

	 /**
	  * firstTime makes the method-exit request be added once, no matter how many step calls
	  * follow.
	  */
	 private void setMethodExitRequest(){
		if(this.firstTime){
			this.firstTime = false;
			this.eventThread.setMethodExitEventRequest();
		}
	 }

	 /**
	  * Breakpoints are applied to the event thread just before resuming, so toggles made while the
	  * VM was paused take effect.
	  */
	 public void vmResume(){
		 this.eventThread.setBreakPoint();
		 this.fVM.resume();
	 }

	 /**
	  * EventThreadのステップ用リクエストがセットされ、
	  * VM Resume を実行
	  */
	 public void stepOver(){
		 this.setMethodExitRequest();
		 this.eventThread.setBreakPoint();
		 this.eventThread.addStepRunRequest(StepRequest.STEP_LINE, StepRequest.STEP_OVER);
		 this.vmResume();
	 }

	 /**
	  * Same sequence as stepOver but with STEP_INTO, so execution can stop on the first line
	  * inside a called method.
	  */
	 public void stepIn(){
		 this.setMethodExitRequest();
		 this.eventThread.setBreakPoint();
		 this.eventThread.addStepRunRequest(StepRequest.STEP_LINE, StepRequest.STEP_INTO);
		 this.vmResume();
	 }

	 /**
	  * Same sequence with STEP_OUT, which runs until the current frame returns to its caller.
	  */
	 public void stepOut(){
		 this.setMethodExitRequest();
		 this.eventThread.setBreakPoint();
		 this.eventThread.addStepRunRequest(StepRequest.STEP_LINE, StepRequest.STEP_OUT);
		 this.vmResume();
	 }
}
