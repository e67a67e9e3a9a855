package app.ui;

// Stand-in for the outside usage-metrics service (the analytics SDK the app reports screen use to): the app runs
// as a device without that service, so nothing is sent and there is nothing to flush.
public final class TelemetryPublisher {
    private TelemetryPublisher() {
    }

    public static void flushMetrics() {
    }
}
