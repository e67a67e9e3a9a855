/*
 * Callback contract for an hour and minute change, plus a generic op-code dispatch.
 */
package app.ui;

public interface TimeChangeCallback
{
    public void onTimeChangeListener(int hour, int minute);
    public Object dispatch(int op, Object... args);
}
