/*
 * Runs an account-save step as an AsyncTask for an AccountBaseActivity. onPreExecute logs and
 * removes the owner's pending pollTask from its UI handler. doInBackground passes its params to
 * runTask through dispatch. Case 1 of runTask chooses the user id and email, saves them with the
 * owner's phone, and returns 0. onPostExecute reports a -1 result as an error and clears owner, as
 * onCancelled also does.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class SyncTask extends AsyncTask {

    /**
     * Not final because onCancelled and onPostExecute both set it to null, after which any use of
     * owner would throw.
     */
    public AccountBaseActivity owner;
    public SyncTask(AccountBaseActivity owner){
        this.owner = owner;
    }

    @Override
    public void onPreExecute() {
        IMDLog.push(MDApp.GLOBAL_TAG,DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt()^0x9c5)), 3);
        // Removing pollTask keeps a queued poll on the UI handler from running while this task is
        // in flight.
        owner.uiHandler.removeCallbacks(owner.pollTask);
        super.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params is wrapped in a new Object[] so it arrives as args[0] instead of being spread
        // over the varargs.
        return dispatch(405595, new Object[]{(Void[]) params});
    }

    @Override
    public void onCancelled() {
        owner = null;
    }

    @Override
	public void onPostExecute(Object ret) {
        // ret must be a non-null Integer. A value of -1 logs at priority 4 and shows a long error
        // message, and any other value logs at priority 3.
        if (-1 == ((Integer) ret).intValue())
        {
            IMDLog.push(MDApp.GLOBAL_TAG,CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32()^0x2FF6)), 4);
            owner.showLongMessage(owner.getResources().getString(R.string.seven_err_msg));
       }
       else
       {
           IMDLog.push(MDApp.GLOBAL_TAG,ReflectionStrings.decodeXor("", (short)  (RandomSource2.nextInt2() ^ 0xffff8fae)), 3);
       }
        owner = null;
    }

	// Dispatches a call id to its handler case.
	private Object runTask(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 1: {
	            Void[] params = (Void[]) args[0];
	            String userID;
	            String email;

	            // A relogin uses the device token and the existing account address. Otherwise the
	            // registration info's user id and email are used.
	            if (owner.isRelogin)
	            {
	                userID = SettingsStore3.getInstance().getDeviceToken(MDApp.getAppContext());
	                email = owner.accountInfo.address;
	            }
	            else
	            {
	                userID = owner.regInfo.userId;
	                email = owner.regInfo.email;
	            }

	            // The owner's saved phone number is stored alongside the chosen id and email.
	            SettingsStore3.getInstance().saveCredentials(owner, userID, owner.getSavedPhone(), email);

	            owner.showMessage(userID);
	            return 0;
			}

			case 2: {
				Integer result = (Integer) args[0];
		        if (-1 == result.intValue())
		        {
		            IMDLog.push(MDApp.GLOBAL_TAG,CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32()^0x2FF6)), 4);
		            owner.showLongMessage(owner.getResources().getString(R.string.seven_err_msg));
		        }
		        else
		        {
		            IMDLog.push(MDApp.GLOBAL_TAG,ReflectionStrings.decodeXor("", (short)  (RandomSource2.nextInt2() ^ 0xffff8fae)), 3);
		        }
		        owner = null;
	            break;
			}
			// Case 4 re-enters dispatch with the params wrapped in an array, as doInBackground
			// does.
			case 4: {
				Void[] param = (Void[]) args[0];
				Integer ret = (Integer) dispatch(405595, new Object[]{param});
				return ret;
			}
			case 5:
				owner = null;
				break;
			// Case 6 forwards its Integer result to another id, as onPostExecute does.
			case 6: {
				Integer ret1 = (Integer) args[0];
				dispatch(173828, ret1);
				break;
			}
			// Case 7 repeats onPreExecute, including the call to the superclass method.
			case 7:
				IMDLog.push(MDApp.GLOBAL_TAG,DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt()^0x9c5)), 3);
                owner.uiHandler.removeCallbacks(owner.pollTask);
                super.onPreExecute();
                break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return runTask(id, args);
	}



}
