/*
 * Takes a string delivered as a WebView ValueCallback result and passes it to the owning
 * TranslateFragment's settings. A non-empty value either completes a pending setting change or is
 * handed to the settings, which may then receive a TranslateSettingCallback wrapping this object.
 * An empty value, or a settings answer of false, ends in the no-result text.
 */
package oi;

import app.ui.*;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.lansabex.mms.ui.R;

public class nvr extends TranslateResultCallback implements ValueCallback {
    public final TranslateFragment fragment;

    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }

    @Override
    public void onReceiveValue(Object value) {
        handle(100885, value);
    }

    public nvr(TranslateFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    private Object handle(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    String result = (String) args[0];
                    // TextUtils.isEmpty treats null and an empty string alike, so both go to the
                    // no-result path below.
                    if (!TextUtils.isEmpty(result)) {
                        if (fragment.pendingSetting) {
                            fragment.settings.dispatch(96602, true);
                            TranslateFragment.dispatchStatic(6980, fragment, R.string.setting_translate);
                            // Each break skips the no-result path; only falling out of this if
                            // reaches it.
                            break;
                        }
                        fragment.settings.dispatch(115902, result);
                        if ((Boolean) fragment.settings.dispatch(160972)) {
                            fragment.settings.dispatch(321902, new TranslateSettingCallback(this));
                            break;
                        }
                    }
                    // Nothing usable came back: report that no result was found
                    fragment.settings.dispatch(154542);
                    TranslateFragment owner = fragment;
                    owner.showResult(owner.resultView, fragment.getAppResources().getString(R.string.trans_no_result));
                    break;
                }
            case 4315:
                {
                    // Case 4315 forwards the same string back through dispatch under another code.
                    dispatch(238207, (String) args[0]);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
