/*
 * Declares a callback for label changes on a named field, plus a code-based dispatch entry.
 */
package app.ui;

public interface LabelChangeCallback {
    void onLabelChanged(String fieldName, String labelText);

    Object dispatch(int type, Object... params);
}
