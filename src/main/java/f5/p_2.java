/*
 * Builds failure results for o_2 and rethrows them. a wraps a throwable in o_2.b_2, and b returns
 * normally for a success or throws the stored throwable unchanged.
 */
package f5;

import kotlin.jvm.internal.Intrinsics;

public abstract class p_2 {
    public static final Object a(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new o_2.b_2(exception);
    }

    public static final void b(Object result) {
        if (!(result instanceof o_2.b_2)) {
            return;
        }
        throw sneakyThrow(((o_2.b_2) result).b);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the generic cast is erased, checked throwables escape without being declared;
        // the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
