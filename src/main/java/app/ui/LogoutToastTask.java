/*
 * A Runnable that shows a KnoxToast built from the account-error-logout string resource, with
 * duration argument 1, using the activity's application context. run() and dispatch share one
 * switch that picks its case from the flag's remainder.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class LogoutToastTask implements Runnable {
    public final SplashActivity activity;

    @Override
    public void run() {
        showLogoutToast(24569);
    }

    public Object dispatch(int i, Object... arg) {
        return showLogoutToast(i, arg);
    }

    private Object showLogoutToast(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ PrimarySeed.value())) {
            case 5255:
                // The toast is built and shown on whatever thread runs this task.
                KnoxToast.makeTextFromResource(activity.getApplicationContext(), R.string.account_error_logout, 1).show();
                return null;
        }

        return null;
    }

    public LogoutToastTask(SplashActivity activity) {
        this.activity = activity;
    }

}
