/*
 * Passes search callbacks to FavoriteListFragment's mail and schedule actions, and dismisses the
 * bottom sheet once results are handled.
 */
package app.ui;

import java.util.ArrayList;

public class ListActionHandler implements SearchCallback {

    public final FavoriteListFragment fileManager;
    public final MessageBottomSheetFragment dialog;

    public ListActionHandler(FavoriteListFragment favoriteListFragment, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.fileManager = favoriteListFragment;
        this.dialog = messageBottomSheetFragment;
    }

    @Override
    public void onSuggestions(ArrayList<String> arrayList) {
        // A null list is ignored, so no mail is composed.
        if (arrayList != null) {
            this.fileManager.composeMail("", arrayList, new DismissOnCompleteListener2(this));
        }
    }

    @Override
    public void showResults(ArrayList<String> arrayList, LookupRecord quickActionRecord) {
        // With no list the record's two strings are sent; if both are null nothing is sent, but
        // the dialog is still dismissed below.
        if (arrayList == null) {
            if (quickActionRecord != null) {
                this.fileManager.sendMailWithPayload((String) quickActionRecord.dispatch(579425, new Object[0]), (String) quickActionRecord.dispatch(6445, new Object[0]));
            }
        } else {
            this.fileManager.sendMailSimple(arrayList);
        }
        this.dialog.dismiss();
    }

    @Override
    public void onQueryChanged(String str, ArrayList<String> arrayList) {
        this.fileManager.showCreateScheduleDialog(str, arrayList, new DialogCompletionListener(this));
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return null;
    }
}
