/*
 * Click listener that passes the setting_version_privacy_policy string resource to its agreement
 * fragment through a code-based static access call; the clicked view is never read.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final AgreementFragment2 settings;


    public PrivacyPolicyClickListener(AgreementFragment2 host) {
        this.settings = host;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void onClick(View view) {
        invoke(61833, view);
    }

    private Object invoke(int code, Object... args) {
        // Only a remainder of 3891 under the DispatchKey-derived divisor triggers the fragment
        // call; any other code returns null.
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                AgreementFragment2.access(199586, settings, R.string.setting_version_privacy_policy);
                return null;
            default:
                return null;
        }
    }


}
