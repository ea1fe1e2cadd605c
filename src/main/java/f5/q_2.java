package f5;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy holder where racing threads may each run the initializer. Only the first value stored is
 * kept, and every thread returns that value.
 */
final class q_2 implements h_2, Serializable {
    public static final a_2 j = new a_2(null);
    // Updates field "e" by name
    private static final AtomicReferenceFieldUpdater m = AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "e");
    private volatile q5.a_2 b;
    /**
     * Must stay volatile and named e for updater m, or class loading fails.
     */
    private volatile Object e;
    private final Object f;

    public static final class a_2 {
        public a_2(r5.g_2 marker) {
            this();
        }

        private a_2() {
        }
    }

    public q_2(q5.a_2 initializer) {
        r5.l_2.f(initializer, "initializer");
        this.b = initializer;
        u_2 uninitialized = u_2.a;
        this.e = uninitialized;
        this.f = uninitialized;
    }

    public boolean a() {
        if (this.e != u_2.a) {
            return true;
        }
        return false;
    }

    @Override
    public Object getValue() {
        Object value = this.e;
        u_2 uninitialized = u_2.a;
        if (value != uninitialized) {
            return value;
        }
        q5.a_2 initializer = this.b;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            // A thread that loses this race drops its own result and returns the winner's value.
            if (m.compareAndSet(this, uninitialized, newValue)) {
                // Cleared only after a value is stored. If invoke throws, the initializer stays
                // for the next call.
                this.b = null;
                return newValue;
            }
        }
        return this.e;
    }

    @Override
    public String toString() {
        // Does not force initialization. It reports the value only if one is already set.
        if (a()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
