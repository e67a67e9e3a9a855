/*
 * Each search callback fetches the ExternalInterfaceFragment through
 * BookmarkChatAdapter.dispatchStatic with the host adapter and hands it the addresses. A query
 * change opens schedule creation, suggestions open mail composition, and showResults sends mail
 * and then dismisses the bottom sheet.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

import java.util.ArrayList;

/**
 * Search callbacks that pass addresses to the external fragment.
 */
public class ExternalCallbackHandler implements SearchCallback {

    public final BookmarkChatAdapter host;
    public final MessageBottomSheetFragment dialog;

    @Override
    public Object dispatch(int operation, Object... args) {
        return null;
    }

    public ExternalCallbackHandler(BookmarkChatAdapter host, MessageBottomSheetFragment dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onQueryChanged(String query, ArrayList<String> emailAddress) {
        ExternalInterfaceFragment externalFragment = (ExternalInterfaceFragment) BookmarkChatAdapter.dispatchStatic(637404, host);
        // The completion listener receives this handler, which gives it access to host and dialog.
        externalFragment.showCreateScheduleDialog(query, emailAddress, new CompletionListener(this));
    }

    @Override
    public void onSuggestions(ArrayList<String> emailAddress) {
        // A null address list does nothing and leaves the dialog open.
        if (emailAddress != null) {
            ExternalInterfaceFragment externalFragment = (ExternalInterfaceFragment) BookmarkChatAdapter.dispatchStatic(637404, host);
            externalFragment.composeMail("", emailAddress, new DismissOnCompleteListener(this));
        }
    }

    @Override
    public void showResults(ArrayList<String> emailAddress, LookupRecord data) {
        // Addresses take precedence over the record. The record's two values are used only when
        // the addresses are null and the record is non-null.
        if (emailAddress == null) {
            if (data != null) {
                ExternalInterfaceFragment externalFragment = (ExternalInterfaceFragment) BookmarkChatAdapter.dispatchStatic(637404, host);
                externalFragment.sendMailWithPayload((String) data.dispatch(128765), (String) data.dispatch(572989));
            }
        } else {
            ExternalInterfaceFragment externalFragment = (ExternalInterfaceFragment) BookmarkChatAdapter.dispatchStatic(637404, host);
            externalFragment.sendMailSimple(emailAddress);
        }
        // Runs in every branch, including when both arguments are null and nothing is sent.
        dialog.dismiss();
    }
}
