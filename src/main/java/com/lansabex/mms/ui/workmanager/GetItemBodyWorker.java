/*
 * Fetches item bodies in the background for three kinds of queued items (mail, approval and
 * tasks), one item at a time. The static request method appends a batch to the static queue for
 * its type and enqueues this worker with that type. doWork then starts that type's chain, unless
 * this instance's finish flag for the type is false. Each chain step looks at the queue head and
 * skips it when a body is already stored or it fails the size or state checks; otherwise it sends
 * a request and passes mHandler along. The result handlers save the body and call the next step,
 * so each queue drains through callbacks until it is empty or an error resets it to null.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import app.ui.AuthSession;
import app.ui.CacheStore;
import app.ui.JsonPayloadBuilder;
import app.ui.MailDraft;
import app.ui.LabelInfo;
import app.ui.MailMessage;
import app.ui.ServiceHub;
import app.ui.AttachmentInfo2;
import app.ui.MailDataAccess;
import app.ui.AttachmentRecord;
import app.ui.IntentHelper;
import app.ui.TaskReport;
import app.ui.ProfileInfo;
import app.ui.SearchConfig;
import app.ui.ProviderHelper3;
import app.ui.ConfigResponseParser;
import app.ui.ProjectRequest;

public class GetItemBodyWorker extends ForegroundWorker {
    /**
     * Singleton used to save mail bodies, set lazily by requestGetMailBody and then reused.
     */
    public CacheStore mMailApp                                   = null;
    /**
     * Approval request container, created on the first approval step and reset with a dispatch
     * call on each later step instead of being rebuilt.
     */
    public ConfigResponseParser mApprovalContainer= null;
    public MailDataAccess mApprovalApp                         = null;
    /**
     * Message built by requestApprovalBody for the approval request in flight and saved by
     * onApprovalContentResult on success. Because it is one shared field, it only works while the
     * chain keeps a single approval request outstanding.
     */
    public MailMessage approvalItem                = null;
    /**
     * Task object for the request in flight. onTaskContentResult may replace it with one read from
     * the container before passing it to removeItem.
     */
    public TaskReport mTasksItem          = null;
    public ProjectRequest mTasksContainer= null;
    /**
     * Static queues, so items added by request stay across worker instances. Each chain consumes
     * from index 0, and null means no queue, which the next request call replaces with a new list.
     */
    public static ArrayList<AttachmentInfo2> currentItem                  = null;
    public static ArrayList<AttachmentInfo2> currentApprovalItem          = null;
    public static ArrayList<AttachmentInfo2> currentTasksItem             = null;
    public JsonPayloadBuilder mMailContainer = null;
    public ServiceHub mTasksApp = null;

    /**
     * True means idle. doWork sets a flag to false before starting its chain, and the chain sets
     * it back to true when its queue ends. These are instance fields, so every new worker instance
     * starts with all three true.
     */
    public boolean isGetMailBodyFinish                 = true;
    public boolean isGetApprovalBodyFinish             = true;
    public boolean isGetTasksBodyFinish           = true;
    /**
     * Read once when the worker is constructed. While it is null, the request steps send nothing
     * and leave the finish flag false.
     */
    public String m_UserAccount = IntentHelper.getLabel(MDApp.getAppContext());

    /**
     * Runs on the background looper, so every reply and the chain step it triggers run on that
     * thread. Bundle.getInt returns 0 when "result" is absent, so such a message is treated as
     * success. Codes 112 and 218 both go to the mail handler, and any other code is ignored.
     */
    public Handler mHandler = new Handler(MDApp.getBGThreadLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            Bundle b = msg.getData();
            int result = b.getInt("result");

            switch (msg.what) {
                case 112:
                case 218:
                    onMailContentResult(result);
                    break;
                case 151:
                    onTaskContentResult(result);
                    break;
                case 4:
                    onApprovalContentResult(result);
                    break;
            }
        }
    };

    public GetItemBodyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public synchronized ListenableWorker.Result doWork() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemBodyWorker doWork START!", 3);
        try {
            // The type comes from the input data set in requestWork. A missing or unknown type
            // matches no branch, and the run just succeeds.
            String type = getInputData().getString("type");
            if ("mail".equals(type)) {
                if (isGetMailBodyFinish) {
                    isGetMailBodyFinish = false;
                    requestGetMailBody();
                }
            } else if ("approval".equals(type)) {
                if (isGetApprovalBodyFinish) {
                    isGetApprovalBodyFinish = false;
                    requestGetApprovalBody();
                }
            } else if ("tasks".equals(type)) {
                if (isGetTasksBodyFinish) {
                    isGetTasksBodyFinish = false;
                    requestGetTasksBody();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns success right after the first step is sent; the remaining steps happen later
        // through mHandler callbacks. Exceptions from the first step are only printed.
        return ListenableWorker.Result.success();
    }

    private void onApprovalContentResult(int result) {
        // Holds the class lock, the same one static request takes, so a batch cannot be appended
        // to a queue while a reply removes from it.
        synchronized (GetItemBodyWorker.class) {
            // 정상적으로 가져온경우
            if (result == 0) {
                mApprovalApp.saveApprovalBody(approvalItem);

                // The head is still in the queue here because requestApprovalBody leaves it there
                // until the reply arrives. Both outcomes drop it and move on, so a failed item is
                // not retried.
                if (currentApprovalItem != null && currentApprovalItem.size() > 0) {
                    currentApprovalItem.remove(0);
                    requestGetApprovalBody();
                } else {
                    currentApprovalItem = null;
                    isGetApprovalBodyFinish = true;
                }

            } else {
                if (currentApprovalItem != null && currentApprovalItem.size() > 0) {
                    currentApprovalItem.remove(0);
                    requestGetApprovalBody();
                } else {
                    currentApprovalItem = null;
                    isGetApprovalBodyFinish = true;
                }

                // Logging and the socket-error check come after the next request has already been
                // sent.
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] getApprovalBody fail : " + result, mApprovalContainer.logTag, 3);
                IDevice.checkSocketError(result, "[GetItemBodyWorker] getApprovalBody");
            }
        }
    }

    private void onMailContentResult(int result) {
        // Unlike approval and tasks, no remove happens here: requestMailBody removed the head
        // before sending the request.
        synchronized (GetItemBodyWorker.class) {
            // 정상적으로 가져온경우
            if (result == 0) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] getMailBody success : " + result, mMailContainer.logTag, 3);
                // The body is read back from the reused container. A null result or one flagged
                // isDirty is not saved, and only the size message is logged.
                AttachmentRecord item = (AttachmentRecord) mMailContainer.dispatch(206031, 0);
                if (item != null && !item.isDirty) {
                    mMailApp.saveMailBody(item);
                } else {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "mail body size is over 600k", 3);
                }

                // A non-empty queue means more items remain after the one just handled, so the
                // chain continues with the new head.
                if (currentItem != null && currentItem.size() > 0) {
                    requestGetMailBody();
                } else {
                    currentItem = null;
                    isGetMailBodyFinish = true;
                }
            }
            // 오류가 발생한경우
            else {
                if (currentItem != null && currentItem.size() > 0) {
                    requestGetMailBody();
                } else {
                    currentItem = null;
                    isGetMailBodyFinish = true;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] getMailBody fail : " + result, mMailContainer.logTag, 3);
                IDevice.checkSocketError(result, "[GetItemBodyWorker] getMailBody");
            }
        }
    }

    private void onTaskContentResult(int result) {
        synchronized (GetItemBodyWorker.class) {
            // 정상적으로 가져온경우
            if (result == 0) {
                // When this read returns null, mTasksItem keeps the object created in
                // requestTasksBody, and that object is still passed to removeItem below.
                TaskReport item = (TaskReport) mTasksContainer.dispatch(257540, 0);
                if (item != null)
                    mTasksItem = (TaskReport) mTasksContainer.dispatch(431366, 0);
                mTasksApp.removeItem(mTasksItem);
                // As with approval, the head is removed only now, on success and on failure alike.
                if (currentTasksItem != null && currentTasksItem.size() > 0) {
                    currentTasksItem.remove(0);
                    requestGetTasksBody();
                } else {
                    currentTasksItem = null;
                    isGetTasksBodyFinish = true;
                }
            } else {
                if (currentTasksItem != null && currentTasksItem.size() > 0) {
                    currentTasksItem.remove(0);
                    requestGetTasksBody();
                } else {
                    currentTasksItem = null;
                    isGetTasksBodyFinish = true;
                }

                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] getTasks Body fail : " + result, mTasksContainer.logTag, 3);
                IDevice.checkSocketError(result, "[GetItemBodyWorker] getTasks Body");
            }
        }
    }

    /**
     * Static synchronized, so it shares the class lock with the result handlers. A null session
     * returns without doing anything.
     */
    public static synchronized void request(AuthSession mContext) {
        if (mContext == null) {
            return;
        }
        IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemBodyWorker request", 3);

        try {
            ArrayList<AttachmentInfo2> temp = mContext.statusTask.getItems();
            if (temp == null || temp.isEmpty()) {
                return;
            }

            // The type comes from the first item only, and the whole batch goes to that type's
            // queue. For example, a batch whose displayName values are "mail" then "tasks" puts
            // both items into currentItem.
            String mType = temp.get(0).displayName;
            if ("mail".equals(mType)) {
                if (currentItem == null) {  //List가 없을때만 신규로 생성
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] MAIL currentItem is null", 3);
                    currentItem = new ArrayList<AttachmentInfo2>();
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemBodyWorker MAIL ADD", 3);
                // Appending to a queue whose chain is already running works, because each step
                // rereads the size, so the new items are processed by that chain.
                currentItem.addAll(temp);
            } else if ("approval".equals(mType)) {
                if (currentApprovalItem == null) {  //List가 없을때만 신규로 생성
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] APPROVAL currentItem is null", 3);
                    currentApprovalItem = new ArrayList<AttachmentInfo2>();
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemBodyWorker APPROVAL ADD", 3);
                currentApprovalItem.addAll(temp);
            } else if ("tasks".equals(mType)) {
                if (currentTasksItem == null) {  //List가 없을때만 신규로 생성
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] Tasks currentItem is null", 3);
                    currentTasksItem = new ArrayList<AttachmentInfo2>();
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemBodyWorker Tasks ADD", 3);
                currentTasksItem.addAll(temp);
            }

            // Called for any type string, including unknown ones, which doWork then ignores.
            requestWork(mType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the approval queue head: skips it when a body is stored, otherwise builds
     * approvalItem and sends the fetch. A state of -1 ends the whole queue, not just the current
     * item.
     */
    private synchronized void requestApprovalBody() {
        if (currentApprovalItem == null) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "approval item is null", 3);
            isGetApprovalBodyFinish = true;
            return;
        }

        int state = IntentHelper.getState(MDApp.getAppContext());
        if (state == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemBodyWorker] failed becauseof account id is -1", 3);
            currentApprovalItem = null;
            isGetApprovalBodyFinish = true;
            return;
        }

        // 요청할 아이템 전체 사이즈
        int size = currentApprovalItem.size();
        ProfileInfo mailItem = null;
        try {
            // The head must be a ProfileInfo. A failed cast or an empty list throws here, and the
            // catch below ends the queue.
            mailItem = (ProfileInfo) currentApprovalItem.get(0);
            if (size > 0) {
                String item = mailItem.ownerName;
                String imei = mailItem.imei;
                ProviderHelper3 helper = (ProviderHelper3) ProviderHelper3.providerOperation(244652);
                // ownerName serves as the lookup key for the stored-body check, and also as the
                // GUID and message key of the request.
                boolean existBody = (Boolean) ProviderHelper3.providerOperation(321906, item, "approval");

                if (existBody) {
                    IMDLog.push(MDApp.GLOBAL_TAG, "Request Body skip : " + item + " because body exists", mailItem.logTag, 3);
                    currentApprovalItem.remove(0);
                    if (currentApprovalItem.size() > 0) {
                        // The skip continues through requestGetApprovalBody, which resets the
                        // container before the next item.
                        requestGetApprovalBody();
                    } else {
                        currentApprovalItem = null;
                        isGetApprovalBodyFinish = true;
                    }
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG, "Request Body : " + item, mailItem.logTag, 3);
                    approvalItem = new MailMessage(mApprovalContainer);
                    approvalItem.m_sGUID = item;
                    approvalItem.messageKey = item;
                    approvalItem.contactName = imei;
                    approvalItem.read = true;
                    // The item key, "html", imei and false are loaded into the container before
                    // fetchApprovalBody is given the container, approvalItem and mHandler.
                    mApprovalContainer.dispatch(463574, item, "html", imei, false);
                    mApprovalApp.fetchApprovalBody(MDApp.getAppContext(), mApprovalContainer, approvalItem, mHandler);
                }
            } else {
                currentApprovalItem = null;
                isGetApprovalBodyFinish = true;
            }

        } catch (Exception e) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] Approval getBody ERROR : " + e.getMessage().toString(), 3);
            currentApprovalItem = null;
            isGetApprovalBodyFinish = true;
        }

    }

    private synchronized void requestGetApprovalBody() {
        // Unlike the mail and tasks entry points, this one checks for a null queue, so it returns
        // instead of throwing.
        if (currentApprovalItem == null) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "approval item is null", 3);
            isGetApprovalBodyFinish = true;
            return;
        }

        if (currentApprovalItem.size() > 0) {
            if (mApprovalApp == null)
                mApprovalApp = MailDataAccess.getInstance();

            // 본문 요청 컨테이너 재사용
            if (mApprovalContainer == null) {
                this.mApprovalContainer = new ConfigResponseParser();
            } else
                mApprovalContainer.dispatch(135224);

            try {
                // The account is only checked here. The approval container is not given it, unlike
                // mail's code2 and tasks' createdAt.
                if (m_UserAccount != null) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] requestGetItemBody item Size : " + currentApprovalItem.size(), 3);
                    requestApprovalBody();
                }
            } catch (Exception e) {
                e.printStackTrace();
                currentApprovalItem = null;
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] Exception, getMailBody item count is 0 : " + e.getMessage().toString(), 3);
                isGetApprovalBodyFinish = true;
            }
        } else {
            currentApprovalItem = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] requestGetItemBody item Size is 0", 3);
            isGetApprovalBodyFinish = true;
        }
    }

    private synchronized void requestGetMailBody() {
        // This method has no null check on currentItem. The result handlers check it for null
        // before calling, and a null reaching here from doWork throws into doWork's catch.
        if (currentItem.size() > 0) {
            // 본문 요청 컨테이너 재사용
            if (mMailContainer == null) {
                this.mMailContainer = new JsonPayloadBuilder();
            } else {
                mMailContainer.dispatch(328356);
            }

            if (mMailApp == null)
                mMailApp = CacheStore.getInstance();
            try {
                if (m_UserAccount != null) {
                    // Copies the account into the reused container before every request.
                    mMailContainer.code2 = m_UserAccount;
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] requestGetMailBody item Size : " + currentItem.size(), 3);
                    requestMailBody();
                }
            } catch (Exception e) {
                e.printStackTrace();
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] Exception, getMailBody item count is 0 : " + e.getMessage().toString(), 5);
                currentItem = null;
                isGetMailBodyFinish = true;
            }
        } else {
            currentItem = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] requestGetMailBody item Size is 0", 3);
            isGetMailBodyFinish = true;
        }

    }

    private synchronized void requestGetTasksBody() {
        // Dereferences currentTasksItem without a null check, the same as the mail entry point.
        if (currentTasksItem.size() > 0) {
            if (mTasksApp == null)
                mTasksApp = ServiceHub.getInstance();

            // 작업마다 새 요청 컨테이너 생성
            mTasksContainer = new ProjectRequest();
            try {
                if (m_UserAccount != null) {
                    mTasksContainer.createdAt = m_UserAccount;
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] requestGetItemBody item Size : " + currentTasksItem.size(), 3);
                    requestTasksBody();
                }
            } catch (Exception e) {
                currentTasksItem = null;
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] request tasks body exception : " + e.getMessage(), 5);
                isGetTasksBodyFinish = true;
                e.printStackTrace();
            }
        } else {
            currentTasksItem = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] requestGetItemBody tasks item Size is 0", 3);
            isGetTasksBodyFinish = true;
        }
    }

    private void requestTasksBody() {
        // Locks the same instance monitor as the synchronized methods, so it is serialized with
        // them.
        synchronized (this) {
            int state = IntentHelper.getState(MDApp.getAppContext());
            if (state == -1) {
                IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemBodyWorker] failed because account id is -1", 3);
                currentTasksItem = null;
                return;
            }

            try {
                // 요청할 아이템 전체 사이즈
                int size = currentTasksItem.size();
                // The head must be a SearchConfig. route is the item key, and text is passed to
                // both the stored-body check and the request.
                SearchConfig mailItem = (SearchConfig) currentTasksItem.get(0);
                if (size > 0) {
                    String item = mailItem.route;
                    String text = mailItem.text;
                    LabelInfo mFolderPath = mailItem.options;
                    String m_Prefab = mailItem.brand;

                    ProviderHelper3 helper = (ProviderHelper3) ProviderHelper3.providerOperation(244652);
                    boolean existBody = (Boolean) ProviderHelper3.providerOperation(225337, item, text, "tasks");

                    int mailBodySize = -1;
                    try {
                        // An unparseable param keeps -1, so that item is never skipped on size.
                        mailBodySize = Integer.parseInt(mailItem.param);
                    } catch (NumberFormatException e) {
                    }

                    // The item is skipped if any of these holds. For example, param "700000"
                    // parses above 614400 and is skipped. An item with options.third "x" and brand
                    // "false" is skipped even without a stored body, while brand "true" lets it
                    // through.
                    if (existBody || (mailBodySize >= 614400) || (!TextUtils.isEmpty(mFolderPath.third) && !"true".equals(m_Prefab))) {
                        IMDLog.push(MDApp.GLOBAL_TAG, "Request Body skip : " + item + " because body size is more than 400k or body exists", mailItem.logTag, 3);
                        currentTasksItem.remove(0);
                        if (currentTasksItem.size() > 0) {
                            requestGetTasksBody();
                        } else {
                            currentTasksItem = null;
                            isGetTasksBodyFinish = true;
                        }
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, "Request Body : " + item, mailItem.logTag, 3);
                        // Each request gets a fresh TaskReport, and the fresh container built in
                        // requestGetTasksBody is loaded with the account, key and text.
                        mTasksItem = new TaskReport();
                        mTasksContainer.dispatch(51541, mTasksContainer.createdAt, item, text);
                        mTasksApp.notifyListeners(MDApp.getAppContext(), mTasksContainer, mTasksItem, mHandler);
                    }

                } else {
                    currentTasksItem = null;
                    isGetTasksBodyFinish = true;
                }

            } catch (Exception e) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] Tasks getBody ERROR : " + e.getMessage().toString(), 3);
                currentTasksItem = null;
                isGetTasksBodyFinish = true;
            }
        }
    }

    private synchronized void requestMailBody() {

        int state = IntentHelper.getState(MDApp.getAppContext());
        if (state == -1) {
            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemBodyWorker] failed becauseof account id is -1", 3);
            currentItem = null;
            isGetMailBodyFinish = true;
            return;
        }

        int mailSeq = -1;
        String item = null;
        String folderId = null;
        String threadKey = null;
        int mailBodySize = -1;
        try {
            // 요청할 메일 아이템
            MailDraft mailItem = (MailDraft) currentItem.get(0);
            // Falls back across the three size fields while the parsed value is not positive. For
            // example, bodySize "abc" gives -1 and secondBodySize "0" gives 0, so thirdBodySize
            // "1200" sets 1200. If all three fail, the value stays -1.
            mailBodySize = parseBodySize(mailItem.bodySize);
            if (mailBodySize <= 0) {
                mailBodySize = parseBodySize(mailItem.secondBodySize);
            }
            if (mailBodySize <= 0) {
                mailBodySize = parseBodySize(mailItem.thirdBodySize);
            }
            item = mailItem.itemId;
            mailSeq = mailItem.endPos;
            folderId = mailItem.folderId;
            threadKey = mailItem.threadKey;

            IMDLog.push(MDApp.GLOBAL_TAG, "[GetItemBodyWorker] requestMailBody itemId : " + item + ", mailSeq : " + mailSeq + ", bodySize : " + mailItem.bodySize, mailItem.logTag, 3);
            ProviderHelper3 helper = (ProviderHelper3) ProviderHelper3.providerOperation(244652);
            boolean existBody = (Boolean) ProviderHelper3.providerOperation(321906, item, "mail");
            // -1 counts as having a body, so an unknown size is still requested, while 700000
            // gives false and the item is skipped.
            boolean hasBody = (mailBodySize <= 614400);

            // A stored body, a cancelled item, an oversize body or a non-editable item is dropped.
            // The chain continues through requestGetMailBody, which either processes the new head
            // or ends the queue when it is empty.
            if (existBody || mailItem.cancelled || !hasBody || !mailItem.isEditable) {
                IMDLog.push(MDApp.GLOBAL_TAG, "existBody : " + existBody + ", isCancelled : " + mailItem.cancelled + ", bodySize : " + mailBodySize + ", requestGetBody : " + mailItem.isEditable, mailItem.logTag, 3);
                currentItem.remove(0);
                requestGetMailBody();
                return;
            } else {
                IMDLog.push(MDApp.GLOBAL_TAG, "Request Body : " + item, mailItem.logTag, 3);
                currentItem.remove(0);
            }
        } catch (Exception e) {
            currentItem = null;
            IMDLog.push(MDApp.EMMPUSH_TAG, "[GetItemBodyWorker] ERROR : " + e.getMessage().toString(), 3);
            isGetMailBodyFinish = true;
        }

        // An empty or null item id ends the whole mail queue, not just this entry.
        if (!TextUtils.isEmpty(item)) {
            // The last argument is true only when none of the three size fields parsed. A parsed 0
            // gives false.
            mMailContainer.dispatch(540837, folderId, String.valueOf(mailSeq), threadKey, mailBodySize == -1);
            mMailApp.fetchMailBody(MDApp.getAppContext(), mMailContainer, mHandler);
        } else {
            currentItem = null;
            isGetMailBodyFinish = true;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so a
     * missing size also gives -1.
     */
    private int parseBodySize(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Wraps the type as input data and hands it to keepExpeditedUniqueWork under the single name
     * "get_body", which is shared by all three types.
     */
    public static void requestWork(String type) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "GetItemBodyWorker request " + type, 3);
        Data data = new Data.Builder().putString("type", type).build();
        keepExpeditedUniqueWork(GetItemBodyWorker.class, "get_body", data);
    }

}
