/*
 * Callback contract: success with no data, failure with an integer code, and an integer-coded
 * dispatch.
 */
package app.ui;

public interface ResultCallback2 {

    public abstract Object dispatch(int i, Object... args);

    public abstract void onFail(int i);

    public abstract void onSuccess();
}
