/*
 * Runnable that, when run, hides the fragment's loading view and passes the registration-failure
 * string resource, together with the fragment, to AgreementFragment.readField. The work is routed
 * through process and its key-derived branch selection.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class RegisterFailureRunnable implements Runnable {
    public final AgreementFragment activity;

    @Override // java.lang.Runnable
    public void run() {
        process(481667);
    }

    public Object dispatch(int i, Object... objArr) {
        return process(i, objArr);
    }

    public RegisterFailureRunnable(AgreementFragment agreementFragment) {
        this.activity = agreementFragment;
    }

    private Object process(int i, Object... objArr) {

        // An unmatched code returns null and leaves the loading view and the message untouched.
        switch (i % (0x2D86ED1B ^ KeyProvider.getKey())) {

            case 5255:
                this.activity.loadingView7.hide();
                AgreementFragment.readField(598746, this.activity, this.activity.getString(R.string.setting_acc_registeracc_failure));
                return null;
            default:
                return null;
        }
    }
}
