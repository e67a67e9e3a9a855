/*
 * A callback interface that receives an item id together with a date-and-time format string, plus
 * a generic numeric dispatch.
 */
package app.ui;

public interface DateTimeListener {
    void OnUpdateDateAndTimeItem(String itemId, String dateTimeFormat);

    Object dispatch(int action, Object... args);
}
