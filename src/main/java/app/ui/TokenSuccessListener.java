/*
 * Handles a successful task result as a string. It logs the string behind a generated prefix and
 * compares it with a generated reference string. On a match it asks the reader to act directly.
 * Otherwise it looks the string up as a LocaleLanguages entry and passes that entry's language
 * index to the reader. In both cases the string is then shown through the status sink.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class TokenSuccessListener implements OnSuccessListener {
    public final SentenceReader reader;
    public final StatusSink status;

    public Object dispatch(int i, Object... objArr) {
        return handleSuccess(i, objArr);
    }

    @Override
    public void onSuccess(Object token) {
        handleSuccess(139651, token);
    }

    public TokenSuccessListener(SentenceReader sentReader, StatusSink s) {
        this.reader = sentReader;
        this.status = s;
    }

    private Object handleSuccess(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 1: {
                // The result is cast to String, so this path expects a String result.
                String str = (String) objArr[0];
                String str2 = MDApp.GLOBAL_TAG;
                short logMask = (short) (JniBridgePart2.initCachedValue() ^ 0xffffffa0);
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logIndex = 0;
                while (logReader.hasNext()) {
                    int ch = logReader.next();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    // Here + binds tighter than ^. Each value is therefore lowered by
                    // MaskTable.masks[i mod length] ^ (logMask + i); for i = 0 that is masks[0] ^
                    // logMask.
                    logCodes[logIndex] = mapper.fromValue(mapper.toValue(ch) - (MaskTable.masks[logIndex % MaskTable.masks.length] ^ logMask + logIndex));
                    logIndex++;
                }
                String logPrefix = new String(logCodes, 0, logIndex);
                IMDLog.push(str2, new StringBuilder(logPrefix).append(str).toString(), 3);
                short compareMask = (short) (SeedGenerator.nextInt() ^ 0x15c6);
                int[] compareCodes = new int["".length()];
                CodePointReader compareReader = new CodePointReader("");
                int compareIndex = 0;
                while (compareReader.hasNext()) {
                    int ch = compareReader.next();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int value = mapper.toValue(ch);
                    // The XOR again covers the whole sum compareMask + compareMask + compareIndex.
                    // Here the result is added to the character value rather than subtracted.
                    compareCodes[compareIndex] = mapper.fromValue((MaskTable.masks[compareIndex % MaskTable.masks.length] ^ compareMask + compareMask + compareIndex) + value);
                    compareIndex++;
                }
                // A mismatch means the string is resolved as a locale to pick a language index.
                // The Integer the reader returns is unboxed and discarded, so only the call's
                // effects matter.
                if (!new String(compareCodes, 0, compareIndex).equals(str)) {
                    ((Integer) SentenceReader.dispatchStatic(38665, this.reader, ((LocaleLanguages) SentenceReader.dispatchStatic(128798, str)).getLanguageIndex())).intValue();
                } else {
                    this.reader.dispatch(180285);
                }
                // Runs after either branch, so the status always shows the raw result string.
                this.status.showStatus(str);
                break;
            }
            case 4453: {
                // Case 4453 casts its first argument to String and sends it back through the
                // public dispatch with another code. A non-String argument throws
                // ClassCastException here.
                dispatch(386281, (String) objArr[0]);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
