/*
 * Drives the mail sync cycle of initial load and polling against CacheStore, reporting each
 * outcome to an InitializeCallback. requestInitialize or requestPolling asks for the folder list,
 * and its reply on workerHandler fills the shared PushQueueManager priority queue.
 * requestMailInitialize or requestMailPolling then drain up to five qualifying folders per request
 * into that manager's timestamp list. Successful replies are converted into drafts for
 * MailStoreWorker, or start the next batch when empty; failures retry, and a -1 result becomes a
 * timeout. One JsonPayloadBuilder is reused across all requests, and the static
 * currentRequestBodyCnt caps editable drafts across replies.
 */
package com.lansabex.mms.ui.workmanager;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import app.ui.AuthSession;
import app.ui.CacheStore;
import app.ui.AttachmentRecord;
import app.ui.ItemConverter;
import app.ui.JsonPayloadBuilder;
import app.ui.MailDraft;
import app.ui.MessageSyncTask;
import app.ui.PushQueueManager;
import app.ui.PushSyncTask;
import app.ui.RemoteConfig;
import app.ui.SortableRecord;
import app.ui.SyncCounters;

public class MailInitializeManager implements InitializeManager {
    /**
     * Request body shared by every request and read back in the reply handlers; it is created on
     * first use and reset before each reuse.
     */
    public JsonPayloadBuilder mMailContainer;
    /**
     * Caps how many folders are accepted into a single initialize or polling request.
     */
    public static final int REQUEST_INIT_MAIL_FOLDER_MAX_COUNT = 5;
    /**
     * Static, so every instance shares it; it counts drafts marked editable and is reset to 0
     * whenever a manager is constructed.
     */
    public static int currentRequestBodyCnt = 0;
    public InitializeUtil mInitUtil = new InitializeUtil();
    public ItemConverter mMailMessageConverter = new ItemConverter(0);
    public InitializeCallback callback;

    public MailInitializeManager(InitializeCallback callback){
        this.callback = callback;
        currentRequestBodyCnt = 0; //reset
    }

    @Override
    public void requestInitialize() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "nextInitMail", 3);
        requestMailFolderList(true);
    }

    @Override
    public void requestPolling() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "refresh Mail", 3);
        requestMailFolderList(false);
    }

    @Override
    public void startInitialize(boolean hasMoreItems) {
        requestMailInitialize(hasMoreItems);
    }

    @Override
    public void startPolling(boolean hasMoreItems) {
        requestMailPolling(hasMoreItems);
    }


    /**
     * Mail 폴더 리스트 요청
     * @param isInit
     */
    private void requestMailFolderList(boolean isInit){
        IMDLog.push(MDApp.EMMPUSH_TAG, "request Mail Folder info", 3);

        //RequestBody 내 파라미터 세팅
        if(mMailContainer == null)
            mMailContainer = new JsonPayloadBuilder();
        else
            mMailContainer.dispatch(103026);

        // isInit is written into the reused request body before the folder list request is sent
        // with workerHandler as the reply target.
        mMailContainer.dispatch(386289, isInit);

        //2. Mail 폴더 리스트 가져오기 요청
        CacheStore.getInstance().sendMailFolderList(MDApp.getAppContext(), mMailContainer, workerHandler);
    }

    /**
     * Mail 초기화 요청
     * @param hasMoreItems
     */
    public void requestMailInitialize(boolean hasMoreItems){

        IMDLog.push(MDApp.EMMPUSH_TAG, "request Mail Initialize", 3);
        // Counts folders accepted into this request; it stays 0 when hasMoreItems is true, because
        // no new selection is made then.
        int nSendCount = 0;

        //현재 데이터페이지가 아니면
        if (! hasMoreItems) {

            //queue clear
            ((PushQueueManager) PushQueueManager.dispatchStatic(135237))
                    .setTimestamps(new ArrayList<Long>());

            //다시 검사해서 queue로 만들어서 요청한다.
            ArrayList<Long> initFolderList = new ArrayList<>();
            //최대 REQUEST_INIT_MAIL_FOLDER_MAX_COUNT 개에 대해서만 요청한다.
            while ((nSendCount < REQUEST_INIT_MAIL_FOLDER_MAX_COUNT) &&
                    (((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPriorityMessages().size() > 0)) {

                // poll removes the head of the priority queue, so a rejected entry is dropped for
                // this round rather than put back.
                SortableRecord message = (SortableRecord) ((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getPriorityMessages().poll();

                //초기화 해야하는 항목만 초기화 요청한다
                if (((int) message.dispatch(218898)) > 0 && CacheStore.getInstance().isValid((Long) message.dispatch(263967)) ) {
                    // Only entries whose count read from the record is above 0 and whose id
                    // CacheStore accepts are sent. For example, with seven queued entries of which
                    // two fail, five are accepted after all seven are polled.
                    nSendCount++;
                    initFolderList.add((Long) message.dispatch(502173));
                }
            }
            ((PushQueueManager)PushQueueManager.dispatchStatic(135237)).setTimestamps(initFolderList);
        }


        //RequestBody 내 파라미터 세팅
        if(mMailContainer == null)
            mMailContainer = new JsonPayloadBuilder();
        else
            mMailContainer.dispatch(141654);

        mMailContainer.dispatch(38719, 0);

        // On a new round nSendCount stays 0 only when the queue ran empty with nothing accepted;
        // the counter is then set and the callback moves on without sending anything.
        if (nSendCount <= 0 && !hasMoreItems) {
            SyncCounters.dispatchCounter(109465, true);

            callback.startInitialize(false);
            return; // 요청 없이 다시 요청
        } else {
            // Has Item to initialize
            if (((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getTimestamps().size() <= 0) {
                // Reached when continuing but the stored folder list is empty, so there is nothing
                // to request.
                callback.startInitialize(false);
                return;
            }

            // When hasMoreItems is true, the folder list built in an earlier round is sent again
            // unchanged.
            mMailContainer.setUidList(((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getTimestamps(), hasMoreItems);

            IMDLog.push(MDApp.EMMPUSH_TAG, "request mail initialize folderID: "
                    + ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getTimestamps(), 3);
            IMDLog.push(MDApp.INITIALIZE_TAG, "request mail initialize folderID: "
                    + ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getTimestamps(), 3);

            //3. Mail 초기화 요청
            CacheStore.getInstance().sendMailInitialize(MDApp.getAppContext(), mMailContainer, workerHandler);
            return;
        }
    }

    /**
     * Mail polling 요청
     * @param hasMoreItems
     */
    public void requestMailPolling(boolean hasMoreItems){
        IMDLog.push(MDApp.EMMPUSH_TAG, "request Mail Polling hasMoreItems : " + hasMoreItems, 3);
        int nSendCount = 0;

        //현재 데이터페이지가 아니면
        if (! hasMoreItems) {
            //queue clear
            ((PushQueueManager) PushQueueManager.dispatchStatic(135237))
                    .setTimestamps(new ArrayList<Long>());

            //다시 검사해서 queue로 만들어서 요청한다.
            ArrayList<Long> nextListPoolingFolderList = new ArrayList<>();
            //최대 REQUEST_INIT_MAIL_FOLDER_MAX_COUNT 개에 대해서만 요청한다.
            while ((nSendCount < REQUEST_INIT_MAIL_FOLDER_MAX_COUNT) &&
                    (((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getPriorityMessages().size() > 0)) {
                SortableRecord message = (SortableRecord) ((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getPriorityMessages().poll();

                //polling 해야하는 항목만 polling 요청한다
                if (((int) message.dispatch(630930)) >= 0 && CacheStore.getInstance().isValid((Long) message.dispatch(199587)) ) {
                    // Polling accepts a count of 0 or more, unlike initialization, which needs
                    // more than 0, so folders with nothing to initialize can still be polled.
                    nSendCount++;
                    nextListPoolingFolderList.add((Long) message.dispatch(212463));
                }
            }
            ((PushQueueManager)PushQueueManager.dispatchStatic(135237)).setTimestamps(nextListPoolingFolderList);
        }


        //RequestBody 내 파라미터 세팅
        if(mMailContainer == null)
            mMailContainer = new JsonPayloadBuilder();
        else
            mMailContainer.dispatch(360546);

        // On a continuation the value read back from the container is incremented, so a stored 2
        // becomes 3; a fresh round resets it to 0.
        mMailContainer.dispatch(154603, hasMoreItems ? (Integer)mMailContainer.dispatch(77285) + 1 : 0);

        if (nSendCount <= 0 && !hasMoreItems) {
            // As in initialization, nothing was accepted and the queue is empty, so the callback
            // continues without a request.
            callback.startPolling(false);
            return; // 요청 없이 다시 요청
        } else {
            // Has Item polling
            if (((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getTimestamps().size() <= 0) {
                callback.startPolling(false);
                return;
            }

            mMailContainer.setUidList(((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getTimestamps(), hasMoreItems);

            IMDLog.push(MDApp.EMMPUSH_TAG, "request mail polling folderID: "
                    + ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getTimestamps(), 3);
            IMDLog.push(MDApp.INITIALIZE_TAG, "request mail polling folderID: "
                    + ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).getTimestamps(), 3);

            //3. Mail polling 요청
            CacheStore.getInstance().sendMailPolling(MDApp.getAppContext(), mMailContainer, workerHandler);
            return;
        }
    }

    /**
     * 메일 요청 응답 처리
     */
    public Handler workerHandler = new Handler(MDApp.getBGThreadLooper()) {
        @Override
        public void handleMessage(Message msg) {

            // A result of -1 is treated as a timeout for any request type and skips the per-type
            // handling below.
            int nRet = msg.getData().getInt("result");
            // Judged by the handlers each calls, 169 is the folder list reply, 168 the initialize
            // reply and 173 the polling reply; other codes are ignored.
            int nWhat = msg.what;

            IMDLog.push(MDApp.EMMPUSH_TAG, "initWorker nRet : " + nRet, 3);

            if(nRet == -1) {
                callback.onTimeout(nWhat);
                return;
            }

            //Response 처리
            switch (nWhat) {
                case 169: {
                    if (nRet == 0) {
                        onMailFolderListSuccess();
                    } else {
                        onMailFolderListFail(nRet);
                    }
                    break;
                }
                case 168: {
                    if (nRet == 0) {
                        // A successful initialize reply shares the success path with polling, with
                        // init set to true.
                        onMailPollingSuccess(true);
                    } else {
                        // The retry builds a new batch from what remains in the priority queue,
                        // because the failed batch's entries were already polled off it.
                        onMailInitializeFail(nRet);
                    }
                    break;
                }
                case 173: {
                    // The refresh result goes to the callback before branching, so the callback
                    // sees both success and failure codes.
                    callback.setRefreshResponse(nRet);
                    if(nRet == 0) {
                        onMailPollingSuccess(false);
                    } else {
                        // As with initialization, the retry selects from the entries still queued
                        // rather than resending the failed folders.
                        onMailPollingFail(nRet);
                    }
                    break;
                }
            }
        }
    };


    /**
     * [callback] Mail 폴더리스트 업데이트 요청 성공
     */
    public void onMailFolderListSuccess() {
        // Without a container no request body exists to read replies from, so the cycle just moves
        // on.
        if(mMailContainer == null) {
            callback.nextRequestWebService(false);
            return;
        }

        // queue information ( folderID, model type )
        ((PushQueueManager)PushQueueManager.dispatchStatic(135237)).setPriorityMessages(new PriorityQueue<>(mMailContainer.getSendQueue()));
        //queue가 있으면 초기화 또는 polling 요청
        if(((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getPriorityMessages() != null &&
                ((PushQueueManager)PushQueueManager.dispatchStatic(135237)).getPriorityMessages().size() > 0) {

            // The queue was just rebuilt from the container's send queue, replacing any leftovers.
            // A flag read from the container then chooses initialize over polling, and either one
            // starts a new round.
            if ((boolean) mMailContainer.dispatch(450667)) //flag가 있으면
                requestMailInitialize(false); //false: 새로운 요청
            else
                requestMailPolling(false);
        } else {
            // An empty queue ends this step; the counter is set only when the container flag is
            // present.
            if ((boolean)mMailContainer.dispatch(25759)) { //flag가 있으면
                SyncCounters.dispatchCounter(109465, true);
            }

            callback.nextRequestWebService(false);
        }
    }

    /**
     * [callback] Mail 폴더리스트 업데이트 요청 실패
     * @param nRet
     */
    public void onMailFolderListFail(int nRet) {
        //socket disconnect 처리
        IDevice.checkSocketError(nRet, "[KPInitWorker] PESDefine.enum_Mail_Folder_List");

        // The counter is set only when the container flag is present, and the cycle moves on
        // without retrying the folder list.
        if((boolean)mMailContainer.dispatch(283279)) { //flag가 있으면
            SyncCounters.dispatchCounter(109465, true);
        }
        callback.nextRequestWebService(false);
    }

    /**
     * [callback] Mail 내용 업데이트 요청 실패
     * @param nRet
     */
    public void onMailInitializeFail(int nRet) {
        //socket disconnect 처리
        IDevice.checkSocketError(nRet, "[KPInitWorker] PESDefine.enum_Initialize_mail");

        //다시 초기화 요청한다.
        requestMailInitialize(false);
    }

    /**
     * [callback] Mail 초기화/polling 업데이트 요청 성공
     */
    public void onMailPollingSuccess(boolean init) {
        if(mMailContainer == null) {
            callback.nextRequestWebService(false);
            return;
        }

        int nRecordCount = mMailContainer.getRecordCount();
        if(nRecordCount > 0){
            //MailStoreWorker로 저장 요청
            AuthSession request = new AuthSession();
            request.statusTask = new RemoteConfig();
            request.uiCallback = new PushSyncTask();
            request.resultHelper = new MessageSyncTask();
            request.retryCount = 0;
            request.cancelled = true;

            // Each record index is fetched from the container and converted; null records are
            // logged and skipped.
            for(int i=0; i < nRecordCount ; i++) {
                AttachmentRecord convertrecord = (AttachmentRecord)mMailContainer.dispatch(186717, i);
                if(convertrecord == null) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "[KPInitWorker] mMailContainer index: "+i+" - message is null", 4);
                } else {
                    MailDraft messageCDO = (MailDraft)mMailMessageConverter.convert(convertrecord);
                    // Only drafts with batchIndex 1 may be editable, and only while the static
                    // count is below 15. For example, after 13 earlier ones, two more are marked,
                    // and later drafts are not marked until a new manager resets the count.
                    if(currentRequestBodyCnt < 15 && convertrecord.batchIndex == 1){ //최대 15개까지만 true
                        messageCDO.isEditable = true;
                        currentRequestBodyCnt++;
                    } else
                        messageCDO.isEditable = false;

                    request.statusTask.addItem(messageCDO); //메일 정보 저장
                    //log push
                    mInitUtil.writeInitLog(messageCDO, mMailContainer, init ? InitializeConstants.TYPE_INITIALIZE : InitializeConstants.TYPE_REFRESH);
                    //mail message set table
                    mInitUtil.setMessageTable(messageCDO);
                }
            }

            PushQueueManager pushQueueManager = (PushQueueManager)PushQueueManager.dispatchStatic(135237);

            // The flags passed are 1|2 = 3 for an initialize reply and 256|2 = 258 for polling.
            int newMails = init ? 1 : 256;
            pushQueueManager.dispatch(405625, newMails | 2);
            pushQueueManager.dispatch(276862, mMailContainer.downloadable);

            if(init) {
                // Only initialize replies replace the queue's timestamp list with the container's
                // uid list and feed the record count to a counter.
                pushQueueManager.setTimestamps(mMailContainer.getUidList());
                SyncCounters.dispatchCounter(57947, nRecordCount);
            }

            // The collected drafts are saved by MailStoreWorker; this path sends no further
            // request itself.
            MailStoreWorker.request(request);

        } else {
            // An empty reply moves on: initialization starts a new round, while polling continues
            // with the container's downloadable flag as hasMoreItems.
            if (init) {
                requestMailInitialize(false);
            } else {
                requestMailPolling(mMailContainer.downloadable);
            }
        }
    }

    /**
     * [callback] Mail Polling 업데이트 요청 실패
     * @param nRet
     */
    public void onMailPollingFail(int nRet) {
        //socket disconnect 처리
        IDevice.checkSocketError(nRet, "[KPInitWorker] PESDefine.enum_Polling_mail");

        //다시 polling 요청한다.
        requestMailPolling(false);
    }

}
