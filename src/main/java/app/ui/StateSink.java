/*
 * A contract for objects that can be switched on or off; dispatch returns null by default.
 */
package app.ui;

public interface StateSink {
    default java.lang.Object dispatch(int msg, java.lang.Object... p) {
        return null;
    }
    public void setEnabled(boolean enabled);
}
