package app.ui;

/** The state of the viewer's pages: INITIAL before the first page is laid out, IDLE when nothing moves. */
public enum LoadState {
    INITIAL, IDLE
}
