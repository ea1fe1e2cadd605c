/*
 * Creates the 2.2.0 version that f_2 stores in its static n.
 */
package f5;

final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public static final f_2 a() {
        return new f_2(2, 2, 0);
    }
}
