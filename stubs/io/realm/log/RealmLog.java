// Stand-in for the Realm database library (in-memory replacement): holds the log level.
package io.realm.log;

public final class RealmLog {
    private static volatile int level = 4;

    private RealmLog() {
    }

    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    public static int getLevel() {
        return level;
    }
}
