/*
 * Lowers the running thread to background priority, then runs the wrapped task; the priority is
 * not restored afterwards.
 */
package app.executor;

import android.os.Process;

public class PriorityRunnable implements Runnable {
    
    private final Runnable task;

    PriorityRunnable(Runnable runnable) {
        task = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
