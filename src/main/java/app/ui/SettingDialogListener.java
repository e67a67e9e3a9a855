/*
 * Dialog click listener that applies a settings choice to a SentenceReader. It logs the click,
 * writes a series of derived values back into the reader through its code dispatch, and then asks
 * an ActionCallback6 to refresh its view. Reads from the reader come before the writes that depend
 * on them, so the order of the dispatch calls matters.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.ref.WeakReference;

public class SettingDialogListener implements DialogInterface.OnClickListener {
    public final SentenceReader reader;
    public final WeakReference<ActionCallback6> listenerRef;
    public final ActionCallback6 listener;

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3890:
                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0xd50)), 3);
                // The reader's current value is turned into a string by a static lookup and stored
                // back. The first and second values below feed a second static lookup in the same
                // way.
                this.reader.dispatch(32214, (String) SentenceReader.dispatchStatic(373446, ((Integer) this.reader.dispatch(135205)).intValue()));
                int first = (Integer) this.reader.dispatch(90139);
                int second = (Integer) this.reader.dispatch(572992);
                this.reader.dispatch(611637, (String) SentenceReader.dispatchStatic(341259, first, second));
                // When TranslateHelper's flag is true, the stored text comes from a static string
                // array indexed by a value the reader returns; an out-of-range index throws.
                // Otherwise the text comes from a PageFormatHost.
                this.reader.dispatch(238232,
                        ((Boolean) TranslateHelper.dispatchStatic(482852)).booleanValue()
                                ?
                                ((String[]) SentenceReader.dispatchStatic(154553))[((Integer) this.reader.dispatch(25759)).intValue()]
                                : ((PageFormatHost) TranslateHelper.dispatchStatic(360529)).getText());
                this.reader.dispatch(218921, ((PageFormatHost) TranslateHelper.dispatchStatic(379845)).getText());
                // The weak reference is tried first. If it has been cleared, the callback passed
                // directly to the constructor is used instead.
                ActionCallback6 callback = (ActionCallback6) this.listenerRef.get();
                if (callback == null) {
                    callback = this.listener;
                }
                callback.refreshView();
                return null;
            default:
                return null;
        }
    }

    public SettingDialogListener(SentenceReader reader, WeakReference<ActionCallback6> weakReference,
                                 ActionCallback6 callback) {
        this.reader = reader;
        this.listenerRef = weakReference;
        this.listener = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        process(190592, dialog, position);
    }

    public Object invoke(int code, Object... args) {
        return process(code, args);
    }
}
