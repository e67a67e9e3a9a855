/*
 * Builds and shows the SSO logout confirmation for an SsoLoginActivity. The description text is
 * formatted with the value from getEmailInput. The positive button gets a LogoutDialogListener
 * that holds this listener, and the cancel button gets no listener. Any Throwable raised while
 * building or showing the dialog is rethrown unchanged through rethrow.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;

/** SSO 로그아웃 확인 다이얼로그를 띄우는 OnClick Listener */
public class LogoutClickListener implements View.OnClickListener{
    public final SsoLoginActivity owner;
    public LogoutClickListener(SsoLoginActivity ssoActivity) {
        this.owner = ssoActivity;
    }

    @Override
    public void onClick(View view) {
        dispatch(428799, view);
    }

    public Object dispatch(int key, Object... args) {
        try {
            switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
                case 3891 -> {
                    View v = (View) args[0];
                    FragmentManager fm = owner.getSupportFragmentManager();
                    ActivityReporter.activityReport();
                    // A new transaction is started for each click and handed to show, which adds
                    // the sheet and commits the transaction.
                    FragmentTransaction ft = fm.beginTransaction();
                    final MessageBottomSheetFragment dialog;
                    dialog = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.STANDARD);
                    dialog.dispatch(257723, R.string.logout_sso);
                    dialog.dispatch(296337, owner.getResources().getString(R.string.logout_sso_description, owner.getEmailInput()));
                    LogoutDialogListener singlePositivelistener = new LogoutDialogListener(this);

                    dialog.dispatch(174024, R.string.setting_acc_btn_delete, singlePositivelistener);
                    dialog.dispatch(148264, R.string.cancel, null);
                    // The fragment tag is a string built at runtime.
                    dialog.show(ft, DocFileUtils.decodeText("", (short) (MersenneRandom3.getChar() ^ 0xffff978d)));
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic throws clause lets a checked Throwable escape as if unchecked. The
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
