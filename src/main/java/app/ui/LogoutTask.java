/*
 * Runs a logout as an AsyncTask. One branch calls EmmAgent.disable, stores a presenter flag, finds
 * the last account of the CalendarSync account type and asks LogoutWorker to unregister it, then
 * returns 0. Another branch logs and, when two presenter flags are false, re-hands the presenter's
 * runnable to its handler through a method resolved by reflection. doInBackground, onPostExecute
 * and invoke all funnel into one integer-keyed switch whose divisor is computed from DispatchKey.
 * Every SessionPresenter value is read by code through readField, so nothing is cached between
 * steps.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.LogoutWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LogoutTask extends AsyncTask {

    public Object invoke(int n, Object... objArr) {
        return dispatchTask(n, objArr);
    }

    /**
     * Presenter supplied at construction; every branch reads its state through
     * SessionPresenter.readField with an integer code rather than by field access.
     */
    public final SessionPresenter delegate;

    public LogoutTask(SessionPresenter sessionPresenter) {
        this.delegate = sessionPresenter;
    }

    /**
     * The case is the remainder of n divided by a value derived from DispatchKey at run time, so
     * public codes reach cases only through that divisor. Any Throwable, checked or not, leaves
     * through rethrow unchanged. num is set only by the account branch and the branch that
     * forwards an array argument; every other path returns null.
     */
    private Object dispatchTask(int n, Object... objArr) {
        try {
            Integer num = null;
            switch (n % (0x2d86ed1b ^ DispatchKey.value())) {
                // objArr[0] holds the task's Void[] parameters, which are not used further. The
                // steps run in a fixed order: disable the agent, store the flag, dispatch code
                // 457107 to SlotRegistry, then collect the account name that the unregister
                // request needs.
                case 1: {
                    Void[] voidArr = (Void[]) objArr[0];
                    EmmAgent.getInstance().disable(MDApp.getAppContext());
                    // The flag at code 508611 is read here and twice more below; each read goes
                    // back to the presenter, so a change made in between would be seen.
                    SettingsStore3.getInstance().store(MDApp.getAppContext(), (Boolean) SessionPresenter.readField(508611, this.delegate));
                    SlotRegistry.getInstance().dispatch(457107);
                    // With several accounts of this type, each name is logged and str ends as the
                    // last one's. With none, or a null array, str keeps its initial value, and
                    // that is what gets sent for unregistering.
                    Account[] accountsByType = AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                    String str = "";
                    if (accountsByType != null) {
                        for (int i = 0; i < accountsByType.length; i++) {
                            Account account = accountsByType[i];
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x17b))).append(account.name).toString(), 3);
                            str = account.name;
                        }
                    }
                    // The intent level changes to 6 and the extra message is logged only when that
                    // flag is set.
                    if ((Boolean) SessionPresenter.readField(508611, this.delegate)) {
                        IntentHelper.setLevel(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), 6);
                        String str2 = MDApp.GLOBAL_TAG;
                        short key1 = (short) (SeedGenerator.nextInt() ^ 0x5e5e);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x79ee);
                        // decode the log message
                        int[] codes = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int index = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            codes[index] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * key2 + key1));
                            index++;
                        }
                        IMDLog.push(str2, new String(codes, 0, index), 3);
                    }
                    // Sends the collected name and the flag to LogoutWorker; this is the last step
                    // before the branch returns 0.
                    LogoutWorker.requestUnregister(str, (Boolean) SessionPresenter.readField(508611, this.delegate));
                    num = 0;
                    break;
                }
                // objArr[0] is an Integer and is not used here. If the 502168 flag is false, the
                // branch only logs and returns null without touching the handler.
                case 2: {
                    Integer num2 = (Integer) objArr[0];
                    if (!(Boolean) SessionPresenter.readField(502168, this.delegate)) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffe899), (short) (RandomSource2.nextInt2() ^ 0xffffa566)), 3);
                        break;
                    }
                    String str = MDApp.GLOBAL_TAG;
                    short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffba3c);
                    short key2 = (short) (RandomSource2.nextInt2() ^ 0xfffff094);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int index = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes[index] = codec.decode(key1 + index + codec.offsetOf(nextChar) - key2);
                        index++;
                    }
                    IMDLog.push(str, new String(codes, 0, index), 3);
                    // The runnable is passed on only when both the 115889 and 508611 flags are
                    // false. Removing its pending callbacks first clears earlier posts of that
                    // same runnable before it is handed to the handler again.
                    if (!(Boolean) SessionPresenter.readField(115889, this.delegate) && !(Boolean) SessionPresenter.readField(508611, this.delegate)) {
                        ((Handler) SessionPresenter.readField(444225, this.delegate)).removeCallbacks((Runnable) SessionPresenter.readField(283273, this.delegate));
                        Handler handler = (Handler) SessionPresenter.readField(444225, this.delegate);
                        Runnable runnable = (Runnable) SessionPresenter.readField(283273, this.delegate);
                        // decode the target class name
                        short classKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd370);
                        short classKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc3f4);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classIndex = 0;
                        while (classStream.hasNext()) {
                            int nextChar = classStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            classCodes[classIndex] = codec.decode(classKey1 + classIndex + codec.offsetOf(nextChar) + classKey2);
                            classIndex++;
                        }
                        // The class, its first parameter type and the method name are all built
                        // from decoded strings at run time. A name that does not resolve fails
                        // with ClassNotFoundException or NoSuchMethodException, which leaves
                        // through rethrow.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] parameterTypes = new Class[2];
                        // decode the first parameter type name
                        short typeKey = (short) (RandomSource.probeIntSize() ^ 0xffff8760);
                        int[] typeCodes = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeIndex = 0;
                        while (typeStream.hasNext()) {
                            int nextChar = typeStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            typeCodes[typeIndex] = codec.decode(codec.offsetOf(nextChar) - (typeKey ^ typeIndex));
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                        // The lookup uses the decoded type plus a primitive long, which matches
                        // the argument array below: the runnable, then 2000L.
                        parameterTypes[1] = long.class;
                        Object[] arguments = {runnable, 2000L};
                        // decode the method name
                        short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa8b4);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodIndex = 0;
                        while (methodStream.hasNext()) {
                            int nextChar = methodStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            methodCodes[methodIndex] = codec.decode((methodKey ^ methodIndex) + codec.offsetOf(nextChar));
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        // invoke the decoded method reflectively on the handler
                        try {
                            method.setAccessible(true);
                            // Called with the handler as the receiver.
                            method.invoke(handler, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the target's own exception so callers see it rather than the
                            // reflection wrapper; the outer catch passes it on through rethrow.
                            throw e.getCause();
                        }
                    }
                    SessionPresenter.readField(12891, this.delegate);
                    break;
                }
                case 5:
                    // Re-enters the switch with objArr[0] cast to Void[] and returns whatever
                    // Integer that code yields.
                    num = (Integer) invoke(122323, new Object[]{(Void[]) (Object[]) objArr[0]});
                    break;
                case 6:
                    // Re-enters the switch with the Integer argument. The result is dropped, so
                    // this branch returns null.
                    invoke(469976, (Integer) objArr[0]);
                    break;
                default:
                    return null;
            }
            return num;
        } catch (Throwable th) {
            // The throw keyword only satisfies the compiler, because rethrow itself always throws.
            throw rethrow(th);
        }
    }

    /**
     * Throws th as it is. The cast to T is erased, so checked exceptions pass without being
     * declared or wrapped. The method never returns normally; its RuntimeException return type
     * lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public Object doInBackground(Object... objArr) {
        // Wraps the varargs array in another array so the switch receives it whole as objArr[0].
        return dispatchTask(231773, new Object[]{objArr});
    }

    @Override
    public void onPostExecute(Object obj) {
        // Passes the result as the only argument; whatever the switch returns is discarded.
        dispatchTask(206022, obj);
    }
}
