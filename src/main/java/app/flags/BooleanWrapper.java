/*
 * Holds one boolean, fixed at construction, as a U4.a_2.
 */
package app.flags;

public final class BooleanWrapper implements U4.a_2 {

    private final boolean value;

    public BooleanWrapper(boolean value) {
        this.value = value;
    }
}
