/*
 * ValueParser variant whose resolveIndex stores the given string into the TokenState's value field
 * and reports 2 through handleSet.
 */
package app.ui;

public class ValueAssigner extends ValueParser {

    public ValueAssigner() {
        super();
    }

    private Object handleSet(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1: {
                String value = (String) args[0];
                TokenState state = (TokenState) args[1];
                state.value = value;
                return 2;
            }
        }
        return null;
    }

    @Override
    public int resolveIndex(String value, TokenState state) {
        // An unmatched key makes handleSet return null, and the Integer unboxing here then throws
        // NullPointerException.
        return (Integer) handleSet(225331, value, state);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleSet(key, args);
    }
}
