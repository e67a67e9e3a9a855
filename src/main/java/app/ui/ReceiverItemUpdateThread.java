package app.ui;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.mailcompose.MailReceiverBasePresenter;
import com.lansabex.mms.ui.mailcompose.MailReceiverPresenterInterface;
import com.lansabex.mms.ui.view.MailReceiverItemView;

/**
 * Thread that, when run, asks the receiver presenter to bind an email address info to a receiver
 * item view, using the selected flag and a trailing 0 captured in its constructor. run goes
 * through dispatch into a switch keyed by a runtime-derived divisor, so the binding happens on
 * this thread, not the caller's.
 */
public class ReceiverItemUpdateThread extends Thread {
    public MailReceiverItemView itemView;
    public EmailAddressInfo emailInfo;
    public final MailReceiverPresenterInterface presenter;
    public boolean selected;

    public ReceiverItemUpdateThread(MailReceiverBasePresenter mailReceiverBasePresenter, MailReceiverItemView mailReceiverItemView, EmailAddressInfo info, boolean selected) {
        this.presenter = mailReceiverBasePresenter;
        this.itemView = mailReceiverItemView;
        this.emailInfo = info;
        this.selected = selected;
    }

    private Object applyRecipient(int step, Object... a) {
        // Only a remainder of 5255 binds; since the fields are public and mutable, whatever they
        // hold when start() is called is what gets bound.
        switch (step % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                this.presenter.bindReceiverInfo(this.itemView, this.emailInfo, this.selected, 0);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return applyRecipient(i, objArr);
    }

    @Override
    public void run() {
        dispatch(262775, new Object[0]);
    }
}
