/*
 * Marker contract whose processEntry is a no-op unless an implementer overrides it.
 */
package app.ui;

public interface ScheduleMarker {
    default void processEntry(String str) {
    }

}
