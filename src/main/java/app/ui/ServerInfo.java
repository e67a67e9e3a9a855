package app.ui;

// The server side of an item: its title and its value there, read and set through int-coded calls.
public class ServerInfo {
    public String title;
    public String value;

    public Object handle(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return title;
            case 2:
                return value;
            case 6:
                title = (String) args[0];
                return null;
            case 7:
                value = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
