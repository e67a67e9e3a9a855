/*
 * Presenter behind the mail compose screen that builds send, save and address requests and hands
 * them to CacheStore. The constructor stores the compose options and picks presenterMode from
 * config lookups, and attachView then fills context, defaultSubject and tempDirPath from the
 * attached view. setReplyMode, setPriority and setSendResult start a send: each rebuilds
 * sendRequest through sendMail or sendOrSaveMail, and both of those finish in dispatchMail, which
 * picks how the request is filled from the mailbox name. Replies arrive on one of three Handlers
 * that forward to uiListener. The handle* methods then turn the errorCode left in sendRequest into
 * toasts or view updates. All state lives in public fields, so every send uses whatever the
 * earlier setters stored.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSendView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

import app.ui.BoardManager;
import app.ui.CacheStore;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.ConfigKeyDecoder;
import app.ui.ContentModel;
import app.ui.AttachmentRecord;
import app.ui.CryptoUtils;
import app.ui.DateUtils2;
import app.ui.DecodeTable;
import app.ui.FlagDecoder;
import app.ui.HashUtil;
import app.ui.IntentHelper;
import app.ui.JsonPayloadBuilder;
import app.ui.KeySource;
import app.ui.KnoxToast;
import app.ui.LabelDecoder;
import app.ui.NameDecoder;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.SaltSource;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SyncManager;
import app.ui.TextDecoder;

/**
 * The view is type-bounded to MailWriteSendView, and every view call below casts this.view to that
 * interface, so attachView must have run before any of them.
 */
public class MailWriteSendBasePresenter<V extends MailWriteSendView> extends MailWriteBaseTempPresenter<V> implements MailWriteSendPresenterInterface<V> {
  /**
   * 5 * 1024 * 1024 = 5,242,880 bytes; this is only the initial value of sizeLimit, which the
   * constructor overwrites with its own argument.
   */
  public static final int MAX_ATTACHMENT_SIZE = 5 * 1024 * 1024; // 5MB

  public static final long DEFAULT_ID = 0L;

  /**
   * Replaced by a new instance on every sendMail(int, ...) or sendOrSaveMail call, so the error
   * handlers that read getSendRequest().errorCode always see the latest send.
   */
  public JsonPayloadBuilder sendRequest;
  /**
   * Built by sendMail(String, ...); its reply is posted to addressHandler.
   */
  public JsonPayloadBuilder addressListRequest;
  /**
   * Built by setRecipients; its reply is posted to saveHandler.
   */
  public JsonPayloadBuilder addressCheckRequest;
  /**
   * Stays null until assigned from outside, and destroy sets it back to null; while it is null,
   * all three Handlers drop their messages.
   */
  public ListenerForUIHandler uiListener;

  public int sendType;

  /**
   * Set true by handleSaveMessage on message 94 and by the generic branch of handleSendFailure,
   * set false on any other save message or by setSaveDraft; isSendable and isReadReceiptRequested
   * both return it.
   */
  public boolean sending = false;

  /**
   * Holds 1, 2 or 4 after the constructor, or whatever setFontSize stores later; it is passed as
   * the mode argument on every send and returned by getRecipientCount.
   */
  public int presenterMode;
  public long mailId;

  public String mailTag;
  public String mailTag2;
  public String forwardTag;
  /**
   * The mail record that setReplyMode, setPriority and sendMailWithType pass into the send paths;
   * those paths read and rewrite its fields, so it must be non-null before any send.
   */
  public AttachmentRecord originalMail = null;
  /**
   * Stays null until setBlockMailInfo is called; after that it is a presenter-owned copy and not
   * the caller's object.
   */
  public BlockMailInfo blockMailInfo;
  public String mailBoxName = null;
  public boolean withAttachment = false;
  public boolean includeOriginal = false;
  /**
   * Stays -1 until setErrorCode stores a value; getSelectedAccountIndex returns it and the send
   * paths forward it as replyType.
   */
  public int replyType = -1;
  /**
   * Stays -1 until setMailboxType stores a value; getSendState returns it, and it becomes the
   * state argument of a send request only in the external-app case.
   */
  public int sendPolicy = -1;
  public Uri attachmentUri = null;
  public boolean saveSent = false;
  public boolean encrypted = false;
  public int mailAction = -1;
  public boolean forceSend = false;
  public long sizeLimit = MAX_ATTACHMENT_SIZE;
  public boolean draftSaved = false;
  public boolean readReceipt = false;
  public String tempDirPath = null;

  /**
   * Receives the same mailAction value as mailAction in the constructor.
   */
  public int mailSeq = -1;

  public boolean pendingSend = false;
  public boolean useDefaultSubject = false;
  /**
   * Used as the handlerTag of requests built by sendMail(int, ...); sendOrSaveMail uses its tag
   * argument instead.
   */
  public String senderKey = null;
  /**
   * Set by setSilentSend; while true, sendMail(int, ...) takes the resend route and clears the
   * flag, so the following send goes out normally.
   */
  public boolean resending = false;

  public Context context = null;
  /**
   * Empty until attachView loads the no-subject string resource; the send paths use it to replace
   * an empty subject, so a send made before attachView would put an empty string there.
   */
  public String defaultSubject = "";

  /**
   * A Handler built with the no-argument constructor binds to the Looper of the thread that
   * creates the presenter, so the presenter must be created on a thread that has one, such as the
   * main thread.
   */
  public Handler sendHandler = new Handler() {
    @Override
    public void handleMessage(Message message) {
      if (MailWriteSendBasePresenter.this.uiListener != null) {
        MailWriteSendBasePresenter.this.uiListener.onSendMessage(message);
      }
    }
  };

  /**
   * Receives the result of CacheStore.fetchAddressInfo started by sendMail(String, ...).
   */
  public Handler addressHandler = new Handler() {
    @Override
    public void handleMessage(Message message) {
      if (MailWriteSendBasePresenter.this.uiListener != null) {
        MailWriteSendBasePresenter.this.uiListener.onAddressMessage(message);
      }
    }
  };

  /**
   * Passed to CacheStore.checkAddresses in setRecipients, so address-check replies arrive through
   * onSaveMessage.
   */
  public Handler saveHandler = new Handler() {
    @Override
    public void handleMessage(Message message) {
      if (MailWriteSendBasePresenter.this.uiListener != null) {
        MailWriteSendBasePresenter.this.uiListener.onSaveMessage(message);
      }
    }
  };

  /**
   * hasInvalidRecipient resets both flags on each call and sets hasSelfAddress when the configured
   * own address appears among the recipients.
   */
  public boolean hasSelfAddress = false;
  public boolean hasOtherAddress = false;

  /**
   * The constructor picks presenterMode before storing the remaining arguments; the mode depends
   * only on config values, not on any argument.
   */
  public MailWriteSendBasePresenter(String mailBoxName, boolean withAttachment, boolean includeOriginal, boolean saveSent, boolean encrypted, boolean forceSend, long sizeLimit, boolean readReceipt, long mailId, String mailTag, AttachmentRecord originalMail, int mailAction) {
    this.mailBoxName = mailBoxName;
    this.withAttachment = withAttachment;
    this.includeOriginal = includeOriginal;
    this.saveSent = saveSent;
    this.encrypted = encrypted;
    // Reads a config value whose key is built by ConfigKeyDecoder; the code below compares it
    // against a string built character by character.
    String value = IConfigApp.getInstance().getValue(ConfigKeyDecoder.decode("", (short) (Codec.keyCode() ^ 0xffffebea), (short) (Codec.keyCode() ^ 0xffffa210)));
    // decode obfuscated string constants character by character
    short key = (short) (RandomSource3.nextInt3() ^ 0x2927);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int pos = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      CharCodec codec = CharCodec.of(ch);
      codes[pos] = codec.fromInt(key + key + key + pos + codec.toInt(ch));
      pos++;
    }
    // Three outcomes: if the first config value differs from expected, the mode is 2; if it
    // matches and a second config key holds the same value, the mode is 1; if it matches but the
    // second one does not, the mode is 4.
    String expected = new String(codes, 0, pos);
    if (expected.equals(value)) {
      IConfigApp instance = IConfigApp.getInstance();
      short key2 = (short) (RandomSource.probeIntSize() ^ 0xfffff400);
      int[] codes2 = new int["".length()];
      CharStream stream2 = new CharStream("");
      int pos2 = 0;
      while (stream2.hasNext()) {
        int ch = stream2.next();
        CharCodec codec = CharCodec.of(ch);
        // Each character is shifted by a DecodeTable entry chosen by pos2 modulo the table length,
        // so the table repeats for keys longer than it is.
        codes2[pos2] = codec.fromInt(codec.toInt(ch) - (DecodeTable.values[pos2 % DecodeTable.values.length] ^ key2 + pos2));
        pos2++;
      }
      if (expected.equals(instance.getValue(new String(codes2, 0, pos2)))) {
        this.presenterMode = 1;
      } else {
        this.presenterMode = 4;
      }
    } else {
      this.presenterMode = 2;
    }
    this.forceSend = forceSend;
    this.sizeLimit = sizeLimit;
    this.readReceipt = readReceipt;
    this.mailId = mailId;
    this.mailTag = mailTag;
    this.originalMail = originalMail;
    this.mailAction = mailAction;
    this.mailSeq = mailAction;
  }

  @Override
  public void attachView(V view) {
    try {
      super.attachView(view);
      this.context = ((MailWriteSendView) this.view).getAppContext();
      this.defaultSubject = ((MailWriteSendView) this.view).getStringRes(R.string.mail_list_no_subject);
      StringBuilder builder = new StringBuilder();
      Context localContext = ((MailWriteSendView) this.view).getAppContext();
      short key = (short) (RandomSource.probeIntSize() ^ 0xffffec76);
      short salt = (short) (RandomSource.probeIntSize() ^ 0xffff8b28);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        codes[pos] = codec.fromInt(key + pos + codec.toInt(ch) + salt);
        pos++;
      }
      // Resolves a class by a name built at runtime, then calls one of its no-argument methods on
      // the app context; the result must be a File, because it is cast to one below.
      Class<?> me = Class.forName(new String(codes, 0, pos));
      Class<?>[] param = new Class[0];
      Object[] args = new Object[0];
      short methodKey = (short) (SlotStore.loadSeed32() ^ 0x5c6b);
      int[] methodCodes = new int["".length()];
      CharStream methodStream = new CharStream("");
      int methodPos = 0;
      while (methodStream.hasNext()) {
        int ch = methodStream.next();
        CharCodec codec = CharCodec.of(ch);
        methodCodes[methodPos] = codec.fromInt(codec.toInt(ch) - (methodKey ^ methodPos));
        methodPos++;
      }
      Method method = me.getMethod(new String(methodCodes, 0, methodPos), param);
      Object invokeMethod;
      try {
        // setAccessible lets the reflective call go through even if the method is not public.
        method.setAccessible(true);
        invokeMethod = method.invoke(localContext, args);
      } catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper so the real exception thrown by the target method reaches
        // the outer catch.
        throw e.getCause();
      }
      // tempDirPath becomes the absolute path of the returned directory plus a decoded suffix;
      // deleteTempDir depends on this value.
      this.tempDirPath = builder.append(((File) invokeMethod).getAbsolutePath()).append(ObfuscatedStrings3.decodeSuffix("", (short) (SeedGenerator.nextInt() ^ 0x76ad))).toString();
    } catch (Throwable thrown) {
      // Any Throwable, checked ones included, leaves attachView through sneakyThrow without being
      // declared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean hasInvalidRecipient(ArrayList<EmailAddressInfo> addresses) {
    ArrayList localArrayList = new ArrayList();
    String selfAddress = IConfigApp.getInstance().getString(NameDecoder.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xffff9325), (short) (RandomSource.probeIntSize() ^ 0xffffafe2)));
    // The account address comes from IntentHelper.dispatch and is cast to String, so that call
    // must return a String or null.
    String accountAddress = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
    this.hasSelfAddress = false;
    this.hasOtherAddress = false;

    for (int i = 0; i < addresses.size(); i++) {
      String address = addresses.get(i).getLabel();
      // Empty labels are skipped before any comparison, so they count neither as own nor as other
      // addresses.
      if (!TextUtils.isEmpty(address))
        if (address.equals(selfAddress))
          this.hasSelfAddress = true;
        else if (address.equals(accountAddress))
          continue;
        else
          localArrayList.add(address);
    }
    if (!localArrayList.isEmpty()) {
      return true;
    }
    return false;
  }

  @Override
  public String buildRecipientString(boolean withRecipients, ArrayList<EmailAddressInfo> addresses) {
    StringBuilder builder = new StringBuilder();
    // only these mailboxes get the original message header
    if (!NameDecoder.decode("", (short) (SaltSource.nextSalt() ^ 0x2754), (short) (SaltSource.nextSalt() ^ 0x1cb)).equals(this.mailBoxName)
        && !TextDecoder.decode("", (short) (SaltSource.nextSalt() ^ 0x103f), (short) (SaltSource.nextSalt() ^ 0x34df)).equals(this.mailBoxName)) {
      short key = (short) (RandomSource3.nextInt3() ^ 0x5140);
      short step = (short) (RandomSource3.nextInt3() ^ 0x701a);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.toInt(ch);
        codes[pos] = codec.fromInt((DecodeTable.values[pos % DecodeTable.values.length] ^ key + key + pos * step) + value);
        pos++;
      }
      // Each nested check returns early only when mailBoxName matches none of the names compared
      // so far; any single match skips to the header below.
      if (!new String(codes, 0, pos).equals(this.mailBoxName)
          && !LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff2f7)).equals(this.mailBoxName)) {
        short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffa419);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int pos2 = 0;
        while (stream2.hasNext()) {
          int ch = stream2.next();
          CharCodec codec = CharCodec.of(ch);
          codes2[pos2] = codec.fromInt(codec.toInt(ch) - (key2 + key2 + key2 + pos2));
          pos2++;
        }
        if (!new String(codes2, 0, pos2).equals(this.mailBoxName)) {
          short key3 = (short) (SlotStore.loadSeed32() ^ 0x32ab);
          short step3 = (short) (SlotStore.loadSeed32() ^ 0xd2e);
          int[] codes3 = new int["".length()];
          CharStream stream3 = new CharStream("");
          int pos3 = 0;
          while (stream3.hasNext()) {
            int ch = stream3.next();
            CharCodec codec = CharCodec.of(ch);
            codes3[pos3] = codec.fromInt(codec.toInt(ch) - (DecodeTable.values[pos3 % DecodeTable.values.length] ^ pos3 * step3 + key3));
            pos3++;
          }
          if (!new String(codes3, 0, pos3).equals(this.mailBoxName)) {
            return builder.toString();
          }
        }
      }
    }
    // The original-message block is added only when BoardManager returns false for forwardTag; the
    // cast expects a Boolean.
    if (!(Boolean) BoardManager.getInstance().invoke(605199, this.forwardTag)) {
      appendOriginalMessage(builder);
    }
    // When withRecipients is false or the list is null, only the header and the closing string are
    // produced.
    if (withRecipients && addresses != null) {
      int toCount = 0;
      int ccCount = 0;
      for (int index = 0; index < addresses.size(); index++) {
        EmailAddressInfo info = addresses.get(index);
        // Source 1 is collected as To and source 2 as Cc; any other source is left out. Each group
        // keeps its own counter, so its label is written only before that group's first entry.
        switch (info.getSource()) {
        case 1:
          toCount = appendRecipient(builder, toCount, info, R.string.mail_view_send_receive_to);
          break;
        case 2:
          ccCount = appendRecipient(builder, ccCount, info, R.string.mail_view_send_receive_cc);
        }
      }
    }
    // The closing string is appended on every path that reaches this point.
    short key = (short) (RandomSource2.nextInt2() ^ 0xffffe4a0);
    short salt = (short) (RandomSource2.nextInt2() ^ 0xfffffa5b);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int pos = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      CharCodec codec = CharCodec.of(ch);
      codes[pos] = codec.fromInt(codec.toInt(ch) - (key + pos) + salt);
      pos++;
    }
    builder.append(new String(codes, 0, pos));

    return builder.toString();
  }

  @Override
  public int getSelectedAccountIndex() {
    return this.replyType;
  }

  @Override
  public int getRecipientCount() {
    return this.presenterMode;
  }

  @Override
  public void setRecipients(ArrayList<EmailAddressInfo> addresses) {
    ArrayList<String> labels = new ArrayList<>();
    for (int i = 0; i < addresses.size(); i++) {
      String label = addresses.get(i).getLabel();
      if (!TextUtils.isEmpty(label))
        labels.add(label);
    }
    this.addressCheckRequest = new JsonPayloadBuilder();
    this.addressCheckRequest.code2 = IntentHelper.getLabel(MDAppEX.getAppContext());
    this.addressCheckRequest.setBccAddresses(labels);
    CacheStore.getInstance().checkAddresses(MDAppEX.getAppContext(), this.addressCheckRequest, this.saveHandler);
  }

  @Override
  public void sendMail(String code, ArrayList<EmailAddressInfo> addresses, AttachmentRecord mail) {
    this.addressListRequest = new JsonPayloadBuilder();
    this.addressListRequest.code2 = code;
    this.addressListRequest.emailAddresses = addresses;
    this.addressListRequest.dispatch(270431, mail);
    CacheStore.getInstance().fetchAddressInfo(this.context, this.addressListRequest, this.addressHandler);
  }

  /**
   * Fills a fresh sendRequest with the GUID, the device label and the block-mail fields, adjusts
   * the mail's date strings, lets dispatchMail add the routing data, sets groupFlag, and then
   * submits. The type picks the submit call. mail may be null only as far as the GUID line; every
   * later step dereferences it.
   */
  public void sendOrSaveMail(int type, AttachmentRecord mail, String tag, BlockMailInfo info, String mailBox, boolean withAttachment, boolean includeOriginal, int replyType, String forwardTag, String mailTag2, boolean encrypted, boolean saveSent, boolean offline, int mode) {
    this.sendRequest = new JsonPayloadBuilder();
    if (mail != null) this.sendRequest.guid = mail.m_sGUID;
    this.sendRequest.code2 = IntentHelper.getLabel(MDApp.getAppContext());
    // Only one mailType value gets the full block-mail copy (sender, keyword list, folder and
    // draft id); any other value sets only mailboxName. A null accountInfo gives an empty
    // folderName.
    if ((info != null) && (info.mailType != null)) {
      String str = info.mailType;
      short key = (short) (SeedGenerator.nextInt() ^ 0x72ae);
      short step = (short) (SeedGenerator.nextInt() ^ 0x4e01);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        codes[pos] = codec.fromInt(codec.toInt(ch) - (pos * step ^ key));
        pos++;
      }

      if (str.equals(new String(codes, 0, pos))) {
        this.sendRequest.mailboxName = info.mailType;
        this.sendRequest.folderType = info.senderName;
        this.sendRequest.keywordList = info.attachments;
        if (info.accountInfo == null) {
          this.sendRequest.folderName = "";
        } else {
          this.sendRequest.folderName = info.accountInfo.text;
        }
        this.sendRequest.draftId = info.subject;

      } else {
        this.sendRequest.mailboxName = info.mailType;
      }
    }
    // This runs only when both flags are set; it rewrites expiresAt in place on the caller's mail
    // object.
    if (withAttachment && includeOriginal) {
      String dateStr = mail.expiresAt;
      String replacePattern = CryptoUtils.decodeStringA("", (short) (KeySource.nextKey() ^ 0xffffc97b));
      short key = (short) (RandomSource.probeIntSize() ^ 0xffffc9ff);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        codes[pos] = codec.fromInt(codec.toInt(ch) - (DecodeTable.values[pos % DecodeTable.values.length] ^ key + pos));
        pos++;
      }
      // replaceFirst treats replacePattern as a regular expression, so special characters in that
      // pattern act as regex syntax.
      mail.expiresAt = dateStr.replaceFirst(replacePattern, new String(codes, 0, pos));
    }
    this.sendRequest.handlerTag = tag;
    // For the type that SyncManager returns for code 19315, updatedAt is replaced by the default
    // subject when the last match of either marker starts exactly three characters before its end.
    // Example: length 10 with a match at index 7 gives 7 + 3 = 10, so it is replaced. With no
    // match, lastIndexOf returns -1, and a 2-character value also satisfies the test.
    if (type == ((Integer) SyncManager.getInstance().dispatch(19315)).intValue()) {
      String dateStr = mail.updatedAt;
      short key = (short) (RandomSource2.nextInt2() ^ 0xffff9d55);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        int value = codec.toInt(ch);
        codes[pos] = codec.fromInt((DecodeTable.values[pos % DecodeTable.values.length] ^ key + key + pos) + value);
        pos++;
      }
      int indexOf = dateStr.lastIndexOf(new String(codes, 0, pos));
      String dateStr2 = mail.updatedAt;
      short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffa2b6);
      int[] codes2 = new int["".length()];
      CharStream stream2 = new CharStream("");
      int pos2 = 0;
      while (stream2.hasNext()) {
        int ch = stream2.next();
        CharCodec codec = CharCodec.of(ch);
        codes2[pos2] = codec.fromInt(key2 + pos2 + codec.toInt(ch));
        pos2++;
      }
      int indexOf2 = dateStr2.lastIndexOf(new String(codes2, 0, pos2));

      if ((mail.updatedAt.length() == indexOf + 3) || (mail.updatedAt.length() == indexOf2 + 3))
        mail.updatedAt = this.defaultSubject;
    }
    // dispatchMail must come after code2 is set, because the request-filling calls pass
    // request.code2 on.
    dispatchMail(mail, mailBox, replyType, forwardTag, mailTag2, encrypted, saveSent, mode);
    this.sendRequest.groupFlag = offline;
    // The subject-aware submit replaces an empty hashValue with the default subject first; equals
    // on hashValue requires it to be non-null.
    if (type == ((Integer) SyncManager.getInstance().dispatch(263959)).intValue()) {
      if (mail.hashValue.equals(""))
        mail.hashValue = this.defaultSubject;
      CacheStore.getInstance().submitMailWithSubject(this.context, this.sendRequest, mail, this.sendHandler);
    } else {
      CacheStore.getInstance().submitMail(this.context, this.sendRequest, mail, this.sendHandler);
    }
  }

  /**
   * Same pipeline as sendOrSaveMail, but it tags the request with senderKey, skips the date
   * rewrites, and applies the block-mail fields only under a config switch; it ends in either a
   * send or a resend.
   */
  public void sendMail(int type, AttachmentRecord mail, BlockMailInfo info, String mailBox, boolean includeOriginal, int replyType, String forwardTag, String mailTag2, boolean encrypted, boolean saveSent, boolean offline, int mode) {
    this.sendRequest = new JsonPayloadBuilder();
    if (mail != null)
      this.sendRequest.guid = mail.m_sGUID;

    this.sendRequest.code2 = IntentHelper.getLabel(MDApp.getAppContext());
    this.sendRequest.handlerTag = this.senderKey;

    // For the type of code 167389, or during a resend, an empty subject is replaced by the default
    // subject.
    if ((type == ((Integer) SyncManager.getInstance().dispatch(167389)).intValue() || this.resending) && mail.hashValue.equals("")) {
      mail.hashValue = this.defaultSubject;
    }

    if (IConfigApp.getInstance().getBoolean(FlagDecoder.decode("", (short) (Codec.keyCode() ^ 0xffffc235)))) {
      IConfigApp instance = IConfigApp.getInstance();
      short key = (short) (KeySource.nextKey() ^ 0xffffaef3);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        codes[pos] = codec.fromInt((key ^ pos) + codec.toInt(ch));
        pos++;
      }
      String configValue = instance.getString(new String(codes, 0, pos));
      short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffcbc3);
      int[] codes2 = new int["".length()];
      CharStream stream2 = new CharStream("");
      int pos2 = 0;
      while (stream2.hasNext()) {
        int ch = stream2.next();
        CharCodec codec = CharCodec.of(ch);
        codes2[pos2] = codec.fromInt(codec.toInt(ch) - (key2 + pos2));
        pos2++;
      }
      // The != makes the test pass when the config match equals includeOriginal: if
      // includeOriginal is true the strings must match, and if it is false they must differ. A
      // null info or mailType skips it.
      if (configValue.equals(new String(codes2, 0, pos2)) != !includeOriginal && info != null && info.mailType != null) {
        if (info.mailType.equals(ObfuscatedStrings3.decode("", (short) (SaltSource.nextSalt() ^ 0x70d6)))) {
          this.sendRequest.mailboxName = info.mailType;
          this.sendRequest.folderType = info.senderName;
          this.sendRequest.keywordList = info.attachments;
          this.sendRequest.draftId = info.subject;
          if (info.accountInfo == null) {
            this.sendRequest.folderName = "";
          } else {
            this.sendRequest.folderName = info.accountInfo.text;
          }
        } else {
          this.sendRequest.mailboxName = info.mailType;
        }
      }
    }
    dispatchMail(mail, mailBox, replyType, forwardTag, mailTag2, encrypted, saveSent, mode);
    this.sendRequest.groupFlag = offline;
    // A normal send returns here; the resend route runs for the type of code 19315 or while
    // resending is set.
    if (type != ((Integer) SyncManager.getInstance().dispatch(19315)).intValue() && !this.resending) {
      CacheStore.getInstance().sendMail(this.context, this.sendRequest, mail, this.sendHandler);
      return;
    }
    // resending is cleared before resendMail so that only this one send is treated as a resend.
    this.resending = false;
    CacheStore.getInstance().resendMail(this.context, this.sendRequest, mail, this.sendHandler);
  }

  @Override
  public void setErrorCode(int code) {
    this.replyType = code;
  }

  @Override
  public void setFontSize(int mode) {
    this.presenterMode = mode;
  }

  @Override
  public void setAttachmentUri(Uri uri) {
    this.attachmentUri = uri;
  }

  public void handleSaveMessage(Message message) {
    // Message 94 marks the mail as sending and pushes state 167394 with the original mail to the
    // view; any other message clears the sending flag.
    if (message.what == 94) {
      this.sending = true;
      ((MailWriteSendView) this.view).applyMailInfo(((Integer) SyncManager.getInstance().dispatch(167394)).intValue(), false, this.originalMail);
      return;
    }
    this.sending = false;
  }

  public void handleAddressError(int errorType) {
    // The code read is from sendRequest, so a send must have built it first; after destroy it is
    // null and this line would throw a NullPointerException.
    if (getSendRequest().errorCode == 3010) {
      showErrorCode3010();
    } else if (getSendRequest().errorCode == 3009) {
      showErrorCode3009();
    } else {
      // Errors other than 3009 and 3010 go to the app's common error handler and are logged at
      // level 4 together with errorType.
      MDAppEX.handleError(2, errorType, getSendRequest().errorCode);
      IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ReflectionStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x7909))).append(errorType).toString(), 4);
    }
  }

  public void handleSendResponse(Message message, int errorType) {
    // 3009 and 3010 share the dialog-closing helpers, 3057 shows an invalid-address toast, and
    // every other code is reported and logged and then passed to handleSaveMessage, which sets
    // sending from message.what.
    if (getSendRequest().errorCode == 3010) {
      showErrorCode3010();
    } else if (getSendRequest().errorCode == 3009) {
      showErrorCode3009();
    } else if (getSendRequest().errorCode == 3057) {
      KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_send_failed_invalid_address, 0).show();
    } else {
      MDAppEX.handleError(2, errorType, getSendRequest().errorCode);
      IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(LabelDecoder.decodeText("", (short) (KeySource.nextKey() ^ 0xffffa019))).append(getSendRequest().errorCode).toString(), 4);

      handleSaveMessage(message);
    }
  }

  public void handleSendFailure(int errorType)
  {
    if (getSendRequest().errorCode == 3010)
      showErrorCode3010();
    else if (getSendRequest().errorCode == 3009)
      showErrorCode3009();
    else if (getSendRequest().errorCode == 3057)
    {
      KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_send_failed_invalid_address, 0).show();
    }
    else
    {
      MDAppEX.handleError(2, errorType, getSendRequest().errorCode);

      this.sending = true;
      ((MailWriteSendView) this.view).applyMailInfo(((Integer) SyncManager.getInstance().dispatch(457104)).intValue(), false, this.originalMail);
    }
  }

  private void showErrorCode3010()
  {
    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.server_refactoring_errorcode_3010, 1).show();
    IMDLog.push(MDApp.GLOBAL_TAG, HashUtil.decode("", (short) (Codec.keyCode() ^ 0xffff8896), (short) (Codec.keyCode() ^ 0xffffbdad)), 4);

    ((MailWriteSendView) this.view).dismissDialog();
  }

  private void showErrorCode3009()
  {
    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.server_refactoring_errorcode_3009, 1).show();

    ((MailWriteSendView) this.view).dismissDialog();
  }

  @Override
  public Uri getAttachmentUri()
  {
    return this.attachmentUri;
  }

  public void deleteTempDir() {
    // tempDirPath must have been set by attachView, because new File(null) throws a
    // NullPointerException. listFiles returns null when the directory does not exist, and then the
    // loop is skipped.
    File dir = new File(this.tempDirPath);
    File[] files = dir.listFiles();
    if (files != null)
    {
      int count = files.length;

      for (int j = 0; j < count; j++)
      {
        File file = files[j];
        // File.delete removes only files and empty directories, so a subdirectory that holds files
        // survives. In that case the final delete of the parent fails too, and the failure goes
        // unnoticed because both return values are ignored.
        file.delete();
      }
    }
    dir.delete();
  }

  @Override
  public void setBlockMailInfo(BlockMailInfo info)
  {
    if (this.blockMailInfo == null)
      this.blockMailInfo = new BlockMailInfo();
    this.blockMailInfo.attachments = info.attachments;
    this.blockMailInfo.mailType = info.mailType;
    this.blockMailInfo.accountInfo = info.accountInfo;
    this.blockMailInfo.senderName = info.senderName;
    this.blockMailInfo.subject = info.subject;
  }

  private void sendMailWithAttachments(AttachmentRecord mail, String mailBox, int replyType, String forwardTag, String mailTag2, boolean saveSent, int mode)
  {
    int state;
    if (AppConfig.IS_EXTERNAL_APP)
    {
      IConfigApp localIConfigApp = IConfigApp.getInstance();
      short key = (short) (RandomSource2.nextInt2() ^ 0xffffc6e5);
      short salt = (short) (RandomSource2.nextInt2() ^ 0xffffb109);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        codes[pos] = codec.fromInt(key + pos + codec.toInt(ch) - salt);
        pos++;
      }
      if (localIConfigApp.getBoolean(new String(codes, 0, pos)))
        state = getSendState();
      else
        state = -1;
    }
    else
      state = -1;
    JsonPayloadBuilder request = this.sendRequest;
    request.dispatch(167459, request.code2, SettingsStore3.getInstance().getDeviceId(MDApp.getAppContext()), mail.syncKey, mail.m_sGUID, mail, saveSent, mailBox, mode, replyType, forwardTag, mailTag2, state);
  }

  private void sendMailRequest(AttachmentRecord mail, String mailBox, int replyType, boolean saveSent, int mode, String mailKey)
  {
    int state;
    if (AppConfig.IS_EXTERNAL_APP)
    {
      IConfigApp localIConfigApp = IConfigApp.getInstance();
      short key = (short) (SaltSource.nextSalt() ^ 0x6eaf);
      short salt = (short) (SaltSource.nextSalt() ^ 0x2159);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        codes[pos] = codec.fromInt(codec.toInt(ch) - (key + pos) + salt);
        pos++;
      }
      if (localIConfigApp.getBoolean(new String(codes, 0, pos)))
        state = getSendState();
      else
        state = -1;
    }
    else
      state = -1;
    JsonPayloadBuilder request = this.sendRequest;
    request.dispatch(540862, request.code2, SettingsStore3.getInstance().getDeviceId(MDApp.getAppContext()), mail.syncKey, mailKey, mail, saveSent, mailBox, mode, replyType, state);
  }

  public void dispatchMail(AttachmentRecord mail, String mailBox, int replyType, String forwardTag, String mailTag2, boolean encrypted, boolean saveSent, int mode)
  {
    short key = (short) (KeySource.nextKey() ^ 0xffffc68d);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int pos = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      CharCodec codec = CharCodec.of(ch);
      codes[pos] = codec.fromInt(codec.toInt(ch) - (key + pos));
      pos++;
    }
    if (mailBox.equals(new String(codes, 0, pos))) {
      if (encrypted) {
        // The key is the decimal text of rowCount, made by string concatenation.
        sendMailRequest(mail, mailBox, replyType, saveSent, mode, "" + mail.rowCount);
        return;
      }
      sendMailRequest(mail, null, replyType, saveSent, mode, "" + mail.rowCount);
      return;
    }
    if (!mailBox.equals(ObfuscatedStrings3.decode("", (short) (KeySource.nextKey() ^ 0xffffd5f2)))) {
      short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffd9c6);
      short step = (short) (RandomSource2.nextInt2() ^ 0xffffa20c);
      int[] codes2 = new int["".length()];
      CharStream stream2 = new CharStream("");
      int pos2 = 0;
      while (stream2.hasNext()) {
        int ch = stream2.next();
        CharCodec codec = CharCodec.of(ch);
        codes2[pos2] = codec.fromInt(codec.toInt(ch) - (pos2 * step ^ key2));
        pos2++;
      }
      if (!mailBox.equals(new String(codes2, 0, pos2))) {
        if (mailBox.equals(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x428c)))) {
          sendMailWithAttachments(mail, mailBox, replyType, forwardTag, mailTag2, saveSent, mode);
          return;
        }
        sendMailRequest(mail, mailBox, replyType, saveSent, mode, "" + mail.rowCount);
        return;
      }
    }
    // This line is reached when mailBox equals either the second or the third name.
    sendMailRequest(mail, mailBox, replyType, saveSent, mode, "" + mail.m_sGUID);
  }

  @Override
  public void destroy()
  {
    this.sendHandler = null;
    this.addressHandler = null;
    this.uiListener = null;
    this.originalMail = null;
    this.blockMailInfo = null;
    this.context = null;
    this.sendRequest = null;
    this.addressListRequest = null;
  }

  @Override
  public void init()
  {
  }

  @Override
  public void setReplyMode(int type)
  {
    this.sendType = type;
    sendMail(type, this.originalMail, this.blockMailInfo, this.mailBoxName, this.includeOriginal, this.replyType, this.forwardTag, this.mailTag2, this.encrypted, this.saveSent, ((MailWriteSendView) this.view).isOffline(), this.presenterMode);
  }

  @Override
  public void setSendResult(int type, String tag)
  {
    sendMailWithType(type, tag);
  }

  @Override
  public void setPriority(int type)
  {
    this.sendType = type;
    sendOrSaveMail(type, this.originalMail, this.mailTag, this.blockMailInfo, this.mailBoxName, this.withAttachment, this.includeOriginal, this.replyType, this.forwardTag, this.mailTag2, this.encrypted, this.saveSent, ((MailWriteSendView) this.view).isOffline(), this.presenterMode);
  }

  public void sendMailWithType(int type, String tag)
  {
    this.sendType = type;
    this.mailTag = tag;
    sendOrSaveMail(type, this.originalMail, this.mailTag, this.blockMailInfo, this.mailBoxName, this.withAttachment, this.includeOriginal, this.replyType, this.forwardTag, this.mailTag2, this.encrypted, this.saveSent, ((MailWriteSendView) this.view).isOffline(), this.presenterMode);
  }

  @Override
  public void setMailboxType(int policy)
  {
    this.sendPolicy = policy;
  }

  // Progress and state of the send under way, as the screen reports them.
  public int sendProgress;
  /**
   * Written only by updateSendState; getSendState returns sendPolicy, not this field.
   */
  public int sendState;

  @Override
  public void updateSendProgress(int progress)
  {
    this.sendProgress = progress;
  }

  @Override
  public void updateSendState(int state)
  {
    this.sendState = state;
  }

  @Override
  public int getSendState()
  {
    return this.sendPolicy;
  }

  @Override
  public void setSenderInfo(String forwardTag, String mailTag2)
  {
    this.forwardTag = forwardTag;
    this.mailTag2 = mailTag2;
  }

  @Override
  public void setSaveSentCopy(boolean includeOriginal)
  {
    this.includeOriginal = includeOriginal;
  }

  @Override
  public void setSilentSend(boolean resending)
  {
    this.resending = resending;
  }

  @Override
  public void setSaveDraft(boolean sending)
  {
    this.sending = sending;
  }

  private void appendOriginalMessage(StringBuilder builder)
  {
    builder.append(((MailWriteSendView) this.view).getStringRes(R.string.mail_view_original_message));
    boolean bool = LabelDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffae34)).equals(this.mailBoxName);
    short key = (short) (RandomSource.probeIntSize() ^ 0xffff89fd);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int pos = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      CharCodec codec = CharCodec.of(ch);
      codes[pos] = codec.fromInt(key + pos + codec.toInt(ch));
      pos++;
    }
    String lineBreak = new String(codes, 0, pos);
    if (!bool)
    {
      builder.append(((MailWriteSendView) this.view).getStringRes(R.string.mail_view_sender));
      builder.append(this.originalMail.formattedText);
      builder.append(lineBreak);
      builder.append(((MailWriteSendView) this.view).getStringRes(R.string.mail_view_send_date));
      // The timestamp is taken as epoch milliseconds by new Date and formatted through DateUtils2
      // dispatch code 405614, which must return a String.
      builder.append((String) DateUtils2.dispatch(405614, new Date(this.originalMail.timestamp)));
      builder.append(lineBreak);
      builder.append(((MailWriteSendView) this.view).getStringRes(R.string.mail_view_subject));
      // TextUtils.htmlEncode escapes characters such as < and &, so a subject containing them
      // appears as text in the body and does not become markup; originalMail must be non-null
      // here.
      builder.append(TextUtils.htmlEncode(this.originalMail.hashValue));
      return;
    }
    if (((MailWriteSendView) this.view).getSendResult() != null)
    {
      builder.append(((MailWriteSendView) this.view).getStringRes(R.string.mail_view_writer));
      String name = ((MailWriteSendView) this.view).getSendResult().name;
      String str2 = NameDecoder.decode("", (short) (Codec.keyCode() ^ 0xffff94e2), (short) (Codec.keyCode() ^ 0xffffa2e7));
      String email = ((MailWriteSendView) this.view).getSendResult().email;
      String str5 = TextDecoder.decode("", (short) (KeySource.nextKey() ^ 0xffffa3eb), (short) (KeySource.nextKey() ^ 0xffffe84d));
      // The writer line joins name and email with one separator, and email, department and company
      // with another.
      builder.append(name + str2 + email + str5 + ((MailWriteSendView) this.view).getSendResult().department + str5
          + ((MailWriteSendView) this.view).getSendResult().company);

      builder.append(lineBreak);
      builder.append(((MailWriteSendView) this.view).getStringRes(R.string.mail_view_send_date));
      builder.append((String) DateUtils2.dispatch(405614, ((MailWriteSendView) this.view).getSendResult().sentDate));

      builder.append(lineBreak);
      builder.append(((MailWriteSendView) this.view).getStringRes(R.string.mail_view_subject));
      builder.append(TextUtils.htmlEncode(this.originalMail.hashValue));
    }
  }

  private int appendRecipient(StringBuilder stringBuilder, int count, EmailAddressInfo emailAddressInfo, int labelRes) {
    // The first entry of a group writes a prefix and the group label, and later entries write a
    // separator instead; the name, label and suffix follow in every case. Example: two To entries
    // give count 0, which writes the label and returns 1, then count 1, which writes the separator
    // and returns 2.
    if (count == 0) {
      stringBuilder.append(CryptoUtils.decodeStringB("", (short) (Codec.keyCode() ^ 0xffffd763), (short) (Codec.keyCode() ^ 0xffffff65)));
      stringBuilder.append(((MailWriteSendView) this.view).getStringRes(labelRes));
    }
    if (count > 0) {
      short key = (short) (RandomSource3.nextInt3() ^ 0x58f8);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int pos = 0;
      while (stream.hasNext()) {
        int ch = stream.next();
        CharCodec codec = CharCodec.of(ch);
        codes[pos] = codec.fromInt(key + key + pos + codec.toInt(ch));
        pos++;
      }
      stringBuilder.append(new String(codes, 0, pos));
    }
    int next = count + 1;
    stringBuilder.append(emailAddressInfo.getName() + ObfuscatedStrings3.decodeSeparator("", (short) (RandomSource3.nextInt3() ^ 0x746e)) + emailAddressInfo.getLabel()
        + ReflectionStrings.decodeWithSalt("", (short) (Codec.keyCode() ^ 0xffffb174), (short) (Codec.keyCode() ^ 0xffffdcc1)));
    return next;
  }

  @Override
  public boolean isReadReceiptRequested()
  {
    return this.sending;
  }

  @Override
  public boolean isSendable()
  {
    return this.sending;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of generic erasure the cast does nothing at runtime, so any Throwable, checked ones
    // included, is thrown unchanged; the RuntimeException return type lets callers write throw
    // sneakyThrow(...).
    throw ((T) thrown);
  }

  /**
   * Each Handler calls exactly one of these methods, on the thread of the Looper it was created
   * on.
   */
  public static abstract interface ListenerForUIHandler
  {
    public abstract void onSaveMessage(Message message);

    public abstract void onSendMessage(Message message);

    public abstract void onAddressMessage(Message message);
  }

  public static class BlockMailInfo
  {
    public ContentModel accountInfo;
    public String mailType = ObfuscatedStrings3.decode("", (short) (Codec.keyCode() ^ 0xffffaa73));
    public String senderName = "";
    public String subject = "";
    public ArrayList<String> attachments = null;
    public String note = "";
    public String body = "";
  }

  @Override
  public String getBodyText() {
    // Returns mailTag, the tag last stored by the constructor or sendMailWithType.
    return this.mailTag;
  }

  @Override
  public boolean isEncrypted() {
    return this.resending;
  }

  @Override
  public long getDraftId()
  {
    // Always returns 0, whatever the mail.
    return 0L;
  }

  /**
   * Null before the first send and after destroy.
   */
  public JsonPayloadBuilder getSendRequest() {
    return this.sendRequest;
  }

  public JsonPayloadBuilder getAddressListRequest() {
    return this.addressListRequest;
  }
}
