/*
 * Pairs an int code with a text. dispatch returns the text in one case and the boxed code in
 * another, chosen by the reduced operation id, and returns null for any other id.
 */
package app.ui;

public class KeyedValue {
    public int code;
    public String text;
    private Object read(int opId, Object... operands) {
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return text;
            case 2:
                return code;
            default:
                return null;
        }
    }

    public KeyedValue(int code1, String text2) {
        code = code1;
        text = text2;
    }

    public Object dispatch(int opId, Object... operands) {
        return read(opId, operands);
    }
}
