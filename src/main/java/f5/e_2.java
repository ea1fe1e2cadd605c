/*
 * Defines a NullPointerException subtype whose only constructor takes a message.
 */
package f5;

public class e_2 extends NullPointerException {
    public e_2(String message) {
        super(message);
    }
}
