package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

// The recipients of a mail as the server checked them: the entries, the server's result code and the
// named values it sent along.
public class RecipientGroup {
    public int resultCode;
    public final ArrayList<RecipientEntry> entries = new ArrayList<>();
    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, String> valueMap = new HashMap<>();

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 16: // size
                return entries.size();
            case 17: // entry at index
                return entries.get((Integer) args[0]);
            default:
                return null;
        }
    }
}
