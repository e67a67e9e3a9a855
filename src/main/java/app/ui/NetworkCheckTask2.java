/*
 * Checks network availability off the UI thread and reports a failure back on the UI thread.
 * doInBackground and onPostExecute both route into callByCode, where the remainder of the code
 * over a divisor computed at run time picks a case. Two cases only re-dispatch their argument
 * under another code. The background case starts a transfer and yields 0 when the network is up,
 * or -1 when it is not. That Integer becomes the argument of the post-execute case.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class NetworkCheckTask2 extends AsyncTask {

    public final InsertLockPwdActivity activity;

    public NetworkCheckTask2(InsertLockPwdActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        return callByCode(code, args);
    }

    private Object callByCode(int code, Object... args) {
        // The post-execute case leaves this null.
        Integer result = null;
        switch (code % (0x2d86ed1b ^ SwitchKey.value())) {

            case 1: {
                Void[] params = (Void[]) args[0];

                if (IDevice.isNetworkAvailable(this.activity)) {
                    ((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(
                            MDApp.getAppContext()
                            , IntentHelper.getLabel(MDApp.getAppContext())
                            , new SessionState()
                            , (Handler) InsertLockPwdActivity.dispatchAccess(283386, activity)
                            , false
                    );
                    result = 0;
                    break;
                }
                // -1 is the only value the post-execute case acts on; 0 or any other value has no
                // effect there.
                result = -1;
                break;
            }

            case 2: {
                int resultAuth = ((Integer) args[0]).intValue();
                if (-1 == resultAuth) {
                    activity.removeDialog(3);

                    AppToast toast = (AppToast) AppToast.dispatchStatic(
                            77260,
                            activity,
                            activity.getResources().getString(R.string.network_error_message),
                            0
                    );
                    toast.show();

                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (ShiftSource.get() ^ 0x6c2f);
                    // Each code point gets key + key + its index added before it is re-encoded,
                    // which produces the log text.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.encode(key + key + count + codec.decode(codePoint));
                        count++;
                    }
                    IMDLog.push(
                            tag,
                            new String(codes, 0, count),
                            4
                    );

                    // The callback is removed only when the activity's handler exists, which
                    // cancels any runnable the handler still has pending.
                    if ((Handler) InsertLockPwdActivity.dispatchAccess(315578, activity) != null) {
                        ((Handler) InsertLockPwdActivity.dispatchAccess(315578, activity)).removeCallbacks(
                                (Runnable) InsertLockPwdActivity.dispatchAccess(560227, activity));
                    }

                }
                break;
            }

            case 5: {
                // The cast to Void[] needs the params array given to execute to be a Void[] at run
                // time.
                result = (Integer) dispatch(270397, new Object[] { (Void[]) ( (Object[])args[0]) });
                break;
            }

            case 6: {
                dispatch(167390, (Integer) args[0]);
                break;
            }

            default:
                return null;
        }
        return result;
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] voidArr) {
        // Wrapping the params array in a one-element array keeps it intact as args[0], instead of
        // having it spread across the varargs.
        return (Object) this.callByCode(618053, new Object[] { voidArr });
    }


    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        this.callByCode(366972, obj);
    }

}
