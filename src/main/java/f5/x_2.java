/*
 * Implements Lazy with no locking and no volatile fields. The first getValue call runs the
 * initializer, stores the result in e and drops b, and later calls return e directly. Nothing
 * coordinates threads, so two first calls from different threads can each run the initializer.
 */
package f5;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;

public final class x_2 implements Lazy, Serializable {
    private Function0 b;
    private Object e;

    public x_2(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.b = initializer;
        this.e = UNINITIALIZED_VALUE.INSTANCE;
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
        // If the initializer throws, e stays unset and b is kept, so the next call runs it again.
        if (this.e == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 initializer = this.b;
            Intrinsics.checkNotNull(initializer);
            this.e = initializer.invoke();
            // b becomes null only after e is set, so checkNotNull never fails while e is unset.
            this.b = null;
        }
        return this.e;
    }

    @Override
    public String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
