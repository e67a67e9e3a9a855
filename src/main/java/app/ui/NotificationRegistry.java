package app.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Ids of the pushed items this process already holds a notification for; one instance for the process. */
public final class NotificationRegistry {
    private static final NotificationRegistry instance = new NotificationRegistry();
    private final Set<String> ids = Collections.synchronizedSet(new HashSet<>());

    public static NotificationRegistry getInstance() {
        return instance;
    }

    public boolean contains(String id) {
        return ids.contains(id);
    }
}
