/*
 * Holds one ActivityLauncher4, created when the class loads and shared by every user of
 * SharedHolder.shared.
 */
package app.ui;

public class SharedHolder {
    public static final ActivityLauncher4 shared = new ActivityLauncher4();
}
