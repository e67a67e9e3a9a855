/*
 * Receives a status code with a message; dispatch defaults to returning null, so implementers need
 * only onStatus.
 */
package app.ui;

public interface ResultCallback7 {

    void onStatus(int status, String msg);

    default Object dispatch(int i, Object... objArr) {
        return null;
    }
}
