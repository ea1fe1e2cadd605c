package app.executor;

import io.realm.RealmAsyncTask;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Holds a submitted Future and its executor. The volatile flag makes a write from one thread
 * visible to the others.
 */
public final class CancellableTask implements RealmAsyncTask {

    private final Future future;
    private final ThreadPoolExecutor executor;
    private volatile boolean cancelled = false;

    public CancellableTask(Future future, ThreadPoolExecutor executor) {
        this.future = future; this.executor = executor;
    }

    /**
     * Cancels the task once: interrupts it if running and takes it out of the executor's queue.
     */
    @Override
    public void cancel() {
        if (cancelled) {
            return;
        }
        future.cancel(true);
        cancelled = true;
        executor.getQueue().remove(future);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
