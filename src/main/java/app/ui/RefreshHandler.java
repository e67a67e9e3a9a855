/*
 * Handler that asks a MailboxFragment to reload its data when message 100 arrives on the handler's
 * looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RefreshHandler extends Handler {

    public final MailboxFragment presenter;

    public RefreshHandler(MailboxFragment presenter, Looper looper) {
        super(looper);

        this.presenter = presenter;
    }

    /**
     * This constructor binds to the main looper but keeps no presenter, so messages sent to such
     * an instance never trigger a reload.
     */
    public RefreshHandler(WebContentFragment fragment) {
        super(Looper.getMainLooper());

        this.presenter = null;
    }

    public Object invoke(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                handleMessage((Message) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message message)
    {
        // Any other what value, or a null presenter, is ignored; for example, what 100 with a
        // presenter calls reloadData on the looper's thread.
        if (message.what != 100 || presenter == null) return;
        presenter.reloadData();
    }

}
