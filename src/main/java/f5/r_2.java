/*
 * Implements Lazy with double-checked locking. The first getValue call that finds e unset takes
 * the lock, checks again, and runs the initializer, so the initializer runs at most once. Later
 * calls read the volatile e without locking. The lock is the object passed in, or the instance
 * itself when that object is null.
 */
package f5;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;

final class r_2 implements Lazy, Serializable {
    private Function0 b;
    private volatile Object e;
    private final Object f;

    public r_2(Function0 initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.b = initializer;
        this.e = UNINITIALIZED_VALUE.INSTANCE;
        if (lock == null) {
            lock = this;
        }
        this.f = lock;
    }

    public r_2(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Bit 2 in mask means the lock argument was left out, so null is passed and the instance
        // locks on itself.
        this(initializer, (mask & 2) != 0 ? null : lock);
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
        Object value;
        Object current = this.e;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current == uninitialized) {
            synchronized (this.f) {
                // Re-reads e under the lock, because another thread may have finished initializing
                // while this one waited.
                value = this.e;
                if (value == uninitialized) {
                    Function0 initializer = this.b;
                    Intrinsics.checkNotNull(initializer);
                    // If this throws, e and b are unchanged and the lock is released, so a later
                    // call retries.
                    value = initializer.invoke();
                    this.e = value;
                    // b is cleared only after e is set, so b is non-null whenever e is unset and
                    // the check above cannot fail.
                    this.b = null;
                }
            }
            return value;
        }
        return current;
    }

    @Override
    public String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
