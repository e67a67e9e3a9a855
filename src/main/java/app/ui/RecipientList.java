/*
 * Keeps an in-memory list of LoginInfo entries with a parallel list of lowercased keys, and sends
 * fetch, add and remove requests for them through ConfigSyncer. Most behavior lives in
 * handleCommand, reached through dispatch and dispatchStatic with op codes reduced modulo a
 * divisor mixed from a constant and RuntimeState.initCachedValue(). All requests share one
 * ConfigLoader, one result callback and a loading flag. Each request sets the flag before handing
 * off, and a request that finds it set is turned away; the flag can be cleared only through
 * dispatchStatic. Local edits queue background tasks on AsyncTask's serial executor, and a
 * snapshot copy lets callers detect whether entries changed.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class RecipientList {
    /**
     * One ConfigLoader is reused by every request kind; each request rewrites its fields,
     * including encryptedPassword, before it is handed to ConfigSyncer.
     */
    public ConfigLoader request;
    /**
     * Entries are stored newest first. Within this class, index i here is always paired with index
     * i in lowerKeys, because every insert, removal and clear touches both lists under the
     * object's lock.
     */
    public ArrayList<LoginInfo> entries;
    /**
     * Holds copies of the entries made by case 35, which case 34 later compares against.
     */
    public ArrayList<LoginInfo> snapshot;
    public ArrayList<String> lowerKeys;
    public Handler handler;
    /**
     * True while a request is outstanding; fetch, add and remove calls that arrive while it is set
     * go to handleCommand(141662) and send nothing.
     */
    public boolean loading;
    /**
     * Set by adds, by loads and by case 23; within this class only case 3 clears it.
     */
    public boolean changed = false;
    public ResultCallback8 callback;
    /**
     * Milliseconds since the epoch, from System.currentTimeMillis, of the last full fetch attempt;
     * it is 0 until the first attempt.
     */
    public long lastUpdateTime;
    /**
     * Created lazily by the first listener registration, so it stays null until then.
     */
    public ArrayList<ReadyListener> listeners;

    public RecipientList() {
        this.request = new ConfigLoader();
        this.entries = new ArrayList<>();
        this.snapshot = new ArrayList<>();
        this.lowerKeys = new ArrayList<>();
        this.lastUpdateTime = 0;
        try {
            // The handler's looper is obtained through a reflective static call.
            Class<?> looperOwner = Class.forName(PairKeyDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd7b9),
                    (short) (SplitMixGenerator.nextInt() ^ 0xffff8945)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short seed = (short) (RandomSource.probeLongRange() ^ 0x334e);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[count] = codec.encode(codec.decode(codePoint) - (seed ^ count));
                count++;
            }
            Method getter = looperOwner.getDeclaredMethod(new String(codePoints, 0, count), paramTypes);
            Object result;
            try {
                // getDeclaredMethod finds a declared method regardless of its access, and
                // setAccessible lets it be invoked even when it is not public.
                getter.setAccessible(true);
                result = getter.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException rethrows whatever the invoked method itself
                // threw, instead of the reflection wrapper.
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            // The returned object is cast to Looper, so a non-Looper result fails here with
            // ClassCastException.
            this.handler = new PollHandler(this, looper);
        } catch (Throwable t) {
            // Any failure, checked or unchecked, propagates unchanged out of the constructor, so
            // no instance is produced without its handler.
            throw sneakyThrow(t);
        }
    }

    public RecipientList(PollHandler handler) {
        this();
    }

    /**
     * Returns a shallow copy taken under the lock. Callers can iterate it without holding the
     * lock, while the LoginInfo objects themselves stay shared.
     */
    public synchronized ArrayList<LoginInfo> copyEntries() {
        return (ArrayList<LoginInfo>) entries.clone();
    }

    /**
     * Converts EmailAddressInfo results into new LoginInfo objects. It drops any result with an
     * empty label and any label for which the shared instance's dispatch(128773, key) is true. For
     * example, labels "", "a" and "b", with the check true only for "b", produce one entry, for
     * "a". The check goes through the singleton, not through this instance.
     */
    public ArrayList<LoginInfo> buildEntries(ArrayList<EmailAddressInfo> result) {
        ArrayList<LoginInfo> arr = new ArrayList<>();
        for (EmailAddressInfo info : result) {
            String key = info.getLabel();
            if (!TextUtils.isEmpty(key) && !(Boolean) ((RecipientList) dispatchStatic(244677)).dispatch(128773, key)) {
                LoginInfo tmp = new LoginInfo();
                tmp.dispatch(373416, key);
                tmp.dispatch(611626, info.getCategory());
                arr.add(tmp);
            }
        }
        return arr;
    }

    public void submitEntries(ArrayList<LoginInfo> infos, ResultCallback8 hnd) {
        // The callback is stored before any check, so even a rejected call replaces the previous
        // callback.
        callback = hnd;
        // A null list is caught before size() is called; an empty list fails the size() < 1 test.
        // Both go to handleCommand(141662).
        if (infos == null || infos.size() < 1) {
            handleCommand(141662);
            return;
        }

        String label = IntentHelper.getLabel(MDApp.getAppContext());
        request.dispatch(547247);
        request.encryptedPassword = label;
        request.setTaskInfos(infos);

        if (loading) {
            handleCommand(141662);
            return;
        }
        loading = true;

        // Example: 3 new entries plus 28 from the first call, against 30 from the second, gives 31
        // > 30, so the limit branch runs and nothing is sent to ConfigSyncer. A total exactly
        // equal to the limit still goes through.
        if (infos.size() + ((Integer) dispatch(502170)).intValue() > ((Integer) dispatch(418479)).intValue()) {
            Bundle params = new Bundle();
            params.putInt(CryptoUtils.decodeStringA("", (short)(RandomSource3.nextInt3() ^ 0x2f86)), -6);
            Message msg = new Message();
            msg.what = 97;
            msg.setData(params);
            // In the limit branch, the result reaches the same handler as a real reply: the shared
            // request carries statusCode 3024 and the message carries what 97 with -6 in its
            // bundle.
            request.statusCode = 3024;
            handler.sendMessage(msg);
        } else {
            ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(173832, MDApp.getAppContext(), request, handler);
        }
    }

    /**
     * Central switch over op codes; each case reads its arguments from params by position. Most
     * cases that touch entries or lowerKeys hold this object's lock; the listener, flag and
     * snapshot cases do not.
     */
    private Object handleCommand(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                synchronized (this) {
                    // Returns a fresh array, so the caller's copy does not follow later changes.
                    return lowerKeys.toArray(new String[0]);
                }
            case 6:
                synchronized (this) {
                    return Integer.valueOf(entries.size());
                }
            case 1: {
                ReadyListener listener = (ReadyListener) params[0];
                // Each listener is stored only once: registering one that the list already
                // contains by equals leaves a single entry.
                if (listeners == null) listeners = new ArrayList<>();
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
                return null;
            }
            case 15: {
                ReadyListener listener = (ReadyListener) params[0];
                ArrayList<ReadyListener> list = listeners;
                // Removing a listener before any was registered does nothing.
                if (list != null) list.remove(listener);
                return null;
            }
            case 12: {
                String email = (String) params[0];
                email = email.substring(email.lastIndexOf('@'));
                String whitelist = IConfigApp.getInstance().getValue(KeyStringDecoder.decodeShifted("", (short)(RandomSource.probeLongRange() ^ 0x47a)));
                // The configured value is split on a separator and must contain that exact suffix.
                // List.contains uses equals, so the match is case-sensitive, and an empty setting
                // yields false.
                return !TextUtils.isEmpty(whitelist) && Arrays.asList(
                        whitelist.split(SystemCheckUtils.decodeString("", (short)(RuntimeState.initCachedValue() ^ 0xfffffd94), (short)(RuntimeState.initCachedValue() ^ 0xffffe60a)))).contains(email);
            }
            case 9: {
                short seed = (short) (RandomSource.probeLongRange() ^ 0x791b);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[count] = codec.encode(codec.decode(codePoint) - (seed + count));
                    count++;
                }
                int fd = IConfigApp.getInstance().getInt(new String(codePoints, 0, count));
                // Values below 1 fall back to 30; for example, 0 gives 30 and 50 stays 50.
                return fd < 1 ? 30 : fd;
            }
            case 10:
                return Long.valueOf(lastUpdateTime);
            case 2: {
                LoginInfo info = (LoginInfo) params[0];
                synchronized (this) {
                    String key = (String) info.dispatch(238211);
                    if (!TextUtils.isEmpty(key)) {
                        // New entries go to index 0 of both lists, which keeps their indexes
                        // paired.
                        entries.add(0, info);
                        lowerKeys.add(0, key.toLowerCase());
                        // SERIAL_EXECUTOR runs queued tasks one at a time in submission order, so
                        // the background work for adds, removals and clears happens in the order
                        // those calls were made.
                        new BackgroundTask(this, info).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
                    }
                    // changed is set even when the key was empty and nothing was added.
                    changed = true;
                }
                return null;
            }
            case 16: {
                String key = (String) params[0];
                synchronized (this) {
                    // The key is matched exactly as given, so it must already be lowercase to find
                    // an entry stored through case 2.
                    int idx = lowerKeys.indexOf(key);
                    if (idx > -1) {
                        entries.remove(idx);
                        lowerKeys.remove(idx);
                    }
                    // The report task is queued whether or not a matching entry was found.
                    new ReportTask(this, key).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
                }
                return null;
            }
            case 13: {
                String key = (String) params[0];
                synchronized (this) {
                    // Unlike removal, this lookup lowercases the key first; an empty or null key
                    // returns false.
                    return !TextUtils.isEmpty(key) && lowerKeys.contains(key.toLowerCase());
                }
            }
            case 11:
                return Boolean.valueOf(changed);
            case 23:
                changed = true;
                return null;
            case 26: {
                ResultCallback8 listener = callback;
                // Reports failure with -1, -1 to the stored callback, if there is one.
                if (listener != null) listener.onFail(-1, -1);
                return null;
            }
            case 34: {
                ArrayList<LoginInfo> list = entries;
                String message = KeyStringDecoder.decodeMasked("", (short) (RandomSource.probeLongRange() ^ 0x7532));
                // true when the entries differ from the snapshot
                boolean differs = true;
                // The labeled block lets a mismatch found inside the loop jump past the line that
                // clears differs.
                compare: {
                    // A null list on either side, or a size mismatch such as 3 entries against a
                    // snapshot of 2, counts as a difference and is logged.
                    if (list != null && snapshot != null && list.size() == snapshot.size()) {
                        int index = 0;
                        for (LoginInfo info : entries) {
                            // Elements are compared pairwise by position; a null entry, or a false
                            // result from its dispatch(572984, …), ends the loop as a difference.
                            if (info != null && (Boolean) info.dispatch(572984, snapshot.get(index))) {
                                index++;
                                continue;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, message, 3);
                            break compare;
                        }
                        // Reached only when every position matched.
                        differs = false;
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, message, 3);
                    }
                }
                return differs;
            }
            case 35: {
                // The snapshot is rebuilt from scratch with new LoginInfo objects, each filled
                // from the matching entry, so its elements are never the same objects as those in
                // entries. This runs without the lock.
                snapshot.clear();
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    LoginInfo copy = new LoginInfo();
                    copy.dispatch(579423, entries.get(i));
                    snapshot.add(copy);
                }
                return null;
            }
            case 3:
                synchronized (this) {
                    // Both parallel lists and the changed flag are cleared together before
                    // SendTask is queued on the same serial executor as adds and removals.
                    entries.clear();
                    lowerKeys.clear();
                    changed = false;
                    new SendTask(this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
                }
                return null;
            case 8: {
                int index = (Integer) params[0];
                synchronized (this) {
                    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
                    return entries.get(index);
                }
            }
            case 14: {
                ResultCallback8 listener = (ResultCallback8) params[0];
                synchronized (this) {
                    // Full fetch: the time is recorded and the callback stored before the busy
                    // check, so both change even when the fetch is turned away.
                    // handleCommand(354125) runs before the shared request is filled.
                    lastUpdateTime = System.currentTimeMillis();
                    callback = listener;
                    String label = IntentHelper.getLabel(MDApp.getAppContext());
                    handleCommand(354125);
                    request.dispatch(90149);
                    request.encryptedPassword = label;
                    request.dispatch(257585, SessionState.getInstance().getCurrentKey());
                    if (loading) {
                        handleCommand(141662);
                        return null;
                    }
                    loading = true;
                    ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(328348, MDApp.getAppContext(), request, handler);
                }
                return null;
            }
            case 17: {
                LoginInfo info = (LoginInfo) params[0];
                // The callback field is replaced at once; the single entry is then wrapped in a
                // list and sent through submitEntries, which stores the same callback again.
                ResultCallback8 listener = callback = (ResultCallback8) params[1];
                if (info == null) {
                    handleCommand(141662);
                    return null;
                }
                ArrayList<LoginInfo> list = new ArrayList<>();
                list.add(info);
                submitEntries(list, listener);
                return null;
            }
            case 18: {
                String text = (String) params[0];
                ResultCallback8 listener = callback = (ResultCallback8) params[1];
                if (TextUtils.isEmpty(text)) {
                    handleCommand(141662);
                    return null;
                }
                // Only the first RFC 822 token of the formatted text is used, so any further
                // addresses are dropped. Text that yields no tokens makes the [0] index throw.
                Rfc822Token token = Rfc822Tokenizer.tokenize((String) AddressFormatter.getInstance().dispatch(218893, text))[0];
                String name = token.getName();
                String address = token.getAddress();
                LoginInfo info = new LoginInfo();
                info.dispatch(141648, address);
                info.dispatch(360544, name);
                // The boolean from dispatch(38640, address) is stored on the new entry before the
                // entry is passed on with the listener.
                info.dispatch(160963, ((Boolean) dispatch(38640, address)).booleanValue());
                dispatch(57959, info, listener);
                return null;
            }
            // Removal of one entry: it uses the same callback handling and busy check as the add
            // path, but the entry goes into the request's target list instead of its task list.
            case 20: {
                LoginInfo info = (LoginInfo) params[0];
                callback = (ResultCallback8) params[1];
                if (info == null) {
                    handleCommand(141662);
                    return null;
                }
                String label = IntentHelper.getLabel(MDApp.getAppContext());
                request.dispatch(25769);
                request.encryptedPassword = label;
                ArrayList<LoginInfo> list = new ArrayList<>();
                list.add(info);
                request.setTargetInfos(list);
                if (loading) {
                    handleCommand(141662);
                    return null;
                }
                loading = true;
                ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(637370, MDApp.getAppContext(), request, handler);
                return null;
            }
            case 21: {
                String text = (String) params[0];
                ResultCallback8 listener = callback = (ResultCallback8) params[1];
                if (TextUtils.isEmpty(text)) {
                    handleCommand(141662);
                    return null;
                }
                // Same parsing as the earlier text case, with different op codes for the
                // formatter, for the entry fields and for the final dispatch.
                Rfc822Token token = Rfc822Tokenizer.tokenize((String) AddressFormatter.getInstance().dispatch(64381, text))[0];
                String name = token.getName();
                String address = token.getAddress();
                LoginInfo info = new LoginInfo();
                info.dispatch(502176, address);
                info.dispatch(515056, name);
                info.dispatch(283285, ((Boolean) dispatch(173838, address)).booleanValue());
                dispatch(457118, info, listener);
                return null;
            }
            case 22: {
                ConfigLoader loaded = (ConfigLoader) params[0];
                synchronized (this) {
                    // dispatch(489291) runs first, before the loaded count is examined.
                    dispatch(489291);
                    // A load with fewer than one entry takes a separate path through
                    // dispatch(482873); otherwise each loaded entry is passed to dispatch(90134)
                    // in order.
                    if (((Integer) loaded.dispatch(360543)).intValue() < 1) {
                        dispatch(482873);
                    } else {
                        // The loop fetches the count from the loader again on every iteration.
                        for (int i = 0; i < ((Integer) loaded.dispatch(379857)).intValue(); i++) {
                            dispatch(90134, (LoginInfo) loaded.dispatch(193156, i));
                        }
                    }
                    // changed is set after every load, including an empty one.
                    changed = true;
                }
                return null;
            }
            // Unrecognized codes do nothing and return null.
            default:
                return null;
        }
    }

    /**
     * Static entry point for reaching the shared instance and for reading or setting fields of a
     * given list, which is passed as params[0] where one is needed.
     */
    public static Object dispatchStatic(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 33:
                // The shared instance is supplied by RecipientListHolder.
                return (RecipientList) RecipientListHolder.dispatchStatic(624489);
            case 28:
                return ((RecipientList) params[0]).request;
            case 30:
                return ((Boolean) ((RecipientList) params[0]).handleCommand(38662)).booleanValue();
            case 29:
                ((RecipientList) params[0]).handleCommand(141662);
                return null;
            case 31:
                return ((RecipientList) params[0]).callback;
            case 27:
                // The only assignment in this class that can clear loading. It also returns the
                // value it assigned.
                return ((RecipientList) params[0]).loading = (Boolean) params[1];
            default:
                return null;
        }
    }

    /**
     * Returns the live listener list, which stays null until a listener has been registered.
     */
    public static ArrayList getListeners(RecipientList ins) {
        return ins.listeners;
    }

    /**
     * Uses the same op code that buildEntries uses to reach the shared instance.
     */
    public static RecipientList getInstance() {
        return (RecipientList) dispatchStatic(244677);
    }

    public Object dispatch(int op, Object... params) {
        return handleCommand(op, params);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked ones included, is
     * thrown without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(t); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
