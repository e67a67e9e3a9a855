/*
 * Runnable that logs a decoded message and then asks the host's homeActivityBase to run op 131. If
 * that call throws, it logs a second decoded prefix together with the exception message instead of
 * letting the exception propagate.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class StartupTask3 implements Runnable {

    public final UiThreadRunnable host;

    public StartupTask3(UiThreadRunnable host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return runStartupTask(op, args);
    }

    @Override
    public void run() {
        runStartupTask(314279);
    }

    private Object runStartupTask(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                String tag = MDApp.GLOBAL_TAG;
                // Both keys are the low 16 bits of SeedGenerator values XORed with constants. Each
                // output code point is the source value plus startKey plus its index minus endKey,
                // re-encoded with the same GlyphCodec.
                short startKey = (short) (SeedGenerator.nextInt() ^ 0x45f6);
                short endKey = (short) (SeedGenerator.nextInt() ^ 0x1a8d);
                // The array is sized by the source's char count, which is never less than its code
                // point count, so it always fits; new String uses only the first length entries.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    codes[length] = codec.encode(startKey + length + codec.decode(codePoint) - endKey);
                    length++;
                }
                IMDLog.push(tag, new String(codes, 0, length), 3);
                try {
                    host.homeActivityBase.dispatch(131);
                } catch (Exception e) {
                    String errorTag = MDApp.GLOBAL_TAG;
                    short errorKey = (short) (MersenneRandom.nextInt() ^ 0x24a9);
                    short errorOffset = (short) (MersenneRandom.nextInt() ^ 0x2aa5);
                    int[] errorCodes = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorLength = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Unlike the first message, this one adds the second key instead of
                        // subtracting it.
                        errorCodes[errorLength] = codec.encode(errorKey + errorLength + codec.decode(codePoint) + errorOffset);
                        errorLength++;
                    }
                    String msg = new String(errorCodes, 0, errorLength);
                    IMDLog.push(errorTag, msg + e.getMessage(), 5);
                }
                return null;
        }
        return null;
    }
}
