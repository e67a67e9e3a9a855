package app.ui;

// The display modes of the schedule gallery: the preview mode sends the selected items as they are.
public final class GalleryAdapter {
    public static final ActionMode2 MODE_PREVIEW = ActionMode2.DEFAULT;

    private GalleryAdapter() {
    }
}
