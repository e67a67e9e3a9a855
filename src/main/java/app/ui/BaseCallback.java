package app.ui;

// Common parent of the list callbacks (ListItemCallback); callbacks are reached through dispatch.
public interface BaseCallback {
}
