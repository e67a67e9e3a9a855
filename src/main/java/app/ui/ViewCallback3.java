/*
 * Callback contract with a completion signal, a typed message with a title, and code-based
 * dispatch.
 */
package app.ui;

public interface ViewCallback3 {

    Object dispatch(int action, Object... args);

    void onFinished();

    void onMessage(int type, String title);
}
