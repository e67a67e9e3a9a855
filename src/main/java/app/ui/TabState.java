package app.ui;

// The selected tab of the main screen, shared by the screens that ask for it.
public final class TabState {
    private static final TabState instance = new TabState();

    private int selectedIndex;

    public static TabState getInstance() {
        return instance;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
