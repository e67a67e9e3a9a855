/*
 * Runs a logout for AccountRemoveActivity off the main thread. The background step checks the
 * network. When the network is available, it takes an account name of the app's account type, sets
 * an IntentHelper level, queues an unregister through LogoutWorker and returns 0. Otherwise it
 * returns -1. The post-execute step branches on that code: -1 closes the dialog, shows an error
 * toast, cancels a pending callback and finishes the activity. 0 cancels another callback and
 * passes it, with 2000L, to a method resolved by reflection on its handler. Checked exceptions
 * leave unchecked through rethrow.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.workmanager.LogoutWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LogoutTask2 extends AsyncTask {
    public final AccountRemoveActivity activity;

    public LogoutTask2(AccountRemoveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostExecute(Object result) {
        runTask(83700, result);
    }

    @Override
    public Object doInBackground(Object[] voids) {
        return runTask(360533, new Object[]{voids});
    }

    public Object dispatch(int taskId, Object... args) {
        return runTask(taskId, args);
    }

    private Object runTask(int taskId, Object... args) {
        try {
            Integer intResult;
            // task ids are mapped onto the case labels by a runtime modulus
            switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    Void[] voidArray = (Void[]) args[0];
                    if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                        AccountManager accountManager = AccountManager.get(MDApp.getAppContext());
                        Account[] accountArr = accountManager.getAccountsByType(StringConstants3.ACCOUNT_TYPE);
                        // Starts empty, so with no accounts, or a null array, an unregister is
                        // still queued with an empty phone number.
                        String phoneNumber = "";
                        if (accountArr != null) {
                            // Every account is logged, and each pass overwrites phoneNumber, so
                            // with two accounts of this type only the second name is unregistered.
                            for (int i = 0; i < accountArr.length; i++) {
                                Account account = accountArr[i];
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbd5b))).append(account.name).toString(), 3);
                                phoneNumber = accountArr[i].name;
                            }
                        }
                        // The level is set to 6 from the current state before the unregister
                        // request is queued.
                        IntentHelper.setLevel(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), 6);
                        LogoutWorker.requestUnregister(phoneNumber, false);
                        // 0 and -1 are the only codes this step returns; the post-execute branch
                        // tests exactly these two values.
                        intResult = Integer.valueOf(0);
                    } else {
                        intResult = -1;
                    }
                    return intResult;
                // Any result other than -1 or 0 matches neither branch and does nothing.
                case 2:
                    Integer intVal = (Integer) args[0];
                    if (-1 == intVal) {
                        // Closes the activity's dialog with id 1 before the toast is shown.
                        activity.removeDialog(1);
                        Toast.makeText(MDApp.getAppContext(), activity.getResources().getString(R.string.network_error_message), 0).show();
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (TrapdoorHelper.computeChecksum() ^ 0x6e40), (short) (TrapdoorHelper.computeChecksum() ^ 0x5292)), 4);
                        // Cancelling the stored runnable keeps it from firing after the activity
                        // finishes below.
                        if (((Handler) AccountRemoveActivity.readField(386303, activity)) != null) {
                            ((Handler) AccountRemoveActivity.readField(386303, activity)).removeCallbacks((Runnable) AccountRemoveActivity.readField(482877, activity));
                        }
                        activity.finish();
                    } else if (intVal == 0) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (HandlerChain.readIndex() ^ 0xffffa283), (short) (HandlerChain.readIndex() ^ 0xffffd552)), 3);
                        ((Handler) AccountRemoveActivity.readField(540814, activity)).removeCallbacks((Runnable) AccountRemoveActivity.readField(25781, activity));
                        // The same handler and runnable used in the removeCallbacks call above are
                        // passed to the reflected call.
                        Handler handler = (Handler) AccountRemoveActivity.readField(540814, activity);
                        Runnable runnable = (Runnable) AccountRemoveActivity.readField(25781, activity);
                        Class<?> clazz = Class.forName(BundleParser.decodeText("", (short) (RandomSource.nextInt() ^ 0x323c), (short) (RandomSource.nextInt() ^ 0x42da)));
                        // The second parameter type is primitive long, which the boxed 2000L
                        // argument is unboxed to match when invoked.
                        Class<?>[] paramTypes = new Class<?>[]{Class.forName(HashUtil.decodeString("", (short) (ProbeHelper.computeResult() ^ 0x504c), (short) (ProbeHelper.computeResult() ^ 0x5632))), long.class};
                        Object[] _params = new Object[]{runnable, 2000L};
                        Method method = clazz.getMethod(IoUtils.unscrambleText("", (short) (JniBridge.invoke() ^ 0xffffd1e8)), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(handler, _params);
                        } catch (InvocationTargetException itex) {
                            // Unwrapping gives the caller the invoked method's own exception
                            // instead of the reflection wrapper.
                            throw itex.getCause();
                        }
                    }
                    break;
                case 5:
                    // Re-enters the dispatcher with another id and casts the result to Integer, so
                    // the case that id selects must return an Integer or null.
                    return (Integer) dispatch(405595, new Object[]{(Void[]) args[0]});
                case 6:
                    // Re-enters the dispatcher with the Integer result; whatever that case returns
                    // is discarded.
                    dispatch(476414, (Integer) args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, propagate unwrapped. The
     * method never returns normally; its RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
