/*
 * Runs tasks on a fixed-size pool whose workers wait on resumeCondition before each task while the
 * paused flag is set. The pool size is computed once at class load from the CPU count. Tasks
 * passed to submitWrapped run at background thread priority.
 */
package app.executor;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class PausableThreadPool extends ThreadPoolExecutor {
    
    /**
     * For example, 4 cpu directories give 9 threads; create uses this value for both the core and
     * the maximum size.
     */
    private static final int corePoolSize = computeCorePoolSize();

    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumeCondition = pauseLock.newCondition();
    private boolean paused;

    private PausableThreadPool(int corePoolSize, int maximumPoolSize) {
        // Core size equals maximum size and the queue holds 100 tasks, so a submission made while
        // every thread is busy and the queue is full is rejected by the default policy.
        super(corePoolSize, maximumPoolSize, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(100));
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        pauseLock.lock();
        try {
            while (paused) {
                resumeCondition.await();
            }
        } catch (InterruptedException e) {
            // Restores the worker's interrupt flag; the wait loop is left and the task still runs.
            thread.interrupt();
        } finally {
            pauseLock.unlock();
        }
    }

    private static int computeCorePoolSize() {
        // Falls back to availableProcessors when sysfs yields nothing, and returns 1 if that count
        // is also non-positive.
        int cores = countMatchingFiles("/sys/devices/system/cpu/", "cpu[0-9]+");

        if (cores <= 0) {
            cores = Runtime.getRuntime().availableProcessors();
        }

        if (cores <= 0) {
            return 1;
        }

        return (2 * cores + 1);
    }

    private static int countMatchingFiles(String root, final String regex) {
        final Pattern pattern = Pattern.compile(regex);

        File[] matching;

        try {
            matching = new File(root).listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String fileName = pathname.getName();
                    return pattern.matcher(fileName).matches();
                }
            });
        } catch (SecurityException e) {
            return 0;
        }

        // listFiles returns null when root is not a readable directory.
        if (matching == null) {
            return 0;
        }

        return matching.length;
    }

    public static PausableThreadPool create() {
        return new PausableThreadPool(corePoolSize, corePoolSize);
    }

    public static PausableThreadPool createSingleThread() {
        return new PausableThreadPool(1, 1);
    }
    
    public Future submitWrapped(Runnable runnable) {
        return super.submit(new PriorityRunnable(runnable));
    }
}
