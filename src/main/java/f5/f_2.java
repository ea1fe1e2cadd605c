/*
 * Represents a three-part version whose parts must each lie in 0..255. The constructor checks the
 * parts and packs them into one int, j, and comparison, equality and hashing all use only that
 * int. toString rebuilds the dotted text from the three stored parts. The static n holds the
 * version built by g_2, which is 2.2.0.
 */
package f5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class f_2 implements Comparable {
    public static final a_2 m = new a_2(null);

    public static final f_2 n = g_2.a();

    private final int b;

    private final int e;

    private final int f;

    private final int j;

    public f_2(int major, int minor, int patch) {
        this.b = major;
        this.e = minor;
        this.f = patch;
        this.j = c(major, minor, patch);
    }

    // Packs the three components into one int, one byte each
    private final int c(int major, int minor, int patch) {
        // A part of 256 or more would spill into the next byte, and a negative part would corrupt
        // the packing, so both are rejected with IllegalArgumentException.
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch).toString());
        }
        // Example: 2.2.0 gives (2 << 16) + (2 << 8) + 0 = 131072 + 512 = 131584, and distinct
        // valid triples never produce the same int.
        return (major << 16) + (minor << 8) + patch;
    }

    public int a(f_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Packed values lie between 0 and 16777215, so the subtraction cannot overflow and its
        // sign gives the order; 2.2.0 minus 2.1.9 gives 131584 - 131337 = 247, a positive result.
        return this.j - other.j;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException when the argument is not an f_2.
        return a((f_2) obj);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        f_2 version = o instanceof f_2 ? (f_2) o : null;
        if (version == null || this.j != version.j) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.j;
    }

    @Override
    public String toString() {
        return this.b + "." + this.e + "." + this.f;
    }

    public static final class a_2 {
        public a_2(DefaultConstructorMarker marker) {
            this();
        }

        private a_2() {
        }
    }
}
