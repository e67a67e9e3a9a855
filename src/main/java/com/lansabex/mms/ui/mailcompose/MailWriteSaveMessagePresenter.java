/*
 * Saves the mail being composed as a draft or for sending. It builds the recipient lists, picks
 * how the body and quoted text are joined for the current compose type, and stores the record
 * through AckClient. handleSaveResult or sendMessage2 merges the screen's draft into mailDraft,
 * sets saveType and calls startSaveTask. SaveMessageTask then runs three phases:
 * prepareUploadDelegate on the UI thread, saveInBackground on a pool thread, and onSaveResult back
 * on the UI thread. Those phases share the mailDraft, saveType, saveFailed, uploadAttachments,
 * uploadDelegate, tempFilePath and lastSaveTimestamp fields, so saveType must be set before a task
 * starts.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.DeviceInfo;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSaveMessageView;
import com.lansabex.mms.ui.mailcompose.writebody.FileUploadDelegate;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteSaveMessagePresenterInterface;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.AckClient;
import app.ui.AppSettings;
import app.ui.AppToast;
import support.AttachmentDao;
import app.ui.AttachmentInfo;
import app.ui.InfoItem;
import app.ui.BuildSeed;
import app.ui.ByteCipher;
import app.ui.CharStream;
import app.ui.CipherHolder;
import app.ui.Codec;
import app.ui.AttachmentRecord;
import app.ui.DecodeTable;
import app.ui.HashUtil;
import app.ui.MersenneRandom;
import app.ui.PairCipher;
import app.ui.RandomSource;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SessionSeed;
import app.ui.SplitMixGenerator;
import app.ui.StringCipher;
import app.ui.StringCodec;
import app.ui.StringScrambler;
import app.ui.StringShuffler;
import app.ui.StringTable;
import app.ui.SyncManager;
import app.ui.TextCodec;
import app.ui.TextDecoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Every view interaction casts the inherited view field to MailWriteSaveMessageView, so the view
 * given to this presenter must implement that interface or each call fails with a
 * ClassCastException.
 */
public class MailWriteSaveMessagePresenter<V extends MailWriteSaveMessageView> extends MailWriteBaseTempPresenter<V> implements MailWriteSaveMessagePresenterInterface<V>{
	
	/**
	 * The one record that every save step reads and mutates. handleSaveResult and sendMessage2
	 * merge the caller's draft into it through dispatch, and the background task works only on
	 * this field, never on the caller's object.
	 */
	public AttachmentRecord mailDraft;	
	/**
	 * Holds the most recently started task and is replaced on every startSaveTask. discardMessage
	 * uses it as a "has a save ever started" test, and saveInBackground asks it whether the task
	 * was cancelled during onPreExecute.
	 */
	public MailWriteSaveMessagePresenter<V>.SaveMessageTask saveTask;
	/**
	 * The what code of the Message sent to the view's handler when the view's draft id exceeds
	 * threadId. The bundle carries that id as a long.
	 */
	public static final int MSG_SHOW_PROGRESS = 1004;
	/**
	 * Written by startSaveTask before the task executes, so prepareUploadDelegate sees the value
	 * for the current save when it picks the progress message.
	 */
	public boolean isManualSave;
	/**
	 * Stays null until renameDraftFile calls buildTempFilePath. It is then replaced by the renamed
	 * folder path whenever the old folder exists and is moved.
	 */
	public String tempFilePath = null;
	public long mailId;
	public boolean keepOriginal;
	public String composeType;
	public boolean isEditMode;
	public int sendCount;
	public boolean isEncrypted;
	/**
	 * Stamped at the end of prepareUploadDelegate. saveInBackground pads the save so at least one
	 * second passes after this moment.
	 */
	public long lastSaveTimestamp = 0L;
	/**
	 * Taken from the view's isRecipientsValid during prepareUploadDelegate. It decides whether
	 * offline saves are refused, is copied into mailDraft.uploadFlag, and is passed to
	 * startMailUpload.
	 */
	public boolean uploadAttachments;
	/**
	 * The save flag compared against SyncManager-provided codes throughout the task.
	 * prepareUploadDelegate may replace it when the device is offline.
	 */
	public int saveType;
	public boolean isBackground;
	/**
	 * Written on the worker thread by saveInBackground and read on the UI thread by onSaveResult.
	 * It is true only when saveMessageInternal returned false for this run.
	 */
	public boolean saveFailed = false;
	public FileUploadDelegate uploadDelegate;	
	/**
	 * Returned by getDraftKey. handleSaveResult and sendMessage2 set it to true, and
	 * setAutoSaveEnabled can set it either way.
	 */
	public boolean saving = false;
	/**
	 * Despite its name, this holds the view's draft id, which saveMessageInternal compares with
	 * threadId before storing anything.
	 */
	public long elapsedTime;
	/**
	 * Attachment lists longer than this (51 or more) trigger the size-limit toast, while exactly
	 * 50 passes.
	 */
	public final static int MAX_ATTACHMENT_COUNT=50;
	public StringBuilder messageBuilder;
	/**
	 * Starts false in the constructor and is changed only by setSaveInProgress. When true, the
	 * body is taken straight from the view instead of being merged with quotes.
	 */
	public boolean bodyOnly;
	/**
	 * The upper bound for the view's draft id. A larger draft id stops the save and posts
	 * MSG_SHOW_PROGRESS instead.
	 */
	public long threadId;
	public static final String DEFAULT_VALUE;

	static {
		// decodes the constant from its obfuscated form
		int seed = RuntimeState.initCachedValue();
		// The bitwise form (a | b) & (~a | ~b) is a XOR b, so mask is the XOR of the two constants
		// (the decimal operands equal the hex ones as signed ints).
		int mask = (0x1b44d2ee | 0xa2a76b49) & (~457495278 | ~-1566086327);
		// Same XOR identity: mixed is seed XOR mask.
		int mixed = (seed | mask) & (~seed | ~mask);
		int seed2 = SeedGenerator.value();
		// Again an XOR, of mixed and seed2. The cast keeps only the low 16 bits as the key.
		short key = (short) (~mixed & seed2 | ~seed2 & mixed);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			// Each output code is the input code minus (key + index), so the shift grows by one
			// per character.
			codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
			// (n & 1) + (n | 1) always equals n + 1; for example n = 2 gives 0 + 3 = 3 and n = 3
			// gives 1 + 3 = 4.
			n = (n & 1) + (n | 1);
		}
		// Only the first n slots of codes are used, so the constant's length equals the number of
		// characters read from the stream.
		DEFAULT_VALUE = new String(codes, 0, n);
	}
	
	/**
	 * Reports the saving flag, not a key. It is true after handleSaveResult or sendMessage2 until
	 * setAutoSaveEnabled(false) is called.
	 */
	@Override
	public boolean getDraftKey() {
		return saving;
	}

	public String getTempFilePath() {
		return tempFilePath;
	}
	
	@Override
	public void discardMessage() {
		// The temp folder is deleted only if a save task was started at some point and
		// renameDraftFile or buildTempFilePath has produced a path; otherwise discarding leaves
		// the disk untouched.
		if (saveTask != null && getTempFilePath() != null) {
			deleteTempFiles();
		}
		
	}

	/**
	 * Removes the draft's temp folder. File.delete succeeds on a directory only when it is empty,
	 * so the direct children are deleted first and the folder last. A plain file at that path is
	 * deleted directly.
	 */
	public void deleteTempFiles() {
		File f = new File(getTempFilePath());
		if(f.exists()){
			if(f.isDirectory()){
				File[] fileList = f.listFiles(); 
				for(int i=0; i<fileList.length; i++){
					fileList[i].delete();
				}
			}
			f.delete();
		}
	}
	
	/**
	 * Only stores the arguments. bodyOnly is reset to false, and threadId_ becomes the draft-id
	 * bound checked in saveMessageInternal.
	 */
	public MailWriteSaveMessagePresenter(AttachmentRecord draft, long mailId, boolean keepOriginal, String composeType, boolean isEditMode, int sendCount, boolean isEncrypted, boolean isBackground,
			long threadId_){
		this.mailDraft = draft;
		this.mailId =  mailId;	
		this.keepOriginal = keepOriginal;
		this.composeType = composeType;
		this.isEditMode = isEditMode;
		this.sendCount = sendCount;
		this.isEncrypted = isEncrypted;
		this.isBackground = isBackground;
		this.bodyOnly = false;
		this.threadId = threadId_;
	}

	/**
	 * Re-synchronizes the stored attachment rows for the saved mail key. This runs only when the
	 * configured value is a suffix of the comparison string: all rows for mailKey are deleted,
	 * then every attachment not flagged by dispatch(605175) is inserted again with its messageId
	 * set to the key. For example, mailKey 42 gives messageId "42".
	 */
	public void updateAttachmentStatus(int mailKey, AttachmentRecord currentDraft, boolean keepOriginal) {
		if (currentDraft != null) {
			int size = currentDraft.attachments.size();
			String value = IConfigApp.getInstance().getValue(TextDecoder.decode("", (short) (RandomSource.value() ^ 0xffff855b)));
			if (StringCipher.decodeXor("", (short) (SessionSeed.value() ^ 0xffffc2f0)).endsWith(value)) {
				((AttachmentDao) AttachmentDao.dispatch(515111)).deleteAttachments(((MailWriteSaveMessageView)view).getAppContext(), mailKey);
				for (int i = 0; i < size; i++) {
					IMDLog.push(MDApp.GLOBAL_TAG,
							new StringBuilder(DecodeTable.decodeString("", (short) (BuildSeed.value() ^ 0xffffc36c))).append(keepOriginal)
							.toString(), 3);
					// Attachments for which dispatch(605175) returns true are skipped and never
					// reinserted. The cast requires that call to return a Boolean.
					if (!(Boolean) currentDraft.attachments.get(i).dispatch(605175)) {
						if (!keepOriginal) {
							InfoItem attachment = currentDraft.attachments.get(i);
							attachment.messageId = String.valueOf(mailKey);
							((AttachmentDao) AttachmentDao.dispatch(515111)).insertAttachment(((MailWriteSaveMessageView)view).getAppContext(), attachment);
						} else {
							InfoItem attachment = currentDraft.attachments.get(i);
							attachment.messageId = String.valueOf(mailKey);
							((AttachmentDao) AttachmentDao.dispatch(515111)).insertAttachment(((MailWriteSaveMessageView)view).getAppContext(), attachment);
						}
					}
				}
				// The inline-image refresh runs only on devices that pass all three checks.
				// Priority 4 is set only when the refreshed draft actually holds inline images.
				if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(((MailWriteSaveMessageView)view).getAppContext())
						&& DeviceInfo.isSPenAvaliableDevice(((MailWriteSaveMessageView)view).getAppContext())) {
					((MailWriteSaveMessageView)view).updateInlineImages(currentDraft);
					if (currentDraft.inlineImages != null && currentDraft.inlineImages.size() > 0) {
						((MailWriteSaveMessageView)view).setPriority(4);
					}
				}
			}
		}
	}
	
	@Override
	public void destroy() {
		// Releases the upload delegate and clears the builder and task references. A task that is
		// already running still finishes, and its later view calls go through the same view field.
		if (uploadDelegate != null) {
			uploadDelegate.release();
			uploadDelegate = null;
		}
		messageBuilder = null;
		saveTask = null;
	
	}

	@Override
	public void setSaveInProgress(boolean bodyOnly) {
		this.bodyOnly = bodyOnly;
		
	}

	// Whether the body has finished processing (inline images and the like) before a save.
	public boolean processingDone;

	@Override
	public void notifyProcessingDone(boolean isProcessingDone) {
		this.processingDone = isProcessingDone;
	}

	@Override
	public void setAutoSaveEnabled(boolean isSaving) {
		this.saving = isSaving;
	}
	
	@Override
	public boolean handleSaveResult(int saveFlag, boolean isManualSave, AttachmentRecord currentDraft) {
		this.saving = true;
		((MailWriteSaveMessageView)view).setSavedFlag(true);
		mailDraft.dispatch(270404, currentDraft);		
		saveType = saveFlag;
		if (((MailWriteSaveMessageView)view).isNetworkConnected() || ((MailWriteSaveMessageView)view).hasAttachments()) {
			// startSaveTask ignores its draft and flag arguments: the task reads mailDraft and
			// saveType, which is why saveType is assigned first.
			startSaveTask(mailDraft, saveType, isManualSave);
		} else {
			AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.flight_mode_can_not_mail_draft, 1).show();
			return true;
		}
		return true;
	}

	@Override
	public void saveMessage() {
		// Only cancels an upload already in progress through the delegate. If no save has prepared
		// a delegate yet, this does nothing.
		if (uploadDelegate != null) {
			uploadDelegate.cancelUpload();
		}
		
	}

	@Override
	public void sendMessage2(AttachmentRecord currentDraft) {
		this.saving = true;
		mailDraft.dispatch(431354, currentDraft);	
		saveType = (Integer)SyncManager.getInstance().dispatch(83699);
		startSaveTask(currentDraft, saveType, true);
		
	}

	/**
	 * Chooses the body when saveMessageInternal's postSavingType is 0. It returns true only for
	 * the last compose-type branch when neither bodyOnlyMode nor isBackground is set. That return
	 * makes saveMessageInternal finish at once, skipping the draft-id check, saveMailInfo and the
	 * body wrapping.
	 */
	private boolean processSaveRequest(AttachmentRecord currentDraft, String composeType, boolean isBackground, boolean bodyOnlyMode) {
		if (composeType.equals(StringCipher.decodeShift("", (short) (RandomSource.value() ^ 0xffff9646)))) {
			// For this compose type the body is the view text unchanged, with no separator or
			// quote appended.
			setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getCcAddress());
		} else {
			short key = (short) (SessionSeed.value() ^ 0xffffc1f1);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
				n++;
			}
			String matchType = new String(codes, 0, n);
			short key2 = (short) (SplitMixGenerator.value() ^ 0x59b2);
			short key3 = (short) (SplitMixGenerator.value() ^ 0x5b65);
			int[] codes2 = new int["".length()];
			CharStream stream2 = new CharStream("");
			int n2 = 0;
			while (stream2.hasNext()) {
				int ch = stream2.next();
				Codec codec = Codec.forChar(ch);
				int code = codec.toCode(ch);
				codes2[n2] = codec.fromCode((DecodeTable.KEYS[n2 % DecodeTable.KEYS.length] ^ key2 + key2 + n2 * key3) + code);
				n2++;
			}
			String extraType = new String(codes2, 0, n2);
			// Any of these nine labels leads to the quoted-body helpers. Whether the view reports
			// attachments picks between applyQuotedBody and applyBodyWithoutQuote.
			if (composeType.equals(PairCipher.decode("", (short) (RandomSource.value() ^ 0xffffeb2f), (short) (RandomSource.value() ^ 0xfffff846)))
					|| composeType.equals(matchType)
					|| composeType.equals(StringTable.decode("", (short) (SeedGenerator.value() ^ 0x2280)))
					|| composeType.equals(StringCodec.decode("", (short) (RandomSource.value() ^ 0xffffd895)))
					|| composeType.equals(StringCipher.decodeRotate("", (short) (RandomSource.value() ^ 0xffff854b)))
					|| composeType.equals(TextCodec.decodeShift("", (short) (RandomSource.value() ^ 0xffffc4d6), (short) (RandomSource.value() ^ 0xffff899b)))
					|| composeType.equals(ByteCipher.decode("", (short) (SessionSeed.value() ^ 0xffffc3cf), (short) (SessionSeed.value() ^ 0xffff80aa)))
					|| composeType.equals(extraType)
					|| composeType.equals(StringCodec.decodeReverse("", (short) (RuntimeState.initCachedValue() ^ 0xffff8d0f)))) {
				if (((MailWriteSaveMessageView)view).hasAttachments()) {
					applyQuotedBody(currentDraft, isBackground);
				} else {
					applyBodyWithoutQuote(currentDraft, isBackground);
				}
			} else if (composeType.equals(StringCipher.decodeSwap("", (short) (RuntimeState.initCachedValue() ^ 0xffff9c99)))) {
				// For the remaining label, bodyOnlyMode wins over isBackground. Only the
				// foreground case adds the separator, in-reply-to and reply-to text, and it
				// returns true to end the save early.
				if(bodyOnlyMode){
					setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getCcAddress());
				} else if(isBackground){
					applyBodyWithSignature(currentDraft);
				}else{
					setMailBody(currentDraft,  ((MailWriteSaveMessageView)view).getCcAddress()+getSeparatorTag()+((MailWriteSaveMessageView)view).getInReplyTo()+((MailWriteSaveMessageView)view).getReplyTo());
					return true;
				}
			}
		}
		return false;
	}
	
	
	
	/**
	 * Rebuilds currentDraft.updatedAt from its previous value, called here decryptedBody, after
	 * trying CipherHolder's decrypt call on it. The prefix before a separator is kept, the current
	 * updatedAt is inserted, and the tail from the last start separator is appended. The return
	 * value is mailBody, which is null from the only caller, unless the body starts with one of
	 * two fixed prefixes; that prefix is returned and later checked by applyComposeContent and
	 * applyDraftContent.
	 */
	private String updateQuotedText(int saveFlag, AttachmentRecord currentDraft, String mailBody, String decryptedBody) {
		String body = decryptedBody;
		String decryptedMessage =(String) CipherHolder.getHelper().invoke(180265,decryptedBody);
		// A null result from the helper means the previous value is used as-is.
		if (decryptedMessage != null) {
			body = decryptedMessage;
		}

		// Must be read before any branch below reassigns updatedAt.
		boolean inOutboxCase = currentDraft.updatedAt.equals("");
		short key = (short) (SessionSeed.value() ^ 0xffff9aae);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + key + n));
			n++;
		}
		String separatorStart = new String(codes, 0, n);
		short key2 = (short) (MersenneRandom.value() ^ 0x133f);
		short key3 = (short) (MersenneRandom.value() ^ 0x414d);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int n2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.next();
			Codec codec = Codec.forChar(ch);
			codes2[n2] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n2 % DecodeTable.KEYS.length] ^ n2 * key3 + key2));
			n2++;
		}
		String separatorEnd = new String(codes2, 0, n2);

		// When updatedAt starts empty, the splice runs whenever the end separator is present, and
		// the body-suffix test below is skipped.
		if (inOutboxCase && (body.lastIndexOf(separatorEnd) != -1)) {

			int lastSeparatorEndIndexN = body.lastIndexOf(separatorEnd);
			int lastSeparatorStartIndexN = body.lastIndexOf(separatorStart);
			if (lastSeparatorEndIndexN != -1 && lastSeparatorStartIndexN != -1) {
				// subSequence(0, end + 3) keeps the body up to three characters past the start of
				// the last end separator. For example, an end separator at index 10 keeps
				// characters 0 to 12, then the current text and then everything from the last
				// start separator.
				currentDraft.updatedAt = body.subSequence(0, lastSeparatorEndIndexN + 3) + currentDraft.updatedAt + body.substring(lastSeparatorStartIndexN);
			} else {
				currentDraft.updatedAt = body.subSequence(0, lastSeparatorEndIndexN + 3) + currentDraft.updatedAt;
			}

			return mailBody;
		}

		// If the previous body already ends with the current updatedAt, nothing is spliced and
		// updatedAt takes the whole previous body instead.
		if (!body.endsWith(currentDraft.updatedAt)) {
			int lastSeparatorEndIndex = body.lastIndexOf(separatorEnd);
			int lastSeparatorStartIndex = body.lastIndexOf(separatorStart);
			short key4 = (short) (BuildSeed.value() ^ 0xffffbeb1);
			short key5 = (short) (BuildSeed.value() ^ 0xfffff568);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int n3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.next();
				Codec codec = Codec.forChar(ch);
				codes3[n3] = codec.fromCode(codec.toCode(ch) - (key4 + n3) + key5);
				n3++;
			}
			// A third marker bounds the quoted tail in the branch below, so text after it is
			// dropped from the rebuilt value.
			int lastSeparatorStartIndex2 = body.lastIndexOf(new String(codes3, 0, n3));
			// With an end separator but no start separator, only the prefix and the current text
			// remain and no tail is kept.
			if (lastSeparatorEndIndex != -1 && lastSeparatorStartIndex == -1) {
				currentDraft.updatedAt = body.subSequence(0, lastSeparatorEndIndex + 3) + currentDraft.updatedAt;
			} else if (lastSeparatorEndIndex != -1 && lastSeparatorStartIndex != -1) {
				// For this save flag the full tail from the last start separator is kept and the
				// third marker is ignored.
				if (saveFlag == (Integer) SyncManager.getInstance().dispatch(225331)) {
					currentDraft.updatedAt = body.subSequence(0, lastSeparatorEndIndex + 3).toString() + currentDraft.updatedAt + body.substring(lastSeparatorStartIndex);
					return mailBody;
				}

				if (lastSeparatorStartIndex2 != -1) {
					currentDraft.updatedAt = body.subSequence(0, lastSeparatorEndIndex + 3).toString() + currentDraft.updatedAt + body.substring(lastSeparatorStartIndex, lastSeparatorStartIndex2);
				} else {
					String search = TextCodec.decodeMixed("", (short) (SplitMixGenerator.value() ^ 0x5dd5), (short) (SplitMixGenerator.value() ^ 0x4097));
					// A body beginning with one of these two prefixes gets that prefix in place of
					// the separator-based head. The prefix is returned so the caller can pick the
					// matching body layout.
					if (body.startsWith(search)) {
						currentDraft.updatedAt = search + currentDraft.updatedAt + body.substring(lastSeparatorStartIndex);
						return search;
					}
					String search2 = StringScrambler.decode("", (short) (HashUtil.value() ^ 0x3dc0), (short) (HashUtil.value() ^ 0x7348));
					if (body.startsWith(search2)) {
						currentDraft.updatedAt = search2 + currentDraft.updatedAt + body.substring(lastSeparatorStartIndex);
						return search2;
					} else {
						currentDraft.updatedAt = body.subSequence(0, lastSeparatorEndIndex + 3).toString() + currentDraft.updatedAt + body.substring(lastSeparatorStartIndex);
					}
				}
			}
		} else {
			// This also covers bodies that contain no separators at all, as long as they end with
			// the current text.
			currentDraft.updatedAt = body;
		}
		return mailBody;
	}

	
	/**
	 * Background saves append the view's to-address text after the separator. Foreground saves
	 * append the in-reply-to text plus the draft's current expiresAt, which is read before
	 * setMailBody overwrites it.
	 */
	private void applyQuotedBody(AttachmentRecord currentDraft, boolean isBackground2) {
		if (isBackground2) {
			setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getCcAddress() + getSeparatorTag() + ((MailWriteSaveMessageView)view).getToAddress());
		} else {
			setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getCcAddress() + getSeparatorTag() + ((MailWriteSaveMessageView)view).getInReplyTo() + currentDraft.expiresAt);
		}
	}
	
	/**
	 * Background saves take the signature-aware path; foreground saves build the same separator
	 * form that applyQuotedBody uses in the foreground.
	 */
	private void applyBodyWithoutQuote(AttachmentRecord currentDraft, boolean isBackground2) {
		if (isBackground2) {
			applyBodyWithSignature(currentDraft);
		} else {
			setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getCcAddress() + getSeparatorTag() + ((MailWriteSaveMessageView)view).getInReplyTo() + currentDraft.expiresAt);
		}
	}
	
	
	/**
	 * Swaps one derived fragment in the view body for another, then measures what is left with
	 * getBodyLength. An empty remainder, meaning blank or exactly the platform tag, makes the body
	 * just the to-address text. Otherwise a blank line and either the references, during autosave,
	 * or the to-address text follow the body.
	 */
	private void applyBodyWithSignature(AttachmentRecord currentDraft) {
		String ccAddress = ((MailWriteSaveMessageView)view).getCcAddress();
		String searchText = StringShuffler.decode("", (short) (SessionSeed.value() ^ 0xffffbaea));
		short key = (short) (SessionSeed.value() ^ 0xffffc0c7);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + n));
			n++;
		}
		String draftBodyMinusSignature = ccAddress.replace(searchText, new String(codes, 0, n));
		if (getBodyLength(draftBodyMinusSignature) == 0) {
			setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getToAddress());
		} else {
			boolean isAutoSaving = ((MailWriteSaveMessageView)view).isAutoSave();
			String blankLine = StringCodec.decode("", (short) (MersenneRandom.value() ^ 0x53af));
			if (isAutoSaving) {
				setMailBody(currentDraft, draftBodyMinusSignature + blankLine + ((MailWriteSaveMessageView)view).getReferences());
			} else {
				setMailBody(currentDraft, draftBodyMinusSignature + blankLine + ((MailWriteSaveMessageView)view).getToAddress());
			}
		}
	}


	/**
	 * The separator is derived again on every call and is placed between the view body and the
	 * quote in the background and foreground layouts.
	 */
	private String getSeparatorTag() {
		String divider = PairCipher.decode("", (short) (SeedGenerator.value() ^ 0x6882), (short) (SeedGenerator.value() ^ 0x228d));
		return divider;
	}

	
	/**
	 * Fills mailDraft from the view and builds the stored body. Recipients are sorted by source,
	 * keys and flags are set, and compose-type rules set the child and type counters. The body
	 * comes from updateMessageContent, or from processSaveRequest when postSavingType is 0, and is
	 * then wrapped and passed through the mention rewrite. It returns false only when the view's
	 * draft id exceeds threadIdValue, which saveInBackground records as saveFailed.
	 */
	private boolean saveMessageInternal(int saveFlag, AttachmentRecord currentDraft, String composeType, boolean keepOriginal, boolean isEncrypted, boolean isBackground, boolean bodyOnlyFlag,
			long threadIdValue) {		
		String body = null;
		StringBuilder suggestedStringBuilder = new StringBuilder();
		StringBuilder dateTimeStringBuilder = new StringBuilder();
		StringBuilder dateTimeStringBuilder2 = new StringBuilder();
		StringBuilder dateTimeStringBuilder3 = new StringBuilder();
		
		try {
			// Each recipient's domain goes into one of four builders chosen by getSource (values 0
			// to 3), followed by the split marker. Other source values are dropped.
			for (int i = 0; i < ((MailWriteSaveMessageView)view).getEmailAddresses().size(); i++) {
				EmailAddressInfo info = (EmailAddressInfo) ((MailWriteSaveMessageView)view).getEmailAddresses().get(i);
				int addressType = info.getSource();
				short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa718);
				short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffedac);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.forChar(ch);
					codes[n] = codec.fromCode(key + n + codec.toCode(ch) + key2);
					n++;
				}
				final String KEY_WORD_SPLIT = new String(codes, 0, n);
				
				switch (addressType) {
				case 0: {
					suggestedStringBuilder.append(info.getDomain());
					suggestedStringBuilder.append(KEY_WORD_SPLIT);
					break;
				}
				case 1: {
					dateTimeStringBuilder.append(info.getDomain());
					dateTimeStringBuilder.append(KEY_WORD_SPLIT);
					break;
				}
				case 2: {
					dateTimeStringBuilder2.append(info.getDomain());
					dateTimeStringBuilder2.append(KEY_WORD_SPLIT);
					break;
				}
				case 3: {
					dateTimeStringBuilder3.append(info.getDomain());
					dateTimeStringBuilder3.append(KEY_WORD_SPLIT);
					break;
				}
				default:
					break;
				}
				
			}
		} catch (NullPointerException e) {
			IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage()+(TextDecoder.decode("", (short) (RandomSource.value() ^ 0xfffff64f))), 5);
		}

		currentDraft.altTitle = suggestedStringBuilder.toString();
		currentDraft.dateText = dateTimeStringBuilder.toString();
		currentDraft.startDate = dateTimeStringBuilder2.toString();
		currentDraft.endDate = dateTimeStringBuilder3.toString();
		
		// A missing key is filled with the current epoch milliseconds as a decimal string, so
		// every stored draft has a non-empty key.
		if (currentDraft.messageKey == null ||  TextUtils.isEmpty(currentDraft.messageKey)) {
			currentDraft.messageKey = "" + System.currentTimeMillis();
		}
		if (((MailWriteSaveMessageView)view).isEncrypted()) {
			currentDraft.accessKey = ((MailWriteSaveMessageView)view).getBccAddress();
		}
		currentDraft.signed = ((MailWriteSaveMessageView)view).isSigned();
		String previousUpdatedAt = currentDraft.updatedAt;
		// For a draft the view reports as unmodified, both hashValue and updatedAt are reset to
		// the view's mail id. Ids made only of whitespace become empty strings.
		if (!((MailWriteSaveMessageView)view).isDraftModified()) {
			String messageId = ((MailWriteSaveMessageView)view).getMailId();
			if ("".equals(messageId.trim()) || messageId.trim().length() == 0) {
				messageId = "";
			}
			currentDraft.hashValue = messageId;
			currentDraft.updatedAt = messageId;
		}
		String decryptedBody = null;
		
		if (composeType != null) {
			// Only whether this count is zero matters to the state helpers below.
			int draftAttachmentCount = currentDraft.attachments.size();

			short key = (short) (SessionSeed.value() ^ 0xffff904b);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				codes[n] = codec.fromCode((key ^ n) + codec.toCode(ch));
				n++;
			}
			String composeName = new String(codes, 0, n);
			short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffcb9a);
			int[] codes2 = new int["".length()];
			CharStream stream2 = new CharStream("");
			int n2 = 0;
			while (stream2.hasNext()) {
				int ch = stream2.next();
				Codec codec = Codec.forChar(ch);
				codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + n2));
				n2++;
			}
			String composeName2 = new String(codes2, 0, n2);
			short key3 = (short) (RandomSource.value() ^ 0xffff8062);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int n3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.next();
				Codec codec = Codec.forChar(ch);
				codes3[n3] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n3 % DecodeTable.KEYS.length] ^ key3 + n3));
				n3++;
			}
			String composeName3 = new String(codes3, 0, n3);
			short key4 = (short) (SplitMixGenerator.value() ^ 0x2177);
			int[] codes4 = new int["".length()];
			CharStream stream4 = new CharStream("");
			int n4 = 0;
			while (stream4.hasNext()) {
				int ch = stream4.next();
				Codec codec = Codec.forChar(ch);
				int code = codec.toCode(ch);
				codes4[n4] = codec.fromCode((DecodeTable.KEYS[n4 % DecodeTable.KEYS.length] ^ key4 + key4 + n4) + code);
				n4++;
			}
			String composeName4 = new String(codes4, 0, n4);
			short key5 = (short) (RandomSource.value() ^ 0xffffdcb6);
			short key6 = (short) (RandomSource.value() ^ 0xffffc31c);
			int[] codes5 = new int["".length()];
			CharStream stream5 = new CharStream("");
			int n5 = 0;
			while (stream5.hasNext()) {
				int ch = stream5.next();
				Codec codec = Codec.forChar(ch);
				codes5[n5] = codec.fromCode((n5 * key6 ^ key5) + codec.toCode(ch));
				n5++;
			}
			String composeName5 = new String(codes5, 0, n5);

			// Each branch sets childCount. updateDraftState uses 1 or 0, applyDraftState and
			// applyDraftVersion use sendCount, and one branch also copies sendCount into
			// sourceType and targetType even when there are no attachments.
			if (composeType.equals(composeName)) {
				updateDraftState(draftAttachmentCount, currentDraft);
			} else if (composeType.equals(composeName2)) {
				updateDraftState(draftAttachmentCount, currentDraft);
			} else if (composeType.equals(StringCipher.decodeShift("", (short) (SeedGenerator.value() ^ 0x4f33)))
					|| composeType.equals(PairCipher.decode("", (short) (BuildSeed.value() ^ 0xffff80bc), (short) (BuildSeed.value() ^ 0xffff84ca)))) {
				applyDraftState(currentDraft, draftAttachmentCount);
				currentDraft.sourceType = sendCount;
				currentDraft.targetType = sendCount;
			} else if (composeType.equals(StringShuffler.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd469)))) {
				updateDraftState(draftAttachmentCount, currentDraft);
			} else if (composeType.equals(composeName3)) {
				updateDraftState(draftAttachmentCount, currentDraft);
			} else if (composeType.equals(composeName4)) {
				updateDraftState(draftAttachmentCount, currentDraft);
			} else if (composeType.equals(StringCipher.decodeRotate("", (short) (SessionSeed.value() ^ 0xffffa565)))) {
				applyDraftState(currentDraft, draftAttachmentCount);
			} else if (composeType.equals(composeName5)
					|| composeType.equals(ByteCipher.decode("", (short) (SplitMixGenerator.value() ^ 0x2cc5), (short) (SplitMixGenerator.value() ^ 0x2634)))
					|| composeType.equals(StringShuffler.decodePair("", (short) (RandomSource.value() ^ 0xffffcf31), (short) (RandomSource.value() ^ 0xffff9809)))) {
				applyDraftState(currentDraft, draftAttachmentCount);
			} else if (composeType.equals(StringCodec.decodeReverse("", (short) (HashUtil.value() ^ 0x7f51)))) {
				// Only this compose type passes previousUpdatedAt through updateQuotedText, so
				// decryptedBody stays null for every other type.
				decryptedBody = updateQuotedText(saveFlag, currentDraft, null, previousUpdatedAt);
				applyDraftVersion(currentDraft, draftAttachmentCount);
			}
		}

		// postSavingType is 0 only when saveFlag equals the SyncManager code fetched here. That
		// value chooses processSaveRequest over updateMessageContent and also skips the mention
		// rewrite.
		int postSavingType = 1;
		if (composeType != null) {
			if (saveFlag != (Integer) SyncManager.getInstance().dispatch(553669)) {
				postSavingType = 1;
			} else {
				postSavingType = 0;
			}

			if (postSavingType != 0) {
				updateMessageContent(currentDraft, composeType, keepOriginal, isEncrypted, isBackground, bodyOnlyFlag, decryptedBody);
			} else {
				boolean sendingInBackground = processSaveRequest(currentDraft, composeType, isBackground, bodyOnlyFlag);
				if (sendingInBackground) {
					return true;
				}

			}
			elapsedTime = ((MailWriteSaveMessageView)view).getDraftId();
			// A draft id above the bound stops the save before anything is stored. The view's
			// handler receives MSG_SHOW_PROGRESS with the id, and the false return marks
			// saveFailed.
			if (elapsedTime > threadIdValue) {
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putLong(StringCipher.decodeSwap("", (short) (MersenneRandom.value() ^ 0x38b5)), elapsedTime);
				msg.setData(bundle);
				msg.what = MSG_SHOW_PROGRESS;
				((MailWriteSaveMessageView)view).getHandler().sendMessage(msg);

				return false;
			}
			((MailWriteSaveMessageView)view).saveMailInfo(currentDraft);
			// The stored body is a fixed prefix, two derived pieces, the current expiresAt and two
			// closing pieces. Each save therefore wraps the freshly chosen body exactly once.
			messageBuilder = new StringBuilder();
			messageBuilder.append(StringTable.decodePair("", (short) (HashUtil.value() ^ 0x414b), (short) (HashUtil.value() ^ 0x1779)));
			short key = (short) (RuntimeState.initCachedValue() ^ 0xffffeb5d);
			short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff071);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + key2);
				n++;
			}
			messageBuilder.append(new String(codes, 0, n));
			short key3 = (short) (SessionSeed.value() ^ 0xffffefcb);
			short key4 = (short) (SessionSeed.value() ^ 0xffffb053);
			int[] codes2 = new int["".length()];
			CharStream stream2 = new CharStream("");
			int n2 = 0;
			while (stream2.hasNext()) {
				int ch = stream2.next();
				Codec codec = Codec.forChar(ch);
				codes2[n2] = codec.fromCode(key3 + n2 + codec.toCode(ch) - key4);
				n2++;
			}
			messageBuilder.append(new String(codes2, 0, n2));
			messageBuilder.append(currentDraft.expiresAt);
			short key5 = (short) (SeedGenerator.value() ^ 0x51ff);
			short key6 = (short) (SeedGenerator.value() ^ 0x3c49);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int n3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.next();
				Codec codec = Codec.forChar(ch);
				codes3[n3] = codec.fromCode(key5 + n3 + codec.toCode(ch) + key6);
				n3++;
			}
			messageBuilder.append(new String(codes3, 0, n3));
			messageBuilder.append(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff864b)));
			body = messageBuilder.toString();
			setMailBody(currentDraft, body);
			// Mention tags are rewritten only on the updateMessageContent path, after the
			// wrapping, so the HTML parsed includes the wrapper.
			if (postSavingType != 0) {
				applyMentionUpdates(currentDraft);
			}
		}
		return true;
	}
	
	/**
	 * Builds the text a body is compared with to decide whether it counts as empty. The account
	 * type picks one of six texts (types 8, 10, 12, 14, 18 and 24); any other type leaves
	 * accountText empty before it is formatted into the template.
	 */
	private String getPlatformTag() {
		int smartFilterAccountType = AppSettings.getInstance().getAccountType();
		String accountText = "";
		if (smartFilterAccountType == 8) {
			short key = (short) (MersenneRandom.value() ^ 0x3f3);
			short key2 = (short) (MersenneRandom.value() ^ 0x1294);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - key2);
				n++;
			}
			accountText = new String(codes, 0, n);
		} else if (smartFilterAccountType == 10) {
			short key = (short) (RandomSource.value() ^ 0xfffface9);
			short key2 = (short) (RandomSource.value() ^ 0xffffb333);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				int code = codec.toCode(ch);
				codes[n] = codec.fromCode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n * key2) + code);
				n++;
			}
			accountText = new String(codes, 0, n);
		} else if (smartFilterAccountType == 12) {
			accountText = StringCodec.decodeReverse("", (short) (HashUtil.value() ^ 0x759d));
		} else if (smartFilterAccountType == 14) {
			accountText = StringCipher.decodeSwap("", (short) (RuntimeState.initCachedValue() ^ 0xffffc73f));
		} else if (smartFilterAccountType == 18) {
			accountText = StringTable.decodePair("", (short) (SeedGenerator.value() ^ 0x5ae), (short) (SeedGenerator.value() ^ 0x32ac));
		} else if (smartFilterAccountType == 24) {
			accountText = StringTable.decodeKeyed("", (short) (BuildSeed.value() ^ 0xffff96a0), (short) (BuildSeed.value() ^ 0xfffff95b));
		}
		return String.format(TextCodec.decodeMixed("", (short) (MersenneRandom.value() ^ 0x5ec1), (short) (MersenneRandom.value() ^ 0x7c5b)), accountText);
	}
	
	/**
	 * Returns the trimmed length of the body, or 0 when the body is null, empty or exactly the
	 * platform tag. For example "  hi  " gives 2. A null body reaches the null check because
	 * equals(null) is false.
	 */
	private int getBodyLength(String body) {
		if(getPlatformTag().equals(body)) {
			return 0;
		}
		
		if (body != null && body.length() > 0) {
			return body.trim().length();
		} else {
			return 0;
		}
	}
	
	/**
	 * Chooses the draft body on the normal save path. The first compose type replaces the ghost
	 * reply quote with either the real or the plain quote. Types not in the listed groups return
	 * early and leave expiresAt as it was. keepOriginal, encrypted and bodyOnly saves each get
	 * their own layout, and all other cases go to applyComposeContent or applyDraftContent
	 * depending on the reply-format setting.
	 */
	private void updateMessageContent(AttachmentRecord currentDraft, String composeType, boolean keepOriginal, boolean isEncrypted, boolean isBackground, boolean bodyOnlyFlag,
			String decryptedBody) {
		short key = (short) (BuildSeed.value() ^ 0xffffd31c);
		short key2 = (short) (BuildSeed.value() ^ 0xffffe006);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ n * key2 + key));
			n++;
		}
		boolean bContainDiv = composeType.equals(new String(codes, 0, n));
		short key3 = (short) (BuildSeed.value() ^ 0xffff8c6f);
		short key4 = (short) (BuildSeed.value() ^ 0xfffffab8);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int n2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.next();
			Codec codec = Codec.forChar(ch);
			codes2[n2] = codec.fromCode(codec.toCode(ch) - (key3 + n2) + key4);
			n2++;
		}
		String realQuote = new String(codes2, 0, n2);
		short key5 = (short) (MersenneRandom.value() ^ 0x874);
		short key6 = (short) (MersenneRandom.value() ^ 0x425a);
		int[] codes3 = new int["".length()];
		CharStream stream3 = new CharStream("");
		int n3 = 0;
		while (stream3.hasNext()) {
			int ch = stream3.next();
			Codec codec = Codec.forChar(ch);
			codes3[n3] = codec.fromCode(key5 + n3 + codec.toCode(ch) - key6);
			n3++;
		}
		String plainQuote = new String(codes3, 0, n3);
		short key7 = (short) (MersenneRandom.value() ^ 0x14df);
		short key8 = (short) (MersenneRandom.value() ^ 0x80);
		int[] codes4 = new int["".length()];
		CharStream stream4 = new CharStream("");
		int n4 = 0;
		while (stream4.hasNext()) {
			int ch = stream4.next();
			Codec codec = Codec.forChar(ch);
			codes4[n4] = codec.fromCode(key7 + n4 + codec.toCode(ch) + key8);
			n4++;
		}
		String ghostReplyQuote = new String(codes4, 0, n4);
		if (bContainDiv) {
			// Blocks the worker thread for 200 ms before the view body is read on this path.
			sleepMillis(200L);

			// Background saves swap in the real quote, while foreground saves swap in the plain
			// quote.
			if (isBackground) {

				String draftBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, realQuote);
				setMailBody(currentDraft, draftBody);
			} else {
				String draftBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, plainQuote);
				setMailBody(currentDraft, draftBody);
			}

			((MailWriteSaveMessageView)view).setPriority(0);
			return;
		} else {
			boolean isListedType = composeType.equals(TextDecoder.decode("", (short) (BuildSeed.value() ^ 0xffffe057)));
			String decodeTxt = StringCipher.decodeXor("", (short) (BuildSeed.value() ^ 0xffffe8e7));
			// The two nested tests make a whitelist: composeType must match one of the listed
			// labels or decodeTxt to reach the body handling below, and all other types return
			// with the body unchanged.
			if (!isListedType && !composeType.equals(DecodeTable.decodeString("", (short) (MersenneRandom.value() ^ 0x1830)))) {
				short key9 = (short) (SessionSeed.value() ^ 0xffffd930);
				int[] codes5 = new int["".length()];
				CharStream stream5 = new CharStream("");
				int n5 = 0;
				while (stream5.hasNext()) {
					int ch = stream5.next();
					Codec codec = Codec.forChar(ch);
					codes5[n5] = codec.fromCode(codec.toCode(ch) - (key9 + key9 + n5));
					n5++;
				}
				if (!composeType.equals(new String(codes5, 0, n5))
						&& !composeType.equals(PairCipher.decode("", (short) (MersenneRandom.value() ^ 0x13a4), (short) (MersenneRandom.value() ^ 0x4ef)))
						&& !composeType.equals(StringShuffler.decode("", (short) (SessionSeed.value() ^ 0xffffe04b)))
						&& !composeType.equals(StringTable.decode("", (short) (MersenneRandom.value() ^ 0x2487)))
						&& !composeType.equals(StringCodec.decode("", (short) (SessionSeed.value() ^ 0xffffc5a6)))) {
					short key10 = (short) (SplitMixGenerator.value() ^ 0x38e1);
					int[] codes6 = new int["".length()];
					CharStream stream6 = new CharStream("");
					int n6 = 0;
					while (stream6.hasNext()) {
						int ch = stream6.next();
						Codec codec = Codec.forChar(ch);
						codes6[n6] = codec.fromCode(key10 + n6 + codec.toCode(ch));
						n6++;
					}
					if (!composeType.equals(new String(codes6, 0, n6))
							&& !composeType.equals(TextCodec.decodeShift("", (short) (BuildSeed.value() ^ 0xffffb65b), (short) (BuildSeed.value() ^ 0xffff9695)))
							&& !composeType.equals(ByteCipher.decode("", (short) (RandomSource.value() ^ 0xfffff813), (short) (RandomSource.value() ^ 0xfffff87e)))
							&& !composeType.equals(decodeTxt)) {
						return;
					}
				}
			}

			// keepOriginal bodies use the plain quote. An empty result, a result that matches a
			// fixed value after a marker is removed, or the decodeTxt compose type reduces the
			// body to the to-address text alone. Link paths are rewritten in both cases.
			if (keepOriginal) {

				String ghostPlainReplyQuotetoHtml = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, plainQuote);
				if (TextUtils.isEmpty(ghostPlainReplyQuotetoHtml) || ghostPlainReplyQuotetoHtml.replace(StringShuffler.decodePair("", (short) (SeedGenerator.value() ^ 0x76f0), (short) (SeedGenerator.value() ^ 0x4e73)), "").equals(StringCodec.decodeReverse("", (short) (MersenneRandom.value() ^ 0x24)))
						|| composeType.equals(decodeTxt)) {
					setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getToAddress());
				} else {
					short key11 = (short) (SeedGenerator.value() ^ 0x872);
					int[] codes7 = new int["".length()];
					CharStream stream7 = new CharStream("");
					int n7 = 0;
					while (stream7.hasNext()) {
						int ch = stream7.next();
						Codec codec = Codec.forChar(ch);
						codes7[n7] = codec.fromCode(codec.toCode(ch) - (key11 + key11 + key11 + n7));
						n7++;
					}
					setMailBody(currentDraft, ghostPlainReplyQuotetoHtml + new String(codes7, 0, n7) + ((MailWriteSaveMessageView)view).getToAddress());

				}
				rewriteLinkPaths(currentDraft);
				return;
			}
			// Encrypted drafts keep the real quote in place and reset priority, skipping the
			// reply-format choice.
			if (isEncrypted) {
				String draftBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, realQuote);
				setMailBody(currentDraft, draftBody);
				((MailWriteSaveMessageView)view).setPriority(0);
				return;
			}
			if (!bodyOnlyFlag) {
				// A reply-format value of 0 selects applyComposeContent, and any other value
				// selects applyDraftContent.
				int smartFilterAccountType = AppSettings.getInstance().getReplyFormat();
				if (smartFilterAccountType == 0) {
					applyComposeContent(currentDraft, composeType, isBackground, decryptedBody);
					return;
				}
				applyDraftContent(currentDraft, composeType, decryptedBody);
				return;
			}
			setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getCcAddress());
		}
	}

	/**
	 * Any exception, including an interruption, is printed and swallowed, so the caller continues
	 * after a shorter pause.
	 */
	private void sleepMillis(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Like applyDraftState, but a zero sendCount first takes the draft's targetType and keeps it
	 * in the field for later saves. For example, sendCount 0 and targetType 3 set sendCount,
	 * childCount, sourceType and targetType all to 3.
	 */
	private void applyDraftVersion(AttachmentRecord currentDraft, int draftAttachmentCount) {
		if (draftAttachmentCount > 0) {
			if (sendCount == 0) {
				sendCount = currentDraft.targetType;
			}
			currentDraft.childCount = sendCount;
			currentDraft.sourceType = sendCount;
			currentDraft.targetType = sendCount;
		} else {
			currentDraft.childCount = 0;
		}
	}

	/**
	 * With attachments, the child count and both type fields take sendCount; without attachments
	 * only childCount is cleared and the type fields keep their values.
	 */
	private void applyDraftState(AttachmentRecord currentDraft, int draftAttachmentCount) {
		if (draftAttachmentCount > 0) {
			currentDraft.childCount = sendCount;
			currentDraft.sourceType = sendCount;
			currentDraft.targetType = sendCount;
		} else {
			currentDraft.childCount = 0;
		}
	}
	
	/**
	 * childCount becomes a flag, not a count: 5 attachments give 1, and none gives 0.
	 */
	private void updateDraftState(int draftAttachmentCount, AttachmentRecord currentDraft) {
		if (draftAttachmentCount > 0) {
			currentDraft.childCount = 1;
		} else {
			currentDraft.childCount = 0;
		}
	}
	
	/**
	 * Body layout for reply format 0. Forwards swap the ghost quote for the forward mark, and
	 * reply-all does the same and appends a trailing quote piece. Two prefixes of decryptedBody
	 * (set only by updateQuotedText) pick one of those two forms. Anything else becomes the view
	 * body plus the to-address text when a background body is empty, or goes through
	 * applyBodyWithSignature.
	 */
	private void applyComposeContent(AttachmentRecord currentDraft, String composeType, boolean isBackground, String decryptedBody) {
		boolean isForward = composeType.equals(StringTable.decodeKeyed("", (short) (SeedGenerator.value() ^ 0x780b), (short) (SeedGenerator.value() ^ 0x2bf3)));
		String forwardQuoteMark = (TextCodec.decodeMixed("", (short) (MersenneRandom.value() ^ 0x1ff8), (short) (MersenneRandom.value() ^ 0x5c0c)));
		short key = (short) (RandomSource.value() ^ 0xffffeaa0);
		short key2 = (short) (RandomSource.value() ^ 0xffff8fc5);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode(key + n + codec.toCode(ch) + key2);
			n++;
		}
		String ghostForwardQuote = new String(codes, 0, n);
		if (isForward) {
			String forwardBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostForwardQuote, forwardQuoteMark);
			setMailBody(currentDraft, forwardBody);
			return;
		}
		short key3 = (short) (BuildSeed.value() ^ 0xffff9711);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int n2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.next();
			Codec codec = Codec.forChar(ch);
			codes2[n2] = codec.fromCode(codec.toCode(ch) - (key3 ^ n2));
			n2++;
		}
		boolean isReplyAll = composeType.equals(new String(codes2, 0, n2));
		String ghostNotForwardQuote = (StringCipher.decodeXor("", (short) (RandomSource.value() ^ 0xffff9270)));
		if (isReplyAll) {
			String replyAllBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostForwardQuote, forwardQuoteMark) + ghostNotForwardQuote;
			setMailBody(currentDraft, replyAllBody);
			return;
		}
		if (decryptedBody != null) {
			short key4 = (short) (SessionSeed.value() ^ 0xfffff2ec);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int n3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.next();
				Codec codec = Codec.forChar(ch);
				codes3[n3] = codec.fromCode(codec.toCode(ch) - (key4 + n3));
				n3++;
			}
			// Both decryptedBody checks are skipped when it is null, which is the case for every
			// compose type except the one that calls updateQuotedText.
			if (decryptedBody.startsWith(new String(codes3, 0, n3))) {
				String draftBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostForwardQuote, forwardQuoteMark);
				setMailBody(currentDraft, draftBody);
				return;
			}
		}
		if (decryptedBody != null) {
			short key5 = (short) (HashUtil.value() ^ 0x665e);
			int[] codes4 = new int["".length()];
			CharStream stream4 = new CharStream("");
			int n4 = 0;
			while (stream4.hasNext()) {
				int ch = stream4.next();
				Codec codec = Codec.forChar(ch);
				codes4[n4] = codec.fromCode(codec.toCode(ch) - (key5 + key5 + n4));
				n4++;
			}
			if (decryptedBody.startsWith(new String(codes4, 0, n4))) {
				String quotedBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostForwardQuote, forwardQuoteMark) + ghostNotForwardQuote;
				setMailBody(currentDraft, quotedBody);
				return;
			}
		}
		// Only an empty background body takes the direct to-address form. Non-empty background
		// bodies and every foreground body go through the signature-aware layout.
		if (isBackground) {
			if (getBodyLength(((MailWriteSaveMessageView)view).getCcAddress()) == 0) {
				String writeBodyAddReplyQuote = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostForwardQuote, forwardQuoteMark) + ((MailWriteSaveMessageView)view).getToAddress();
				setMailBody(currentDraft, writeBodyAddReplyQuote);
				return;
			}
			applyBodyWithSignature(currentDraft);
			return;
		}
		applyBodyWithSignature(currentDraft);
	}
	
	/**
	 * Body layout for reply formats other than 0. It has the same forward and decryptedBody rules
	 * as applyComposeContent but uses its own markers. A reply puts a blank line between the body
	 * and the to-address text unless the body is empty by getBodyLength, and the final fallback
	 * follows that same rule.
	 */
	private void applyDraftContent(AttachmentRecord currentDraft, String composeType, String decryptedBody) {
		boolean isForward = composeType.equals(StringTable.decode("", (short) (SeedGenerator.value() ^ 0x149f)));
		String forwardQuoteMark = (StringCodec.decode("", (short) (SeedGenerator.value() ^ 0x7aca)));
		String ghostReplyQuote = (StringCipher.decodeRotate("", (short) (SplitMixGenerator.value() ^ 0x61fd)));
		if (isForward) {
			String forwardBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark);
			setMailBody(currentDraft, forwardBody);
			return;
		}
		short key = (short) (HashUtil.value() ^ 0x7008);
		short key2 = (short) (HashUtil.value() ^ 0x5a28);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode((n * key2 ^ key) + codec.toCode(ch));
			n++;
		}
		boolean isNotForward = composeType.equals(new String(codes, 0, n));
		String ghostNotForwardQuote = (ByteCipher.decode("", (short) (HashUtil.value() ^ 0xdcc), (short) (HashUtil.value() ^ 0x79a9)));
		if (isNotForward) {
			String replyBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark) + ghostNotForwardQuote;
			setMailBody(currentDraft, replyBody);
			return;
		}
		short key3 = (short) (RuntimeState.initCachedValue() ^ 0xfffff92f);
		short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffa879);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int n2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.next();
			Codec codec = Codec.forChar(ch);
			int code = codec.toCode(ch);
			codes2[n2] = codec.fromCode((DecodeTable.KEYS[n2 % DecodeTable.KEYS.length] ^ key3 + key3 + n2 * key4) + code);
			n2++;
		}
		boolean isReply = composeType.equals(new String(codes2, 0, n2));
		String blankLine = StringCodec.decodeReverse("", (short) (SeedGenerator.value() ^ 0xcf7));
		if (isReply) {
			// An empty reply body gets no blank line, so the quote follows the body text directly.
			if (getBodyLength(((MailWriteSaveMessageView)view).getCcAddress()) == 0) {
				String replyBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark) + ((MailWriteSaveMessageView)view).getToAddress();
				setMailBody(currentDraft, replyBody);
				return;
			}
			String replyBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark) + blankLine + ((MailWriteSaveMessageView)view).getToAddress();
			setMailBody(currentDraft, replyBody);
			return;
		}
		if (decryptedBody != null) {
			short key5 = (short) (BuildSeed.value() ^ 0xffffaa23);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int n3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.next();
				Codec codec = Codec.forChar(ch);
				codes3[n3] = codec.fromCode(codec.toCode(ch) - (key5 + key5 + key5 + n3));
				n3++;
			}
			if (decryptedBody.startsWith(new String(codes3, 0, n3))) {
				String draftBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark);
				setMailBody(currentDraft, draftBody);
				return;
			}
		}
		if (decryptedBody != null) {
			short key6 = (short) (BuildSeed.value() ^ 0xffffb799);
			short key7 = (short) (BuildSeed.value() ^ 0xffff9ec7);
			int[] codes4 = new int["".length()];
			CharStream stream4 = new CharStream("");
			int n4 = 0;
			while (stream4.hasNext()) {
				int ch = stream4.next();
				Codec codec = Codec.forChar(ch);
				codes4[n4] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n4 % DecodeTable.KEYS.length] ^ n4 * key7 + key6));
				n4++;
			}
			if (decryptedBody.startsWith(new String(codes4, 0, n4))) {
				String quotedBody = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark) + ghostNotForwardQuote;
				setMailBody(currentDraft, quotedBody);
				return;
			}
		}
		if (getBodyLength(((MailWriteSaveMessageView)view).getCcAddress()) == 0) {
			String writeBodyAddReplyQuote = ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark) + ((MailWriteSaveMessageView)view).getToAddress();
			setMailBody(currentDraft, writeBodyAddReplyQuote);
			return;
		}
		setMailBody(currentDraft, ((MailWriteSaveMessageView)view).getCcAddress().replace(ghostReplyQuote, forwardQuoteMark) + blankLine + ((MailWriteSaveMessageView)view).getToAddress());
	}
	
	/**
	 * Every body-building path ends here; the body is kept in the record's expiresAt field, which
	 * saveMailInfo, the wrapper and the mention rewrite read afterwards.
	 */
	private void setMailBody(AttachmentRecord currentDraft, String body) {
		currentDraft.expiresAt = body;
	}
	
	/**
	 * Runs only on API level 26 and newer (SDK_INT above 25); on older devices expiresAt and
	 * segments are left unchanged. The body is replaced by the rewritten HTML and segments by the
	 * collected mention codes.
	 */
	private void applyMentionUpdates(AttachmentRecord currentDraft) {
		if (Build.VERSION.SDK_INT > 25) {

			String preProcessedHTML = currentDraft.expiresAt;

			short key = (short) (BuildSeed.value() ^ 0xffffe02a);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				int code = codec.toCode(ch);
				codes[n] = codec.fromCode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n) + code);
				n++;
			}
			String objName = new String(codes, 0, n);

			short key2 = (short) (RandomSource.value() ^ 0xffffd781);
			int[] codes2 = new int["".length()];
			CharStream stream2 = new CharStream("");
			int n2 = 0;
			while (stream2.hasNext()) {
				int ch = stream2.next();
				Codec codec = Codec.forChar(ch);
				codes2[n2] = codec.fromCode(key2 + n2 + codec.toCode(ch));
				n2++;
			}
			String mentionedIndexTag = new String(codes2, 0, n2);
			UpdatedMentionResult result = updateMentionTags(preProcessedHTML,
					TextCodec.decodeShift("", (short) (RuntimeState.initCachedValue() ^ 0xffffbaef), (short) (RuntimeState.initCachedValue() ^ 0xffffaff7)),
					objName, mentionedIndexTag);
			currentDraft.expiresAt = result.html;
			currentDraft.segments = result.mentions;
		}
	}
	
	/**
	 * Builds a regular expression from a fixed head, a configured value and a fixed tail, then
	 * replaces every matched link path in the body. Each replacement is the configured base
	 * followed by the file name cut from the match.
	 */
	private void rewriteLinkPaths(AttachmentRecord currentDraft) {
		StringBuilder stringBuiler = new StringBuilder(StringCipher.decodeXor("", (short) (MersenneRandom.value() ^ 0xcc3)));
		short key = (short) (HashUtil.value() ^ 0x367f);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
			n++;
		}
		stringBuiler.append(IConfigApp.getInstance().getValue(new String(codes, 0, n)));
		short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffda1);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int n2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.next();
			Codec codec = Codec.forChar(ch);
			codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + key2 + n2));
			n2++;
		}
		stringBuiler.append(new String(codes2, 0, n2));
		Pattern pattern = Pattern.compile(stringBuiler.toString());
			
		// The matcher scans the body as it was before any replacement, so later matches come from
		// the original text while expiresAt collects each rewrite.
		Matcher m = pattern.matcher(currentDraft.expiresAt);
		while (m != null && m.find()) {
			int matcherIndex =  m.group().lastIndexOf(PairCipher.decode("", (short) (SessionSeed.value() ^ 0xfffff65a), (short) (SessionSeed.value() ^ 0xffff9075)));
			if(matcherIndex != -1){
				// The file name is everything after the last separator in the match. For example,
				// a separator at index 7 gives group().substring(8).
				String fileName = m.group().substring(matcherIndex+1);
				// replaceAll treats the matched text itself as a pattern, so every occurrence of
				// it in the current body is replaced, not just the one found.
				setMailBody(currentDraft,currentDraft.expiresAt.replaceAll(m.group(),IConfigApp.getInstance().getValue(StringShuffler.decode("", (short) (SessionSeed.value() ^ 0xffffb853)))+fileName));
			}
		}
	}


	/**
	 * Parses the body with Jsoup and walks elements of one tag whose class contains
	 * searchedClassName and that carry both attributes. Codes whose count attribute equals a fixed
	 * value are collected, and every such count is raised by one. On any failure, including a
	 * blank body, the original body is returned with the mentions collected so far.
	 */
	private UpdatedMentionResult updateMentionTags(String preProcessedBody, String searchedClassName, String objName, String mentionedIndexTag) {
		
		String html = preProcessedBody;
		Document doc;
		UpdatedMentionResult finalResult;
		ArrayList<String> mentionList = new ArrayList<String>();

		try {
			
			// Throwing here sends null or whitespace-only bodies into the catch below, so the
			// caller gets the body unchanged with no mentions.
			if(html==null||html.trim().isEmpty()){
				throw new IllegalArgumentException(StringShuffler.decode("", (short) (MersenneRandom.value() ^ 0x5bb8)));
			}
			// Jsoup.parse builds a full document, so doc.html() later returns the body inside
			// html, head and body wrappers even if the input was a fragment.
			doc =  Jsoup.parse(html);
			short key = (short) (RandomSource.value() ^ 0xfffffafe);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				codes[n] = codec.fromCode((key ^ n) + codec.toCode(ch));
				n++;
			}
			Elements allSpans = doc.getElementsByTag(new String(codes, 0, n));
			
			for (Element span : allSpans) {
				
				if (span.className().contains(searchedClassName)) {
					if (span.hasAttr(objName) &&
							span.hasAttr(mentionedIndexTag)) {
						String objCode = span.attr(objName);
						String countText = span.attr(mentionedIndexTag);
						
						// An element is recorded only when its count attribute has exactly the
						// fixed value and its object code is non-empty; the count is raised either
						// way.
						if (!TextUtils.isEmpty(countText) 
								&& countText.equals(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff9782)))
								&& !TextUtils.isEmpty(objCode)) {
							mentionList.add(objCode);
						}
						try {
							// A count of "3" becomes "4". An empty or non-numeric count throws
							// NumberFormatException and is only logged, leaving the attribute as
							// it was.
							span.attr(mentionedIndexTag, String.valueOf(Integer.parseInt(countText) + 1));
						}catch(Exception e) {
							short key2 = (short) (SplitMixGenerator.value() ^ 0x409b);
							int[] codes2 = new int["".length()];
							CharStream stream2 = new CharStream("");
							int n2 = 0;
							while (stream2.hasNext()) {
								int ch = stream2.next();
								Codec codec = Codec.forChar(ch);
								codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + key2 + n2));
								n2++;
							}
							IMDLog.push(MDApp.GLOBAL_TAG, (new String(codes2, 0, n2)+mentionedIndexTag)
									+PairCipher.decode("", (short) (SessionSeed.value() ^ 0xffff8a04), (short) (SessionSeed.value() ^ 0xffffc6f8))+countText, 5);
						}
					}
				}
			}

			finalResult = this.new UpdatedMentionResult(doc.html(), mentionList);
		} catch (Exception e) {
			short key3 = (short) (BuildSeed.value() ^ 0xffffa10e);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int n3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.next();
				Codec codec = Codec.forChar(ch);
				codes3[n3] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n3 % DecodeTable.KEYS.length] ^ key3 + n3));
				n3++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, (new String(codes3, 0, n3))+ e.getMessage(), 5);
			// No partial rewrite is kept: after any error the HTML is the input body, while the
			// list may still hold mentions found before the error.
			finalResult = this.new UpdatedMentionResult(preProcessedBody, mentionList);
		}

		return finalResult;
	}

	/**
	 * Pairs the rewritten HTML with the mention codes. It is an inner class, created with this.new
	 * from the presenter.
	 */
	public class UpdatedMentionResult {
		public String html;
		public ArrayList<String> mentions;

		public UpdatedMentionResult(String html, ArrayList<String> mentions){
			this.html = html;
			this.mentions = mentions;
		}
	}
	
	/**
	 * A new task replaces any earlier reference without cancelling it. The thread-pool executor
	 * lets it run alongside other AsyncTasks, and isManualSave is assigned before execution so
	 * onPreExecute reads this call's value.
	 */
	public void startSaveTask(AttachmentRecord currentDraft, int saveFlag, boolean isManualSave) {
		saveTask = new SaveMessageTask();

		this.isManualSave = isManualSave;

		saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * Runs the three save phases in order: prepareUploadDelegate on the UI thread,
	 * saveInBackground on a pool thread, and onSaveResult on the UI thread again.
	 */
	public class SaveMessageTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		public void onPreExecute () { 
			//	in UI thread
			super.onPreExecute();
			prepareUploadDelegate();
		}
		
		@Override
		public Boolean doInBackground(Void... params) {
				// in worker thread
			return saveInBackground();
		}
		
		@Override
		public void onPostExecute(final Boolean success) {		
			onSaveResult(success);
		}
	}
	
	/**
	 * Runs on the UI thread before the save. It builds a fresh upload delegate for this save,
	 * picks the progress message for the save type and network state, and may cancel the task when
	 * attachments cannot be uploaded offline. A cancelled AsyncTask still runs doInBackground, but
	 * onCancelled replaces onPostExecute, and saveInBackground checks isCancelled once the record
	 * is stored.
	 */
	private void prepareUploadDelegate() {
		uploadAttachments = ((MailWriteSaveMessageView)view).isRecipientsValid();
		
		uploadDelegate = new FileUploadDelegate((MailWriteSaveMessageView)view, ((MailWriteSaveMessageView)view).getMessageId(), mailDraft, keepOriginal, ((MailWriteSaveMessageView)view).isSendable());
		uploadDelegate.setListener(new FileUploadDelegate.FileUploadDelegateListener() {

			@Override
			public Uri getUri() {
				return ((MailWriteSaveMessageView)view).getDraftUri();
			}

			@Override
			public void onUploadCompleted(int errorCode, String uploadErrorMessage) {
				((MailWriteSaveMessageView)view).showError(saveType, uploadErrorMessage);
				
			}
		
		});
		// call before saving mail
		try {
			// Two manual save types get their own messages. For the second, pending attachment
			// uploads produce a dialog and a cancelled task.
			if (saveType == (Integer) SyncManager.getInstance().dispatch(450661) && isManualSave) {
				if (!((MailWriteSaveMessageView)view).isReadReceipt()){
					((MailWriteSaveMessageView)view).showSavingMessage(R.string.mail_write_save_to_tmpbox);
				}
			} else if (saveType == (Integer) SyncManager.getInstance().dispatch(412038) && isManualSave) {
				if (!((MailWriteSaveMessageView)view).isReadReceipt()) {
					if (uploadAttachments) {
						((MailWriteSaveMessageView)view).showConfirmDialog(((MailWriteSaveMessageView)view).getStringRes(R.string.attachment_cannot_upload_on_unconnected), null, false);
						saveTask.cancel(true);
					} else {
						((MailWriteSaveMessageView)view).showSavingMessage(R.string.mail_write_save_to_outbox);
					}
				}
			} else if (!((MailWriteSaveMessageView)view).isNetworkConnected()) {
				if (uploadAttachments) {
					((MailWriteSaveMessageView)view).showConfirmDialog(((MailWriteSaveMessageView)view).getStringRes(R.string.attachment_cannot_upload_on_unconnected), null, false);
					saveTask.cancel(true);
				} else {
					saveType = (Integer) SyncManager.getInstance().dispatch(553674);
				}
			} else if (!((MailWriteSaveMessageView)view).isReadReceipt()) {
				if (uploadAttachments) {
					((MailWriteSaveMessageView)view).resetComposer();
				} else {
					((MailWriteSaveMessageView)view).showSavingMessage(R.string.mail_write_save_for_sending);
				}
			}
		} catch (WindowManager.BadTokenException e) {			
			short key = (short) (SessionSeed.value() ^ 0xffffcdc7);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
				n++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n)+ e, 5);
		}
		lastSaveTimestamp = System.currentTimeMillis();
	}
	
	/**
	 * Runs on the worker thread. It first builds the body with saveMessageInternal, then stores
	 * the record either as a temp mail or through saveMail/saveExternalMail, depending on the
	 * view's attachment check. It renames the temp folder, reinserts attachment rows and may start
	 * uploads. Negative save types other than one allowed code are rejected after the body is
	 * built.
	 */
	private Boolean saveInBackground() {
		try {			
			try {
				if(!saveMessageInternal(saveType, mailDraft, composeType, keepOriginal, isEncrypted, isBackground, bodyOnly, threadId)) {
					saveFailed = true;
					return false;
				} else {
					saveFailed = false;
				}
			} catch (Exception e) {
				IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
				
			}
			
			if (saveType < 0 && saveType != (Integer) SyncManager.getInstance().dispatch(637368)) {
				IMDLog.push(MDApp.GLOBAL_TAG, PairCipher.decode("", (short) (SessionSeed.value() ^ 0xffffdda3), (short) (SessionSeed.value() ^ 0xffffc1be)), 4);
				return false;
			}
			if (!((MailWriteSaveMessageView)view).hasAttachments()) {
				// The temp-mail path stores the record first, and the returned URI becomes the
				// view's draft URI, whose last path segment is later parsed as the mail key.
				Uri uri = AckClient.getInstance().saveTempMail(((MailWriteSaveMessageView)view).getAppContext(), ((MailWriteSaveMessageView)view).getDraftUri(),
						mailDraft, saveType, ((MailWriteSaveMessageView)view).getRetryCount(), (int) mailId,((MailWriteSaveMessageView)view).getSignature ());
				((MailWriteSaveMessageView)view).setDraftUri(uri);
				IMDLog.push(MDApp.GLOBAL_TAG, StringShuffler.decode("", (short) (SeedGenerator.value() ^ 0x896))+ mailDraft.folderKey, 3);
				short key = (short) (RandomSource.value() ^ 0xffffae67);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.forChar(ch);
					codes[n] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + n));
					n++;
				}
				IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n)+ mailDraft.recordKey, 3);
				// Only one save type renames the folder, resyncs attachments and decides on
				// uploads within this path.
				if (((MailWriteSaveMessageView)view).getDraftUri() != null && saveType == (Integer) SyncManager.getInstance().dispatch(128761)) {
					if (((MailWriteSaveMessageView)view).getDraftUri() != null) {
						renameDraftFile();
						updateAttachmentStatus(Integer.parseInt(((MailWriteSaveMessageView)view).getDraftUri().getLastPathSegment()), mailDraft, keepOriginal);
					}
					// Attachments are counted even when the list is over the limit, so uploads may
					// still start after the size-limit toast.
					if (mailDraft.attachments.size() > MAX_ATTACHMENT_COUNT) {
						((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_write_save_for_sending);
						resetSaveProgress();
						((AppToast) AppToast.dispatch(77260, ((MailWriteSaveMessageView)view).getAppContext(),
								((MailWriteSaveMessageView)view).getStringRes(R.string.attach_file_size_max), 1)).show();
					}
					int totalAttachments = 0;
					int totalImages = 0;
					if(mailDraft.attachments.size()>0){
						// Items flagged by dispatch(399159) are skipped. Folder types 1 to 3 count
						// as uploadable and type 8 as images. For example, types [1, 8, 3] with no
						// flags give 2 uploads and 1 image.
						for (int i = 0; i < mailDraft.attachments.size(); ++i) {
							if (!(Boolean) mailDraft.attachments.get(i).dispatch(399159)) {
								if (mailDraft.attachments.get(i).folderType == 1
										|| mailDraft.attachments.get(i).folderType == 2
										|| mailDraft.attachments.get(i).folderType == 3)
									totalAttachments++;
								else if (mailDraft.attachments.get(i).folderType == 8)
									totalImages++;
							}
						}
					}
					int totalInlineImages = 0;
					if(mailDraft.inlineImages.size()>0){
						for (int i = 0; i< mailDraft.inlineImages.size(); ++i) {
							if (mailDraft.inlineImages.get(i).kind == 4)
								totalInlineImages++;
						}
					}
					// With nothing to upload, image-only drafts report success and drafts with
					// neither report failure; otherwise the delegate uploads the counted files.
					if (totalAttachments <= 0 && totalInlineImages <= 0) {
						if (totalImages > 0) {
							((MailWriteSaveMessageView)view).clearFocus();
							notifySaveSuccess();
						} else {
							notifySaveFailure();
						}
					} else {
						uploadDelegate.startFileUpload(totalAttachments, composeType);
						if (((MailWriteSaveMessageView)view).isSendable()) {
							((MailWriteSaveMessageView)view).showSavingMessage(R.string.mail_write_save_to_tmpbox);
						}
						((MailWriteSaveMessageView)view).clearFocus();
					}
				}
				
			} else {
				// For modified drafts the stored updatedAt text is adjusted. If it contains a
				// marker, hashValue is appended; otherwise the sender's address, with a pattern
				// stripped, is spliced in between the head ending three characters past the last
				// from-marker and the tail starting at the last hash marker.
				if(((MailWriteSaveMessageView)view).isDraftModified()) {
					
					String stringToConcat = mailDraft.updatedAt;
					short key = (short) (RandomSource.value() ^ 0xffffc513);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int n = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						int code = codec.toCode(ch);
						codes[n] = codec.fromCode((DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ key + key + n) + code);
						n++;
					}
					if(stringToConcat.contains(new String(codes, 0, n))) {
						mailDraft.updatedAt = mailDraft.updatedAt + mailDraft.hashValue;
					}else {
					short key2 = (short) (SeedGenerator.value() ^ 0x56e6);
					int[] codes2 = new int["".length()];
					CharStream stream2 = new CharStream("");
					int n2 = 0;
					while (stream2.hasNext()) {
						int ch = stream2.next();
						Codec codec = Codec.forChar(ch);
						codes2[n2] = codec.fromCode(key2 + n2 + codec.toCode(ch));
						n2++;
					}
					int remainFromAddrIdx = mailDraft.updatedAt.lastIndexOf(new String(codes2, 0, n2));
					int remainHashIdx = mailDraft.updatedAt.lastIndexOf(TextCodec.decodeShift("", (short) (RandomSource.value() ^ 0xffffdbc4), (short) (RandomSource.value() ^ 0xffffe79b)));
					if(remainFromAddrIdx !=-1 && remainHashIdx != -1 ) {
						mailDraft.updatedAt = (mailDraft.updatedAt.subSequence(0, remainFromAddrIdx+3)).toString() +
												((MailWriteSaveMessageView)view).getFromAddress().replaceAll(ByteCipher.decode("", (short) (SplitMixGenerator.value() ^ 0x2997), (short) (SplitMixGenerator.value() ^ 0x52d1)), "")
													+mailDraft.updatedAt.substring(remainHashIdx);
						}
					}
				}
				
				
				
				// The account id is stored as text before either save path runs.
				mailDraft.zoneName = String.valueOf(((MailWriteSaveMessageView)view).getAccountId());
				
				// For this save type nothing is stored. A static no-argument method found by name
				// returns the Looper used to build a Handler. A runnable that toasts the
				// flight-mode message is handed to a one-argument handler method found the same
				// way, and false is returned, so onSaveResult receives failure.
				if(saveType == (Integer)SyncManager.getInstance().dispatch(212455)){

					short key3 = (short) (HashUtil.value() ^ 0x7e3a);
					short key4 = (short) (HashUtil.value() ^ 0xc1f);
					int[] codes3 = new int["".length()];
					CharStream stream3 = new CharStream("");
					int n3 = 0;
					while (stream3.hasNext()) {
						int ch = stream3.next();
						Codec codec = Codec.forChar(ch);
						int code = codec.toCode(ch);
						codes3[n3] = codec.fromCode((DecodeTable.KEYS[n3 % DecodeTable.KEYS.length] ^ key3 + key3 + n3 * key4) + code);
						n3++;
					}
					Class<?> cls = Class.forName(new String(codes3, 0, n3));

					Class[] para = {};
					Object[] argv = {};

					Method meth = cls.getDeclaredMethod(StringCodec.decodeReverse("", (short) (MersenneRandom.value() ^ 0x168)), para);

					Object result = null;

					try {

						meth.setAccessible(true);

						result = meth.invoke(null, argv);

					} catch (InvocationTargetException e) {

						// The real cause is rethrown instead of the reflection wrapper; the outer
						// catch passes it on unchecked.
						throw e.getCause();
					}

					Handler handler = new Handler((Looper) result);

					// shows the draft failure message on the looper's thread
					Runnable runnable = new Runnable() {

						public void run() {

							String valResult;

							try {

								// The resource text is fetched through a method found by name on
								// the view's context, called with the flight-mode string id, and
								// shown with the app context.
								Context appContext = MDAppEX.getAppContext();
								Context context = ((MailWriteSaveMessageView)view).getAppContext();

								short classKey = (short) (HashUtil.value() ^ 0x16f);
								int[] classCodes = new int["".length()];
								CharStream classStream = new CharStream("");
								int classLength = 0;
								while (classStream.hasNext()) {
									int ch = classStream.next();
									Codec codec = Codec.forChar(ch);
									classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey ^ classLength));
									classLength++;
								}
								Class<?> cls = Class.forName(new String(classCodes, 0, classLength));

								Class[] para = { int.class };

								Object[] argv = { R.string.flight_mode_can_not_mail_draft };

								short methodKey = (short) (SeedGenerator.value() ^ 0x7bd6);
								int[] methodCodes = new int["".length()];
								CharStream methodStream = new CharStream("");
								int methodLength = 0;
								while (methodStream.hasNext()) {
									int ch = methodStream.next();
									Codec codec = Codec.forChar(ch);
									methodCodes[methodLength] = codec.fromCode((methodKey ^ methodLength) + codec.toCode(ch));
									methodLength++;
								}
								Method meth = cls.getMethod(new String(methodCodes, 0, methodLength), para);

								valResult = null;
								try {

									meth.setAccessible(true);

									valResult = (String) meth.invoke(context, argv);

								} catch (InvocationTargetException e) {

									throw e.getCause();
								}

								((AppToast) AppToast.dispatch(77260, 

										appContext

										, valResult,

										0)).show();

								return;

							} catch (Throwable e) {

								throw sneakyThrow(e);
							}
						}

						// Throws any Throwable unchanged without declaring it, so checked
						// exceptions from the reflective calls leave run() as they are.
						private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {

							throw (T) t;
						}
					};

					Class<?> cls2 = Class.forName(StringCipher.decodeSwap("", (short) (HashUtil.value() ^ 0x2184)));

					Class[] para2 = new Class[1];
					short key5 = (short) (MersenneRandom.value() ^ 0x34af);
					short key6 = (short) (MersenneRandom.value() ^ 0x3eba);
					int[] codes4 = new int["".length()];
					CharStream stream4 = new CharStream("");
					int n4 = 0;
					while (stream4.hasNext()) {
						int ch = stream4.next();
						Codec codec = Codec.forChar(ch);
						codes4[n4] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n4 % DecodeTable.KEYS.length] ^ n4 * key6 + key5));
						n4++;
					}
					para2[0] = Class.forName(new String(codes4, 0, n4));

					Object[] argv2 = { runnable };

					short key7 = (short) (RandomSource.value() ^ 0xffff83c3);
					short key8 = (short) (RandomSource.value() ^ 0xffff98d7);
					int[] codes5 = new int["".length()];
					CharStream stream5 = new CharStream("");
					int n5 = 0;
					while (stream5.hasNext()) {
						int ch = stream5.next();
						Codec codec = Codec.forChar(ch);
						codes5[n5] = codec.fromCode(codec.toCode(ch) - (key7 + n5) + key8);
						n5++;
					}
					Method method2 = cls2.getMethod(new String(codes5, 0, n5), para2);
					try {
						method2.setAccessible(true);

						method2.invoke(handler, argv2);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					return false;
				}else{
					// The upload flag and the removal of deleted attachments both happen before
					// saving, so only kept attachments reach the stored record.
					mailDraft.uploadFlag = uploadAttachments;
				if (uploadAttachments) {
					removeDeletedAttachments(mailDraft);
				}	
					
				// External-app builds and in-app builds use different save calls with different
				// SyncManager codes; both return the URI that becomes the view's draft URI.
				Uri uri = AppConfig.IS_EXTERNAL_APP ?
						AckClient.getInstance().saveExternalMail(((MailWriteSaveMessageView) view).getAppContext(), ((MailWriteSaveMessageView) view).getDraftUri(),
						mailDraft, (Integer)SyncManager.getInstance().dispatch(263964), mailDraft.batchIndex, (int) mailId, keepOriginal, composeType,((MailWriteSaveMessageView) view).getSendState(),((MailWriteSaveMessageView) view).getMailboxType()):
				AckClient.getInstance().saveMail(((MailWriteSaveMessageView)view).getAppContext(), ((MailWriteSaveMessageView)view).getDraftUri(), mailDraft, (Integer)SyncManager.getInstance().dispatch(489294), mailDraft.batchIndex, (int) mailId, keepOriginal, composeType,((MailWriteSaveMessageView) view).getSendState());
				((MailWriteSaveMessageView)view).setDraftUri(uri);
				}
			}
			// A cancellation from onPreExecute is checked only here, after the record is stored,
			// so cancelled saves still write their data but skip the rename and upload steps.
			if(saveTask.isCancelled()) {
				return false;
			}
			// Every save type except one renames the temp folder and resyncs attachment rows
			// against the key in the draft URI's last segment.
			if (((MailWriteSaveMessageView)view).getDraftUri() != null && 
					saveType != (Integer) SyncManager.getInstance().dispatch(508603)) {
				renameDraftFile();
				updateAttachmentStatus(Integer.parseInt(((MailWriteSaveMessageView)view).getDraftUri().getLastPathSegment()), mailDraft, keepOriginal);
			}

			long nowTime = System.currentTimeMillis();
			// Each save takes at least one second after prepareUploadDelegate. For example, if 350
			// ms have passed, the thread sleeps 650 ms.
			if(nowTime - lastSaveTimestamp < 1 * 1000) {
				long waitTIme = 1 * 1000 - (nowTime - lastSaveTimestamp); 
				try {
					Thread.sleep(waitTIme);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (saveType != (Integer) SyncManager.getInstance().dispatch(257521) && saveType != (Integer) SyncManager.getInstance().dispatch(51510)) {
				return true;
			}
			return true;
		} catch (Throwable e) {
			// Any Throwable, including checked reflection exceptions, leaves doInBackground
			// unchanged; AsyncTask then fails the task instead of calling onPostExecute.
			throw sneakyThrow(e);
		}
		
	}

	/**
	 * Moves the draft's temp folder to a path named after the draft URI's last segment. If no temp
	 * path exists yet it is built first. Attachments whose folder equals the current temp path are
	 * pointed at the new folder before the rename, whether or not the rename happens. The field is
	 * updated only when the old folder exists.
	 */
	private void renameDraftFile() {
		String currentPath = this.tempFilePath;
		if (currentPath == null || currentPath.equals("")) {
			buildTempFilePath();
		}
		StringBuilder pathBuilder = new StringBuilder();
		IConfigApp config = IConfigApp.getInstance();
		short key = (short) (BuildSeed.value() ^ 0xffffe03e);
		short key2 = (short) (BuildSeed.value() ^ 0xffffd1b2);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode(codec.toCode(ch) - (DecodeTable.KEYS[n % DecodeTable.KEYS.length] ^ n * key2 + key));
			n++;
		}
		String basePath = config.getValue(new String(codes, 0, n));
		short key3 = (short) (HashUtil.value() ^ 0x2b5a);
		short key4 = (short) (HashUtil.value() ^ 0x63cd);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int n2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.next();
			Codec codec = Codec.forChar(ch);
			codes2[n2] = codec.fromCode(codec.toCode(ch) - (key3 + n2) + key4);
			n2++;
		}
		// The new path is the configured base, with a fragment removed, followed by the URI's last
		// segment and the folder suffix.
		pathBuilder.append(basePath.replace(new String(codes2, 0, n2), ""))
				.append(((MailWriteSaveMessageView)view).getDraftUri().getLastPathSegment());
		short key5 = (short) (MersenneRandom.value() ^ 0x6594);
		short key6 = (short) (MersenneRandom.value() ^ 0x70d0);
		int[] codes3 = new int["".length()];
		CharStream stream3 = new CharStream("");
		int n3 = 0;
		while (stream3.hasNext()) {
			int ch = stream3.next();
			Codec codec = Codec.forChar(ch);
			codes3[n3] = codec.fromCode(key5 + n3 + codec.toCode(ch) - key6);
			n3++;
		}
		String pathSuffix = new String(codes3, 0, n3);
		String newPath = pathBuilder.append(pathSuffix).toString();
		for (int i = 0; i < mailDraft.attachments.size(); i++) {
			String filePath = mailDraft.attachments.get(i).filePath;
			int lastIndexOf = filePath != null ? filePath.lastIndexOf(pathSuffix) : -1;
			// An attachment belongs to the temp folder only if the text up to the last suffix,
			// plus the suffix, equals tempFilePath exactly. A suffix at index 0 is excluded by the
			// lastIndexOf > 0 test.
			if (filePath != null && !filePath.equals("") && lastIndexOf > 0 && (filePath.substring(0, lastIndexOf) + pathSuffix).equals(this.tempFilePath)) {
				InfoItem attachment = mailDraft.attachments.get(i);
				attachment.filePath = newPath + attachment.fileName;
				mailDraft.attachments.set(i, attachment);
			}
		}
		File newFile = new File(newPath);
		File oldFile = new File(this.tempFilePath);
		if (oldFile.exists()) {
			oldFile.renameTo(newFile);
			StringBuilder logBuilder = new StringBuilder(StringScrambler.decode("",
					(short) (RandomSource.value() ^ 0xffffc295), (short) (RandomSource.value() ^ 0xffffee32))).append(this.tempFilePath);
			short key7 = (short) (SessionSeed.value() ^ 0xffffc7d4);
			int[] codes4 = new int["".length()];
			CharStream stream4 = new CharStream("");
			int n4 = 0;
			while (stream4.hasNext()) {
				int ch = stream4.next();
				Codec codec = Codec.forChar(ch);
				codes4[n4] = codec.fromCode(codec.toCode(ch) - (key7 ^ n4));
				n4++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, logBuilder.append(new String(codes4, 0, n4)).append(newPath).toString(), 3);
			// The field moves to the new path only after renameTo is called; its boolean result is
			// not checked.
			this.tempFilePath = newPath;
		}
	}

	/**
	 * Chooses one of three temp folder paths, all under the configured base with a fragment
	 * removed. One compose type with a positive numeric draft-URI id uses that id plus a suffix.
	 * keepOriginal drafts use the GUID plus another suffix. All others use the GUID plus the first
	 * suffix.
	 */
	private void buildTempFilePath() {
		boolean matchesComposeType = composeType.equals(StringCipher.decodeRotate("", (short) (RandomSource.value() ^ 0xffffd2d1)));
		short key = (short) (HashUtil.value() ^ 0x3321);
		short key2 = (short) (HashUtil.value() ^ 0x380);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[n] = codec.fromCode((n * key2 ^ key) + codec.toCode(ch));
			n++;
		}
		String pathSuffix = new String(codes, 0, n);
		short key3 = (short) (RandomSource.value() ^ 0xfffff847);
		short key4 = (short) (RandomSource.value() ^ 0xffffd8b9);
		int[] codes2 = new int["".length()];
		CharStream stream2 = new CharStream("");
		int n2 = 0;
		while (stream2.hasNext()) {
			int ch = stream2.next();
			Codec codec = Codec.forChar(ch);
			codes2[n2] = codec.fromCode(codec.toCode(ch) - (key3 + n2) - key4);
			n2++;
		}
		String removedPart = new String(codes2, 0, n2);
		String configKey = StringShuffler.decodePair("", (short) (HashUtil.value() ^ 0x77ee), (short) (HashUtil.value() ^ 0x5f98));
		// Integer.parseInt of the last segment throws NumberFormatException for non-numeric
		// segments, and the id must be above 0 for this branch.
		if (matchesComposeType && ((MailWriteSaveMessageView)view).getDraftUri() != null
				&& Integer.parseInt(((MailWriteSaveMessageView)view).getDraftUri().getLastPathSegment()) > 0) {
			tempFilePath = IConfigApp.getInstance().getValue(configKey).replace(removedPart, "")
					+ ((MailWriteSaveMessageView)view).getDraftUri().getLastPathSegment() + pathSuffix;
			return;
		}
		if (keepOriginal) {
			StringBuilder builder = new StringBuilder().append(IConfigApp.getInstance().getValue(configKey).replace(removedPart, ""))
					.append(mailDraft.m_sGUID);
			short key5 = (short) (BuildSeed.value() ^ 0xffffb0ab);
			int[] codes3 = new int["".length()];
			CharStream stream3 = new CharStream("");
			int n3 = 0;
			while (stream3.hasNext()) {
				int ch = stream3.next();
				Codec codec = Codec.forChar(ch);
				codes3[n3] = codec.fromCode(key5 + key5 + n3 + codec.toCode(ch));
				n3++;
			}
			tempFilePath = builder.append(new String(codes3, 0, n3)).toString();
			return;
		}
		tempFilePath = IConfigApp.getInstance().getValue(configKey).replace(removedPart, "") + mailDraft.m_sGUID + pathSuffix;
	}
	
	/**
	 * Removes attachments whose state is 1. The index is stepped back after each removal so the
	 * item shifted into position i is checked next; for example states [1, 1, 0] end as [0].
	 */
	private void removeDeletedAttachments(AttachmentRecord currentDraft) {
		for (int i = 0; i < currentDraft.attachments.size(); ++i) {
			if (currentDraft.attachments.get(i).state == 1) {
				currentDraft.attachments.remove(i);
				--i;
			}
		}
	}
	
	/**
	 * Passes the current saveType to the view's status update.
	 */
	private void notifySaveFailure() {
		((MailWriteSaveMessageView)view).updateStatus(saveType);		
	}
	
	/**
	 * Runs on the UI thread after the save. A saveFailed run resets the progress state and stops.
	 * One save type gets its own failure toast, network message and optional sync request. Other
	 * failures show the save-failed toast. Successful saves either dismiss a dialog, reject
	 * oversized attachment lists, or start uploads or report the outcome based on the attachment
	 * counts.
	 */
	private void onSaveResult(Boolean success) {
		try {
			if (saveFailed) {
				((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_write_save_to_tmpbox);
				((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_write_save_for_sending);
				resetSaveProgress();
				return;
			}
			// This type shows the tmpbox-failed text on failure, loading it through a reflective
			// call on the app context. On success it shows nothing, and either way it may request
			// a sync.
			if (saveType == (Integer) SyncManager.getInstance().dispatch(321901)) {
				if (!success) {
					((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_write_save_to_tmpbox);
					((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_write_save_for_sending);
					((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_network_can_not_mail_send);
					Context context = ((MailWriteSaveMessageView)view).getAppContext();
					Context appContext= ((MailWriteSaveMessageView)view).getAppContext();
					Class<?> cls = Class
							.forName(TextCodec.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffff9353), (short) (RuntimeState.initCachedValue() ^ 0xffffc747)));
					Class[] para = { int.class };
					Object[] argv = { R.string.mail_write_save_to_tmpbox_failed };
					Method meth = cls.getMethod(StringScrambler.decode("", (short) (MersenneRandom.value() ^ 0x42c8), (short) (MersenneRandom.value() ^ 0x30e8)), para);
					Object text=null;
					try {
						meth.setAccessible(true);
						text = meth.invoke(appContext, argv);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}

					((AppToast) AppToast.dispatch(77260, context, (String) text, 1)).show();
					return;
					
				}
				// A failure while online adds a short toast and log entry, and an offline device
				// always gets the flight-mode focus message, even after a successful save.
				if (((MailWriteSaveMessageView)view).isNetworkConnected()) {
					if (!success) {
						Context context = ((MailWriteSaveMessageView)view).getAppContext();
						short key = (short) (SeedGenerator.value() ^ 0x247a);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int n = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.forChar(ch);
							codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
							n++;
						}
						((AppToast) AppToast.dispatch(77260, context, new String(codes, 0, n), 0)).show();
						short key2 = (short) (SplitMixGenerator.value() ^ 0x45e9);
						int[] codes2 = new int["".length()];
						CharStream stream2 = new CharStream("");
						int n2 = 0;
						while (stream2.hasNext()) {
							int ch = stream2.next();
							Codec codec = Codec.forChar(ch);
							codes2[n2] = codec.fromCode((key2 ^ n2) + codec.toCode(ch));
							n2++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2), 4);
					} 
				} else {
					((MailWriteSaveMessageView)view).setFocusTarget(R.string.flight_mode_can_not_mail_send);
				}
				// A sync mode other than 0 triggers requestSync with argument 10, whatever the
				// save result.
				if (AppSettings.getInstance().getSyncMode() != 0) {
					AppSettings.getInstance().requestSync(((MailWriteSaveMessageView)view).getAppContext(), 10);
				}
				return;
			}
			if (!success) {
				((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_write_save_for_sending);					
				resetSaveProgress();
				IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff9519)), 4);
				
				((AppToast) AppToast.dispatch(77260, MDApp.getAppContext(), ((MailWriteSaveMessageView)view).getStringRes(R.string.mail_write_save_to_inbox_failed), 1)).show();
				
				return;
			}

			// For this save type a successful save only closes the dialog; attachment counting and
			// uploads do not run.
			if (saveType == (Integer) SyncManager.getInstance().dispatch(431352)) {
				((MailWriteSaveMessageView)view).dismissDialog();
				return;
			}

			if (mailDraft.attachments.size() > MAX_ATTACHMENT_COUNT) {
				((MailWriteSaveMessageView)view).setFocusTarget(R.string.mail_write_save_for_sending);				
				resetSaveProgress();
				((AppToast) AppToast.dispatch(77260,
						((MailWriteSaveMessageView)view).getAppContext(), ((MailWriteSaveMessageView)view).getStringRes(R.string.attach_file_size_max),
						1)).show();
				return;
			}
			
			int totalAttachments = 0;
			int totalImages = 0;
			if(mailDraft.attachments.size()>0){
				for (int i = 0; i < mailDraft.attachments.size(); ++i) {
					// Counting follows the rules in saveInBackground but uses a different dispatch
					// code for the skip test.
					if (!(Boolean) mailDraft.attachments.get(i).dispatch(199581)) {
						if (mailDraft.attachments.get(i).folderType == 1
								|| mailDraft.attachments.get(i).folderType == 2
								|| mailDraft.attachments.get(i).folderType == 3)
							totalAttachments++;
						else if (mailDraft.attachments.get(i).folderType == 8)
							totalImages++;
					}
				}
			}
			int totalInlineImages = 0;
			if(mailDraft.inlineImages.size()>0){
				for (int i = 0; i< mailDraft.inlineImages.size(); ++i) {
					if (mailDraft.inlineImages.get(i).kind == 4)
						totalInlineImages++;
				}
			}
			
			// Upload needs at least one attachment of type 1 to 3 or an inline image of kind 4.
			// Drafts with only type-8 images report success, and drafts with nothing report
			// failure.
			if (totalAttachments > 0 || totalInlineImages > 0) {
				uploadDelegate.startMailUpload(totalAttachments, isEditMode, uploadAttachments, composeType);
			} else if (totalImages > 0) {
				((MailWriteSaveMessageView)view).clearFocus();				
				notifySaveSuccess();
			} else {
				((MailWriteSaveMessageView)view).clearFocus();
				notifySaveFailure();
			}
		} catch (Throwable e) {

			 throw sneakyThrow(e);
			 }
	
		}
	
	/**
	 * Passes the current saveType to the view as the completed save type.
	 */
	private void notifySaveSuccess() {
		((MailWriteSaveMessageView)view).setSaveType(saveType);		
	}

	private void resetSaveProgress() {}

	/**
	 * Rethrows any Throwable unchanged without declaring it, because the unchecked cast to T is
	 * erased. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
	 * statement still counts as ending the method.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
