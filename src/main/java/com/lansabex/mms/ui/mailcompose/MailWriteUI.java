/*
 * Runs the mail compose screen. It answers the base compose activity, its fragments and
 * presenters, and hands most of the work to MailWriteUILogic, MailWriteBottomSheetLogic, the send
 * and approver presenters and the receive and attachment fragments. A send starts at the menu send
 * button and passes through external-address, Chinese-wall or BCC dialogs, then processSend, which
 * chooses an approval dialog or startUploadFlow; sendView.sendToServer ends the chain. uiHandler
 * drives the delayed send, and the delaySending, delayInProgress and sending flags are shared by
 * dialogs, lifecycle callbacks and handler, so cancelDelaySend or resetSending must run whenever a
 * send stops.
 */
package com.lansabex.mms.ui.mailcompose;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.util.AttachFormatHelper;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import app.ui.AlertDialogFragment;
import app.ui.AppSettings;
import app.ui.BoardItem;
import app.ui.BundleParser;
import app.ui.Codec;
import app.ui.ContentModel;
import app.ui.ContentRecord;
import app.ui.AttachmentRecord;
import app.ui.CacheManager;
import app.ui.CacheStore;
import app.ui.PayloadLoader;
import com.lansabex.common.device.IDevice;
import app.ui.DecodeIntStream;
import app.ui.DecodeTable;
import app.ui.DesktopModeProvider;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.IntentHelper;
import app.ui.KnoxToast;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RecyclerItemClickListener4;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoderEII;
import app.ui.StringDecoderF;
import app.ui.StringDecoderI;
import app.ui.StringDecoderN;
import app.ui.StringDecoderW;
import app.ui.SyncManager;
import app.ui.UsageStats;
import app.ui.UsageStats;

public class MailWriteUI extends MailWriteUIDefaultActivity {
    public static final int REQUEST_SAVE_DRAFT = 202020;
    public static final int DELAY_INTERVAL_MS = 500;
    public static final int STATE_IDLE = 0;
    public static final boolean DEBUG = false;
    /**
     * Set in onDestroy to the result of hasUnsavedChanges(); when that result is false, onDestroy
     * also releases the compose resources through MailWriteUILogic.release.
     */
    public boolean draftSaved;
    /**
     * True while a delayed send is counting down; written only through setDelayActive. onPause and
     * onDestroy check it and cancel the countdown with a "delay cancelled" message.
     */
    public boolean delaySending = false;
    /**
     * The countdown label handed over by the bottom-sheet delay dialog in onDelaySendViewReady; it
     * stays null until that callback runs, so code that writes to it checks for null first.
     */
    public TextView delayTextView = null;

    /**
     * Created with the no-argument Handler constructor, so messages run on the looper of the
     * thread that builds the activity. what 1 is one delay countdown step, 2 starts the attachment
     * upload through onTimeoutStatic, and 3, 4 and 5 all save through performAction. Any other
     * code is ignored.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    onDelayTick(MailWriteUI.this);
                    break;
                case 2:
                    onTimeoutStatic(MailWriteUI.this);
                    break;
                case 3:
                case 4:
                case 5:
                    // The action code is the Integer that SyncManager's dispatch returns. The save
                    // goes out with messageSend true and the current cacheManager record.
                    performAction((Integer) SyncManager.getInstance().dispatch(540793), true, cacheManager);
                    break;
            }
        }
    };
    /**
     * Texts offered by showQuickResponses. That method copies this array, so the array must be set
     * before it runs. clearQuickResponses sets it back to null.
     */
    public String[] quickResponses = null;
    public boolean mailSent = false;
    /**
     * The editor fetched by onContextItemSelected in desktop mode; it is refreshed on every
     * context item, so it is only current during that call.
     */
    public HtmlEditingView contextEditor;
    public View toolbarView;
    public boolean toolbarShown;
    public boolean hasServerAttachments;
    public boolean attachmentEnabled;
    public boolean isServerSave;
    public boolean configMatched;
    public int composeType;
    public boolean restoreMode;
    public long mailbox;
    public String originalMessage;
    public boolean replyAll;
    /**
     * Compared with a key string built at runtime in getRecipientString and
     * setupTranslateListener. When the two are equal, the sender address and name are pushed into
     * the send presenter. It must be non-null before either method runs, because equals is called
     * on it.
     */
    public String recoveryKey;
    public String senderName;
    /**
     * Read by isRecipientsValid. Together with cellularMode it selects the Wi-Fi notice path:
     * startUploadFlow stops and shows a retry dialog when both are true, and processSend treats
     * that case as wifiMode 1.
     */
    public boolean usingWifi;
    /**
     * Only takes effect together with usingWifi; see startUploadFlow and processSend.
     */
    public boolean cellularMode;
    /**
     * Filled from appSettings.getDelaySendSeconds by loadDelaySeconds and shown in every delay
     * dialog text; onPrepareDialog does nothing for the delay dialog while it is zero.
     */
    public int delaySeconds;
    /**
     * Set true by cancelDelaySend and false when a countdown starts. While it is true,
     * onPrepareDialog neither refreshes the delay dialog message nor posts a countdown step.
     */
    public boolean delayInProgress;
    public boolean delayPaused;
    public int delayCount;
    /**
     * Set from a boolean extra (default false) when the security-level screen returns with request
     * code 10018. showBlockedDialog passes it to processSend as the first argument.
     */
    public boolean sendCopy;
    /**
     * Passed to the send presenter when the recipient string is built, so it decides how that
     * string is formed.
     */
    public boolean showRecipientNames;
    /**
     * The flag and request code handed to startApproverActivity when the approver picker returns
     * OK.
     */
    public boolean approverRequestFlag;
    public int approverRequestCode;
    /**
     * Returned as-is by isAutoSave.
     */
    public boolean autoSave;
    /**
     * With pendingDraft, this decides isSendEnabled: either one being non-null is enough.
     */
    public Uri pendingUri;
    /**
     * Compared in processSend with a key built at runtime; a match on the security-key path sends
     * for approval at once.
     */
    public String limitKey;
    public boolean busy;
    public boolean isScheduleBlocked;
    public boolean isAttachmentUnsupported;
    public boolean hideAllFiles;
    public View inputView;
    public View headerView;
    public View footerView;
    public RecyclerView listView;
    public RecyclerView.Adapter listAdapter;
    public String originalText;
    /**
     * Cleared in onPause together with the presenter's save-draft flag.
     */
    public boolean pendingSave;
    // Whether the sender name goes out in its English form (set in the sender name dialog).
    public boolean useEnglishSenderName;
    /**
     * Built with this activity as its host during field initialisation, before onCreate runs.
     */
    public MailWriteAttachmentActions attachmentActions = new MailWriteAttachmentActions(this);
    public SendViewState sendView = new SendViewState();
    /**
     * Set by applyDelayResult only when a pending record exists; otherwise it is null.
     */
    public AttachmentRecord pendingDraft;
    /**
     * Written only through updateSizeLimit, which setSizeLimited calls.
     */
    public boolean sizeLimited;
    public SenderInfo senderInfo = new SenderInfo();
    /**
     * A new instance starts active, so getState reports STATE_ONLINE until setActive(false) is
     * called.
     */
    public ConnectionState connectionState = new ConnectionState();
    /**
     * Holds the dialog and pending record of a delayed send; its dismiss clears the dialog
     * reference.
     */
    public DelayDialog delayDialog = new DelayDialog();
    public UploadState uploadState = new UploadState();
    public Object composeHelper;
    public Object editorHelper;
    public Object layoutHelper;
    public Object menuHelper;
    public Object dialogManager;
    public Object fileHelper;

    // 전송 화면 상태: 전송 중(loading)이 아니면 전송 준비 완료
    public class SendViewState {
        /**
         * True from sendToServer until onSendCancelled; isSendReady on the activity reports its
         * opposite.
         */
        public boolean loading;

        public boolean isReady() {
            return !loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        /**
         * Clears loading before resetSending, so the screen is ready again and the send button is
         * re-enabled in the same step.
         */
        public void onSendCancelled() {
            loading = false;
            resetSending();
        }

        /**
         * loading is set before the presenter call, so isSendReady already reads false while
         * sendMail runs. The label comes from IntentHelper for the app context, and the recipients
         * are the addresses currently on screen.
         */
        public void sendToServer(CacheManager mail) {
            loading = true;
            sendPresenter.sendMail(IntentHelper.getLabel(MDApp.getAppContext()), getEmailAddresses(), mail);
        }
    }

    // 보내는 사람 정보
    public class SenderInfo {
        /**
         * Starts empty. getNameList returns this same list, not a copy, so changes made by callers
         * show up here.
         */
        public ArrayList<String> nameList = new ArrayList<>();

        /**
         * Never returns null: an unset senderName gives an empty string, and getSenderAddress
         * follows the same rule.
         */
        public String getSenderName() {
            return senderName != null ? senderName : "";
        }

        public String getSenderAddress() {
            return senderAddress != null ? senderAddress : "";
        }

        public ArrayList<String> getNameList() {
            return nameList;
        }
    }

    // 네트워크 연결 상태
    public static class ConnectionState {
        public static final int STATE_ONLINE = 0;
        public static final int STATE_OFFLINE = 2;
        public boolean active = true;

        public void setActive(boolean active) {
            this.active = active;
        }

        /**
         * Maps the flag to a state code: active true gives 0 (STATE_ONLINE), false gives 2
         * (STATE_OFFLINE); no other value is produced.
         */
        public int getState() {
            return active ? STATE_ONLINE : STATE_OFFLINE;
        }
    }

    // 지연 전송 대화상자: 전송 대기 중인 메일
    public static class DelayDialog {
        public AttachmentRecord pendingData;
        public Dialog dialog;

        /**
         * Dismisses only a dialog that is still showing, but always drops the reference. A second
         * call finds null and changes nothing.
         */
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    // 첨부 업로드 상태
    public class UploadState {
        /**
         * Reads the activity's hasAttachments field, not its hasAttachments() method, which
         * answers from the presenter's read-receipt flag instead.
         */
        public boolean hasAttachments() {
            return MailWriteUI.this.hasAttachments;
        }
    }


    /**
     * The fragment receives the formatted over-size message with maxAttachSize filled in, plus the
     * attached byte count and the limit. showNoSubjectDialog stops the send when this returns
     * true.
     */
    public boolean isAttachSizeExceeded() {
        // 전송 크기 초과 검사
        return attachmentFragment.checkTotalSize(getString(R.string.attach_max_file_size_over2, Long.valueOf(maxAttachSize)), attachedSizeBytes, maxAttachSize);
    }

    /**
     * Sends by submitting the on-screen addresses through MailWriteUILogic; the external-BCC rule
     * and sendNow lead here.
     */
    public void sendMailNow2() {
        MailWriteUILogic.submitAddresses(this);
    }

    /**
     * The usual send path after the Chinese-wall or BCC dialogs have been passed.
     */
    public void sendMail2() {
        MailWriteUILogic.sendMail(this);
    }

    @Override
    public boolean isEditorReady() {
        if (receiveFragment != null) {
            return receiveFragment.isReceiverListValid();
        }
        return true;
    }

    public boolean canSendMail2() {
        return MailWriteUILogic.canSend(this);
    }

    /**
     * Every save in this class goes through here: the handler codes, sendLater and applyMailInfo
     * all pass an action code, the messageSend flag and a record to MailWriteUILogic.saveDraft.
     */
    public void performAction(int action, boolean messageSend, AttachmentRecord record) {
        MailWriteUILogic.saveDraft(this, action, messageSend, record);
    }

    /**
     * The presenter's save-draft flag is set before the save, so saveDraft runs with it on. The
     * action code is the Integer returned by SyncManager's dispatch.
     */
    public void sendLater() {
        sendPresenter.setSaveDraft(true);
        performAction((Integer) SyncManager.getInstance().dispatch(527922), true, cacheManager);
    }

    @Override
    public String getRecipientString() {
        runAsyncWarmup();
        String key = recoveryKey;
        // The seed is XORed with a fixed mask and cut to 16 bits. In the loop it is promoted to
        // int, so seed + seed does not wrap at 16 bits.
        short seed = (short) (SplitMixGenerator.seed() ^ 0xffffe20c);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        // Each code is decoded by its Codec, shifted and encoded again. Because + binds tighter
        // than ^, the table entry is XORed with seed + seed + index; with seed 1, index 2 uses
        // table[2] ^ 4. When the loop ends, index is the string's length.
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            int value = codec.decode(c);
            codes[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ seed + seed + index) + value);
            index++;
        }
        if (key.equals(new String(codes, 0, index))) {
            sendPresenter.setSenderInfo(senderAddress, senderName);
        }
        return sendPresenter.buildRecipientString(showRecipientNames, receiveFragment.getReceivers());
    }

    @Override
    public boolean isRecipientsValid() {
        // Answers with the usingWifi flag only; the recipients themselves are not looked at.
        return usingWifi;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    @Override
    public boolean hasAttachments() {
        // The answer is the send presenter's read-receipt flag, not an attachment count.
        return sendPresenter.isReadReceiptRequested();
    }

    @Override
    public Uri getCameraUri() {
        // Returns the same presenter URI as getDraftUri; setDraftUri and attachUri both write it.
        return sendPresenter.getAttachmentUri();
    }

    @Override
    public boolean isSendReady() {
        // False while sendView is loading, which is from sendToServer until the send is cancelled.
        return sendView.isReady();
    }

    @Override
    public boolean isSendable() {
        return sendPresenter.isSendable();
    }

    /**
     * True when the send presenter finds an invalid recipient in the current address list; the BCC
     * notice uses this together with a configured rule.
     */
    public boolean hasExternalReceivers() {
        ArrayList<EmailAddressInfo> list = getEmailAddresses();
        return sendPresenter.hasInvalidRecipient(list);
    }

    /**
     * Whatever MailWriteUILogic.isOverSizeLimit returns for these two sizes is passed through
     * unchanged.
     */
    public boolean isSizeWithinLimit(long maxSize, long currentSize) {
        return MailWriteUILogic.isOverSizeLimit(this, maxSize, currentSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Approver picker: only an OK result starts the approver activity, with the stored
            // flag and request code.
            case 10008:
                if (resultCode == -1) {
                    approverPresenter.startApproverActivity(data, approverRequestFlag, approverRequestCode);
                    return;
                }
                return;
            // File chooser: only an OK result hands the selected files to the attachment fragment.
            case 10009:
                if (resultCode == -1) {
                    attachmentFragment.handleSelectedFiles(data);
                    return;
                }
                return;
            // Security-level screen. One string extra is checked against three rules in order, and
            // the first match shows its alert and stops: blocked extensions for the approver, a
            // top-secret level with external recipients, and a no-resend level with external
            // recipients. If none matches, the extras are copied into cacheManager and the send
            // dialog opens. resultCode is not checked here.
            case 10018: {
                String extraKey = StringDecoderF.decode("", (short) (RandomSource3.seed() ^ 0x2da1), (short) (RandomSource3.seed() ^ 0xf50));
                String stringExtra = data.getStringExtra(extraKey);
                short seed = (short) (MersenneRandom.seed() ^ 0x54e7);
                short seed2 = (short) (MersenneRandom.seed() ^ 0x6cd8);
                int[] codes = new int["".length()];
                DecodeIntStream stream = new DecodeIntStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.codecFor(c);
                    int value = codec.decode(c);
                    codes[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ seed + seed + index * seed2) + value);
                    index++;
                }
                if (stringExtra.contains(new String(codes, 0, index))) {
                    AttachmentRecord record = cacheManager;
                    String approverName = approverPresenter.getApproverName();
                    // The record's dispatch answers as a boxed Boolean; true means the approver
                    // does not allow the attached extensions, and the alert ends the flow.
                    if ((Boolean) record.dispatch(193170, true, approverName)) {
                        showAlert(getString(R.string.mail_write_not_allowed_extensions_warning_message_1), null, false);
                        return;
                    }
                }
                if (data.getStringExtra(extraKey).equals(StringDecoderW.decode("", (short) (SlotStore.seed() ^ 0x1b95)))
                        && MailWriteUtilDelegate.getInstance().hasExternalRecipients(getEmailAddresses(), this)) {
                    showAlert(getString(R.string.mail_write_cannot_send_top_secret_mail_external_receiver), null, false);
                    return;
                }
                String actionExtra = data.getStringExtra(extraKey);
                String noResendKey = ObfuscatedStrings3.decode("", (short) (SplitMixGenerator.seed() ^ 0xffffb411));
                if (actionExtra.equals(noResendKey) && MailWriteUtilDelegate.getInstance().hasExternalRecipients(getEmailAddresses(), this)) {
                    showAlert(getString(R.string.cannot_send_no_resend_mail_external_address_), null, false);
                    return;
                }
                // sortKey keeps the chosen level string; processSend and the internal-flag update
                // below both compare against it.
                cacheManager.sortKey = data.getStringExtra(extraKey);
                cacheManager.groupKey = data.getStringExtra(StringDecoderI.decode("", (short) (SlotStore.seed() ^ 0x6abd),
                        (short) (SlotStore.seed() ^ 0x46e0)));
                AttachmentRecord record2 = cacheManager;
                short pinnedSeed = (short) (SplitMixGenerator.seed() ^ 0xffffd6ba);
                short pinnedSeed2 = (short) (SplitMixGenerator.seed() ^ 0xffff9f0f);
                int[] pinnedCodes = new int["".length()];
                DecodeIntStream pinnedStream = new DecodeIntStream("");
                int pinnedIndex = 0;
                while (pinnedStream.hasNext()) {
                    int c = pinnedStream.next();
                    Codec codec = Codec.codecFor(c);
                    // Each code becomes the decoded value minus (pinnedSeed + index), plus
                    // pinnedSeed2; at index 0 that is value - pinnedSeed + pinnedSeed2.
                    pinnedCodes[pinnedIndex] = codec.encode(codec.decode(c) - (pinnedSeed + pinnedIndex) + pinnedSeed2);
                    pinnedIndex++;
                }
                // Missing extras fall back to defaults: false for isPinned and isHidden, 3 for
                // sortOrder and minLevel, 2 for maxLevel and 1 for defaultLevel.
                record2.isPinned = data.getBooleanExtra(new String(pinnedCodes, 0, pinnedIndex), false);
                cacheManager.isHidden = data.getBooleanExtra(BundleParser.decode("", (short) (RuntimeState.seed() ^ 0xffffc686),
                        (short) (RuntimeState.seed() ^ 0xffffdc61)), false);
                AttachmentRecord record3 = cacheManager;
                short orderSeed = (short) (RuntimeState.seed() ^ 0xffffd681);
                short orderSeed2 = (short) (RuntimeState.seed() ^ 0xfffffe49);
                int[] orderCodes = new int["".length()];
                DecodeIntStream orderStream = new DecodeIntStream("");
                int orderIndex = 0;
                while (orderStream.hasNext()) {
                    int c = orderStream.next();
                    Codec codec = Codec.codecFor(c);
                    // Here all four terms are simply added: orderSeed + index + value +
                    // orderSeed2.
                    orderCodes[orderIndex] = codec.encode(orderSeed + orderIndex + codec.decode(c) + orderSeed2);
                    orderIndex++;
                }
                record3.sortOrder = data.getIntExtra(new String(orderCodes, 0, orderIndex), 3);
                cacheManager.minLevel = data.getIntExtra(StringDecoderEII.decode("", (short) (RandomSource2.seed() ^ 0xffffa429)), 3);
                AttachmentRecord record4 = cacheManager;
                short maxSeed = (short) (SeedGenerator.seed() ^ 0x3d77);
                int[] maxCodes = new int["".length()];
                DecodeIntStream maxStream = new DecodeIntStream("");
                int maxIndex = 0;
                while (maxStream.hasNext()) {
                    int c = maxStream.next();
                    Codec codec = Codec.codecFor(c);
                    // The XOR is bracketed, so (maxSeed ^ index) is worked out first and the
                    // decoded value is then added.
                    maxCodes[maxIndex] = codec.encode((maxSeed ^ maxIndex) + codec.decode(c));
                    maxIndex++;
                }
                record4.maxLevel = data.getIntExtra(new String(maxCodes, 0, maxIndex), 2);
                AttachmentRecord record5 = cacheManager;
                short defaultSeed = (short) (SplitMixGenerator.seed() ^ 0xffffbf4f);
                int[] defaultCodes = new int["".length()];
                DecodeIntStream defaultStream = new DecodeIntStream("");
                int defaultIndex = 0;
                while (defaultStream.hasNext()) {
                    int c = defaultStream.next();
                    Codec codec = Codec.codecFor(c);
                    // value - (defaultSeed + index); with defaultSeed 5, index 2 subtracts 7.
                    defaultCodes[defaultIndex] = codec.encode(codec.decode(c) - (defaultSeed + defaultIndex));
                    defaultIndex++;
                }
                record5.defaultLevel = data.getIntExtra(new String(defaultCodes, 0, defaultIndex), 1);
                sendCopy = data.getBooleanExtra(ObfuscatedStrings3.decodeMixed("", (short) (SplitMixGenerator.seed() ^ 0xffff95c4)), false);
                // Opens the send dialog with the levels just stored.
                showSendDialog();
                // The receive fragment is told whether the chosen level is the no-resend one, the
                // same key that blocked the send above when external recipients were present.
                receiveFragment.updateInternalFlag(cacheManager.sortKey.equals(noResendKey));
                return;
            }
            // An OK result passes the returned intent to MailWriteUtilDelegate; any other result
            // is only logged at level 4 with the result code added to a prefix.
            case 30000: {
                if (resultCode == -1) {
                    MailWriteUtilDelegate.getInstance().handleIncomingIntent(data);
                    return;
                }
                String tag = MDApp.GLOBAL_TAG;
                String prefix = BundleParser.decodeMixed("", (short) (RandomSource2.seed() ^ 0xffffaea7), (short) (RandomSource2.seed() ^ 0xffffe233));
                IMDLog.push(tag, new StringBuilder(prefix).append(resultCode).toString(), 4);
                return;
            }
            // Same handling as 30000; only the log prefix is built differently.
            case 30001: {
                if (resultCode == -1) {
                    MailWriteUtilDelegate.getInstance().handleIncomingIntent(data);
                    return;
                }
                String tag = MDApp.GLOBAL_TAG;
                short seed = (short) (RandomSource2.seed() ^ 0xffffcc00);
                int[] codes = new int["".length()];
                DecodeIntStream stream = new DecodeIntStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.codecFor(c);
                    // Each code is seed + index + the decoded value.
                    codes[index] = codec.encode(seed + index + codec.decode(c));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(tag, new StringBuilder(prefix).append(resultCode).toString(), 4);
                return;
            }
            // Passed to the AI compose delegate with its original request and result codes,
            // whatever the result.
            case 60011:
                bodyFragment.aiComposeDelegate.onActivityResult(requestCode, resultCode, data);
                return;
            // Only result code 601001 is handled: the event is logged at level 3, and when MDApp
            // reports that a DRM failure needs an attachment download, a long toast (duration 1)
            // shows an extra from the intent and the result code.
            case 12:
                if (resultCode == 601001) {
                    String tag = MDApp.GLOBAL_TAG;
                    short seed = (short) (RandomSource2.seed() ^ 0xffff9e5d);
                    short seed2 = (short) (RandomSource2.seed() ^ 0xffffaf22);
                    int[] codes = new int["".length()];
                    DecodeIntStream stream = new DecodeIntStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.codecFor(c);
                        // * binds tighter than ^, so each code is value - ((index * seed2) ^
                        // seed); at index 0 that is value - seed.
                        codes[index] = codec.encode(codec.decode(c) - (index * seed2 ^ seed));
                        index++;
                    }
                    IMDLog.push(tag, new String(codes, 0, index), 3);
                    if (MDApp.needAttachDownloadForDrmFail()) {
                        Object[] args = {data.getStringExtra(StringDecoderN.decodeSingle("",
                                (short) (RandomSource3.seed() ^ 0x1ad))), resultCode};
                        String message = String.format(StringDecoderI.decodeSingle("", (short) (MersenneRandom.seed() ^ 0x2bba)), args);
                        ((KnoxToast) KnoxToast.dispatch(77260, MDAppEX.getAppContext(), message, 1)).show();
                    }
                }
                return;
        }
    }

    @Override
    public void setQuotedHeader(Date date, SimpleDateFormat timestamp, String originalText, String timeArg, String sizeArg) {
        MailWriteAttachmentFragment fragment = this.attachmentFragment;
        StringBuilder appended = new StringBuilder().append(timestamp.format(date));
        short shiftLeft = (short) (SlotStore.seed() ^ 0x3b5d);
        int[] intArray = new int["".length()];
        DecodeIntStream decodeIntStream = new DecodeIntStream("");
        int i = 0;
        while (decodeIntStream.hasNext()) {
            int c = decodeIntStream.next();
            Codec codec = Codec.codecFor(c);
            int value = codec.decode(c);
            // As elsewhere, the table entry is XORed with the whole sum shiftLeft + shiftLeft + i.
            intArray[i] = codec.encode((DecodeTable.table[i % DecodeTable.table.length] ^ shiftLeft + shiftLeft + i) + value);
            i++;
        }
        StringBuilder str = appended.append(new String(intArray, 0, i)).append(originalText);
        short shiftRight = (short) (SlotStore.seed() ^ 0x4dc2);
        int[] intArray2 = new int["".length()];
        DecodeIntStream decodeIntStream2 = new DecodeIntStream("");
        int index = 0;
        while (decodeIntStream2.hasNext()) {
            int c = decodeIntStream2.next();
            Codec codec = Codec.codecFor(c);
            // The suffix codes are shiftRight + index + the decoded value.
            intArray2[index] = codec.encode(shiftRight + index + codec.decode(c));
            index++;
        }
        fragment.checkFileSizeLimit(timeArg, str.append(new String(intArray2, 0, index)).toString(), Long.parseLong(sizeArg));
        attachmentFragment.updateAttachmentList(cacheManager.tags);
    }


    /**
     * Attachment-menu choices from the bottom sheet go to MailWriteBottomSheetLogic with this
     * activity.
     */
    public void handleBottomSheetItem(MenuItem item) {
        MailWriteBottomSheetLogic.handleAttachmentSelection(this, item);
    }

    @Override
    public void onBottomSheetMenuItemSelected(MenuItem item) {
        MailWriteBottomSheetLogic.handleActionItemClick(this, item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
            contextEditor = getHtmlEditor();
            if (item.getItemId() == android.R.id.selectAll) {
                contextEditor.selectAll();
            } else if (item.getItemId() == android.R.id.cut) {
                contextEditor.cut();
            } else if (item.getItemId() == android.R.id.copy) {
                contextEditor.copy();
            } else if (item.getItemId() == android.R.id.paste) {
                contextEditor.paste();
            } else if (item.getItemId() == 1) {
                contextEditor.clipboard();
            } else if (item.getItemId() == 2) {
                contextEditor.share();
            } else if (item.getItemId() == 4) {
                contextEditor.checkSpelling();
            } else if (item.getItemId() == 5) {
                contextEditor.translate();
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupTranslateListener();
        AttachFormatHelper.loadAttachFormats();
    }

    @Override
    public void onCreateBottomSheetMenu(Menu menu) {
        MailWriteBottomSheetLogic.prepareOptionsMenu(this, menu);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        MailWriteUILogic.createContextMenu(this, menu, v, menuInfo);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        try {
            if (id == 444) {
                return this.translateDelegate.createDialog();
            }
            if (id == R.string.setting_delay_send1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Icon resource 0 means the dialog shows no icon.
                builder.setIcon(0);
                builder.setTitle(R.string.setting_delay_send1);
                Context context = this.uiContext;
                Class<?> cls = Class.forName(BundleParser.decodeMixed("", (short) (RandomSource2.seed() ^ 0xffffa790), (short) (RandomSource2.seed() ^ 0xffffba51)));
                Class<?>[] clsArr = new Class[0];
                Object[] objArr = new Object[0];
                short seed = (short) (SeedGenerator.seed() ^ 0x32fa);
                short seed2 = (short) (SeedGenerator.seed() ^ 0x146d);
                int[] codes = new int["".length()];
                DecodeIntStream stream = new DecodeIntStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.codecFor(c);
                    // value - (seed + index) - seed2.
                    codes[index] = codec.encode(codec.decode(c) - (seed + index) - seed2);
                    index++;
                }
                Method declaredMethod = cls.getMethod(new String(codes, 0, index), clsArr);
                Object result;
                // The resolved method is invoked reflectively on the host context
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(context, objArr);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // The message shows the delay seconds as they are when the dialog is created;
                // onPrepareDialog writes it again each time the dialog is shown.
                builder.setMessage(((Resources) result).getString(R.string.setting_delay_second, Integer.valueOf(getDelaySeconds())));
                builder.setPositiveButton(R.string.mail_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The countdown is stopped before the mail goes to the server, so no
                        // countdown step is still queued once sending has started.
                        cancelDelaySend();
                        sendMailToServer();
                    }
                });
                builder.setNegativeButton(R.string.softkey_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        cancelDelaySend();
                    }
                });
                // Backing out of the dialog counts as a cancel, so the countdown stops there too.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        cancelDelaySend();
                    }
                });
                return builder.create();
            }
            return super.onCreateDialog(id);
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw keyword only tells Java that this branch
            // ends.
            throw rethrowUnchecked(th);
        }
    }


    @Override
    public void onSendCancelled() {
        sendView.onSendCancelled();
    }

    @Override
    public void onDestroy() {
        if (!(draftSaved = hasUnsavedChanges())) {
            initCheckSpellViews();
        }
        String tag = MDApp.GLOBAL_TAG;
        short seed = (short) (RandomSource3.seed() ^ 0x3c9d);
        short seed2 = (short) (RandomSource3.seed() ^ 0x58b9);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            int value = codec.decode(c);
            // * binds tighter than +, so the table entry is XORed with seed + seed + index *
            // seed2.
            codes[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ seed + seed + index * seed2) + value);
            index++;
        }
        IMDLog.push(tag, new String(codes, 0, index), 3);
        try {
            super.onDestroy();
            if (delaySending) {
                cancelDelaySend();
                showMessage(getString(R.string.mail_send_delay_cancel), 0);
            }
            if (messageHandler != null) {
                messageHandler.removeMessages(1002);
                messageHandler.removeMessages(1003);
                messageHandler = null;
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    new StringBuilder(StringDecoderW.decode("", (short) (RuntimeState.seed() ^ 0xfffff2aa))).append(e.getMessage()).toString(), 5);
        }
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decode("", (short) (RandomSource2.seed() ^ 0xffff9c2d)), 2);
    }

    @Override
    public void setSizeLimited(boolean sizeLimited) {
        // Only the sizeLimited field changes; nothing else is updated here.
        updateSizeLimit(sizeLimited);
    }

    @Override
    public void applyMailInfo(int logType, boolean isSensitive, AttachmentRecord record) {
        performAction(logType, isSensitive, record);
    }

    @Override
    public void onLoadFinished() {
        refreshComposeState();
    }

    public void sendAfterApproval() {
        // After approval, the recipients are checked again through MailWriteUILogic before
        // anything is sent.
        MailWriteUILogic.checkRecipients(this);
    }

    @Override
    public void showSendingState() {
        resetSending();
        approvalMode = false;
    }

    @Override
    public String getMessageId() {
        return sendPresenter.getBodyText();
    }

    @Override
    public boolean isEncrypted() {
        return sendPresenter.isEncrypted();
    }

    @Override
    public int getAccountId() {
        // Returns the presenter's recipient count.
        return sendPresenter.getRecipientCount();
    }

    @Override
    public int getMailboxType() {
        // Returns the presenter's send state.
        return sendPresenter.getSendState();
    }

    @Override
    public int getSendState() {
        // Returns the presenter's selected account index.
        return sendPresenter.getSelectedAccountIndex();
    }

    @Override
    public Uri getDraftUri() {
        return sendPresenter.getAttachmentUri();
    }

    @Override
    public boolean isAutoSave() {
        return autoSave;
    }

    @Override
    public boolean isSendEnabled() {
        // True when either a pending draft record or a pending URI is set.
        return pendingDraft != null || pendingUri != null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (SettingsStore3.getInstance().getLoginId(MDApp.getAppContext()).isEmpty()) {
            showMessage(getString(R.string.logout_state_cannot_send_mail), 0);
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.actionbar_fold) {
            // The user's own address and name come from IntentHelper codes, wrapped as receiver
            // type 1.
            String address = (String) IntentHelper.invoke(231787, MDApp.getAppContext());
            String name = (String) IntentHelper.invoke(508619, MDApp.getAppContext());
            EmailAddressInfo info = new EmailAddressInfo(address, name, 1);
            // tryAddReceiver returns false for an address already in the list, and a toast then
            // reports the duplicate.
            if (!receiveFragment.tryAddReceiver(info)) {
                KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.mail_receiver_add_duplicated, 0).show();
            }
            // 0 is View.VISIBLE, so the receiver editor is opened only while the receiver view is
            // visible.
            if (receiveFragment.getReceiverVisibility() == 0) {
                receiveFragment.showReceiverEditor();
            }
        } else if (item.getItemId() == R.id.actionbar_send) {
            // Taps within 3000 ms of the last accepted tap are only logged. A rejected tap does
            // not move lastActionTime: taps at 10.0 s, 12.5 s and 13.1 s send at 10.0 s, ignore
            // 12.5 s and send at 13.1 s.
            if (SystemClock.elapsedRealtime() - lastActionTime < 3000L) {
                String tag = MDApp.GLOBAL_TAG;
                short seed = (short) (SlotStore.seed() ^ 0x14d6);
                short seed2 = (short) (SlotStore.seed() ^ 0x151d);
                int[] codes = new int["".length()];
                DecodeIntStream stream = new DecodeIntStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.codecFor(c);
                    // value - (table entry ^ (index * seed2 + seed)).
                    codes[index] = codec.encode(codec.decode(c) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * seed2 + seed));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(tag, new StringBuilder(prefix).append(cacheManager.countryCode).toString(), 3);
                return true;
            } else {
                lastActionTime = SystemClock.elapsedRealtime();
                // With an external address on screen, a confirmation sheet appears first; its OK
                // goes through sendMailStatic to the same requestSend as the direct path.
                if (MailWriteUtilDelegate.getInstance().hasExternalAddress(getEmailAddresses(), this)) {
                    MailWriteUIBottomSheetDialogDelegate uIBottomSheetDialogDelegate = this.dialogDelegate;
                    Context currentContext = getUiContext();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    MailWriteUIBottomSheetDialogDelegate.MailWriteUIBottomSheetDialogOkClickListener listener = new MailWriteUIBottomSheetDialogDelegate.MailWriteUIBottomSheetDialogOkClickListener() {
                        @Override
                        public void onOkClick() {
                            sendMailStatic(MailWriteUI.this);
                        }
                    };
                    uIBottomSheetDialogDelegate.showSendOkDialog(currentContext, supportFragmentManager,
                            StringDecoderI.decodeMixed("", (short) (MersenneRandom.seed() ^ 0x5523), (short) (MersenneRandom.seed() ^ 0x63ca)), listener);
                    return true;
                }
                // Without external addresses, the click is logged as a button event and the send
                // request goes out at once.
                IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "", BundleParser.decode("", (short) (SeedGenerator.seed() ^ 0x7a14), (short) (SeedGenerator.seed() ^ 0x10d)), "");
                checkExitState();
                return true;
            }
        } else if (item.getItemId() == R.id.actionbar_attach) {
            // The keyboard is hidden before the bottom sheet opens, here and for the overflow
            // menu.
            hideKeyboard();
            String title = getResources().getString(R.string.mail_write_attach_menu_title);
            int menuRes = R.menu.mail_write_attachment_menu;
            showBottomSheet(title, menuRes);
            return true;
        } else if (item.getItemId() == R.id.actionbar_main_moreoverflow) {
            hideKeyboard();
            String title = getResources().getString(R.string.shortcut_guide_compose);
            int menuRes = R.menu.mail_write_bottom_sheet_menu;
            showBottomSheet(title, menuRes);
            return true;
        }
        return true;
    }


    @Override
    public void onPause() {
        String tag = MDApp.GLOBAL_TAG;
        short seed = (short) (RandomSource3.seed() ^ 0x397);
        short seed2 = (short) (RandomSource3.seed() ^ 0x33fb);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            // seed + index + value + seed2.
            codes[index] = codec.encode(seed + index + codec.decode(c) + seed2);
            index++;
        }
        IMDLog.push(tag, new String(codes, 0, index), 3);
        super.onPause();
        this.sendPresenter.setSaveDraft(false);
        this.pendingSave = false;
        prepareSend();
        if (this.delaySending) {
            cancelDelaySend();
            removeDialog(R.string.setting_delay_send1);
            showMessage(getString(R.string.mail_send_delay_cancel), 0);
        }
        removeDialog(R.string.mail_write_save_draft_dlg_title);
        hideKeyboard();
        useScreenLockOption(true);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The approval dialog's positive button leads here with the dialog's index, which
     * MailWriteUILogic.handleSaveResult handles.
     */
    public void onAttachMenuAction(int action) {
        MailWriteUILogic.handleSaveResult(this, action);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dlg) {
        try {
            if (id == R.string.setting_delay_send1 && !delayInProgress && getDelaySeconds() > 0) {
                AlertDialog alertDialog = (AlertDialog) dlg;
                Context context = this.uiContext;
                short classSeed = (short) (SplitMixGenerator.seed() ^ 0xfffffea1);
                int[] classCodes = new int["".length()];
                DecodeIntStream classStream = new DecodeIntStream("");
                int classIndex = 0;
                while (classStream.hasNext()) {
                    int c = classStream.next();
                    Codec codec = Codec.codecFor(c);
                    // The XOR is bracketed: value - (classSeed ^ index).
                    classCodes[classIndex] = codec.encode(codec.decode(c) - (classSeed ^ classIndex));
                    classIndex++;
                }
                Class<?> cls = Class.forName(new String(classCodes, 0, classIndex));
                Class<?>[] clsArr = new Class[0];
                Object[] objArr = new Object[0];
                short methodSeed = (short) (SlotStore.seed() ^ 0xca8);
                int[] methodCodes = new int["".length()];
                DecodeIntStream methodStream = new DecodeIntStream("");
                int methodIndex = 0;
                while (methodStream.hasNext()) {
                    int c = methodStream.next();
                    Codec codec = Codec.codecFor(c);
                    // (methodSeed ^ index) + value.
                    methodCodes[methodIndex] = codec.encode((methodSeed ^ methodIndex) + codec.decode(c));
                    methodIndex++;
                }
                Method declaredMethod = cls.getMethod(new String(methodCodes, 0, methodIndex), clsArr);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(context, objArr);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                alertDialog.setMessage(((Resources) result).getString(R.string.setting_delay_second, Integer.valueOf(getDelaySeconds())));
                // Each time the dialog is prepared, one more countdown step is posted.
                this.uiHandler.sendEmptyMessageDelayed(1, 1000L);
            }
            super.onPrepareDialog(id, dlg);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public BoardItem getSendResult() {
        // The content presenter's model is returned as the send result.
        return contentPresenter.getContentModel();
    }

    @Override
    public void setSaveType(int progress) {
        // The value goes to the presenter's font size setter.
        sendPresenter.setFontSize(progress);
    }

    @Override
    public void updateStatus(int status) {
        // The status is stored as the presenter's reply mode.
        sendPresenter.setReplyMode(status);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // The code and message are stored as the presenter's send result.
        sendPresenter.setSendResult(errorCode, errorMessage);
    }

    @Override
    public boolean isOffline() {
        // Answers with the sendIndividually flag.
        return sendIndividually;
    }

    @Override
    public void showBlockedMail(MailWriteSendBasePresenter.BlockMailInfo info) {
        sendPresenter.setBlockMailInfo(info);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        short seed = (short) (RandomSource.seed() ^ 0xffffd7a8);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            // value - (seed + index).
            codes[index] = codec.encode(codec.decode(c) - (seed + index));
            index++;
        }
        String key = new String(codes, 0, index);
        try {
            outState.putBoolean(key, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String key3 = ObfuscatedStrings3.decodeMixed("", (short) (RandomSource.seed() ^ 0xffffd343));
        try {
            outState.putInt(key3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setSavedFlag(boolean b) {
        // The flag is passed on as the presenter's silent-send setting.
        sendPresenter.setSilentSend(b);
    }

    @Override
    public void setPriority(int v) {
        sendPresenter.setPriority(v);
    }

    @Override
    public void setApproverEnabled(boolean e) {
        // Only the approvalMode field is set.
        approvalMode = e;
    }

    @Override
    public void setDraftUri(Uri u) {
        sendPresenter.setAttachmentUri(u);
    }

    /**
     * The dialog lists a trimmed copy of quickResponses, while a click inserts the untrimmed
     * original at the same position. The insert runs 200 ms later on the editor's message queue,
     * after dismiss has already been called in the click. With no editor, the dialog closes and
     * nothing is inserted.
     */
    public void showQuickResponses() {
        clearEditorSelection();
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
        dialog.dispatch(386484, getResources().getString(R.string.quick_response_title));
        String[] responses = quickResponses;
        // A copy is trimmed so the stored responses keep their spacing.
        String[] copyOf = Arrays.copyOf(responses, responses.length);
        for (int i = 0; i < copyOf.length; i++) {
            copyOf[i] = copyOf[i].trim();
        }
        dialog.setAdapter(new SettingItemDialog.StringListDialogAdapter(getUiContext(), copyOf));
        dialog.dispatch(586058, new RecyclerItemClickListener4() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, final int position, View view) {
                final HtmlEditingView editor = getHtmlEditor();
                if (editor != null) {
                    editor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editor.insertText(quickResponses[position]);
                        }
                    }, 200L);
                }
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), UsageStats.decode("", (short) (RandomSource3.seed() ^ 0x72c), (short) (RandomSource3.seed() ^ 0x4c69)));
    }

    @Override
    public void setApprovalStatus(int index) {
        // The progress call comes before the approval dialog for this index opens.
        hideProgress2();
        showApprovalDialog(index);
    }

    @Override
    public void onStop() {
        String tag = MDApp.GLOBAL_TAG;
        short seed = (short) (MersenneRandom.seed() ^ 0x5c18);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            // Three times seed, plus index, plus the decoded value.
            codes[index] = codec.encode(seed + seed + seed + index + codec.decode(c));
            index++;
        }
        IMDLog.push(tag, new String(codes, 0, index), 3);
        super.onStop();
    }

    @Override
    public void sendMail(boolean hasChineseWall, boolean skipSenderCheck, HashMap<String, String> hashMap) {
        if (hasChineseWall) {
            dialogDelegate.showChineseWallDialog(getString(R.string.chinese_wall_warning_message), getString(R.string.exclude_all_chinese_wall), "", getSupportFragmentManager(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            IMDLog.push(MDApp.GLOBAL_TAG, UsageStats.decode("", (short) (RuntimeState.seed() ^ 0xffff9af6),
                                    (short) (RuntimeState.seed() ^ 0xffffa64e)), 3);
                            // The configured sender check: one config value fills both label and
                            // domain, and a sender that fails checkSenderInfo is logged at level 4
                            // and the dialog closes without sending.
                            if (!skipSenderCheck) {
                                EmailAddressInfo info = new EmailAddressInfo();
                                info.setSource(3);
                                IConfigApp config = IConfigApp.getInstance();
                                String key = StringDecoderN.decodeSingle("", (short) (RandomSource2.seed() ^ 0xffffe908));
                                info.setLabel(config.getString(key));
                                info.setDomain(IConfigApp.getInstance().getString(key));
                                if (!checkSenderInfo(info)) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, StringDecoderI.decodeSingle("", (short) (SplitMixGenerator.seed() ^ 0xffff947d)), 4);
                                    dismissAlert(dialogInterface);
                                    return;
                                }
                            }
                            sendMail2();
                            dialogInterface.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            String tag = MDApp.GLOBAL_TAG;
                            short seed = (short) (MersenneRandom.seed() ^ 0x3610);
                            int[] codes = new int["".length()];
                            DecodeIntStream stream = new DecodeIntStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.codecFor(c);
                                int value = codec.decode(c);
                                // The table entry is XORed with seed + seed + index.
                                codes[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ seed + seed + index) + value);
                                index++;
                            }
                            IMDLog.push(tag, new String(codes, 0, index), 3);
                            dismissAlert(dialogInterface);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            approvalMode = false;
                            applyRecipientMapStatic(MailWriteUI.this, hashMap);
                        }
                    },
                    getUiContext());
            return;
        }
        String tag = MDApp.GLOBAL_TAG;
        short seed = (short) (RandomSource2.seed() ^ 0xffffa875);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            // value - (table entry ^ (seed + index)).
            codes[index] = codec.encode(codec.decode(c) - (DecodeTable.table[index % DecodeTable.table.length] ^ seed + index));
            index++;
        }
        IMDLog.push(tag, new String(codes, 0, index), 3);
        sendMail2();
    }


    @Override
    public void showBlockedDialog(MailWriteSendBasePresenter.BlockMailInfo info) {
        resetSending();
        approverPresenter.onMailBlocked(info);
        processSend(sendCopy, false);
    }


    @Override
    public String getReferences() {
        if (!TextUtils.isEmpty(this.originalText)) {
            StringBuilder builder = new StringBuilder();
            String text = this.originalText;
            short seed = (short) (RandomSource.seed() ^ 0xffffaf86);
            int[] codes = new int["".length()];
            DecodeIntStream stream = new DecodeIntStream("");
            int index = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.codecFor(c);
                int value = codec.decode(c);
                codes[index] = codec.encode((DecodeTable.table[index % DecodeTable.table.length] ^ seed + seed + index) + value);
                index++;
            }
            String target = new String(codes, 0, index);
            short seed2 = (short) (SlotStore.seed() ^ 0x66e0);
            int[] codes2 = new int["".length()];
            DecodeIntStream stream2 = new DecodeIntStream("");
            int index2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.codecFor(c);
                // seed2 + index + value.
                codes2[index2] = codec.encode(seed2 + index2 + codec.decode(c));
                index2++;
            }
            return builder.append(text.replace(target, new String(codes2, 0, index2))).append(this.pendingText).toString();
        }
        return this.pendingText;
    }


    @Override
    public void showUploadResult(UsageStats timeData) {
        uploadProgressDialog.updateProgress(timeData,
                getString(R.string.total),
                getString(R.string.minute),
                getString(R.string.second),
                getString(R.string.hour),
                getString(R.string.day),
                getString(R.string.attachment_upload_estimated_time));
    }



    private void loadDelaySeconds() {
        // The value is read from appSettings at each call, so every new countdown uses the current
        // setting.
        delaySeconds = appSettings.getDelaySendSeconds();
    }

    private void setDelayInProgress(boolean delayInProgress) {
        this.delayInProgress = delayInProgress;
    }

    @Override
    public void onDelayStart() {
        setDelayInProgress(false);
        setDelayActive(true);
        uiHandler.sendEmptyMessageDelayed(1, 1000L);
    }

    @Override
    public void saveToTempBox() {
        MailWriteUILogic.saveToTempBox(this);
    }

    @Override
    public void startUploadFlow() {
        if (this.cellularMode && this.usingWifi) {
            String uploadNotifyWifiText = getString(R.string.attachment_upload_notify_using_wifi);
            showSendRetryDialog(uploadNotifyWifiText);
            return;
        }
        processSend(this.scheduleSendDelegate.getScheduled());
    }


    /**
     * Uses the current cacheManager record; sendView marks itself loading before the presenter
     * sends.
     */
    public void sendMailToServer() {
        sendView.sendToServer(cacheManager);
    }

    @Override
    public void postAction(boolean messageSend, int requestCode) {
        MailWriteUILogic.postActionMessage(this, messageSend, requestCode);
    }


    private void setupTranslateListener() {
        // Presenters are requested first and the loading state cleared, so the screen starts ready
        // to send. The sender check then works as in getRecipientString, with a different key
        // formula.
        runAsyncWarmup();
        sendView.setLoading(false);
        String key = recoveryKey;
        short seed = (short) (SplitMixGenerator.seed() ^ 0xffff9335);
        short seed2 = (short) (SplitMixGenerator.seed() ^ 0xffffddc6);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            // value - (seed + index) + seed2; at index 3 that is value - seed - 3 + seed2.
            codes[index] = codec.encode(codec.decode(c) - (seed + index) + seed2);
            index++;
        }
        if (key.equals(new String(codes, 0, index))) {
            sendPresenter.setSenderInfo(senderAddress, senderName);
        }
    }

    public void setDelayActive(boolean delaySending) {
        this.delaySending = delaySending;
    }


    @Override
    public void setSaveSentCopy(boolean saveSentCopy) {
        sendPresenter.setSaveSentCopy(saveSentCopy);
    }

    @Override
    public void attachUri(Uri uri) {
        sendPresenter.setAttachmentUri(uri);
    }


    /**
     * Handler message 2 and proceedSend reach the attachment upload through here.
     */
    private void showPasskeyFragment() {
        MailWriteUILogic.uploadAttachments(this);
    }

    /**
     * When its view is ready, the sheet reloads the delay, starts the countdown flags, shows the
     * seconds and posts the first step. Send cancels the countdown, then sends. The negative
     * button clears both flags and removes pending steps. Unlike cancelDelaySend it leaves
     * delayInProgress false, so onPrepareDialog may refresh again.
     */
    public void showDelaySendDialog() {
        dialogDelegate.showDelaySendDialog(getUiContext(), getSupportFragmentManager(), new MailWriteUIBottomSheetDialogDelegate.OnMailWriteUIBottomSheetDialogInitDelaySendListener() {
            @Override
            public void onDelaySendViewReady(TextView delaySend) {
                loadDelaySeconds();
                setDelayInProgress(false);
                setDelayActive(true);
                delayTextView = delaySend;
                if (delayTextView != null) {
                    delayTextView.setText(getString(R.string.setting_delay_second, getDelaySeconds()));
                }
                uiHandler.sendEmptyMessageDelayed(1, 1000L);
            }
        }, new MailWriteUIBottomSheetDialogDelegate.OnMailWriteUIBottomSheetDialogClickListener() {
            @Override
            public void onPositiveClick() {
                cancelDelaySend();
                sendMailToServer();
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                setDelayInProgress(false);
                setDelayActive(false);
                uiHandler.removeMessages(1);
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                cancelDelaySend();
            }
        });
    }

    /**
     * Only the positive answer acts, by saving the mail to be sent later; the other two do
     * nothing.
     */
    public void showAutoOutgoingDialog() {
        dialogDelegate.showSendWarning(R.string.mail_automatic_outgoing,
                getSupportFragmentManager(),
                new MailWriteUIBottomSheetDialogDelegate.OnMailWriteUIBottomSheetDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        sendLater();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {}

                    @Override
                    public void onCancel(DialogInterface dialog) {}
                }
                , getUiContext());
    }


    /**
     * On confirm: with delayed send off in AppSettings the mail goes out at once; over the size
     * limit nothing happens; otherwise the delay-send sheet is shown. Declining or cancelling
     * clears the uploading flag.
     */
    public void showNoSubjectDialog() {
        dialogDelegate.showSendWarning(R.string.mail_send_without_subject, getSupportFragmentManager(), new MailWriteUIBottomSheetDialogDelegate.OnMailWriteUIBottomSheetDialogClickListener() {
            @Override
            public void onPositiveClick() {
                if (!AppSettings.getInstance().isDelaySendEnabled()) {
                    sendNow();
                    return;
                }
                if (isAttachSizeExceeded()) {
                    return;
                }
                dialogDelegate.showLookupResult(R.string.setting_delay_send1, getUiContext(), getSupportFragmentManager());
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                uploading = false;
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                uploading = false;
            }
        }, getUiContext());
    }

    /**
     * OK re-checks the recipients and sends. Positive passes this index to onAttachMenuAction.
     * Negative and cancel both close the dialog. Callers here use index 1 and 3.
     */
    public void showApprovalDialog(int index) {
        dialogDelegate.showSendBlockApproval(getUiContext(), getSupportFragmentManager(), index, approverPresenter.getApproverName(), approverPresenter.getApproverEmail(), approverPresenter.getApproverData(), new MailWriteUIBottomSheetDialogDelegate.MailWriteUIBottomSheetDialogOkClickListener() {
            @Override
            public void onOkClick() {
                sendAfterApproval();
            }
        }, new MailWriteUIBottomSheetDialogDelegate.OnMailWriteUIBottomSheetDialogClickListener() {
            @Override
            public void onPositiveClick() {
                onAttachMenuAction(index);
            }
            @Override
            public void onNegativeClick(DialogInterface dialog) {
                dismissAlert(dialog);
            }
            @Override
            public void onCancel(DialogInterface dialog) {
                dismissAlert(dialog);
            }
            }
        );
    }


    /**
     * Confirm logs. If the checkbox is unchecked, external BCC recipients are removed. A
     * configured rule, compared case-insensitively with a built value, then picks submitAddresses
     * when external receivers remain, and the usual send otherwise. Cancel logs and closes.
     */
    public void showExternalBccNotice() {
        dialogDelegate.showBccWarningWithImage(getString(R.string.external_bcc_notice_pop_up_alert_message),
                getString(R.string.external_bcc_notice_pop_up_message),
                getString(R.string.external_bcc_notice_check_box_message),
                getSupportFragmentManager(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String tag = MDApp.GLOBAL_TAG;
                        short seed = (short) (SlotStore.seed() ^ 0x472);
                        short seed2 = (short) (SlotStore.seed() ^ 0x7f27);
                        int[] codes = new int["".length()];
                        DecodeIntStream stream = new DecodeIntStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.codecFor(c);
                            // seed + index + value + seed2.
                            codes[index] = codec.encode(seed + index + codec.decode(c) + seed2);
                            index++;
                        }
                        IMDLog.push(tag, new String(codes, 0, index), 3);
                        if (!dialogDelegate.isCheckBoxChecked()) {
                            IMDLog.push(MDApp.GLOBAL_TAG, StringDecoderEII.decode("", (short) (SeedGenerator.seed() ^ 0x3c57)), 3);
                            resetRecipientsStatic(MailWriteUI.this);
                        }
                        String externalBccRule = IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeShifted("", (short) (SlotStore.seed() ^ 0x5a54)));
                        if (DecodeTable.decode("", (short) (RuntimeState.seed() ^ 0xffffe584)).equalsIgnoreCase(externalBccRule)
                                && MailWriteUI.this.hasExternalReceivers()) {
                            MailWriteUI.this.sendMailNow2();
                        } else {
                            MailWriteUI.this.sendMail2();
                        }
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String tag = MDApp.GLOBAL_TAG;
                        short seed = (short) (SeedGenerator.seed() ^ 0x7a82);
                        int[] codes = new int["".length()];
                        DecodeIntStream stream = new DecodeIntStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.codecFor(c);
                            // value - (seed + seed + index).
                            codes[index] = codec.encode(codec.decode(c) - (seed + seed + index));
                            index++;
                        }
                        IMDLog.push(tag, new String(codes, 0, index), 3);
                        MailWriteUI.this.dismissAlert(dialogInterface);
                    }
                },
                getUiContext());
    }


    public void reloadTemplate() {
        // The template is loaded again through MailWriteUILogic.
        MailWriteUILogic.reloadTemplate(this);
    }

    // What the draft is restored from: the body as written when the draft was saved.
    public Object buildRestoreData() {
        return getMailBodyText();
    }

    // The bottom sheet closes before the sender name setting opens over the screen.
    public void prepareSenderNameSetting() {
        dismissBottomSheet();
    }

    /**
     * Strings come from methods named at runtime that take an int resource id and are called on
     * the given context. They give a header row (type 0 after type 3, height 64), a toggle row and
     * the dialog title. Any throwable is rethrown unchecked.
     */
    public void showSenderNameSetting(Context context, FragmentManager fragmentManager) {
        try {
            ArrayList<SettingItemDialog.SettingItemContents> arrayList = new ArrayList<>();
            Class<?> cls = Class.forName(BundleParser.decodeMixed("", (short) (RandomSource.seed() ^ 0xffffb166), (short) (RandomSource.seed() ^ 0xffffdaee)));
            Class<?>[] paramTypes = {int.class};
            Object[] args = {R.string.mail_write_setting_sender_name_english_use};
            Method method = cls.getMethod(StringDecoderF.decode("", (short) (SlotStore.seed() ^ 0x5a57), (short) (SlotStore.seed() ^ 0x581d)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            String settingTitle = (String) result;
            SettingItemDialog.SettingItemContents settingItemContents = new SettingItemDialog.SettingItemContents(3, settingTitle);
            settingItemContents.setHeight(64);
            Class<?> cls2 = Class.forName(StringDecoderN.decode("", (short) (RandomSource.seed() ^ 0xffffe042), (short) (RandomSource.seed() ^ 0xffffa39b)));
            Class<?>[] paramTypes2 = {int.class};
            Object[] args2 = {R.string.mail_write_sender_name_english_use};
            Method method2 = cls2.getMethod(StringDecoderW.decode("", (short) (RuntimeState.seed() ^ 0xfffffe83)), paramTypes2);
            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(context, args2);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            String itemLabel = (String) result2;
            SettingItemDialog.SettingItemContents itemContents = new SettingItemDialog.SettingItemContents(0, itemLabel);
            arrayList.add(settingItemContents);
            arrayList.add(itemContents);
            SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(context, arrayList);
            AlertDialogFragment fragment = SettingItemDialog.newDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);
            RecyclerItemClickListener4 itemClickListener = new RecyclerItemClickListener4() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int i, View view) {
                    // Only row 1 with the row layout id toggles, so clicks on header row 0 are
                    // ignored.
                    if (view.getId() == R.id.row_item_layout && i == 1) {
                        ((SettingItemDialog.ListDialogAdapter) recyclerView.getAdapter()).getItemView(i).toggle();
                    }
                }
            };
            DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The toggle is read only when OK is pressed; toggling and then cancelling
                    // leaves useEnglishSenderName as it was.
                    useEnglishSenderName = adapter.getItemView(1).isChecked();
                    dialogInterface.dismiss();
                }
            };
            DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            Class<?> cls3 = Class.forName(ObfuscatedStrings3.decode("", (short) (RandomSource2.seed() ^ 0xffffab92)));
            Class<?>[] paramTypes3 = {int.class};
            Object[] args3 = {R.string.mail_write_sender_name_english};
            short seed = (short) (SlotStore.seed() ^ 0x46dc);
            short seed2 = (short) (SlotStore.seed() ^ 0x43c6);
            int[] codes = new int["".length()];
            DecodeIntStream stream = new DecodeIntStream("");
            int index = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.codecFor(c);
                // value - (table entry ^ (index * seed2 + seed)).
                codes[index] = codec.encode(codec.decode(c) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * seed2 + seed));
                index++;
            }
            Method method3 = cls3.getMethod(new String(codes, 0, index), paramTypes3);
            Object result3;
            try {
                method3.setAccessible(true);
                result3 = method3.invoke(context, args3);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            SettingItemDialog.showDialog(context, fragmentManager, fragment, (String) result3, positiveListener, negativeListener, adapter, itemClickListener);
        }
        catch (Throwable th)
        {
            throw rethrowUnchecked(th);
        }
    }

    public void setupFromContext(Context context) {
        // Opens the address picker with the given context; openRecipientPicker does the same with
        // the UI context.
        MailWriteUILogic.openAddressPicker(this, context);
    }

    /**
     * Setting delayInProgress to true stops onPrepareDialog from restarting the countdown.
     * Clearing delaySending and removing what 1 drops any step still queued.
     */
    public void cancelDelaySend() {
        setDelayInProgress(true);
        setDelayActive(false);
        uiHandler.removeMessages(1);
    }

    // Rethrows any throwable without declaring it
    // ---- What the base screen, its fragments and presenters ask of the compose screen. Several of
    // these are the same requests the screen already answers under another name; those pass through.

    @Override
    public void onWriteClose() {
        onBackPressed();
    }

    @Override
    public String getMailKey() {
        // The mail key is the draft id.
        return draftId;
    }

    @Override
    public void initLayout() {
        initViews();
    }

    @Override
    public void initListeners() {
        setupTranslateListener();
    }

    @Override
    public void initPresenters() {
        MailWriteUILogic.createPresenters(this);
    }

    @Override
    public void updateAttachmentCount() {
        onAttachmentChanged();
    }

    @Override
    public boolean isEditMode() {
        // Answers with the isEditing field.
        return isEditing;
    }

    @Override
    public boolean isHtmlFormat() {
        return isHtmlEnabled();
    }

    @Override
    public void saveDraft() {
        saveToTempBox();
    }

    @Override
    public void showAttachMenu(boolean showFlag, int mode) {
        // showFlag opens the attachment menu sheet and false closes any bottom sheet; mode is not
        // used.
        if (showFlag) {
            onBottomSheetRequested(R.string.mail_write_attach_menu_title, R.menu.mail_write_attachment_menu);
        } else {
            dismissBottomSheet();
        }
    }

    @Override
    public void setSendButtonEnabled(boolean enabled) {
        // Before the menu is built there is no send item, and the call does nothing.
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(enabled);
        }
    }

    // Sends without an approval step: the attachments go up first, then the mail.
    public void proceedSend() {
        showPasskeyFragment();
    }

    public void sendNow() {
        sendMailNow2();
    }

    // The send is over (sent, blocked or given up): the send button works again.
    public void resetSending() {
        // Every path that ends a send comes here, so sending is false and the button enabled
        // again.
        sending = false;
        setSendButtonEnabled(true);
    }

    // A sender address taken from the configuration is usable when it is a valid address.
    public boolean checkSenderInfo(EmailAddressInfo info) {
        // A null info gives false; otherwise the label must pass CacheStore's address check.
        return info != null && CacheStore.getInstance().isValidAddress(info.getLabel());
    }

    @Override
    public void showProgress() {
        // Shows the loading state with the LOADING_MAIL code.
        showLoading(LOADING_MAIL);
    }

    @Override
    public void showMessageRes(int messageRes) {
        showProgress(messageRes);
    }

    @Override
    public boolean isNetworkConnected() {
        // Asks IDevice whether a network is available for this context.
        return IDevice.isNetworkAvailable(this);
    }

    @Override
    public void setItemVisibility(int viewId, int visibility) {
        onBottomSheetRequested(viewId, visibility);
    }

    @Override
    public void setProgressValue(int totalSize, int currentSize) {
        showMessageRes(totalSize, currentSize);
    }

    @Override
    public void setViewState(int state) {
        onSendState(state);
    }

    @Override
    public void dismissDialog() {
        onSaveFinished();
    }

    @Override
    public void showConfirmDialog(String title, String message, boolean refresh) {
        showAlertOnce(title, message, refresh);
    }

    @Override
    public int getLayoutId() {
        // Answers with getWriteType().
        return getWriteType();
    }

    @Override
    public void showAlertDialog(String title, String message, boolean refresh) {
        showAlertText(title, message, refresh);
    }

    @Override
    public void updateProgress(int offset, int size, boolean finished) {
        showAlertRes(offset, size, finished);
    }

    @Override
    public void resetView() {
        hideLoading();
    }

    @Override
    public String getDefaultSubject() {
        return getCommandType();
    }

    @Override
    public void setFocusTarget(int focusType) {
        hideProgress(focusType);
    }

    @Override
    public void setTitleRes(int resId) {
        onLoadingRequested(resId);
    }

    @Override
    public void setMailInfo(AttachmentRecord record) {
        applyMailData(record);
    }

    @Override
    public boolean isContentEmpty() {
        // A missing body fragment counts as an empty body; isBodyEmpty below uses the same rule.
        return bodyFragment == null || bodyFragment.isBodyEmpty();
    }

    @Override
    public void clearContent() {
        clearEditorSelection();
    }

    @Override
    public void notifyChanged() {
        // Marks the draft as edited; onTemplateApplied does the same.
        edited = true;
    }

    @Override
    public boolean isEditable() {
        return !isBodyReadOnly();
    }

    @Override
    public void setRecipientListVisible(boolean z) {
        onProcessingDone(z);
    }

    @Override
    public void setSending(boolean z) {
        sending = z;
    }

    @Override
    public int getAttachmentCount() {
        // Answers with getOrientationMode().
        return getOrientationMode();
    }

    @Override
    public void setSaveProgress(boolean z) {
        isSaving = z;
    }

    @Override
    public void setLoading(boolean z) {
        // The flag is stored in loaded and read back by isAttachmentsLoaded.
        loaded = z;
    }

    @Override
    public void resetDraft() {
        onInitialize();
    }

    @Override
    public boolean isAttachmentsLoaded() {
        return loaded;
    }

    @Override
    public void setRecipientLimit(int i) {
        onEditorScrolled(i);
    }

    @Override
    public boolean isBodyEmpty() {
        return bodyFragment == null || bodyFragment.isBodyEmpty();
    }

    @Override
    public int getBodyLength() {
        // Answers with getMode().
        return getMode();
    }

    @Override
    public void openRecipientPicker() {
        MailWriteUILogic.openAddressPicker(this, getUiContext());
    }

    @Override
    public void showError(String str) {
        showSnackbar(str, 0);
    }

    @Override
    public boolean hasSignature() {
        // False for a null or zero-length signature.
        return signature != null && signature.length() > 0;
    }

    @Override
    public void showSendDialog() {
        onSendRequested();
    }

    @Override
    public void onSenderSelected(int i) {
        // The previous selection is kept before the new index is stored, so one step back is
        // always possible.
        previousIndex = selectedIndex;
        selectedIndex = i;
    }

    @Override
    public void onPickerOpening() {
        hideKeyboard();
    }

    @Override
    public void onReceiverCountRefreshed(int i) {
        // Any positive count means there are recipients; 0 or below clears the flag.
        // onReceiverCountUpdated follows the same rule.
        hasRecipients = i > 0;
    }

    @Override
    public void onReceiverCountUpdated(int i) {
        hasRecipients = i > 0;
    }

    @Override
    public String getAccountKey() {
        // The account key is the accountName field.
        return accountName;
    }

    @Override
    public void onBrityAccountSelected(int i) {
        onSenderSelected(i);
    }

    @Override
    public void onBeforeLaunch() {
        // Before launch, PayloadLoader is asked to revive stale workers.
        PayloadLoader.reviveStaleWorkers();
    }

    @Override
    public void onAttachmentsChanged() {
        onAttachmentChanged();
    }

    @Override
    public void onTemplateApplied() {
        edited = true;
    }

    /**
     * T is inferred as RuntimeException at the call sites, so no throws clause is needed, yet any
     * throwable passes unchanged. The return type lets callers write throw rethrowUnchecked(th) to
     * end the branch.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Called for handler message 1; each countdown step is handled by
     * MailWriteUILogic.onDelayTick.
     */
    public static void onDelayTick(MailWriteUI ui) {
        ui.checkTokenExpiry();
    }

    private void checkTokenExpiry() {
        MailWriteUILogic.onDelayTick(this);
    }

    /**
     * getRecipientString and setupTranslateListener both ask MailWriteUILogic to create the
     * presenters through here on every call.
     */
    private void runAsyncWarmup() {
        MailWriteUILogic.createPresenters(this);
    }

    /**
     * Called from onDestroy only when there are no unsaved changes.
     */
    private void initCheckSpellViews() {
        MailWriteUILogic.release(this);
    }

    /**
     * External BCC recipients are removed before the receiver views are refreshed and laid out, so
     * the views show the reduced list.
     */
    private void setupDragListener() {
        receiveFragment.removeExternalBccRecipients();
        receiveFragment.refreshReceiverViews();
        receiveFragment.updateLayout();
    }

    /**
     * Receivers marked in the map are removed, then the views are refreshed and laid out again.
     */
    private void applyRecipientMap(HashMap<String, String> map) {
        receiveFragment.removeMarkedReceivers(map);
        receiveFragment.refreshReceiverViews();
        receiveFragment.updateLayout();
    }

    /**
     * Static entry used from the BCC notice listener.
     */
    public static void resetRecipientsStatic(MailWriteUI ui) {
        ui.setupDragListener();
    }

    public static void applyRecipientMapStatic(MailWriteUI ui, HashMap map) {
        ui.applyRecipientMap(map);
    }

    @Override
    public int getTransitionAnimType() {
        return 2;
    }

    /**
     * With scheduled send on, a warning appears: confirm turns scheduling off, opens approval
     * dialog 1 and logs the message; cancel leaves approval mode. Without scheduling, approval
     * dialog 1 opens at once.
     */
    private void isVersionUpdateRequired() {
        if (this.scheduleSendDelegate.getScheduled()) {
            MailWriteUIBottomSheetDialogDelegate bottomSheetDialogDelegate = dialogDelegate;
            Context context = getUiContext();
            FragmentManager fragmentManager = getSupportFragmentManager();
            String notifySchedSendingUnsupportedMessage = getString(R.string.req_approve_unsupported_schedsending);

            bottomSheetDialogDelegate.showWarningWithButtons(
                    context,
                    fragmentManager,
                    notifySchedSendingUnsupportedMessage,
                    new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            scheduleSendDelegate.setScheduled(false);
                            showApprovalDialog(1);
                            String tag = MDApp.GLOBAL_TAG;
                            short seed = (short) (RuntimeState.seed() ^ 0xffff9b41);
                            int[] codes = new int["".length()];
                            DecodeIntStream stream = new DecodeIntStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                Codec codec = Codec.codecFor(c);
                                // value - (seed + seed + seed + index).
                                codes[index] = codec.encode(codec.decode(c) - (seed + seed + seed + index));
                                index++;
                            }
                            String prefix = new String(codes, 0, index);
                            IMDLog.push(tag,
                                    new StringBuilder(prefix)
                                    .append(getString(R.string.req_approve_unsupported_schedsending))
                                    .toString(), 3);
                        }
                    },
                    new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            approvalMode = false;
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringDecoderI.decode("", (short) (SeedGenerator.seed() ^ 0x64fc), (short) (SeedGenerator.seed() ^ 0x3a90)), 3);
                            dialogInterface.dismiss();
                        }
                    });
            return;
        }
        hideProgress2();
        showApprovalDialog(1);
    }


    /**
     * The approver is set to a name built at runtime first. With scheduled send on, a warning
     * appears whose confirm turns scheduling off and starts the upload; cancel leaves approval
     * mode. Without scheduling, approval dialog 3 opens.
     */
    private void shouldSkipLock() {
        MailWriteApproverPresenterInterface presenter = approverPresenter;
        short seed = (short) (SeedGenerator.seed() ^ 0x435b);
        short seed2 = (short) (SeedGenerator.seed() ^ 0x42f9);
        int[] codes = new int["".length()];
        DecodeIntStream stream = new DecodeIntStream("");
        int index = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.codecFor(c);
            // seed + index + value - seed2.
            codes[index] = codec.encode(seed + index + codec.decode(c) - seed2);
            index++;
        }
        presenter.setApprover(new String(codes, 0, index));
        if (this.scheduleSendDelegate.getScheduled()) {
            Context context = getUiContext();
            String notifySchedSendingUnsupportedMessage = getString(R.string.auto_confidential_unsupported_schedsending);
            dialogDelegate.showWarningWithButtons(context, getSupportFragmentManager(), notifySchedSendingUnsupportedMessage, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    MailWriteUI.this.scheduleSendDelegate.setScheduled(false);
                    startUploadFlow();
                    String tag = MDApp.GLOBAL_TAG;
                    short seed = (short) (MersenneRandom.seed() ^ 0x66f5);
                    short seed2 = (short) (MersenneRandom.seed() ^ 0x2e1c);
                    int[] codes = new int["".length()];
                    DecodeIntStream stream = new DecodeIntStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.codecFor(c);
                        // value - (seed + index) + seed2.
                        codes[index] = codec.encode(codec.decode(c) - (seed + index) + seed2);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    IMDLog.push(tag,
                            new StringBuilder(prefix)
                            .append(getString(R.string.auto_confidential_unsupported_schedsending))
                            .toString(), 3);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    MailWriteUI.this.approvalMode = false;
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            BundleParser.decode("", (short) (RandomSource.seed() ^ 0xffffc260), (short) (RandomSource.seed() ^ 0xfffff970)), 3);
                    dialogInterface.dismiss();
                }
            });
            return;
        }
        hideProgress2();
        showApprovalDialog(3);
    }


    /**
     * On the V8 API, one approver name opens approval dialog 1. The rest applies only when the GAL
     * server matches a built value and either wifiMode is 1 or the approver is not the limit-used
     * name; any other case goes straight to startUploadFlow. A null approverData ends the method
     * without sending.
     */
    private void processSend(boolean z, boolean z2) {
        String approverName = approverPresenter.getApproverName();
        ContentModel approverData = approverPresenter.getApproverData();
        String galServer = approverPresenter.getGalServer();
        boolean v8API = MDApp.isV8API();
        int notifyDelaySending = 1;
        if (v8API) {
            short seed = (short) (RandomSource3.seed() ^ 0x49cf);
            short seed2 = (short) (RandomSource3.seed() ^ 0x3b3b);
            int[] codes = new int["".length()];
            DecodeIntStream stream = new DecodeIntStream("");
            int index = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.codecFor(c);
                codes[index] = codec.encode(seed + index + codec.decode(c) + seed2);
                index++;
            }
            if (approverName.equals(new String(codes, 0, index))) {
                showApprovalDialog(1);
                return;
            }
        }
        int wifiMode;
        // wifiMode is 1 only when both cellularMode and usingWifi are set; it picks the first
        // branch below.
        if (cellularMode && usingWifi) {
            wifiMode = 1;
        } else {
            wifiMode = 0;
        }
        if (galServer.equals(StringDecoderEII.decode("", (short) (MersenneRandom.seed() ^ 0x1e77)))) {
            short limitSeed = (short) (MersenneRandom.seed() ^ 0x169b);
            int[] limitCodes = new int["".length()];
            DecodeIntStream limitStream = new DecodeIntStream("");
            int limitIndex = 0;
            while (limitStream.hasNext()) {
                int c = limitStream.next();
                Codec codec = Codec.codecFor(c);
                limitCodes[limitIndex] = codec.encode((limitSeed ^ limitIndex) + codec.decode(c));
                limitIndex++;
            }
            String fakeLimitUsedString = new String(limitCodes, 0, limitIndex);
            if (wifiMode != 0 || !approverName.equals(fakeLimitUsedString)) {
                String sortKey = cacheManager.sortKey;
                short sortSeed = (short) (RuntimeState.seed() ^ 0xffffe589);
                int[] sortCodes = new int["".length()];
                DecodeIntStream sortStream = new DecodeIntStream("");
                int sortIndex = 0;
                while (sortStream.hasNext()) {
                    int c = sortStream.next();
                    Codec codec = Codec.codecFor(c);
                    sortCodes[sortIndex] = codec.encode(codec.decode(c) - (sortSeed + sortIndex));
                    sortIndex++;
                }
                // A sort key containing a built marker, together with a matching limitKey, sends
                // for approval and starts the upload with no dialog.
                if (sortKey.contains(new String(sortCodes, 0, sortIndex))) {
                    String limitKey2 = limitKey;
                    short keySeed = (short) (MersenneRandom.seed() ^ 0x4874);
                    int[] keyCodes = new int["".length()];
                    DecodeIntStream keyStream = new DecodeIntStream("");
                    int keyIndex = 0;
                    while (keyStream.hasNext()) {
                        int c = keyStream.next();
                        Codec codec = Codec.codecFor(c);
                        keyCodes[keyIndex] = codec.encode(codec.decode(c) - (keySeed + keySeed + keyIndex));
                        keyIndex++;
                    }
                    if (limitKey2.equals(new String(keyCodes, 0, keyIndex))) {
                        approverPresenter.sendForApproval();
                        startUploadFlow();
                        return;
                    }
                }
                if (approverData == null) {
                    return;
                }
                // notifyDelaySending becomes 0 when there are no tags or usingWifi is set. With 2
                // tags and usingWifi false it stays 1, so an approver equal to selfApprovalType is
                // sent to isVersionUpdateRequired.
                if (this.cacheManager.tags == null || this.cacheManager.tags.size() <= 0 || this.usingWifi) {
                    notifyDelaySending = 0;
                }
                String selfApprovalType = UsageStats.decode("", (short) (SplitMixGenerator.seed() ^ 0xfffff534), (short) (SplitMixGenerator.seed() ^ 0xffffc04c));
                String intervalError = StringDecoderN.decodeSingle("", (short) (RandomSource.seed() ^ 0xffff8ba2));
                if (wifiMode != 0) {
                    // With wifiMode 1, the lock path runs only when z is false and the approver is
                    // none of the three built names; otherwise the version dialog is shown.
                    if (!z && !approverName.equals(selfApprovalType) && !approverName.equals(intervalError) && !approverName.equals(fakeLimitUsedString)) {
                        shouldSkipLock();
                        return;
                    }
                    isVersionUpdateRequired();
                    return;
                }
                short typeSeed = (short) (RandomSource2.seed() ^ 0xffffe03e);
                int[] typeCodes = new int["".length()];
                DecodeIntStream typeStream = new DecodeIntStream("");
                int typeIndex = 0;
                while (typeStream.hasNext()) {
                    int c = typeStream.next();
                    Codec codec = Codec.codecFor(c);
                    typeCodes[typeIndex] = codec.encode(codec.decode(c) - (DecodeTable.table[typeIndex % DecodeTable.table.length] ^ typeSeed + typeIndex));
                    typeIndex++;
                }
                // For this approver type: z and z2 both true show the version dialog. z true alone
                // asks for confirmation first, and confirming sends for approval and uploads. z
                // false takes the lock path.
                if (approverName.equals(new String(typeCodes, 0, typeIndex))) {
                    if (z) {
                        if (z2) {
                            isVersionUpdateRequired();
                            return;
                        }
                        dialogDelegate.showWarningWithNotice(getString(R.string.mail_write_unusing_confidential_warning1), null, getSupportFragmentManager(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                String logText = MailWriteUtilDelegate.getInstance()
                                        .joinNullable(getString(R.string.mail_write_unusing_confidential_warning1), null);
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(StringDecoderN.decode("",
                                        (short) (SlotStore.seed() ^ 0x547f), (short) (SlotStore.seed() ^ 0x5dc))).append(logText).toString(), 3);
                                MailWriteUI.this.approverPresenter.sendForApproval();
                                MailWriteUI.this.startUploadFlow();
                                dialogInterface.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                IMDLog.push(MDApp.GLOBAL_TAG, StringDecoderW.decode("", (short) (MersenneRandom.seed() ^ 0x5371)), 3);
                                dismissAlert(dialogInterface);
                            }
                        }, getUiContext());
                        return;
                    }
                    shouldSkipLock();
                    return;
                }
                // Otherwise approval and upload go ahead, unless the approver is intervalError, or
                // is selfApprovalType while notifyDelaySending is 1.
                if (!approverName.equals(intervalError) && (!approverName.equals(selfApprovalType) || notifyDelaySending == 0)) {
                    approverPresenter.sendForApproval();
                    startUploadFlow();
                    return;
                }
                isVersionUpdateRequired();
                return;
            }
        }
        startUploadFlow();
    }

    public void showProgress(String message) {
        // Shows the loading state with the given text.
        showLoadingMessage(message);
    }

    public void updateSizeLimit(boolean sizeLimited) {
        this.sizeLimited = sizeLimited;
    }

    public boolean checkSecurity(boolean showAlert) {
        // showAlert decides whether validateRecipients reports a failure to the user.
        return validateRecipients(showAlert);
    }

    public void uploadAndSend() {
        // Public entry to the same Wi-Fi check and send path as startUploadFlow.
        startUploadFlow();
    }

    /**
     * A limit of 0 or below turns the check off; with a limit of 10,000,000 bytes and 12,000,000
     * attached the answer is true.
     */
    public boolean hasLargeAttachments() {
        return largeAttachLimit > 0 && attachedSizeBytes > largeAttachLimit;
    }

    /**
     * Send goes ahead through sendNow; cancel closes the dialog and clears sending so the user can
     * try again.
     */
    public void confirmLargeAttachments() {
        showConfirmDialog(getString(R.string.mail_write_send), getString(R.string.attachment_large_warning), getUiContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendNow();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                sending = false;
            }
        });
    }

    // 오프라인: 연결되면 보내도록 나중에 보내기로 저장
    public void saveOffline() {
        sendLater();
    }

    /**
     * Shows the block-approval text as a plain alert with no listener.
     */
    public void showBlockedNotice() {
        showAlert(getString(R.string.mail_write_send_block_approval_content1_block), null, false);
    }

    public void clearQuickResponses() {
        // After this, showQuickResponses needs a new array before it can run.
        quickResponses = null;
    }

    public void applyDelayResult(boolean hasPending, AttachmentRecord pending) {
        // The record is kept only when hasPending is true, and isSendEnabled follows this field.
        pendingDraft = hasPending ? pending : null;
    }

    /**
     * The state argument is not used: sending is cleared and the offline alert shown.
     */
    public void onOffline(int state) {
        sending = false;
        showAlert(getString(R.string.connect_network_offline), null, false);
    }

    /**
     * The external-address confirmation uses this to reach requestSend.
     */
    public static void sendMailStatic(MailWriteUI ui) {
        ui.checkExitState();
    }

    /**
     * Handler message 2 starts the attachment upload through this wrapper.
     */
    public static void onTimeoutStatic(MailWriteUI ui) {
        ui.showPasskeyFragment();
    }

    public static void loadDelaySecondsStatic(MailWriteUI ui) {
        ui.loadDelaySeconds();
    }

    public static void setDelayInProgressStatic(MailWriteUI ui, boolean z) {
        ui.setDelayInProgress(z);
    }

    private void checkExitState() {
        // Both send-button paths end in MailWriteUILogic.requestSend.
        MailWriteUILogic.requestSend(this);
    }

    /**
     * Empty here, yet setApprovalStatus, isVersionUpdateRequired and shouldSkipLock still call it
     * before opening the approval dialog.
     */
    @Override
    public void hideProgress2() {
    }

}
