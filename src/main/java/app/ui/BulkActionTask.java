/*
 * Background task that runs an abstract per-id action over an array of ids, then reports back
 * through a MailUiHelper host. onPreExecute shows a loading status on the host when its options
 * are enabled. doInBackground calls processItem for each id with a pause between them, and may
 * wait for selectedIds to drain. onPostExecute either runs prepareAction or posts an error
 * message, then notifies the host. Subclasses supply processItem and prepareAction and may set
 * needsRefresh, errorMessage and selectedIds, which these stages read.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class BulkActionTask extends AsyncTask<Void, Void, Integer> {
    public final MailUiHelper host;
    /**
     * Polled after processing when shouldRefresh holds; the wait ends as soon as the list is
     * empty, so if nothing adds entries it stops after the first 300 ms sleep.
     */
    public ArrayList<Long> selectedIds = new ArrayList();

    public int position;
    public boolean needsRefresh;
    public String errorMessage;
    public long[] ids;

        public BulkActionTask(MailUiHelper host, int position, long[] ids) {
        this.host = host;
        this.position = position;
        this.ids = ids;
    }

    /**
     * Routes a code to a lifecycle stage by its remainder modulo a DispatchSeed-derived value;
     * cases 7 and 8 re-enter dispatch with other fixed codes, and unmatched codes return null.
     */
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2:
                return doInBackground((Void[]) args[0]);
            case 3:
                return shouldRefresh();
            case 4:
                onPostExecute((Integer) args[0]);
                return null;
            case 7:
                return (Integer) dispatch(373406, new Object[]{(Void[]) (Object[]) args[0]});
            case 8:
                dispatch(315466, (Integer) args[0]);
                return null;
            case 9:
                onPreExecute();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onPreExecute() {
        try {
            // The loading status is shown only when the host's options are enabled; otherwise this
            // stage does nothing.
            if (host.options.enabled) {
                Context appContext = MDApp.getAppContext();
                // Resources is reached by reflectively invoking a no-argument method, looked up by
                // a decoded name on a decoded class, against the application context.
                Class<?> ownerClass = Class.forName(MixedKeyDecoder.decode("", (short) (OffsetSeed.next() ^ 0xffffce6e),
                        (short) (OffsetSeed.next() ^ 0xffffa127)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                Method method = ownerClass.getMethod(CryptoUtils.decodeStringB("", (short) (PrimarySeed.next() ^ 0xffffc216),
                        (short) (PrimarySeed.next() ^ 0xffffa2f6)), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the invoked method's own failure instead of the
                    // reflective wrapper; the outer catch passes it on unchecked.
                    throw e.getCause();
                }
                host.dispatch(135213, ((Resources) resources).getString(R.string.progressbar_status_loading));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Integer doInBackground(Void... params) {
        int result = 0;
        try {

            // result keeps only the last item's value, so an empty ids array returns 0. The 300 ms
            // sleep follows every item, the last included, and an interrupt is printed without
            // stopping the loop.
            for (long id : ids) {
                result = processItem(id);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Waits at most 100 × 300 ms, about 30 seconds, checking selectedIds after each sleep.
            if (shouldRefresh()) {
                for (int retry = 0; retry < 100; retry++) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (selectedIds.isEmpty()) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so the
            // host gets no completion step for a failed run.
            cancel(true);
        }
        return result;
    }

    abstract public int processItem(long id) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    /**
     * True when the host's mode equals the value SyncManager's singleton returns for a fixed
     * dispatch code.
     */
    public boolean shouldRefresh() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return host.options.mode ==
                ((Integer) SyncManager.getInstance().dispatch(463543)).intValue();
    }

    abstract public void prepareAction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    @Override
    public void onPostExecute(Integer result) {
        try {
            try {
                if (host.options.enabled) {
                    // Without needsRefresh the subclass's prepareAction runs; with it, an error
                    // message is posted, falling back to a string resource when none was set.
                    if (!needsRefresh) {
                        prepareAction();
                    } else {
                        if (TextUtils.isEmpty(errorMessage)) {
                            // the Resources object is obtained reflectively through encoded class and method names
                            Context appContext = MDApp.getAppContext();
                            String className = SingleKeyDecoder.decode("", (short) (MaskSeed.next() ^ 0x6ea2));
                            Class<?> ownerClass = Class.forName(className);
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            String methodName = PairKeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xa8f),
                                    (short) (RandomSource3.nextInt3() ^ 0x5f5f));
                            Method method = ownerClass.getMethod(methodName, parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            errorMessage = ((Resources) resources).getString(R.string.snooze_manual_error);
                        }
                        host.dispatch(186718, errorMessage);
                    }
                    // Runs after either branch, as long as the options are enabled.
                    host.dispatch(57951);
                }

                // The screen is closed with a back press only when closeOnDone is set, a further
                // options check returns false, and the host's context is a FragmentActivity.
                if (host.options.closeOnDone &&
                        !((Boolean) host.options.dispatch(605173))
                                .booleanValue()) {
                    Context context = (Context) host.dispatch(5);
                    if ((context instanceof FragmentActivity)) {
                        ((FragmentActivity) context).onBackPressed();
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed here; only throwables that are not
                // Exceptions reach the outer catch and are rethrown.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting through an inferred type parameter lets a checked Throwable be thrown without a
     * throws clause; the RuntimeException return type only lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
