// Stand-in for the analytics agent the compose screen reports page events to: this build carries
// no analytics agent, so an event is taken and goes nowhere.
package runtime;

public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(int eventCode) {
    }
}
