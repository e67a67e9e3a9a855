/*
 * Walks a recipient list on a separate thread and asks the presenter to bind each address to the
 * receiver view at the same index.
 */
package com.lansabex.mms.ui.mailcompose;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.view.MailReceiverItemView;

import java.util.ArrayList;

public class MakingReceiverListThread extends Thread {

    public final MailReceiverPresenterInterface presenter;
    public ArrayList<MailReceiverItemView> receiverViews;
    public ArrayList<EmailAddressInfo> receivers;

    public MakingReceiverListThread(MailReceiverPresenter presenter, ArrayList<MailReceiverItemView> receiverViews, ArrayList<EmailAddressInfo> receivers) {
        this.presenter = presenter;
        this.receiverViews = receiverViews;
        this.receivers = receivers;
    }

    @Override
    public void run() {
        // A null or empty list binds nothing.
        if (receivers != null && receivers.size() > 0) {
            for (int i = 0; i < receivers.size(); i++) {
                // receiverViews is read at the same index, so it must hold at least as many items;
                // the third argument is true only for the last recipient.
                presenter.bindReceiverInfo(receiverViews.get(i), receivers.get(i), i == receivers.size() - 1, 1);
            }
        }
    }
}
