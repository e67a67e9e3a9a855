/*
 * Deletes a set of mails on a background thread and then reports the outcome to the user. The
 * AsyncTask lifecycle methods only forward into dispatch, which picks a step from a message id.
 * One step collects mail ids into request batches and hands each batch to sendRequest, which sends
 * it through CacheStore and then blocks until stopRequested or resultCode are set through setField
 * or the wait runs out. Later steps read the fields the earlier steps wrote (isLocal, resultCode,
 * resultMessage) to pick the message shown, to update the mail list and to send a local broadcast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.primitives.Longs;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.workmanager.DeleteDelayWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Raw AsyncTask whose three lifecycle overrides hold no logic themselves. Each step runs in
 * dispatch, and all state moves between the background thread and the UI thread through the public
 * fields below.
 */
public class MailDeleteTask extends AsyncTask {
    /**
     * Dialog that owns this task and supplies its options and UI calls. Code that reads
     * folderAdapter casts it to MailUiHelper, so the host must also be of that type on those
     * paths.
     */
    public final MailDeleteDialog host;
    /**
     * Set at the start of the background step from the host's answer, and read again on the UI
     * thread to choose between the resultCode messages and the mode-based host calls.
     */
    public boolean isLocal;
    /**
     * Ids to delete, fixed at construction. The list-update path copies them into a mutable list
     * instead of changing this array.
     */
    public long[] mailIds;
    /**
     * When true, the finish step shows the count-based message and then calls onBackPressed on the
     * host's context if it is a FragmentActivity.
     */
    public boolean finishOnDone;
    /**
     * Stop flag for the polling loop in sendRequest. sendRequest clears it before each send, and
     * it is set from outside through setField.
     */
    public boolean stopRequested;
    /**
     * Outcome of the last request. sendRequest resets it to -4 before sending. The finish step
     * treats 0 as success, -1 as a network error and any other value, including a -4 left after a
     * timed-out wait, as failure.
     */
    public int resultCode;
    /**
     * Filled only on the path that deletes each mail through CacheStore, and only when at least
     * one delete returned 1. It is later logged and sent as a broadcast extra.
     */
    public String resultMessage;

    /**
     * Does no work itself. The task starts only when execute is called, and callback is already
     * built by its field initializer before this body runs.
     */
    public MailDeleteTask(MailDeleteDialog host, long[] mailIds, boolean finishOnDone) {
        this.host = host;
        this.mailIds = mailIds;
        this.finishOnDone = finishOnDone;
    }

    /**
     * Forwards to dispatch on the UI thread before the background work begins.
     */
    @Override
    public void onPreExecute() {
        dispatch(360539);
    }

    /**
     * Wraps the whole varargs array as a single element, so the matching dispatch case has to
     * unwrap params[0] to get the original array back.
     */
    @Override
    public Object doInBackground(Object[] params) {
        return dispatch(489297, new Object[]{params});
    }

    /**
     * Runs on the UI thread with the Integer count returned from doInBackground. AsyncTask skips
     * this call if the task was cancelled, which the background step does when it throws.
     */
    @Override
    public void onPostExecute(Object deleteCount) {
        dispatch(399166, deleteCount);
    }

    /**
     * Sends one delete request for the given id strings and blocks the calling thread until the
     * reply is signalled or about 50 seconds pass. It must therefore run off the UI thread.
     */
    private void sendRequest(ArrayList<String> bases) {
        // An empty batch sends nothing and leaves stopRequested and resultCode as they were.
        if (bases.size() < 1) {
            return;
        }
        // Both values go into every request form below. sizeContext is looked up with a key taken
        // from the app context.
        String nodeContext = IntentHelper.getLabel(MDApp.getAppContext());
        String sizeContext = SettingsStore3.getInstance().lookupValue(MDApp.getAppContext(), IntentHelper.getState
                (MDApp.getAppContext()));
        JsonPayloadBuilder httpRequest = new JsonPayloadBuilder();
        // Both values are reset before sending so a reply from an earlier batch cannot end this
        // wait early or decide this batch's result.
        stopRequested = false;
        resultCode = -4;

        // The request form depends on host.options.mode. Two mode values picked from SyncManager
        // use JsonPayloadBuilder, the second with an extra SyncManager value and the bulk send.
        // Every other mode uses JsonRequest, which leaves out nodeContext.
        if (host.options.mode == (int) SyncManager.getInstance().invoke(238213)) {
            httpRequest.invoke(225382, nodeContext, sizeContext, host.options.mode + "", bases.toArray(new String
                    [bases.size()]));
            CacheStore.getInstance().send(MDApp.getAppContext(), httpRequest, callback);
        } else if (host.options.mode == (int) SyncManager.getInstance().invoke(553669)) {
            httpRequest.invoke(437827, nodeContext, sizeContext, host.options.mode + "", bases.toArray(new String[bases.size()]), (int) SyncManager.getInstance().invoke(328339));
            CacheStore.getInstance().sendBulk(MDApp.getAppContext(), httpRequest, callback);
        } else {
            // Fallback for any mode the two SyncManager checks do not match.
            JsonRequest deleteRequest = new JsonRequest();
            String[] baseArray = bases.toArray(new String[bases.size()]); // bases 객체를 배열로 변환
            deleteRequest.invoke(585871, sizeContext, host.options.mode + "", baseArray);
            CacheStore.getInstance().send(MDApp.getAppContext(), deleteRequest, callback);
        }

        // 응답받을 때까지 대기
        int delay = 100;
        // Polls every 500 ms for at most 100 rounds, so for example a reply that never arrives
        // ends the wait after 100 × 500 ms = 50 s with resultCode still at -4.
        while (delay > 0) {
            try {
                Thread.sleep(500);
                // Checked after each sleep, so a reply is noticed within about 500 ms of
                // stopRequested turning true.
                if (stopRequested)
                    break;
                delay--;
            } catch (InterruptedException e) {
                break;
            }

        }
    }

    // Runs the task's steps by message id.
    private Object dispatch(int msgID, Object... params) {
        try {
            // The case is chosen by the remainder of msgID against a value built from RuntimeState
            // at run time, so different ids can reach the same case.
            switch (msgID % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Background step. params[0] is the array doInBackground passed through the
                    // unwrapping case, and it is not read.
                    Void[] voids0 = (Void[]) params[0];
                    int deleteCount = 0;
                    try {
                        // The host decides which delete path runs. Its answer is stored so the
                        // UI-thread step can read it after the background work ends.
                        isLocal = (Boolean) host.invoke(90143);
                        if (isLocal) {
                            // With no adapter to update nothing is sent, and the count returns as
                            // 0.
                            if (((MailUiHelper) host).folderAdapter == null) {
                                return deleteCount;
                            } else {
                                deleteCount = (Integer) dispatch(212460);
                            }
                        } else {
                            // Account id passed to every per-mail delete below.
                            int fid = SettingsStore3.getInstance().getAccountId(MDApp.getAppContext());
                            for (int i = 0; i < mailIds.length; i++) {
                                // Deletes one mail per call, and only a return of exactly 1
                                // counts. For example, three ids whose calls return 1, 0, 1 give
                                // deleteCount 2, with a 300 ms pause after each of the two
                                // successes.
                                if (CacheStore.getInstance().deleteMails(MDApp.getAppContext(), fid, host.options.mode, new
                                        long[]{
                                                mailIds[i]
                                        }) == 1) {
                                    deleteCount += 1;
                                    try {
                                        Thread.sleep(300);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // resultMessage stays null when no delete succeeded. The broadcast
                            // step skips empty messages, so nothing is broadcast in that case.
                            if (deleteCount > 0) {
                                resultMessage = CacheStore.getInstance().buildDeleteInfo(mailIds);
                            }
                            // Schedules a follow-up delete for the same ids through the worker,
                            // with 6000 as the delay argument.
                            DeleteDelayWorker.requestMailDelete(mailIds, 6000);
                        }

                        // Builds a log label character by character from a CodePointReader,
                        // shifting each code point by the seeds and its position, and logs it in
                        // front of the count.
                        short countKey = (short) (AlphaSeed.value() ^ 0x28d0);
                        short countOffset = (short) (AlphaSeed.value() ^ 0x6503);
                        int[] countChars = new int["".length()];
                        CodePointReader countReader = new CodePointReader("");
                        int countLength = 0;
                        while (countReader.hasNext()) {
                            int codePoint = countReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            countChars[countLength] = codec.fromValue(codec.toValue(codePoint) - (countKey + countLength) + countOffset);
                            countLength++;
                        }
                        String countLabel = new String(countChars, 0, countLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, countLabel + deleteCount, Log.DEBUG);

                        // Second label, built the same way but with a different shift, logged in
                        // front of resultMessage.
                        short messageKey = (short) (BetaSeed.value() ^ 0x7d21);
                        short messageOffset = (short) (BetaSeed.value() ^ 0xf3e);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            messageChars[messageLength] = codec.fromValue(messageKey + messageLength + codec.toValue(codePoint) - messageOffset);
                            messageLength++;
                        }
                        String messageLabel = new String(messageChars, 0, messageLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, messageLabel + resultMessage, Log.DEBUG);
                    } catch (Exception e) {
                        // Any failure in this step cancels the task, so onPostExecute is not
                        // called and the finish step below never runs.
                        e.printStackTrace();
                        this.cancel(true);
                    }
                    // Returns the count reached so far, which becomes the argument of
                    // onPostExecute.
                    return Integer.valueOf(deleteCount);
                }
                case 2: {
                    // Finish step on the UI thread. params[0] is the count returned by the
                    // background step.
                    Integer integer0 = (Integer) params[0];

                    try {
                        // Lets the host take down the progress shown by the pre-execute step, only
                        // when that step showed one.
                        if (host.options.showProgressBar) {
                            host.invoke(431355);
                        }

                        String message;
                        // With finishOnDone the message is the count-based string formatted with
                        // the number deleted. Otherwise it is the fixed completion string. The
                        // Resources object is fetched through a reflective no-argument call on the
                        // app context.
                        if (finishOnDone) {
                            Context context = MDApp.getAppContext();
                            String className = PairCipher.decode("",
                                    (short) (DeltaSeed.value() ^ 0x7f37), (short) (DeltaSeed.value() ^ 0x7192));
                            Class<?> c = Class.forName(className);
                            Class[] types = new Class[0];
                            Object[] args = new Object[0];
                            short key = (short) (EpsilonSeed.value() ^ 0xffffa9c2);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                                length++;
                            }
                            String methodName = new String(chars, 0, length);
                            Method method = c.getMethod(methodName, types);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective call's failure so the real cause reaches
                                // the outer catch, which only prints it.
                                throw e.getCause();
                            }
                            message = ((Resources) resources).getString(R.string
                                    .multi_mail_delete_message, integer0);
                        } else {
                            Context context = MDApp.getAppContext();
                            String className = StringCipher.decode("",
                                    (short) (GammaSeed.value() ^ 0xffff8543));
                            Class<?> c = Class.forName(className);
                            Class[] types = new Class[0];
                            Object[] args = new Object[0];
                            short key = (short) (GammaSeed.value() ^ 0xffffa571);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                                length++;
                            }
                            String methodName = new String(chars, 0, length);
                            Method method = c.getMethod(methodName, types);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            message = ((Resources) resources).getString(R.string.mail_delete_complete);
                        }

                        // Only the isLocal path looks at resultCode. The other path reports
                        // message whatever the result.
                        if (isLocal) {
                            // 0 means the last batch was confirmed, so the success message built
                            // above goes to the host.
                            if (resultCode == 0) {
                                host.invoke(263974, message);
                            } else if (resultCode == -1) {
                                Context context = MDApp.getAppContext();
                                String className = StringCipher.unmask("",
                                        (short) (EpsilonSeed.value() ^ 0xfffff26d));
                                Class<?> c = Class.forName(className);
                                Class[] types = new Class[0];
                                Object[] args = new Object[0];
                                short key = (short) (ZetaSeed.value() ^ 0xca6);
                                short step = (short) (ZetaSeed.value() ^ 0x797c);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
                                    length++;
                                }
                                String methodName = new String(chars, 0, length);
                                Method method = c.getMethod(methodName, types);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String errorMessage = ((Resources) resources).getString(R.string
                                        .network_error_message);
                                host.invoke(424924, errorMessage);
                            } else {
                                // Any other code, including -4 when no reply came in time, shows
                                // the delete-failure string.
                                Context context = MDApp.getAppContext();
                                String className = ShortCipher.decode("", (short) (BetaSeed.value() ^ 0x7d08));
                                Class<?> c = Class.forName(className);
                                Class[] types = new Class[0];
                                Object[] args = new Object[0];
                                String methodName = MaskCipher.decode("", (short) (GammaSeed.value() ^ 0xffffe6fd));
                                Method method = c.getMethod(methodName, types);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                host.invoke(218908, ((Resources) resources).getString(R.string.mail_delete_fail_message));
                            }
                        } else {
                            // One SyncManager mode value only informs the host. Every other mode
                            // also broadcasts resultMessage and schedules MDAppEX initialization.
                            if (host.options.mode == (int) SyncManager.getInstance().invoke(141642)) {
                                host.invoke(399172, message);
                            } else {
                                host.invoke(341218, message);
                                // Sends resultMessage to the broadcast step, which does nothing
                                // when it is empty.
                                dispatch(45074, resultMessage);
                                MDAppEX.scheduleInitialization();
                            }
                        }

                        // Runs after the message is shown, so the user sees the result before the
                        // screen is left.
                        if (finishOnDone) {
                            Context context = (Context) host.invoke(469979);
                            if (context instanceof FragmentActivity) {
                                ((FragmentActivity) context).onBackPressed();
                            }
                        }
                    } catch (Exception e) {
                        // Errors here are only printed. The task has already finished, so nothing
                        // else is affected.
                        e.printStackTrace();
                    }
                    return null;
                }
                case 6: {
                    // Step that sends the ids and removes the matching rows from the adapter. It
                    // returns the number of ids put into requests.
                    ArrayList<String> baseList = new ArrayList<String>();
                    int count = 0;

                    //일괄 삭제의 경우 메일 리스트에 화면 표시에 반영하기 위해서 테이블 별로 구분하여 삭제 진행함.
                    if (host.options.visible && host.options.mode < 1) {
                        // Batch path, taken when the list is visible and no mode is set yet. Ids
                        // are sent in groups that share one batchIndex, so each request holds the
                        // mails of a single table.
                        List arrayList = Longs.asList(mailIds);
                        ArrayList<Long> temp = new ArrayList<>(arrayList);
                        // Each round takes the batchIndex of the first mail that has info as the
                        // mode and collects every id with that index. For example, ids 10, 11, 12
                        // with batchIndex 2, 3, 2 send [10, 12] in the first round and [11] in the
                        // second.
                        while (!temp.isEmpty()) {
                            for (long item : temp) {
                                // Looks up the MailInfo for the id in the adapter. Ids with no
                                // info are not added to any batch.
                                MailInfo mailInfo = (MailInfo) ((MailUiHelper) host).folderAdapter.invoke(186725, item);
                                if (mailInfo != null) {
                                    // Only the first mail found in a round sets the mode. Later
                                    // mails in the round are compared against it.
                                    if (host.options.mode < 1) {
                                        host.options.mode = mailInfo.batchIndex;
                                    }
                                    if (host.options.mode == mailInfo.batchIndex) {
                                        baseList.add(String.valueOf(item));
                                        count++;
                                    }
                                }
                            }

                            // Blocks until this group's reply or its timeout before the rows are
                            // removed and the next group is sent.
                            sendRequest(baseList);
                            for (String base : baseList) {
                                try {
                                    long baseValue = Long.parseLong(base);
                                    int index = (int) ((MailUiHelper) host).folderAdapter.invoke(296172,
                                            baseValue);
                                    if (index > -1 && index < ((MailUiHelper) host).folderAdapter.getCount()) {
                                        ((MailUiHelper) host).folderAdapter.removeAt(index);
                                    }
                                    // baseValue is boxed to Long here, so this calls
                                    // remove(Object) and drops the value, not the element at an
                                    // index.
                                    temp.remove(baseValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            baseList.clear();
                            // Clears the mode so the next round takes its batchIndex from the next
                            // remaining mail. The host sees -1 after the loop.
                            host.options.mode = -1;
                        }
                    } else {
                        // Single-request path: every id goes into one batch, in array order.
                        for (long mailId : mailIds) {
                            baseList.add(String.valueOf(mailId));
                            count++;
                        }

                        sendRequest(baseList);

                        final JsonPayloadBuilder table;
                        final JsonPayloadBuilder firstTable;
                        // Picks the page tables to update: two tables for the current mode when
                        // visible, otherwise one other table with firstTable left null.
                        if (host.options.visible) {
                            table = (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).
                                    invoke(180265, host.options.mode, 0);
                            firstTable = (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).
                                    invoke(553669, host.options.mode, 10);
                        } else {
                            table = (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).
                                    invoke(469976);
                            firstTable = null;
                        }

                        // Removes each sent id from the adapter when the index it finds is in
                        // range, then passes the id to MailUiHelper for each table. A failure on
                        // one id is printed and the loop moves on to the next.
                        for (String base : baseList) {
                            try {
                                long baseValue = Long.parseLong(base);
                                int index = (int) ((MailUiHelper) host).folderAdapter.invoke(560130,
                                        baseValue);
                                if (index > -1 && index < ((MailUiHelper) host).folderAdapter.getCount()) {
                                    ((MailUiHelper) host).folderAdapter.removeAt(index);
                                }
                                MailUiHelper.dispatchStatic(218963, table, baseValue);
                                MailUiHelper.dispatchStatic(218963, firstTable, baseValue);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Counts ids that were put into requests, not confirmed deletes.
                    return count;
                }
                case 8: {
                    // Broadcast step. It runs only for a non-empty message. The intent's action
                    // and its extra keys and values are built from code-point loops and cipher
                    // helpers, and resultMessage is added as one of the extras.
                    if (!TextUtils.isEmpty((String) params[0])) {
                        short actionSeed = (short) (ZetaSeed.value() ^ 0x2dc8);
                        int[] actionChars = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionLength = 0;
                        while (actionReader.hasNext()) {
                            int codePoint = actionReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            actionChars[actionLength] = codec.fromValue((KeyTable.KEYS[actionLength % KeyTable.KEYS.length] ^ actionSeed + actionSeed + actionLength) + value);
                            actionLength++;
                        }
                        String action = new String(actionChars, 0, actionLength);
                        Intent intent = new Intent(action);

                        String extraKey = StringCipher.unscramble("", (short) (AlphaSeed.value() ^ 0x467e));
                        short valueSeed = (short) (GammaSeed.value() ^ 0xffffdcf7);
                        short valueStep = (short) (GammaSeed.value() ^ 0xffffff43);
                        int[] valueChars = new int["".length()];
                        CodePointReader valueReader = new CodePointReader("");
                        int valueLength = 0;
                        while (valueReader.hasNext()) {
                            int codePoint = valueReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            valueChars[valueLength] = codec.fromValue((valueLength * valueStep ^ valueSeed) + codec.toValue(codePoint));
                            valueLength++;
                        }
                        intent.putExtra(extraKey, new String(valueChars, 0, valueLength));

                        intent.putExtra(DualCipher.decode("", (short) (DeltaSeed.value() ^ 0x538f), (short) (DeltaSeed.value() ^ 0x797d)), resultMessage);

                        short keySeed = (short) (ZetaSeed.value() ^ 0x403d);
                        short keyStep = (short) (ZetaSeed.value() ^ 0x34ad);
                        int[] keyChars = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            keyChars[keyLength] = codec.fromValue((KeyTable.KEYS[keyLength % KeyTable.KEYS.length] ^ keySeed + keySeed + keyLength * keyStep) + value);
                            keyLength++;
                        }
                        intent.putExtra(new String(keyChars, 0, keyLength), SimpleCipher.decode("", (short) (DeltaSeed.value() ^ 0x12d6)));

                        short lastKeySeed = (short) (EpsilonSeed.value() ^ 0xffffcd53);
                        int[] lastKeyChars = new int["".length()];
                        CodePointReader lastKeyReader = new CodePointReader("");
                        int lastKeyLength = 0;
                        while (lastKeyReader.hasNext()) {
                            int codePoint = lastKeyReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            lastKeyChars[lastKeyLength] = codec.fromValue(codec.toValue(codePoint) - (lastKeySeed + lastKeySeed + lastKeySeed + lastKeyLength));
                            lastKeyLength++;
                        }
                        String lastKey = new String(lastKeyChars, 0, lastKeyLength);
                        short lastValueSeed = (short) (AlphaSeed.value() ^ 0x779b);
                        short lastValueStep = (short) (AlphaSeed.value() ^ 0x3259);
                        int[] lastValueChars = new int["".length()];
                        CodePointReader lastValueReader = new CodePointReader("");
                        int lastValueLength = 0;
                        while (lastValueReader.hasNext()) {
                            int codePoint = lastValueReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            lastValueChars[lastValueLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[lastValueLength % KeyTable.KEYS.length] ^ lastValueLength * lastValueStep + lastValueSeed));
                            lastValueLength++;
                        }
                        intent.putExtra(lastKey, new String(lastValueChars, 0, lastValueLength));
                        // Sent through LocalBroadcastManager, so only receivers registered in this
                        // process get it.
                        LocalBroadcastManager.getInstance(MDApp.getAppContext()).sendBroadcast(intent);
                    }
                    return null;
                }
                case 9: {
                    // Unwraps the array that doInBackground put into params[0] and hands it to
                    // another case through invoke, returning that case's Integer.
                    Void[] voids3 = (Void[]) (Object[]) params[0];
                    Integer result = (Integer) invoke(405595, new Object[]{voids3});
                    return result;
                }
                case 10: {
                    // Hands the count from onPostExecute to another case through invoke.
                    Integer integer1 = (Integer) params[0];
                    invoke(463538, integer1);
                    return null;
                }
                case 11: {
                    // Shows progress only when the host's options ask for it, using the
                    // in-progress delete string fetched through the same reflective Resources
                    // lookup.
                    super.onPreExecute();
                    if (host.options.showProgressBar) {
                        Context context = MDApp.getAppContext();
                        short seed = (short) (EpsilonSeed.value() ^ 0xffffb110);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            chars[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length) + value);
                            length++;
                        }
                        Class<?> c = Class.forName(new String(chars, 0, length));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        Method method = c.getMethod(StringCipher.unscramble("", (short) (EtaSeed.value() ^ 0xffffe9a0)), types);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        host.invoke(64395, ((Resources) resources).getString(R.string
                                .mail_delete_ing));
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handed to every CacheStore send in sendRequest and built with this task, so it is ready
     * before execute is called.
     */
    public Object callback = new ResultHandler4(this);

    /**
     * Public entry into dispatch, also used by the cases to call one another.
     */
    public Object invoke(int msgID, Object... params) {
        return dispatch(msgID, params);
    }

    /**
     * Static entry point with no instance, which forwards to setField.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return setField(i, args);
    }

    /**
     * Writes fields of the task passed as params[0] from outside it. Other cases fall through and
     * return null.
     */
    public static Object setField(int msgID, Object... params) {
        switch (msgID % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Sets stopRequested, which ends the polling loop in sendRequest within one 500 ms
            // sleep.
            case 3:
                ((MailDeleteTask) params[0]).stopRequested = (Boolean) params[1];
                return null;
            // Sets resultCode, which the finish step reads on the UI thread.
            case 4:
                ((MailDeleteTask) params[0]).resultCode = (Integer) params[1];
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and
        // erased, so any checked throwable passes out of dispatch as it is. Writing throw
        // rethrow(...) tells the compiler that dispatch does not continue past that point.
        throw (T) thrown;
    }
}
