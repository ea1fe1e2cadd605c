package app.data;

import com.google.android.gms.tasks.Task;

public interface Identifiable {

    /**
     * Both methods return a Task.
     */
    Task getId();

    Task load(boolean forceRefresh);
}
