/*
 * A Runnable that shows a notice text on UrgentNoticeActivity. If showNotice throws an Exception,
 * it logs the error message at level 5 and then calls the activity's static dispatch with key
 * 257631. The activity and text are fixed at construction. run goes through invoke, where only
 * remainder 5255 acts.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SafeInvokeTask implements Runnable {
    public final UrgentNoticeActivity activity;
    public final String notice;

    public Object dispatch(int key, Object... args) {
        return invoke(key, args);
    }

    @Override
    public void run() {
        invoke(327155);
    }

    public SafeInvokeTask(UrgentNoticeActivity activity, String notice) {
        this.activity = activity;
        this.notice = notice;
    }

    private Object invoke(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Only Exception is caught, so an Error thrown by showNotice still propagates out
                // of run.
                try {
                    activity.showNotice(notice);
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    // decodes the log prefix
                    short seed = (short) (MaskSeed.value() ^ 0x3fa5);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is raised by the seed plus its index.
                        codes[length] = codec.encode(seed + length + codec.decode(codePoint));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    // A null exception message is appended as the text "null" by StringBuilder.
                    IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                    // This fallback runs only after the failure has been logged.
                    UrgentNoticeActivity.dispatchStatic(257631, activity);
                }
                return null;
            default:
                return null;
        }
    }
}
