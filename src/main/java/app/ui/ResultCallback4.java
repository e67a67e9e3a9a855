/*
 * Callback contract that reports failure with an int code, or success.
 */
package app.ui;

public interface ResultCallback4 {
    void onFail(int code);
    void onSuccess();
    Object dispatch(int opcode, Object... params);
}
