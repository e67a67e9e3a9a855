/*
 * Holds one Controller instance shared by every caller, created once when the class is first
 * loaded.
 */
package app.ui;

public class MeetingDefaults {
    public static final Controller defaults = new Controller();
}
