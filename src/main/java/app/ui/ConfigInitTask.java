/*
 * An AsyncTask whose background step, when an IConfigApp instance exists, writes one debug and one
 * warning log line and stores 0 under a configuration key. doInBackground passes its parameters to
 * dispatch, which forwards to initConfig; the code's remainder picks the working branch, and case
 * 4 re-dispatches with another code. The task returns 0 whether or not a configuration instance
 * was found.
 */
package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class ConfigInitTask extends AsyncTask<Void, Void, Integer> {
    public final LogCleanupReceiver host;

    public ConfigInitTask(final LogCleanupReceiver activity) {
        this.host = activity;
    }

    /**
     * Delegates to the one-argument constructor; marker is not stored.
     */
    public ConfigInitTask(final LogCleanupReceiver activity, Object marker) {
        this(activity);
    }

    @Override
    public Integer doInBackground(Void... params) {
        // params is wrapped in a new Object[] so the Void[] arrives as the single element b[0]
        // instead of being spread as the varargs array itself.
        return (Integer)this.dispatch(296152, new Object[]{params});
    }

    private Object initConfig(int a, Object... b) {
        // The remainder by 0x2d86ed1b ^ RuntimeState.initCachedValue() selects the case; an
        // unmatched remainder returns null, which doInBackground passes on as a null Integer.
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Void[] params = (Void[]) b[0];
                // Nothing below changes ret, so both the stored setting and the return value are
                // 0.
                int ret = 0;
                IConfigApp config = IConfigApp.getInstance();
                // With no configuration instance nothing is logged or stored, but 0 is still
                // returned.
                if(config != null) {
                    String logTag = MDApp.GLOBAL_TAG;
                    short logKey = (short) (RuntimeState.initCachedValue() ^ 0xffffda1c);
                    short logStep = (short) (RuntimeState.initCachedValue() ^ 0xfffff08a);
                    int[] logChars = new int["".length()];
                    CodePointCursor logCursor = new CodePointCursor("");
                    int logLength = 0;
                    while (logCursor.hasNext()) {
                        int codePoint = logCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // Since + binds tighter than ^, the key term is KEYS[i % length] ^ (2 *
                        // logKey + i * logStep), then added to the code point value; the modulo
                        // wraps the table, so with 4 entries index 5 would use KEYS[1].
                        logChars[logLength] = codec.fromValue((KeyTable.KEYS[logLength % KeyTable.KEYS.length] ^ logKey + logKey + logLength * logStep) + value);
                        logLength++;
                    }
                    // Sent to IMDLog under MDApp.GLOBAL_TAG with level argument 3.
                    IMDLog.push(logTag, new String(logChars, 0, logLength), 3);

                    short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa6e6);
                    int[] tagChars = new int["".length()];
                    CodePointCursor tagCursor = new CodePointCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code point value is raised by twice tagKey plus its index, for
                        // example tagKey + tagKey + 4 at index 4.
                        tagChars[tagLength] = codec.fromValue(tagKey + tagKey + tagLength + codec.toValue(codePoint));
                        tagLength++;
                    }
                    String warnTag = new String(tagChars, 0, tagLength);

                    short messageKey = (short) (OffsetSeed.value() ^ 0xffff9af9);
                    int[] messageChars = new int["".length()];
                    CodePointCursor messageCursor = new CodePointCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Three times messageKey plus the index is subtracted, so index 0
                        // subtracts 3 * messageKey.
                        messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    Log.w(warnTag, new String(messageChars, 0, messageLength));

                    short settingKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcedb);
                    short settingStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa000);
                    int[] settingChars = new int["".length()];
                    CodePointCursor settingCursor = new CodePointCursor("");
                    int settingLength = 0;
                    while (settingCursor.hasNext()) {
                        int codePoint = settingCursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Subtracts KEYS[i % length] ^ (i * settingStep + settingKey), with the
                        // addition done before the XOR.
                        settingChars[settingLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[settingLength % KeyTable.KEYS.length] ^ settingLength * settingStep + settingKey));
                        settingLength++;
                    }
                    // Stores ret, which is 0, under the rebuilt key.
                    config.setInt(new String(settingChars, 0, settingLength), ret);
                }
                return ret;
            }
            case 4: {
                // Casts b[0] back to Void[] and runs the dispatcher again with code 302587.
                return (Integer) this.dispatch(302587, new Object[]{(Void[]) (Object[]) b[0]});
            }
        }
        return null;
    }

    public Object dispatch(int a, Object... b) {
        return this.initConfig(a, b);
    }
}
