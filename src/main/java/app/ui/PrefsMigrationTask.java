/*
 * Runs a cleanup and preferences migration on an AsyncTask worker thread. doInBackground passes
 * its params to handle. There one case initializes the database manager, closes the service hub's
 * database and clears the mail store. It then looks for a previous value in a named
 * SharedPreferences file and, if one exists, decrypts a stored value through the shared
 * CipherHelper, replaces both old entries with one new entry and, for external builds, copies a
 * configured mobile id into the app config. Another case re-enters through dispatch with the same
 * params, and the task's result is always null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class PrefsMigrationTask extends AsyncTask {

    public final StartupTask2 callback;

    /**
     * Re-enters handle with a new selector; one case of handle uses it to forward the params
     * array.
     */
    public Object dispatch(int control, Object... hU) {
        return handle(control, hU);
    }

    public PrefsMigrationTask(StartupTask2 startupTask2) {
        this.callback = startupTask2;
    }

    private Object handle(int ji, Object... hU) {
        Void result;
        // The selector is reduced modulo a value from RuntimeState.initCachedValue(), so which
        // case a selector reaches depends on that value; an unmatched result returns null.
        switch (ji % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Void[] params = (Void[]) hU[0];
                // These steps run in this fixed order on the worker thread, before any preference
                // is read.
                DatabaseManager.getInstance().init();
                ServiceHub.getInstance().closeDatabase(MDAppEX.getAppContext());
                String tag = MDAppEX.GLOBAL_TAG;
                short logKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbf8c);
                int[] logChars = new int["".length()];
                CharStream logStream = new CharStream("");
                int logIndex = 0;
                while (logStream.hasNext()) {
                    int code = logStream.nextChar();
                    GlyphMapper mapper = GlyphMapper.of(code);
                    logChars[logIndex] = mapper.charAt(mapper.indexOf(code) - (logKey + logIndex));
                    logIndex++;
                }
                IMDLog.push(tag, new String(logChars, 0, logIndex), 3);
                MailStore.getInstance().clearAll();
                Context appContext = MDApp.getAppContext();
                short prefsKey = (short) (XorShiftGenerator.nextInt() ^ 0x756b);
                int[] prefsChars = new int["".length()];
                CharStream prefsStream = new CharStream("");
                int prefsIndex = 0;
                while (prefsStream.hasNext()) {
                    int code = prefsStream.nextChar();
                    GlyphMapper mapper = GlyphMapper.of(code);
                    prefsChars[prefsIndex] = mapper.charAt(mapper.indexOf(code) - (prefsKey + prefsKey + prefsIndex));
                    prefsIndex++;
                }
                // The preference file name and the keys below are built at run time from keys
                // drawn from several number generators.
                SharedPreferences sharedPreferences = SafeSharedPreferences.getSharedPreferences(appContext,
                        new String(prefsChars, 0, prefsIndex));
                short prevKey = (short) (SplitMixGenerator.nextInt() ^ 0x4d1f);
                short prevKey1 = (short) (SplitMixGenerator.nextInt() ^ 0x29fc);
                int[] prevChars = new int["".length()];
                CharStream prevStream = new CharStream("");
                int prevIndex = 0;
                while (prevStream.hasNext()) {
                    int code = prevStream.nextChar();
                    GlyphMapper mapper = GlyphMapper.of(code);
                    prevChars[prevIndex] = mapper.charAt(mapper.indexOf(code) - (prevIndex * prevKey1 ^ prevKey));
                    prevIndex++;
                }
                String prevMob = new String(prevChars, 0, prevIndex);
                String fallback = "";
                // A missing or empty previous value means there is nothing to migrate: the task
                // only logs and leaves the preference file untouched.
                if (TextUtils.isEmpty(sharedPreferences.getString(prevMob, ""))) {
                    String emptyTag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffd1ec);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int code = stream.nextChar();
                        GlyphMapper mapper = GlyphMapper.of(code);
                        chars[index] = mapper.charAt(key + key + key + index + mapper.indexOf(code));
                        index++;
                    }
                    IMDLog.push(emptyTag, new String(chars, 0, index), 3);
                } else {
                    // Moves the stored value to a new key, decrypting it on the way.
                    String migrateTag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffff9246);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int code = stream.nextChar();
                        GlyphMapper mapper = GlyphMapper.of(code);
                        chars[index] = mapper.charAt(mapper.indexOf(code) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
                        index++;
                    }
                    IMDLog.push(migrateTag, new String(chars, 0, index), 3);
                    short storedKeySeed = (short) (XorShiftGenerator.nextInt() ^ 0x254e);
                    int[] storedChars = new int["".length()];
                    CharStream storedStream = new CharStream("");
                    int storedIndex = 0;
                    while (storedStream.hasNext()) {
                        int code = storedStream.nextChar();
                        GlyphMapper mapper = GlyphMapper.of(code);
                        int offset = mapper.indexOf(code);
                        storedChars[storedIndex] = mapper.charAt((KeyTable.KEYS[storedIndex % KeyTable.KEYS.length] ^ storedKeySeed + storedKeySeed + storedIndex) + offset);
                        storedIndex++;
                    }
                    String storedKey = new String(storedChars, 0, storedIndex);
                    String stored = sharedPreferences.getString(storedKey, "");
                    // The stored value goes to the shared CipherHelper with selector 51506 only
                    // when it is non-empty. Otherwise fallback is written, so the new key is
                    // created either way.
                    String decrypted = !TextUtils.isEmpty(stored) ? (String) CipherHolder.getInstance().dispatch(51506, stored) : fallback;
                    // Both old keys are removed and the new one written through one editor, so
                    // apply commits them together. apply updates memory at once, writes to disk
                    // asynchronously and reports no failure.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove(prevMob);
                    editor.remove(storedKey);
                    editor.putString(OffsetDecoder.decodeMasked("",
                            (short) (SeedGenerator.nextInt() ^ 0xffffcf6d)), decrypted);
                    editor.apply();
                    // Reached only after a migration happened, so a file with no previous value
                    // never updates the mobile id, even in an external build.
                    if (AppConfig.IS_EXTERNAL_APP) {
                        String mobileId = IConfigApp.getInstance()
                                .getString(PairDecoder.decode("", (short) (LcgGenerator.nextInt() ^ 0xffffd363),
                                (short) (LcgGenerator.nextInt() ^ 0xffffe2c2)));
                        // A configured id equal to the constant built here is only logged; any
                        // other non-empty id is stored with setMobileId, and an empty one is
                        // ignored.
                        if (MixDecoder.decode("", (short) (LcgGenerator.nextInt() ^ 0xffffc0f6), (short) (LcgGenerator.nextInt() ^ 0xffffed14))
                                .equals(mobileId)) {
                            IMDLog.push(MDAppEX.GLOBAL_TAG,
                                    ShiftDecoder.decode("",
                                    (short) (LcgGenerator.nextInt() ^ 0xffffcd3a), (short) (LcgGenerator.nextInt() ^ 0xffff91fe)), 3);
                        } else if (!TextUtils.isEmpty(mobileId)) {
                            IMDLog.push(MDAppEX.GLOBAL_TAG,
                                    TableDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8053)), 3);
                            IConfigApp.getInstance().setMobileId(mobileId);
                        }
                    }
                }
                result = null;
                break;
            }
            case 3:
                // Requires hU[0] to be a Void array and casts the forwarded result to Void, which
                // can only be null.
                result = (Void) dispatch(122323, new Object[]{(Void[]) (Object[]) hU[0]});
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return (Object) handle(90135, new Object[]{params});
    }
}
