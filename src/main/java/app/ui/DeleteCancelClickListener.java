/*
 * Click handler for MailDeleteDialog that cancels pending deletion requests in DeleteDelayWorker
 * and reports the result. Mode 1 cancels mail requests and mode 4 cancels task requests. Each of
 * these modes gets the app Resources through a reflective call on the app context and reads a
 * matching label. If at least one request was cancelled, the label goes to the host's dispatch
 * 405610. In every mode the cancelled count is logged at level 3 under GLOBAL_TAG. Checked
 * exceptions from reflection leave onClick unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.workmanager.DeleteDelayWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeleteCancelClickListener implements View.OnClickListener {
    public final MailDeleteDialog host;
    /**
     * Chooses what is cancelled: 1 for mail, 4 for tasks. Any other value keeps the count at 0 and
     * the label empty, so only the log line is produced.
     */
    public final int mode;

    public DeleteCancelClickListener(MailDeleteDialog host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    private Object handle(int id, Object... args) {
        // The outer try lets checked reflection exceptions leave handle, and so onClick, which
        // declares none.
        try {
            switch (id % (0x2D86ED1B ^ DispatchKey.initCachedValue())) {
                case 3891: {
                    View v = (View) args[0];
                    int cancelled = 0;
                    String label = "";
                    if (mode == 1) {
                        // The returned number of cancelled requests is compared with zero further
                        // down.
                        cancelled = DeleteDelayWorker.cancelMailRequest();
                        Context context = MDAppEX.getAppContext();
                        short seed = (short) (PrimaryKeySeed.nextInt3() ^ 0x715);
                        int[] codes = new int["".length()];
                        CodeCursor cursor = new CodeCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeMapper mapper = CodeMapper.forCode(code);
                            // Each code point is shifted by the seed XOR its index before being
                            // mapped back; the result is the class name passed to Class.forName.
                            codes[n] = mapper.fromValue((seed ^ n) + mapper.toValue(code));
                            n++;
                        }
                        // Looks up a no-arg method reflectively and invokes it on the app context.
                        Class<?> type = Class.forName(new String(codes, 0, n));
                        Method getter = type.getMethod(DecodeTable.decodeString("",
                                (short) (DispatchKey.initCachedValue() ^ 0xffffc234)), new Class[0]);
                        Object result;
                        try {
                            getter.setAccessible(true);
                            result = getter.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            // Unwraps the target exception, so callers see the getter's own
                            // failure rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        // The getter's result is cast to Resources; any other type throws
                        // ClassCastException.
                        Resources res = (Resources) result;
                        label = res.getString(R.string.mail_delete_cancel);
                    } else if (mode == 4) {
                        cancelled = DeleteDelayWorker.cancelTaskRequest();
                        Context context = MDAppEX.getAppContext();
                        short seed = (short) (SecondaryKeySeed.nextInt() ^ 0x70ac);
                        int[] codes = new int["".length()];
                        CodeCursor cursor = new CodeCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeMapper mapper = CodeMapper.forCode(code);
                            // Here the shift is subtracted and equals twice the seed plus the
                            // index.
                            codes[n] = mapper.fromValue(mapper.toValue(code) - (seed + seed + n));
                            n++;
                        }
                        // Looks up a no-arg method reflectively and invokes it on the app context.
                        Class<?> type = Class.forName(new String(codes, 0, n));
                        Method getter = type.getMethod(SystemCheckUtils.decodeString("",
                                (short) (PrimaryKeySeed.nextInt3() ^ 0x3a4f),
                                (short) (PrimaryKeySeed.nextInt3() ^ 0x6414)), new Class[0]);
                        Object result;
                        try {
                            getter.setAccessible(true);
                            result = getter.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources res = (Resources) result;
                        label = res.getString(R.string.task_delete_cancel);
                    }
                    // Skipped when nothing was cancelled; for example, mode 1 with a count of 0
                    // still logs but shows no label.
                    if (cancelled > 0) {
                        host.dispatch(405610, label);
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    short seed = (short) (LogKeySeed.nextInt() ^ 0xaf9);
                    int[] codes = new int["".length()];
                    CodeCursor cursor = new CodeCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeMapper mapper = CodeMapper.forCode(code);
                        // The log prefix shifts each code point by three times the seed plus its
                        // index.
                        codes[n] = mapper.fromValue(seed + seed + seed + n + mapper.toValue(code));
                        n++;
                    }
                    String prefix = new String(codes, 0, n);
                    // The message is the prefix followed by the count in decimal, so a count of 2
                    // appends "2".
                    IMDLog.push(tag, new StringBuilder(prefix).append(cancelled).toString(), 3);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // sneakyThrow throws by itself; this throw only tells the compiler that the method
            // does not return normally.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        handle(460989, v);
    }

    public Object dispatch(int id, Object... args) { return handle(id, args); }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, whether
        // checked or not.
        throw (T) thrown;
    }
}
