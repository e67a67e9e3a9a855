/*
 * Parses a digit string into hour values stored on a TokenState, reached through resolveIndex,
 * which hands a fixed op code to a private switch selected by op modulo a runtime-derived divisor.
 */
package app.ui;

public class ByteSequenceTokenizer extends ValueParser {
    public ByteSequenceTokenizer() {}

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    @Override
    public int resolveIndex(String digits, TokenState tokenState) {
        return (int)dispatchInternal(25753, digits, tokenState);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                String text = (String)args[0];
                TokenState state = (TokenState)args[1];
                // The parser is given bounds 0 and 23 and the flag true; byhourCount is set from
                // the resulting array's length right after.
                state.byhour = (int[]) ValueParser.parseValue(366970, text, 0, 23, true);
                state.byhourCount = state.byhour.length;
                return Integer.valueOf(64);
        }
        return null;
    }
}
