/*
 * Contract for mail UI objects: a refresh hook plus integer-coded dispatch.
 */
package app.ui;

public interface MailDispatchable {
    void refresh();

    Object dispatch(int code, Object... args);
}
