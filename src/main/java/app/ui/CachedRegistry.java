package app.ui;

// Another name for the string-hiding helpers' runtime, in the form its callers use: the same call as
// PayloadLoader.reviveStaleWorkers (texts stay as given).
public final class CachedRegistry {
    private CachedRegistry() {
    }

    public static int reviveStaleWorkers() {
        return PayloadLoader.reviveStaleWorkers();
    }
}
