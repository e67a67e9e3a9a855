/*
 * Immutable pair of strings read back through dispatch, whose op-code remainder picks which one is
 * returned.
 */
package app.ui;

/**
 * Holds two labels.
 */
public class LabelPair2 {
    public final String firstLabel;
    public final String secondLabel;

    public LabelPair2(String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public Object dispatch(int op, Object... args) {
        return getLabel(op, args);
    }

    private Object getLabel(int op, Object... args) {
        Object result = null;
        // Remainder 2 gives firstLabel, 1 gives secondLabel, and any other remainder gives null;
        // the divisor depends on RuntimeState.initCachedValue().
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                result = firstLabel;
                break;
            case 1:
                result = secondLabel;
                break;
            default:
                return null;
        }
        return result;
    }


}
