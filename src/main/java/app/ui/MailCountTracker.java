/*
 * Tracks mail counts for MainActivity. It keeps change listeners, a cached category list, a map of
 * counts by string key, and a Handler bound to a Looper found by reflection. Instance work runs
 * through execute by opcode, reached from dispatch, and other classes use dispatchStatic. The
 * registration case attaches two content observers to the activity's ContentResolver and the
 * unregister case detaches them, so the two are meant to be paired over the activity's lifetime.
 * The activity is held weakly, so once it is collected the observer work is skipped.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class MailCountTracker {
    /**
     * Created lazily by the add-listener case; it stays null until the first listener is added, so
     * getListeners can return null.
     */
    public ArrayList<MainActivityUtil.OnMailCountChangedListener> listeners;

    /**
     * Cached category list; loadAccounts reloads it when it is null, empty or forced, and
     * setAccounts replaces it directly.
     */
    public ArrayList<ListItemState> accounts;

    /**
     * Created in the constructor; the reschedule case only posts and removes message 0 on it.
     */
    public Handler handler;

    /**
     * Both observers are assigned only in the registration case and read in the unregister case;
     * each stays null until registration runs with a live activity.
     */
    public ContentObserver countObserver;
    public ContentObserver badgeObserver;

    /**
     * Weak so the tracker does not keep the activity alive; get() returns null once the activity
     * has been collected.
     */
    public WeakReference<MainActivity> contextRef;

    /**
     * Counts by string key; the lookup case returns 0 for a missing key, so a missing key and a
     * count of zero read the same.
     */
    public HashMap<String, Integer> counts = new HashMap<>();

    /**
     * Synchronized on the tracker, so two callers of this method never reload at the same time;
     * setAccounts is not synchronized.
     */
    public synchronized ArrayList<ListItemState> loadAccounts(boolean forceLoad) {
        // 캐시된 목록이 없거나 강제 로드 옵션인 경우에만 다시 가져온다
        if (forceLoad || accounts == null || accounts.isEmpty()) {
            // The loaded list replaces the cache as a whole and comes from the application
            // context, not the activity.
            accounts = ((CategoryManager) CategoryManager.getInstance(206033)).loadCategories(MDAppEX.getAppContext());
        }
        return accounts;
    }

    public Object dispatch(int opCode, Object... args) {
        return execute(opCode, args);
    }

    /**
     * Finds a Looper by reflection, builds the ScheduleHandler on it, and only then stores the
     * activity reference; any failure is rethrown unchecked, so a failed lookup yields no tracker.
     */
    public MailCountTracker(MainActivity activity) {
        try {
            // The class name is rebuilt one code point at a time: each value is decoded, has
            // (index * step) ^ key subtracted, and is re-encoded; at index 0 the amount subtracted
            // is just key, since 0 * step is 0.
            short key = (short) (StringKey.get() ^ 0x42b1);
            short step = (short) (StringKey.get() ^ 0x2bed);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
                index++;
            }
            // the handler's Looper comes from a static method called by reflection
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method is looked up with no parameter types and invoked with a null receiver, so
            // it must be a static method with no arguments.
            Method declaredMethod = targetClass.getDeclaredMethod(LabelStrings.decode("", (short) (StringKey.get() ^ 0xc37)), parameterTypes);
            Object result;
            try {
                // setAccessible allows a non-public method to be invoked.
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException rethrows the invoked method's own exception
                // rather than the reflective wrapper.
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            handler = new ScheduleHandler(this, looper);
            contextRef = new WeakReference<>(activity);
        } catch (Throwable throwable) {
            // rethrowUnchecked lets checked exceptions leave a constructor that declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    public static Object peek(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Static entry point: a remainder of 10 returns the live counts map itself, 12 returns the
     * activity obtained through execute, and everything else returns null.
     */
    public static Object dispatchStatic(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                return ((MailCountTracker) args[0]).counts;
            case 12:
                return (MainActivity) ((MailCountTracker) args[0]).execute(315476);
            default:
                return null;
        }
    }

    /**
     * Instance operations keyed by an opcode reduced modulo a divisor derived at run time; each
     * case casts its own arguments, and every case returns null except the count lookup and the
     * activity lookup.
     */
    private Object execute(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: { // add a listener once
                MainActivityUtil.OnMailCountChangedListener listener = (MainActivityUtil.OnMailCountChangedListener) args[0];
                if (listeners == null) {
                    listeners = new ArrayList<MainActivityUtil.OnMailCountChangedListener>();
                }
                // The contains check stops a listener from being added twice, so repeated
                // registration leaves a single entry.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
                return null;
            }
            case 3: { // stored count for the key, 0 when absent
                String key = (String) args[0];
                HashMap<String, Integer> counts = this.counts;
                Integer count;
                int result;
                // For counts {"a"=5}, key "a" yields 5 and key "b" yields 0.
                if ((counts != null) && (count = counts.get(key)) != null) {
                    result = count;
                } else {
                    result = 0;
                }
                return result;
            }
            case 4: { // register the content observers
                IMDLog.push(MDAppEX.GLOBAL_TAG, ReflectionStrings.decode("", (short) ((SeedGenerator.nextInt()) ^ 0x4cb)), 3);
                // Observers are created only while the activity can still be reached; otherwise
                // this case does nothing after the first log call.
                MainActivity activity = (MainActivity) execute(315476);
                if (activity != null) {
                    countObserver = new SettingsObserver4(this, null);
                    // With true, changes to URIs below the endpoint are delivered as well.
                    activity.getContentResolver().registerContentObserver(MediaEndpoints.uriEndpoint02, true, countObserver);

                    badgeObserver = new ContentChangeObserver3(this, null);
                    activity.getContentResolver().registerContentObserver(MediaEndpoints.uriEndpoint05, true, badgeObserver);

                    // Each decoded code point is shifted by KeyTable.values[index % length] ^ (key
                    // + key + index), since + binds tighter than ^; with a 4-entry table, index 4
                    // wraps back to values[0].
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff81e5);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codes[index] = codec.encode((KeyTable.values[index % KeyTable.values.length] ^ key + key + index) + decoded);
                        index++;
                    }
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new String(codes, 0, index), 3);
                }
                return null;
            }
            case 5: { // remove a listener
                MainActivityUtil.OnMailCountChangedListener listener = (MainActivityUtil.OnMailCountChangedListener) args[0];
                // Removing does nothing when no listener was ever added or the given one is
                // absent.
                if (listeners != null) {
                    listeners.remove(listener);
                }
                return null;
            }
            case 6: { // unregister the content observers
                // Each decoded code point is shifted by key + index before re-encoding.
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffefbe);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[index] = codec.encode(key + index + codec.decode(codePoint));
                    index++;
                }
                IMDLog.push(MDAppEX.GLOBAL_TAG, new String(codes, 0, index), 3);

                // Unregistering needs the activity's ContentResolver, so nothing is detached here
                // once the activity is gone.
                MainActivity activity = (MainActivity) execute(315476);
                if (activity != null) {
                    if (countObserver != null) {
                        activity.getContentResolver().unregisterContentObserver(countObserver);

                        // This log text uses (logIndex * logStep) ^ logKey as its shift at each
                        // position, with both values derived from RuntimeState.
                        short logKey = (short) (RuntimeState.initCachedValue() ^ 0xffff82f2);
                        short logStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9c29);
                        int[] logCodes = new int["".length()];
                        CodePointIterator logIterator = new CodePointIterator("");
                        int logIndex = 0;
                        while (logIterator.hasNext()) {
                            int codePoint = logIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            logCodes[logIndex] = codec.encode((logIndex * logStep ^ logKey) + codec.decode(codePoint));
                            logIndex++;
                        }
                        IMDLog.push(MDAppEX.GLOBAL_TAG, new String(logCodes, 0, logIndex), 3);
                    }
                    if (badgeObserver != null) {
                        activity.getContentResolver().unregisterContentObserver(badgeObserver);
                    }
                }
                return null;
            }
            case 7: { // reschedule message 0 after the given delay
                int resetDelay = (Integer) args[0];
                // Removing the pending message first makes repeated calls restart the delay; calls
                // at 0 ms and 300 ms with a 1000 ms delay deliver one message, at 1300 ms.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, resetDelay);
                return null;
            }
            case 14: { // owning activity, if still alive
                return (contextRef != null) ? contextRef.get() : null;
            }
        }
        return null;
    }

    /**
     * Static accessors read or replace fields directly; setAccounts bypasses the synchronized
     * loadAccounts.
     */
    public static void setAccounts(MailCountTracker instance, ArrayList accounts) {
        instance.accounts = accounts;
    }

    public static ArrayList getAccounts(MailCountTracker instance) {
        return instance.accounts;
    }

    public static ArrayList getListeners(MailCountTracker instance) {
        return instance.listeners;
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes through
     * the cast undeclared; the return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
