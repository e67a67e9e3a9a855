/*
 * Background check that, when the activity flags a pending relogin, logs a decoded message and
 * asks the activity to log in again. The outcome is then reported on the UI thread. doInBackground
 * and onPostExecute both go through dispatch, and the post-execute case drops the activity
 * reference, so it has to be the last case that runs for this task.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

// Background task that triggers a relogin when one is pending
public class LoadTask3 extends AsyncTask<Void, Void, Integer> {
    public AccountBaseActivity listener;

    public LoadTask3(AccountBaseActivity listener) {
        this.listener = listener;
    }

    @Override
    public Integer doInBackground(Void... params) {
        // Wrapped in an Object array because a Void[] is itself an Object[] and would otherwise
        // become the varargs array instead of its first element.
        return (Integer) dispatch(244648, new Object[]{params});
    }

    @Override
    public void onPostExecute(Integer param) {
        dispatch(263963, param);
    }

    public Object dispatch(int key, Object... args) {
        Integer ret = null;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    Void[] params = (Void[]) args[0];
                    // This is read on the background thread. If it is false, no log or relogin
                    // happens and the result is still 0.
                    if (listener.isRelogin) {
                        String tag = MDApp.GLOBAL_TAG;
                        short mask = (short) (RuntimeState.initCachedValue() ^ 0xffffcdaa);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.fromValue(codec.toValue(c) - (mask ^ n));
                            n++;
                        }
                        IMDLog.push(tag, new String(codes, 0, n), 3);
                        listener.dispatch(573116);
                    }
                    ret = 0;
                    break;
                }
            case 2:
                // Only a result of -1 logs a warning and shows the long error message; any other
                // value just clears the listener.
                if (-1 == (int) args[0]) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0x51d2)), 4);
                    listener.showLongMessage(listener.getResources().getString(R.string.seven_err_msg));
                }
                // Cleared so that the finished task keeps no reference to the activity.
                listener = null;
                break;
            case 4:
                // Cases 4 and 5 only pass their argument on under a different key.
                ret = (Integer) dispatch(109447, new Object[]{(Void[]) args[0]});
                break;
            case 5:
                dispatch(225332, (Integer) args[0]);
                break;
            default:
                return null;
        }
        return ret;
    }
}
