/*
 * Handler for the owning MailListFragment that reacts to any delivered message the same way,
 * without reading its contents. If the fragment's activity is an OutOfOfficeActivity, it passes
 * the mail_delete_complete string to a MailServiceProxy built on that activity's root view.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.R;

public class DeleteCompleteHandler extends Handler {
    public final MailListFragment fragment;

    public Object dispatch(final int opcode, final Object... args) { return dispatchMessage(opcode, args); }

    @Override
    public void handleMessage(Message message) { dispatchMessage(135200, message); }

    public DeleteCompleteHandler(MailListFragment fragment2) {
        this.fragment = fragment2;
    }

    private Object dispatchMessage(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ CachedValueHolder.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity() returns null once the fragment is detached; instanceof is false
                // for null, so nothing is shown then.
                if (activity instanceof OutOfOfficeActivity) {
                    new MailServiceProxy(((OutOfOfficeActivity) activity).getRootView()).dispatch(405636, this.fragment.getResources().getString(R.string.mail_delete_complete));
                }
            }
        }
        return null;
    }
}
