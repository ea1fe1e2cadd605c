/*
 * Defines a ClassCastException subtype whose only constructor takes a message.
 */
package f5;

public class t_2 extends ClassCastException {
    public t_2(String message) {
        super(message);
    }
}
