/*
 * ValueParser that parses a token as an int over the full int range and stores it on the
 * TokenState. A negative result is logged together with the raw token and replaced by 1.
 * resolveIndex forwards to dispatch, whose parsing case returns 4.
 */
package app.ui;

import android.util.Log;

public class PositiveIntParser extends ValueParser {

    @Override
    public Object dispatch(int methodId, Object... parameters) {
        switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                String rawToken = (String) parameters[0];
                TokenState parserState = (TokenState) parameters[1];

                // The allowed range is the whole int span, so only the sign check below limits the
                // stored value.
                parserState.parsedValue = (Integer) ValueParser.parseValue(57945, rawToken, Integer.MIN_VALUE, Integer.MAX_VALUE, true);

                // Zero is kept; only values below 0 are replaced. For example, -5 becomes 1, while
                // 0 stays 0.
                if(parserState.parsedValue < 0){

                    Log.d((String) TokenState.dispatchStatic(25757), new StringBuilder(HashUtil.decodeText("",
                            (short) (PadKey.value() ^ 0xffff8c26), (short) (PadKey.value() ^ 0xffff836a))).append(rawToken).toString());

                    parserState.parsedValue = 1;
                }

                return 4;

            default:
                return null;
        }
    }

    @Override
    public int resolveIndex(String value, TokenState parserState) {
        return (Integer) dispatch(392719, value, parserState);
    }

    public PositiveIntParser() {}

    /**
     * The marker is ignored; this constructor only runs the no-argument one.
     */
    public PositiveIntParser(AccessMarker marker) {
        this();
    }
}
