package f5;

import java.io.Serializable;

/**
 * Lazy holder with no locking or volatile fields. Use it from one thread only, because concurrent
 * first calls are not coordinated.
 */
public final class x_2 implements h_2, Serializable {
    private q5.a_2 b;
    private Object e;

    public x_2(q5.a_2 initializer) {
        r5.l_2.f(initializer, "initializer");
        this.b = initializer;
        this.e = u_2.a;
    }

    public boolean a() {
        if (this.e != u_2.a) {
            return true;
        }
        return false;
    }

    @Override
    public Object getValue() {
        if (this.e == u_2.a) {
            q5.a_2 initializer = this.b;
            r5.l_2.c(initializer);
            this.e = initializer.invoke();
            // Dropped after the first successful run. A throwing initializer is kept and retried.
            this.b = null;
        }
        return this.e;
    }

    @Override
    public String toString() {
        if (a()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
