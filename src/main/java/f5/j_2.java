/*
 * Chooses a Lazy implementation by thread-safety mode. SYNCHRONIZED gives r_2, which locks.
 * PUBLICATION gives q_2, which lets initializers race and keeps the first stored result. NONE
 * gives x_2, which has no coordination.
 */
package f5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

abstract class j_2 {
    public static Lazy a(l_2 mode, Function0 initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                // Mask 2 tells r_2 to ignore the lock argument, so the instance locks on itself.
                return new r_2(initializer, null, 2, null);
            case PUBLICATION:
                return new q_2(initializer);
            case NONE:
                return new x_2(initializer);
            default:
                // Reached only if l_2 has a constant that this switch does not handle.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same locking variant as the SYNCHRONIZED case.
     */
    public static Lazy b(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new r_2(initializer, null, 2, null);
    }
}
