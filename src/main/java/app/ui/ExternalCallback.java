/*
 * Passes search and selection callbacks on to the external interface fragment that the adapter
 * holds. A query opens a schedule dialog, results send mail and suggestions open a mail composer.
 * Each call fetches the fragment again through the adapter's dispatchAccess and casts it.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

import java.util.ArrayList;

public class ExternalCallback implements SearchCallback {

    public final BookmarkPersonAdapter fragmentHolder;
    public final MessageBottomSheetFragment dialog;

    public ExternalCallback(BookmarkPersonAdapter fragmentHolder,
                            MessageBottomSheetFragment dialog) {
        this.fragmentHolder = fragmentHolder;
        this.dialog = dialog;
    }

    @Override
    public void onQueryChanged(String message, ArrayList<String> dataArr) {
        ((ExternalInterfaceFragment)BookmarkPersonAdapter.dispatchAccess(521521, fragmentHolder)).showCreateScheduleDialog(message, dataArr,
                new DialogCompletionListener(this));
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Accepts every key and always returns null.
        return null;
    }

    @Override
    public void showResults(ArrayList<String> arr, LookupRecord message) {
        // A null list falls back to the single record, whose two dispatched strings become the
        // mail payload; if both are null, nothing is sent.
        if(arr == null){
            if(message != null) {
                ((ExternalInterfaceFragment) BookmarkPersonAdapter.dispatchAccess(521521, fragmentHolder)).sendMailWithPayload((String)message.dispatch( 180269),
                        (String)message.dispatch( 154519));
            }
        } else {
            ((ExternalInterfaceFragment)BookmarkPersonAdapter.dispatchAccess(521521, fragmentHolder)).sendMailSimple(arr);
        }
        // Runs on every path, so the sheet closes even when nothing was sent.
        this.dialog.dismiss();
    }

    @Override
    public void onSuggestions(ArrayList<String> arr) {
        // A null list is ignored and no composer opens.
        if(arr != null){
            ((ExternalInterfaceFragment)BookmarkPersonAdapter.dispatchAccess(521521, fragmentHolder)).composeMail(
                    "", arr, new CompletionDismissListener(this));
        }
    }

}
