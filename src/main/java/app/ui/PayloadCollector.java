package app.ui;

// Another name for the string-hiding helpers' runtime, in the form its callers use: the same call as
// PayloadLoader.reviveStaleWorkers (texts stay as given).
public final class PayloadCollector {
    private PayloadCollector() {
    }

    public static int collectAssets() {
        return PayloadLoader.reviveStaleWorkers();
    }
}
