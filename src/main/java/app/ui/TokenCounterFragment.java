/*
 * Fills a TokenState's month list. dispatch routes the remainder 1 to resolveIndex, which asks
 * ValueParser.callParser (code 366970) to parse the text within 1 to 12, stores the array and its
 * length, and returns 2048.
 */
package app.ui;

public class TokenCounterFragment extends ValueParser {
    @Override  // app.ui.ValueParser
    public Object dispatch(int index, Object... args) {
        switch (index % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return resolveIndex((String) args[0], (TokenState) args[1]);
            default:
                return null;
        }
    }

    @Override  // app.ui.ValueParser
    public int resolveIndex(String text, TokenState state) {
        state.bymonth = (int[]) ValueParser.callParser(366970, text, 1, 12, false);
        state.bymonthCount = state.bymonth.length;
        return 2048;
    }
}
