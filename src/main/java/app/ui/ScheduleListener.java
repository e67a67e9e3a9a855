/*
 * Contract for an object that dispatches calls by code and can be reset.
 */
package app.ui;

public interface ScheduleListener {
    Object dispatch(int i, Object... objArr);

    void reset();
}
