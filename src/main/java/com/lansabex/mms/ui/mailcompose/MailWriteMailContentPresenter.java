/*
 * Presenter for the mail compose content screen. Each public entry point builds a request object
 * and passes it to a request service together with one of five Handler fields. The matching
 * Handler reads a result code and a retry count from the reply Bundle. On success the handlers
 * copy reply data into the view's mail account object and call clearContent. On failure they show
 * a network error, report through MDAppEX.handleError, or restart the same entry point while the
 * reported retry count is below 3. Handlers read the shared sendRequest and resultData fields at
 * handling time, and saveContent chains into requestDraftSave once its attachment reply succeeds.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteMailContentView;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteMailContentPresenterIf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.AttachmentRequestManager;
import app.ui.BoardItem;
import app.ui.BoardManager;
import app.ui.CacheManager;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.ConfigResponseParser;
import app.ui.AttachmentRecord;
import app.ui.DecodeTable;
import app.ui.FeedParser;
import app.ui.IntSource;
import app.ui.IntentHelper;
import app.ui.JsonPayloadBuilder;
import app.ui.KnoxToast;
import app.ui.LiteralCipher;
import app.ui.LiteralDecoder;
import app.ui.MailDataAccess;
import app.ui.MailMessage;
import app.ui.MersenneRandom;
import app.ui.MessageBus;
import app.ui.NameDecoder;
import app.ui.RandomSource;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.StringTable;
import app.ui.TextCipher;
import app.ui.TextDecoder;
import app.ui.TextTable;
import app.ui.TypeProbe;

/**
 * The view type must implement MailWriteMailContentView. readHandler, bodyHandler and
 * showFormattedDate also cast it to MailWriteMailContentPresenterListener, so a view without that
 * interface fails with a ClassCastException on those paths.
 */
public class MailWriteMailContentPresenter<V extends MailWriteMailContentView> extends MailWriteBaseTempPresenter<V> implements MailWriteMailContentPresenterIf<V>{
    /**
     * Set from the id argument of replaceContent and kept so that mailLoadHandler can repeat the
     * same request on retry.
     */
    public String mailId = null;
    /**
     * Kept with mailId from the last replaceContent call and sent again when mailLoadHandler
     * retries.
     */
    public String password = null;
    /**
     * Returned by getContentModel and created lazily by replaceContent, which can also write the
     * read-limited label into it. On a successful reply, mailLoadHandler copies this label into
     * the account's expiresAt.
     */
    public BoardItem mailInfo;
    /**
     * Request object for replaceContent, created on the first call and reused by every later call.
     */
    public FeedParser contentRequest;
    /**
     * Record passed with the request by loadContent and setSubjectLine. The send handler replaces
     * it with the parsed reply, merges it into the account, then sets it back to null.
     */
    public AttachmentRecord resultData;

    /**
     * Request data for saveContent, created on first use. attachmentFetcher wraps this same
     * instance.
     */
    public ConfigResponseParser attachmentRequestData;
    /**
     * Builder for refreshContent. readHandler later reads its p4Url and syncToken, so the values
     * shown come from the last refresh sent.
     */
    public JsonPayloadBuilder attachmentRequest;
    /**
     * Result holder for the attachment request. attachmentHandler copies its address into the
     * account's expiresAt before requesting the draft save.
     */
    public MailMessage attachmentFetcher;

    /**
     * Stays null until replaceContent has run at least once.
     */
    @Override
    public BoardItem getContentModel() {
        return mailInfo;
    }

    /**
     * Callbacks the view must also provide. The presenter casts view to this interface in the read
     * and body reply paths and when applying the quoted header.
     */
    public interface MailWriteMailContentPresenterListener extends MailWriteBaseView {
        /**
         * Receives the time the reply was handled, a format whose pattern is built at runtime, the
         * sender name or address, and two values from the refresh builder.
         */
        public void setQuotedHeader(Date date, SimpleDateFormat format, String senderId, String p4Url, String p4Adress);
        /**
         * Receives the result of the tablet-resolution check on the display width and height.
         */
        public void setSizeLimited(boolean isLimited);
        /**
         * Called at the end of the body reply on the failure path, on the missing-record path and
         * after the size check. It is not called when the size lookup throws.
         */
        public void onLoadFinished();
        /**
         * Called right after setQuotedHeader once the refresh reply succeeds.
         */
        public void onTemplateApplied();
    }

    /**
     * Writes one flags value into every tag of the record. A null or empty tag list leaves the
     * record unchanged. The send handler calls it with 6, and only for replies whose what is 21.
     */
    private void setAttachmentKind(AttachmentRecord cp, int status) {

        // apply the status to every tag
        if(cp.tags != null && cp.tags.size() > 0) {
            for(int i=0; i<cp.tags.size(); i++) {
                // The tag objects are changed in place. The account sees the change once its tag
                // list is replaced by this record's list.
                cp.tags.get(i).flags = status;
            }
        }
    }

    /**
     * Starts the draft load, choosing the request shape by whether the view reports empty content.
     * Either way the reply goes to sendHandler, whose default branch calls this method again while
     * the retry count is below 3.
     */
    @Override
    public void loadContent() {
        ((MailWriteMailContentView) view).setTitleRes(4);

        // Replaces the shared builder. sendHandler reads errorCode and dispatch results from
        // sendRequest when the reply arrives, so a newer assignment by another entry point changes
        // what it reads.
        sendRequest = new JsonPayloadBuilder();

        // The global id is copied only when the view has an account.
        if(((MailWriteMailContentView) view).getMailAccount() != null){
            sendRequest.globalId = ((MailWriteMailContentView) view).getMailAccount().m_sGUID;
        }

        // Empty-content path: dispatches the user id, device id and body text, then calls
        // requestAsync, which is given no result record, unlike the other path.
        if (((MailWriteMailContentView) view).isContentEmpty()) {
            int type = ((MailWriteMailContentView) view).getMailAccount().userId;
            // decode the obfuscated log text
            short statusSeed = (short) (MersenneRandom.nextInt() ^ 0xffffdc54);
            short statusStep = (short) (MersenneRandom.nextInt() ^ 0xffffdd41);
            int[] statusCodes = new int["".length()];
            CharStream statusStream = new CharStream("");
            int statusLength = 0;
            while (statusStream.hasNext()) {
                int c = statusStream.next();
                Codec codec = Codec.of(c);
                statusCodes[statusLength] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[statusLength % DecodeTable.KEYS.length] ^ statusLength * statusStep + statusSeed));
                statusLength++;
            }
            String statusLog = new String(statusCodes, 0, statusLength);
            IMDLog.push(MDApp.GLOBAL_TAG, statusLog + type
                    + LiteralDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffcc40), (short) (MersenneRandom.nextInt() ^ 0xffffbd56))
                    + ((MailWriteMailContentView) view).getMailAccount().deviceId, 3);
            sendRequest.dispatch(547275, String.valueOf(type), String.valueOf(((MailWriteMailContentView) view).getMailAccount().deviceId) ,((MailWriteMailContentView) view).getMailAccount().bodyText, false);
            CacheStore.getInstance().requestAsync(((MailWriteMailContentView) view).getAppContext(), sendRequest, sendHandler);
            // resultData is reset after the request is handed off. On a 21 or 218 reply, the
            // handler replaces it with the record parsed from sendRequest.
            resultData = new AttachmentRecord();
            // Returning here keeps the non-empty request below from being sent as well.
            return;
        }


        // The IntentHelper label serves as both the builder's feedId and the first dispatch
        // argument.
        String email = IntentHelper.getLabel(MDApp.getAppContext());
        sendRequest.feedId = email;
        sendRequest.userId = String.valueOf(((MailWriteMailContentView) view).getMailAccount().userId);
        sendRequest.deviceId = String.valueOf(((MailWriteMailContentView) view).getMailAccount().deviceId);

        // Non-empty path: sends the feed id, the server URL resolved for the current IntentHelper
        // state, the account's secondary address and the global id.
        sendRequest.dispatch(128842,
                sendRequest.feedId,
                MailDataAccess.getInstance().resolveServerUrl(((MailWriteMailContentView) view).getAppContext(),
                        IntentHelper.getState(MDApp.getAppContext())),
                ((MailWriteMailContentView) view).getMailAccount().secondaryAddress,
                sendRequest.globalId);
        // A new record is created right before the call, so the service is not handed one left
        // over from an earlier request.
        resultData = new AttachmentRecord();
        CacheStore.getInstance().requestWithResult(((MailWriteMailContentView) view).getAppContext(), sendRequest, resultData, sendHandler);
    }


    /**
     * Starts the send request, which replies to sendHandler. sendHandler routes what 142 to
     * handleSendResult, whose default branch calls this method again with a null subject.
     */
    @Override
    public void setSubjectLine(String subject) {
        ((MailWriteMailContentView) view).setTitleRes(4);

        sendRequest = new JsonPayloadBuilder();

        if(((MailWriteMailContentView) view).getMailAccount() != null){
            sendRequest.globalId = ((MailWriteMailContentView) view).getMailAccount().m_sGUID;
        }
        String email = IntentHelper.getLabel(MDApp.getAppContext());
        sendRequest.feedId = email;
        // Takes the same arguments as the non-empty load path, except that the subject replaces
        // the global id as the last one. userId and deviceId are assigned only after dispatch
        // here, the reverse of loadContent.
        sendRequest.dispatch(128842,
                sendRequest.feedId,
                MailDataAccess.getInstance().resolveServerUrl(((MailWriteMailContentView) view).getAppContext(),
                        IntentHelper.getState(MDApp.getAppContext())),
                ((MailWriteMailContentView) view).getMailAccount().secondaryAddress,
                subject);
        sendRequest.userId = String.valueOf(((MailWriteMailContentView) view).getMailAccount().userId);
        sendRequest.deviceId = String.valueOf(((MailWriteMailContentView) view).getMailAccount().deviceId);
        resultData = new AttachmentRecord();
        // Uses requestWithUrl, which also reports to sendHandler with the fresh resultData.
        CacheStore.getInstance().requestWithUrl(((MailWriteMailContentView) view).getAppContext(), sendRequest, resultData, sendHandler);
    }

    /**
     * Loads a mail by id and password into mailInfo, with mailLoadHandler handling the reply. That
     * handler calls this method again with the saved id and password when it retries.
     */
    @Override
    public void replaceContent(String id, String password) {
        ((MailWriteMailContentView) view).setTitleRes(4);

        // Both objects are created once and reused, so later calls keep any state left on them by
        // earlier requests and replies.
        if (contentRequest == null) {
            contentRequest = new FeedParser();
        }

        if (mailInfo == null) {
            mailInfo = new BoardItem();
        }

        // Compares the model's limitKey with a string built here by shifting each code point up by
        // seed, step and index. On a match, the read-limited message goes into label and no
        // request is sent.
        String limitKey = mailInfo.limitKey;
        short limitSeed = (short) (RandomSource.nextInt() ^ 0xffffcd01);
        short limitStep = (short) (RandomSource.nextInt() ^ 0xffff9376);
        int[] limitCodes = new int["".length()];
        CharStream limitStream = new CharStream("");
        int limitLength = 0;
        while (limitStream.hasNext()) {
            int c = limitStream.next();
            Codec codec = Codec.of(c);
            limitCodes[limitLength] = codec.fromInt(limitSeed + limitLength + codec.toInt(c) + limitStep);
            limitLength++;
        }
        if (new String(limitCodes, 0, limitLength).equals(limitKey)) {
            // Because no request is sent on this path, mailLoadHandler is not triggered and the
            // account is left untouched.
            mailInfo.label = ((MailWriteMailContentView) view).getStringRes(R.string.msg_dialog_read_limited);
            return;
        }

        // Saved before the request goes out, so that a retry from mailLoadHandler repeats exactly
        // this request.
        this.mailId = id;
        this.password = password;
        // Sends the IntentHelper label, the mail id and the password.
        contentRequest.dispatch(180287, IntentHelper.getLabel(MDApp.getAppContext()), mailId, this.password);

        // BoardManager's answer for this mail id chooses unsubscribeFolder or subscribeFolder.
        // Both receive the same request, model and handler, so the reply path is the same either
        // way.
        if ( (Boolean) BoardManager.getInstance().invoke(592323, mailId) ) {
            MessageBus.getInstance().unsubscribeFolder(MDApp.getAppContext(), contentRequest, mailInfo, mailLoadHandler);
            return;
        }
        MessageBus.getInstance().subscribeFolder(MDApp.getAppContext(), contentRequest, mailInfo, mailLoadHandler);
    }


    /**
     * First step of a two-step chain. attachmentHandler handles what 4 by calling requestDraftSave
     * on success, or by calling this method again on failure while the retry count is below 3.
     */
    @Override
    public void saveContent() {
        ((MailWriteMailContentView) view).setTitleRes(4);
        if (attachmentRequestData == null) {
            attachmentRequestData = new ConfigResponseParser();
        }

        // attachmentFetcher wraps the first attachmentRequestData. Both fields persist, so every
        // later call reuses the same pair.
        if (attachmentFetcher == null) {
            attachmentFetcher = new MailMessage(attachmentRequestData);
        }

        // The fetcher is marked read, then its contactName is taken as the last dispatch argument.
        attachmentFetcher.read = true;
        String contactName = attachmentFetcher.contactName;
        // The fourth dispatch argument is built per code point from seed, step and index.
        short flagSeed = (short) (RuntimeState.initCachedValue() ^ 0x670b);
        short flagStep = (short) (RuntimeState.initCachedValue() ^ 0x75c6);
        int[] flagCodes = new int["".length()];
        CharStream flagStream = new CharStream("");
        int flagLength = 0;
        while (flagStream.hasNext()) {
            int c = flagStream.next();
            Codec codec = Codec.of(c);
            flagCodes[flagLength] = codec.fromInt(flagSeed + flagLength + codec.toInt(c) - flagStep);
            flagLength++;
        }
        // Sends 1, the account global id, the built string and the fetcher's contact name.
        attachmentRequestData.dispatch(141668,
                1,
                ((MailWriteMailContentView) view).getMailAccount().m_sGUID,
                new String(flagCodes, 0, flagLength),
                contactName);

        // Both the request data and the fetcher go to requestAttachment, which reports to
        // attachmentHandler.
        AttachmentRequestManager.getInstance().requestAttachment(((MailWriteMailContentView) view).getAppContext(), attachmentRequestData, attachmentFetcher, attachmentHandler);
    }

    /**
     * Requests data for the quoted header. readHandler applies the reply and calls this method
     * again on failure while the retry count is below 3.
     */
    @Override
    public void refreshContent() {
        // Created on the first call. readHandler reads p4Url and syncToken from this same
        // instance.
        if (attachmentRequest == null) {
            attachmentRequest = new JsonPayloadBuilder();
        }
        ((MailWriteMailContentView) view).setTitleRes(4);

        // Sends only the account user id and device id, both as strings.
        attachmentRequest.dispatch(83750, String.valueOf(((MailWriteMailContentView) view).getMailAccount().userId), String.valueOf(((MailWriteMailContentView) view).getMailAccount().deviceId));

        // Passes the application context from MDApp, not the view's context that the other
        // requests use.
        CacheStore.getInstance().requestWithHandler(MDApp.getAppContext(), attachmentRequest, readHandler);
    }

    /**
     * Starts the body request, whose reply goes to bodyHandler. The size argument is stored as the
     * builder's requestId, and nothing is sent when the IntentHelper label is null.
     */
    @Override
    public void setMaxLength(int size) {
        String email = IntentHelper.getLabel(MDApp.getAppContext());
        if (email != null) {

            sendRequest = new JsonPayloadBuilder();
            sendRequest.feedId = email;
            sendRequest.requestId = size;
            sendRequest.globalId = ((MailWriteMailContentView) view).getMailAccount().m_sGUID;

            // The stored token is sent together with the feed id, global id, user id and device
            // id.
            String token = MailDataAccess.getInstance().loadToken(MDApp.getAppContext());

            sendRequest.dispatch(122397,
                    sendRequest.feedId,
                    sendRequest.globalId,
                    token,
                    String.valueOf(((MailWriteMailContentView) view).getMailAccount().userId),
                    String.valueOf(((MailWriteMailContentView) view).getMailAccount().deviceId));
            // This assignment replaces sendRequest, so a load or send reply still pending would
            // afterwards read this builder instead of its own.
            CacheStore.getInstance().requestWithQuery(((MailWriteMailContentView) view).getAppContext(), sendRequest, bodyHandler);

        }
    }


    /**
     * Shared builder assigned by loadContent, setSubjectLine, setMaxLength and requestDraftSave.
     * The handlers read errorCode, address4 and parsed results from it at the moment they handle a
     * reply.
     */
    public JsonPayloadBuilder sendRequest;
    /**
     * Handles draft-load and send replies. The no-argument Handler constructor binds it to the
     * Looper of the thread that constructs the presenter, so replies are handled on that thread.
     */
    public Handler sendHandler = new Handler() {
        // Set at the start of each message so that the private helpers can branch on it without
        // reading the Bundle again.
        public int resultCode;
        // Read from the reply Bundle and never counted here, so retries stop only once the
        // reported value reaches 3.
        public int retryCount;
        @Override
        public void handleMessage(Message msg) {
            // The result-code key comes from StringDecoder. The retry-count key below is built per
            // code point from a seed XORed with the index.
            resultCode = msg.getData().getInt(StringDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x3c7)));
            Bundle data = msg.getData();
            short retrySeed = (short) (MersenneRandom.nextInt() ^ 0xfffffe8c);
            int[] retryCodes = new int["".length()];
            CharStream retryStream = new CharStream("");
            int retryLength = 0;
            while (retryStream.hasNext()) {
                int c = retryStream.next();
                Codec codec = Codec.of(c);
                retryCodes[retryLength] = codec.fromInt((retrySeed ^ retryLength) + codec.toInt(c));
                retryLength++;
            }
            retryCount = data.getInt(new String(retryCodes, 0, retryLength));

            // Any what value other than 21, 218 or 142 is ignored.
            switch(msg.what){
                case 21:
                case 218: {
                    ((MailWriteMailContentView) view).hideLoadingIndicator();
                    short requestSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffacd5);
                    int[] requestCodes = new int["".length()];
                    CharStream requestStream = new CharStream("");
                    int requestLength = 0;
                    while (requestStream.hasNext()) {
                        int c = requestStream.next();
                        Codec codec = Codec.of(c);
                        requestCodes[requestLength] = codec.fromInt(codec.toInt(c) - (requestSeed + requestLength));
                        requestLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(requestCodes, 0, requestLength), 3);
                    // Replies 21 and 218 share the draft handling. They differ only in
                    // setAttachmentKind, which runs for 21 alone, and in which reply field becomes
                    // the account's expiresAt.
                    handleDraftResult(msg);
                    break;
                }

                case 142:
                    ((MailWriteMailContentView) view).hideLoadingIndicator();
                    handleSendResult();
                    break;
            }

        }

        // Applies a draft-load reply. Code -1 shows the network error, 0 merges the record into
        // the account, and -6 with error code 3009 shows a server message and refreshes the list.
        // Any other code retries loadContent until the reported retry count reaches 3.
        private void handleDraftResult(Message msg) {
            if(resultCode == -1){
                ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, 0);
                return;
            }
            switch(resultCode){
                case 0 :
                    if(msg.what == 218 || msg.what == 21) {
                        // Replaces resultData with the record parsed from sendRequest, so the
                        // record created in loadContent is dropped.
                        resultData = (AttachmentRecord) sendRequest.dispatch(547245, 0);
                        // Tags are flagged only for what 21, and only when parsing returned a
                        // record.
                        if(msg.what == 21 && resultData != null) {
                            setAttachmentKind(resultData, 6);
                        }
                    }

                    if(view != null && ((MailWriteMailContentView) view).getMailAccount() != null) {
                        //부가 데이터 설정
                        if (resultData.senderAddress.equals("")) {
                            // A blank sender address or global id in the reply is filled from the
                            // account, and non-blank values from the reply are kept. The same rule
                            // applies to the global id below.
                            resultData.senderAddress = ((MailWriteMailContentView) view).getMailAccount().senderAddress;
                        }

                        if (resultData.m_sGUID.equals("")) {
                            resultData.m_sGUID = ((MailWriteMailContentView) view).getMailAccount().m_sGUID;
                        }

                        // The timestamp is taken from the account, overriding the reply. The
                        // account's old tag list is then cleared before the reply's list takes its
                        // place, so any other holder of the old list sees it empty.
                        resultData.timestamp = ((MailWriteMailContentView) view).getMailAccount().timestamp;
                        ((MailWriteMailContentView) view).getMailAccount().tags.clear();
                        ((MailWriteMailContentView) view).getMailAccount().tags = resultData.tags;

                        // For 218 the account's expiresAt takes the reply's colorValue; for 21 it
                        // takes the reply's expiresAt. Example: a 218 reply with colorValue "a"
                        // and expiresAt "b" leaves the account's expiresAt as "a".
                        if(msg.what==218) {
                            ((MailWriteMailContentView) view).getMailAccount().expiresAt = resultData.colorValue;
                        }else{
                            ((MailWriteMailContentView) view).getMailAccount().expiresAt = resultData.expiresAt;
                        }
                        // resultData is released before the view clears its content, so the next
                        // request starts from a new record.
                        resultData = null;
                        ((MailWriteMailContentView) view).clearContent();

                    }else{
                        // With no view or no account nothing is merged, and only a log entry built
                        // from seed, step and index is written.
                        short missingSeed = (short) (SeedGenerator.nextInt() ^ 0x2cfb);
                        short missingStep = (short) (SeedGenerator.nextInt() ^ 0x340c);
                        int[] missingCodes = new int["".length()];
                        CharStream missingStream = new CharStream("");
                        int missingLength = 0;
                        while (missingStream.hasNext()) {
                            int c = missingStream.next();
                            Codec codec = Codec.of(c);
                            missingCodes[missingLength] = codec.fromInt(missingSeed + missingLength + codec.toInt(c) + missingStep);
                            missingLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(missingCodes, 0, missingLength), 3);
                    }
                    break;

                case -6:
                    // errorCode comes from the shared builder, so it describes whichever request
                    // was last assigned to sendRequest.
                    if(sendRequest.errorCode == 3009){
                        ((MailWriteMailContentView) view).setProgressValue(R.string.server_refactoring_errorcode_3009, 0);

                        ((MailWriteMailContentView) view).refreshList();
                    }else{
                        MDAppEX.handleError(2, resultCode, sendRequest.errorCode);
                    }
                    break;

                default:
                    // Example: a reply with code 5 and retry count 2 calls loadContent again,
                    // while a retry count of 3 goes to handleError instead.
                    if(retryCount < 3 ) {
                        loadContent();
                        return;
                    }
                    MDAppEX.handleError(2, resultCode, sendRequest.errorCode);
                    break;
            }


        }

        // Applies a send reply with the same code branches as the draft path. It retries through
        // setSubjectLine(null), shows error 3009 as a toast rather than through setProgressValue,
        // and copies more fields into the account.
        private void handleSendResult() {
            if(resultCode == -1){
                ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, 0);
                return;
            }

            switch(resultCode){
                case 0 :
                    // When this dispatch gives null, resultData stays as the record that
                    // setSubjectLine passed with the request.
                    if((AttachmentRecord) sendRequest.dispatch(206031, 0) != null) {
                        resultData = (AttachmentRecord) sendRequest.dispatch(424923, 0);
                    }

                    //부가 데이터 설정
                    CacheManager ma = ((MailWriteMailContentView) view).getMailAccount();
                    // Without an account the reply is dropped, but the view is still cleared and
                    // refreshed below.
                    if(ma != null) {
                        if (resultData.senderAddress.equals("")) {
                            resultData.senderAddress = ma.senderAddress;
                        }

                        if (resultData.m_sGUID.equals("")) {
                            resultData.m_sGUID = ma.m_sGUID;
                        }

                        // Unlike the draft path, dates, poster, tokens and pairs are copied as
                        // well. The account's userId is taken from the view's mode, not from the
                        // reply.
                        resultData.timestamp = ma.timestamp;
                        ma.tags.clear();
                        ma.tags = resultData.tags;
                        ma.expiresAt = resultData.expiresAt;
                        ma.dateText = resultData.dateText;
                        ma.startDate = resultData.startDate;
                        ma.endDate = resultData.endDate;
                        ma.tags = resultData.tags;
                        ma.postedBy = resultData.postedBy;


                        ma.userId = ((MailWriteMailContentView) view).getMode();
                        ma.senderAddress = resultData.senderAddress;
                        ma.authToken = resultData.authToken;
                        ma.syncToken = resultData.syncToken;
                        ma.pairs = resultData.pairs;
                    }

                    resultData = null;
                    ((MailWriteMailContentView) view).clearContent();
                    ((MailWriteMailContentView) view).refreshContent();
                    break;

                case -6:
                    if(sendRequest.errorCode == 3009){
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.server_refactoring_errorcode_3009, 1).show();
                        ((MailWriteMailContentView) view).refreshList();
                    }else{
                        MDAppEX.handleError(2, resultCode, sendRequest.errorCode);
                    }
                    break;
                default:
                    if(retryCount < 3 ) {
                        // The retry passes null as the subject, so the repeated request no longer
                        // carries the subject of the first call.
                        setSubjectLine(null);
                        return;
                    }
                    MDAppEX.handleError(2, resultCode, sendRequest.errorCode);
                    break;
            }
        }



    };

    public JsonPayloadBuilder pendingRequest;
    /**
     * Handles the mail-load replies started by replaceContent.
     */
    public Handler mailLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only 57 and 58 are handled, and both share one path.
            switch(msg.what) {
                case 57:
                case 58:
                    ((MailWriteMailContentView)view).hideLoadingIndicator();
                    try{
                        int resultCode = msg.getData().getInt(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffa2d9)));
                        // The result and retry keys come from TextDecoder and StringCipher calls.
                        int retryCount =  msg.getData().getInt(StringCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0x68e0), (short) (RuntimeState.initCachedValue() ^ 0x3793)));
                        // Code -1 shows the network error with -1 as the second argument, where
                        // the send path passes 0.
                        if(resultCode == -1){
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            short networkSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8828);
                            int[] networkCodes = new int["".length()];
                            CharStream networkStream = new CharStream("");
                            int networkLength = 0;
                            while (networkStream.hasNext()) {
                                int c = networkStream.next();
                                Codec codec = Codec.of(c);
                                networkCodes[networkLength] = codec.fromInt(networkSeed + networkSeed + networkSeed + networkLength + codec.toInt(c));
                                networkLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(networkCodes, 0, networkLength), 4);
                            return;
                        }

                        // Success moves the label held in mailInfo into the account's expiresAt
                        // and clears the view's content.
                        if(resultCode == 0){
                            IMDLog.push(MDApp.GLOBAL_TAG, TextCipher.decode("", (short) (RandomSource.nextInt() ^ 0xffff895e)), 3);
                            ((MailWriteMailContentView) view).getMailAccount().expiresAt = mailInfo.label;
                            ((MailWriteMailContentView) view).clearContent();
                        }else if(resultCode != -6 && retryCount < 3 ) {
                            // Any code other than -6 retries with the saved mailId and password
                            // while the reported count is below 3. Example: code 2 with count 1
                            // retries, while code -6 with count 0 shows the network error.
                            replaceContent(mailId, password);
                        }else{
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            short failSeed = (short) (MersenneRandom.nextInt() ^ 0xffffec3d);
                            int[] failCodes = new int["".length()];
                            CharStream failStream = new CharStream("");
                            int failLength = 0;
                            while (failStream.hasNext()) {
                                int c = failStream.next();
                                Codec codec = Codec.of(c);
                                failCodes[failLength] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[failLength % DecodeTable.KEYS.length] ^ failSeed + failLength));
                                failLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(failCodes, 0, failLength), 4);
                        }
                    }catch(NullPointerException e){
                        // A NullPointerException anywhere in this branch is logged at level 5 with
                        // its message and does not propagate.
                        short errorSeed = (short) (TypeProbe.probeIntSize() ^ 0xffff955f);
                        int[] errorCodes = new int["".length()];
                        CharStream errorStream = new CharStream("");
                        int errorLength = 0;
                        while (errorStream.hasNext()) {
                            int c = errorStream.next();
                            Codec codec = Codec.of(c);
                            errorCodes[errorLength] = codec.fromInt(errorSeed + errorLength + codec.toInt(c));
                            errorLength++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorLength) + e.getMessage(), 5);
                    }

                    break;

            }
        }
    };



    /**
     * Handles both the attachment reply from saveContent and the draft-save reply from
     * requestDraftSave. All log texts and Bundle keys are built on every message before the
     * switch, even for what values that match no case.
     */
    public Handler attachmentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            short retryFailedSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffe977);
            short retryFailedStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff8bfe);
            int[] retryFailedCodes = new int["".length()];
            CharStream retryFailedStream = new CharStream("");
            int retryFailedLength = 0;
            while (retryFailedStream.hasNext()) {
                int c = retryFailedStream.next();
                Codec codec = Codec.of(c);
                retryFailedCodes[retryFailedLength] = codec.fromInt((retryFailedLength * retryFailedStep ^ retryFailedSeed) + codec.toInt(c));
                retryFailedLength++;
            }
            String retryFailedLog = new String(retryFailedCodes, 0, retryFailedLength);
            String networkErrorLog = LiteralCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0x5153), (short) (RuntimeState.initCachedValue() ^ 0x7b0a));

            short successSeed = (short) (SlotStore.loadSeed32() ^ 0x3908);
            short successStep = (short) (SlotStore.loadSeed32() ^ 0x45cc);
            int[] successCodes = new int["".length()];
            CharStream successStream = new CharStream("");
            int successLength = 0;
            while (successStream.hasNext()) {
                int c = successStream.next();
                Codec codec = Codec.of(c);
                int value = codec.toInt(c);
                successCodes[successLength] = codec.fromInt((DecodeTable.KEYS[successLength % DecodeTable.KEYS.length] ^ successSeed + successSeed + successLength * successStep) + value);
                successLength++;
            }
            String successLog = new String(successCodes, 0, successLength);

            // Key for the retry count in both cases, built from twice the seed plus the index.
            short retryKeySeed = (short) (MersenneRandom.nextInt() ^ 0xffffd7c1);
            int[] retryKeyCodes = new int["".length()];
            CharStream retryKeyStream = new CharStream("");
            int retryKeyLength = 0;
            while (retryKeyStream.hasNext()) {
                int c = retryKeyStream.next();
                Codec codec = Codec.of(c);
                retryKeyCodes[retryKeyLength] = codec.fromInt(retryKeySeed + retryKeySeed + retryKeyLength + codec.toInt(c));
                retryKeyLength++;
            }
            String retryKey = new String(retryKeyCodes, 0, retryKeyLength);
            String errorPrefix = TextDecoder.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9d36));

            // Key for the result code, built by subtracting a key-table entry mixed with index,
            // step and seed.
            short resultKeySeed = (short) (SlotStore.loadSeed32() ^ 0x2b9);
            short resultKeyStep = (short) (SlotStore.loadSeed32() ^ 0x27ed);
            int[] resultKeyCodes = new int["".length()];
            CharStream resultKeyStream = new CharStream("");
            int resultKeyLength = 0;
            while (resultKeyStream.hasNext()) {
                int c = resultKeyStream.next();
                Codec codec = Codec.of(c);
                resultKeyCodes[resultKeyLength] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[resultKeyLength % DecodeTable.KEYS.length] ^ resultKeyLength * resultKeyStep + resultKeySeed));
                resultKeyLength++;
            }
            String resultKey = new String(resultKeyCodes, 0, resultKeyLength);

            switch(what) {
                // Attachment reply: on success the fetcher's address becomes the account's
                // expiresAt before requestDraftSave runs. The order matters because
                // requestDraftSave reads expiresAt from the account.
                case 4:
                    ((MailWriteMailContentView)view).hideLoadingIndicator();
                    try{
                        int resultCode = msg.getData().getInt(resultKey);
                        int retryCount =  msg.getData().getInt(retryKey);
                        if(resultCode == -1){
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            IMDLog.push(MDApp.GLOBAL_TAG, networkErrorLog, 4);
                            return;
                        }

                        // Every non-zero code retries saveContent, including -6, whereas
                        // mailLoadHandler never retries -6. Example: code -6 with count 0 calls
                        // saveContent again.
                        if(resultCode != 0){
                            if(retryCount < 3 ) {
                                saveContent();
                                return;
                            }
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            IMDLog.push(MDApp.GLOBAL_TAG, retryFailedLog, 4);
                            return;
                        }

                        IMDLog.push(MDApp.GLOBAL_TAG, successLog, 3);
                        ((MailWriteMailContentView) view).getMailAccount().expiresAt = attachmentFetcher.address;
                        // Continues the chain; the draft-save reply comes back to this same
                        // handler.
                        requestDraftSave();
                    }catch(NullPointerException e){
                        IMDLog.push(MDApp.GLOBAL_TAG, errorPrefix + e.getMessage(), 5);
                    }
                    break;

                // Draft-save reply: failures repeat requestDraftSave, which reuses the expiresAt
                // already stored on the account.
                case 146:
                    ((MailWriteMailContentView) view).hideLoadingIndicator();
                    try{
                        int resultCode = msg.getData().getInt(resultKey);
                        int retryCount =  msg.getData().getInt(retryKey);
                        if(resultCode == -1){
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            IMDLog.push(MDApp.GLOBAL_TAG, networkErrorLog, 4);
                            return;
                        }

                        if(resultCode != 0){
                            if(retryCount < 3 ) {
                                requestDraftSave();
                                return;
                            }
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            IMDLog.push(MDApp.GLOBAL_TAG, retryFailedLog, 4);
                            return;
                        }

                        IMDLog.push(MDApp.GLOBAL_TAG, successLog, 3);
                        // Two separate dispatch calls on the shared builder: the first only tests
                        // for a record, and the second supplies expiresAt. Without a record only a
                        // log entry is written, and clearContent still runs.
                        if((AttachmentRecord) sendRequest.dispatch(605187, 0) != null){
                            ((MailWriteMailContentView) view).getMailAccount().expiresAt =((AttachmentRecord)sendRequest.dispatch(244659, 0)).expiresAt;
                        }else{
                            IMDLog.push(MDApp.GLOBAL_TAG, LiteralDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x54ea), (short) (SlotStore.loadSeed32() ^ 0x4fc2)), 4);
                        }
                        ((MailWriteMailContentView) view).clearContent();
                    }catch(NullPointerException e){
                        IMDLog.push(MDApp.GLOBAL_TAG, errorPrefix + e.getMessage(), 5);
                    }
                    break;
            }
        }
    };



    /**
     * Handles the refresh reply and applies the quoted header to the view.
     */
    public Handler readHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 356:
                    ((MailWriteMailContentView)view).hideLoadingIndicator();
                    try{
                        // The result and retry keys come from StringTable and TextTable.
                        int resultCode = msg.getData().getInt(StringTable.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb0bb), (short) (MersenneRandom.nextInt() ^ 0xfffffcb0)));
                        int retryCount =  msg.getData().getInt(TextTable.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffa039), (short) (MersenneRandom.nextInt() ^ 0xffff82e1)));
                        if(resultCode == -1){
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x5d71)), 4);
                            return;
                        }

                        if(resultCode != 0){
                            // Failures retry refreshContent while the reported count is below 3,
                            // and -6 is treated like any other failure.
                            if(retryCount < 3 ) {
                                refreshContent();
                                return;
                            }
                            ((MailWriteMailContentView) view).setProgressValue(R.string.network_error_message, -1);
                            IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeString("", (short) (IntSource.nextInt() ^ 0x61eb)), 4);
                            return;
                        }

                        IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x37f2)), 3);
                        // The header time is the moment the reply is handled, not a value from the
                        // reply.
                        Date dt = new Date(System.currentTimeMillis());
                        // The SimpleDateFormat pattern is built per code point by subtracting
                        // twice the seed plus the index.
                        short patternSeed = (short) (SeedGenerator.nextInt() ^ 0x245);
                        int[] patternCodes = new int["".length()];
                        CharStream patternStream = new CharStream("");
                        int patternLength = 0;
                        while (patternStream.hasNext()) {
                            int c = patternStream.next();
                            Codec codec = Codec.of(c);
                            patternCodes[patternLength] = codec.fromInt(codec.toInt(c) - (patternSeed + patternSeed + patternLength));
                            patternLength++;
                        }
                        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(new String(patternCodes, 0, patternLength));

                        String senderId = ((MailWriteMailContentView) view).getMailAccount().senderName;
                        // An empty sender name falls back to the sender address. A null name
                        // throws here and is caught by the handler below.
                        if (senderId.isEmpty()) {
                            senderId = ((MailWriteMailContentView) view).getMailAccount().senderAddress;
                        }
                        // p4Url and syncToken are read from attachmentRequest, the builder that
                        // refreshContent dispatched.
                        showFormattedDate(dt, simpleDateFormat, senderId,
                                attachmentRequest.p4Url,
                                attachmentRequest.syncToken
                        );

                        ((MailWriteMailContentPresenterListener) view).onTemplateApplied();
                    }catch(NullPointerException e){
                        IMDLog.push(MDApp.GLOBAL_TAG, StringCipher.decode("", (short) (SeedGenerator.nextInt() ^ 0x7491), (short) (SeedGenerator.nextInt() ^ 0x458d)) + e.getMessage(), 5);
                    }

                    break;

            }
        }
    };


    /**
     * Handles the body reply from setMaxLength, then reports the display-size check to the view.
     */
    public Handler bodyHandler = new Handler() {
        // Stored per message, like in sendHandler, and read only inside handleMessage here.
        public int resultCode;
        public int retryCount;

        @Override
        public void handleMessage(Message msg) {
            try{
                // Any what other than 16 is logged with its value and ignored, leaving the loading
                // indicator as it is.
                if(msg.what != 16){
                    short unexpectedSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffac80);
                    int[] unexpectedCodes = new int["".length()];
                    CharStream unexpectedStream = new CharStream("");
                    int unexpectedLength = 0;
                    while (unexpectedStream.hasNext()) {
                        int ch = unexpectedStream.next();
                        Codec codec = Codec.of(ch);
                        unexpectedCodes[unexpectedLength] = codec.fromInt(unexpectedSeed + unexpectedSeed + unexpectedSeed + unexpectedLength + codec.toInt(ch));
                        unexpectedLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(unexpectedCodes, 0, unexpectedLength) + msg.what, 4);
                    return;
                }

                resultCode = msg.getData().getInt(LiteralDecoder.decodeText("", (short) (TypeProbe.probeIntSize() ^ 0xffffeb1b)));
                retryCount = msg.getData().getInt(TextCipher.decode("", (short) (IntSource.nextInt() ^ 0x47a8)));
                // After reporting through handleError, failure resets the account status to 0 and
                // ends loading through the listener.
                if(resultCode != 0){
                    ((MailWriteMailContentView) view).hideLoadingIndicator();
                    short failSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9c58);
                    int[] failCodes = new int["".length()];
                    CharStream failStream = new CharStream("");
                    int failLength = 0;
                    while (failStream.hasNext()) {
                        int ch = failStream.next();
                        Codec codec = Codec.of(ch);
                        failCodes[failLength] = codec.fromInt(codec.toInt(ch) - (failSeed + failSeed + failSeed + failLength));
                        failLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(failCodes, 0, failLength) + resultCode, 4);
                    MDAppEX.handleError(2, resultCode, sendRequest.errorCode);
                    ((MailWriteMailContentView)view).getMailAccount().status = 0;
                    ((MailWriteMailContentPresenterListener) view).onLoadFinished();
                }else{
                    try {
                        // In this class address4 is assigned only by requestDraftSave. Success
                        // needs both address4 and the parsed record's colorValue; otherwise the
                        // body-fail message is shown and loading ends.
                        if(sendRequest.address4 != null && ((AttachmentRecord)sendRequest.dispatch(77271, 0)).colorValue != null) {
                            ((MailWriteMailContentView) view).getMailAccount().status = 0;
                            ((MailWriteMailContentView) view).getMailAccount().expiresAt = ((AttachmentRecord)sendRequest.dispatch(160965, 0)).colorValue;
                            ((MailWriteMailContentView) view).hideLoadingIndicator();
                        }else{
                            ((MailWriteMailContentView) view).hideLoadingIndicator();
                            IMDLog.push(MDApp.GLOBAL_TAG, TextCipher.decodeText("", (short) (TypeProbe.probeIntSize() ^ 0xffffcf90)), 4);
                            ((MailWriteMailContentView) view).setProgressValue(R.string.mail_view_getbody_fail, 0);
                            ((MailWriteMailContentPresenterListener) view).onLoadFinished();
                            return;
                        }

                        // read the display size through reflection
                        Context c = ((MailWriteMailContentView) view).getAppContext();
                        // Width lookup: a class is loaded by name, a no-argument method found on
                        // it is invoked on the view's app context, and the result is cast to
                        // Resources.
                        Class<?> classes = Class.forName(TextDecoder.decodeName("", (short) (IntSource.nextInt() ^ 0x585f)));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] ojbects = new Object[0];
                        short widthNameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff35c);
                        short widthNameStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffd7b4);
                        int[] widthNameCodes = new int["".length()];
                        CharStream widthNameStream = new CharStream("");
                        int widthNameLength = 0;
                        while (widthNameStream.hasNext()) {
                            int ch = widthNameStream.next();
                            Codec codec = Codec.of(ch);
                            widthNameCodes[widthNameLength] = codec.fromInt((widthNameLength * widthNameStep ^ widthNameSeed) + codec.toInt(ch));
                            widthNameLength++;
                        }
                        String hiddenName = new String(widthNameCodes, 0, widthNameLength);

                        Method hidden = classes.getMethod(hiddenName, paramTypes);
                        Object object;
                        try {
                            hidden.setAccessible(true);
                            object = hidden.invoke(c, ojbects);
                        } catch (InvocationTargetException th) {
                            // Rethrows the cause of a reflective failure so that the original
                            // exception reaches the catch blocks. A checked cause is caught by the
                            // Exception handler below, and an Error reaches the outer Throwable
                            // handler.
                            throw th.getCause();
                        }

                        Resources r = (Resources)object;
                        int width = r.getDisplayMetrics().widthPixels;

                        Context context = ((MailWriteMailContentView) view).getAppContext();
                        short classNameSeed = (short) (RuntimeState.initCachedValue() ^ 0x3dc5);
                        short classNameStep = (short) (RuntimeState.initCachedValue() ^ 0x7b02);
                        int[] classNameCodes = new int["".length()];
                        CharStream classNameStream = new CharStream("");
                        int classNameLength = 0;
                        while (classNameStream.hasNext()) {
                            int ch = classNameStream.next();
                            Codec codec = Codec.of(ch);
                            classNameCodes[classNameLength] = codec.fromInt(codec.toInt(ch) - (classNameSeed + classNameLength) - classNameStep);
                            classNameLength++;
                        }
                        // The height lookup repeats the width steps with a second class name and a
                        // method name from NameDecoder.
                        classes = Class.forName(new String(classNameCodes, 0, classNameLength));
                        paramTypes = new Class[0];
                        ojbects = new Object[0];

                        hiddenName = NameDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0x3faa), (short) (RuntimeState.initCachedValue() ^ 0x498c));

                        hidden = classes.getMethod(hiddenName, paramTypes);
                        try {
                            hidden.setAccessible(true);
                            object = hidden.invoke(context, ojbects);
                        } catch (InvocationTargetException th) {
                            throw th.getCause();
                        }

                        r = (Resources)object;
                        int height = r.getDisplayMetrics().heightPixels;
                        // MailWriteUtilDelegate decides from both pixel sizes, and the view
                        // receives the answer before onLoadFinished.
                        boolean isSized = MailWriteUtilDelegate.getInstance().isTabletResolution(width, height);

                        ((MailWriteMailContentPresenterListener) view).setSizeLimited(isSized);

                        ((MailWriteMailContentPresenterListener) view).onLoadFinished();
                    } catch (Exception e) {
                        // Reflection or cast failures only print the stack trace. setSizeLimited
                        // and onLoadFinished are then skipped, so the listener is not told that
                        // loading ended.
                        e.printStackTrace();
                    }
                }
            }catch(Throwable thrown){
                // Catching Throwable is required because the rethrown cause has type Throwable,
                // which handleMessage cannot declare. sneakyThrow lets it propagate unchanged.
                throw sneakyThrow(thrown);
            }

        }

        // rethrows the invocation cause without wrapping it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original Throwable is thrown as it is.
            // The RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    };

    /**
     * Forwards to setQuotedHeader on the view cast to the listener interface.
     */
    private void showFormattedDate(Date dt, SimpleDateFormat simpleDateFormat, String senderId, String p4Dialog,
                                   String p4RouteId) {
        ((MailWriteMailContentPresenterListener) view).setQuotedHeader(dt, simpleDateFormat, senderId, p4Dialog, p4RouteId);
    }

    /**
     * Saves the draft using the expiresAt already on the account, with the reply going to
     * attachmentHandler. That handler's failure path calls this method again.
     */
    private void requestDraftSave() {
        ((MailWriteMailContentView) view).setTitleRes(4);
        sendRequest = new JsonPayloadBuilder();
        sendRequest.globalId = ((MailWriteMailContentView) view).getMailAccount().m_sGUID;
        // bodyHandler later tests this field on the shared builder before accepting a body reply.
        sendRequest.address4 = ((MailWriteMailContentView) view).getMailAccount().expiresAt;

        // Sends the global id, the view's default subject and the account's expiresAt.
        sendRequest.dispatch(630966,
                ((MailWriteMailContentView) view).getMailAccount().m_sGUID,
                ((MailWriteMailContentView) view).getDefaultSubject(),
                ((MailWriteMailContentView) view).getMailAccount().expiresAt);
        // requestWithCallback reports to attachmentHandler, the same handler that triggered this
        // save.
        CacheStore.getInstance().requestWithCallback(((MailWriteMailContentView) view).getAppContext(), sendRequest, attachmentHandler);
    }

}
