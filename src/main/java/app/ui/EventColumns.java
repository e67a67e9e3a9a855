package app.ui;

/** Where the optional columns of the event projection stand, once the projection is built. */
public final class EventColumns {
    public static int stateColumn = -1;
    public static int linkColumn = -1;

    private EventColumns() {
    }
}
