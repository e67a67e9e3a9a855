/*
 * Contract for objects driven by numeric op codes plus an integer mode.
 */
package app.ui;

public interface Dispatcher3 {
    public Object dispatch(int op, Object... params);

    public void setMode(int mode);

}
