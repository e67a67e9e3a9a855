/*
 * Background task that registers an address for the device. onPreExecute logs a message and
 * cancels a pending callback. doInBackground chooses between the normalised primary address and
 * the fallback, registers it and returns 0 or -1. onPostExecute then either shows an error toast
 * or records the registration and copies a config setting into preferences.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.esns.EsnsSetting;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EmailLookupTask extends AsyncTask<Void, Void, Integer> {
    /**
     * Handler whose pending post of callback is removed before the task's work starts.
     */
    public Handler handler;
    public String address;
    /**
     * Registered unchanged unless the configured value matches the decoded string in
     * doInBackground.
     */
    public String fallbackAddress;
    public Runnable callback;
    /**
     * Held weakly so the task does not keep the context alive; if it has been collected, the
     * failure toast is skipped.
     */
    public WeakReference<Context> contextRef;
    public EmailLookupTask(Context mail, Handler screen,
                           Runnable token, String name, String host) {
        contextRef = new WeakReference<Context>(mail);
        handler = screen;
        callback = token;
        address = name;
        fallbackAddress = host;
    }

    // Routes a numeric code to the matching member; other codes do nothing.
    public Object perform(int code, Object... args) {
        // Remainders 1 and 4 run doInBackground with args[0] as its array, 2 and 5 run
        // onPostExecute with args[0] as the result, and 6 runs onPreExecute.
        switch (code % (0x2d86ed1b ^ KeyTable.value())) {
            case 1:
            case 4:
                return doInBackground((Void[]) args[0]);
            case 2:
            case 5:
                onPostExecute((Integer) args[0]);
                return null;
            case 6:
                onPreExecute();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onPreExecute() {
        // Decode the stored literal.
        short key = (short) (ShiftTable.value() ^ 0x2488);
        int[] codes = new int["".length()];
        CodePoints points = new CodePoints("");
        int count = 0;
        while (points.hasNext()) {
            int point = points.next();
            Glyph glyph = Glyph.of(point);
            // Each code point moves back by key + count within its glyph's index space.
            codes[count] = glyph.fromIndex(glyph.toIndex(point) - (key + count));
            count++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 3);
        // Drops any pending post of the callback so it does not fire after this task has begun.
        handler.removeCallbacks(callback);
        super.onPreExecute();
    }

    @Override
    public Integer doInBackground(Void... urls) {
        // The config value read here decides whether the primary or the fallback address is
        // registered.
        String la = IConfigApp.getInstance().getValue(TextDecoder.decode("",
                (short) (KeyTable.value() ^ 0xffffc813)));
        String addr = fallbackAddress;
        // Decode the stored literal.
        short key = (short) (SaltTable.value() ^ 0xffff862d);
        int[] codes = new int["".length()];
        CodePoints points = new CodePoints("");
        int count = 0;
        while (points.hasNext()) {
            int point = points.next();
            Glyph glyph = Glyph.of(point);
            // The shift here is three times key plus the position.
            codes[count] = glyph.fromIndex(glyph.toIndex(point) - (key + key + key + count));
            count++;
        }
        if (new String(codes, 0, count).equals(la)) {
            // On a match the primary address is trimmed, stripped of a decoded pattern and
            // lowercased, then cut before the first '@'. For example, '@' at index 3 leaves the
            // first three characters, and with no '@' the whole string is kept.
            addr = address.trim();
            addr = addr.replaceAll(PairDecoder.decode("", (short) (KeyTable.value() ^ 0xfffff007),
                    (short) (KeyTable.value() ^ 0xffffd2a7)), "").toLowerCase();
            int where = addr.indexOf('@');
            if (where >= 0) {
                addr = addr.substring(0, where);
            }
        }

        // Registration runs off the main thread with the application context, and its boolean
        // becomes 0 on success or -1 otherwise, the only two values onPostExecute tells apart.
        boolean success = AppSettings.getInstance().register(MDApp.getAppContext(), addr);
        IMDLog.push(MDApp.GLOBAL_TAG, PairDecoder.unmask("", (short) (MaskTable.value() ^ 0xffffb212),
                (short) (MaskTable.value() ^ 0xfffff24f)) + addr, 3);
        return success ? 0 : -1;
    }

    @Override
    public void onPostExecute(Integer result) {
        try {
            // On failure the task logs, shows a toast only while the context is still reachable,
            // and returns without marking the device registered.
            if (-1 == result) {
                IMDLog.push(MDApp.GLOBAL_TAG, MaskDecoder.decode("", (short) (ShiftTable.value() ^ 0x280),
                        (short) (ShiftTable.value() ^ 0x6079)), 4);

                Context mail = contextRef.get();
                if (mail != null) {
                    // The class and its no-argument method are looked up by name at run time, and
                    // the method is invoked on the context; its result must be a Resources or the
                    // cast below fails.
                    Class clazz = Class.forName(ShiftDecoder.decode("", (short) (OffsetTable.value() ^ 0x72e1),
                            (short) (OffsetTable.value() ^ 0x58f4)));
                    // Decode the stored literal.
                    short key = (short) (SaltTable.value() ^ 0xffffb94c);
                    int[] codes = new int["".length()];
                    CodePoints points = new CodePoints("");
                    int count = 0;
                    while (points.hasNext()) {
                        int point = points.next();
                        Glyph glyph = Glyph.of(point);
                        codes[count] = glyph.fromIndex(glyph.toIndex(point) - (key ^ count));
                        count++;
                    }
                    Method m = clazz.getMethod(new String(codes, 0, count), new Class[0]);

                    Object res;
                    try {
                        m.setAccessible(true);
                        res = m.invoke(mail, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the invoked method's own exception
                        // reaches the outer catch.
                        throw e.getCause();
                    }
                    String message = ((Resources) res).getString(R.string.seven_err_msg);

                    ((AppToast) AppToast.dispatch(77260, mail, message, Toast.LENGTH_LONG)).show();
                }
                return;
            }

            // On success, registration is recorded before the stored setting is copied into
            // preferences.
            DeviceState.getInstance().setRegistered(MDApp.getAppContext(), true);

            // Decode the stored literal.
            short key = (short) (KeyTable.value() ^ 0xffff98cc);
            int[] codes = new int["".length()];
            CodePoints points = new CodePoints("");
            int count = 0;
            while (points.hasNext()) {
                int point = points.next();
                Glyph glyph = Glyph.of(point);
                codes[count] = glyph.fromIndex((key ^ count) + glyph.toIndex(point));
                count++;
            }
            String esns = IConfigApp.getInstance().getValue(new String(codes, 0, count));
            // A missing config value skips the preferences write, but changeEsnsSetting still
            // runs.
            if (esns != null) {
                PrefsHelper.dispatchPrefs(630927, MDApp.getAppContext(), esns);
            }
            EsnsSetting.changeEsnsSetting();
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave unchanged but undeclared, so onPostExecute
            // keeps the AsyncTask signature.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it checks nothing at run time, and the caller's throw of the
        // result is never reached.
        throw (T) thrown;
    }
}
