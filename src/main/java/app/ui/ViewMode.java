package app.ui;

/** The way the page viewer shows its memo layers; the viewer answers it for event 83883. */
public enum ViewMode {
    FLOATING
}
