/*
 * Fetches email addresses for a RecipientListFragment in the background and hands the list back to
 * it on the main thread. The dispatch cases route to loadAddresses and applyAddresses.
 * loadAddresses calls queryFrom with the fragment and a string obtained from
 * RecipientListFragment.staticDispatch. applyAddresses passes the results to syncFrom.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;

public class EmailAddressLoadTask extends AsyncTask {

    public final RecipientListFragment owner;

    public EmailAddressLoadTask(RecipientListFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return (Object) this.dispatch(354094, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        this.dispatch(624491, result);
    }

    public Object dispatch(int key, Object... args) {
        ArrayList<EmailAddressInfo> tempList = null;
        switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            // Only case 4 produces a value, which becomes the task's result. Case 5 and unmatched
            // keys return null.
            case 4 -> tempList = loadAddresses((Void[]) (Object[]) args[0]);
            case 5 -> applyAddresses((ArrayList<EmailAddressInfo>) args[0]);
            default -> { return null; }
        }
        return tempList;
    }

    public ArrayList<EmailAddressInfo> loadAddresses(Void... params) {
        return RecipientListFragment.queryFrom(owner, (String) RecipientListFragment.staticDispatch(541062, owner));
    }

    public void applyAddresses(ArrayList<EmailAddressInfo> results) {
        RecipientListFragment.syncFrom(owner, results);
    }
}
