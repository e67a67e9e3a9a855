package app.ui;

/**
 * The extra data a launcher entry carries along (LauncherItem keeps it as its data holder and hands
 * it back unchanged); nothing reads members of it.
 */
public class LauncherItemData {
}
