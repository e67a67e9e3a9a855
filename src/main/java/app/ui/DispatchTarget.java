/*
 * Contract for objects that route work through a numeric key dispatcher and also accept an int
 * value.
 */
package app.ui;

public interface DispatchTarget {
    Object dispatch(int jobKey, Object... args);

    void applyValue(int value);
}
