package app.ui;

// How ImageLoader sizes a decoded picture: FIT takes the default (medium) size of its list rows.
public final class ScaleMode {
    public static final int FIT = ListViewType.SIZE_MEDIUM;

    private ScaleMode() {
    }
}
