/*
 * Mutable holder of an enabled flag, a selected flag and a label, readable through an
 * integer-coded dispatch whose remainder picks the field. invokeAction is an alias for dispatch,
 * the booleans come back boxed, and unmatched codes return null.
 */
package app.ui;

public class StyleState {

    public boolean enabled;

    public boolean selected;

    public String label;

    public StyleState(boolean enabled, boolean selected, String label) {
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
    }

    public Object dispatch(int i, Object... args) {
        return readField(i, args);
    }

    private Object readField(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: return this.label;
            case 2: return this.enabled;
            case 3: return this.selected;
        }
        return null;
    }

    public Object invokeAction(int i, Object... args) {
        return dispatch(i, args);
    }
}
