package app.ui;

/** The lifecycle steps EnumSwitchMap's switch map is built over. */
public enum LifecycleState {
    CREATE, CONDITION_INIT, START;

    public static LifecycleState[] states() {
        return values();
    }
}
