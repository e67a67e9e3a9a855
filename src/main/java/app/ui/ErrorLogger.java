/*
 * Handles a refresh for a lookup card. It asks the SharedDataStore instance to turn the card's
 * subtitle into a result string. It then logs a line built from a decoded prefix, the subtitle, a
 * decoded infix and that result, and passes the result to LookupCardFragment2 through its static
 * dispatcher. refresh and dispatch both run logAndRun, whose case is chosen by the code modulo a
 * value derived from RuntimeState.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ErrorLogger implements Dispatchable10 {
    public final LookupCardFragment2 source;

    public ErrorLogger(LookupCardFragment2 source) {
        this.source = source;
    }

    @Override
    public void refresh() {
        logAndRun(393275);
    }

    @Override
    public Object dispatch(int code, Object... message) {
        return logAndRun(code, message);
    }

    private Object logAndRun(int code, Object... n) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 557:
                // The store is obtained by a static dispatch call and is then asked, with the
                // subtitle, for the string that is both logged and handed on below.
                String result = (String) ((SharedDataStore) SharedDataStore.dispatchStatic(64395)).dispatch(412035, this.source.lookupInfo.subtitle);

                // Decodes the text placed before the subtitle in the log line.
                short prefixSeed = (short) (StringKeyMask.value() ^ 0xf84);
                short prefixStep = (short) (StringKeyMask.value() ^ 0x62fe);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is decoded, lowered by its position times prefixStep XOR
                    // prefixSeed, and re-encoded. The buffer holds one int per source char, which
                    // is enough for the number of code points.
                    prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixLength * prefixStep ^ prefixSeed));
                    prefixLength++;
                }
                StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.source.lookupInfo.subtitle);

                // Decodes the text placed between subtitle and result in the log line.
                short infixSeed = (short) (StringKeyBias.value() ^ 0xffffe96b);
                int[] infixChars = new int["".length()];
                CodePointReader infixReader = new CodePointReader("");
                int infixLength = 0;
                while (infixReader.hasNext()) {
                    int codePoint = infixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each decoded code point has three times infixSeed plus its position added
                    // before it is re-encoded.
                    infixChars[infixLength] = codec.encode(infixSeed + infixSeed + infixSeed + infixLength + codec.decode(codePoint));
                    infixLength++;
                }
                // The line is pushed under the global app tag with level 3, before the fragment is
                // updated.
                IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(infixChars, 0, infixLength)).append(result).toString(), 3);
                // The fragment itself and the result are passed together to the fragment's static
                // dispatcher.
                LookupCardFragment2.dispatchStatic(219200, this.source, result);
                return null;
            default:
                return null;
        }
    }
}
