/*
 * Declares an opcode-keyed dispatch taking variable arguments, plus a no-argument reset.
 */
package app.ui;

public interface MailCallback {
    Object dispatch(int opcode, Object... args);

    void reset();
}
