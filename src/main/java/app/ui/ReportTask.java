/*
 * Background task that writes a built text value into CacheStore under the title given at
 * construction, with no progress or result. doInBackground forwards its parameters to runTask with
 * a fixed code. dispatch forwards any code, and its other case re-enters dispatch with a different
 * code carrying the same parameters.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;

public class ReportTask extends AsyncTask<Void, String, Void> {
    public final RecipientList callback;
    /**
     * Passed as the third argument to CacheStore.store.
     */
    public final String title;

    public ReportTask(RecipientList callback, String title) {
        this.callback = callback;
        this.title = title;
    }

    public Object dispatch(int i, Object... os) {
        return runTask(i, os);
    }

    @Override
    public Void doInBackground(Void... voids) {
        return (Void) runTask(199581, new Object[]{voids});
    }

    private Object runTask(int i, Object... os) {
        Void result;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    Void[] params = (Void[]) os[0];
                    // Uses the shared CacheStore instance and the application Context, so the
                    // write does not depend on any activity.
                    CacheStore cacheStore = CacheStore.getInstance();
                    Context appContext = MDApp.getAppContext();
                    short base = (short) (SplitMixGenerator.nextInt() ^ 0xffff9b4a);
                    short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffd1e3);
                    // Decodes the obfuscated string constant
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is lowered by base plus its index and then raised by
                        // offset.
                        codePoints[count] = codec.intToChar(codec.charToInt(ch) - (base + count) + offset);
                        count++;
                    }
                    String value = new String(codePoints, 0, count);
                    result = null;
                    // The second store argument is null; the task returns null because it produces
                    // no result.
                    cacheStore.store(appContext, null, title, value);
                    break;
                }
            case 3:
                result = (Void) dispatch(605173, new Object[]{(Void[]) os[0]});
                break;
            default:
                return null;
        }
        return result;
    }
}
