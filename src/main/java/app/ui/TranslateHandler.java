/*
 * Handles messages for a ViewCallback. While the callback's fragment is still attached to an
 * activity, it asks TranslateFragment, through a static dispatch, to act on the setting_translate
 * string resource.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;

public class TranslateHandler extends Handler {
    public final ViewCallback viewCallback;

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        select(244646, message);
    }

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so this object
     * must be built on a thread that has one.
     */
    public TranslateHandler(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    private Object select(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) objArr[0];
                if (viewCallback.fragment.getActivity() != null) {
                    TranslateFragment.dispatchStatic(135742, viewCallback.fragment, R.string.setting_translate);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
