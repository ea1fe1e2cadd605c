/*
 * Defines a final RuntimeException subtype whose only constructor takes a message.
 */
package f5;

public final class v_2 extends RuntimeException {
    public v_2(String message) {
        super(message);
    }
}
