package app.ui;

// Performance trace marks of the screens (PerfTracer.dispatch(code) where a screen starts building its
// view). Stand-in for a build without a performance-trace service: the marks are accepted and dropped.
public final class PerfTracer {
    private PerfTracer() {
    }

    public static Object dispatch(int code, Object... args) {
        return null;
    }
}
