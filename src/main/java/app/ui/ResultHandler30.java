/*
 * Handler that applies results of background requests to a DelegateEditFragment. It reads a result
 * code from the message Bundle under a key built at run time. For what 360 or 361 it marks success
 * on a zero code and then always finishes the activity. For what 0 or 7 it copies the first child
 * of the fragment's EntryBuilder into the fragment and its text view. Other what values are
 * ignored.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;

public class ResultHandler30 extends Handler {
    public final DelegateEditFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void handleMessage(Message msg) {
        replay(354092, msg);
    }

    public ResultHandler30(DelegateEditFragment fragment) {
        this.fragment = fragment;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Message msg = (Message) objArr[0];
                    Bundle data = msg.getData();
                    String s = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffd4e9));
                    // Bundle.getInt returns 0 when the key is absent, so a message without a
                    // result code is treated as success.
                    int ret = data.getInt(s);
                    int what = msg.what;
                    if (what != 0 && what != 7) {
                        if (what == 360 || what == 361) {
                            if (ret == 0) {
                                if (!MDApp.isTablet()) {
                                    fragment.getActivity();
                                }
                                fragment.getActivity().setResult(Activity.RESULT_OK);
                            }
                            // Finishes the activity whether or not the code was 0; only the
                            // RESULT_OK depends on it.
                            fragment.getActivity().finish();
                        }
                    } else if (fragment.getActivity() != null && (EntryBuilder) DelegateEditFragment.dispatchStatic(218907, fragment) != null
                            && msg.getData().getInt(s) == 0) {
                        ArrayList<ContentModel> results = ((EntryBuilder) DelegateEditFragment.dispatchStatic(218907, fragment)).children;
                        // An empty child list leaves the stored id, title and label unchanged.
                        if (results.size() > 0) {
                            // Stores the first child's itemId and title through the fragment's
                            // dispatchStatic, then shows the same title in the fragment's
                            // TextView.
                            DelegateEditFragment.dispatchStatic(58115, fragment, results.get(0).itemId);
                            DelegateEditFragment.dispatchStatic(103182, fragment, results.get(0).title);
                            ((TextView) DelegateEditFragment.dispatchStatic(379850, fragment)).setText(results.get(0).title);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
