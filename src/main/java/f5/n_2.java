/*
 * Holds a pair of nullable values that cannot be changed after construction. Equality and hashing
 * depend on both values, and toString prints them as "(first, second)".
 */
package f5;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class n_2 implements Serializable {
    private final Object b;
    private final Object e;

    public n_2(Object first, Object second) {
        this.b = first;
        this.e = second;
    }

    public final Object a() {
        return this.b;
    }

    public final Object b() {
        return this.e;
    }

    /**
     * Returns the same field as a(), and d() returns the same field as b().
     */
    public final Object c() {
        return this.b;
    }

    public final Object d() {
        return this.e;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof n_2)) {
            return false;
        }
        n_2 pair = (n_2) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument.
        if (Intrinsics.areEqual(this.b, pair.b) && Intrinsics.areEqual(this.e, pair.e)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object first = this.b;
        int i = 0;
        // The hash is 31 times the first hash plus the second, with null counting as 0; hashes 1
        // and 2 give 31 + 2 = 33.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.e;
        if (second != null) {
            i = second.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "(" + this.b + ", " + this.e + ")";
    }
}
