/*
 * Runs the debugger's event loop for a target VM. setEventRequests must be called before the VM
 * first resumes, so that loading the target class calls setBreakPoint, which places one breakpoint
 * per marked Java line. Breakpoint hits and mapped step hits record the suspended thread and Java
 * line in REDebugManager and leave the VM suspended; other event sets are resumed here. Stepping
 * uses single-use step requests limited to the target class, plus a method-exit watch that drops
 * stepping once control leaves the class. Listeners are notified on the Swing event thread.
 */
package dalnetix.debugger;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.Location;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventIterator;
import com.sun.jdi.event.EventQueue;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.LocatableEvent;
import com.sun.jdi.event.MethodExitEvent;
import com.sun.jdi.event.StepEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.event.VMDisconnectEvent;
import com.sun.jdi.event.VMStartEvent;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.ClassPrepareRequest;
import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.EventRequestManager;
import com.sun.jdi.request.MethodExitRequest;
import com.sun.jdi.request.StepRequest;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import dalnetix.REApplication;
import dalnetix.REDebugManager;

/**
 * 対象VMのイベントを受け取り、ブレークポイントとステップで止まったことをデバッグマネージャに知らせる。
 * 止まったVMはそのまま止めておき、再開はVMConnectorが行う。
 */
public class EventThread extends Thread {

    private REApplication application;
    private VirtualMachine vm;
    /** ステップで止まらないクラス */
    private String[] excludes;
    /** デバッガ自身のエラーの出力先 */
    private PrintWriter writer;
    /** ステップ中だけ有効にする、対象クラスのメソッド終了の見張り */
    private MethodExitRequest methodExitRequest;

    public EventThread(REApplication application, VirtualMachine vm, String[] excludes, PrintWriter writer) {
        super("event-handler");
        this.application = application;
        this.vm = vm;
        this.excludes = excludes;
        this.writer = writer;
    }

    private REDebugManager manager() {
        return application.getDebugManager();
    }

    private EventRequestManager requests() {
        return vm.eventRequestManager();
    }

    /**
     * 最初のresumeの前に呼ぶ。対象クラスが読み込まれたらブレークポイントを置く。
     */
    public void setEventRequests() {
        // SUSPEND_ALL stops the VM when the target class loads, so breakpoints are in place before
        // its code runs; the run loop then resumes that set.
        ClassPrepareRequest request = requests().createClassPrepareRequest();
        request.addClassFilter(manager().getTargetClassName());
        request.setSuspendPolicy(EventRequest.SUSPEND_ALL);
        request.enable();
    }

    /**
     * 古いブレークポイントを消し、ブレークポイントDBでブレークポイントのあるJavaの行ごとに置き直す。
     * 対象クラスがまだ読み込まれていなければ何もしない。
     */
    public void setBreakPoint() {
        // Copies the list before deleting every existing breakpoint, so a reload starts from none.
        requests().deleteEventRequests(new ArrayList<BreakpointRequest>(requests().breakpointRequests()));
        BreakPointDB db = manager().getBreakPointDB();
        // Only the first loaded type with that name is used.
        List<ReferenceType> types = vm.classesByName(manager().getTargetClassName());
        // With no database or no loaded class, the old breakpoints stay removed and none are
        // added.
        if (db == null || types.isEmpty()) {
            return;
        }
        ReferenceType type = types.get(0);
        try {
            // The sorted set keeps each Java line once, even when the class has several locations
            // on that line.
            TreeSet<Integer> lines = new TreeSet<Integer>();
            for (Location location : type.allLineLocations()) {
                if (db.isBreakPointOfJavaFile(location.lineNumber())) {
                    lines.add(location.lineNumber());
                }
            }
            // 1行に複数の位置があれば最初の位置で止める
            for (int line : lines) {
                BreakpointRequest request = requests().createBreakpointRequest(type.locationsOfLine(line).get(0));
                request.setSuspendPolicy(EventRequest.SUSPEND_ALL);
                request.enable();
            }
        } catch (AbsentInformationException e) {
            // Thrown when the class has no line tables; the error is reported to the writer and no
            // breakpoints are set.
            e.printStackTrace(writer);
            writer.flush();
        }
    }

    /**
     * 対象クラスのメソッドの終了を見張る。ステップ中に対象クラスの一番外側のメソッドが終われば、
     * その先は対象クラスの外(起動部やAWT)なので、ステップ要求を消して普通に走らせる。
     * 見張るのはステップ要求がある間だけ。
     */
    public void setMethodExitEventRequest() {
        methodExitRequest = requests().createMethodExitRequest();
        // Created disabled, as JDI requests are; addStepRunRequest enables it and a hit disables
        // it.
        methodExitRequest.addClassFilter(manager().getTargetClassName());
        // Suspends only the exiting thread, long enough for run to inspect its frames before the
        // set is resumed.
        methodExitRequest.setSuspendPolicy(EventRequest.SUSPEND_EVENT_THREAD);
    }

    /**
     * 止まっているスレッドにステップ要求を置く(スレッドごとに1つ)。
     * @param size StepRequest.STEP_LINE など
     * @param depth StepRequest.STEP_OVER、STEP_INTO、STEP_OUT
     */
    public void addStepRunRequest(int size, int depth) {
        addStepRunRequest(manager().getSuspendedThread(), size, depth);
    }

    /** 止まるのは対象クラスの中だけ。ほかのクラスのメソッドには入らない */
    private void addStepRunRequest(ThreadReference thread, int size, int depth) {
        // JDI allows one step request per thread, so the old request is removed first.
        deleteStepRequests(thread);
        StepRequest request = requests().createStepRequest(thread, size, depth);
        request.addClassFilter(manager().getTargetClassName());
        for (String exclude : excludes) {
            request.addClassExclusionFilter(exclude);
        }
        // The count filter makes the request fire once and then expire, so each step needs a new
        // request.
        request.addCountFilter(1);
        request.setSuspendPolicy(EventRequest.SUSPEND_ALL);
        request.enable();
        // Stays off until setMethodExitEventRequest has been called.
        if (methodExitRequest != null) {
            methodExitRequest.enable();
        }
    }

    private void deleteStepRequests(ThreadReference thread) {
        // Iterates a copy because deleting changes the manager's list.
        for (StepRequest request : new ArrayList<StepRequest>(requests().stepRequests())) {
            if (request.thread().equals(thread)) {
                requests().deleteEventRequest(request);
            }
        }
    }

    public void run() {
        EventQueue queue = vm.eventQueue();
        try {
            while (true) {
                // Blocks until the VM sends the next event set.
                EventSet set = queue.remove();
                boolean suspend = false;
                for (EventIterator it = set.eventIterator(); it.hasNext();) {
                    Event event = it.nextEvent();
                    // A step that lands on a Java line mapped to no Dama line (0 or less) is not
                    // shown. A new step continues instead, and because suspend stays false the set
                    // is resumed.
                    if (event instanceof StepEvent && manager().getBreakPointDB()
                            .getDamaLineFromJavaLine(((StepEvent) event).location().lineNumber()) <= 0) {
                        // ダマ言語の行のないJavaの行(Java実行など)では止まらずに次の行へ進む
                        StepRequest step = (StepRequest) event.request();
                        // A step out that lands on such a line continues as a step over, so it
                        // stops at the caller's next mapped line instead of also leaving the
                        // caller.
                        addStepRunRequest(step.thread(), step.size(),
                                step.depth() == StepRequest.STEP_OUT ? StepRequest.STEP_OVER : step.depth());
                    } else if (event instanceof BreakpointEvent || event instanceof StepEvent) {
                        LocatableEvent located = (LocatableEvent) event;
                        // Clears any pending step for this thread, since a breakpoint can be hit
                        // mid-step, and stops watching method exits.
                        deleteStepRequests(located.thread());
                        if (methodExitRequest != null) {
                            methodExitRequest.disable();
                        }
                        manager().setSuspendedThread(located.thread());
                        // The stored position is the Java line number, not the Dama line.
                        manager().setSuspendedPosition(located.location().lineNumber());
                        suspend = true;
                    } else if (event instanceof ClassPrepareEvent) {
                        // The target class has just loaded, so breakpoints are placed while the VM
                        // is still suspended.
                        setBreakPoint();
                    } else if (event instanceof MethodExitEvent) {
                        ThreadReference thread = ((MethodExitEvent) event).thread();
                        // Frame 1 is the caller of the exiting method. With no caller, or a caller
                        // outside the target class, stepping ends and the thread runs on.
                        if (thread.frameCount() == 1 || !thread.frame(1).location().declaringType().name()
                                .equals(manager().getTargetClassName())) {
                            deleteStepRequests(thread);
                        }
                    } else if (event instanceof VMDeathEvent || event instanceof VMDisconnectEvent) {
                        // A death event fires stop and keeps reading until the disconnect, which
                        // fires stop again and ends the thread.
                        fire(REDebugManager.DEBUG_STOP);
                        if (event instanceof VMDisconnectEvent) {
                            return;
                        }
                    }
                }
                // A hit leaves the whole VM suspended until it is resumed from outside; any other
                // set is resumed here.
                if (suspend) {
                    fire(REDebugManager.DEBUG_SUSPEND);
                } else if (!(set.iterator().next() instanceof VMStartEvent)) {
                    // 起動時のVMStartEventはVMConnectorが再開する
                    set.resume();
                }
            }
        } catch (InterruptedException e) {
            // 終了
        } catch (VMDisconnectedException e) {
            // Raised when the connection drops while waiting, and handled like a disconnect event.
            fire(REDebugManager.DEBUG_STOP);
        } catch (Exception e) {
            // Any other failure is printed and ends the event loop.
            e.printStackTrace(writer);
            writer.flush();
        }
    }

    /** リスナーはSwingを触るので、イベントディスパッチスレッドで知らせる */
    private void fire(final String name) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Only DEBUG_SUSPEND maps to suspend; any other name is reported as stop.
                if (name.equals(REDebugManager.DEBUG_SUSPEND)) {
                    manager().fireDebugSuspend();
                } else {
                    manager().fireDebugStop();
                }
            }
        });
    }
}
