package app.ui;

public final class ViewHelper {
}
