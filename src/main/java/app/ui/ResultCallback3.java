/*
 * Callback contract with success, failure and cancel outcomes plus op-code dispatch.
 */
package app.ui;

public interface ResultCallback3 {
    void onSuccess(String result);

    void onFailure(String error);

    void onCancel();

    Object dispatch(int opCode, Object... args);
}
