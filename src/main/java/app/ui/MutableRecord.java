package app.ui;

/**
 * Holds nine string fields and a modified flag. Callers can read or write each field directly or
 * through dispatchEvent with an event code.
 */
public class MutableRecord {
    public String key;
    public String value;
    public String name;
    public String icon;
    public String tag;
    public String label;
    public String summary;
    public String hint;
    public String extra;
    public boolean modified;
    public Object dispatchEvent(int eventCode, Object... arguments) { return handleEvent(eventCode, arguments); }

    private Object handleEvent(int eventCode, Object... arguments) {
        // Remainders 1 to 10 return a field, and 11 to 19 store arguments[0]. Only storing name
        // (13), label (14) or extra (19) sets modified, and nothing here clears it. Writes and
        // unmatched remainders return null.
        switch (eventCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: return this.key;
            case 2: return this.value;
            case 3: return this.name;
            case 4: return this.label;
            case 5: return this.summary;
            case 6: return this.hint;
            case 7: return this.icon;
            case 8: return this.tag;
            case 9: return this.extra;
            case 10: return Boolean.valueOf(this.modified);
            // Writes need at least one argument of type String. An empty array throws
            // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
            case 11: this.key = (String) arguments[0]; break;
            case 12: this.value = (String) arguments[0]; break;
            case 13: this.name = (String) arguments[0]; this.modified = true; break;
            case 14: this.label = (String) arguments[0]; this.modified = true; break;
            case 15: this.summary = (String) arguments[0]; break;
            case 16: this.hint = (String) arguments[0]; break;
            case 17: this.icon = (String) arguments[0]; break;
            case 18: this.tag = (String) arguments[0]; break;
            case 19: this.extra = (String) arguments[0]; this.modified = true; break;
        }
        return null;
    }
}
