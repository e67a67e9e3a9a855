/*
 * Runnable that asks the auth view for a status value when it runs. If the status equals 100, it
 * reports an authentication failure to the shared handler object. The report includes the view's
 * response info, Handler, an Integer and a String read from the view.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class DownloadCompleteTask implements Runnable {
    public final AuthViewBase authView;

    public DownloadCompleteTask(AuthViewBase authActivity) {
        this.authView = authActivity;
    }

    @Override
    public void run() {
        dispatch(0x5303F);
    }

    public Object dispatch(int i, Object... params) {

        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Every value comes from a static dispatch call on the auth view with a fixed
                // code. Any status other than 100 does nothing.
                if (((Integer) AuthViewBase.dispatchStatic(25763, this.authView)).intValue() == 100) {
                    ((UafHandler) UafHandler.dispatchStatic(547251)).onAuthFailed(MDAppEX.getAppContext(), (UafResponseInfo) AuthViewBase.dispatchStatic(160963, this.authView), (Handler) AuthViewBase.dispatchStatic(251090, this.authView), (Integer) AuthViewBase.dispatchStatic(495735, this.authView), (String) AuthViewBase.dispatchStatic(90144, this.authView));
                }
                return null;

        }
        return null;
    }
}
