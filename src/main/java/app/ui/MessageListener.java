/*
 * Callback contract that takes a subject and a count. Its default dispatch ignores every message
 * and returns null.
 */
package app.ui;

public interface MessageListener {
    public void onResult(String subject, int count);

    default Object dispatch(int messageType, Object... args) {
        return null;
    }
}
