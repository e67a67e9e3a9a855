/*
 * Handler bound to a given Looper. On any message it presses back on the activity of the fragment
 * owned by the held MailboxCheckTask. The message content is never read, so only the message's
 * arrival matters.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BackPressHandler extends Handler {
    public final MailboxCheckTask
        fragment;

    /**
     * The looper passed in decides which thread runs handleMessage and the onBackPressed call.
     */
    public BackPressHandler(MailboxCheckTask fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        handleAction(199580, msg);
    }

    private Object handleAction(int methodId, Object... args) {
        switch (switcher(methodId)) {
        case 2:
            final Message msg = (Message) args[0];
            // The owner's activity can be null once the fragment is detached, so the back press is
            // skipped in that case.
            if (fragment.owner.getActivity() != null)
                fragment.owner.getActivity().onBackPressed();
            return null;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return handleAction(methodId, args);
    }

    private static int switcher(final int methodId) {
        return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    }
}
