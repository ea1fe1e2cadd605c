/*
 * Stand-in for Realm (io.realm), whose native core does not load on a desktop JVM: an in-memory
 * store under Realm's API names. Written from the app's callers with only the members they use;
 * it is not the library's code.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm's {@code Realm}: an in-memory object store under Realm's API names. Each
 * {@link RealmConfiguration} name has one store for the life of the app; objects are kept as
 * they are (so objects found by a query are "live": changing them inside a transaction changes the
 * store). Writes need a transaction, one writer at a time; a failed transaction puts the stored
 * object lists back as they were when it began.
 */
public class Realm implements Closeable {

    /**
     * Callback run inside a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);

        /** Called on the caller's looper after an async transaction committed. */
        interface OnSuccess {
            void onSuccess();
        }

        /** Called on the caller's looper after an async transaction failed. */
        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The data of one configuration name. */
    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
        long schemaVersion;

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;
    private Map<Class<?>, List<Object>> rollback;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Must run before any instance is opened; the default configuration is then the default name
     * at schema version 0 until another is set.
     */
    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        synchronized (LOCK) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (applicationContext != app) {
                // Realm keeps its files in the app's data: another application instance (a fresh
                // install, as each test of the host starts one) starts with no stored objects.
                STORES.clear();
                applicationContext = app;
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    private static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    /**
     * Opens the store of the configuration's name, creating it at the configuration's schema
     * version. A store left at an older version needs {@link #migrateRealm} first.
     */
    private static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            Store store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new Store(configuration.getSchemaVersion());
                STORES.put(configuration.getRealmFileName(), store);
            } else if (store.schemaVersion < configuration.getSchemaVersion()) {
                throw new io.realm.exceptions.RealmMigrationNeededException(configuration.getRealmFileName(),
                        "Migration is required due to schema version change from " + store.schemaVersion
                                + " to " + configuration.getSchemaVersion() + ".");
            }
            return new Realm(configuration, store);
        }
    }

    /**
     * Runs the configuration's migration on a store kept at an older schema version. A store that
     * does not exist yet cannot be migrated, as with Realm's files.
     */
    public static void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            Store store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.getRealmFileName());
            }
            if (store.schemaVersion >= configuration.getSchemaVersion()) {
                return;
            }
            RealmMigration migration = configuration.getMigration();
            if (migration == null) {
                throw new io.realm.exceptions.RealmMigrationNeededException(configuration.getRealmFileName(),
                        "RealmMigration must be provided.");
            }
            migration.migrate(new DynamicRealm(new RealmSchema()), store.schemaVersion, configuration.getSchemaVersion());
            store.schemaVersion = configuration.getSchemaVersion();
        }
    }

    // ---- transactions ----

    private void beginTransaction() {
        checkIfValid();
        store.writeLock.lock();
        synchronized (store) {
            rollback = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : store.objects.entrySet()) {
                rollback.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    private void commitTransaction() {
        checkInTransaction();
        rollback = null;
        store.writeLock.unlock();
    }

    private void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.objects.clear();
            store.objects.putAll(rollback);
        }
        rollback = null;
        store.writeLock.unlock();
    }

    private boolean isInTransaction() {
        return rollback != null;
    }

    /**
     * Runs the transaction on this thread; if it throws, the transaction is cancelled and the
     * exception is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The transaction runs on its own Realm instance of the same store; the callbacks are
     * delivered later through the calling thread's looper (Realm refuses callbacks on a thread
     * without one). The in-memory store needs no background thread, so the transaction itself
     * has run when this returns. Cancelling the task drops the callbacks not yet delivered.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Looper looper = Looper.myLooper();
        if ((onSuccess != null || onError != null) && looper == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction with callback are not supported.");
        }
        final AtomicBoolean cancelled = new AtomicBoolean(false);
        Throwable failure = null;
        Realm bgRealm = new Realm(configuration, store);
        try {
            bgRealm.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            bgRealm.close();
        }
        final Throwable error = failure;
        if (looper != null && (onSuccess != null || onError != null)) {
            new Handler(looper).post(() -> {
                if (cancelled.get()) {
                    return;
                }
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                }
            });
        }
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled.set(true);
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }
        };
    }

    // ---- objects ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object itself and returns it.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            List<Object> list = store.objects.get(object.getClass());
            if (list == null) {
                list = new ArrayList<>();
                store.objects.put(object.getClass(), list);
            }
            if (!containsSame(list, object)) {
                list.add(object);
            }
        }
        return object;
    }

    /**
     * Returns detached copies (field by field) that later changes do not write back.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyFromRealm(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.objects.clear();
        }
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    // ---- used by RealmQuery ----

    @SuppressWarnings("unchecked")
    <E> List<E> snapshot(Class<E> clazz) {
        checkIfValid();
        synchronized (store) {
            List<Object> list = store.objects.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) list);
        }
    }

    private static boolean containsSame(List<Object> list, Object object) {
        for (Object o : list) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
