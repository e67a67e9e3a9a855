package app.ui;

import java.util.HashMap;

// A table of named settings values that the code reads through int-coded calls. The keys arrive through the
// string-hiding helpers and stay as given (nothing is decoded): a lookup answers the stored value for the key,
// or the default the caller passes.
public class ObfuscatedStringTable extends NodeGroup {
    public String m_sGUID;
    private final HashMap<String, String> values = new HashMap<>();

    public HashMap<String, String> lookupTable() {
        return values;
    }

    public Object dispatch(int code, Object... args) {
        String key = args.length > 0 && args[0] != null ? args[0].toString() : null;
        String value = key != null ? values.get(key) : null;
        if (value == null && args.length > 1 && args[1] instanceof String) {
            return args[1];
        }
        return value;
    }
}
