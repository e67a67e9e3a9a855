/*
 * Interface for objects that can switch logging on or off.
 */
package app.ui;

public interface ZipTask {

    default Object dispatch(int i, Object... args) {
        return null;
    }
    public void setLogging(boolean state);
}
