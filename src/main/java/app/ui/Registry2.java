/*
 * Registry that maps names to FeedParser handlers and keeps one default handler, shared through a
 * static instance. getInstance returns that instance for its matching code. The instance's
 * dispatch entry looks up, stores or reads handlers depending on the reduced code.
 */
package app.ui;

import java.util.HashMap;

public class Registry2 {
    public static Registry2 instance = new Registry2();
    /**
     * put replaces any earlier parser under the same key, and looking up an absent name returns
     * null.
     */
    public HashMap<String, FeedParser> handlers = new HashMap<>();
    public HashMap<String, FeedParser> listeners = new HashMap<>();
    public FeedParser defaultHandler = null;

    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }

    public static Object getInstance(int i, Object... args) {
        // The shared instance comes back only for the matching remainder; any other code yields
        // null.
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 7:
                return instance;
            default:
                return null;
        }
    }

    private Object handleCall(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 1:
                String name = (String) args[0];
                return this.handlers.get(name);
            case 2:
                return this.defaultHandler;
            case 3:
                String key = (String) args[0];
                FeedParser parser = (FeedParser) args[1];
                this.handlers.put(key, parser);
                // The store cases break to the shared return null, so a write never reports the
                // value it replaced.
                break;
            case 4:
                FeedParser handler = (FeedParser) args[0];
                this.defaultHandler = handler;
                break;
            default:
                return null;
        }

        return null;
    }
}
