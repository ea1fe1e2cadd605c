/*
 * Encodes an outcome as a plain Object. A success is the value itself, and a failure is a b_2
 * wrapping a Throwable. a passes a value through unchanged, c tests for failure, and b extracts
 * the throwable or returns null for a success. p_2 builds and rethrows these failures.
 */
package f5;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class o_2 implements Serializable {
    public static final a_2 b = new a_2(null);

    public static final class b_2 implements Serializable {
        public final Throwable b;

        public b_2(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.b = exception;
        }

        @Override
        public boolean equals(Object other) {
            // Two failures are equal when their wrapped throwables are equal, so the same
            // exception wrapped twice compares equal.
            if ((other instanceof b_2) && Intrinsics.areEqual(this.b, ((b_2) other).b)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The constructor rejects null, so the wrapped throwable is never null here.
            return this.b.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.b + ")";
        }
    }

    public static Object a(Object value) {
        return value;
    }

    public static final Throwable b(Object result) {
        // Any b_2 instance counts as a failure, even one passed to a() as an ordinary value.
        if (result instanceof b_2) {
            return ((b_2) result).b;
        }
        return null;
    }

    public static final boolean c(Object result) {
        return result instanceof b_2;
    }

    public static final class a_2 {
        public a_2(DefaultConstructorMarker marker) {
            this();
        }

        private a_2() {
        }
    }
}
