/*
 * Runs account-removal work as an AsyncTask for AccountRemoveActivity. doInBackground and
 * onPostExecute both send fixed ids into handle, which switches on the id's remainder by a
 * seed-dependent divisor. One case disables EmmAgent and resets AppSettings with the app context,
 * then returns 0. Another removes dialog 1 and asks the activity for a flag. On false it logs and
 * stops. Otherwise it logs, starts a CacheAccess transfer with values taken from the activity, and
 * calls back into the activity.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DialogAsyncTask extends AsyncTask {
	public final AccountRemoveActivity accountRemoveActivity;

	@Override
	public Object doInBackground(Object[] params) {
		// params is wrapped in a new array, so args[0] is the whole params array rather than its
		// first element.
		return handle(141641, new Object[]{params});
	}

	public Object dispatchStatic(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public void onPostExecute(Object result) {
		handle(469980, result);
	}

	public DialogAsyncTask(final AccountRemoveActivity acctRemoveActivity) {
		super();
		accountRemoveActivity = acctRemoveActivity;
	}

	// The remainder of the id selects the handler to run.
	private Object handle(int id, Object... args) {
		// result stays null for cases that only act, so those cases return null.
		Integer result = null;
		switch (id % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
		case 1:
			{
				final Void[] params = (Void[]) args[0];
				EmmAgent.getInstance().disable(MDApp.getAppContext());
				AppSettings.getInstance().reset(MDApp.getAppContext());
				result = 0;
				break;
			}
		case 2:
			{
				final Integer taskResult = (Integer) args[0];
				accountRemoveActivity.removeDialog(1);
				// A false flag ends after a log at level 3. Only a true flag goes on to the
				// transfer.
				if (!(Boolean) AccountRemoveActivity.staticDispatch(45096, accountRemoveActivity)) {
					String tag = MDApp.GLOBAL_TAG;
					short key = (short) (MaskSeed.value() ^ 0x71b3);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.nextChar();
						Codec codec = Codec.codecFor(codePoint);
						codes[index] = codec.decode((key ^ index) + codec.offsetOf(codePoint));
						index++;
					}
					IMDLog.push(tag, new String(codes, 0, index), 3);
					break;
				}
				String tag = MDApp.GLOBAL_TAG;
				short key = (short) (ShiftSeed.value() ^ 0x71c4);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.nextChar();
					Codec codec = Codec.codecFor(codePoint);
					codes[index] = codec.decode(codec.offsetOf(codePoint) - (key + index));
					index++;
				}
				IMDLog.push(tag, new String(codes, 0, index), 3);
				((CacheAccess) CacheAccess.getInstance(77279))
						.startTransfer(MDApp.getAppContext(), (String) AccountRemoveActivity.staticDispatch(167419, accountRemoveActivity),
						(SessionState) AccountRemoveActivity.staticDispatch(96595, accountRemoveActivity),
						(Handler) AccountRemoveActivity.staticDispatch(560123, accountRemoveActivity), false);
				// This runs only after startTransfer has returned.
				AccountRemoveActivity.staticDispatch(283304, accountRemoveActivity);
				break;
			}
		case 5:
			// Re-enters handle with another id through dispatchStatic and passes the params array
			// on.
			result = (Integer) dispatchStatic(6439, new Object[]{(Void[]) args[0]});
			break;
		case 6:
			{
				dispatchStatic(51506, (Integer) args[0]);
				break;
			}
		default:
			return null;
		}
		return result;
	}

	/**
	 * The access argument is ignored; construction matches the one-argument form.
	 */
	public DialogAsyncTask(final AccountRemoveActivity acctRemoveActivity, DialogTaskAccess access) {
		this(acctRemoveActivity);
	}

    // Marks the constructor that only its own callers use (they pass null).
    static final class DialogTaskAccess {
    }
}
