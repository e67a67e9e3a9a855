/*
 * Resends mails that are waiting in the mail content provider, one pending row at a time, on its
 * own thread. run() counts the pending rows. For each one it calls loadMailData() to read the
 * first pending row and its file rows into mailData, may run a recipient check (requestAddresses)
 * and an approval request, picks sendingType and sendMode, then either sends at once or first asks
 * for a file transfer. Every request is answered on a Handler that pushes a state string onto one
 * of three LinkedLists and calls notifyAll, while run() waits on that list; a watcher thread
 * pushes a timeout state after about WAIT_SECONDS seconds. The static idle flag keeps runs from
 * overlapping and lets the watcher threads stop early.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;

import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CacheStore;
import app.ui.CharReader;
import app.ui.CharTransform;
import app.ui.AttachmentRecord;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.SecureCipher;
import app.ui.HashUtil;
import app.ui.IdentityStore;
import app.ui.InfoItem;
import app.ui.IntentHelper;
import app.ui.JsonPayloadBuilder;
import app.ui.CipherHelper;
import app.ui.MailConstants3;
import app.ui.MailInfo;
import app.ui.MailStore;
import app.ui.MediaEndpoints;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PageData;
import app.ui.ProviderHelper;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SecureCipher;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringTable;
import app.ui.SyncManager;
import app.ui.SystemCheckUtils;

/**
 * 자동 전송 서비스
 */
public class SendingMailAutomatically extends Thread {

	/** 전송 방식 (sendMode) */
	public static final int SEND_MODE_CONFIRMED = 1;
	/**
	 * Values stored in sendMode. When a 143 or 145 result is marked as failed, sendHandler picks
	 * an AppSettings flag from sendMode: 1 sets the first flag, 2 the second and 3 the third. Any
	 * other value, such as the initial 0, sets none.
	 */
	public static final int SEND_MODE_RETRY = 2;
	public static final int SEND_MODE_DIRECT = 3;
	
	/**
	 * Read from cursor column 20 in loadMailData, the same column as failedKeys, and passed to
	 * both send requests.
	 */
	public String failedAddress;
	/**
	 * Assigned only in startSending, from the trailing path segment of the mail uri, which is
	 * mailData.id. reportFailure reads it, so after a row sent through sendMail it still holds
	 * whatever value was set before.
	 */
	public int mailId;
	/**
	 * Chosen per row in run() from SyncManager.dispatch results, or 0. It is a field and is not
	 * reset between rows, so when neither the secure branch nor the approval branch sets it, the
	 * previous row's value carries over.
	 */
	public int sendingType = 0;
	/**
	 * Built in requestAddresses. bccHandler reads its bccAddresses and pairs after the check
	 * answers, so it must be set before requestBccCheck is called.
	 */
	public JsonPayloadBuilder bccRequest;
	/**
	 * Replaced by each call to sendMail and sendMailWithId. sendHandler reads tag, failedAddresses
	 * and errorCode from it when a send result arrives.
	 */
	public JsonPayloadBuilder sendRequest;
	/**
	 * Created fresh for each row in run(). Its mailboxName becomes the success state from
	 * authHandler, and sendMail/sendMailWithId copy its mailbox and folder fields into
	 * sendRequest, so it must exist before either send method runs.
	 */
	public JsonPayloadBuilder authRequest;

	/**
	 * States from the recipient check. bccHandler and WaitStateWaker3 add to it, and
	 * requestAddresses removes one while holding its monitor.
	 */
	public LinkedList<String> responseQueue;
	/**
	 * States from the approval request. authHandler and WaitStateWaker2 add to it, and run()
	 * removes one per approved row.
	 */
	public LinkedList<String> sendQueue;

	/**
	 * The three handlers are built in the constructor. Each turns an asynchronous reply into a
	 * state string on its queue.
	 */
	public Handler bccHandler;
	public Handler sendHandler;
	public Handler authHandler;

	/**
	 * Obtained from SyncManager.dispatch(90138) in the constructor. It is the only selection
	 * argument of queryMailCursor and is passed to every providerHelper.invoke call.
	 */
	public int boxType;
	public ProviderHelper providerHelper;
	public String appLabel;
	/**
	 * Replaced with a new record by each loadMailData call after the pending count is checked. The
	 * send methods, handlers and collectAddresses all read the current row from here.
	 */
	public AttachmentRecord mailData;

	public ArrayList<String> attachmentNames = null;
	/**
	 * Parsed as an int from column 7, the same column that also fills subject, and passed to the
	 * send requests.
	 */
	public int inboxFlag = -1;
	/**
	 * Set from column 70 only when AppConfig.IS_EXTERNAL_APP is true. Otherwise it keeps its
	 * earlier value, which starts at -1.
	 */
	public int documentNo = -1;
	public Context context;
	
	/**
	 * Cursor column 15, forwarded unchanged to the send request builders.
	 */
	public String approvalNo;
	/**
	 * Cursor column 27, parsed with Integer.parseInt. A non-numeric value makes loadMailData fail
	 * for that row.
	 */
	public int failCount;
	/**
	 * Query selection built once in the constructor and used by every queryMailCursor call.
	 */
	public String selection;
	/**
	 * Upper limit for the stored attempt count of a row. It comes from configuration and defaults
	 * to 30 when the value is missing or not a number.
	 */
	public int maxRetryCount;
	/**
	 * True when cursor column 19 equals the flag string built in loadMailData.
	 */
	public boolean hasFailedAddress;
	/**
	 * Set by hasOtherRecipients when a recipient label matches the configured own label. It stops
	 * requestAddresses from appending to the BCC list.
	 */
	public boolean selfIncluded;
	/**
	 * Cleared by hasOtherRecipients and set by bccHandler when the check reply marks one of the
	 * addresses with the matching label.
	 */
	public boolean selfFound;
	
	public int sendMode;
	
	/**
	 * Cursor column 20. It is filled for each loaded row.
	 */
	public String failedKeys;
	
	/** 실행 중이 아닐 때 true */
	public static boolean idle = true;
	/**
	 * Send and file-transfer outcomes. sendHandler and WaitStateWaker add to it, and run() removes
	 * one state per row.
	 */
	public LinkedList<String> resultQueue;
	
	/** 응답 대기 시간(초) */
	public static final int WAIT_SECONDS = 60;
	
	/**
	 * Set when run() receives the retry state. The next non-secure attempt then uses
	 * SEND_MODE_RETRY and its own sendingType, and the flag is cleared once used.
	 */
	public boolean		retryRequested;
	
	/**
	 * Sets up the selection string and the three queues, then the handlers that feed those queues,
	 * then context, app label, provider helper, boxType and the attempt limit. Handler's
	 * no-argument constructor binds to the Looper of the current thread, so this must run on a
	 * thread that has one.
	 */
	public SendingMailAutomatically()
	{
		// Each character of the embedded literal is shifted by the seed XOR its index. The
		// resulting code points form the query selection.
		short selectionSeed = (short) (RandomSource.probeIntSize() ^ 0xffff9778);
		int[] selectionCodes = new int["".length()];
		CharReader selectionReader = new CharReader("");
		int selectionLength = 0;
		while (selectionReader.hasNext()) {
			int code = selectionReader.next();
			CharTransform transform = CharTransform.of(code);
			selectionCodes[selectionLength] = transform.fromCode(transform.toCode(code) - (selectionSeed ^ selectionLength));
			selectionLength++;
		}
		selection = new String(selectionCodes, 0, selectionLength);
		
		// The queues are created before the handlers because every handler callback adds to one of
		// them.
		responseQueue = new LinkedList<String>();
		sendQueue = new LinkedList<String>();
		
		resultQueue = new LinkedList<String>();
		retryRequested = false;
	
		/** 받는사람의 BCC 내용 수집하기위한 핸들러*/
		bccHandler = new Handler() {
			
			@Override
			public void handleMessage(Message msg) {			
				// A zero result in the reply bundle means the check succeeded. The loop then looks
				// in bccRequest.pairs for an address whose label equals a fixed string and stops
				// at the first match. Any other result queues a failure state.
				if (msg.getData().getInt(HashUtil.decode("", (short) (RandomSource3.nextInt3() ^ 0x2aff), (short) (RandomSource3.nextInt3() ^ 0x19f2))) == 0) {
					for (String address : bccRequest.bccAddresses) {
						String label = bccRequest.pairs.get(address);
						if (StringTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x46bc)).equals(label)) {
							selfFound = true;
							break;
						}
					}	
					
					// Queues one of two states, depending on whether the matching label was found.
					// requestAddresses compares against these states to decide whether to extend
					// the BCC list.
					if ( selfFound ) {
						short foundSeed = (short) (RandomSource3.nextInt3() ^ 0xe9e);
						int[] foundCodes = new int["".length()];
						CharReader foundReader = new CharReader("");
						int foundLength = 0;
						while (foundReader.hasNext()) {
							int code = foundReader.next();
							CharTransform transform = CharTransform.of(code);
							foundCodes[foundLength] = transform.fromCode((foundSeed ^ foundLength) + transform.toCode(code));
							foundLength++;
						}
						responseQueue.add(new String(foundCodes, 0, foundLength));						
					} else {
						responseQueue.add(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffe083)));
					}
					// Builds the log text from the literal using the doubled seed plus the index,
					// then logs it at level 3.
					short logSeed = (short) (MersenneRandom.nextInt() ^ 0x36da);
					int[] logCodes = new int["".length()];
					CharReader logReader = new CharReader("");
					int logLength = 0;
					while (logReader.hasNext()) {
						int code = logReader.next();
						CharTransform transform = CharTransform.of(code);
						logCodes[logLength] = transform.fromCode(transform.toCode(code) - (logSeed + logSeed + logLength));
						logLength++;
					}
					IMDLog.push(MDAppEX.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);							
				}
				else {
					
					responseQueue.add(SystemCheckUtils.decode("", (short) (SeedGenerator.nextInt() ^ 0x626a), (short) (SeedGenerator.nextInt() ^ 0xea2)));
				}
				
				// notifyAll needs the list's monitor, otherwise IllegalMonitorStateException is
				// thrown. It wakes requestAddresses, which is waiting on this list.
				synchronized (responseQueue) {
					responseQueue.notifyAll();
				}					
			}
		};
		
		/** 전송 결과를 처리하기 위한 핸들러 */
		sendHandler = new Handler() {
			
			// The fields of this anonymous handler hold the values of the message most recently
			// handled. They are overwritten on each message.
			public long[] ids;
			public String[] keys;
			public int result;
			public String key;
			public String resultMessage;
			
			@Override
			public void handleMessage(Message msg) {
				// 85 carries a group key for a send that followed a file transfer. 43, 94, 143 and
				// 145 carry the final send result. Other codes are ignored.
				switch (msg.what) {
				case 85: {
					// Reads the result code, a message string and the key from the bundle. The key
					// is used only when the result is 0.
					result = msg.getData().getInt(CryptoUtils.decodeKey("", (short) (RandomSource3.nextInt3() ^ 0x5d2d)));
					
					Bundle data = msg.getData();
					short messageSeed = (short) (RandomSource.probeIntSize() ^ 0xfffff802);
					int[] messageCodes = new int["".length()];
					CharReader messageReader = new CharReader("");
					int messageLength = 0;
					while (messageReader.hasNext()) {
						int code = messageReader.next();
						CharTransform transform = CharTransform.of(code);
						messageCodes[messageLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[messageLength % DecodeTable.TABLE.length] ^ messageSeed + messageLength));
						messageLength++;
					}
					resultMessage = data.getString(new String(messageCodes, 0, messageLength));
					
					Bundle keyData = msg.getData();
					short keySeed = (short) (SeedGenerator.nextInt() ^ 0x6842);
					int[] keyCodes = new int["".length()];
					CharReader keyReader = new CharReader("");
					int keyLength = 0;
					while (keyReader.hasNext()) {
						int code = keyReader.next();
						CharTransform transform = CharTransform.of(code);
						int value = transform.toCode(code);
						keyCodes[keyLength] = transform.fromCode((DecodeTable.TABLE[keyLength % DecodeTable.TABLE.length] ^ keySeed + keySeed + keyLength) + value);
						keyLength++;
					}
					key = keyData.getString(new String(keyCodes, 0, keyLength));
					
					// On success the send is issued again with the received key through
					// sendMailWithId. That call replies to this same handler, so the row finishes
					// on a later 43/94/143/145 message. On failure a state is queued and run() is
					// woken at once.
					if (result == 0) {
						short logSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc7e0);
						int[] logCodes = new int["".length()];
						CharReader logReader = new CharReader("");
						int logLength = 0;
						while (logReader.hasNext()) {
							int code = logReader.next();
							CharTransform transform = CharTransform.of(code);
							logCodes[logLength] = transform.fromCode(logSeed + logLength + transform.toCode(code));
							logLength++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
		       			sendMailWithId(key, sendingType);
					}
					else {
						short failSeed = (short) (MersenneRandom.nextInt() ^ 0x3408);
						short failStep = (short) (MersenneRandom.nextInt() ^ 0x250f);
						int[] failCodes = new int["".length()];
						CharReader failReader = new CharReader("");
						int failLength = 0;
						while (failReader.hasNext()) {
							int code = failReader.next();
							CharTransform transform = CharTransform.of(code);
							failCodes[failLength] = transform.fromCode((failLength * failStep ^ failSeed) + transform.toCode(code));
							failLength++;
						}
						resultQueue.add(new String(failCodes, 0, failLength));
						synchronized (resultQueue) {
							resultQueue.notifyAll();
						}
						
						short logSeed = (short) (RandomSource.probeIntSize() ^ 0xffffaf76);
						short logStep = (short) (RandomSource.probeIntSize() ^ 0xffffde1c);
						int[] logCodes = new int["".length()];
						CharReader logReader = new CharReader("");
						int logLength = 0;
						while (logReader.hasNext()) {
							int code = logReader.next();
							CharTransform transform = CharTransform.of(code);
							logCodes[logLength] = transform.fromCode(transform.toCode(code) - (logSeed + logLength) - logStep);
							logLength++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 4);
					}
					
					break;
				}
					
				// Final send results. Only 143 and 145 also set an AppSettings flag when a failure
				// is marked. reportFailure later acts only for 94 and 145.
				case 43:
				case 94:
				case 143:
				case 145: {
					// describeCode returns null for 143 and 145, and string concatenation turns
					// that into the text "null" at the start of this log line.
					IMDLog.push(MDApp.GLOBAL_TAG, describeCode(msg.what) + CryptoUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe731), (short) (SplitMixGenerator.nextInt() ^ 0xffffadd1)), 3);
					
					Bundle data = msg.getData();
					short resultSeed = (short) (SlotStore.loadSeed32() ^ 0x70f9);
					int[] resultCodes = new int["".length()];
					CharReader resultReader = new CharReader("");
					int resultLength = 0;
					while (resultReader.hasNext()) {
						int code = resultReader.next();
						CharTransform transform = CharTransform.of(code);
						resultCodes[resultLength] = transform.fromCode(resultSeed + resultSeed + resultLength + transform.toCode(code));
						resultLength++;
					}
					result = data.getInt(new String(resultCodes, 0, resultLength));
					
					// Pauses two seconds on the handler's own thread before acting. Other messages
					// for the same Looper wait during that time, and the interrupt exception is
					// ignored.
					try {
						Thread.sleep(2000L);
					} catch (Exception ex) {
					}
					
					// A zero result counts as success only if sendRequest.tag also matches the
					// expected string. Results -4, -5 and -7 form one group. Any other value is a
					// general error.
					if (result == 0) {
						String tag = sendRequest.tag;
						short tagSeed = (short) (SeedGenerator.nextInt() ^ 0x30b0);
						int[] tagCodes = new int["".length()];
						CharReader tagReader = new CharReader("");
						int tagLength = 0;
						while (tagReader.hasNext()) {
							int code = tagReader.next();
							CharTransform transform = CharTransform.of(code);
							tagCodes[tagLength] = transform.fromCode(transform.toCode(code) - (tagSeed + tagSeed + tagSeed + tagLength));
							tagLength++;
						}
						// With a matching tag, a non-null failedAddresses list means some
						// addresses failed. A partial-result state is then queued and the list is
						// logged. A null list means the whole send is marked as failed.
						if (tag.equals(new String(tagCodes, 0, tagLength))) {
							if(sendRequest.failedAddresses != null) {
								String dispMsg = "";
								// Each failed address is followed by the separator text. For
								// example, two addresses a and b give a, separator, b, separator.
								for(int i=0; i <sendRequest.failedAddresses.size(); i++ ) {
									dispMsg = dispMsg + sendRequest.failedAddresses.get(i)+ReflectionStrings.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x16ac), (short) (RandomSource3.nextInt3() ^ 0x28c8));
								}
								short partSeed = (short) (SeedGenerator.nextInt() ^ 0x7fa2);
								short partStep = (short) (SeedGenerator.nextInt() ^ 0x95e);
								int[] partCodes = new int["".length()];
								CharReader partReader = new CharReader("");
								int partLength = 0;
								while (partReader.hasNext()) {
									int code = partReader.next();
									CharTransform transform = CharTransform.of(code);
									partCodes[partLength] = transform.fromCode(transform.toCode(code) - (partSeed + partLength) + partStep);
									partLength++;
								}
								resultQueue.add(new String(partCodes, 0, partLength));
								IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x734a), (short) (SlotStore.loadSeed32() ^ 0x60ad)) + dispMsg, 4);
									
							}
							else {
								// Marks the row through the provider and reportFailure before
								// queuing the failure state, so the database is updated before
								// run() resumes.
								handleFailure(msg);
								short failSeed = (short) (RandomSource2.nextInt2() ^ 0xffffe53d);
								short failStep = (short) (RandomSource2.nextInt2() ^ 0xffff8d86);
								int[] failCodes = new int["".length()];
								CharReader failReader = new CharReader("");
								int failLength = 0;
								while (failReader.hasNext()) {
									int code = failReader.next();
									CharTransform transform = CharTransform.of(code);
									failCodes[failLength] = transform.fromCode(failSeed + failLength + transform.toCode(code) + failStep);
									failLength++;
								}
								resultQueue.add(new String(failCodes, 0, failLength));
								short logSeed = (short) (SlotStore.loadSeed32() ^ 0x1675);
								int[] logCodes = new int["".length()];
								CharReader logReader = new CharReader("");
								int logLength = 0;
								while (logReader.hasNext()) {
									int code = logReader.next();
									CharTransform transform = CharTransform.of(code);
									logCodes[logLength] = transform.fromCode(transform.toCode(code) - (logSeed ^ logLength));
									logLength++;
								}
								IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength) + sendRequest.failedAddresses, 4);
								
								// Only 143 and 145 record a failure flag. sendMode is not reset
								// per row, so the flag follows the mode chosen for the current or
								// an earlier row.
								if(msg.what == 143 || msg.what == 145) {
									if(sendMode == SEND_MODE_CONFIRMED) {
										AppSettings.getInstance().setFirstFlag(true);
									}
									else if(sendMode == SEND_MODE_RETRY) {
										AppSettings.getInstance().setSecondFlag(true);
									}
									else if(sendMode == SEND_MODE_DIRECT) {
										AppSettings.getInstance().setThirdFlag(true);
									}
								}
							}
						}
						else {
							// A zero result with a different tag is handled as a failure. The same
							// per-mode flag is set here as in the branch above.
							handleFailure(msg);
							resultQueue.add(ObfuscatedStrings3.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb205)));
							IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3f9b)) + msg.what, 3);	
							
							if(msg.what == 143 || msg.what == 145) {
								if(sendMode == SEND_MODE_CONFIRMED) {
									AppSettings.getInstance().setFirstFlag(true);
								}
								else if(sendMode == SEND_MODE_RETRY) {
									AppSettings.getInstance().setSecondFlag(true);
								}
								else if(sendMode == SEND_MODE_DIRECT) {
									AppSettings.getInstance().setThirdFlag(true);
								}
							}
						}
					}
					else if (result == -4 || result == -5 || result == -7) {
						short retrySeed = (short) (RandomSource2.nextInt2() ^ 0xffffafbe);
						int[] retryCodes = new int["".length()];
						CharReader retryReader = new CharReader("");
						int retryLength = 0;
						while (retryReader.hasNext()) {
							int code = retryReader.next();
							CharTransform transform = CharTransform.of(code);
							retryCodes[retryLength] = transform.fromCode(retrySeed + retrySeed + retrySeed + retryLength + transform.toCode(code));
							retryLength++;
						}
						resultQueue.add(new String(retryCodes, 0, retryLength));
						IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeValue("", (short) (SeedGenerator.nextInt() ^ 0xcbf)) + result, 4);
						
						// Without 3036 the row is not marked here. It stays pending, and its
						// stored attempt count keeps it bounded on the next run.
						if (sendRequest.errorCode == 3036) {
							handleFailure(msg);
							IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeIndexed("", (short) (RandomSource2.nextInt2() ^ 0xffffd2d3)) + sendRequest.errorCode, 4);
						}
					}
					else {
		        		// Only errorCode 1003 marks the row failed in this general branch. Every
		        		// other code queues the state and logs the code.
		        		if (sendRequest.errorCode == 1003) {
		        			handleFailure(msg);
		        		}
		        		
		        		resultQueue.add(ObfuscatedStrings3.decodeMessage("", (short) (RandomSource.probeIntSize() ^ 0xffffa9d8)));
						short errorSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd0af);
						short errorStep = (short) (RandomSource.probeIntSize() ^ 0xffffc3e1);
						int[] errorCodes = new int["".length()];
						CharReader errorReader = new CharReader("");
						int errorLength = 0;
						while (errorReader.hasNext()) {
							int code = errorReader.next();
							CharTransform transform = CharTransform.of(code);
							errorCodes[errorLength] = transform.fromCode(transform.toCode(code) - (errorLength * errorStep ^ errorSeed));
							errorLength++;
						}
		        		IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorLength) + sendRequest.errorCode, 4);
					}
					
					// The notify happens after the state has been added in every branch above, so
					// run() always finds something to remove when it wakes.
					synchronized (resultQueue) {
	        			resultQueue.notifyAll();
						short doneSeed = (short) (RandomSource3.nextInt3() ^ 0x70be);
						int[] doneCodes = new int["".length()];
						CharReader doneReader = new CharReader("");
						int doneLength = 0;
						while (doneReader.hasNext()) {
							int code = doneReader.next();
							CharTransform transform = CharTransform.of(code);
							doneCodes[doneLength] = transform.fromCode(doneSeed + doneLength + transform.toCode(code));
							doneLength++;
						}
	        			IMDLog.push(MDApp.GLOBAL_TAG, new String(doneCodes, 0, doneLength) + describeCode(msg.what) + BundleParser.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xfffff5b7), (short) (RandomSource.probeIntSize() ^ 0xffffbe82)), 3);			
					}
					
					break;
				}
				default:				
					break;					
				}
			}
			
			// Passes single-element id and key arrays for the current mailData row to the provider
			// helper. The returned Integer is unboxed and then discarded, so a null return would
			// throw here. reportFailure then records the failure only for codes 94 and 145.
			private void handleFailure(Message msg) {
				ids = new long[1];
				ids[0] = mailData.id;
				
				keys = new String[1];
				keys[0] = mailData.primaryKey;
				((Integer) providerHelper.invoke(115890, context, SettingsStore3.getInstance().getStorageMode(context), boxType, ids, keys)).intValue();					
				
				reportFailure(msg.what);
			}	
		};
		
		/** 자동 승인 요청 결과를 처리하기 위한 핸들러 */
		authHandler = new Handler() {
			
			@Override
			public void handleMessage(Message msg) {			
				// Only 219 is the approval reply. Anything else returns without queuing, and run()
				// then relies on WaitStateWaker2 to end its wait.
				if (msg.what != 219) {
					return;
				}
				int xx = 0;
				Bundle bundle = msg.getData();
				short stateSeed = (short) (MersenneRandom.nextInt() ^ 0x129f);
				short stateStep = (short) (MersenneRandom.nextInt() ^ 0x7a2f);
				int[] stateCodes = new int["".length()];
				CharReader stateReader = new CharReader("");
				int stateLength = 0;
				while (stateReader.hasNext()) {
					int code = stateReader.next();
					CharTransform transform = CharTransform.of(code);
					stateCodes[stateLength] = transform.fromCode(transform.toCode(code) - (stateSeed + stateLength) - stateStep);
					stateLength++;
				}
				// A zero bundle value queues authRequest.mailboxName itself as the state. run()
				// compares that value with its known state strings, and a non-matching value
				// resets sendingType to 0. A non-zero value queues a fixed failure state.
				xx = bundle.getInt(new String(stateCodes, 0, stateLength));							
				if (xx == 0) {					
					sendQueue.add(authRequest.mailboxName);
				}
				else {					
					sendQueue.add(CryptoUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff8c91), (short) (RandomSource2.nextInt2() ^ 0xffffbfcb)));
				}
				
				synchronized (sendQueue) {
					sendQueue.notifyAll();
				}				
			}
		};
		
		// boxType and appLabel are read once here and reused for every row of this run.
		context = MDAppEX.getAppContext();
		appLabel = IntentHelper.getLabel(context);
		providerHelper = new ProviderHelper();
		boxType = (Integer) SyncManager.getInstance().dispatch(90138);
		
		/** 설정된 최대 전송 시도 횟수, 읽지 못하면 30 */
		try {			
			IConfigApp settings = IConfigApp.getInstance();
			
			short countSeed = (short) (SeedGenerator.nextInt() ^ 0x3414);
			int[] countCodes = new int["".length()];
			CharReader countReader = new CharReader("");
			int countLength = 0;
			while (countReader.hasNext()) {
				int code = countReader.next();
				CharTransform transform = CharTransform.of(code);
				countCodes[countLength] = transform.fromCode((countSeed ^ countLength) + transform.toCode(code));
				countLength++;
			}
			String key = new String(countCodes, 0, countLength);
			String retryCount = settings.getString(key);
			maxRetryCount = Integer.parseInt(retryCount);
		}
		catch (Exception ex) {
			maxRetryCount = 30;
		}
	}
	
	/**
	 * Builds one EmailAddressInfo per entry of the To, Cc and Bcc fields, in that order, and skips
	 * any field that is null or equal to "". A null mailData yields an empty list. The fields are
	 * split with String.split, which takes a regular expression and drops trailing empty pieces.
	 */
	private ArrayList<EmailAddressInfo> collectAddresses() {
		ArrayList<EmailAddressInfo> addresses = new ArrayList<EmailAddressInfo>();
		EmailAddressInfo address = null;
		
		if (mailData != null)
		{
			String end = StringTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x32f3));
			String start = ObfuscatedStrings3.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xffffbf85));
			short separatorSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffe127);
			int[] separatorCodes = new int["".length()];
			CharReader separatorReader = new CharReader("");
			int separatorLength = 0;
			while (separatorReader.hasNext()) {
				int code = separatorReader.next();
				CharTransform transform = CharTransform.of(code);
				separatorCodes[separatorLength] = transform.fromCode(transform.toCode(code) - (separatorSeed + separatorLength));
				separatorLength++;
			}
			String separator = new String(separatorCodes, 0, separatorLength);
			
			if (mailData.recipients != null)
			{
				if (!mailData.recipients.equals(""))
				{
					String[] emailAddresses = mailData.recipients.split(separator);
        			
        			for (int i = 0; i < emailAddresses.length; i++)
        			{
        				// Takes the text between the first start marker and the first end marker,
        				// assuming the start marker is one character long. For a piece "xSyE" with
        				// S at index 1 and E at index 3, this gives substring(2, 3) = "y". If
        				// there is no start marker, the text is taken from index 0. If there is no
        				// end marker, indexEnd is -1 and substring throws.
        				int indexStart = emailAddresses[i].indexOf(start);
        				int indexEnd = emailAddresses[i].indexOf(end);
        				
        				address = new EmailAddressInfo();
        				address.setDomain(emailAddresses[i].substring(indexStart + 1, indexEnd));
        				
        				addresses.add(address);
        			}
				}
			}
			
			if (mailData.ccRecipients != null)
			{
				if (!mailData.ccRecipients.equals(""))
				{
					String[] emailAddresses = mailData.ccRecipients.split(separator);
        			
        			for (int i = 0; i < emailAddresses.length; i++)
        			{
        				int indexStart = emailAddresses[i].indexOf(start);
        				int indexEnd = emailAddresses[i].indexOf(end);
        				
        				address = new EmailAddressInfo();
        				address.setDomain(emailAddresses[i].substring(indexStart + 1, indexEnd));
        				
        				addresses.add(address);
        			}
				}
			}
			
			if (mailData.bccRecipients != null)
			{
				if (!mailData.bccRecipients.equals(""))
				{
					String[] emailAddresses = mailData.bccRecipients.split(separator);
        			
        			for (int i = 0; i < emailAddresses.length; i++)
        			{
        				int indexStart = emailAddresses[i].indexOf(start);
        				int indexEnd = emailAddresses[i].indexOf(end);
        				
        				address = new EmailAddressInfo();
        				address.setDomain(emailAddresses[i].substring(indexStart + 1, indexEnd));
        				
        				addresses.add(address);
        			}
				}
			}			
		}
		
		return addresses;
	}
	
	/** 자신을 제외한 수신 주소가 있는지 확인하기 위한 함수 */
	private boolean hasOtherRecipients(ArrayList<EmailAddressInfo> arAddr)
	{
		ArrayList<String> tempAddrs = new ArrayList<String>();
		
		String tempAddress = null;
		String strLabel = null;

		EmailAddressInfo address = null;
		
		IConfigApp settings = IConfigApp.getInstance();
				
		String key = ReflectionStrings.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x31e7), (short) (SlotStore.loadSeed32() ^ 0x12ca));
		
		String strSelfLabel = settings.getString(key);
		strLabel = (String) IntentHelper.dispatch(508619, MDApp.getAppContext());
		
		// Both flags are reset on every call so results from an earlier row cannot carry over into
		// this check.
		selfIncluded = false;
		selfFound = false;
		
		for (int i = 0; i < arAddr.size(); i++)
		{	
			address = arAddr.get(i);
			tempAddress = address.getLabel();
			
			/** 빈 주소는 건너뛴다 */					
			if (!TextUtils.isEmpty(tempAddress))
			{
				if (tempAddress.equals(strSelfLabel)) {
					selfIncluded = true;
				} else if (!tempAddress.equals(strLabel)) {
					tempAddrs.add(tempAddress);
				}
							
			}
		}
				
		return !tempAddrs.isEmpty();
	}

	/** 전송 대기 메일 한 건과 그 파일 목록을 읽어 온다 */
	private boolean loadMailData() {

		Cursor cursor = null;
		
		// The messages and the flag string are prepared before the query because both the success
		// and failure paths below use them.
		short flagSeed = (short) (SeedGenerator.nextInt() ^ 0x138e);
		short flagStep = (short) (SeedGenerator.nextInt() ^ 0x4642);
		int[] flagCodes = new int["".length()];
		CharReader flagReader = new CharReader("");
		int flagLength = 0;
		while (flagReader.hasNext()) {
			int code = flagReader.next();
			CharTransform transform = CharTransform.of(code);
			flagCodes[flagLength] = transform.fromCode(transform.toCode(code) - (flagSeed + flagLength) + flagStep);
			flagLength++;
		}
		String flagTrue = new String(flagCodes, 0, flagLength);
		
		short listSeed = (short) (RandomSource2.nextInt2() ^ 0xffffdb83);
		short listStep = (short) (RandomSource2.nextInt2() ^ 0xffffdbc8);
		int[] listCodes = new int["".length()];
		CharReader listReader = new CharReader("");
		int listLength = 0;
		while (listReader.hasNext()) {
			int code = listReader.next();
			CharTransform transform = CharTransform.of(code);
			listCodes[listLength] = transform.fromCode(listSeed + listLength + transform.toCode(code) - listStep);
			listLength++;
		}
		String fileListMessage = new String(listCodes, 0, listLength);
		
		String emptyFileMessage = HashUtil.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff875), (short) (RuntimeState.initCachedValue() ^ 0xffffe4ff));
		
		short retrySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff84f6);
		int[] retryCodes = new int["".length()];
		CharReader retryReader = new CharReader("");
		int retryLength = 0;
		while (retryReader.hasNext()) {
			int code = retryReader.next();
			CharTransform transform = CharTransform.of(code);
			retryCodes[retryLength] = transform.fromCode(transform.toCode(code) - (retrySeed ^ retryLength));
			retryLength++;
		}
		String maxRetryMessage = new String(retryCodes, 0, retryLength);
		
		CipherHelper encListStore = new CipherHelper();
		
		cursor = queryMailCursor();
		
		if (cursor == null)
		{
			IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeKey("", (short) (SeedGenerator.nextInt() ^ 0x533d)), 4);
			return false;
		}
		
		// A null cursor or a count of zero or less means nothing is pending. The method returns
		// false before mailData is replaced, so run()'s failure path then reads the previous
		// record.
		int count = -1;
		count = cursor.getCount();
		
		String str = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x36e7));
		if (count <= 0)
		{
			
			IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeMessage("", (short) (RuntimeState.initCachedValue() ^ 0xffffcbde)) + count + str, 4);
			
			return false;
		}
		
		IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decode("", (short) (RandomSource3.nextInt3() ^ 0x74b5), (short) (RandomSource3.nextInt3() ^ 0x1969)) + count + str, 3);
		
		// A new record per row, so file lists from an earlier row do not build up.
		mailData = new AttachmentRecord();
		
        if (!cursor.moveToFirst())
        {
			short emptySeed = (short) (RandomSource2.nextInt2() ^ 0xffff96ff);
			int[] emptyCodes = new int["".length()];
			CharReader emptyReader = new CharReader("");
			int emptyLength = 0;
			while (emptyReader.hasNext()) {
				int code = emptyReader.next();
				CharTransform transform = CharTransform.of(code);
				emptyCodes[emptyLength] = transform.fromCode(emptySeed + emptySeed + emptySeed + emptyLength + transform.toCode(code));
				emptyLength++;
			}
        	IMDLog.push(MDApp.GLOBAL_TAG, new String(emptyCodes, 0, emptyLength), 4);
        	return false;
        }
        
        int retryCount;
        try {
			
			mailData.id = Integer.parseInt(cursor.getString(0));
			mailData.primaryKey = cursor.getString(39);
			
			/** 최대 전송 시도 횟수 확인 */
			retryCount = Integer.parseInt(cursor.getString(71));
			retryCount += 1;
			
			if (retryCount > maxRetryCount) {
				cursor.close();
				
				IMDLog.push(MDApp.GLOBAL_TAG, maxRetryMessage + retryCount, 4);
				
				/** 최대 전송 시도 횟수가 지났으면 더이상 시도하지 않는다. */
				return false;
			}
			
			// The new count is written before the send starts, so an attempt still counts if the
			// send never returns a result.
			ContentValues cv = new ContentValues();
			String where = ReflectionStrings.decodeValue("", (short) (RuntimeState.initCachedValue() ^ 0xffff96b0));
			String[] whereArgs = { String.valueOf(mailData.id), mailData.primaryKey };
			short columnSeed = (short) (RandomSource3.nextInt3() ^ 0xc8f);
			int[] columnCodes = new int["".length()];
			CharReader columnReader = new CharReader("");
			int columnLength = 0;
			while (columnReader.hasNext()) {
				int code = columnReader.next();
				CharTransform transform = CharTransform.of(code);
				int value = transform.toCode(code);
				columnCodes[columnLength] = transform.fromCode((DecodeTable.TABLE[columnLength % DecodeTable.TABLE.length] ^ columnSeed + columnSeed + columnLength) + value);
				columnLength++;
			}
			String countColumn = new String(columnCodes, 0, columnLength);
			cv.put(countColumn, retryCount);
			
			Context contentContext = context;
			Uri contentUri = MailConstants3.CONTENT_URI;
			ContentResolver contentResolver = null;
			
			/** 리플렉션으로 ContentResolver 를 얻는다 */
			Class contentClass = Class.forName(ObfuscatedStrings3.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xff1)));
	        Class[] paramTypes = {};
	        Object[] paramArgs = {};
	        Method m = contentClass.getMethod(BundleParser.decodeKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffa491), (short) (RuntimeState.initCachedValue() ^ 0xffff9577)), paramTypes);
	        try {
	            m.setAccessible(true);
	            Object retobj = m.invoke(contentContext, paramArgs);
	            contentResolver = (ContentResolver) retobj;
	        } catch (InvocationTargetException e) {
	            // The invoked method's own exception is rethrown with its original type.
	            // Exceptions then reach the catch at the end of this method, while Errors
	            // propagate.
	            throw sneakyThrow(e.getCause());
	        }				

			contentResolver.update(contentUri, cv, where, whereArgs);
			
			mailData.recipients = cursor.getString(10);
			mailData.ccRecipients = cursor.getString(11);
			mailData.bccRecipients = cursor.getString(12);
			
	        mailData.subject = cursor.getString(7);
	        mailData.pcMailNo = Integer.parseInt(cursor.getString(28));
	        mailData.attachmentCount = Integer.parseInt(cursor.getString(29));
	        mailData.pcMailKey = cursor.getString(37);
	        mailData.pcMailSent = cursor.getString(30);
	        mailData.writerId = cursor.getString(36);
	        mailData.writerDept = cursor.getString(41);
	        mailData.receivedAt = cursor.getString(18);
	        mailData.actionName = cursor.getString(33);
	        mailData.guid = cursor.getString(9);
	        mailData.approvalDocNo = cursor.getString(16);
	        mailData.writerRank = cursor.getString(40);
	  
	        // String.equals on the column value throws if the column is null. That exception is
	        // caught below and the row fails.
	        if (cursor.getString(38).equals(flagTrue))
	        {
	        	mailData.secureMail = true;
	        }
	        else
	        {
	        	mailData.secureMail = false;
	        }
	        
	        if (cursor.getString(25).equals(flagTrue))
	        {
	        	mailData.confirmFlag = true;
	        }
	        else
	        {
	        	mailData.confirmFlag = false;
	        }

	        failedKeys = cursor.getString(20);
	        
	        if (cursor.getString(19).equals(flagTrue))
	        {
	        	hasFailedAddress = true;
	        }
	        else
	        {
	        	hasFailedAddress = false;
	        }
	        
	        approvalNo = cursor.getString(15);
	        failedAddress = cursor.getString(20);
	        failCount = Integer.parseInt(cursor.getString(27));
	        
	        // Parsed from column 7, which also filled subject above. A non-numeric value throws
	        // NumberFormatException and the catch turns it into false.
	        inboxFlag = Integer.parseInt(cursor.getString(7));
	        
	        if (AppConfig.IS_EXTERNAL_APP == true) {
	        	documentNo = Integer.parseInt(cursor.getString(70));
	        }
	        
	        // guid, recipients, Cc, Bcc and subject are replaced by SecureCipher.dispatch results.
	        // Empty recipient and subject fields are skipped.
	        SecureCipher encService = SecureCipher.getInstance();
	        String ENCRYPTED_STRING = (String)encService.dispatch(64381, mailData.guid);
	        mailData.guid = ENCRYPTED_STRING;
	        
			mailData.documentKey = (String) encListStore.dispatch(263961, mailData.primaryKey);
			// A null documentKey becomes "", so readers of this field never see null.
			if (mailData.documentKey == null) {
				mailData.documentKey = "";
			}
			
			
	        if (!TextUtils.isEmpty(mailData.recipients))
	        {
	        	mailData.recipients = (String) SecureCipher.getInstance().dispatch(341215, mailData.recipients);
	        }
	        
	        if (!TextUtils.isEmpty(mailData.ccRecipients))
	        {
	        	mailData.ccRecipients = (String) SecureCipher.getInstance().dispatch(515041, mailData.ccRecipients);
	        }
	        
	        if (!TextUtils.isEmpty(mailData.bccRecipients))
	        {
	        	mailData.bccRecipients = (String) SecureCipher.getInstance().dispatch(334777, mailData.bccRecipients);
	        }
	        
	        if (!TextUtils.isEmpty(mailData.subject))
	        {
	        	mailData.subject = (String) SecureCipher.getInstance().dispatch(141637, mailData.subject);
	        }
			
			// First file query, keyed by mail id. Each row becomes a MailInfo in mailFiles, and
			// its type string is turned into a code by parseResultCode.
			Cursor fileCursor = ((MailStore) MailStore.lookup(515111)).queryByStatus(context, mailData.id);
			
			String emptyCursorMessage = BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x3df2), (short) (RandomSource3.nextInt3() ^ 0x53c7));
			short formatSeed = (short) (SeedGenerator.nextInt() ^ 0x74d6);
			short formatStep = (short) (SeedGenerator.nextInt() ^ 0x6b22);
			int[] formatCodes = new int["".length()];
			CharReader formatReader = new CharReader("");
			int formatLength = 0;
			while (formatReader.hasNext()) {
				int code = formatReader.next();
				CharTransform transform = CharTransform.of(code);
				int value = transform.toCode(code);
				formatCodes[formatLength] = transform.fromCode((DecodeTable.TABLE[formatLength % DecodeTable.TABLE.length] ^ formatSeed + formatSeed + formatLength * formatStep) + value);
				formatLength++;
			}
			String cursorMessageFormat = new String(formatCodes, 0, formatLength);
			
			int fileCount = -1;
			
			if (fileCursor == null)
			{
				IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcf38)), 4);
			}
			else
			{
				fileCount = fileCursor.getCount();
				if (fileCount <= 0)
				{
					
					IMDLog.push(MDApp.GLOBAL_TAG, emptyFileMessage + fileCount + str, 4);
				}
				else
				{
					attachmentNames = new ArrayList<String>();
					
					IMDLog.push(MDApp.GLOBAL_TAG, fileListMessage + count + str, 3);
					
					MailInfo mfdBox;
					
					IdentityStore idStore = IdentityStore.getInstance();
					// The cipher is built from a value from IdentityStore and applied to the name,
					// path and date columns.
					SecureCipher db = new SecureCipher((String) idStore.dispatch(193153, MDApp.getAppContext()));
					
					for (int i = 0; i < fileCount; i++)
					{
						// If a row cannot be reached, the method returns false at once. The file
						// cursor and the main cursor are left as they are, and mailFiles holds the
						// rows read so far.
						if (!fileCursor.moveToPosition(i))
						{
							IMDLog.push(MDApp.GLOBAL_TAG, cursorMessageFormat + i + emptyCursorMessage, 4);
							return false;
						}							
						
						mfdBox = new MailInfo();
						
						mfdBox.fileId = fileCursor.getString(1);
						mfdBox.fileName = (String) db.dispatch(592297, fileCursor.getString(2));
						mfdBox.filePath = (String) db.dispatch(553669, fileCursor.getString(3));
						// Both the path and the date are produced from column 3, with different
						// dispatch codes.
						mfdBox.fileDate = (String) db.dispatch(566545, fileCursor.getString(3));	
						mfdBox.fileSize = fileCursor.getInt(4);
						mfdBox.sequence = Integer.parseInt(fileCursor.getString(8));
						// Unknown type strings give -1. startSending counts only codes 1, 2 and 3
						// as files to transfer.
						mfdBox.resultCode = parseResultCode(fileCursor.getString(5));
						mfdBox.status = fileCursor.getInt(6);
						mfdBox.extension = fileCursor.getString(7);
						mfdBox.docKey = fileCursor.getString(14);
						mfdBox.ownerId = fileCursor.getString(10);
						mfdBox.ownerName = fileCursor.getString(11);
						mailData.mailFiles.add(mfdBox);
					}			
					
					fileCursor.close();
					
					IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x5e19)), 3);
				}
			}
			
			/** 첨부파일 */
			fileCursor = ((MailStore) MailStore.lookup(515111)).queryPage(context, mailData.id, 4);
			
			
			if (fileCursor == null)
			{
				IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x98c), (short) (MersenneRandom.nextInt() ^ 0x87e)), 4);
			}
			else
			{
				fileCount = fileCursor.getCount();
				if (fileCount <= 0)
				{
					short noFileSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd0f5);
					short noFileStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffe971);
					int[] noFileCodes = new int["".length()];
					CharReader noFileReader = new CharReader("");
					int noFileLength = 0;
					while (noFileReader.hasNext()) {
						int code = noFileReader.next();
						CharTransform transform = CharTransform.of(code);
						noFileCodes[noFileLength] = transform.fromCode(transform.toCode(code) - (noFileSeed + noFileLength) + noFileStep);
						noFileLength++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(noFileCodes, 0, noFileLength) + fileCount + str, 4);
				}
				else
				{
					InfoItem fd;				
					IdentityStore idStore = IdentityStore.getInstance();
					SecureCipher db = new SecureCipher((String) idStore.dispatch(457111, MDApp.getAppContext()));
					
					for (int i = 0; i < fileCount; i++)
					{
						if (!fileCursor.moveToPosition(i))
						{
							IMDLog.push(MDApp.GLOBAL_TAG, cursorMessageFormat + i + emptyCursorMessage, 4);
							return false;
						}		
						
						fd = new InfoItem();
						
		                fd.itemId = fileCursor.getString(1);
		                fd.name = (String) db.dispatch(366967, fileCursor.getString(2));
		                fd.path = (String) db.dispatch(1, fileCursor.getString(3));
		                fd.size = fileCursor.getInt(4);
		                fd.type = 4;
		                mailData.attachments.add(fd);
					}				
					
					fileCursor.close();
				}
			}
			cursor.close();	
		} catch (Exception ex) {
			short errorSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9078);
			short errorStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffff40b);
			int[] errorCodes = new int["".length()];
			CharReader errorReader = new CharReader("");
			int errorLength = 0;
			while (errorReader.hasNext()) {
				int code = errorReader.next();
				CharTransform transform = CharTransform.of(code);
				errorCodes[errorLength] = transform.fromCode(errorSeed + errorLength + transform.toCode(code) + errorStep);
				errorLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(errorCodes, 0, errorLength), 4);
			return false;
		}
		
		IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x28a2), (short) (SlotStore.loadSeed32() ^ 0x52c2)) + retryCount, 3);
		return true;
	}
	
	/** 대기 중인 메일 재전송 */
	@Override
	public void run()
	{
		/** 중복 실행 방지 */
		if(idle == false) {
			short busySeed = (short) (RandomSource3.nextInt3() ^ 0x7243);
			int[] busyCodes = new int["".length()];
			CharReader busyReader = new CharReader("");
			int busyLength = 0;
			while (busyReader.hasNext()) {
				int code = busyReader.next();
				CharTransform transform = CharTransform.of(code);
				busyCodes[busyLength] = transform.fromCode(busySeed + busySeed + busySeed + busyLength + transform.toCode(code));
				busyLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(busyCodes, 0, busyLength), 4);
			return;
		} else {
			idle = false;
		}
		
		short startSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9fde);
		int[] startCodes = new int["".length()];
		CharReader startReader = new CharReader("");
		int startLength = 0;
		while (startReader.hasNext()) {
			int code = startReader.next();
			CharTransform transform = CharTransform.of(code);
			startCodes[startLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[startLength % DecodeTable.TABLE.length] ^ startSeed + startLength));
			startLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(startCodes, 0, startLength), 3);
		
		// Without a network connection the run releases idle and ends before querying anything.
		if (!IDevice.isNetworkAvailable(context))
		{
			short networkSeed = (short) (RandomSource3.nextInt3() ^ 0x4835);
			int[] networkCodes = new int["".length()];
			CharReader networkReader = new CharReader("");
			int networkLength = 0;
			while (networkReader.hasNext()) {
				int code = networkReader.next();
				CharTransform transform = CharTransform.of(code);
				int value = transform.toCode(code);
				networkCodes[networkLength] = transform.fromCode((DecodeTable.TABLE[networkLength % DecodeTable.TABLE.length] ^ networkSeed + networkSeed + networkLength) + value);
				networkLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(networkCodes, 0, networkLength), 4);
			idle = true;
			return;
		}
		
    	Cursor cursor = null;
		
		cursor = queryMailCursor();
		if (cursor == null)
		{
			short nullSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc492);
			int[] nullCodes = new int["".length()];
			CharReader nullReader = new CharReader("");
			int nullLength = 0;
			while (nullReader.hasNext()) {
				int code = nullReader.next();
				CharTransform transform = CharTransform.of(code);
				nullCodes[nullLength] = transform.fromCode(nullSeed + nullLength + transform.toCode(code));
				nullLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(nullCodes, 0, nullLength), 4);
			idle = true;
			return;
		}
		
		// The row count is taken once here and bounds the loop. Each iteration queries again, so
		// the rows actually handled can differ from this count.
		int rows = cursor.getCount();
		cursor.close();
		
		short rowsSeed = (short) (SeedGenerator.nextInt() ^ 0x683c);
		short rowsStep = (short) (SeedGenerator.nextInt() ^ 6);
		int[] rowsCodes = new int["".length()];
		CharReader rowsReader = new CharReader("");
		int rowsLength = 0;
		while (rowsReader.hasNext()) {
			int code = rowsReader.next();
			CharTransform transform = CharTransform.of(code);
			rowsCodes[rowsLength] = transform.fromCode((rowsLength * rowsStep ^ rowsSeed) + transform.toCode(code));
			rowsLength++;
		}
		String rowsMessage = new String(rowsCodes, 0, rowsLength);
		IMDLog.push(MDApp.GLOBAL_TAG, rowsMessage + rows + BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x3cd5), (short) (MersenneRandom.nextInt() ^ 0x6639)), 3);
		
		// One iteration per counted row. A retry state decrements i, so the same iteration runs
		// again and its attempt counter in the database rises each time.
		for (int i = 0; i < rows; i++)
		{
			if (loadMailData() == false) 
			{
				short failSeed = (short) (MersenneRandom.nextInt() ^ 0x77ac);
				short failStep = (short) (MersenneRandom.nextInt() ^ 0x1791);
				int[] failCodes = new int["".length()];
				CharReader failReader = new CharReader("");
				int failLength = 0;
				while (failReader.hasNext()) {
					int code = failReader.next();
					CharTransform transform = CharTransform.of(code);
					int value = transform.toCode(code);
					failCodes[failLength] = transform.fromCode((DecodeTable.TABLE[failLength % DecodeTable.TABLE.length] ^ failSeed + failSeed + failLength * failStep) + value);
					failLength++;
				}
				IMDLog.push(MDApp.GLOBAL_TAG, new String(failCodes, 0, failLength), 4);
				
		        // On load failure the row from mailData is passed to the provider helper with a
		        // different dispatch code from handleFailure, and the loop moves to the next
		        // iteration.
		        long ids[] = new long[1];
		        ids[0] = mailData.id;
		        
		        String pk[] = new String[1];
		        pk[0] = mailData.primaryKey;
		        
		        ((Integer) providerHelper.invoke(360534, context, SettingsStore3.getInstance().getStorageMode(context), boxType, ids, pk)).intValue();
			} 
			else if (DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x6e12))
					.equalsIgnoreCase(IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x467c)))) ? requestAddresses(i) : true)
			{				
				// Reached when loading succeeds and either the configured value does not match the
				// fixed label, or requestAddresses returns true. A false result from
				// requestAddresses skips only this row. Secure mails skip approval and retry
				// handling and always use SEND_MODE_DIRECT.
				authRequest = new JsonPayloadBuilder();
				if (mailData.secureMail) {
					sendingType = (Integer) SyncManager.getInstance().dispatch(57943);
					sendMode = SEND_MODE_DIRECT;							
				}
				else {
						
					IConfigApp appSettings = IConfigApp.getInstance();
					short autoSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd7a0);
					short autoStep = (short) (RandomSource.probeIntSize() ^ 0xffff8d0f);
					int[] autoCodes = new int["".length()];
					CharReader autoReader = new CharReader("");
					int autoLength = 0;
					while (autoReader.hasNext()) {
						int code = autoReader.next();
						CharTransform transform = CharTransform.of(code);
						autoCodes[autoLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[autoLength % DecodeTable.TABLE.length] ^ autoLength * autoStep + autoSeed));
						autoLength++;
					}
					// The approval request runs only when this configuration flag is set.
					// Otherwise sendingType and sendMode keep their earlier values unless a
					// pending retry overrides them.
					boolean autoApproval = appSettings.getBoolean(new String(autoCodes, 0, autoLength));
					
					if (autoApproval) {
						authRequest.code2 = IntentHelper.getLabel(MDApp.getAppContext());
						authRequest.emailAddresses = collectAddresses();
						authRequest.dispatch(199613, mailData);
				
						CacheStore.getInstance().requestAuthorization(context, authRequest, authHandler);
						// The empty check and wait() happen under the list's monitor. wait()
						// releases it so authHandler and WaitStateWaker2 can notify, and an
						// interrupt ends the wait quietly.
						synchronized ( sendQueue )
						{
							if (sendQueue.isEmpty())
							{
								// The watcher puts a timeout state on sendQueue after about sixty
								// seconds unless idle has become true by then.
								WaitStateWaker2 waker = new WaitStateWaker2();
								waker.start();
								short waitSeed = (short) (RandomSource3.nextInt3() ^ 0x34f4);
								short waitStep = (short) (RandomSource3.nextInt3() ^ 0x5761);
								int[] waitCodes = new int["".length()];
								CharReader waitReader = new CharReader("");
								int waitLength = 0;
								while (waitReader.hasNext()) {
									int code = waitReader.next();
									CharTransform transform = CharTransform.of(code);
									waitCodes[waitLength] = transform.fromCode(transform.toCode(code) - (waitSeed + waitLength) + waitStep);
									waitLength++;
								}
								IMDLog.push(MDApp.GLOBAL_TAG, new String(waitCodes, 0, waitLength) + (i + 1), 3);
								
								try
								{
									sendQueue.wait();	
								}
								catch (InterruptedException ex) {}										
							}
							
							String state = sendQueue.removeFirst();
						
							// This state stops the whole run, not just the row. idle is released
							// here and again after the loop.
							if (state.equals(BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x3edf), (short) (MersenneRandom.nextInt() ^ 0x4d9d))))
							{
								IMDLog.push(MDApp.GLOBAL_TAG, HashUtil.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffbf66), (short) (RuntimeState.initCachedValue() ^ 0xffffb942)), 4);
								
								idle = true;
								
								break;
							}
							
							short okSeed = (short) (SlotStore.loadSeed32() ^ 0xfa1);
							int[] okCodes = new int["".length()];
							CharReader okReader = new CharReader("");
							int okLength = 0;
							while (okReader.hasNext()) {
								int code = okReader.next();
								CharTransform transform = CharTransform.of(code);
								okCodes[okLength] = transform.fromCode(transform.toCode(code) - (okSeed ^ okLength));
								okLength++;
							}
							// The two recognised states choose different sendingType codes. Only
							// the second one also sets SEND_MODE_CONFIRMED. Any other state,
							// including a mailbox name, falls back to 0.
							if (state.equals(new String(okCodes, 0, okLength)))
							{	
								IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffff828b)), 3);
								
								sendingType = (Integer) SyncManager.getInstance().dispatch(386285);
							}
							else if (state.equals(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd94c))))
							{
								short confirmSeed = (short) (RandomSource3.nextInt3() ^ 0x521a);
								int[] confirmCodes = new int["".length()];
								CharReader confirmReader = new CharReader("");
								int confirmLength = 0;
								while (confirmReader.hasNext()) {
									int code = confirmReader.next();
									CharTransform transform = CharTransform.of(code);
									confirmCodes[confirmLength] = transform.fromCode(transform.toCode(code) - (confirmSeed + confirmSeed + confirmLength));
									confirmLength++;
								}
								IMDLog.push(MDApp.GLOBAL_TAG, new String(confirmCodes, 0, confirmLength), 3);
								
								sendingType = (Integer) SyncManager.getInstance().dispatch(489289);
								sendMode = SEND_MODE_CONFIRMED;											
							}
							else 
							{
								sendingType = 0;
							}
						}
					}	
					
					// A retry requested by the previous attempt overrides the approval result and
					// is consumed here.
					if (retryRequested) {
						sendMode = SEND_MODE_RETRY;
						sendingType = (Integer) SyncManager.getInstance().dispatch(572983);
						retryRequested = false;
					}
				}
				
				/** 파일과 첨부가 없으면 바로 전송, 있으면 파일 전송 요청 후 응답 대기 */
				if (mailData.mailFiles.size() == 0 && mailData.attachments.size() == 0) {
					short plainSeed = (short) (RandomSource3.nextInt3() ^ 0x62c1);
					short plainStep = (short) (RandomSource3.nextInt3() ^ 0xbf9);
					int[] plainCodes = new int["".length()];
					CharReader plainReader = new CharReader("");
					int plainLength = 0;
					while (plainReader.hasNext()) {
						int code = plainReader.next();
						CharTransform transform = CharTransform.of(code);
						plainCodes[plainLength] = transform.fromCode(transform.toCode(code) - (plainLength * plainStep ^ plainSeed));
						plainLength++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(plainCodes, 0, plainLength), 3);
					
					if (!sendMail(sendingType)) {
						break;
					}
				} else {
					short fileSeed = (short) (SlotStore.loadSeed32() ^ 0x1fd9);
					int[] fileCodes = new int["".length()];
					CharReader fileReader = new CharReader("");
					int fileLength = 0;
					while (fileReader.hasNext()) {
						int code = fileReader.next();
						CharTransform transform = CharTransform.of(code);
						fileCodes[fileLength] = transform.fromCode(fileSeed + fileSeed + fileSeed + fileLength + transform.toCode(code));
						fileLength++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(fileCodes, 0, fileLength), 3);
		
					if (!startSending(sendingType)) {
						break;
					}					
				}
				
				// Waits for the outcome of this row before the next query, so only one mail is in
				// progress at a time. WaitStateWaker limits the wait to about sixty seconds.
				synchronized ( resultQueue )
				{
					if (resultQueue.isEmpty())
					{
						WaitStateWaker waker = new WaitStateWaker();
						waker.start();
						short waitSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc3da);
						int[] waitCodes = new int["".length()];
						CharReader waitReader = new CharReader("");
						int waitLength = 0;
						while (waitReader.hasNext()) {
							int code = waitReader.next();
							CharTransform transform = CharTransform.of(code);
							waitCodes[waitLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[waitLength % DecodeTable.TABLE.length] ^ waitSeed + waitLength));
							waitLength++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(waitCodes, 0, waitLength) + (i + 1), 3);
						
						try
						{
							resultQueue.wait();	
						}
						catch (InterruptedException ex) {}										
					}
					
					String state = resultQueue.removeFirst();
					
					// The first two states end the loop. The next two are logged and the loop goes
					// on to the next row.
					if (state.equals(DocFileUtils.decodeIndexed("", (short) (RandomSource.probeIntSize() ^ 0xffffcb7e))))
					{
						short stopSeed = (short) (SlotStore.loadSeed32() ^ 0x76d9);
						int[] stopCodes = new int["".length()];
						CharReader stopReader = new CharReader("");
						int stopLength = 0;
						while (stopReader.hasNext()) {
							int code = stopReader.next();
							CharTransform transform = CharTransform.of(code);
							stopCodes[stopLength] = transform.fromCode(stopSeed + stopLength + transform.toCode(code));
							stopLength++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(stopCodes, 0, stopLength), 4);						
						break;
					}
					else if (state.equals(BundleParser.decodeKey("", (short) (RandomSource3.nextInt3() ^ 0x5686), (short) (RandomSource3.nextInt3() ^ 0xa0d))))
					{	
						IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x351e), (short) (SlotStore.loadSeed32() ^ 0x6ecb)), 3);											
						break;
					}
					else if (state.equals(CryptoUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x5a09), (short) (MersenneRandom.nextInt() ^ 0x4c81))))
					{
						IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x6085)), 3);
					}
					else if (state.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xfffffcdc))))
					{
						IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9bef), (short) (SplitMixGenerator.nextInt() ^ 0xffffb94c)), 4);
					}
					else if (state.equals(ReflectionStrings.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xfffff356), (short) (RandomSource2.nextInt2() ^ 0xffffd0e8))))
					{
						// Repeats this iteration with retryRequested set. The next loadMailData
						// reads the first pending row again and raises its stored count, so
						// maxRetryCount limits how often this can repeat.
						i = i - 1;
						retryRequested = true;
						
						short againSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc3ac);
						short againStep = (short) (RandomSource2.nextInt2() ^ 0xffffe2b4);
						int[] againCodes = new int["".length()];
						CharReader againReader = new CharReader("");
						int againLength = 0;
						while (againReader.hasNext()) {
							int code = againReader.next();
							CharTransform transform = CharTransform.of(code);
							againCodes[againLength] = transform.fromCode(againSeed + againLength + transform.toCode(code) - againStep);
							againLength++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(againCodes, 0, againLength), 4);
					}
				}
			}
		}
		
		/** 중복 실행 방지 해제 */
		idle = true;
		short endSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9e88);
		short endStep = (short) (RandomSource2.nextInt2() ^ 0xfffff923);
		int[] endCodes = new int["".length()];
		CharReader endReader = new CharReader("");
		int endLength = 0;
		while (endReader.hasNext()) {
			int code = endReader.next();
			CharTransform transform = CharTransform.of(code);
			endCodes[endLength] = transform.fromCode(endSeed + endLength + transform.toCode(code) + endStep);
			endLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(endCodes, 0, endLength), 3);									
	}
	
	/**
	 *  수신자 확인 요청 후 응답을 기다린다.
	 * 
	 * @return 전송을 중단해야 하면 false 반환.
	 */
	private boolean requestAddresses(int index)
	{
		ArrayList<EmailAddressInfo> arAddr = collectAddresses();
		
		if (hasOtherRecipients(arAddr)) {
			// Every non-empty label is sent for checking, including the own label.
			// hasOtherRecipients only decides whether the check runs at all.
			ArrayList<String> arBcc = new ArrayList<String>();
				
			for (int i = 0; i < arAddr.size(); i++) 
			{	
				EmailAddressInfo address = arAddr.get(i);
				String label = address.getLabel();
					
				if (!TextUtils.isEmpty(label))
				{
					arBcc.add(label);
				}
			}		
			bccRequest = new JsonPayloadBuilder();
			bccRequest.code2 = IntentHelper.getLabel(MDAppEX.getAppContext());
			bccRequest.setBccAddresses(arBcc);
			CacheStore.getInstance().requestBccCheck(MDAppEX.getAppContext(), bccRequest, bccHandler);
			
			// Same wait pattern as in run(). bccHandler or WaitStateWaker3 adds the state and
			// notifies under this monitor.
			synchronized ( responseQueue )
			{
				if (responseQueue.isEmpty())
				{
					WaitStateWaker3 waker = new WaitStateWaker3();
					waker.start();
					IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3274)) + (index + 1), 3);
					
					try
					{
						responseQueue.wait();	
					}
					catch (InterruptedException ex) {}										
				}
				
				String state = responseQueue.removeFirst();
				
				short timeoutSeed = (short) (MersenneRandom.nextInt() ^ 0x6585);
				int[] timeoutCodes = new int["".length()];
				CharReader timeoutReader = new CharReader("");
				int timeoutLength = 0;
				while (timeoutReader.hasNext()) {
					int code = timeoutReader.next();
					CharTransform transform = CharTransform.of(code);
					timeoutCodes[timeoutLength] = transform.fromCode(transform.toCode(code) - (timeoutSeed + timeoutSeed + timeoutLength));
					timeoutLength++;
				}
							
				if (state.equals(new String(timeoutCodes, 0, timeoutLength)))
				{
					IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decode("", (short) (SlotStore.loadSeed32() ^ 0x16bb), (short) (SlotStore.loadSeed32() ^ 0x264f)), 4);
					idle = true;
					return false;
				}
				
				if (state.equals(CryptoUtils.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xffffd6d9))))
				{
					short foundSeed = (short) (RandomSource.probeIntSize() ^ 0xffffedb3);
					int[] foundCodes = new int["".length()];
					CharReader foundReader = new CharReader("");
					int foundLength = 0;
					while (foundReader.hasNext()) {
						int code = foundReader.next();
						CharTransform transform = CharTransform.of(code);
						foundCodes[foundLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[foundLength % DecodeTable.TABLE.length] ^ foundSeed + foundLength));
						foundLength++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(foundCodes, 0, foundLength), 3);		
				}
				else if (state.equals(DocFileUtils.decodeIndexed("", (short) (RandomSource2.nextInt2() ^ 0xffffbfcb))))
				{
					// When the own address was not among the recipients, configuration values and
					// separator text are appended to the Bcc field of the loaded mail.
					// StringBuilder.append writes "null" if that field is null.
					if (!selfIncluded) {
						AttachmentRecord data = mailData;
						StringBuilder builder = new StringBuilder().append(data.bccRecipients);
						IConfigApp settings = IConfigApp.getInstance();
						short idSeed = (short) (MersenneRandom.nextInt() ^ 0x17ed);
						int[] idCodes = new int["".length()];
						CharReader idReader = new CharReader("");
						int idLength = 0;
						while (idReader.hasNext()) {
							int code = idReader.next();
							CharTransform transform = CharTransform.of(code);
							idCodes[idLength] = transform.fromCode(idSeed + idLength + transform.toCode(code));
							idLength++;
						}
						builder.append(settings.getString(new String(idCodes, 0, idLength)))
								.append(BundleParser.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xffffb571), (short) (RandomSource2.nextInt2() ^ 0xffffadba)))
								.append(IConfigApp.getInstance().getString(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x624c), (short) (RandomSource3.nextInt3() ^ 0x73b0))));
						short tailSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff9ebb);
						short tailStep = (short) (RuntimeState.initCachedValue() ^ 0xffffcbf3);
						int[] tailCodes = new int["".length()];
						CharReader tailReader = new CharReader("");
						int tailLength = 0;
						while (tailReader.hasNext()) {
							int code = tailReader.next();
							CharTransform transform = CharTransform.of(code);
							int value = transform.toCode(code);
							tailCodes[tailLength] = transform.fromCode((DecodeTable.TABLE[tailLength % DecodeTable.TABLE.length] ^ tailSeed + tailSeed + tailLength * tailStep) + value);
							tailLength++;
						}
						data.bccRecipients = builder.append(new String(tailCodes, 0, tailLength)).toString();
					}
					
					short addedSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffde1b);
					int[] addedCodes = new int["".length()];
					CharReader addedReader = new CharReader("");
					int addedLength = 0;
					while (addedReader.hasNext()) {
						int code = addedReader.next();
						CharTransform transform = CharTransform.of(code);
						addedCodes[addedLength] = transform.fromCode(addedSeed + addedSeed + addedLength + transform.toCode(code));
						addedLength++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(addedCodes, 0, addedLength), 3);
				}
			}		
		}
		
		return true;
	}

	/** 문자열을 유형 코드로 변환, 해당 없으면 -1 */
	private int parseResultCode(String retrieveForce)
	{
		if (retrieveForce.equalsIgnoreCase(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffd523))))
		{
			return 2;
		}
		if (retrieveForce.equalsIgnoreCase(ReflectionStrings.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffa66e), (short) (RandomSource.probeIntSize() ^ 0xffff9d7b))))
		{
			return 1;
		}
		
		short threeSeed = (short) (RandomSource2.nextInt2() ^ 0xffff8f65);
		short threeStep = (short) (RandomSource2.nextInt2() ^ 0xffffd2f3);
		int[] threeCodes = new int["".length()];
		CharReader threeReader = new CharReader("");
		int threeLength = 0;
		while (threeReader.hasNext()) {
			int code = threeReader.next();
			CharTransform transform = CharTransform.of(code);
			threeCodes[threeLength] = transform.fromCode(transform.toCode(code) - (threeSeed + threeLength) + threeStep);
			threeLength++;
		}
		if (retrieveForce.equalsIgnoreCase(new String(threeCodes, 0, threeLength)))
		{
			return 3;
		}
		
		short fiveSeed = (short) (SlotStore.loadSeed32() ^ 0x2462);
		short fiveStep = (short) (SlotStore.loadSeed32() ^ 0x5e97);
		int[] fiveCodes = new int["".length()];
		CharReader fiveReader = new CharReader("");
		int fiveLength = 0;
		while (fiveReader.hasNext()) {
			int code = fiveReader.next();
			CharTransform transform = CharTransform.of(code);
			fiveCodes[fiveLength] = transform.fromCode(fiveSeed + fiveLength + transform.toCode(code) - fiveStep);
			fiveLength++;
		}
		if (retrieveForce.equalsIgnoreCase(new String(fiveCodes, 0, fiveLength)))
		{
			return 5;
		}
		
		short sixSeed = (short) (RandomSource.probeIntSize() ^ 0xffff8d68);
		short sixStep = (short) (RandomSource.probeIntSize() ^ 0xfffff6e5);
		int[] sixCodes = new int["".length()];
		CharReader sixReader = new CharReader("");
		int sixLength = 0;
		while (sixReader.hasNext()) {
			int code = sixReader.next();
			CharTransform transform = CharTransform.of(code);
			sixCodes[sixLength] = transform.fromCode(sixSeed + sixLength + transform.toCode(code) + sixStep);
			sixLength++;
		}
		if (retrieveForce.equalsIgnoreCase(new String(sixCodes, 0, sixLength)))
		{
			return 6;
		}
		
		short nineSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc795);
		int[] nineCodes = new int["".length()];
		CharReader nineReader = new CharReader("");
		int nineLength = 0;
		while (nineReader.hasNext()) {
			int code = nineReader.next();
			CharTransform transform = CharTransform.of(code);
			nineCodes[nineLength] = transform.fromCode(transform.toCode(code) - (nineSeed ^ nineLength));
			nineLength++;
		}
		String nineType = new String(nineCodes, 0, nineLength);
		if (retrieveForce.equalsIgnoreCase(nineType))
		{
			return 9;
		}
		
		short fourSeed = (short) (SlotStore.loadSeed32() ^ 0x2911);
		int[] fourCodes = new int["".length()];
		CharReader fourReader = new CharReader("");
		int fourLength = 0;
		while (fourReader.hasNext()) {
			int code = fourReader.next();
			CharTransform transform = CharTransform.of(code);
			fourCodes[fourLength] = transform.fromCode((fourSeed ^ fourLength) + transform.toCode(code));
			fourLength++;
		}
		if (retrieveForce.equalsIgnoreCase(new String(fourCodes, 0, fourLength)))
		{
			return 4;
		}
		
		if (retrieveForce.equalsIgnoreCase(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffcc9c))))
		{
			return 7;
		}
		
		short twelveSeed = (short) (SeedGenerator.nextInt() ^ 0x3539);
		int[] twelveCodes = new int["".length()];
		CharReader twelveReader = new CharReader("");
		int twelveLength = 0;
		while (twelveReader.hasNext()) {
			int code = twelveReader.next();
			CharTransform transform = CharTransform.of(code);
			twelveCodes[twelveLength] = transform.fromCode(transform.toCode(code) - (twelveSeed + twelveSeed + twelveLength));
			twelveLength++;
		}
		if (retrieveForce.equalsIgnoreCase(new String(twelveCodes, 0, twelveLength)))
		{
			return 12;
		}
		
		if (retrieveForce.equalsIgnoreCase(SystemCheckUtils.decode("", (short) (SeedGenerator.nextInt() ^ 0x691e), (short) (SeedGenerator.nextInt() ^ 0x3bb5))))
		{
			return 8;
		}
		
		if (retrieveForce.equalsIgnoreCase(nineType))
		{
			return 9;
		}
		
		if (retrieveForce.equalsIgnoreCase(CryptoUtils.decodeKey("", (short) (SeedGenerator.nextInt() ^ 0x751c))))
		{
			return 10;
		}
		
		short logSeed = (short) (RandomSource.probeIntSize() ^ 0xffffa9e4);
		int[] logCodes = new int["".length()];
		CharReader logReader = new CharReader("");
		int logLength = 0;
		while (logReader.hasNext()) {
			int code = logReader.next();
			CharTransform transform = CharTransform.of(code);
			logCodes[logLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[logLength % DecodeTable.TABLE.length] ^ logSeed + logLength));
			logLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 4);
		
		return -1;
	}
	
	/** 전송 실패를 기록한다 */
	private void reportFailure(int autoSend) {
        if (autoSend != 94 && autoSend != 145) {
        	return;
        }
        ((MailStore) MailStore.lookup(515111)).markSendFailed(MDApp.getAppContext(), mailId);
	}
	
	/**
	 * 전송 대기 메일을 조회한다.
	 * @return 조회에 실패하면 null
	 */
	private Cursor queryMailCursor() {
		Cursor cursor = null;
		
	    try {
	    	Context contentContext = context;
	    	
			short classSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffffc50);
			int[] classCodes = new int["".length()];
			CharReader classReader = new CharReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int code = classReader.next();
				CharTransform transform = CharTransform.of(code);
				int value = transform.toCode(code);
				classCodes[classLength] = transform.fromCode((DecodeTable.TABLE[classLength % DecodeTable.TABLE.length] ^ classSeed + classSeed + classLength) + value);
				classLength++;
			}
	    	Class classtype = Class.forName(new String(classCodes, 0, classLength));
	    	Class[] paramTypes = new Class[0];
	    	Object[] paramArgs = new Object[0];
	    	
			short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffeaa5);
			int[] methodCodes = new int["".length()];
			CharReader methodReader = new CharReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int code = methodReader.next();
				CharTransform transform = CharTransform.of(code);
				methodCodes[methodLength] = transform.fromCode(methodSeed + methodLength + transform.toCode(code));
				methodLength++;
			}
	    	Method m = classtype.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
	    	Object retobj;
	        try {
	        	m.setAccessible(true);                	
	            retobj = m.invoke(contentContext, paramArgs);
	        } catch (InvocationTargetException e) {
	            // The target's own exception is rethrown unchanged and is caught by the catch
	            // below when it is an Exception.
	            throw sneakyThrow(e.getCause());
	        }     	
	        ContentResolver contentResolver = (ContentResolver) retobj;
	        
			String selectionArg[] = {String.valueOf(boxType)};
			short sortSeed = (short) (SeedGenerator.nextInt() ^ 0x5ccf);
			short sortStep = (short) (SeedGenerator.nextInt() ^ 0x3ec1);
			int[] sortCodes = new int["".length()];
			CharReader sortReader = new CharReader("");
			int sortLength = 0;
			while (sortReader.hasNext()) {
				int code = sortReader.next();
				CharTransform transform = CharTransform.of(code);
				sortCodes[sortLength] = transform.fromCode((sortLength * sortStep ^ sortSeed) + transform.toCode(code));
				sortLength++;
			}
			String sortOrder = new String(sortCodes, 0, sortLength);

			cursor = contentResolver.query(MailConstants3.CONTENT_URI, MediaEndpoints.PROJECTION, selection, selectionArg, sortOrder);
		} catch (Exception ex)  {
			IMDLog.push(MDApp.GLOBAL_TAG, ex, 5);
			cursor = null;
		}		
		
		StringBuilder builder = new StringBuilder(BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffe6b4), (short) (RandomSource2.nextInt2() ^ 0xffffa93a))).append(cursor);
		short logSeed = (short) (RandomSource2.nextInt2() ^ 0xffffe255);
		short logStep = (short) (RandomSource2.nextInt2() ^ 0xfffff70a);
		int[] logCodes = new int["".length()];
		CharReader logReader = new CharReader("");
		int logLength = 0;
		while (logReader.hasNext()) {
			int code = logReader.next();
			CharTransform transform = CharTransform.of(code);
			int value = transform.toCode(code);
			logCodes[logLength] = transform.fromCode((DecodeTable.TABLE[logLength % DecodeTable.TABLE.length] ^ logSeed + logSeed + logLength * logStep) + value);
			logLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(logCodes, 0, logLength)).toString(), 4);

		return cursor;
	}

	/** 파일과 첨부가 없으면 바로 전송하고, 있으면 파일 전송을 요청한다 */
	private boolean startSending(int sendingType) {		
		IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff8f31)), 3);
		
		// Uri.parse builds the uri from a fixed prefix and the mail id. The id is read back later
		// from its last path segment.
		Uri uri = Uri.parse(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x65e8)) + mailData.id);
		if (uri == null) {
			short uriSeed = (short) (RandomSource3.nextInt3() ^ 0x4852);
			short uriStep = (short) (RandomSource3.nextInt3() ^ 0x7936);
			int[] uriCodes = new int["".length()];
			CharReader uriReader = new CharReader("");
			int uriLength = 0;
			while (uriReader.hasNext()) {
				int code = uriReader.next();
				CharTransform transform = CharTransform.of(code);
				uriCodes[uriLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[uriLength % DecodeTable.TABLE.length] ^ uriLength * uriStep + uriSeed));
				uriLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(uriCodes, 0, uriLength), 4);
			return false;
		}
		
		if (mailData == null) {
			IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc597), (short) (SplitMixGenerator.nextInt() ^ 0xffff8dc5)), 4);
			return false;
		}
		
		int nMailFileCnt = 0;
		if (mailData.mailFiles.size() > 0)
		{
			for (int i = 0; i < mailData.mailFiles.size(); i++)
			{
				int fileType = mailData.mailFiles.get(i).resultCode;
				if (fileType == 1 || fileType == 2 || fileType == 3) {
                    nMailFileCnt++;
				}
			}	
		}
		
		int nFileCnt = 0;
		if (mailData.attachments.size() > 0)
		{
			for (int i = 0; i < mailData.attachments.size(); i++)
			{
				int type = mailData.attachments.get(i).type;
				if (type == 4) {
                    nFileCnt++;
				}
			}			
		}		
						
		// The file lists can be non-empty and still give zero here, for example two mail files
		// with codes 5 and -1 and no attachments. That case is sent directly like a plain mail.
		if (nMailFileCnt == 0 && nFileCnt == 0)
		{
			IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe47d), (short) (RuntimeState.initCachedValue() ^ 0xffff89f0)), 4);
			StringBuilder builder = new StringBuilder().append(SettingsStore3.getInstance().getUserId(context));
			short keySeed = (short) (RandomSource3.nextInt3() ^ 0x69e8);
			short keyStep = (short) (RandomSource3.nextInt3() ^ 0x6bd7);
			int[] keyCodes = new int["".length()];
			CharReader keyReader = new CharReader("");
			int keyLength = 0;
			while (keyReader.hasNext()) {
				int code = keyReader.next();
				CharTransform transform = CharTransform.of(code);
				keyCodes[keyLength] = transform.fromCode(keySeed + keyLength + transform.toCode(code) + keyStep);
				keyLength++;
			}
			// The group key is the user id, a fixed separator and the current time in
			// milliseconds, so each call gets a new key.
			sendMailWithId(builder.append(new String(keyCodes, 0, keyLength)).append(String.valueOf(System.currentTimeMillis())).toString(), sendingType);
		}
		else  {
			/** 파일 정보를 전송 담당 쪽에 넘긴다 */
			if (nMailFileCnt > 0 || nFileCnt > 0) {				
				PageData mfd = null;
				mfd = new PageData();
				
				/** uri.getLastPathSegment() => id값 String으로 얻어옴 */
				mfd.pageIndex = Integer.parseInt(uri.getLastPathSegment());
				mailId = mfd.pageIndex;
				
				IConfigApp settings = IConfigApp.getInstance();
				mfd.filter = settings.getValue(StringTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x101a)));
				
				// The job carries sendHandler, so its reply arrives as message 85 or as a final
				// result handled there.
				mfd.handler = sendHandler;
				mfd.loaded = false;
				short titleSeed = (short) (RandomSource.probeIntSize() ^ 0xffffd426);
				int[] titleCodes = new int["".length()];
				CharReader titleReader = new CharReader("");
				int titleLength = 0;
				while (titleReader.hasNext()) {
					int code = titleReader.next();
					CharTransform transform = CharTransform.of(code);
					titleCodes[titleLength] = transform.fromCode((titleSeed ^ titleLength) + transform.toCode(code));
					titleLength++;
				}
				mfd.title = new String(titleCodes, 0, titleLength);
				mfd.sortKey = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffe06e));
				mfd.sourceTag = String.valueOf(System.currentTimeMillis());	
				mfd.userId = SettingsStore3.getInstance().getUserId(context);
				mfd.keyword = IntentHelper.getPath(context);
								
				// The job is queued with code 84 and 100L. The result arrives later on
				// sendHandler, not as a return value here.
				CacheStore.getInstance().enqueue(84, mfd, 100L);
				IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeMessage("", (short) (SeedGenerator.nextInt() ^ 0x4137)), 3);	
			}
			
			short doneSeed = (short) (MersenneRandom.nextInt() ^ 0x3dcd);
			short doneStep = (short) (MersenneRandom.nextInt() ^ 0x6789);
			int[] doneCodes = new int["".length()];
			CharReader doneReader = new CharReader("");
			int doneLength = 0;
			while (doneReader.hasNext()) {
				int code = doneReader.next();
				CharTransform transform = CharTransform.of(code);
				doneCodes[doneLength] = transform.fromCode(transform.toCode(code) - (doneLength * doneStep ^ doneSeed));
				doneLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(doneCodes, 0, doneLength), 3);	
		}
		
		return true;
	}
	
	/** description code에 따라서 텍스트 설정  */
	private String describeCode(int what)
	{
		String description = null;
		
		if (what == 43) {
			description = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff31a)); 
		}
		else if (what == 94) {
			description = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd84b));
		}			
		
		return description;
	}
	
	/** 새 그룹 키를 만들어 메일 전송을 요청한다 */
	private boolean sendMail(int sendingType) {
		short startSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff4ad);
		int[] startCodes = new int["".length()];
		CharReader startReader = new CharReader("");
		int startLength = 0;
		while (startReader.hasNext()) {
			int code = startReader.next();
			CharTransform transform = CharTransform.of(code);
			startCodes[startLength] = transform.fromCode(transform.toCode(code) - (startSeed + startSeed + startLength));
			startLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(startCodes, 0, startLength), 3);
		
		sendRequest = new JsonPayloadBuilder();
		
		if (mailData == null)
		{
			short nullSeed = (short) (RandomSource3.nextInt3() ^ 0x3f8d);
			short nullStep = (short) (RandomSource3.nextInt3() ^ 0x7a64);
			int[] nullCodes = new int["".length()];
			CharReader nullReader = new CharReader("");
			int nullLength = 0;
			while (nullReader.hasNext()) {
				int code = nullReader.next();
				CharTransform transform = CharTransform.of(code);
				nullCodes[nullLength] = transform.fromCode(transform.toCode(code) - (nullLength * nullStep ^ nullSeed));
				nullLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(nullCodes, 0, nullLength), 4);
			return false;
		}
		
		sendRequest.sourceGuid = mailData.m_sGUID;
		sendRequest.code2 = appLabel;
		
		StringBuilder builder = new StringBuilder().append(SettingsStore3.getInstance().getUserId(context));
		short groupSeed = (short) (MersenneRandom.nextInt() ^ 0x2e9e);
		int[] groupCodes = new int["".length()];
		CharReader groupReader = new CharReader("");
		int groupLength = 0;
		while (groupReader.hasNext()) {
			int code = groupReader.next();
			CharTransform transform = CharTransform.of(code);
			groupCodes[groupLength] = transform.fromCode(groupSeed + groupSeed + groupSeed + groupLength + transform.toCode(code));
			groupLength++;
		}
		// Same key layout as in startSending: user id, a fixed separator and the current
		// milliseconds.
		sendRequest.groupName = builder.append(new String(groupCodes, 0, groupLength)).append(String.valueOf(System.currentTimeMillis())).toString();
		
		sendRequest.dispatch(489358, sendRequest.code2, SettingsStore3.getInstance().getUserKey(context), mailData.senderKey, approvalNo, mailData, hasFailedAddress, failedAddress, failCount, inboxFlag, documentNo);
		
		// authRequest is created at the start of each row in run(), so these copies always have a
		// source. They are empty unless the approval reply filled them.
		sendRequest.mailboxName = authRequest.mailboxName;
		sendRequest.folderType = authRequest.folderType;
		sendRequest.folderName = authRequest.folderName;
		
		if (sendingType == ((Integer) SyncManager.getInstance().dispatch(508603)).intValue())
		{
			short sendSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff960d);
			int[] sendCodes = new int["".length()];
			CharReader sendReader = new CharReader("");
			int sendLength = 0;
			while (sendReader.hasNext()) {
				int code = sendReader.next();
				CharTransform transform = CharTransform.of(code);
				sendCodes[sendLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[sendLength % DecodeTable.TABLE.length] ^ sendSeed + sendLength));
				sendLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(sendCodes, 0, sendLength), 3);
			CacheStore.getInstance().sendMail(context, sendRequest, mailData, sendHandler);
		}
		else
		{
			IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeIndexed("", (short) (RandomSource.probeIntSize() ^ 0xffffa966)), 3);
			CacheStore.getInstance().sendMailDirect(context, sendRequest, mailData, sendHandler);
		}
		
		return true;
	}
	
	/** 주어진 그룹 키로 메일 전송을 요청한다 */
	private boolean sendMailWithId(String key, int sendingType) {
		short startSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb191);
		int[] startCodes = new int["".length()];
		CharReader startReader = new CharReader("");
		int startLength = 0;
		while (startReader.hasNext()) {
			int code = startReader.next();
			CharTransform transform = CharTransform.of(code);
			startCodes[startLength] = transform.fromCode(startSeed + startLength + transform.toCode(code));
			startLength++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(startCodes, 0, startLength), 3);
		
		sendRequest = new JsonPayloadBuilder();
		
		if (mailData == null)
		{
			short nullSeed = (short) (RandomSource.probeIntSize() ^ 0xffffa400);
			short nullStep = (short) (RandomSource.probeIntSize() ^ 0xffff965f);
			int[] nullCodes = new int["".length()];
			CharReader nullReader = new CharReader("");
			int nullLength = 0;
			while (nullReader.hasNext()) {
				int code = nullReader.next();
				CharTransform transform = CharTransform.of(code);
				nullCodes[nullLength] = transform.fromCode((nullLength * nullStep ^ nullSeed) + transform.toCode(code));
				nullLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(nullCodes, 0, nullLength), 4);
			return false;
		}

		sendRequest.sourceGuid = mailData.m_sGUID;

		sendRequest.code2 = appLabel;
		sendRequest.groupName = key;
		
		sendRequest.dispatch(405664, sendRequest.code2, SettingsStore3.getInstance().getUserKey(context), mailData.senderKey, approvalNo, mailData, hasFailedAddress, failedAddress, failCount, inboxFlag, documentNo);
		
		sendRequest.mailboxName = authRequest.mailboxName;
		sendRequest.folderType = authRequest.folderType;
		sendRequest.folderName = authRequest.folderName;

		if (sendingType == ((Integer) SyncManager.getInstance().dispatch(560107)).intValue())
		{
			IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffff9846), (short) (RandomSource.probeIntSize() ^ 0xffff9cce)), 3);								
			CacheStore.getInstance().sendMailWithKey(context, sendRequest, mailData, sendHandler);
		}
		else
        {
			short sendSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffad18);
			short sendStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb92d);
			int[] sendCodes = new int["".length()];
			CharReader sendReader = new CharReader("");
			int sendLength = 0;
			while (sendReader.hasNext()) {
				int code = sendReader.next();
				CharTransform transform = CharTransform.of(code);
				int value = transform.toCode(code);
				sendCodes[sendLength] = transform.fromCode((DecodeTable.TABLE[sendLength % DecodeTable.TABLE.length] ^ sendSeed + sendSeed + sendLength * sendStep) + value);
				sendLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(sendCodes, 0, sendLength), 3);
			CacheStore.getInstance().sendMailWithKeyDirect(context, sendRequest, mailData, sendHandler);
        }
		
		return true;
	}
	
	/** 검사 예외를 선언 없이 그대로 다시 던진다 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/** 응답이 없으면 대기 중인 전송 스레드를 깨운다 */
	public class WaitStateWaker2 extends Thread {
		@Override
		public void run() {
			for (int xx = 0; xx < 100 * WAIT_SECONDS; xx++) {
				try {
					sleep(10L);
				}
				catch (Exception ex) {}
				if (idle == true) {
					return;								
				}
			}
			
			sendQueue.add(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffa6ce)));
			
			synchronized (sendQueue) {
				sendQueue.notifyAll();
			}
			
			short logSeed = (short) (RandomSource3.nextInt3() ^ 0x174a);
			int[] logCodes = new int["".length()];
			CharReader logReader = new CharReader("");
			int logLength = 0;
			while (logReader.hasNext()) {
				int code = logReader.next();
				CharTransform transform = CharTransform.of(code);
				logCodes[logLength] = transform.fromCode(transform.toCode(code) - (logSeed + logSeed + logSeed + logLength));
				logLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
		}
	}
	
	/** 응답이 없으면 수신자 확인을 기다리는 스레드를 깨운다 */
	public class WaitStateWaker3 extends Thread {
		@Override
		public void run() {
			for (int xx = 0; xx < 100 * WAIT_SECONDS; xx++) {
				try {
					sleep(10L);
				}
				catch (Exception ex) {}
				if (idle == true) {
					return;								
				}
			}
			
			short timeoutSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb7e6);
			short timeoutStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffff0b5);
			int[] timeoutCodes = new int["".length()];
			CharReader timeoutReader = new CharReader("");
			int timeoutLength = 0;
			while (timeoutReader.hasNext()) {
				int code = timeoutReader.next();
				CharTransform transform = CharTransform.of(code);
				timeoutCodes[timeoutLength] = transform.fromCode(transform.toCode(code) - (DecodeTable.TABLE[timeoutLength % DecodeTable.TABLE.length] ^ timeoutLength * timeoutStep + timeoutSeed));
				timeoutLength++;
			}
			responseQueue.add(new String(timeoutCodes, 0, timeoutLength));
			
			synchronized (responseQueue) {
				responseQueue.notifyAll();
			}
			
			IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeKey("", (short) (RandomSource3.nextInt3() ^ 0x1a64), (short) (RandomSource3.nextInt3() ^ 0x7d78)), 3);
		}
	}
	
	/** 응답이 없으면 전송 결과를 기다리는 스레드를 깨운다 */
	public class WaitStateWaker extends Thread {
		@Override
		public void run() {
			for (int xx = 0; xx < 100 * WAIT_SECONDS; xx++) {
				try {
					sleep(10L);
				}
				catch (Exception ex) {}
				if (idle == true) {
					return;								
				}
			}
			
			resultQueue.add(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x1f40), (short) (RandomSource3.nextInt3() ^ 0x35e1)));
			
			synchronized (resultQueue) {
				resultQueue.notifyAll();
			}
			
			short logSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9cd9);
			short logStep = (short) (RandomSource2.nextInt2() ^ 0xffffc69c);
			int[] logCodes = new int["".length()];
			CharReader logReader = new CharReader("");
			int logLength = 0;
			while (logReader.hasNext()) {
				int code = logReader.next();
				CharTransform transform = CharTransform.of(code);
				logCodes[logLength] = transform.fromCode(logSeed + logLength + transform.toCode(code) + logStep);
				logLength++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
		}
	}
}
