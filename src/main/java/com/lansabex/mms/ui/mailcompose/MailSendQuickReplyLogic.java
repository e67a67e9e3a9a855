/*
 * Builds the recipient list for a quick reply and prepares the presenters that send it.
 * buildQuickReplyRecipients copies the listener's recipients into new EmailAddressInfo objects,
 * re-tags their source and removes duplicates by label. It can also append a recipient read from
 * config when sending is blocked. initQuickReply needs mQuickReplyListener to be set first. It
 * fills a fresh AttachmentRecord, checks the total length against a configurable limit, then
 * builds a send presenter and a save presenter that share that record and triggers onSendClicked.
 */
package com.lansabex.mms.ui.mailcompose;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.ui.AppToast;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.ObfuscatedStringTable;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.ConfigSyncer;
import app.ui.SettingsStore3;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.AttachmentRecord;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;

public final class MailSendQuickReplyLogic {
    /**
     * Walks the listener's list once and keys every copy by label: source 0 becomes source 1, and
     * only when sendToAllRecipients are sources 1, 2 and 3 kept too. For example, [A src0, A src1,
     * B src2] with sendToAll yields [A(1), B(2)], because A's source-1 entry finds A already in
     * hashSet. The originals are never modified, since each kept entry is a copyFrom clone with
     * its source set explicitly.
     */
    public static ArrayList<EmailAddressInfo> buildQuickReplyRecipients(MailSendQuickReply mailSendQuickReply) {
        ArrayList<EmailAddressInfo> arrayList = new ArrayList<>();
        // The config value is compared case-insensitively with the decoded string; a null config
        // value simply makes zEquals false.
        String configValue = IConfigApp.getInstance()
                .getString(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.value() ^ 0x6b4a)));
        // decode the value the config entry is compared against
        short key = (short) (RandomSource.value() ^ 0xfffff705);
        short step = (short) (RandomSource.value() ^ 0xffffba21);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        // Each code point is shifted in the Codec's domain by (index * step XOR key), so the same
        // character decodes differently at each position.
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[count] = codec.encode((count * step ^ key) + codec.decode(c));
            count++;
        }
        // zEquals is one of the two conditions, with isSendBlocked, that allow the config-driven
        // recipient to be checked and appended.
        boolean zEquals = new String(chars, 0, count).equalsIgnoreCase(configValue);
        // A null quick reply logs at level 3 and returns the empty list instead of throwing.
        if (mailSendQuickReply == null) {
            String tag = MDApp.GLOBAL_TAG;
            short key2 = (short) (RandomSource3.value() ^ 0x64a0);
            short offset2 = (short) (RandomSource3.value() ^ 0x6ede);
            int[] chars2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int count2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                chars2[count2] = codec.encode(codec.decode(c) - (key2 + count2) - offset2);
                count2++;
            }
            IMDLog.push(tag, new String(chars2, 0, count2), 3);
            return arrayList;
        }
        // A null listener skips the copy loop, but the config-driven recipient below may still be
        // appended.
        MailSendQuickReply.MailSendQuickReplyListener replyListener = mailSendQuickReply.mQuickReplyListener;
        // decode the config key of the extra recipient
        short key3 = (short) (MersenneRandom.value() ^ 0x6cf);
        short step3 = (short) (MersenneRandom.value() ^ 0x2dfe);
        int[] chars3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int count3 = 0;
        while (stream3.hasNext()) {
            int c = stream3.next();
            Codec codec = Codec.of(c);
            int base = codec.decode(c);
            // Because + binds tighter than ^, the shift is TABLE[i] ^ (2*key3 + i*step3); at i = 0
            // it is TABLE[0] ^ (2*key3), and the table index wraps with the modulo.
            chars3[count3] = codec.encode((DecodeTable.TABLE[count3 % DecodeTable.TABLE.length] ^ key3 + key3 + count3 * step3) + base);
            count3++;
        }
        String extraRecipientKey = new String(chars3, 0, count3);
        // Records whether the config-driven recipient already appears among the listener's labels,
        // so it is not added twice.
        boolean zContains = false;
        if (replyListener != null) {
            try {
                // A null list, or a null label reaching label.equals, throws a
                // NullPointerException that the catch turns into a log entry, keeping whatever was
                // added so far.
                ArrayList<EmailAddressInfo> recipientList = mailSendQuickReply.mQuickReplyListener.getRecipientList();
                // hashSet holds labels added as source 1 (from sources 0 and 1) and also blocks
                // source 2; hashSet2 and hashSet3 only dedupe sources 2 and 3.
                HashSet hashSet = new HashSet<>();
                HashSet hashSet2 = new HashSet<>();
                HashSet hashSet3 = new HashSet<>();
                // If the table lookup returns null, strDecodeString keeps its initial value and
                // the source-1 match below compares against it.
                ObfuscatedStringTable obfuscatedStringTable = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch2(540795, MDApp.getAppContext());
                String strDecodeString = "";
                if (obfuscatedStringTable != null) {
                    String lookupKey = DocFileUtils.decode("", (short) (RuntimeState.value() ^ 0xffffa848));
                    strDecodeString = (String) obfuscatedStringTable.dispatch(334781, lookupKey);
                }
                zContains = false;
                for (int i = 0; i < recipientList.size(); i++) {
                    String label = recipientList.get(i).getLabel();
                    if (recipientList.get(i).getSource() == 0 && !hashSet.contains(label)) {
                        EmailAddressInfo emailAddressInfo = new EmailAddressInfo();
                        emailAddressInfo.copyFrom(recipientList.get(i));
                        emailAddressInfo.setSource(1);
                        arrayList.add(emailAddressInfo);
                        hashSet.add(emailAddressInfo.getLabel());
                    }
                    // This branch is not deduplicated, so each matching source-1 entry adds its
                    // own source-0 copy.
                    if (recipientList.get(i).getSource() == 1 && label.equals(strDecodeString)) {
                        EmailAddressInfo emailAddressInfo2 = new EmailAddressInfo();
                        emailAddressInfo2.copyFrom(recipientList.get(i));
                        emailAddressInfo2.setSource(0);
                        arrayList.add(emailAddressInfo2);
                    }
                    if (mailSendQuickReply.sendToAllRecipients) {
                        if (recipientList.get(i).getSource() == 1 && !hashSet.contains(label)) {
                            EmailAddressInfo emailAddressInfo3 = new EmailAddressInfo();
                            emailAddressInfo3.copyFrom(recipientList.get(i));
                            emailAddressInfo3.setSource(1);
                            arrayList.add(emailAddressInfo3);
                            hashSet.add(emailAddressInfo3.getLabel());
                        }
                        // A label already added from sources 0 or 1 is skipped here, so one
                        // address listed in two fields is added only once.
                        if (recipientList.get(i).getSource() == 2 && !hashSet2.contains(label) && !hashSet.contains(label)) {
                            EmailAddressInfo emailAddressInfo4 = new EmailAddressInfo();
                            emailAddressInfo4.copyFrom(recipientList.get(i));
                            emailAddressInfo4.setSource(2);
                            arrayList.add(emailAddressInfo4);
                            hashSet2.add(emailAddressInfo4.getLabel());
                        }
                        if (recipientList.get(i).getSource() == 3 && !hashSet3.contains(label)) {
                            EmailAddressInfo emailAddressInfo5 = new EmailAddressInfo();
                            emailAddressInfo5.copyFrom(recipientList.get(i));
                            emailAddressInfo5.setSource(3);
                            arrayList.add(emailAddressInfo5);
                            hashSet3.add(emailAddressInfo5.getLabel());
                        }
                    }
                    // zContains is overwritten on each iteration, so after the loop it reflects
                    // only the last entry compared.
                    if (zEquals && mailSendQuickReply.isSendBlocked()) {
                        zContains = label.equals(IConfigApp.getInstance().getString(extraRecipientKey));
                    }
                }
            } catch (NullPointerException e) {
                // Logged at level 5; zContains keeps the last value it was given before the
                // exception.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        ObfuscatedStrings3.safeDecodeWithSeed("",
                        (short) (SplitMixGenerator.value() ^ 0xfffffe60)), 5);
            }
        }
        // The appended entry is synthetic: source 3, and both label and domain set to the config
        // value under extraRecipientKey.
        if (zEquals && mailSendQuickReply.isSendBlocked() && !zContains) {
            EmailAddressInfo emailAddressInfo6 = new EmailAddressInfo();
            emailAddressInfo6.setSource(3);
            emailAddressInfo6.setLabel(IConfigApp.getInstance().getString(extraRecipientKey));
            emailAddressInfo6.setDomain(IConfigApp.getInstance().getString(extraRecipientKey));
            arrayList.add(emailAddressInfo6);
        }
        return arrayList;
    }

    /**
     * The record is replaced before the listener check, so a call with no listener still discards
     * the previous mMailInfo. The method then logs and builds no presenters.
     */
    public static void initQuickReply(MailSendQuickReply mailSendQuickReply) {
        mailSendQuickReply.mMailInfo = new AttachmentRecord();
        if (mailSendQuickReply.mQuickReplyListener == null) {
            String tag = MDApp.GLOBAL_TAG;
            short offset = (short) (SeedGenerator.value() ^ 0x5921);
            short step = (short) (SeedGenerator.value() ^ 0x5e4);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[count] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ count * step + offset));
                count++;
            }
            IMDLog.push(tag, new String(chars, 0, count), 4);
            return;
        }
        // The listener's mail info is handed to the new record through dispatch code 424916 before
        // any of the record's fields are read.
        mailSendQuickReply.mMailInfo.dispatch(424916, mailSendQuickReply.mQuickReplyListener.getMailInfo());
        // shouldShowNoSendGuide chooses which of two decoded strings becomes the sortKey.
        mailSendQuickReply.mMailInfo.sortKey = mailSendQuickReply.shouldShowNoSendGuide()
                ? ReflectionStrings.decode("", (short) (RandomSource.value() ^ 0xffff9167), (short) (RandomSource.value() ^ 0xffffa3ab))
                : BundleParser.decodeText("", (short) (RandomSource2.value() ^ 0xffffb955), (short) (RandomSource2.value() ^ 0xffffba08));
        AttachmentRecord mailInfo = mailSendQuickReply.mMailInfo;
        short key2 = (short) (SplitMixGenerator.value() ^ 0xffffb489);
        short offset2 = (short) (SplitMixGenerator.value() ^ 0xffffc52f);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int c = stream2.next();
            Codec codec = Codec.of(c);
            // Each code point is shifted up by key2 + index + offset2.
            chars2[count2] = codec.encode(key2 + count2 + codec.decode(c) + offset2);
            count2++;
        }
        mailInfo.groupKey = new String(chars2, 0, count2);
        IConfigApp instance = IConfigApp.getInstance();
        // decode the config key of the size limit
        short key3 = (short) (RandomSource2.value() ^ 0xffffdf12);
        int[] chars3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int count3 = 0;
        while (stream3.hasNext()) {
            int c = stream3.next();
            Codec codec = Codec.of(c);
            // Each code point is shifted down by (key3 XOR index).
            chars3[count3] = codec.encode(codec.decode(c) - (key3 ^ count3));
            count3++;
        }
        String value = instance.getValue(new String(chars3, 0, count3));
        // 5 MB unless configured otherwise
        long maxSize = 5242880L;
        // A null or empty value keeps the default. A non-numeric value logs at level 5 and keeps
        // it. A negative number is accepted and makes every message exceed the limit.
        if (value != null && !value.equals("")) {
            try {
                maxSize = Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                IMDLog.push(MDApp.GLOBAL_TAG,
                        ObfuscatedStrings3.decodeWithSeed("",
                        (short) (MersenneRandom.value() ^ 0x7ab5)), 5);
            }
        }
        long length;
        // The extra length is taken from expiresAt when it is non-empty, otherwise from
        // colorValue, otherwise 0; these are character counts, not bytes.
        if (mailSendQuickReply.mMailInfo.expiresAt != null && !mailSendQuickReply.mMailInfo.expiresAt.isEmpty()) {
            length = mailSendQuickReply.mMailInfo.expiresAt.length();
        } else if (mailSendQuickReply.mMailInfo.colorValue == null || mailSendQuickReply.mMailInfo.colorValue.isEmpty()) {
            length = 0L;
        } else {
            length = mailSendQuickReply.mMailInfo.colorValue.length();
        }
        // For example, 5,000,000 editor chars plus 300,000 gives 5,300,000, which exceeds
        // 5,242,880, so the toast shows about 5.05 against 5.00 MB.
        long length2 = mailSendQuickReply.mEditor.getText().toString().length() + length;
        if (maxSize < length2) {
            ((AppToast) AppToast.invoke(77260, mailSendQuickReply.getActivity(),
                    mailSendQuickReply.getResources()
                    .getString(R.string.mail_write_quick_reply_over_max_size, Double.valueOf(length2 / 1024.0 / 1024.0),
                    Double.valueOf(maxSize / 1024.0 / 1024.0)), 0)).show();
            // Returning here leaves mMailSendPresenter and mMailSaveMessagePresenter as they were,
            // and no send is triggered.
            return;
        }
        // The id is prefix + decoded infix + current millis, so two calls within the same
        // millisecond produce the same id.
        String str = SettingsStore3.getInstance().getIdPrefix(mailSendQuickReply.getContext())
                + DecodeTable.decodeString("", (short) (RandomSource3.value() ^ 0x63db))
                + String.valueOf(System.currentTimeMillis());
        AttachmentRecord contentRecord2 = mailSendQuickReply.mMailInfo;
        int addressCount = mailSendQuickReply.mQuickReplyListener.getAddressCount();
        boolean zIsReplyEnabled = mailSendQuickReply.mQuickReplyListener.isReplyEnabled();
        long accountId = SettingsStore3.getInstance().getAccountId(mailSendQuickReply.getContext());
        short key4 = (short) (MersenneRandom.value() ^ 0x1fc6);
        int[] chars4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int count4 = 0;
        while (stream4.hasNext()) {
            int c = stream4.next();
            Codec codec = Codec.of(c);
            // Each code point is shifted down by 2*key4 + index.
            chars4[count4] = codec.encode(codec.decode(c) - (key4 + key4 + count4));
            count4++;
        }
        String presenterKey = new String(chars4, 0, count4);
        // The send presenter receives the same maxSize used for the check above, so both apply one
        // limit.
        mailSendQuickReply.mMailSendPresenter = new MailWriteSendPresenter<>(contentRecord2, presenterKey, str, addressCount, false, false, false, false, false, maxSize, zIsReplyEnabled, accountId);
        mailSendQuickReply.mMailSendPresenter.attachView(mailSendQuickReply);
        // mOriginalText is a snapshot taken right after the presenter has been attached to this
        // view.
        mailSendQuickReply.mOriginalText = mailSendQuickReply.mMailSendPresenter.buildRecipientString(false, null);
        // The save presenter shares the same mMailInfo record and presenterKey; the account id and
        // listener values are read again rather than reused.
        mailSendQuickReply.mMailSaveMessagePresenter = new MailWriteSaveMessagePresenter<>(mailSendQuickReply.mMailInfo, SettingsStore3.getInstance().getAccountId(mailSendQuickReply.getContext()), false, presenterKey, false,
                mailSendQuickReply.mQuickReplyListener.getAddressCount(), mailSendQuickReply.mQuickReplyListener.isReplyEnabled(), false, maxSize);
        mailSendQuickReply.mMailSaveMessagePresenter.attachView(mailSendQuickReply);
        if (mailSendQuickReply.mEnableFooter) {
            mailSendQuickReply.moveDraftFields(mailSendQuickReply.mMailInfo);
        }
        // The send starts only after both presenters exist and are attached.
        mailSendQuickReply.onSendClicked();
    }
}
