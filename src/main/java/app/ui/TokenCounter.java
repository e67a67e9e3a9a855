/*
 * A ValueParser whose resolveIndex parses the text into the given TokenState's codes and length
 * and returns 32.
 */
package app.ui;

public class TokenCounter extends ValueParser {
    private Object handle(int event, Object... args) {
        int code = event % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 1: {
                String encoded = (String) args[0];
                TokenState token = (TokenState) args[1];

                // The array from ValueParser.parseValue is assigned to token.codes and its length
                // to token.length in one expression, so the two agree. The returned 32 does not
                // depend on the input.
                token.length = (token.codes = (int[]) ValueParser.parseValue(366970, encoded, 0, 59, true)).length;
                return 32;
            }
            default:{
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handle(event, args);
    }
    public TokenCounter() {
    }


    @Override
    public int resolveIndex(String text, TokenState state) {
        return (int) handle(334777, text, state);
    }
}
