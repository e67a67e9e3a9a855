/*
 * Keeps message id lists in step with list actions for a BackgroundRequestHandler screen. In mode
 * 0 the ids are read from CacheStore cursors; in other modes they come from ConfigResponseParser
 * tasks supplied by SlotRegistry. Marking flows through dispatchPrivate. A mark request finds the
 * cached id list keyed by messageKey, a separator and contactName, then adds or removes
 * DEFAULT_FLAG at its head. fetchMessages then starts a network refresh whose result reaches
 * handler8. Resources are fetched reflectively from the application context to show the loading or
 * network-error text. Checked exceptions from reflection leave as unchecked throws through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class MessageLoader extends BackgroundRequestHandler {

    /**
     * Id value 1 marks the flagged entry. The mark logic keeps it at index 0 of an id list, and
     * doMessageMark compares lastId against its text form.
     */
    public static final long DEFAULT_FLAG = 1L;


    /**
     * Resolves a class name and a static method name at runtime and calls that method reflectively
     * to get a Looper. handler8 is then built as a ResultHandler17 on that Looper. Any failure
     * escapes the constructor unchecked.
     */
    public MessageLoader(View rootView) {
        super(rootView);
        try {
            short key = (short) (CipherBase.value() ^ 0xffffe45a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code gets 2*key plus its position added.
                codes[index] = codec.fromInt(key + key + index + codec.toInt(ch));
                index++;
            }
            // 리플렉션으로 얻은 Looper로 핸들러 생성
            Class<?> looperOwner = Class.forName(new String(codes, 0, index));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            Method looperGetter = looperOwner.getDeclaredMethod(StringDecoder.unshift("",
                    (short) (CipherShift.value() ^ 0xffffdec7)), noParams);
            Object result;
            try {
                looperGetter.setAccessible(true);
                // The method is static, so invoke gets a null target. The
                // InvocationTargetException wrapper is unwrapped so the real cause reaches the
                // outer catch.
                result = looperGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            this.handler8 = new ResultHandler17(this, looper);
        } catch (Throwable thrown) {
            // rethrow never returns. Writing "throw" lets the catch block end abruptly, as Java
            // requires here.
            throw rethrow(thrown);
        }
    }

    /**
     * The ConfigResponseParser most recently set by fetchMessages or queryIds. dispatchStatic
     * remainder 25 exposes it.
     */
    public ConfigResponseParser task;
    public Handler handler8;

    /**
     * 0 selects the local cache path in queryIds and applyListChange, and the local mark save. Any
     * other value uses SlotRegistry tasks.
     */
    public int mode = 0;

    /**
     * Paging values passed as the two Integer arguments when queryIds asks dispatch for a task.
     */
    public int limit = 100;
    public int offset = 0;

    @Override
    public boolean applyListChange(int messageType, long[] actionIds, String[] messageValues, ArrayList<Long> changes, ArrayList<Long> idList) {
        try {
            if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(StringDecoder.unmask("",
                        (short) (CipherSalt.value() ^ 0x172a)));
                Class[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                Method getter = contextClass.getMethod(PairDecoder.unmask("", (short) (CipherShift.value() ^ 0xffffcb95),
                        (short) (CipherShift.value() ^ 0xffffc70b)), noParams);
                Object resources;
                try {
                    getter.setAccessible(true);
                    resources = getter.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Offline, the network-error string goes through dispatch and the call reports no
                // change.
                dispatch(32206, ((Resources) resources).getString(R.string.network_error_message));
                return false;
            }

            // A null list counts as size 0, so null and empty behave the same.
            int oldSize = (changes != null) ? changes.size() : 0;
            int newSize = (idList != null) ? idList.size() : 0;

            if (oldSize == 0 && newSize == 0) {
                return false;
            }

            // Equal nonzero sizes are compared as sorted copies. [3,1] against [1,3] counts as
            // unchanged, while [1,2] against [1,3] differs at index 1 and goes on.
            if (oldSize == newSize) {
                Long[] tempIds = changes.toArray(new Long[0]);
                Long[] ids = idList.toArray(new Long[0]);
                Arrays.sort(tempIds);
                Arrays.sort(ids);
                boolean changed = false;
                for (int i = 0; i < tempIds.length; i++) {
                    if (!tempIds[i].equals(ids[i])) {
                        changed = true;
                        break;
                    }
                }
                if (!changed) {
                    return false;
                }
            }

            // Only a single value is split. It is cut at the first occurrence of a separator built
            // from a one-char literal. The cut happens only when the separator is past index 0, so
            // a value that starts with it is not split.
            if (messageValues.length == 1) {
                String messageValue = messageValues[0];
                short key = (short) (CipherOffset.value() ^ 0x1113);
                int[] codes = new int["\f".length()];
                CodePointReader reader = new CodePointReader("\f");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromInt(key + key + key + index + codec.toInt(ch));
                    index++;
                }
                String firstLetter = new String(codes, 0, index);
                if (messageValue.indexOf(firstLetter) > 0) {
                    String key1 = messageValues[0].substring(0, messageValues[0].indexOf(firstLetter));
                    String appVersion = messageValues[0].substring(messageValues[0].indexOf(firstLetter) + 1, messageValues[0].length());

                    ArrayList<Long> newires = new ArrayList<Long>();

                    // 표시된 항목을 맨 앞으로 이동
                    for (int i = 0; i < idList.size(); i++) {
                        // The Long unboxes, so this is a numeric comparison. Each flagged id is
                        // inserted at 0, so [5,1,7] becomes [1,5,7].
                        if (idList.get(i) == DEFAULT_FLAG) {
                            newires.add(0, idList.get(i));
                        } else {
                            newires.add(idList.get(i));
                        }
                    }
                    fetchMessages(key1, appVersion, newires);
                }
            }

            // The server action runs only in mode 0; other modes rely only on the refetch above.
            if(mode == 0) {
                MessageActionTask task = new MessageActionTask(this,messageType,actionIds,messageValues,idList);
                // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queuing
                // it on the serial default executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ArrayList<Long> queryIds(String messageKey) {

        ArrayList<Long> ids = new ArrayList<Long>();

        if (mode == 0) {
            if (!TextUtils.isEmpty(messageKey)) {

                Cursor c = CacheStore.getInstance().queryCursor(MDApp.getAppContext(),messageKey);
                if (c != null) {
                    if (c.moveToFirst()) {
                        ids = new ArrayList<Long>();
                        do {
                            // The column name is rebuilt on every row by adding (key ^ position)
                            // to each literal code.
                            short key = (short) (CipherMask.value() ^ 0xffff8d4b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromInt((key ^ index) + codec.toInt(ch));
                                index++;
                            }
                            ids.add(c.getLong(c.getColumnIndex(new String(codes, 0, index))));
                        } while (c.moveToNext());
                    }
                    c.close();
                }
            }
            return ids;
        } else {
            // First asks this loader's dispatch for a task using limit and offset. When that
            // yields null, SlotRegistry supplies one by mode, and the result is also kept in task.
            task = (ConfigResponseParser) this.dispatch(534355, Integer.valueOf(limit), Integer.valueOf(offset));
            if (task == null)
                task = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(592298, mode);
            return ((MailMessage) task.dispatch(534370, messageKey)).ids;
        }
    }

    /**
     * Returns true as soon as any id equals DEFAULT_FLAG. An empty list gives false.
     */
    public boolean containsMarked(ArrayList<Long> cachedIds)
    {
        int count = cachedIds.size();
        for (int i = 0; i < count; i++) {
            long id = cachedIds.get(i);
            if (id == DEFAULT_FLAG) {
                return true;
            }
        }
        return false;
    }

    private void doMessageMark(MailMessage messageItem, boolean isMark) {

        long currTime = System.currentTimeMillis();
        // Calls within 1000 ms of lastActionTime are dropped. With the last action at 1000 ms, a
        // call at 1500 ms is ignored and one at 2000 ms proceeds.
        if (currTime - lastActionTime < 1000)
            return;


        // Passes the accepted time to dispatchUtil before any work, so a quick second call is
        // throttled by the check above.
        dispatchUtil(444264, currTime);
        String msgId = messageItem.lastId;
        int unReadCount = messageItem.count;

        StringBuilder keyBuilder = new StringBuilder().append(messageItem.messageKey);
        short key = (short) (CipherBase.value() ^ 0xffff922f);
        int[] codes = new int["\n".length()];
        CodePointReader reader = new CodePointReader("\n");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromInt(codec.toInt(ch) - (key + index));
            index++;
        }
        // Same key shape as cachedIdsKey in the mark case: messageKey, separator, contactName.
        String messageKey = keyBuilder.append(new String(codes, 0, index)).append(messageItem.contactName).toString();

        // isCurrent is true when lastId is the text form of DEFAULT_FLAG, that is "1".
        boolean isCurrent = String.valueOf(DEFAULT_FLAG).equals(msgId);

        // An unmark request takes the private dispatcher path with !isCurrent and returns early
        // when three conditions hold: the CategoryManager result is not 2, and the item is current
        // or has at most 4 unread. A count of 3 qualifies, and 5 qualifies only if current. Every
        // other request sends the key through dispatch with type value 2.
        if (!isMark && (int) ((CategoryManager)CategoryManager.getInstance(206033)).invokeOp(263969) != 2 && (isCurrent || unReadCount <= 4)) {

            boolean arg1 = !isCurrent;
            ((Boolean) dispatchPrivate(379871, messageItem, arg1)).booleanValue();
            return;
        }

        this.dispatch(457102, new String[] { messageKey }, 2);
    }

    @Override
    public Object dispatch(int messageType, Object... args) {
        return dispatchPrivate(messageType, args);
    }

    /**
     * Remainder 25 returns the loader's task, and remainder 27 forwards a message to the loader.
     * Other types return null.
     */
    public static Object dispatchStatic(int messageType, Object... args) {
        switch (messageType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 25:
                return ((MessageLoader) args[0]).task;
            case 27:
                ((MessageLoader) args[0]).dispatch(560115);
                return null;
        }
        return null;
    }

    private Object dispatchPrivate(int messageType, Object... args) {
        // The remainder is computed once. Unhandled cases pass this reduced value, not the
        // original type, to super.dispatch.
        int op = messageType % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 1:
                // args are two Integers. A first value of 103 or 104 picks its own SlotRegistry
                // task. Otherwise a nonzero second value picks a third task. (100, 20) gives that
                // third task, and (100, 0) gives null.
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                if (first == 103)
                    return (ConfigResponseParser)SlotRegistry.getInstance().dispatch(405601);
                else if (first == 104)
                    return (ConfigResponseParser)SlotRegistry.getInstance().dispatch(276837);
                else if (second != 0)
                    return (ConfigResponseParser)SlotRegistry.getInstance().dispatch(109449);
                return null;
            case 3:
                doMessageMark((MailMessage)args[0], ((Boolean)args[1]).booleanValue());
                return null;
            case 4:
                String[] values = (String[]) args[0];
                int type = (Integer) args[1];
                // options is replaced with a fresh ViewState2 before the transfer task starts.
                options = new ViewState2();
                // The id array matches values in length, with every entry 0.
                MessageTransferTask forwardTask = new MessageTransferTask(this, new long[values.length], values, type);
                forwardTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;
            case 29:
                MailMessage mailMessage = (MailMessage) args[0];
                boolean mark = (Boolean) args[1];
                String messageKey = mailMessage.messageKey;
                String string = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd7bf));
                String cachedIdsKey = messageKey + string + mailMessage.contactName;
                ArrayList<Long> idList = queryIds(cachedIdsKey);
                boolean update = false;
                // Marking puts DEFAULT_FLAG at the head unless the list already holds it, in which
                // case it returns false. [5,7] becomes [1,5,7], and null becomes [1].
                if (mark) {
                    if (idList == null) {
                        idList = new ArrayList<Long>();
                        idList.add(DEFAULT_FLAG);
                    } else {
                        if (!containsMarked(idList)) {
                            idList.add(0, DEFAULT_FLAG);
                        } else {
                            return false;
                        }
                    }
                    update = true;
                } else {
                    // Unmarking needs a non-empty list that contains the flag. It removes the head
                    // element, where marking places the flag. A one-element list becomes null.
                    if (idList != null && idList.size() != 0) {
                        if (containsMarked(idList)) {
                            if (idList.size() == 1) {
                                idList = null;
                            } else {
                                idList.remove(0);
                            }
                            update = true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                if (update) {
                    // Refetches with the new list, which may be null. The mark is saved locally
                    // only in mode 0. Every exit of this case returns a Boolean.
                    fetchMessages(mailMessage.messageKey, mailMessage.contactName, idList);
                    if (mode == 0) {
                        MailDataAccess.getInstance().saveMark(MDApp.getAppContext(), cachedIdsKey, mark);
                    }
                    return true;
                }
                return false;
        }
        // Remainders not handled here fall through to the superclass dispatcher.
        return super.dispatch(op,args);
    }

    /**
     * When online, builds a ConfigResponseParser with the key, contact name and ids, stores it in
     * task, and shows the loading string. It then asks MailDataAccess to update, with results
     * going to handler8. When offline, only the network-error string is shown and task is left as
     * it was.
     */
    private void fetchMessages(String messageKey, String contactName, ArrayList<Long> idList) {
        try {
            if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {

                ConfigResponseParser loadMoreTask = new ConfigResponseParser();
                loadMoreTask.title20 = messageKey;
                loadMoreTask.appVersion = contactName;
                loadMoreTask.idList = idList;
                // task is set before the request, so dispatchStatic remainder 25 returns this
                // pending request.
                task = loadMoreTask;
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(DualKeyDecoder.unmask("",
                        (short) (CipherOffset.value() ^ 0x29d8), (short) (CipherOffset.value() ^ 0xf1d)));
                Class[] noParams = new Class[0];
                Object[] noArgs = new Object[0];
                Method getter = contextClass.getMethod(DualKeyDecoder.unshift("",
                        (short) (CipherMask.value() ^ 0xffffc0af), (short) (CipherMask.value() ^ 0xffffeeeb)), noParams);
                Object resources;
                try {
                    getter.setAccessible(true);
                    resources = getter.invoke(appContext, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.dispatch(424923, ((Resources) resources).getString(R.string.progressbar_status_loading));
                // Depends on handler8 having been built by the constructor.
                MailDataAccess.getInstance().requestUpdate(MDApp.getAppContext(), task, handler8);
                return;
            }
            Context appContext = MDApp.getAppContext();
            Class<?> contextClass = Class.forName(KeyedDecoder.unmask("",
                    (short) (CipherSalt.value() ^ 0x7902), (short) (CipherSalt.value() ^ 0x3b52)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            short base = (short) (RuntimeState.initCachedValue() ^ 0xffffd0d7);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffc93f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.fromInt(base + index + codec.toInt(ch) + step);
                index++;
            }
            // The method name is built inline: each literal code gets base + step + position
            // added.
            Method getter = contextClass.getMethod(new String(codes, 0, index), noParams);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(appContext, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.dispatch(289726, ((Resources) resources).getString(R.string.network_error_message));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
