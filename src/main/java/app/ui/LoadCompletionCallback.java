/*
 * Callback contract with a completion notification plus a generic integer-coded dispatch entry.
 */
package app.ui;

public interface LoadCompletionCallback {

    public abstract void notifyDone();

    public abstract Object dispatch(int i, Object... args);
}
