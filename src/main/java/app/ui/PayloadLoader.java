package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class PayloadLoader {
    /** Payloads handed to the check workers, guarded by the list itself. */
    public static final List<byte[]> payloads = new ArrayList<>();

    public static int reviveStaleWorkers() {
        return RuntimeState.initCachedValue();
    }

    public static byte[] encryptPayload(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String unpackAndDecodeWithMask(String text, short mask) {
        return text;
    }

    public static int load() { return reviveStaleWorkers(); }
    public static int prepare() { return reviveStaleWorkers(); }
    public static int ensureLoaded() { return reviveStaleWorkers(); }
    public static int getInstance() { return reviveStaleWorkers(); }
    public static int stripNewlinesAndNullChar() { return reviveStaleWorkers(); }
    public static int forceUpdateIfNeeded() { return reviveStaleWorkers(); }
    public static int decodeToString() { return reviveStaleWorkers(); }
}
