/*
 * Extends FidoDiscoverTask to act when the task ends. If its activity is an AccountBaseActivity
 * marked blocked, it logs, opens PasswordChangeActivity with the main title as an extra, and
 * finishes the current screen. Either way it then drops its activity reference. handle also serves
 * a progress case and passes other codes to the superclass.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class ReturnToMainTask extends FidoDiscoverTask {
    private Object handle(int n, Object... args) {
        try {
            int code = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 2:
                    // The superclass progress step runs before the blocked check.
                    super.reportProgress((Void) args[0]);
                    // Only a blocked account screen is sent to password change. Other activities
                    // just lose the reference below.
                    if (this.activity instanceof AccountBaseActivity && ((AccountBaseActivity) this.activity).isBlocked) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffff8d88);
                        // The log text is built one code point at a time from the source string,
                        // the key, the position and the shared KEYS table.
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int offset = mapper.toCode(codePoint);
                            chars[count] = mapper.fromCode((DecodeKeys.KEYS[count % DecodeKeys.KEYS.length] ^ key + key + count) + offset);
                            count++;
                        }
                        IMDLog.push(tag, new String(chars, 0, count), 3);
                        Intent intent = new Intent(this.activity, PasswordChangeActivity.class);
                        String title = this.activity.getString(R.string.main_title_mysingle);
                        short extraKey = (short) (SeedGenerator.nextInt() ^ 0x6d9a);
                        int[] extraChars = new int["".length()];
                        CodePointReader extraReader = new CodePointReader("");
                        int extraCount = 0;
                        while (extraReader.hasNext()) {
                            int codePoint = extraReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            extraChars[extraCount] = mapper.fromCode(extraKey + extraCount + mapper.toCode(codePoint));
                            extraCount++;
                        }
                        // The extra key is built the same way with its own key, and the title
                        // string is its value.
                        intent.putExtra(new String(extraChars, 0, extraCount), title);
                        Activity activity = this.activity;
                        PayloadLoader.reviveStaleWorkers();
                        activity.startActivity(intent);
                        // The current screen is finished after the new one starts, so going back
                        // does not return to the blocked screen.
                        this.activity.finish();
                    }
                    // Cleared in every path of this case, so the finished task keeps no activity
                    // alive.
                    this.activity = null;
                    break;
                case 4:
                    reportProgress((Void) args[0]);
                    break;
                default:
                    // Other codes go to FidoDiscoverTask.dispatch with the reduced code, not the
                    // original one.
                    return super.dispatch(code, args);
            }
            return null;
        } catch (Throwable t) {
            // rethrow lets checked exceptions from the cases pass out unwrapped.
            throw rethrow(t);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onPostExecute(Object obj) {
        handle(103012, obj);
    }

    @Override
    public void reportProgress(Void voidR) {
        handle(12878, voidR);
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
