package app.ui;

// State shared by the screens that host a result dialog; one instance, reached as HostState.INSTANCE.
public final class HostState {
    public static final HostState INSTANCE = new HostState();

    private HostState() {
    }
}
