/*
 * Background task that builds a TaskReport for lookupKey from ServiceHub, then on the main thread
 * settles what reaches owner.factory.deliver. doInBackground and onPostExecute both enter
 * dispatchTask with fixed codes. dispatchTask chooses its case from the code's remainder against a
 * divisor from RuntimeState. Several cases call dispatchTask or dispatch again with other codes,
 * so one entry can run a chain of cases. owner.currentTask and owner.factory belong to the owning
 * TaskActionDispatcher. Network replies are handed to MessageHandler13 and WidgetMessageHandler,
 * each holding this task.
 */
package app.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class DataLoadTask extends AsyncTask<Void, Void, TaskReport> {
    public final TaskActionDispatcher owner;
    /**
     * Not final; doInBackground reads it when it runs, so a change made before execute takes
     * effect.
     */
    public String lookupKey;

    public DataLoadTask(TaskActionDispatcher owner, String lookupKey) {
        super();
        this.owner = owner;
        this.lookupKey = lookupKey;
    }

    @Override
    public TaskReport doInBackground(Void... params) {
        // params is wrapped in an Object[] so varargs pass the Void[] as one element. Passed bare,
        // as an Object[] subtype, it would become the args array itself.
        return (TaskReport) dispatchTask(77264, new Object[]{params});
    }

    public Object dispatch(int what, Object... args) {
        return dispatchTask(what, args);
    }

    @Override
    public void onPostExecute(TaskReport data) {
        dispatchTask(160959, data);
    }

    private Object dispatchTask(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1:
                Void[] params = (Void[]) args[0];
                // When no item matches the key, the three loads below are skipped and null is
                // returned for onPostExecute.
                TaskReport item = ServiceHub.getInstance().findItemByKey(MDApp.getAppContext(), lookupKey);
                if (item != null) {
                    ArrayList<SpamConfig> itemList = ServiceHub.getInstance().loadItemsByName(MDApp.getAppContext(), lookupKey);
                    // Each list is attached only when it is non-null and non-empty, so an empty
                    // load leaves what the item already holds.
                    if (itemList != null && itemList.size() > 0) {
                        item.setItemEntries(itemList);
                    }

                    // This load needs a value read from the found item, so it can only run after
                    // the lookup succeeds.
                    ArrayList<TaskWorkerInfo> workerList = ServiceHub.getInstance().loadTaskWorkers(MDApp.getAppContext(), lookupKey, (String) item.invoke(630960));
                    if (workerList != null && workerList.size() > 0) {
                        item.setWorkerInfos(workerList);
                    }

                    ArrayList<MailRecord> queryResultList = ServiceHub.getInstance().loadHandlers(MDApp.getAppContext(), lookupKey);
                    if (queryResultList != null && queryResultList.size() > 0) {
                        item.setEntryList(queryResultList);
                    }
                }
                return item;
            case 2:
                TaskReport result = (TaskReport) args[0];
                // A null result, or one whose value from invoke(534387) equals the decoded string,
                // goes straight to deliver without changes.
                if (result != null && !StringDecoder.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffde42), (short) (RandomSource.probeIntSize() ^ 0xffff9891)).equals((String) result.invoke(534387))) {
                    int resultCode = (int) result.invoke(566567);
                    // Any code other than 1 hands the report to another dispatchTask code. Only
                    // code 1 goes on to resolve a URL.
                    if (resultCode != 1) {
                        dispatchTask(263965, result);
                    } else {
                        String type = (String) result.invoke(360543);
                        String url;
                        // With an empty type, the URL comes straight from the report. Otherwise a
                        // FileCacheHelper prefix plus a report value forms the key passed back to
                        // FileCacheHelper.
                        if (TextUtils.isEmpty(type)) {
                            url = (String) result.invoke(283285);
                        } else {
                            type = (String) FileCacheHelper.getInstance().dispatch(238211) + (String) result.invoke(618063);
                            url = (String) FileCacheHelper.getInstance().dispatch(38635, type);
                        }

                        // An empty URL stores the label from DocFileUtils.decodeLabel. A non-empty
                        // one is first passed through CipherHolder's helper.
                        result.invoke(70903, TextUtils.isEmpty(url) ? DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x75cf)) : (String) CipherHolder.getHelper().invoke(572983, url));

                        owner.factory.deliver(result, 0);
                    }
                } else {
                    owner.factory.deliver(result, 0);
                }
                break;
            case 5:
                TaskReport data = (TaskReport) args[0];
                // The cache record is looked up by a key taken from the report. It may be null.
                AttachmentRecord userCard = CacheStore.getInstance().findByKey((String) data.invoke(495775));

                // 문자열 복호화
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc3c5);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffff88eb);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each value is shifted up by (count * step) XOR seed. The resulting string is
                    // the fallback key.
                    codePoints[count] = codec.writeValue((count * step ^ seed) + codec.readValue(codePoint));
                    count++;
                }
                String key = new String(codePoints, 0, count);
                // Three outcomes. With no record, the fallback key is stored and delivered. With a
                // state other than 1, no delivery happens here; batchIndex, rowCount and text go
                // to another code. With state 1, expiresAt is stored after going through the
                // helper, or the fallback key if expiresAt is empty, and the report is delivered.
                if (null != userCard) {
                    if (userCard.state != 1) {
                        int totalCount = userCard.batchIndex;
                        int currentCount = userCard.rowCount;
                        key = userCard.text;
                        dispatchTask(296154, totalCount, currentCount, key);
                    } else {
                        String signature = userCard.expiresAt;
                        data.invoke(32275, !TextUtils.isEmpty(signature) ? (String) CipherHolder.getHelper().invoke(399157, signature) : key);
                        owner.factory.deliver(data, 0);
                    }
                } else {
                    data.invoke(180349, key);
                    owner.factory.deliver(data, 0);
                }
                break;
            case 6:

                int pageIndex = (int) args[0];
                int rowCount = (int) args[1];
                String searchKeyword = (String) args[2];

                // 네트워크 연결 확인
                String connectId = IntentHelper.getLabel(MDApp.getAppContext());
                // With the network up but connectId null, nothing is sent and nothing is
                // delivered. Only the offline branch reports -999.
                boolean isConn = IDevice.isNetworkAvailable(MDApp.getAppContext());
                if (isConn) {
                    if (connectId != null) {
                        JsonPayloadBuilder payload = new JsonPayloadBuilder();
                        payload.code2 = connectId;
                        // Page index and row count are passed as strings, together with the
                        // keyword and a false flag.
                        payload.dispatch(515085, String.valueOf(pageIndex), String.valueOf(rowCount), searchKeyword, false);
                        // The reply goes to MessageHandler13, which keeps this task and the
                        // payload for its response handling.
                        CacheStore.getInstance().send(MDApp.getAppContext(), payload, new MessageHandler13(this, payload));
                    }
                } else {
                    // 네트워크 없음
                    owner.factory.deliver(owner.currentTask, -999);
                }

                break;
            case 7:
                TaskReport userTask = (TaskReport) args[0];
                ProjectRequest submitRequest = new ProjectRequest();

                // The shared currentTask is replaced before the network check. Both the offline
                // -999 delivery and notifyListeners receive this new report.
                owner.currentTask = new TaskReport();

                submitRequest.createdAt = IntentHelper.getLabel(MDApp.getAppContext());

                // 네트워크 연결 확인
                isConn = IDevice.isNetworkAvailable(MDApp.getAppContext());
                if (isConn) {
                    // Logs at level 3 a decoded prefix followed by a value from userTask.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(
                            LabelDecoder.decodeWithAdjust(
                                    "", (short) (RandomSource3.nextInt3() ^ 0x7457),
                                    (short) (RandomSource3.nextInt3() ^ 0x264)))
                            .append((String) userTask.invoke(470043)).toString(), 3);

                    submitRequest.dispatch(618085, submitRequest.createdAt, (String) userTask.invoke(70887), (String) userTask.invoke(431373));
                    ServiceHub.getInstance().notifyListeners(MDApp.getAppContext(), submitRequest, owner.currentTask, new WidgetMessageHandler(this, submitRequest, userTask));
                } else {
                    // 네트워크 없음
                    owner.factory.deliver(owner.currentTask, -999);
                }

                break;
            case 8:
                params = (Void[]) args[0];
                // Re-enters through the public dispatch with another code, wrapping params again
                // so they stay one argument.
                return (TaskReport) dispatch(482851, new Object[]{params});
            case 9:
                TaskReport dataParameter = (TaskReport) args[0];
                dispatch(225332, dataParameter);
                break;

            default:
                break;
        }
        return null;

    }

    /**
     * Static entry that runs the private dispatchTask on the instance given as args[0], with the
     * report in args[1].
     */
    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 3:
                DataLoadTask mockingObject = (DataLoadTask) args[0];
                TaskReport info = (TaskReport) args[1];

                mockingObject.dispatchTask(251087, info);

                break;

        }
        return null;

    }

}
