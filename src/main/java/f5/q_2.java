/*
 * Implements Lazy in a way that lets several threads run the initializer at once but keeps only
 * the first stored result. getValue reads the volatile e and, if it is still unset, runs b and
 * publishes the result with a compare-and-set through the updater m. A thread that loses the race
 * discards its own result and returns the winner's. The winner then sets b to null so the
 * initializer can be garbage-collected.
 */
package f5;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;

final class q_2 implements Lazy, Serializable {
    public static final a_2 j = new a_2(null);
    // Updates field "e" by name
    private static final AtomicReferenceFieldUpdater m = AtomicReferenceFieldUpdater.newUpdater(q_2.class, Object.class, "e");
    private volatile Function0 b;
    private volatile Object e;
    private final Object f;

    public static final class a_2 {
        public a_2(DefaultConstructorMarker marker) {
            this();
        }

        private a_2() {
        }
    }

    public q_2(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.b = initializer;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        this.e = uninitialized;
        this.f = uninitialized;
    }

    @Override
    public boolean isInitialized() {
        if (this.e != UNINITIALIZED_VALUE.INSTANCE) {
            return true;
        }
        return false;
    }

    @Override
    public Object getValue() {
        Object value = this.e;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        Function0 initializer = this.b;
        // A null b means another thread has already won and cleared b after setting e, so e
        // already holds the value.
        if (initializer != null) {
            // If the initializer throws, e stays unset and b remains, so a later call tries again.
            Object newValue = initializer.invoke();
            if (m.compareAndSet(this, uninitialized, newValue)) {
                this.b = null;
                return newValue;
            }
        }
        return this.e;
    }

    @Override
    public String toString() {
        // Checking first means printing never triggers initialization.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
