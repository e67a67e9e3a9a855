/*
 * Deletes owner.cardData through MailDataSource off the main thread. Back on the main thread it
 * shows a success message, then either leaves the screen or clears the deleting state. Both
 * AsyncTask callbacks go through dispatchTask with fixed codes, and the case is chosen by
 * remainder against a divisor from RuntimeState.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class DeleteCardTask extends AsyncTask<Void, Void, Void> {
    public final LookupFragment owner;

    public DeleteCardTask(LookupFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Void doInBackground(Void... params) {
        return (Void) dispatchTask(611614, new Object[]{params});
    }

    public Object dispatch(int what, Object... args) {
        return dispatchTask(what, args);
    }

    @Override
    public void onPostExecute(Void result) {
        dispatchTask(553673, result);
    }

    private Object dispatchTask(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1:
                Void[] params = (Void[]) args[0];
                // This owner call runs on the background thread, before the delete.
                owner.dispatch(161178);

                ((MailDataSource) MailDataSource.dispatchStatic(579456)).deleteMessage(MDApp.getAppContext(), owner.cardData);
                break;
            case 2:
                Void result = (Void) args[0];
                // getContext() is null once the fragment is detached. The check keeps getString
                // and getActivity from running on a detached fragment.
                if (owner.getContext() != null) {
                    LookupFragment.dispatchStatic(232029, owner, owner.getString(R.string.lookup_deletecard_success));
                    // A registered card leaves the screen through a back press. Otherwise
                    // isDeleting is cleared first so updateState sees the finished delete.
                    if (owner.isRegistered) {
                        owner.getActivity().onBackPressed();
                    } else {
                        owner.isDeleting = false;
                        owner.updateState();
                    }
                }
                break;
            case 4:
                params = (Void[]) args[0];
                return (Void) dispatch(257521, new Object[]{params});
            case 5:
                result = (Void) args[0];
                dispatch(32192, result);
                break;
            default:
                break;

        }
        return null;

    }

}
