package app.ui;

import java.util.HashMap;

/** Where each opened attachment's viewer was left, by the attachment token the viewer is opened with. */
public class PageStateStore {
    private static PageStateStore instance;

    private final HashMap<String, PageState> states = new HashMap<>();

    public static synchronized PageStateStore getInstance() {
        if (instance == null) {
            instance = new PageStateStore();
        }
        return instance;
    }

    // The state kept for the token, or null when the attachment was not viewed before.
    public synchronized PageState find(String token) {
        return token == null ? null : states.get(token);
    }
}
