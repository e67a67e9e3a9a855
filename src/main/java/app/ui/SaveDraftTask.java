/*
 * Background task that refreshes one message of MailViewFragment in CacheStore and then schedules
 * app initialization. Its work runs through a dispatch switch rather than directly in
 * doInBackground.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.mms.ui.component.MDAppEX;

public class SaveDraftTask extends AsyncTask {

    public final MailViewFragment owner;

    public SaveDraftTask(MailViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object doInBackground(Object[] args) {
        // The argument array is wrapped in another array so that it arrives whole as args[0].
        return dispatch(424911, new Object[]{args});
    }

    public Object dispatch(int action,  Object... args) {
        return dispatchTask(action, args);
    }

    private Object dispatchTask(int actionCode, Object... args) {
        switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Void[] params = (Void[]) args[0];
                // Bit value 4 of the account id sets the flag: 6 & 4 = 4 gives true, 3 & 4 = 0
                // gives false.
                boolean isExchange = (owner.mAccountId & 4) == 4;
                // The refresh uses the fragment's context and message uid, with the third argument
                // fixed to true.
                CacheStore.getInstance().refreshMessage(owner.getContext(), owner.mMessageUid, true, isExchange);
                // Initialization is scheduled only after the refresh call returns.
                MDAppEX.scheduleInitialization();
                return null;
            case 3:
                // Re-enters dispatch with another code, passing the same array, and returns its
                // result cast to Void.
                return (Void) dispatch(238207, new Object[]{(Void[]) (Object[]) args[0]});
            default:
                return null;
        }

    }


}
