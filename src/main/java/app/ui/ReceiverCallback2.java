/*
 * A callback interface that receives an int type with a String id, plus a generic numeric
 * dispatch.
 */
package app.ui;

public interface ReceiverCallback2 {
    Object dispatch(int action, Object... args);

    void onReceived(int type, String id);
}
