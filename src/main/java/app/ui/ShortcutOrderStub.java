package app.ui;

public class ShortcutOrderStub {
    // Empty stub class
}
