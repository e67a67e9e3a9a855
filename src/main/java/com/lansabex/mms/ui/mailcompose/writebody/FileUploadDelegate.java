/*
 * Runs the attachment uploads of the mail compose screen by building PageData requests, queuing
 * them on CacheStore with this object's Handler, and reacting to the Handler messages that come
 * back. startFileUpload and startMailUpload post the first request. Messages 85 and 87 go to
 * onUploadUpdate and 89 to onUploadComplete; in mode 0 that submits a MailRequest whose result
 * arrives as message 95 for onUploadResult. The start methods and handleMessage both read and
 * write the mode, tag, mail id, result code, retry count and error flag. setListener must come
 * before any start call, and release ends the object's use.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteFileUploadView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSaveMessageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.SyncManager;
import app.ui.ByteDecoder;
import app.ui.CacheStore;
import app.ui.CharDecoder;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.AttachmentRecord;
import app.ui.DecodeTable;
import app.ui.BaseAttachment;
import app.ui.IndexDecoder;
import app.ui.IntentHelper;
import app.ui.KeyDecoder;
import app.ui.MailRequest;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.PageData;
import app.ui.PairDecoder;
import app.ui.PublicCredentials;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.ShiftDecoder;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;
import app.ui.TaskInfo;
import app.ui.UploadTask2;
import app.ui.UsageStats;

/**
 * Not thread-safe: every mutable field is public and is written both by callers and by the Handler
 * callbacks without synchronization.
 */
public class FileUploadDelegate {

    /**
     * Name of the file in the current upload, read from the message Bundle in onUploadUpdate and
     * onUploadComplete and shown in toasts and logs.
     */
    public String fileName;
    /**
     * Tag of the upload in progress, copied from each 85/87/89 message before its handler method
     * runs, and appended to log lines.
     */
    public String uploadTag;
    /**
     * Set only by submitUploadRequest; onUploadResult dispatches on it and reads its index to
     * choose an error message, so it must be set before message 95 arrives.
     */
    public MailRequest uploadRequest;
    /**
     * Mode carried by messages 85, 87 and 89; zero sends onUploadUpdate to the listener-completion
     * path and onUploadComplete to submitUploadRequest, and any other value takes the error or
     * progress path.
     */
    public int uploadMode;
    /**
     * Supplies the Uri whose last path segment becomes each request's page size, and receives
     * onUploadCompleted; it must be set through setListener before any request is built.
     */
    public FileUploadDelegateListener listener;
    /**
     * Shared result code: message 95 writes it from the Bundle before it is passed to
     * onUploadResult, and the non-zero mode paths overwrite it from their own Bundle key, where -1
     * triggers a toast.
     */
    public int resultCode;

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs this object, and every callback below runs on that thread.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Any Throwable, including checked reflection exceptions, is caught at the bottom and
            // rethrown unchecked, so a failure in one case propagates out of handleMessage instead
            // of being swallowed.
            try {
                int what = msg.what;
                // The three Bundle keys used by the switch are rebuilt on each message. Each
                // character of a literal is mapped through its Codec, shifted by a seed-derived
                // amount plus its index, and mapped back, so the key depends on the value the seed
                // source returns.
                short idSeed = (short) (RuntimeState.initCachedValue() ^ 0x4b10);
                // The code array has the literal's length, so the loop can never write past it;
                // idLength counts how many slots were filled.
                int[] idCodes = new int["".length()];
                CharStream idStream = new CharStream("");
                int idLength = 0;
                while (idStream.hasNext()) {
                    int ch = idStream.next();
                    Codec codec = Codec.forChar(ch);
                    idCodes[idLength] = codec.fromCode(idSeed + idSeed + idLength + codec.toCode(ch));
                    idLength++;
                }
                // Key for the mail id in the message Bundle, read by cases 85, 87 and 89.
                String messageIdKey = new String(idCodes, 0, idLength);
                // Same scheme as above, but the shift is subtracted and uses three times the seed
                // plus the index.
                short tagSeed = (short) (RandomSource2.nextInt2() ^ 0xffffcba5);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    Codec codec = Codec.forChar(ch);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagSeed + tagSeed + tagSeed + tagLength));
                    tagLength++;
                }
                // Key for the upload tag in the message Bundle.
                String uploadTagKey = new String(tagCodes, 0, tagLength);
                // Here the shift also mixes in DecodeTable.KEYS, cycled by index modulo its
                // length, so the table must not be empty when the literal has characters.
                short modeSeed1 = (short) (MersenneRandom.nextInt() ^ 0x47cf);
                short modeSeed2 = (short) (MersenneRandom.nextInt() ^ 0x785f);
                int[] modeCodes = new int["".length()];
                CharStream modeStream = new CharStream("");
                int modeLength = 0;
                while (modeStream.hasNext()) {
                    int ch = modeStream.next();
                    Codec codec = Codec.forChar(ch);
                    modeCodes[modeLength] = codec.fromCode(codec.toCode(ch)
                            - (DecodeTable.KEYS[modeLength % DecodeTable.KEYS.length] ^ modeLength * modeSeed2 + modeSeed1));
                    modeLength++;
                }
                // Key for the int mode, also used by case 95 to read the result code.
                String modeKey = new String(modeCodes, 0, modeLength);

                // The message codes are a protocol shared with whatever posts to this Handler.
                // 85/87 are progress updates, 89 is completion, 90 carries a result object, 91 the
                // task, 92 a size error, 93 a retry, and 95 the request outcome. Other codes are
                // ignored.
                switch (what) {
                    // Both codes share one path. The fields are refreshed from the Bundle first
                    // because onUploadUpdate reads uploadMode, uploadTag and mailId rather than
                    // the message.
                    case 85:
                    case 87:
                        uploadMode = msg.getData().getInt(modeKey);
                        uploadTag = msg.getData().getString(uploadTagKey);
                        mailId = msg.getData().getString(messageIdKey);
                        onUploadUpdate(msg);
                        break;

                    // Same field refresh as the update path, so onUploadComplete sees this
                    // message's mode and tag before it branches.
                    case 89:
                        uploadMode = msg.getData().getInt(modeKey);
                        uploadTag = msg.getData().getString(uploadTagKey);
                        mailId = msg.getData().getString(messageIdKey);
                        onUploadComplete(msg);
                        break;

                    // msg.obj must be a UsageStats and view must also implement
                    // MailWriteFileUploadView, or the casts throw ClassCastException, which the
                    // outer catch rethrows.
                    case 90: {
                        UsageStats chrdResponse = (UsageStats) msg.obj;
                        ((MailWriteFileUploadView) view).showUploadResult(chrdResponse);
                        break;
                    }

                    // Keeps the running task so cancelUpload can reach it; a message with a null
                    // obj clears it.
                    case 91:
                        uploadTask = (UploadTask2) msg.obj;
                        break;

                    case 92: {
                        // Setting this flag makes onUploadComplete skip its network-error dialog,
                        // so the size error is not followed by a second error dialog.
                        errorShown = true;
                        MailWriteSaveMessageView saveView = view;
                        Context context = view.getAppContext();
                        // Resolves a class by name at runtime, then calls its single-int method on
                        // the view's Context with the unsupported-size string resource, and uses
                        // the String it returns as the toast text.
                        Class<?> contextClass = Class.forName(StringDecoder.decodeShifted("",
                                (short) (SeedGenerator.nextSeed() ^ 0x26ba), (short) (SeedGenerator.nextSeed() ^ 0x6f41)));
                        Class[] paramTypes = {int.class};
                        Object[] args = {R.string.attachment_upload_unsupported_size};
                        short nameSeed1 = (short) (MersenneRandom.nextInt() ^ 0xfb5);
                        short nameSeed2 = (short) (MersenneRandom.nextInt() ^ 0x331b);
                        int[] nameCodes = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int ch = nameStream.next();
                            Codec codec = Codec.forChar(ch);
                            nameCodes[nameLength] = codec.fromCode(nameSeed1 + nameLength + codec.toCode(ch) - nameSeed2);
                            nameLength++;
                        }
                        // getMethod finds only public methods, including inherited ones; an
                        // unknown name throws NoSuchMethodException, which ends up at the outer
                        // catch.
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the caller sees the invoked
                            // method's own exception rather than InvocationTargetException.
                            throw e.getCause();
                        }
                        saveView.showToast((String) result, 0);
                        break;
                    }

                    case 93:
                        // Each retry message adds one; startMailUpload sends this count as the
                        // offset of a first link-style request, so after two 93 messages the
                        // offset is 2.
                        retryCount = retryCount + 1;
                        break;

                    case 95:
                        // Reads the outcome under the same Bundle key as the mode and hands it to
                        // onUploadResult with the current mailData; for example, a Bundle value of
                        // 0 takes the success path there.
                        resultCode = msg.getData().getInt(modeKey);
                        onUploadResult(resultCode, mailData);
                        break;

                    default:
                        break;
                }
            } catch (Throwable thrown) {
                // The throw keyword before the call satisfies the compiler that this path ends,
                // while the rethrow helper itself is what actually throws.
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Because T is inferred as RuntimeException at the call site, the cast is unchecked
            // and erased, so the original Throwable object is thrown unchanged, with its checked
            // type and stack trace.
            throw (T) thrown;
        }
    };

    /**
     * Null until message 91 delivers a task; cancelUpload does nothing while it is null.
     */
    public UploadTask2 uploadTask = null;
    /**
     * Set by message 92 and checked in onUploadComplete before showing the network error dialog.
     */
    public boolean errorShown = false;
    /**
     * Counts message 93 and is sent as the request offset on a first link-style send; only message
     * 93 changes it.
     */
    public int retryCount = 0;
    /**
     * Cast to MailWriteFileUploadView in several callbacks, so the passed view must implement both
     * interfaces.
     */
    public MailWriteSaveMessageView view;
    /**
     * Starts as the constructor's message id, is overwritten by each 85/87/89 message, and is sent
     * in MailRequest and to onUploadCompleted.
     */
    public String mailId;
    /**
     * Its tags list drives both the remaining-count arithmetic and the count of pending items in
     * onUploadResult.
     */
    public AttachmentRecord mailData;
    public boolean sendAsLink;
    /**
     * When true, onUploadUpdate in mode 0 asks SyncManager for a count to report, instead of
     * reporting zero.
     */
    public boolean showProgress;

    public FileUploadDelegate(MailWriteSaveMessageView view, String messageId, AttachmentRecord data, boolean sendAsLink, boolean showProgress) {
        this.view = view;
        this.mailId = messageId;
        this.mailData = data;
        this.sendAsLink = sendAsLink;
        this.showProgress = showProgress;
    }

    /**
     * Best-effort: the task is dispatched code 70820 and then cancelled with interruption, and any
     * exception from either call is ignored, so callers get no failure signal.
     */
    public void cancelUpload() {
        if (uploadTask != null) {
            try {
                uploadTask.dispatch(70820);
                uploadTask.cancel(true);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a single file-upload request and queues it with code 84. totalTag is subtracted from
     * the tag count to give the remaining items, but only for the domains matched below.
     */
    public void startFileUpload(int totalTag, String domainName) {

        PageData requestPart = new PageData();
        // Throws NumberFormatException if the last path segment of the listener's Uri is not an
        // integer, and NullPointerException if setListener was not called. A Uri ending in "/42"
        // gives a page size of 42.
        requestPart.pageSize = Integer.parseInt(listener.getUri().getLastPathSegment());
        // The subtitle is read from app config under a runtime-built key; if the key is unset, the
        // value is whatever IConfigApp returns.
        requestPart.subtitle = IConfigApp.getInstance().getValue(DecodeTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd78d)));
        // Passing this object's handler is how the upload reports back; the 85–95 messages in
        // handleMessage arrive through it.
        requestPart.handler = handler;
        requestPart.loaded = sendAsLink;
        short titleSeed = (short) (RandomSource.probeIntSize() ^ 0xffffc605);
        int[] titleCodes = new int["".length()];
        CharStream titleStream = new CharStream("");
        int titleLength = 0;
        while (titleStream.hasNext()) {
            int ch = titleStream.next();
            Codec codec = Codec.forChar(ch);
            titleCodes[titleLength] = codec.fromCode(codec.toCode(ch) - (titleSeed + titleSeed + titleLength));
            titleLength++;
        }
        requestPart.title = new String(titleCodes, 0, titleLength);
        requestPart.sortKey = PublicCredentials.decode("", (short) (SlotStore.loadSeed32() ^ 0x6664), (short) (SlotStore.loadSeed32() ^ 0x33f1));
        // The current epoch milliseconds serve as the source tag, so two requests built in the
        // same millisecond share it.
        requestPart.sourceTag = String.valueOf(System.currentTimeMillis());
        requestPart.imageUrl = SettingsStore3.getInstance().getContextValue(view.getAppContext());
        requestPart.keyword = IntentHelper.getPath(MDApp.getAppContext());

        // remainingCount is filled only when domainName equals one of three runtime-built names;
        // otherwise the field keeps PageData's default. With 5 tags and totalTag 2, a matching
        // domain gives 3.
        if (KeyDecoder.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9ebc)).equals(domainName)
                || StringDecoder.decodeMasked("", (short) (RandomSource2.nextInt2() ^ 0xffffc74e))
                .equals(domainName) || CharDecoder.decodeOffset("", (short) (RandomSource3.nextInt3() ^ 0xffff9f21)).equals(domainName)) {
            requestPart.remainingCount = mailData.tags.size() - totalTag;
        }

        // Logs at level 3 with showProgress appended, before the request is queued.
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(IndexDecoder.decodeStepped("", (short) (RandomSource2.nextInt2() ^ 0xffff8de5))).append(showProgress).toString(), 3);
        // Queued under code 84 with the 100 ms delay used by postRequest.
        postRequest(requestPart, 84);
    }

    /**
     * Builds the mail upload request. The sendAsLink parameter picks the config branch, the
     * request code and the clearFocus step, while the loaded flag uses the field set in the
     * constructor, so the two can differ.
     */
    public void startMailUpload(int totalTag, boolean isFirst, boolean sendAsLink, String domainName) {

        PageData requestPart = new PageData();
        // Same integer-parse rule as in startFileUpload; the listener must be set and its Uri must
        // end in a number.
        requestPart.pageSize = Integer.parseInt(listener.getUri().getLastPathSegment());
        // Shares the mailData tag list with the request rather than copying it, so later changes
        // to the tags are visible to the request.
        requestPart.items = mailData.tags;
        requestPart.loaded = this.sendAsLink;
        requestPart.handler = handler;

        // The first link-style send uses a stored link token and the retry count; every other call
        // reads the subtitle from config under a different key.
        if (isFirst && sendAsLink) {
            IConfigApp config = IConfigApp.getInstance();
            String tokenKey = PairDecoder.decodeDiff("", (short) (RandomSource.probeIntSize() ^ 0xffff854f),
                    (short) (RandomSource.probeIntSize() ^ 0xffffd024));
            String linkToken = config.getValue(tokenKey);
            // An empty stored token is replaced by a built default that is written back under the
            // same key, so later first sends reuse the saved value without building it again.
            if (linkToken.isEmpty()) {
                IConfigApp configToUpdate = IConfigApp.getInstance();
                linkToken = MaskDecoder.decode("",
                        (short) (RuntimeState.initCachedValue() ^ 0x3067), (short) (RuntimeState.initCachedValue() ^ 0x4185));
                configToUpdate.setString(tokenKey, linkToken);
            }
            requestPart.subtitle = linkToken;
            short titleSeed1 = (short) (RandomSource.probeIntSize() ^ 0xfffff91f);
            short titleSeed2 = (short) (RandomSource.probeIntSize() ^ 0xffffb7ac);
            int[] titleCodes = new int["".length()];
            CharStream titleStream = new CharStream("");
            int titleLength = 0;
            while (titleStream.hasNext()) {
                int ch = titleStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.toCode(ch);
                titleCodes[titleLength] = codec.fromCode(
                        (DecodeTable.KEYS[titleLength % DecodeTable.KEYS.length] ^ titleSeed1 + titleSeed1 + titleLength * titleSeed2) + code);
                titleLength++;
            }
            requestPart.title = new String(titleCodes, 0, titleLength);
            requestPart.sortKey = CharDecoder.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x76d4));
            // Carries the number of retry messages seen so far; zero when no 93 message has
            // arrived.
            requestPart.offset = retryCount;
        } else {
            IConfigApp config = IConfigApp.getInstance();
            short keySeed = (short) (SeedGenerator.nextSeed() ^ 0x70a7);
            int[] keyCodes = new int["".length()];
            CharStream keyStream = new CharStream("");
            int keyLength = 0;
            while (keyStream.hasNext()) {
                int ch = keyStream.next();
                Codec codec = Codec.forChar(ch);
                keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keySeed + keySeed + keySeed + keyLength));
                keyLength++;
            }
            // Unlike the link branch, a missing value is not replaced or saved here; the request
            // carries whatever getValue returns.
            requestPart.subtitle = config.getValue(new String(keyCodes, 0, keyLength));
            requestPart.title = StringDecoder.decodeKeyed("", (short) (SlotStore.loadSeed32() ^ 0x250b), (short) (SlotStore.loadSeed32() ^ 0x2acd));
            short sortSeed1 = (short) (MersenneRandom.nextInt() ^ 0x82c);
            short sortSeed2 = (short) (MersenneRandom.nextInt() ^ 0x60d5);
            int[] sortCodes = new int["".length()];
            CharStream sortStream = new CharStream("");
            int sortLength = 0;
            while (sortStream.hasNext()) {
                int ch = sortStream.next();
                Codec codec = Codec.forChar(ch);
                sortCodes[sortLength] = codec.fromCode(codec.toCode(ch) - (sortSeed1 + sortLength) + sortSeed2);
                sortLength++;
            }
            requestPart.sortKey = new String(sortCodes, 0, sortLength);
        }

        // These three fields are set the same way on both branches, after the branch-specific
        // subtitle, title and sort key.
        requestPart.sourceTag = String.valueOf(System.currentTimeMillis());
        requestPart.imageUrl = SettingsStore3.getInstance().getContextValue(view.getAppContext());
        requestPart.keyword = IntentHelper.getPath(MDApp.getAppContext());

        // A domain is first compared with one built name; on a match remainingCount is set
        // directly, otherwise two more names are tried. With 4 tags and totalTag 1, any match
        // gives 3.
        short domainSeed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffac51);
        short domainSeed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe6fa);
        int[] domainCodes = new int["".length()];
        CharStream domainStream = new CharStream("");
        int domainLength = 0;
        while (domainStream.hasNext()) {
            int ch = domainStream.next();
            Codec codec = Codec.forChar(ch);
            domainCodes[domainLength] = codec.fromCode(domainSeed1 + domainLength + codec.toCode(ch) - domainSeed2);
            domainLength++;
        }
        // When the first name differs, the check falls through to two alternatives; if none
        // matches, remainingCount keeps the PageData default.
        if (!new String(domainCodes, 0, domainLength).equals(domainName)) {
            short otherSeed1 = (short) (RandomSource3.nextInt3() ^ 0xffffcffd);
            short otherSeed2 = (short) (RandomSource3.nextInt3() ^ 0xffffd36c);
            int[] otherCodes = new int["".length()];
            CharStream otherStream = new CharStream("");
            int otherLength = 0;
            while (otherStream.hasNext()) {
                int ch = otherStream.next();
                Codec codec = Codec.forChar(ch);
                otherCodes[otherLength] = codec.fromCode(otherSeed1 + otherLength + codec.toCode(ch) + otherSeed2);
                otherLength++;
            }
            if (new String(otherCodes, 0, otherLength).equals(domainName)
                    || ByteDecoder.decode("", (short) (SeedGenerator.nextSeed() ^ 0x538a)).equals(domainName)) {
                requestPart.remainingCount = mailData.tags.size() - totalTag;
            }
        } else {
            // The first-name match sets the same value as the alternatives; both paths give
            // tags.size() minus totalTag.
            requestPart.remainingCount = mailData.tags.size() - totalTag;
        }

        // The same condition as the earlier branch picks code 88 for a first link-style send and
        // 84 for everything else.
        if (isFirst && sendAsLink) {
            postRequest(requestPart, 88);
        } else {
            postRequest(requestPart, 84);
        }

        // Checks the parameter, not the field, so the focus is cleared only when this call is not
        // a link send.
        if (!sendAsLink) {
            view.clearFocus();
        }
    }

    /**
     * Must be called before startFileUpload, startMailUpload or any message-95 success path that
     * re-queues, since those read listener.getUri().
     */
    public void setListener(FileUploadDelegateListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the view, request, task, mail data, handler and listener. Any later start call or
     * Handler callback that touches these fields would throw NullPointerException, so it belongs
     * at the end of the upload's life.
     */
    public void release() {
        this.view = null;
        this.uploadRequest = null;
        this.uploadTask = null;
        this.mailData = null;
        this.handler = null;
        this.listener = null;
    }

    /**
     * Every queued request goes to CacheStore with a fixed 100 ms argument next to the caller's
     * code, which is 84 or 88 here.
     */
    private void postRequest(PageData request, int requestCode) {
        CacheStore.getInstance().enqueue(requestCode, request, 100L);
    }

    /**
     * Handles progress messages 85 and 87. Mode 0 reports completion to the listener. Any other
     * mode reads the result code and file name from the message, logs them, shows a toast on -1
     * and tells the view an upload has started.
     */
    private void onUploadUpdate(Message msg) {
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(KeyDecoder.decodePair("",
                (short) (MersenneRandom.nextInt() ^ 0x2ff1), (short) (MersenneRandom.nextInt() ^ 0x2578))).append(uploadMode).toString(), 3);

        // uploadMode was copied from this message's Bundle in handleMessage just before this call.
        if (uploadMode == 0) {
            short logSeed = (short) (RuntimeState.initCachedValue() ^ 0xd5d);
            int[] logCodes = new int["".length()];
            CharStream logStream = new CharStream("");
            int logLength = 0;
            while (logStream.hasNext()) {
                int ch = logStream.next();
                Codec codec = Codec.forChar(ch);
                logCodes[logLength] = codec.fromCode(logSeed + logSeed + logLength + codec.toCode(ch));
                logLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
            // With showProgress off, the listener always receives 0; otherwise SyncManager's
            // dispatch result must be an Integer, or the cast throws.
            listener.onUploadCompleted(showProgress ? ((Integer) SyncManager.getInstance().dispatch(379843)).intValue() : 0, mailId);

        } else {
            // Overwrites the shared resultCode, so a later check of it sees this message's value
            // until message 95 or 89 writes again.
            resultCode = msg.getData().getInt(IndexDecoder.decodeIndexed("", (short) (MersenneRandom.nextInt() ^ 0x7e62)));
            fileName = msg.getData().getString(StringDecoder.decodeKeyed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe827),
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffbda9)));

            short labelSeed1 = (short) (SeedGenerator.nextSeed() ^ 0x20c5);
            short labelSeed2 = (short) (SeedGenerator.nextSeed() ^ 0x106d);
            int[] labelCodes = new int["".length()];
            CharStream labelStream = new CharStream("");
            int labelLength = 0;
            while (labelStream.hasNext()) {
                int ch = labelStream.next();
                Codec codec = Codec.forChar(ch);
                labelCodes[labelLength] = codec.fromCode(codec.toCode(ch) - (labelSeed1 + labelLength) + labelSeed2);
                labelLength++;
            }
            // Logged at level 4 with the upload tag appended, after the level-3 mode line above.
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(labelCodes, 0, labelLength)).append(uploadTag).toString(), 4);

            // Runs for every non-zero mode, before the -1 check, so the focus target is set
            // whether or not a toast follows.
            view.setFocusTarget(R.string.mail_write_save_for_sending);
            // The toast puts fileName between two built strings; a missing file name is appended
            // as the text "null" by StringBuilder.
            if (resultCode == -1) {
                view.showToast(new StringBuilder(PairDecoder.decodeSum("", (short) (RandomSource2.nextInt2() ^ 0xffffac94), (short) (RandomSource2.nextInt2() ^ 0xffffc602)))
                        .append(fileName)
                        .append(ShiftDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5ef4), (short) (MersenneRandom.nextInt() ^ 0x1815))).toString(), 0);
            }
            ((MailWriteFileUploadView) view).onUploadStart();
        }
    }

    /**
     * Handles the outcome of the submitted MailRequest. 0 means success, so it either queues
     * another page of pending tags or reports completion. -1 shows a web-service failure. Any
     * other value shows a recipient-rule message from the request's index, or the same failure.
     */
    private void onUploadResult(int chrdCmd, AttachmentRecord mailData) {
        try {
            if (chrdCmd == 0) {

                // The success path relies on uploadRequest having been set by submitUploadRequest;
                // its dispatch result is cast to TaskInfo and stored on the record.
                mailData.parentRecord = (TaskInfo) uploadRequest.dispatch(64391);

                // Counts pending tags: status 0 and a path and detail that differ from two built
                // values. For tags with statuses 0, 1 and 0, where neither excluded value matches,
                // count is 2.
                int count = 0;
                for (int i = 0; i < mailData.tags.size(); i++) {
                    if (mailData.tags.get(i).status == 0
                            && !mailData.tags.get(i).path.equals(ByteDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff43a)))
                            && !mailData.tags.get(i).detail.equals(IndexDecoder.decodeRolling("", (short) (RandomSource2.nextInt2() ^ 0xffff96a0)))) {
                        count++;
                    }
                }

                // Any pending tag re-queues the mail with code 84 and the same 100 ms delay. With
                // none left, the listener is told the upload finished, with a count of 0.
                if (count > 0) {
                    PageData requestPart = new PageData();
                    // Same integer page-size rule as the start methods; the listener must still be
                    // set here.
                    requestPart.pageSize = Integer.parseInt(listener.getUri().getLastPathSegment());
                    requestPart.items = mailData.tags;
                    requestPart.loaded = sendAsLink;
                    requestPart.handler = handler;
                    requestPart.subtitle = IConfigApp.getInstance().getValue(DecodeTable.decode("", (short) (SeedGenerator.nextSeed() ^ 0x20af)));
                    short titleSeed = (short) (RandomSource2.nextInt2() ^ 0xffffe618);
                    int[] titleCodes = new int["".length()];
                    CharStream titleStream = new CharStream("");
                    int titleLength = 0;
                    while (titleStream.hasNext()) {
                        int ch = titleStream.next();
                        Codec codec = Codec.forChar(ch);
                        titleCodes[titleLength] = codec.fromCode(codec.toCode(ch) - (titleSeed + titleSeed + titleLength));
                        titleLength++;
                    }
                    requestPart.title = new String(titleCodes, 0, titleLength);
                    short sortSeed1 = (short) (MersenneRandom.nextInt() ^ 0x8ef);
                    short sortSeed2 = (short) (MersenneRandom.nextInt() ^ 0x2524);
                    int[] sortCodes = new int["".length()];
                    CharStream sortStream = new CharStream("");
                    int sortLength = 0;
                    while (sortStream.hasNext()) {
                        int ch = sortStream.next();
                        Codec codec = Codec.forChar(ch);
                        sortCodes[sortLength] = codec.fromCode(codec.toCode(ch) - (sortLength * sortSeed2 ^ sortSeed1));
                        sortLength++;
                    }
                    requestPart.sortKey = new String(sortCodes, 0, sortLength);
                    requestPart.sourceTag = String.valueOf(System.currentTimeMillis());
                    requestPart.imageUrl = SettingsStore3.getInstance().getContextValue(view.getAppContext());
                    requestPart.keyword = IntentHelper.getPath(MDApp.getAppContext());

                    // Enqueued directly rather than through postRequest, but with the same code
                    // and delay.
                    CacheStore.getInstance().enqueue(84, requestPart, 100L);
                    view.clearFocus();
                } else {
                    // Passes the current mailId, which the last 85/87/89 message may have
                    // replaced.
                    listener.onUploadCompleted(0, mailId);
                }

                short logSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd68b);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logLength = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.next();
                    Codec codec = Codec.forChar(ch);
                    logCodes[logLength] = codec.fromCode(logSeed + logSeed + logSeed + logLength + codec.toCode(ch));
                    logLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);

            } else if (chrdCmd == -1) {
                // The focus target is set before the progress text, matching the fallback at the
                // end of the else branch.
                view.setFocusTarget(R.string.mail_write_save_for_sending);
                view.setProgressValue(R.string.large_file_upload_webservice_fail, 0);

                IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0x7b68)), 4);

            } else {
                // Starts empty; a branch below replaces it, and the dialog is shown with it only
                // inside the recognised range.
                String message = "";

                BaseAttachment response = uploadRequest;
                // Recognises indexes 3053 to 3056 inclusive. Index 3053 maps to the external-only
                // text, 3054 to internal-only, 3055 to same-company and 3056 to the default
                // invalid-recipients text. A null request or an index outside the range shows the
                // failure instead.
                if (response != null && 3053 <= response.index
                        && 3056 >= uploadRequest.index) {

                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(CharDecoder.decodeOffset("", (short) (RuntimeState.initCachedValue() ^ 0x31c2)))
                            .append(uploadRequest.index).toString(), 4);

                    // Each case differs only in the resource id passed to the reflective one-int
                    // call on the Context, whose String result becomes the dialog message.
                    switch (uploadRequest.index) {
                        // Class and method names come from a built class name and method name; a
                        // failed lookup is rethrown unchecked by the surrounding catch.
                        case 3053: {
                            Context context = view.getAppContext();
                            Class<?> contextClass = Class.forName(StringDecoder.decodeKeyed("",
                                    (short) (RandomSource3.nextInt3() ^ 0xffff85c0), (short) (RandomSource3.nextInt3() ^ 0xffffbc5b)));
                            Class[] paramTypes = {int.class};
                            Object[] args = {R.string.large_attachment_external_recipients_only_error_msg};
                            Method method = contextClass.getMethod(StringDecoder.decodeShifted("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffd239), (short) (RandomSource2.nextInt2() ^ 0xffffd0c5)), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            message = (String) result;
                            break;
                        }

                        // The class and method names here are built with inline code-point loops
                        // rather than a decoder helper, but the lookup and call match the other
                        // cases.
                        case 3054: {
                            Context context = view.getAppContext();
                            short classSeed = (short) (RandomSource3.nextInt3() ^ 0xffffa437);
                            int[] classCodes = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int ch = classStream.next();
                                Codec codec = Codec.forChar(ch);
                                classCodes[classLength] = codec.fromCode(classSeed + classSeed + classLength + codec.toCode(ch));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] paramTypes = {int.class};
                            Object[] args = {R.string.large_attachment_internal_recipients_only_error_msg};
                            short nameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8851);
                            int[] nameCodes = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameLength = 0;
                            while (nameStream.hasNext()) {
                                int ch = nameStream.next();
                                Codec codec = Codec.forChar(ch);
                                nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameSeed + nameSeed + nameSeed + nameLength));
                                nameLength++;
                            }
                            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            message = (String) result;
                            break;
                        }

                        // The same pattern with the same-company resource.
                        case 3055: {
                            Context context = view.getAppContext();
                            Class<?> contextClass = Class.forName(MaskDecoder.decode("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffba2d), (short) (RandomSource.probeIntSize() ^ 0xffff9f52)));
                            Class[] paramTypes = {int.class};
                            Object[] args = {R.string.large_attachment_same_company_recipients_only_error_msg};
                            Method method = contextClass.getMethod(KeyDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x759c),
                                    (short) (SlotStore.loadSeed32() ^ 0x74e6)), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            message = (String) result;
                            break;
                        }

                        // Reached for index 3056 because the range check already bounds it; it
                        // passes the invalid-recipients resource.
                        default: {
                            Context context = view.getAppContext();
                            Class<?> contextClass = Class.forName(IndexDecoder.decodeStepped("",
                                    (short) (RuntimeState.initCachedValue() ^ 0x5b02)));
                            Class[] paramTypes = {int.class};
                            Object[] args = {R.string.large_attachment_invalid_recipients_only_error_msg};
                            short nameSeed1 = (short) (RandomSource3.nextInt3() ^ 0xffff979e);
                            short nameSeed2 = (short) (RandomSource3.nextInt3() ^ 0xffffbcf2);
                            int[] nameCodes = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameLength = 0;
                            while (nameStream.hasNext()) {
                                int ch = nameStream.next();
                                Codec codec = Codec.forChar(ch);
                                nameCodes[nameLength] = codec.fromCode((nameLength * nameSeed2 ^ nameSeed1) + codec.toCode(ch));
                                nameLength++;
                            }
                            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            message = (String) result;
                            break;
                        }
                    }

                    // Shown as a non-cancelable-flag-false dialog with no listener, then the focus
                    // target is set as on the other failure paths.
                    view.showConfirmDialog(message, null, false);
                    view.setFocusTarget(R.string.mail_write_save_for_sending);
                } else {
                    // Fallback when the request or index does not match; it shows the same failure
                    // text as code -1.
                    view.setFocusTarget(R.string.mail_write_save_for_sending);
                    view.setProgressValue(R.string.large_file_upload_webservice_fail, 0);
                }

                // Logged at level 4 for every non-zero, non-minus-one outcome, whichever branch
                // above ran.
                IMDLog.push(MDApp.GLOBAL_TAG, PairDecoder.decodeSum("", (short) (SlotStore.loadSeed32() ^ 0x148f), (short) (SlotStore.loadSeed32() ^ 0x703a)), 4);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles completion message 89. The draft state is cleared first. Mode 0 then submits the
     * MailRequest that later produces message 95; any other mode logs the failure details, may
     * show error dialogs or toasts, and tells the view an upload has started.
     */
    private void onUploadComplete(Message msg) {
        try {
            short prefixSeed1 = (short) (RandomSource3.nextInt3() ^ 0xffffca5c);
            short prefixSeed2 = (short) (RandomSource3.nextInt3() ^ 0xffffe0df);
            int[] prefixCodes = new int["".length()];
            CharStream prefixStream = new CharStream("");
            int prefixLength = 0;
            while (prefixStream.hasNext()) {
                int ch = prefixStream.next();
                Codec codec = Codec.forChar(ch);
                prefixCodes[prefixLength] = codec.fromCode(prefixSeed1 + prefixLength + codec.toCode(ch) + prefixSeed2);
                prefixLength++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(uploadMode).toString(), 3);

            // Runs for both modes, before the branch, so the draft state is cleared whatever the
            // outcome.
            view.clearDraftState();

            if (uploadMode == 0) {
                IMDLog.push(MDApp.GLOBAL_TAG, ByteDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0xeb7)), 3);
                view.showMessageRes(R.string.mail_write_save_for_sending);
                // Builds and submits the request that sets uploadRequest; onUploadResult later
                // depends on that field being non-null.
                submitUploadRequest();

            } else {
                Bundle data = msg.getData();
                short codeSeed = (short) (MersenneRandom.nextInt() ^ 0xd89);
                int[] codeCodes = new int["".length()];
                CharStream codeStream = new CharStream("");
                int codeLength = 0;
                while (codeStream.hasNext()) {
                    int ch = codeStream.next();
                    Codec codec = Codec.forChar(ch);
                    codeCodes[codeLength] = codec.fromCode((codeSeed ^ codeLength) + codec.toCode(ch));
                    codeLength++;
                }
                // The result code is read under another runtime-built key, not the mode key used
                // by message 95.
                resultCode = data.getInt(new String(codeCodes, 0, codeLength));
                fileName = msg.getData().getString(DecodeTable.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffccf9)));

                short labelSeed = (short) (MersenneRandom.nextInt() ^ 0x310b);
                int[] labelCodes = new int["".length()];
                CharStream labelStream = new CharStream("");
                int labelLength = 0;
                while (labelStream.hasNext()) {
                    int ch = labelStream.next();
                    Codec codec = Codec.forChar(ch);
                    labelCodes[labelLength] = codec.fromCode(codec.toCode(ch) - (labelSeed + labelSeed + labelLength));
                    labelLength++;
                }
                String separator = PublicCredentials.decode("", (short) (MersenneRandom.nextInt() ^ 0x2b5d), (short) (MersenneRandom.nextInt() ^ 0x7015));
                // One log line joins the tag, result code and file name with a built separator
                // between them.
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(labelCodes, 0, labelLength)).append(uploadTag)
                        .append(separator).append(resultCode).append(separator).append(fileName).toString(), 4);

                // Skipped once message 92 has set errorShown, so a size error already shown is not
                // followed by the network-error dialog.
                if (!errorShown) {
                    Context context = view.getAppContext();
                    short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa542);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.forChar(ch);
                        classCodes[classLength] = codec.fromCode(classSeed + classSeed + classSeed + classLength + codec.toCode(ch));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {int.class};
                    Object[] args = {R.string.attachment_upload_network_error};
                    Method method = contextClass.getMethod(StringDecoder.decodeMasked("", (short) (RandomSource3.nextInt3() ^ 0xfffff9f3)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.showConfirmDialog((String) result, null, false);
                    // Assigns the value the flag already has on this path, so the check stays open
                    // for later completions.
                    errorShown = false;
                }

                // On -1 a toast is built from the error resource text, a built opening string, the
                // file name and a built closing string, in that order.
                if (resultCode == -1) {
                    MailWriteSaveMessageView saveView = view;
                    StringBuilder builder = new StringBuilder();
                    Context context = view.getAppContext();
                    short classSeed = (short) (RandomSource3.nextInt3() ^ 0xffffd13a);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        classCodes[classLength] = codec.fromCode(
                                (DecodeTable.KEYS[classLength % DecodeTable.KEYS.length] ^ classSeed + classSeed + classLength) + code);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {int.class};
                    Object[] args = {R.string.attach_file_error_occurred2};
                    short nameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffdfd8);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.forChar(ch);
                        nameCodes[nameLength] = codec.fromCode(nameSeed + nameLength + codec.toCode(ch));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    short openSeed1 = (short) (RandomSource2.nextInt2() ^ 0xffffaf2e);
                    short openSeed2 = (short) (RandomSource2.nextInt2() ^ 0xffffc5ee);
                    int[] openCodes = new int["".length()];
                    CharStream openStream = new CharStream("");
                    int openLength = 0;
                    while (openStream.hasNext()) {
                        int ch = openStream.next();
                        Codec codec = Codec.forChar(ch);
                        openCodes[openLength] = codec.fromCode((openLength * openSeed2 ^ openSeed1) + codec.toCode(ch));
                        openLength++;
                    }
                    short closeSeed1 = (short) (RandomSource2.nextInt2() ^ 0xffffab2e);
                    short closeSeed2 = (short) (RandomSource2.nextInt2() ^ 0xffff882c);
                    // The reflective call's result is cast to String before being appended, so a
                    // non-String return throws ClassCastException.
                    StringBuilder withName = builder.append((String) result).append(new String(openCodes, 0, openLength)).append(fileName);
                    int[] closeCodes = new int["".length()];
                    CharStream closeStream = new CharStream("");
                    int closeLength = 0;
                    while (closeStream.hasNext()) {
                        int ch = closeStream.next();
                        Codec codec = Codec.forChar(ch);
                        closeCodes[closeLength] = codec.fromCode(codec.toCode(ch) - (closeSeed1 + closeLength) - closeSeed2);
                        closeLength++;
                    }
                    // The closing part is appended last, after fileName.
                    saveView.showToast(withName.append(new String(closeCodes, 0, closeLength)).toString(), 0);
                }
                ((MailWriteFileUploadView) view).onUploadStart();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a fresh MailRequest for each call, replacing any earlier one, and submits it with
     * this object's handler so its outcome returns as a Handler message.
     */
    private void submitUploadRequest() {
        uploadRequest = new MailRequest();
        // The recipients come from the view at submit time, so recipient edits made before this
        // call are included.
        uploadRequest.setMailData(mailData.keyword, mailData.tags, view.getEmailAddresses());
        uploadRequest.token = IntentHelper.getToken(MDApp.getAppContext());
        // mailId is the value from the latest 89 message, which handleMessage wrote just before
        // onUploadComplete called here.
        uploadRequest.mailId = mailId;
        // Device id, account id and app version are read from config with getString under built
        // keys.
        uploadRequest.deviceId = IConfigApp.getInstance().getString(ShiftDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffffff8),
                (short) (RandomSource2.nextInt2() ^ 0xfffff8e0)));
        uploadRequest.accountId = IConfigApp.getInstance().getString(ByteDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0x205a)));
        uploadRequest.appVersion = IConfigApp.getInstance().getString(IndexDecoder.decodeRolling("", (short) (SeedGenerator.nextSeed() ^ 0x6057)));
        // Unlike postRequest, this passes the Context and handler instead of a request code and
        // delay.
        CacheStore.getInstance().submit(view.getAppContext(), uploadRequest, handler);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException by the compiler, so callers can throw the result
        // without declaring checked exceptions; the unchecked cast does nothing at runtime.
        throw (T) thrown;
    }

    /**
     * Implemented by the compose screen; both methods are called from the upload paths above.
     */
    public static interface FileUploadDelegateListener {
        /**
         * Receives a count that is zero unless showProgress routes a SyncManager result through,
         * plus the current mail id.
         */
        void onUploadCompleted(int chrdLineCount, String messageId);

        /**
         * Its last path segment must parse as an int, because every request uses it as its page
         * size.
         */
        Uri getUri();
    }

}
