/*
 * Holds name, value and label strings, reached through a selector switch that gets or sets each
 * field and a static switch that reads them from a passed instance.
 */
package app.ui;

public class LabelHolder2 {
    public String name;
    public String value;
    public String label;

    public Object dispatch(int selector, Object... args) { return accessField(selector, args); }

    private Object accessField(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1: return name;
            case 2: return label;
            case 3: return value;
            // Setters cast args[0] to String and return null, the same result as an unmatched
            // selector.
            case 4: name = (String) args[0]; return null;
            case 5: label = (String) args[0]; return null;
            case 6: value = (String) args[0]; return null;
            default: return null;
        }
    }

    public static Object getNameField(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 7: return ((LabelHolder2) args[0]).name;
            case 8: return ((LabelHolder2) args[0]).label;
            case 9: return ((LabelHolder2) args[0]).value;
            default: return null;
        }
    }
}
