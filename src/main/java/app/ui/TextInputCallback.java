/*
 * Callback receiving changed search text and a boolean, plus opcode dispatch.
 */
package app.ui;

public interface TextInputCallback {
    void onSearchTextChanged(CharSequence text, boolean commit);

    Object dispatch(int opcode, Object... args);
}
