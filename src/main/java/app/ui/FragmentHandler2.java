/*
 * Handles result messages for an EditorActionHandler on behalf of a fragment. For messages whose
 * what is 225, it reads an integer result from the message bundle. A result of 0 or -4 each goes
 * back to EditorActionHandler, and any other value shows an internal-error toast. handleMessage
 * and dispatch both reach processMessage.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class FragmentHandler2 extends Handler {
    public final EditorActionHandler listener;
    public final Fragment fragment;
    public FragmentHandler2(EditorActionHandler listener, Fragment fragment) {
        this.listener = listener;
        this.fragment = fragment;
    }

    public Object dispatch(int what, Object... args) {
        return processMessage(what, args);
    }

    @Override
    public void handleMessage(Message msg) {
        processMessage(167390, msg);
    }

    private Object processMessage(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                // Messages that arrive after the fragment has lost its activity are dropped before
                // any UI work.
                if (fragment == null || fragment.getActivity() == null) {
                    return null;
                }

                Bundle data = msg.getData();
                String resultKey = ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x4A9C), (short) (MersenneRandom.nextInt() ^ 0x5451));
                // getInt returns 0 when the key is absent, so a message without the result entry
                // takes the same path as a result of 0.
                int errKey = data.getInt(resultKey);

                // Messages with any other what value are ignored.
                if (msg.what == 225) {
                    if (errKey == 0) {
                        EditorActionHandler.dispatchStatic(489290, listener, fragment);
                    } else if (-4 == errKey) {
                        EditorActionHandler.dispatchStatic(379843, listener);
                    } else {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.msg_dialog_error_sentbox_internal_923, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
        return null;
    }
}
