/*
 * Receives messages for a MailFilterFragment and sends each one through an event switch. For one
 * message code, the switch calls back into the fragment.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class CoverMessageHandler extends Handler {

    public final MailFilterFragment owner;

    public CoverMessageHandler(MailFilterFragment activity) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so this must
        // be built on a thread that has one.
        super();
        this.owner = activity;
    }

    public Object dispatchEvent(int eventId, Object... args) { return handleEvent(eventId, args); }

    @Override
    public void handleMessage(Message msg) {
        handleEvent(38630, msg);
    }

    private Object handleEvent(int eventId, Object... args) {
        switch (eventId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // Only messages whose what equals 1000003 reach the fragment. Other messages, and
                // other remainders, fall through and return null.
                if (((Message) args[0]).what == 1000003) {
                    MailFilterFragment.dispatchStatic(247, owner);
                }
                break;
        }
        return null;
    }
}
