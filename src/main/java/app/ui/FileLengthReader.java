/*
 * Parses a value into an int array of set positions and stores it, with its length, on the given
 * TokenState. resolveIndex and dispatch both go through handleCall, whose case is chosen by the
 * opcode's remainder against a runtime-derived divisor.
 */
package app.ui;

public class FileLengthReader extends ValueParser {

    @Override
    public int resolveIndex(String value, TokenState view) {
        // If the opcode matches no case, handleCall returns null and this unboxing cast throws
        // NullPointerException.
        return (int) handleCall(508603, value, view);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }

    private Object handleCall(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String value = (String) args[0];
                TokenState view = (TokenState) args[1];
                // The whole int range is allowed, and the trailing true is passed through to the
                // parser.
                int[] parsed = (int[]) ValueParser.parseValue(366970, value, Integer.MIN_VALUE,
                        Integer.MAX_VALUE, true);
                view.bysetpos = parsed;
                view.bysetposCount = parsed.length;
                return 4096;
            }
        }
        return null;
    }
}
