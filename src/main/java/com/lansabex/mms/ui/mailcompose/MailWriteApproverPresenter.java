/*
 * Tracks the approval state of a mail that was blocked from sending and keeps the view in step
 * with it. Four fields plus the current approver make up the block info. updateBlockInfo packs
 * them into a BlockMailInfo, mirrors it through saveBlockMailInfo and shows it, while
 * onMailBlocked unpacks incoming info into the same fields. showApprovalDialog submits a request
 * through CacheStore, and messageHandler reads the reply from sendRequest to resolve the approver.
 * startApproverActivity applies an approver picked through an Intent.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteApproverView;

import java.util.ArrayList;

import app.ui.AppToast;
import app.ui.ContentModel;
import app.ui.Codec;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.JsonPayloadBuilder;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.BundleParser;
import app.ui.AppSettings;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.AttachmentRecord;
import app.ui.IntentHelper;
import app.ui.DecodeTable;

public class MailWriteApproverPresenter<V extends MailWriteApproverView> extends MailWriteBaseTempPresenter<V> implements MailWriteApproverPresenterInterface<V> {
    /**
     * The approver sent with every block-info update; it stays null until onMailBlocked, a server
     * reply or a picker result sets it.
     */
    public ContentModel approver;
    /**
     * A mirror of the last info passed to updateBlockInfo, created lazily by saveBlockMailInfo.
     */
    public MailWriteSendBasePresenter.BlockMailInfo blockMailInfo;
    public ContentModel selectedApprover;
    /**
     * Set by showApprovalDialog and read by messageHandler, so a reply arriving without a prior
     * request would find it null.
     */
    public JsonPayloadBuilder sendRequest;
    public String blockTitle;
    public String blockContent;
    public ArrayList<String> blockRecipients;
    public String blockExtra;
    public AttachmentRecord mailMessage;
    public Handler messageHandler;

    /**
     * The no-argument Handler binds to the current thread's Looper, so this constructor must run
     * on a thread that has one. mailMessage is only assigned after the handler is created.
     */
    public MailWriteApproverPresenter(AttachmentRecord mailInfo) {
        short key = (short) (RandomSource2.value() ^ 0xffff9e0f);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            // The shift is TABLE[i] ^ (key + i), because + binds tighter than ^; it is subtracted
            // from each code point.
            chars[count] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + count));
            count++;
        }
        this.blockTitle = new String(chars, 0, count);
        this.blockContent = "";
        this.blockRecipients = null;
        this.blockExtra = "";
        this.mailMessage = null;
        this.messageHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // Only messages with what 219 are handled; all others are ignored.
                if (message.what != 219) {
                    return;
                }
                Bundle data = message.getData();
                // decode the key of the result code
                short resultKey = (short) (MersenneRandom.value() ^ 0x757b);
                short resultStep = (short) (MersenneRandom.value() ^ 0x709);
                int[] resultChars = new int["".length()];
                CharStream resultStream = new CharStream("");
                int resultCount = 0;
                while (resultStream.hasNext()) {
                    int c = resultStream.next();
                    Codec codec = Codec.of(c);
                    resultChars[resultCount] = codec.encode(codec.decode(c) - (resultCount * resultStep ^ resultKey));
                    resultCount++;
                }
                // Bundle.getInt returns 0 when the key is missing, so a reply without a result
                // code takes the success branch.
                int i = data.getInt(new String(resultChars, 0, resultCount));
                ((MailWriteApproverView) MailWriteApproverPresenter.this.view).resetView();
                // The condition reduces to i == 0; any other value, -1 included, shows the
                // network-error message.
                if (i != -1 && i == 0) {
                    String mailboxName = MailWriteApproverPresenter.this.sendRequest.mailboxName;
                    short expectedKey = (short) (MersenneRandom.value() ^ 0x1c87);
                    int[] expectedChars = new int["".length()];
                    CharStream expectedStream = new CharStream("");
                    int expectedCount = 0;
                    while (expectedStream.hasNext()) {
                        int c = expectedStream.next();
                        Codec codec = Codec.of(c);
                        // Each code point is shifted up by 3*expectedKey + index.
                        expectedChars[expectedCount] = codec.encode(expectedKey + expectedKey + expectedKey + expectedCount + codec.decode(c));
                        expectedCount++;
                    }
                    String expectedValue = new String(expectedChars, 0, expectedCount);
                    // When mailboxName does not match, approval status 0 is set directly. A null
                    // mailboxName throws here.
                    if (mailboxName.equals(expectedValue)) {
                        // A matching mailbox with a different rating stops with the no-authority
                        // message and never sets an approval status.
                        if (!MailWriteApproverPresenter.this.sendRequest.rating.equals(expectedValue)) {
                            ((MailWriteApproverView) MailWriteApproverPresenter.this.view).setProgressValue(R.string.mail_write_send_block_approval_no_have_auth_changing_approver, -1);
                            return;
                        }
                        // An approver that is already set is kept; only a missing one is filled
                        // from the reply.
                        if (MailWriteApproverPresenter.this.approver == null) {
                            MailWriteApproverPresenter.this.approver = new ContentModel();
                            String str2 = MailWriteApproverPresenter.this.sendRequest.author;
                            String str3 = MailWriteApproverPresenter.this.sendRequest.subtitle;
                            // With neither author nor subtitle, an empty approver is stored and
                            // shown, the approver control is disabled, and the method returns
                            // before the approval status is set.
                            if ((str2 == null || str2.equals("")) && (str3 == null || str3.equals(""))) {
                                MailWriteApproverPresenter.this.approver.displayName = "";
                                MailWriteApproverPresenter.this.approver.userId = "";
                                ((MailWriteApproverView) MailWriteApproverPresenter.this.view).setApproverEnabled(false);
                                MailWriteApproverPresenter mailWriteApproverPresenter = MailWriteApproverPresenter.this;
                                mailWriteApproverPresenter.updateBlockInfo(mailWriteApproverPresenter.blockTitle, MailWriteApproverPresenter.this.blockContent, MailWriteApproverPresenter.this.blockRecipients, MailWriteApproverPresenter.this.blockExtra, MailWriteApproverPresenter.this.approver);
                                ((MailWriteApproverView) MailWriteApproverPresenter.this.view).setProgressValue(R.string.mail_write_send_block_no_have_approval, -1);
                                return;
                            }
                            MailWriteApproverPresenter.this.applyApproverLevel();
                            MailWriteApproverPresenter mailWriteApproverPresenter2 = MailWriteApproverPresenter.this;
                            mailWriteApproverPresenter2.updateBlockInfo(mailWriteApproverPresenter2.blockTitle, MailWriteApproverPresenter.this.blockContent, MailWriteApproverPresenter.this.blockRecipients, MailWriteApproverPresenter.this.blockExtra, MailWriteApproverPresenter.this.approver);
                        }
                    }
                    ((MailWriteApproverView) MailWriteApproverPresenter.this.view).setApprovalStatus(0);
                    return;
                }
                ((MailWriteApproverView) MailWriteApproverPresenter.this.view).setProgressValue(R.string.mail_write_send_block_approval_network_error, -1);
            }
        };
        this.mailMessage = mailInfo;
    }

    /**
     * Rejects an approver whose userId matches the value IntentHelper returns for the app context.
     * It also rejects, when asked to, one with a missing level or a level above
     * currentDraftApproveLevel; for example, draft 2 with approver "3" is refused.
     */
    @Override
    public void startApproverActivity(Intent data, boolean checkLowestApproveLevel, int currentDraftApproveLevel) {
        // decode the name of the intent extra
        short key = (short) (RandomSource.value() ^ 0xffffe8d7);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            int base = codec.decode(c);
            // The shift is TABLE[i] ^ (2*key + i), added to each code point.
            chars[count] = codec.encode((DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + key + count) + base);
            count++;
        }
        String extraName = new String(chars, 0, count);
        ContentModel extra = (ContentModel) data.getSerializableExtra(extraName);
        if (extra != null && ((String) IntentHelper.dispatch(508619, MDApp.getAppContext())).equals(extra.userId)) {
            AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_write_send_block_approval_title_approver_change_same, 1).show();
            return;
        }
        this.selectedApprover = (ContentModel) data.getSerializableExtra(extraName);
        ContentModel contentModel = this.selectedApprover;
        if (contentModel != null) {
            if (checkLowestApproveLevel) {
                String str = contentModel.approveLevel;
                if (str == null || str.isEmpty()) {
                    AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_write_send_block_approval_approver_has_no_level_info, 1).show();
                    return;
                } else if (currentDraftApproveLevel < Integer.parseInt(str)) {
                    AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_write_send_block_approval_approver_has_low_level, 1).show();
                    return;
                }
            }
            // Only an approver that passed the checks replaces the current one and is pushed to
            // the view.
            this.approver = this.selectedApprover;
            updateBlockInfo(this.blockTitle, this.blockContent, this.blockRecipients, this.blockExtra, this.approver);
            ((MailWriteApproverView) this.view).showFormattedMessage(R.string.mail_write_send_block_approval_ok_toast, -1, this.approver.displayName);
        }
    }

    @Override
    public void sendForApproval() {
        short key = (short) (RuntimeState.value() ^ 0xffff8f7f);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[count] = codec.encode(key + count + codec.decode(c));
            count++;
        }
        this.blockTitle = new String(chars, 0, count);
        this.blockContent = "";
        this.blockRecipients = null;
        updateBlockInfo(this.blockTitle, "", null, this.blockExtra, this.approver);
    }

    @Override
    public ArrayList<String> getApproverList() {
        return this.blockRecipients;
    }

    @Override
    public String getApproverEmail() {
        return this.blockExtra;
    }

    /**
     * Returns blockTitle, which the constructor, sendForApproval and onMailBlocked set.
     */
    @Override
    public String getGalServer() {
        return this.blockTitle;
    }

    @Override
    public ContentModel getApproverData() {
        return this.approver;
    }

    @Override
    public String getApproverName() {
        return this.blockContent;
    }

    @Override
    public void showApprovalDialog(Context applicantContext) {
        this.sendRequest = new JsonPayloadBuilder();
        this.sendRequest.code2 = IntentHelper.getLabel(MDApp.getAppContext());
        this.sendRequest.emailAddresses = new ArrayList<>();
        EmailAddressInfo emailAddressInfo = new EmailAddressInfo();
        emailAddressInfo.setDomain(BundleParser.decodeChars("", (short) (SeedGenerator.value() ^ 0x8a2),
                (short) (SeedGenerator.value() ^ 0x4ab8)));
        this.sendRequest.emailAddresses.add(emailAddressInfo);
        this.sendRequest.dispatch(141671, this.mailMessage);
        CacheStore.getInstance().submit(applicantContext, this.sendRequest, this.messageHandler);
    }

    /**
     * The five fields are assigned by reference, so later changes to the passed lists or models
     * show through; a null argument throws.
     */
    public void saveBlockMailInfo(MailWriteSendBasePresenter.BlockMailInfo blockMailInfo) {
        if (this.blockMailInfo == null) {
            this.blockMailInfo = new MailWriteSendBasePresenter.BlockMailInfo();
        }
        this.blockMailInfo.attachments = blockMailInfo.attachments;
        this.blockMailInfo.mailType = blockMailInfo.mailType;
        this.blockMailInfo.accountInfo = blockMailInfo.accountInfo;
        this.blockMailInfo.senderName = blockMailInfo.senderName;
        this.blockMailInfo.subject = blockMailInfo.subject;
    }

    @Override
    public void setApprover(String approverName) {
        this.blockContent = approverName;
    }

    /**
     * Maps str to mailType, str2 to senderName, arrayList to attachments, str3 to subject and
     * contentModel to accountInfo, the reverse of onMailBlocked.
     */
    public void updateBlockInfo(String str, String str2, ArrayList<String> arrayList, String str3, ContentModel contentModel) {
        MailWriteSendBasePresenter.BlockMailInfo blockMailInfo = new MailWriteSendBasePresenter.BlockMailInfo();
        blockMailInfo.mailType = str;
        blockMailInfo.senderName = str2;
        blockMailInfo.attachments = arrayList;
        blockMailInfo.accountInfo = contentModel;
        blockMailInfo.subject = str3;
        saveBlockMailInfo(blockMailInfo);
        ((MailWriteApproverView) this.view).showBlockedMail(blockMailInfo);
    }

    @Override
    public void onMailBlocked(MailWriteSendBasePresenter.BlockMailInfo blockMailInfo) {
        this.blockTitle = blockMailInfo.mailType;
        this.blockContent = blockMailInfo.senderName;
        this.blockRecipients = blockMailInfo.attachments;
        this.blockExtra = blockMailInfo.subject;
        ContentModel current = this.approver;
        if (current == null) {
            this.approver = blockMailInfo.accountInfo;
            return;
        }
        if (!current.userId.equals(blockMailInfo.accountInfo.userId)) {
            updateBlockInfo(this.blockTitle, this.blockContent, this.blockRecipients, this.blockExtra, this.approver);
        }
    }

    /**
     * Display mode 0 takes the name from link and any other mode from source; the userId always
     * comes from folderName.
     */
    private void applyApproverLevel() {
        if (AppSettings.getInstance().getDisplayMode() == 0) {
            this.approver.displayName = this.sendRequest.link;
        } else if (AppSettings.getInstance().getDisplayMode() == 1) {
            this.approver.displayName = this.sendRequest.source;
        } else {
            this.approver.displayName = this.sendRequest.source;
        }
        this.approver.userId = this.sendRequest.folderName;
    }
}
