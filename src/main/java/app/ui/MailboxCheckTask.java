/*
 * Checks the mailbox on a background thread and then updates a MailListFragment3. doInBackground
 * and onPostExecute enter handle with fixed call codes. Cases 4 and 5 forward their argument
 * through dispatch with other codes; case 1 asks the fragment for a Boolean, and case 2 acts when
 * that Boolean is true. If the fragment's item list is empty, case 2 logs, shows the no-mailbox
 * text and posts a delayed message to a BackPressHandler on a Looper obtained by reflection;
 * otherwise it asks the callback to refresh. Every throwable, checked ones included, leaves handle
 * unchanged through rethrow.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Looper;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MailboxCheckTask extends AsyncTask {

    // Runs the action selected by the call code.
    private Object handle(int code, Object... args) {
        try {
            // result stays null in cases 2 and 5, so those cases return null.
            Boolean result = null;
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    Void[] voidArr = (Void[]) args[0];
                    // The fragment's static dispatch must return a non-null Boolean here, because
                    // the value is unboxed.
                    result = ((Boolean) MailListFragment3.dispatchStatic(13152, this.owner)).booleanValue();
                    break;
                }
                case 2:
                    // A false value does nothing; only true goes on to check the item list.
                    if (((Boolean) args[0]).booleanValue()) {
                        if (MailListFragment3.getItems(this.owner).isEmpty()) {
                            // The log text comes from the same per-character codec loop, which
                            // adds three times the key plus the index to each offset.
                            short logKey = (short) (MaskSource.get() ^ 0x11b0);
                            int[] logCodes = new int["".length()];
                            CharStream logStream = new CharStream("");
                            int logCount = 0;
                            while (logStream.hasNext()) {
                                int nextChar = logStream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                logCodes[logCount] = codec.decode(logKey + logKey + logKey + logCount + codec.offsetOf(nextChar));
                                logCount++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 3);
                            MailListFragment3.dispatchStatic(283554, this.owner, this.owner.getAppResources().getString(R.string.no_mailbox));
                            // Obtains a Looper through a reflective static call and posts a delayed message on it.
                            Class<?> looperSource = Class.forName(ReflectionStrings.decodeXorReverse("", (short) (RandomSource2.nextInt2() ^ 0xfffff7fe)));
                            // The looked-up static method takes no parameters and is invoked with
                            // no arguments, so invoke gets null as its target.
                            Class[] parameterTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            short nameKey = (short) (KeySource.get() ^ 0xffff8edc);
                            int[] nameCodes = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameCount = 0;
                            while (nameStream.hasNext()) {
                                int nextChar = nameStream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                int offset = codec.offsetOf(nextChar);
                                // Since + binds tighter than ^, each name character takes the
                                // DecodeTable entry at index modulo the table length, XORs it with
                                // 2*key + index, and then adds the codec offset.
                                nameCodes[nameCount] = codec.decode((DecodeTable.table[nameCount % DecodeTable.table.length] ^ nameKey + nameKey + nameCount) + offset);
                                nameCount++;
                            }
                            Method declaredMethod = looperSource.getDeclaredMethod(new String(nameCodes, 0, nameCount), parameterTypes);
                            Object looperObject;
                            try {
                                // setAccessible allows a non-public method to be called. An
                                // exception thrown inside it arrives wrapped in
                                // InvocationTargetException, so its cause is thrown instead to
                                // keep the original type.
                                declaredMethod.setAccessible(true);
                                looperObject = declaredMethod.invoke(null, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Looper looper = (Looper) looperObject;
                            // The cast requires the invoked method to return a Looper. The empty
                            // message is delivered 100 ms later on that Looper's thread.
                            new BackPressHandler(this, looper).sendEmptyMessageDelayed(0, 100L);
                        } else {
                            // The callback may be null, in which case nothing is refreshed.
                            if (this.callback != null) {
                                this.callback.refresh();
                            }
                        }
                    }
                    break;
                case 4:
                    // The array that doInBackground received is cast to Void[] before it is
                    // forwarded, so the runtime array must be a Void[] for the cast to succeed.
                    result = (Boolean) dispatch(431347, new Object[]{(Void[]) (Object[]) args[0]});
                    break;
                case 5:
                    dispatch(309026, (Boolean) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public final MailDispatchable callback;

    public final MailListFragment3 owner;

    public MailboxCheckTask(MailListFragment3 mailListFragment3, MailDispatchable mailDispatchable) {
        this.owner = mailListFragment3;
        this.callback = mailDispatchable;
    }

    @Override
    public void onPostExecute(Object obj) {
        handle(19319, obj);
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return handle(354094, new Object[]{objArr});
    }
}
