/*
 * Checked exception carrying only a message, which is passed unchanged to Exception.
 */
package app.ui;

public class ScheduleException extends Exception {

    public ScheduleException(String string) {
        super(string);
    }
}
