/*
 * Turns the result Messages of mail send, save-for-sending, temporary-save and address-check
 * requests into view updates, retries, dialogs and local cleanup for a compose screen. The
 * uiHandlerListener callbacks are the entry points: onAddressMessage fills a BlockMailInfo and
 * shows the blocked dialog, onSendMessage routes by msg.what (43, 94 or 145, 143) into the
 * drive-missing dialog, retry, failure and completion handlers, and onSaveMessage starts the real
 * send once saving succeeds. These handlers share presenter state such as pendingSend, sending,
 * blockMailInfo, hasOtherAddress and the tags list of originalMail. The completion paths post
 * address saving and local record removal to the MDApp worker, and delete the stored mail row
 * through a ContentResolver that they fetch by reflection from the application context. The static
 * access* methods let code outside the class reach the private handlers.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSendView;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.BundleHelper;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.ContentModel;
import app.ui.AttachmentRecord;
import app.ui.CryptoUtils;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.DocFileUtils;
import app.ui.IoUtils;
import shared.KeyFormatter;
import app.ui.KnoxToast;
import app.ui.MailConstants3;
import app.ui.MailInfo;
import app.ui.MailStore;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.ObfuscatedStrings3;
import app.ui.PageManager;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SyncManager;
import app.ui.SystemCheckUtils;

/**
 * This class represents a Presenter in MVP pattern.
 *
 * @param <V> View
 */
public class MailWriteSendPresenter<V extends MailWriteSendView>
    extends MailWriteSendBasePresenter<V> {

  /**
   * Every argument goes to the superclass; senderKey and originalMail are then stored again here.
   * Field initializers run after super() returns and before this body, so uiHandlerListener
   * already holds the anonymous listener when it is copied into uiListener.
   */
  public MailWriteSendPresenter(AttachmentRecord originalMail,
      String accountKey, String senderKey, int presenterMode,
      boolean isReply, boolean isReplyAll, boolean isForward,
      boolean isSaveSentMail, boolean fromMailSend, long mailSeq,
      boolean encrypted, long attachedGroupId) {
    super(accountKey, isReply, isReplyAll, isForward, isSaveSentMail,
      fromMailSend, mailSeq, encrypted, attachedGroupId, senderKey,
      originalMail, presenterMode);
    this.senderKey = senderKey;
    this.originalMail = originalMail;
    this.uiListener = uiHandlerListener;
  }

  /**
   * Copies only attachments, mailType, accountInfo, senderName and subject from the argument into
   * this presenter's own BlockMailInfo, which is created the first time it is needed. Fields such
   * as note and body keep whatever they held before. The argument itself is not stored, and a null
   * argument throws on the first field read.
   */
  @Override
  public void setBlockMailInfo(BlockMailInfo blockMailInfo) {
    if (this.blockMailInfo == null) {
      this.blockMailInfo = new BlockMailInfo();
    }
    this.blockMailInfo.attachments = blockMailInfo.attachments;
    this.blockMailInfo.mailType = blockMailInfo.mailType;
    this.blockMailInfo.accountInfo = blockMailInfo.accountInfo;
    this.blockMailInfo.senderName = blockMailInfo.senderName;
    this.blockMailInfo.subject = blockMailInfo.subject;
  }

  /**
   * Public handler callbacks. Each one reads its result codes from msg.getData() and casts the
   * presenter's view to V before every view call.
   */
  public ListenerForUIHandler uiHandlerListener = new ListenerForUIHandler() {

    @Override
    public void onAddressMessage(Message msg) {
      // Only what == 219 is handled; any other message code falls through and does nothing.
      switch (msg.what) {
      case 219:
        Bundle bundle = msg.getData();
        // s and s1 come from the SlotStore seed XOR fixed masks. Because ^ binds more loosely than
        // + and *, the loop computes offset - (SHIFT_TABLE[i mod length] ^ (i * s1 + s)) for each
        // character, so the table entry is XORed with the whole sum.
        short s = (short) (SlotStore.loadSeed32() ^ 0x67f7);
        short s1 = (short) (SlotStore.loadSeed32() ^ 0x6e4b);
        int[] cArr = new int["".length()];
        CharStream cr = new CharStream("");
        int i = 0;
        while (cr.hasNext()) {
          int c = cr.nextChar();
          Codec codec = Codec.codecFor(c);
          cArr[i] = codec.decode(codec.offsetOf(c)
              - (BundleHelper.SHIFT_TABLE[i % BundleHelper.SHIFT_TABLE.length] ^ i * s1 + s));
          i++;
        }
        // Bundle.getInt returns 0 when the key is missing, so a bundle without this entry is
        // handled as success and goes to the else branch.
        int result = bundle.getInt(new String(cArr, 0, i));
        // Both -1 and every other nonzero value show the same network-error toast and put the view
        // back into its sending state. Only 0 goes on to build the block information.
        if (result == -1) {
          KnoxToast.makeTextFromResource(
              MDAppEX.getAppContext(),
              R.string.mail_write_send_block_approval_network_error,
              0).show();
          ((V) view).showSendingState();
        } else if (result != 0) {
          KnoxToast.makeTextFromResource(
              MDAppEX.getAppContext(),
              R.string.mail_write_send_block_approval_network_error,
              0).show();
          ((V) view).showSendingState();
        } else {
          // blockMailInfo is created here if no earlier call or setBlockMailInfo has created it.
          if (blockMailInfo == null) {
            blockMailInfo = new BlockMailInfo();
          }
          // Each field is copied from the address-list request. Null strings become "", except
          // mailType, which falls back to a computed string. attachments and subject are copied as
          // they are and may stay null.
          blockMailInfo.mailType = getAddressListRequest().localPath != null ? getAddressListRequest().localPath
              : ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x6fb3),
                  (short) (SeedGenerator.nextInt() ^ 0x246b));
          blockMailInfo.senderName = getAddressListRequest().revisionTag != null ? getAddressListRequest().revisionTag : "";
          blockMailInfo.note = getAddressListRequest().groupName != null ? getAddressListRequest().groupName : "";
          blockMailInfo.body = getAddressListRequest().localeCode != null ? getAddressListRequest().localeCode : "";
          blockMailInfo.attachments = getAddressListRequest().fullText;
          blockMailInfo.subject = getAddressListRequest().footerText;
          // A fresh ContentModel each time, so sender text from an earlier blocked result cannot
          // carry over into this dialog.
          blockMailInfo.accountInfo = new ContentModel();

          // A non-empty tagLabel, groupName or localeCode each lead to the same
          // updateBlockMailSender call. The order of the checks only decides which test passes
          // first. That call needs accountInfo, which the line above sets.
          if (getAddressListRequest().tagLabel != null && !getAddressListRequest().tagLabel.equals("")) {
            updateBlockMailSender();
          } else if (getAddressListRequest().groupName != null && !getAddressListRequest().groupName.equals("")) {
            updateBlockMailSender();
          } else if (getAddressListRequest().localeCode != null && !getAddressListRequest().localeCode.equals("")) {
            updateBlockMailSender();
          } else {
            // No sender data is present, so both sender lines are blanked. A toast is added only
            // when mailType equals the string built below. The blocked dialog is shown in either
            // case.
            blockMailInfo.accountInfo.primaryText = "";
            blockMailInfo.accountInfo.secondaryText = "";

            String mailType = blockMailInfo.mailType;
            // Per character the value is s3 + i2 + offset - s4. For example, with s3 = 10 and s4 =
            // 4, the character at index 2 becomes offset + 8.
            short s3 = (short) (RandomSource.probeIntSize() ^ 0xffffc606);
            short s4 = (short) (RandomSource.probeIntSize() ^ 0xffffa924);
            int[] cArr2 = new int["".length()];
            CharStream cr2 = new CharStream("");
            int i2 = 0;
            while (cr2.hasNext()) {
              int c = cr2.nextChar();
              Codec codec = Codec.codecFor(c);
              cArr2[i2] = codec.decode(s3 + i2 + codec.offsetOf(c) - s4);
              i2++;
            }
            if (mailType.equals(new String(cArr2, 0, i2))) {
              KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.mail_write_send_block_no_have_approval,
                  0).show();
            }
          }
          ((V) view).showBlockedDialog(blockMailInfo);
        }
        break;
      }

    }

    // msg.what selects the flow: 43 is save-for-sending, 94 and 145 share one path, and 143 has
    // its own. Every path reads an error code and a result code from the same bundle keys, built
    // at the top of this method.
    @Override
    public void onSendMessage(Message msg) {

      final int processResult = msg.what;
      // HH_KEY is built per character as (SHIFT_TABLE[i mod length] ^ (s + s + i * s1)) + offset.
      // The table entry is XORed with the full sum because ^ binds more loosely than +.
      short s = (short) (SplitMixGenerator.nextInt() ^ 0xffff96a1);
      short s1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd0a);
      int[] cArr = new int["".length()];
      CharStream cr = new CharStream("");
      int i = 0;
      while (cr.hasNext()) {
        int c = cr.nextChar();
        Codec codec = Codec.codecFor(c);
        int offset = codec.offsetOf(c);
        cArr[i] = codec.decode((BundleHelper.SHIFT_TABLE[i % BundleHelper.SHIFT_TABLE.length] ^ s + s + i * s1) + offset);
        i++;
      }
      String HH_KEY = new String(cArr, 0, i);
      // I_KEY names the error code and HH_KEY the result code. The three branches below read both
      // keys in the same way.
      String I_KEY = DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x4ccc));

      // -1 is checked before the drive-missing dialog, so an errCode of -1 on this path never
      // reaches showDriveMissingDialog.
      if (processResult == 43) {
        int errCode = msg.getData().getInt(I_KEY);
        int resultCode = msg.getData().getInt(HH_KEY);

        // Flight Mode..
        if (errCode == -1) {
          // Marks a send as pending and sets sending before handing originalMail back to the view
          // through applyMailInfo. The method then returns without saving to the outbox.
          pendingSend = true;
          ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);
          ((KnoxToast) KnoxToast.dispatch(77260, ((V) view).getAppContext(),
              ((V) view).getStringRes(R.string.flight_mode_can_not_mail_send_1_line), 1))
                  .show();
          sending = true;
          ((V) view).applyMailInfo((Integer) SyncManager.getInstance().dispatch(386286), false, originalMail);
          return;
        }

        // Drive missing → show dialog and block send
        if (showDriveMissingDialog(msg, errCode)) {
          return;
        }

        // Any other nonzero error goes to handleSaveForSendResult, and 0 means the save worked, so
        // the mail is moved to the outbox.
        if (errCode != 0) {
          handleSaveForSendResult(msg, errCode, resultCode);
        } else {
          saveToOutbox();
        }
      } else if (processResult == 94 || processResult == 145) {
        int errCode = msg.getData().getInt(I_KEY);
        int resultCode = msg.getData().getInt(HH_KEY);

        // Logs the error code at priority 3 before any branching, so every result on this path is
        // recorded.
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithOffset("",
            (short) (RuntimeState.initCachedValue() ^ 0xffffc81b))).append(errCode).toString(), 3);

        // Flight Mode..
        if (errCode == -1) {
          // Unlike the 43 path, flight mode here calls saveToOutbox right away after the toast,
          // instead of handing the mail back through applyMailInfo.
          pendingSend = true;
          ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);
          KnoxToast.makeTextFromResource(((V) view).getAppContext(),
              R.string.flight_mode_can_not_mail_send_1_line, 1).show();
          MailWriteSendPresenter.this.saveToOutbox();
          return;
        }

        // Drive missing → show dialog and block send
        if (showDriveMissingDialog(msg, errCode)) {
          return;
        }

        // Nonzero errors go to the retry logic, and 0 goes to handleSaveResult, which finishes the
        // save and deletes the stored row.
        if (errCode != 0) {
          handleSendRetry(msg, errCode, resultCode);
        } else {
          handleSaveResult(msg);
        }
      } else if (processResult == 143) {
        int errCode = msg.getData().getInt(I_KEY);
        int resultCode = msg.getData().getInt(HH_KEY);

        // On this path a network error shows only the temp-box failure toast. pendingSend and
        // sending are left as they are.
        if (errCode == -1) {
          ((V) view).setFocusTarget(R.string.mail_write_save_to_outbox);
          KnoxToast.makeTextFromResource(((V) view).getAppContext(),
              R.string.mail_write_save_to_tmpbox_failed_network_error, 1).show();
          return;
        }

        // Drive missing → show dialog and block send
        if (showDriveMissingDialog(msg, errCode)) {
          return;
        }

        // Nonzero errors go to handleSendFailure, which resends only while the result code is
        // below 3. 0 finishes through showErrorCode3009.
        if (errCode != 0) {
          handleSendFailure(msg, errCode, resultCode);
        } else {
          showErrorCode3009();
        }
      }

    }

    // The error code is read under a key built from SplitMixGenerator. A missing key reads as 0
    // and counts as success.
    @Override
    public void onSaveMessage(Message msg) {
      int errCode = msg.getData().getInt(ObfuscatedStrings3.decodeWithMask("",
          (short) (SplitMixGenerator.nextInt() ^ 0xffffac0b)));
      // save success
      if (errCode == 0) {
        // Scans every address and sets hasOtherAddress at the first one whose type equals the
        // computed string. A key missing from addressTypes gives null, and String.equals(null) is
        // false. This loop only ever sets the flag to true and never clears it.
        for (String key : addressCheckRequest.addressList) {
          String value = addressCheckRequest.addressTypes.get(key);
          if (BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffff9c9e),
              (short) (RuntimeState.initCachedValue() ^ 0xfffff183)).equals(value)) {
            hasOtherAddress = true;
            break;
          }
        }
        ((V) view).sendMail(hasOtherAddress, hasSelfAddress, addressCheckRequest.addressTypes);
        // Logs a fixed message at priority 3 once sendMail has been called. Per character the
        // value is offset - (s1 + i) - s2.
        String tag = MDAppEX.GLOBAL_TAG;
        short s1 = (short) (SlotStore.loadSeed32() ^ 0x4c6b);
        short s2 = (short) (SlotStore.loadSeed32() ^ 0x98d);
        int[] cArr = new int["".length()];
        CharStream cr = new CharStream("");
        int i = 0;
        while (cr.hasNext()) {
          int c = cr.nextChar();
          Codec codec = Codec.codecFor(c);
          cArr[i] = codec.decode(codec.offsetOf(c) - (s1 + i) - s2);
          i++;
        }
        IMDLog.push(tag, new String(cArr, 0, i), 3);
        // save failed with network error of client
      } else if (errCode == -1) {
        KnoxToast.makeTextFromResource(((V) view).getAppContext(), R.string.network_error_message, 0)
            .show();
        ((V) view).hideProgress2();
        // save failed
      } else {
        // Other codes go to MDAppEX.handleError with category 3 and the request's detailCode. When
        // addressCheckRequest is null, nothing happens and the progress indicator stays visible.
        if (addressCheckRequest != null) {
          MDAppEX.handleError(3, errCode, addressCheckRequest.detailCode);
          ((V) view).hideProgress2();
        }
      }
    }

  };

  /*--------------------------------------------*
   * Mail Send/Save
   *--------------------------------------------*/
  /**
   * Shows the drive missing dialog listing the matching recipients.
   * Returns true if the error was handled here (status 3300).
   */
  private boolean showDriveMissingDialog(final Message msg, int errCode) {
    // Acts only on a nonzero error when the send request's maxLevel is 3300. The callers in
    // onSendMessage return on -1 first, so they reach this with other nonzero codes only.
    if (errCode != 0 && getSendRequest() != null
        && getSendRequest().maxLevel == 3300) {
      // The list is never null. It may be empty when the send request has no rankValue or
      // originalMail has no tags.
      final ArrayList<MailInfo> matchingMissingEntries = findMatchingRecipients();
      // Debug log: matching entries count
      String tag = MDApp.GLOBAL_TAG;
      // Builds the log label with (s1 ^ i1) + offset per character. The match count is appended to
      // it and logged at priority 4.
      short s1 = (short) (RandomSource3.nextInt3() ^ 0x4a33);
      int[] cArr = new int["".length()];
      CharStream cr = new CharStream("");
      int i1 = 0;
      while (cr.hasNext()) {
        int c = cr.nextChar();
        Codec codec = Codec.codecFor(c);
        cArr[i1] = codec.decode((s1 ^ i1) + codec.offsetOf(c));
        i1++;
      }
      String countLabel = new String(cArr, 0, i1);
      IMDLog.push(tag, new StringBuilder(countLabel).append(matchingMissingEntries.size()).toString(), 4);

      ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);
      ((V) view).setFocusTarget(R.string.mail_write_save_to_tmpbox);
      // With no matching entries there is nothing to remove, so a plain confirm dialog shows
      // rankValue as it is. The method still returns true, so the send stays blocked.
      if (matchingMissingEntries.isEmpty()) {
        ((V) view).showConfirmDialog(
            ((V) view).getStringRes(R.string.brity_drive_send_missing_title),
            getSendRequest().rankValue, false);
        return true;
      }

      // Builds one line per matching entry, each a fixed prefix followed by parentId, with '\n'
      // only between lines. Two matches with parentIds A and B give prefix+A, newline, prefix+B.
      final StringBuilder msgBuilder = new StringBuilder();
      for (int i = 0; i < matchingMissingEntries.size(); i++) {
        if (i > 0) {
          msgBuilder.append('\n');
        }
        msgBuilder.append(BundleHelper.partial("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa810)));
        msgBuilder.append(matchingMissingEntries.get(i).parentId);
      }
      Context ctx = ((V) view).getAppContext();
      // The bottom sheet needs a FragmentActivity's fragment manager. Any other context falls back
      // to the same plain confirm dialog used for an empty list.
      if (!(ctx instanceof FragmentActivity)) {
        ((V) view).showConfirmDialog(
            ((V) view).getStringRes(R.string.brity_drive_send_missing_title),
            getSendRequest().rankValue, false);
        return true;
      }

      // The dispatch codes set the title, the body that holds the recipient lines, a cancel button
      // with no listener, and the send button below.
      MessageBottomSheetFragment dialog = SettingItemDialog.newDialog(DialogType.CONFIRM, DialogStyle.NORMAL);
      dialog.dispatch(96774, ((V) view).getStringRes(R.string.brity_drive_send_missing_alert_title));
      dialog.dispatch(528105, ((V) view).getStringRes(R.string.brity_drive_send_missing_confirm, msgBuilder.toString()));
      dialog.dispatch(231958, R.string.softkey_cancel, null);
      // msg.what is copied into a final local because the click listener runs later, after the
      // handler has returned and the Message may have been recycled.
      final int savedWhat = msg.what;
      dialog.dispatch(174024, R.string.mail_write_send, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface di, int which) {
          // On confirm, the matched entries are removed from originalMail.tags before
          // updateSaveStatus replays the step for the saved code. A later drive-missing check
          // therefore no longer finds them. Cancel changes nothing.
          originalMail.tags.removeAll(matchingMissingEntries);
          updateSaveStatus(savedWhat);
        }
      });
      dialog.show(((FragmentActivity) ctx)
          .getSupportFragmentManager(),
          ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x2782)));
      // Returning true in every dialog case stops the caller from also running its error or
      // success handling.
      return true;
    }
    return false;
  }

  /**
   * Returns true only when the entry is valid, has a non-empty parentId, and -
   * when {@code requireDrive} is {@code true} - its flag lookup returns true.
   */
  public static boolean isValidRecipient(MailInfo info, boolean requireDrive) {
    // The checks short-circuit from left to right, so parentId is never read from a null entry and
    // the flag lookup runs only when requireDrive is true. A null result from that lookup would
    // throw when unboxed to boolean.
    return info != null
        && info.parentId != null
        && info.parentId.length() > 0
        && (!requireDrive || (Boolean) info.dispatch(392721));
  }

  /**
   * Collect entries of the original mail's tags whose parentId appears in {@code recipientText}.
   * When {@code requireDrive} is {@code true} only flagged entries are considered
   * (primary pass); when {@code false} the flag is ignored (fallback).
   */
  private void collectMatchingRecipients(String recipientText, boolean requireDrive,
      ArrayList<MailInfo> matchingRecipients) {
    // Builds the separator with offset - (s ^ i) per character. String.split reads its argument as
    // a regular expression, not as literal text.
    short s = (short) (RandomSource2.nextInt2() ^ 0x6624);
    int[] cArr = new int["".length()];
    CharStream cr = new CharStream("");
    int i = 0;
    while (cr.hasNext()) {
      int c = cr.nextChar();
      Codec codec = Codec.codecFor(c);
      cArr[i] = codec.decode(codec.offsetOf(c)
          - (s ^ i));
      i++;
    }
    String jSSeparator = new String(cArr, 0, i);
    // Each piece is trimmed before it is compared, so spaces around the separator do not block a
    // match.
    String[] dartanianAddressList = recipientText.split(jSSeparator);

    // Tag entries are visited in list order, so matches are appended in the same order as
    // originalMail.tags.
    for (int ti = 0; ti < originalMail.tags.size(); ti++) {
      MailInfo info = originalMail.tags.get(ti);
      if (!isValidRecipient(info, requireDrive)) {
        continue;
      }

      // A piece matches when it equals parentId exactly. Only the first piece may also match by
      // suffix: with parentId "123", a first piece "abc123" matches, but the same text as the
      // second piece does not.
      for (int si = 0; si < dartanianAddressList.length; si++) {
        String dartaniTrimString = dartanianAddressList[si].trim();
        if (dartaniTrimString.equals(info.parentId)
            || (si == 0 && dartaniTrimString.endsWith(info.parentId))) {
          matchingRecipients.add(info);
          // break ends the scan for this entry, so the strict pass adds each entry at most once.
          break;
        }
      }
    }

    // Runs only if the strict pass found nothing. It then accepts any valid entry whose parentId
    // occurs anywhere in the raw text, which is looser and can match across separators. The list
    // is only ever appended to, never cleared.
    if (matchingRecipients.isEmpty()) {
      for (int ti = 0; ti < originalMail.tags.size(); ti++) {
        MailInfo info = originalMail.tags.get(ti);
        if (isValidRecipient(info, requireDrive)
            && recipientText.contains(info.parentId)) {
          matchingRecipients.add(info);
        }
      }
    }
  }

  /**
   * Find entries that match the send request's address text.
   * Tries the flagged pass first, then falls back to all valid entries.
   *
   * @return list of matching MailInfo entries (never null, may be empty)
   */
  private ArrayList<MailInfo> findMatchingRecipients() {
    // rankValue is the recipient text. When it, originalMail or its tags are null, the empty list
    // is returned. The second pass runs only when the flagged pass matched nothing, so the result
    // comes from one pass only.
    ArrayList<MailInfo> matchingRecipients = new ArrayList<MailInfo>();
    String rb = getSendRequest() == null ? null : getSendRequest().rankValue;
    if (rb != null && originalMail != null && originalMail.tags != null) {
      collectMatchingRecipients(rb, true, matchingRecipients);
      if (matchingRecipients.isEmpty()) {
        collectMatchingRecipients(rb, false, matchingRecipients);
      }
    }
    return matchingRecipients;
  }

  /**
   * errCode -6 logs zoneName, countryCode and maxLevel at priority 4. maxLevel -2 then goes to
   * MDAppEX.handleError with category 2, and any other level goes to handleAddressError.
   */
  private void handleSendFailure(Message msg, int errCode, int resultCode) {
    if (errCode == -6) {
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(DocFileUtils.decodeTitle("",
              (short) (SeedGenerator.nextInt() ^ 0x6f2c)))
                  .append(originalMail.zoneName).toString(),
          4);
      // Log label built per character as s3 + i2 + offset.
      short s3 = (short) (SeedGenerator.nextInt() ^ 0x4dfc);
      int[] cArr = new int["".length()];
      CharStream cr = new CharStream("");
      int i2 = 0;
      while (cr.hasNext()) {
        int c = cr.nextChar();
        Codec codec = Codec.codecFor(c);
        cArr[i2] = codec.decode(s3 + i2 + codec.offsetOf(c));
        i2++;
      }
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(new String(cArr, 0, i2)).append(originalMail.countryCode)
                  .toString(),
          4);
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(BundleParser.decodeChars("",
              (short) (SplitMixGenerator.nextInt() ^ 0xffffd461),
              (short) (SplitMixGenerator.nextInt() ^ 0xffffbbb1)))
                  .append(
                      getSendRequest().maxLevel)
                  .toString(),
          4);

      ((V) view).setFocusTarget(R.string.mail_write_save_to_tmpbox);

      if (getSendRequest().maxLevel == -2) {
        MDAppEX.handleError(2, errCode, getSendRequest().maxLevel);
      } else {
        handleAddressError(errCode);
      }
    } else {
      String t = SystemCheckUtils.decodeString("",
          (short) (RandomSource.probeIntSize() ^ 0xffffa98e),
          (short) (RandomSource.probeIntSize() ^ 0xffffac7b));
      // resultCode sets a limit: values below 3 resend, but only when msg.what is 143, the only
      // code this file passes in. Any other code does nothing. 3 or above stops resending and
      // reports through handleAddressError. For example, 2 resends and 3 reports the error.
      if (resultCode < 3) {
        if (msg.what == 143) {
          IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(t).append(resultCode).toString(), 4);
          // The resend uses the mode value from SyncManager code 296149 and the presenter's
          // current mail fields and flags, so it repeats the last request.
          sendOrSaveMail(
              (Integer) SyncManager.getInstance().dispatch(296149),
              originalMail, mailTag, blockMailInfo, mailBoxName, withAttachment, includeOriginal, replyType, forwardTag, mailTag2,
              encrypted, saveSent, ((V) view).isOffline(),
              presenterMode);
        }
      } else {
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(CryptoUtils.decodeStringA("",
                (short) (RandomSource2.nextInt2() ^ 0x4cd6)))
                    .append(errCode)
                    .toString(),
            4);
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(t).append(resultCode).toString(), 4);

        short s4 = (short) (RuntimeState.initCachedValue() ^ 0xffffc0d8);
        int[] cArr = new int["".length()];
        CharStream cr = new CharStream("");
        int i2 = 0;
        while (cr.hasNext()) {
          int c = cr.nextChar();
          Codec codec = Codec.codecFor(c);
          // Per character the value is offset - (SHIFT_TABLE[i2 mod length] ^ (s4 + i2)).
          cArr[i2] = codec.decode(codec.offsetOf(c)
              - (BundleHelper.SHIFT_TABLE[i2 % BundleHelper.SHIFT_TABLE.length] ^ s4 + i2));
          i2++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(new String(cArr, 0, i2))
                    .append(getSendRequest().maxLevel)
                    .toString(),
            4);

        ((V) view).setFocusTarget(R.string.mail_write_save_to_tmpbox);

        handleAddressError(errCode);
      }
    }
  }

  /**
   * Handles nonzero errors for codes 94 and 145. Per character the label is offset - ((i2 * s1) ^
   * s), because * binds before ^.
   */
  private void handleSendRetry(Message msg, int errCode, int resultCode) {
    short s = (short) (SeedGenerator.nextInt() ^ 0x2de9);
    short s1 = (short) (SeedGenerator.nextInt() ^ 0x2235);
    int[] cArr = new int["".length()];
    CharStream cr = new CharStream("");
    int i2 = 0;
    while (cr.hasNext()) {
      int c = cr.nextChar();
      Codec codec = Codec.codecFor(c);
      cArr[i2] = codec.decode(codec.offsetOf(c) - (i2 * s1 ^ s));
      i2++;
    }
    String countryLabel = new String(cArr, 0, i2);
    String zoneLabel = CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0x266e));

    // errCode -6 gives up at once. pendingSend becomes true only for 94 and false for 145.
    // zoneName and countryCode are logged, then the focus target and handleSendResponse are
    // updated.
    if (errCode == -6) {
      if (msg.what == 94) {
        pendingSend = true;
      } else {
        pendingSend = false;
      }
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(zoneLabel)
                  .append(originalMail.zoneName)
                  .toString(),
          4);
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(countryLabel)
                  .append(originalMail.countryCode)
                  .toString(),
          4);
      showSaveStatus(msg);
      handleSendResponse(msg, errCode);
    } else {
      // resultCode below 3 retries. The mode is chosen from msg.what and encryption: 94 and
      // encrypted uses SyncManager code 122323, 94 and not encrypted uses 0, and 145 uses code
      // 57943.
      if (resultCode < 3) {
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(ReflectionStrings.decodeXor("",
                (short) (SeedGenerator.nextInt() ^ 0x5d88))).append(resultCode).toString(),
            4);

        sendOrSaveMail(
            (msg.what == 94
                ? isEncrypted() ? ((Integer) SyncManager.getInstance().dispatch(122323)).intValue() : 0
                : ((Integer) SyncManager.getInstance().dispatch(57943)).intValue()),
            originalMail, mailTag, blockMailInfo, mailBoxName, withAttachment, includeOriginal, replyType, forwardTag,
            mailTag2, encrypted, saveSent,
            ((V) view).isOffline(), presenterMode);
      } else {
        // 3 or above takes the same give-up steps as errCode -6.
        if (msg.what == 94) {
          pendingSend = true;
        } else {
          pendingSend = false;
        }
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(zoneLabel)
                    .append(originalMail.zoneName)
                    .toString(),
            4);
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(countryLabel)
                        .append(originalMail.countryCode)
                        .toString(),
            4);
        showSaveStatus(msg);
        handleSendResponse(msg, errCode);
      }
    }
  }

  /**
   * aa carries the result code from path 43. Per character the zone label is offset - (3 * s1 +
   * i2).
   */
  private void handleSaveForSendResult(Message msg, int errCode, int aa) {
    String countryLabel = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8491));
    short s1 = (short) (MersenneRandom.nextInt() ^ 0xfffff3eb);
    int[] cArr = new int["".length()];
    CharStream cr = new CharStream("");
    int i2 = 0;
    while (cr.hasNext()) {
      int c = cr.nextChar();
      Codec codec = Codec.codecFor(c);
      cArr[i2] = codec.decode(codec.offsetOf(c) - (s1 + s1 + s1 + i2));
      i2++;
    }
    String zoneLabel = new String(cArr, 0, i2);
    // errCode -6 marks the send as pending and logs the mail's zone and country. When maxLevel is
    // -2, the error is reported with category 2, sending is set and the mail goes back to the
    // view. Any other level goes to the one-argument handleSendFailure.
    if (errCode == -6) {
      pendingSend = true;
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(zoneLabel)
              .append(originalMail.zoneName)
              .toString(),
          4);
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(countryLabel)
                  .append(originalMail.countryCode)
                  .toString(),
          4);

      ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);

      if (getSendRequest().maxLevel == -2) {
        MDAppEX.handleError(2, errCode, getSendRequest().maxLevel);

        sending = true;

        ((V) view).applyMailInfo((Integer) SyncManager.getInstance().dispatch(624492),
            false, originalMail);
      } else {
        handleSendFailure(errCode);
      }

    } else {
      // A result code below 3 retries. msg.what here is always 43 from onSendMessage, so the 143
      // guard only matters for calls made through the static accessor.
      if (aa < 3) {
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(ReflectionStrings.decodeXorSum("",
                (short) (RandomSource.probeIntSize() ^ 0xffff8d07),
                (short) (RandomSource.probeIntSize() ^ 0xffff9df6)))
                    .append(aa)
                    .toString(),
            4);

        if (msg.what != 143) {
          // The unencrypted mode is fetched even when the encrypted one is used. Encrypted mail
          // uses SyncManager code 321901.
          int intValue = (Integer) SyncManager.getInstance().dispatch(141637);
          sendOrSaveMail(
              isEncrypted() ? ((Integer) SyncManager.getInstance().dispatch(321901)).intValue() : intValue,
              originalMail, mailTag, blockMailInfo, mailBoxName, withAttachment, includeOriginal, replyType, forwardTag, mailTag2, encrypted,
              saveSent, ((V) view).isOffline(), presenterMode);
        }

      } else {
        // 3 or above takes the same give-up steps as the -6 case, minus the maxLevel -2 branch.
        pendingSend = true;
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(zoneLabel)
                .append(originalMail.zoneName)
                .toString(),
            4);
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(countryLabel)
                .append(originalMail.countryCode)
                .toString(),
            4);

        ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);

        handleSendFailure(errCode);
      }
    }
  }

  /**
   * Deletes the temporary directory only when the view allows sending and a path is set. The save
   * paths post this call to the worker.
   */
  public void refreshIfReady() {
    if (((V) view).isSendEnabled() && tempDirPath != null) {
      deleteTempDir();
    }
  }

  /**
   * The superclass is cleaned up first, then the presenter drops its references to both listener
   * fields and to the view.
   */
  @Override
  public void destroy() {
    super.destroy();
    uiListener = null;
    uiHandlerListener = null;
    view = null;
  }

  /**
   * Replays a step after the drive-missing confirm, using the saved msg.what. 94 and 145 set the
   * priority from sendType, 143 resends with SyncManager code 450661, and any other code, such as
   * 43, sets the reply mode instead.
   */
  private void updateSaveStatus(int resultCode) {
    switch (resultCode) {
    case 94:
      ((V) view).showMessageRes(R.string.mail_write_save_for_sending);
      setPriority(sendType);
      break;
    case 145:
      ((V) view).showMessageRes(R.string.mail_write_save_to_tmpbox);
      setPriority(sendType);
      break;
    case 143:
      ((V) view).showMessageRes(R.string.mail_write_save_to_tmpbox);
      sendOrSaveMail(
          (Integer) SyncManager.getInstance().dispatch(450661),
          originalMail, mailTag, blockMailInfo, mailBoxName, withAttachment, includeOriginal, replyType, forwardTag, mailTag2, encrypted,
          saveSent, ((V) view).isOffline(), presenterMode);
      break;
    default:
      ((V) view).showMessageRes(R.string.mail_write_save_for_sending);
      setReplyMode(sendType);
      break;
    }
  }

  /**
   * Only 94 selects the save-for-sending target. Every other code, 145 and 143 included, selects
   * the temp-box target.
   */
  private void showSaveStatus(Message msg) {
    if (msg.what == 94) {
      ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);
    } else {
      ((V) view).setFocusTarget(R.string.mail_write_save_to_tmpbox);
    }
  }

  /**
   * Finishes a successful 94 or 145 result. Any Throwable, including failures from the reflection
   * calls, is passed on unchanged through sneakyThrow.
   */
  private void handleSaveResult(Message msg) {
    try {
      // pendingSend is cleared first, so it stays false even on the early return below.
      pendingSend = false;
      String lineText = getSendRequest().lineText;
      short s1 = (short) (SlotStore.loadSeed32() ^ 0x150d);
      int[] cArr = new int["".length()];
      CharStream cr = new CharStream("");
      int i1 = 0;
      while (cr.hasNext()) {
        int c = cr.nextChar();
        Codec codec = Codec.codecFor(c);
        int offset = codec.offsetOf(c);
        // Per character the value is (SHIFT_TABLE[i1 mod length] ^ (2 * s1 + i1)) + offset. A null
        // lineText throws at the equals call.
        cArr[i1] = codec.decode((BundleHelper.SHIFT_TABLE[i1 % BundleHelper.SHIFT_TABLE.length] ^ s1 + s1 + i1) + offset);
        i1++;
      }
      // When lineText matches and segments exist, each segment is handed to the view as a send
      // status. The method then returns without any deletion or worker tasks.
      if (lineText.equals(new String(cArr, 0, i1)) && getSendRequest().segments != null) {
        for (int i = 0; i < getSendRequest().segments.size(); i++) {
          ((V) view).setSendStatus(getSendRequest().segments.get(i));
        }
        ((V) view).getSendStatus();
        ((V) view).setAttachmentNames(getSendRequest().segments);
        showSaveStatus(msg);
        return;
      }
      // Five separate worker tasks follow. Only this first one catches its exceptions: it saves
      // the view's addresses when present and then removes the local record through
      // showErrorCode3010.
      MDApp.getRunnableWorker().execute(new Runnable() {
        @Override
        public void run() {
          try {
            if (((V) view).getEmailAddresses() != null) {
              MailStore db = ((MailStore) MailStore.dispatch(515111));
              db.saveAddresses(((V) view).getAppContext(), ((V) view).getEmailAddresses(), 1);
            }
            MailWriteSendPresenter.this.showErrorCode3010();
          } catch (Exception e) {
          }
        }
      });
      MDApp.getRunnableWorker().execute(new Runnable() {
        @Override
        public void run() {
          ((V) view).onSendCancelled();
        }
      });
      MDApp.getRunnableWorker().execute(new Runnable() {
        @Override
        public void run() {
          ((V) view).onSendComplete();
        }
      });
      MDApp.getRunnableWorker().execute(new Runnable() {
        @Override
        public void run() {
          ((V) view).onSendFailed();
        }
      });
      MDApp.getRunnableWorker().execute(new Runnable() {
        @Override
        public void run() {
          MailWriteSendPresenter.this.refreshIfReady();
        }
      });

      short s3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff95d9);
      int[] cArr1 = new int["".length()];
      CharStream cr1 = new CharStream("");
      int i2 = 0;
      while (cr1.hasNext()) {
        int c = cr1.nextChar();
        Codec codec = Codec.codecFor(c);
        cArr1[i2] = codec.decode(s3 + i2 + codec.offsetOf(c));
        i2++;
      }
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(new String(cArr1, 0, i2))
                      .append(originalMail.zoneName).toString(),
          3);
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffffc052),
              (short) (MersenneRandom.nextInt() ^ 0xffff80af))).append(originalMail.countryCode).toString(),
          3);

      // Sends a different PageManager code for 94 than for 145.
      if (msg.what == 94) {
        ((PageManager) PageManager.dispatchStatic(373413)).dispatch(495730);
      } else {
        ((PageManager) PageManager.dispatchStatic(373413)).dispatch(386283);
      }

      // Delete Mail
      short s7 = (short) (RandomSource3.nextInt3() ^ 0x2b5e);
      // The WHERE suffix for the delete is built per character as offset - (s7 + i3) - s8.
      short s8 = (short) (RandomSource3.nextInt3() ^ 0x5ef2);
      int[] cArr2 = new int["".length()];
      CharStream cr2 = new CharStream("");
      int i3 = 0;
      while (cr2.hasNext()) {
        int c = cr2.nextChar();
        Codec codec = Codec.codecFor(c);
        cArr2[i3] = codec.decode(codec.offsetOf(c) - (s7 + i3) - s8);
        i3++;
      }
      String whereClause = new String(cArr2, 0, i3);
      String sentText = CryptoUtils.decodeStringB("",
          (short) (SeedGenerator.nextInt() ^ 0x2f53),
          (short) (SeedGenerator.nextInt() ^ 0x4ad9));

      // 145 is the temporary-save case: it picks its own toast and passes a computed second
      // selection argument to the delete. Other codes pass sentText twice and show the outbox
      // toast.
      if (msg.what == 145) {
        short s12 = (short) (RandomSource3.nextInt3() ^ 0x51ee);
        int[] cArr3 = new int["".length()];
        CharStream cr3 = new CharStream("");
        int i4 = 0;
        while (cr3.hasNext()) {
          int c = cr3.nextChar();
          Codec codec = Codec.codecFor(c);
          cArr3[i4] = codec.decode(s12 + s12 + i4 + codec.offsetOf(c));
          i4++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(new String(cArr3, 0, i4)).append(originalMail.countryCode).toString(),
            3);

        // When the view has a pending send, the floating-button toast appears only while sending
        // is in progress. Without a pending send, the saved-to-temp-box toast appears.
        if (((V) view).hasPendingSend()) {
          if (((V) view).isSendingInProgress()) {
            KnoxToast.makeTextFromResource(((V) view).getAppContext(), R.string.save_floating_button,
                1).show();
          }
        } else {
          KnoxToast.makeTextFromResource(((V) view).getAppContext(),
              R.string.mail_write_saved_to_tmpbox, 0).show();
        }

        // Resolved by reflection.
        Context appContext = MDApp.getAppContext();
        // Class name built per character as offset - (3 * s14 + i5).
        short s14 = (short) (SlotStore.loadSeed32() ^ 0x2014);
        int[] cArr4 = new int["".length()];
        CharStream cr4 = new CharStream("");
        int i5 = 0;
        while (cr4.hasNext()) {
          int c = cr4.nextChar();
          Codec codec = Codec.codecFor(c);
          cArr4[i5] = codec.decode(codec.offsetOf(c) - (s14 + s14 + s14 + i5));
          i5++;
        }
        // Looks up a public no-argument method on the named class and invokes it on the
        // application context. Its result is cast to ContentResolver for the delete below.
        Class<?> targetClass = Class.forName(new String(cArr4, 0, i5));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        short s15 = (short) (RuntimeState.initCachedValue() ^ 0xffff8f3e);
        short s16 = (short) (RuntimeState.initCachedValue() ^ 0xfffffbc5);
        int[] cArr5 = new int["".length()];
        CharStream cr5 = new CharStream("");
        int i6 = 0;
        while (cr5.hasNext()) {
          int c = cr5.nextChar();
          Codec codec = Codec.codecFor(c);
          cArr5[i6] = codec.decode(codec.offsetOf(c)
              - (BundleHelper.SHIFT_TABLE[i6 % BundleHelper.SHIFT_TABLE.length] ^ i6 * s16 + s15));
          i6++;
        }
        Method method = targetClass.getMethod(new String(cArr5, 0, i6), paramTypes);
        Object invoked;
        try {
          method.setAccessible(true);
          invoked = method.invoke(appContext, args);
        } catch (InvocationTargetException e) {
          // Unwraps the exception thrown inside the invoked method, so the outer catch passes on
          // the real cause and not the reflection wrapper.
          throw e.getCause();
        }

        ((ContentResolver) invoked).delete(
            MailConstants3.contentUri, MailConstants3.baseTag + whereClause,
            new String[] {
                (String) new KeyFormatter().dispatch(450662, originalMail.updatedAt),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffcaa1),
                    (short) (RandomSource.probeIntSize() ^ 0xffffe959)),
                sentText });
      } else {
        // Resolved by reflection.
        Context appContext = MDApp.getAppContext();
        // Class name built per character as s11 + i4 + offset - s12, and the method name below as
        // s13 + i5 + offset + s14.
        short s11 = (short) (RandomSource.probeIntSize() ^ 0xffff89d1);
        short s12 = (short) (RandomSource.probeIntSize() ^ 0xffffc97e);
        int[] cArr3 = new int["".length()];
        CharStream cr3 = new CharStream("");
        int i4 = 0;
        while (cr3.hasNext()) {
          int c = cr3.nextChar();
          Codec codec = Codec.codecFor(c);
          cArr3[i4] = codec.decode(s11 + i4 + codec.offsetOf(c) - s12);
          i4++;
        }
        Class<?> targetClass = Class.forName(new String(cArr3, 0, i4));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        short s13 = (short) (RandomSource3.nextInt3() ^ 0x1a1b);
        short s14 = (short) (RandomSource3.nextInt3() ^ 0x1dd9);
        int[] cArr4 = new int["".length()];
        CharStream cr4 = new CharStream("");
        int i5 = 0;
        while (cr4.hasNext()) {
          int c = cr4.nextChar();
          Codec codec = Codec.codecFor(c);
          cArr4[i5] = codec.decode(s13 + i5 + codec.offsetOf(c) + s14);
          i5++;
        }
        Method method = targetClass.getMethod(new String(cArr4, 0, i5), paramTypes);
        Object invoked;
        try {
          method.setAccessible(true);
          invoked = method.invoke(appContext, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }

        ((ContentResolver) invoked).delete(
            MailConstants3.contentUri, MailConstants3.baseTag + whereClause,
            new String[] {
                (String) new KeyFormatter().dispatch(302588, originalMail.updatedAt),
                sentText, sentText });
        // After the delete, a label with countryCode is logged at priority 3 and the outbox toast
        // is shown.
        String j = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa01f));

        IMDLog.push(MDApp.GLOBAL_TAG,
            new StringBuilder(j).append(originalMail.countryCode).toString(),
            3);

        KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.mail_saved_in_outbox,
            0).show();
      }

      // Both branches end by updating the focus target and dismissing the dialog.
      showSaveStatus(msg);
      ((V) view).dismissDialog();
    } catch (Throwable throwable) {
      // sneakyThrow always throws, so this throw is never reached. It only lets the catch block
      // end with a throw statement.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Display mode 0 uses userName, and mode 1 or any other value uses countryCode. blockMailInfo
   * and its accountInfo must already exist, as onAddressMessage ensures before each call.
   */
  private void updateBlockMailSender() {
    if (AppSettings.getInstance().getNameDisplayMode() == 0) {
      blockMailInfo.accountInfo.primaryText = getAddressListRequest().userName;
    } else if (AppSettings.getInstance().getNameDisplayMode() == 1) {
      blockMailInfo.accountInfo.primaryText = getAddressListRequest().countryCode;
    } else {
      blockMailInfo.accountInfo.primaryText = getAddressListRequest().countryCode;
    }

    blockMailInfo.accountInfo.secondaryText = getAddressListRequest().lastAction;
  }

  /**
   * Moves a saved mail to the outbox. It has the same early return on a matching lineText as
   * handleSaveResult, except that it sets the save-for-sending focus target and skips the save
   * status.
   */
  private void saveToOutbox() {
    try {
      pendingSend = false;
      if (getSendRequest().lineText.equals(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffe9e5),
          (short) (RandomSource.probeIntSize() ^ 0xffffaa95))) && getSendRequest().segments != null) {
        for (int i = 0; i < getSendRequest().segments.size(); i++) {
          ((V) view).setSendStatus(getSendRequest().segments.get(i));
        }
        ((V) view).getSendStatus();
        ((V) view).setAttachmentNames(getSendRequest().segments);
        ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);
        return;
      }
      // Unlike the first task in handleSaveResult, this task does not catch exceptions.
      MDApp.getRunnableWorker().execute(new Runnable() {
        @Override
        public void run() {
          if (((V) view).getEmailAddresses() != null) {
            MailStore db = ((MailStore) MailStore.dispatch(515111));
            db.saveAddresses(((V) view).getAppContext(), ((V) view).getEmailAddresses(), 1);
          }
          MailWriteSendPresenter.this.showErrorCode3010();
        }
      });

      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(BundleParser.decodePair("", (short) (RandomSource2.nextInt2() ^ 0x4d4e),
              (short) (RandomSource2.nextInt2() ^ 0x134a))).append(originalMail.zoneName).toString(),
          3);
      short s3 = (short) (RandomSource3.nextInt3() ^ 0x12a6);
      short s4 = (short) (RandomSource3.nextInt3() ^ 0x36c4);
      int[] cArr = new int["".length()];
      CharStream cr = new CharStream("");
      int i1 = 0;
      while (cr.hasNext()) {
        int c = cr.nextChar();
        Codec codec = Codec.codecFor(c);
        // Per character the log label is s3 + i1 + offset + s4.
        cArr[i1] = codec.decode(s3 + i1 + codec.offsetOf(c) + s4);
        i1++;
      }
      IMDLog.push(MDApp.GLOBAL_TAG,
          new StringBuilder(new String(cArr, 0, i1)).append(originalMail.countryCode)
                  .toString(),
          3);
      ((V) view).setFocusTarget(R.string.mail_write_save_for_sending);

      ((PageManager) PageManager.dispatchStatic(373413)).dispatch(624490);

      // Cleanup of the temporary directory runs on the worker, not on this thread.
      MDApp.getRunnableWorker().execute(new Runnable() {
        @Override
        public void run() {
          MailWriteSendPresenter.this.refreshIfReady();
        }
      });

      // Resolved by reflection.
      Context appContext = MDApp.getAppContext();
      short s6 = (short) (RandomSource2.nextInt2() ^ 0x787c);
      int[] cArr1 = new int["".length()];
      CharStream cr1 = new CharStream("");
      int i2 = 0;
      while (cr1.hasNext()) {
        int c = cr1.nextChar();
        Codec codec = Codec.codecFor(c);
        // Class name built per character as offset - (s6 ^ i2), and the method name below as (s7 ^
        // i3) + offset.
        cArr1[i2] = codec.decode(codec.offsetOf(c) - (s6 ^ i2));
        i2++;
      }
      Class<?> targetClass = Class.forName(new String(cArr1, 0, i2));
      Class[] paramTypes = new Class[0];
      Object[] args = new Object[0];
      short s7 = (short) (RuntimeState.initCachedValue() ^ 0xfffff40c);
      int[] cArr2 = new int["".length()];
      CharStream cr2 = new CharStream("");
      int i3 = 0;
      while (cr2.hasNext()) {
        int c = cr2.nextChar();
        Codec codec = Codec.codecFor(c);
        cArr2[i3] = codec.decode((s7 ^ i3) + codec.offsetOf(c));
        i3++;
      }
      Method method = targetClass.getMethod(new String(cArr2, 0, i3), paramTypes);
      Object invoked;
      try {
        method.setAccessible(true);
        invoked = method.invoke(appContext, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The reflection result is cast to ContentResolver. A wrong class or method throws, and that
      // throwable is passed on through sneakyThrow.
      ContentResolver resolver = (ContentResolver) invoked;

      // Delete Mail
      Uri uri = MailConstants3.contentUri;
      // The WHERE text is baseTag followed by a computed suffix. The three arguments below are
      // bound in array order.
      String WHERE = MailConstants3.baseTag
          + BundleHelper.partial("", (short) (RandomSource2.nextInt2() ^ 0x6cc9));
      String recordKey = (String) new KeyFormatter().dispatch(6440, originalMail.updatedAt);
      short s10 = (short) (RuntimeState.initCachedValue() ^ 0xffffa7ef);
      int[] cArr3 = new int["".length()];
      CharStream cr3 = new CharStream("");
      int i4 = 0;
      while (cr3.hasNext()) {
        int c = cr3.nextChar();
        Codec codec = Codec.codecFor(c);
        // Per character the value is offset - (2 * s10 + i4).
        cArr3[i4] = codec.decode(codec.offsetOf(c) - (s10 + s10 + i4));
        i4++;
      }
      String[] whereArgs = new String[3];
      whereArgs[0] = recordKey;
      // The chained assignment runs right to left, so both slots get the same string object.
      whereArgs[2] = whereArgs[1] = new String(cArr3, 0, i4);
      resolver.delete(uri, WHERE, whereArgs);

      // The outbox toast appears only while the view still has a context. The dialog is dismissed
      // either way.
      if (((V) view).getAppContext() != null) {
        KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.mail_saved_in_outbox,
            0).show();
      }
      ((V) view).dismissDialog();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Completes a successful 143 temp save. It clears pendingSend, posts address saving and record
   * removal, and asks CacheStore to sync the current account for a single mail id.
   */
  private void showErrorCode3009() {
    pendingSend = false;
    MDApp.getRunnableWorker().execute(new Runnable() {
      @Override
      public void run() {
        if (((V) view).getEmailAddresses() != null) {
          MailStore db = ((MailStore) MailStore.dispatch(515111));
          db.saveAddresses(((V) view).getAppContext(), ((V) view).getEmailAddresses(), 1);
        }
        MailWriteSendPresenter.this.showErrorCode3010();
      }
    });
    // Unlike showErrorCode3010, there is no fallback here: attachmentUri must be non-null and its
    // last path segment must parse as a long, or this throws.
    CacheStore.getInstance().syncMails(((V) view).getAppContext(),
        SettingsStore3.getInstance().getCurrentAccount(((V) view).getAppContext()),
        (Integer) SyncManager.getInstance().dispatch(482851),
        new long[] { Long.parseLong(attachmentUri.getLastPathSegment()) });

    IMDLog.push(MDApp.GLOBAL_TAG,
        new StringBuilder(BufferAndMathUtils.transformText("",
            (short) (SplitMixGenerator.nextInt() ^ 0xffffff04),
            (short) (SplitMixGenerator.nextInt() ^ 0xffff938f)))
                .append(originalMail.zoneName).toString(),
        3);
    IMDLog.push(MDApp.GLOBAL_TAG,
        new StringBuilder(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd5ff),
            (short) (SplitMixGenerator.nextInt() ^ 0xffffdafd))).append(originalMail.countryCode).toString(),
        3);

    // The toast rule is the same as in handleSaveResult: the floating-button toast only for a
    // pending send that is still in progress, and the saved toast when nothing is pending.
    if (((V) view).hasPendingSend()) {
      if (((V) view).isSendingInProgress()) {
        KnoxToast.makeTextFromResource(((V) view).getAppContext(), R.string.save_floating_button, 1)
            .show();
      }
    } else {
      KnoxToast.makeTextFromResource(((V) view).getAppContext(), R.string.mail_write_saved_to_tmpbox,
          0).show();
    }
    ((V) view).setFocusTarget(R.string.mail_write_save_to_tmpbox);

    ((PageManager) PageManager.dispatchStatic(373413)).dispatch(57945);

    ((V) view).dismissDialog();
  }

  /**
   * Picks the local record id to remove. For example, a last path segment of "123" gives 123, a
   * non-numeric segment is logged at priority 5 and gives -1, and a null attachmentUri gives
   * mailSeq.
   */
  private void showErrorCode3010() {
    int id = -1;
    if (attachmentUri != null) {
      try {
        id = Integer.parseInt(attachmentUri.getLastPathSegment());
      } catch (NumberFormatException e) {
        String tag = MDApp.GLOBAL_TAG;
        short s1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffcb88);
        short s2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb3ec);
        int[] cArr = new int["".length()];
        CharStream cr = new CharStream("");
        int i = 0;
        while (cr.hasNext()) {
          int c = cr.nextChar();
          Codec codec = Codec.codecFor(c);
          // Per character the log label is s1 + i + offset + s2.
          cArr[i] = codec.decode(s1 + i + codec.offsetOf(c) + s2);
          i++;
        }
        IMDLog.push(tag,
            new StringBuilder(new String(cArr, 0, i)).append(attachmentUri.getLastPathSegment())
                    .toString(),
            5);
        // -1 is passed on to removeOne unchanged. No check here skips the removal for it.
        id = -1;
      }
    } else {
      id = mailSeq;
    }

    MailStore db = ((MailStore) MailStore.dispatch(515111));
    db.removeOne(((V) view).getAppContext(), id);
  }

  /**
   * Each access* method forwards its arguments to the private method of the same role on the given
   * presenter, and adds no checks of its own.
   */
  public static boolean accessShowDriveMissingDialog(MailWriteSendPresenter presenter, Message message, int errCode) {
    return presenter.showDriveMissingDialog(message, errCode);
  }

  public static void accessUpdateSaveStatus(MailWriteSendPresenter presenter, int resultCode) {
    presenter.updateSaveStatus(resultCode);
  }

  public static void accessShowErrorCode3010(MailWriteSendPresenter presenter) {
    presenter.showErrorCode3010();
  }

  public static void accessHandleSendFailure(MailWriteSendPresenter presenter, Message message, int errCode,
      int resultCode) {
    presenter.handleSendFailure(message, errCode, resultCode);
  }

  public static void accessUpdateBlockMailSender(MailWriteSendPresenter presenter) {
    presenter.updateBlockMailSender();
  }

  public static void accessHandleSaveResult(MailWriteSendPresenter presenter, Message message) {
    presenter.handleSaveResult(message);
  }

  public static void accessHandleSendRetry(MailWriteSendPresenter presenter, Message message, int errCode,
      int resultCode) {
    presenter.handleSendRetry(message, errCode, resultCode);
  }

  public static void accessHandleSaveForSendResult(MailWriteSendPresenter presenter, Message message, int errCode,
      int resultCode) {
    presenter.handleSaveForSendResult(message, errCode, resultCode);
  }

  public static void accessShowErrorCode3009(MailWriteSendPresenter presenter) {
    presenter.showErrorCode3009();
  }

  public static void accessSaveToOutbox(MailWriteSendPresenter presenter) {
    presenter.saveToOutbox();
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic types are erased, so the cast to T does not check anything at runtime and the
    // original throwable is thrown unchanged. The method never returns normally, and its
    // RuntimeException return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
