/*
 * Process-wide client that turns outgoing messages into numbered requests and hands them to a
 * MessengerConnection. Each send returns a Task that completes when the request does. getInstance
 * builds a single shared instance with a one-thread scheduled executor. Every request passes
 * through enqueue, which replaces the connection when the current one refuses a send.
 */
package ipc;

import tasks.Task;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient
{
    private static MessengerIpcClient instance;


    private final Context appContext;
    private final ScheduledExecutorService executor;
    private MessengerConnection requestQueue;
    private int nextId;

    MessengerIpcClient(Context context, ScheduledExecutorService executor)
    {
        this.requestQueue = new MessengerConnection(this, null);
        this.nextId = 1;
        this.executor = executor;
        // Only the application context is kept, so the singleton holds no shorter-lived context
        // such as an activity.
        this.appContext = context.getApplicationContext();
    }

    static Context getAppContext(MessengerIpcClient client)
    {
        return client.appContext;
    }

    public static synchronized MessengerIpcClient getInstance(Context context)
    {
        if (instance==null)
        {
            common.ExecutorSetup.init();
            instance = new MessengerIpcClient(
                    context,
            Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new concurrent.NamedThreadFactory("MessengerIpcClient")))
            );
        }
        return instance;
    }

    static ScheduledExecutorService getExecutor(MessengerIpcClient client)
    {
        return client.executor;
    }

    /**
     * Ids start at 1 and rise by one per call with no reset; after Integer.MAX_VALUE the int wraps
     * to negative values.
     */
    private final synchronized int nextRequestId()
    {
        return nextId++;
    }

    /**
     * Both methods synchronize on the same monitor, so replacing requestQueue cannot race another
     * enqueue.
     */
    private final synchronized Task enqueue(IpcRequest request)
    {
        // Level 3 is Log.DEBUG.
        if ( Log.isLoggable("MessengerIpcClient", 3) )
        {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }

        // The current connection refuses new requests once it is closing, so open a fresh one
        if ( !(requestQueue.send(request)) ) {
            MessengerConnection queue = new MessengerConnection(this, null);
            requestQueue = queue;
            queue.send(request);
        }

        // The task comes from the request itself, so callers get the same task whichever
        // connection took the request.
        return request.taskSource.getTask();
    }

    /**
     * The id is drawn before the request is built, and the resulting task completes on an
     * acknowledgement rather than on returned data.
     */
    public final Task sendOneWay(int what, Bundle data)
    {
        return enqueue(new OneWayRequest(nextRequestId(), what, data));
    }

    public final Task sendRequest(int what, Bundle data)
    {
        return enqueue(new BundleRequest(nextRequestId(), what, data));
    }
}
