package app.ui;

import java.util.HashMap;

// Holds values read by code (codes are reduced by the shared runtime key, as in the other dispatchers).
// Built with a text (the language in use) it formats the texts it is given; the plain form returns them as they are.
public class ValueHolder {
    private final HashMap<Integer, Object> values = new HashMap<>();
    public String text;

    public ValueHolder() {
    }

    public ValueHolder(String text) {
        this.text = text;
    }

    public Object lookup(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        if (args.length > 0) {
            return args[0];
        }
        return values.containsKey(op) ? values.get(op) : "";
    }
}
