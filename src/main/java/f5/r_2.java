package f5;

import java.io.Serializable;

/**
 * Double-checked lazy holder. The initializer runs under lock f until one run returns.
 */
final class r_2 implements h_2, Serializable {
    private q5.a_2 b;
    private volatile Object e;
    private final Object f;

    public r_2(q5.a_2 initializer, Object lock) {
        r5.l_2.f(initializer, "initializer");
        this.b = initializer;
        this.e = u_2.a;
        if (lock == null) {
            lock = this;
        }
        this.f = lock;
    }

    public r_2(q5.a_2 initializer, Object lock, int mask, r5.g_2 marker) {
        // Bit 2 of mask discards the lock argument, so the holder locks on itself.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean a() {
        if (this.e != u_2.a) {
            return true;
        }
        return false;
    }

    @Override
    public Object getValue() {
        Object value;
        Object current = this.e;
        u_2 uninitialized = u_2.a;
        if (current == uninitialized) {
            synchronized (this.f) {
                // Re-read under the lock, because another thread may have stored a value in the
                // meantime.
                value = this.e;
                if (value == uninitialized) {
                    q5.a_2 initializer = this.b;
                    r5.l_2.c(initializer);
                    value = initializer.invoke();
                    // Stored before b is cleared. If invoke throws, both stay unchanged and the
                    // next call retries.
                    this.e = value;
                    this.b = null;
                }
            }
            return value;
        }
        return current;
    }

    @Override
    public String toString() {
        if (a()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
