/*
 * Declares the presenter contract for the receiver rows of the mail compose screen, built on
 * MailWritePresenter with a view type limited to MailReceiverView. Its methods take a
 * MailReceiverItemView, an address string or a list of EmailAddressInfo. They cover adding,
 * looking up, validating, counting, typing and removing receivers, and handling results returned
 * as an Intent.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.Intent;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.mailcompose.base.MailReceiverView;
import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;
import com.lansabex.mms.ui.view.MailReceiverItemView;

import java.util.ArrayList;

/**
 * mail compose and editing
 *
 */
public interface MailReceiverPresenterInterface<V extends MailReceiverView>
        extends MailWritePresenter<V> {

    int getReceiverItemCount();

    /**
     * Returns a type nested in MailReceiverBasePresenter, so both callers and implementations
     * depend on that class.
     */
    MailReceiverBasePresenter.AddressToArrayResult convertAddressesToArray(final MailReceiverItemView view, int position, String sortKey, String address,
            ArrayList<EmailAddressInfo> receivers, boolean isRegistered);

    MailReceiverBasePresenter.LookUpResult lookUpReceiver(String address, boolean isRegistered);

    void setReceiverType(String address, int receiverType);

    void updateReceiverState(boolean isRegistered, String address, MailReceiverItemView view);

    void refreshReceivers();

    void updateReceiverItem(int type, int position, MailReceiverItemView view, String address, ArrayList<EmailAddressInfo> receivers, int receiverType);

    void deleteReceiverAddress(String address);

    void setReceiverAddress(String address, boolean isRegistered, MailReceiverItemView view);

    /**
     * showCaution is a flag passed with the receiver list; the boolean return is the result of the
     * check.
     */
    boolean checkReceiversAllowed(boolean showCaution, ArrayList<EmailAddressInfo> receivers);

    boolean isAllReceiversValid(ArrayList<EmailAddressInfo> receivers);

    boolean hasPendingReceivers();

    void onReceiverListChanged();

    /**
     * Takes the returned Intent together with a row position and a receiverList string.
     */
    void handleReceiverResult(Intent data, int position, final String receiverList);

    void handleContactIntent(Intent data, String receiverList);

    void handleAddressIntent(Intent data, String receiverList);

    void clearReceivers();

    void addReceiverItem(MailReceiverItemView view, String address, int receiverType, boolean isRegistered, final ArrayList<EmailAddressInfo> receivers);

    void bindReceiverInfo(MailReceiverItemView view, EmailAddressInfo address, boolean isRegistered, int receiverType);

    boolean isValidAddress(String address);

    int countValidReceivers(final ArrayList<EmailAddressInfo> receivers);

    /**
     * Takes an Intent, a Context and a requestCode, along with a targetList string.
     */
    void startReceiverPicker(Intent intent, Context context, int requestCode, String targetList);

    /**
     * Takes a count, an address, an alias and an existence flag, plus the list the entry refers
     * to.
     */
    void addReceiverEntry(int receiverCount, String emailAddress, String alias, boolean recipientExists, final ArrayList<EmailAddressInfo> recipients);
}
