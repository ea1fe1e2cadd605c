package app.executor;

import io.realm.G_2;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Holds a submitted Future and its executor. The volatile flag makes a write from one thread
 * visible to the others.
 */
public final class CancellableTask implements G_2 {

    private final Future future;
    private final ThreadPoolExecutor executor;
    private volatile boolean cancelled = false;

    public CancellableTask(Future future, ThreadPoolExecutor executor) {
        this.future = future; this.executor = executor;
    }
}
