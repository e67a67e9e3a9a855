/*
 * Implements a mail detail screen fragment whose public lifecycle and callback methods mostly hand
 * an integer method id and their arguments to one private router, dispatchPrivate. The router
 * reduces the id by a modulus taken from RuntimeState and switches on the remainder. Ids it does
 * not handle go to dispatchSecondary, and ids neither router handles go to the superclass
 * dispatchCall. The cases share the public fields as state: the current mail record, folder,
 * account and message ids, display flags, and four Handler instances. The static dispatchStatic
 * lets other classes read and set those fields and run private cases by id.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * Extends TranslateFragment and serves as the MeetingViewCallbacks target. Most overrides here do
 * no work themselves and only forward an id to the router, so the behaviour of each one lives in a
 * switch case below.
 */
public class MailViewFragment extends TranslateFragment implements MeetingViewCallbacks {

	/**
	 * Message codes for mDelayHandler. The cases post these as the literal values 1000001, 1000002
	 * and 1000003. Each case removes pending messages of its code before it posts, so at most one
	 * message of each code waits at a time.
	 */
	public static final int MSG_PROGRESS_DELAY = 1000001;
	public static final int MSG_REFRESH_DELAY = 1000002;
	public static final int MSG_RESULT_DELAY = 1000003;

	/**
	 * Built once in the static initializer below. The sender-check case compares a sender against
	 * each entry, ignoring case.
	 */
	public static final String[] EXCLUDED_SENDERS;

	/*Attachment status without permissions*/
	public boolean mAttachmentsLocked;
	/**
	 * When true, the attachment-opening case clears the content instead of opening the attachment
	 * at mAttachmentIndex.
	 */
	public boolean mNoAttachments;
	public boolean mLoading;
	/*Mail folder type*/
	public int mFolderType;
	/**
	 * Set to true after the spam-info case stores details in mSpamInfo. The delayed-progress case
	 * sets it back to false when its first argument is false.
	 */
	public boolean mHasSpamInfo;
	/**
	 * Set to true together with mPendingAlertTitle when an external alert cannot be shown against
	 * the current tab. The page-load case then shows the pending dialog, and the locked case at
	 * 374 clears the flag.
	 */
	public boolean mShowAlertOnResume;
	public AttachPresenter mAttachPresenter;
	public int mMailType;
	/**
	 * The mail being shown, assigned by the single-argument setter case. Several cases read it
	 * without checking for null, so it must be set before they run. The key-string, format-check,
	 * translating and page-load cases handle null themselves.
	 */
	public AttachmentRecord mMail;
	/**
	 * True from the end of the attach step until the detach step. The state-update case acts on
	 * enabled only while this flag is true.
	 */
	public boolean mAttached;
	public long lastUpdateTime;
	public boolean mReadRequested;
	public boolean mShowSpamHint;
	public int mTaskType;
	/*Account id*/
	public int mAccountId;
	/**
	 * Index into attachments of the item to open. It is used only when attachments.size() is
	 * greater than this value, so an index past the end is skipped.
	 */
	public int mAttachmentIndex;
	public boolean mChecked;
	/**
	 * Compared with folder ids that SyncManager returns, to decide which special folder this mail
	 * belongs to.
	 */
	public int mFolderId;
	public CacheCleanTask mAttachmentTask;
	/**
	 * stateReady is set once the activity-created step has run. viewReady and mShowAfterLoad
	 * together decide whether that step goes on to call onPendingRefresh. loadCompleted makes the
	 * state-update case skip a new load.
	 */
	public boolean mPendingLoad;
	public boolean stateReady;
	public boolean viewReady;
	public boolean loadCompleted;
	public boolean isTranslationInProgress;
	/**
	 * Passed as the only element of a long array to setMessagesRead, so the int value is widened
	 * to long.
	 */
	public int mMessageUid;
	public int mMailId;
	public boolean mSecureMode;
	/**
	 * Created lazily under the fragment's lock when spam details first arrive. The spam warning
	 * sheet reads host and address2 from it for the subject and sender lines, but only when it is
	 * non-null.
	 */
	public JsonPayloadBuilder mSpamInfo;
	/**
	 * Fetched once on attach and then reused. mCallback is registered with it on attach and passed
	 * to it again on detach.
	 */
	public JsonPayloadBuilder mListener;
	public boolean mIsSpam;
	public int mSubType;
	/*Should display details after loading*/
	public boolean mShowAfterLoad = true;
	/**
	 * The value -1 means no alert is pending. The external-alert case sets the external alert
	 * title here, and the static setter can set any title, which the page-load step then passes to
	 * showDialog.
	 */
	public int mPendingAlertTitle = -1;
	public String mLastErrorMessage = null;
	/**
	 * Stored before the check at id 212811 runs, so that check can read the key it was given.
	 */
	public String pendingKey = null;
	public int mAttachmentCount = 0;
	/*Download status, from background service*/
	public RecipientListBuilder mDownloadState = new RecipientListBuilder();
	public MailViewDispatcher mActionDispatcher = new MailViewDispatcher();
	public MediaSyncLoader mAttachmentDelegate = new MediaSyncLoader(this);
	public Handler mDelayHandler = new ActionHandler7(this);
	public Handler mRefreshHandler = new SearchResponseHandler(this);
	public Handler mAlertHandler = new LoginResultHandler(this);
	public Handler mSpamHandler = new ResultHandler12(this);
	/**
	 * Registered with and unregistered from mListener, and set to null when the view is destroyed.
	 */
	public PlaybackControl mCallback = new PageListener(this);
	/* Account the mail is read from, and whether the read skips the cache */
	public String accountId;
	public boolean forceRefresh;
	/* Security scan of the mail: spam and malware findings */
	public ScanResult scanResult = new ScanResult();
	/* The view an error message is shown against */
	public View messageView;

	public static class ScanResult {
		public String id;
		public int malwareCount;
		public int spamScore;
		public int spamLevel;
	}

	static {
		// The three strings at 100 to 102 come from helper decoders. The entry built in the loop
		// below goes into the second slot of the array.
		String third = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.getCachedValue() ^ 0xffffbebf));
		String fourth = BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa68e), (short) (SplitMixGenerator.nextInt() ^ 0xfffffd6f));
		String first = BufferAndMathUtils.transformText("", (short) (RuntimeState.getCachedValue() ^ 0xffffcf87), (short) (RuntimeState.getCachedValue() ^ 0xffff9dd6));
		short key = (short) (RuntimeState.getCachedValue() ^ 0xffff9850);
		short step = (short) (RuntimeState.getCachedValue() ^ 0xffffa768);
		// The array is sized to the input length, and n counts the code points actually written.
		// The String constructor therefore takes only the first n entries.
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int n = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.forChar(c);
			int value = codec.decode(c);
			// Each output code point mixes a DecodeTable entry, chosen by the position modulo the
			// table length, with key, the position times step, and the decoded input value.
			chars[n] = codec.encode((DecodeTable.table[n % DecodeTable.table.length] ^ key + key + n * step) + value);
			n++;
		}
		// The order is first, the loop result, third, fourth. The sender check walks the entries
		// in this order.
		EXCLUDED_SENDERS = new String[]{first, new String(chars, 0, n), third, fourth};
	}

	@Override
	public boolean hasPermission() {
		// The result is unboxed to boolean, so any case that leaves its result null would make
		// this line throw a NullPointerException. The same holds for every Boolean cast on a
		// dispatch result in this class.
		return (Boolean) dispatchPrivate(260586);
	}

	@Override
	public boolean isLoading() {
		return (Boolean) dispatchPrivate(194976);
	}

	@Override
	public String getTranslateTitle() {
		return (String) dispatchPrivate(631252);
	}

	@Override
	public String getErrorDetail() {
		return (String) dispatchPrivate(225660);
	}

	@Override
	public boolean isTranslating() {
		return (Boolean) dispatchPrivate(283611);
	}

	/**
	 * Forwards to dispatchPrivate. Every internal dispatchCall(id) in this class therefore goes
	 * through the same three-level chain: dispatchPrivate, then dispatchSecondary, then the
	 * superclass.
	 */
	@Override
	public Object dispatchCall(int methodId, Object... args) {
		return dispatchPrivate(methodId, args);
	}

	@Override
	public void refresh() {
		dispatchPrivate(209460);
	}

	@Override
	public void onPendingRefresh() {
		dispatchPrivate(495955);
	}

	public void setLoading(boolean loading) {
		dispatchPrivate(309396, loading);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		dispatchPrivate(605245, savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchPrivate(132525, requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Context context) {
		dispatchPrivate(225405, context);
	}

	@Override
	public void clearContent() {
		dispatchPrivate(180505);
	}

	@Override
	public void bindListItem(int index, MailInfo attachment) {
		dispatchPrivate(528158, index, attachment);
	}

	@Override
	public void downloadAttachment(int index, MailInfo attachment, boolean allowed) {
		dispatchPrivate(90375, index, attachment, allowed);
	}

	@Override
	public void saveFlag(String content, boolean refresh) {
		dispatchPrivate(465228, content, refresh);
	}

	@Override
	public DialogFragment createDialog(int messageStringRes) {
		return (DialogFragment) dispatchPrivate(553866, messageStringRes);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) dispatchPrivate(103090, inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		dispatchPrivate(341299);
	}

	@Override
	public void onDetach() {
		dispatchPrivate(238292);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		return (Boolean) dispatchPrivate(577176, item);
	}

	@Override
	public void updateState(boolean enabled, boolean secure) {
		dispatchPrivate(215409, enabled, secure);
	}

	@Override
	public void onPageLoad() {
		dispatchPrivate(13484);
	}

	@Override
	public void reportResult(int requestCode, int maxAttendes, String startTime, String prompt, String event) {
		dispatchPrivate(476932, requestCode, maxAttendes, startTime, prompt, event);
	}

	public void showApprovalDialog(String title, String content, String postNo) {
		dispatchPrivate(489667, title, content, postNo);
	}

	// Shows the message the approval answer returned.
	public void submit(String message) {
		showToast(message);
	}

	public void showErrorMessage(View view, String message) {
		showToastWithView(view, message);
	}

	public void showInvitation(String attdChecksum, String type) {
		dispatchPrivate(496106, attdChecksum, type);
	}

	@Override
	public boolean checkConflict(int requestCode, int recordsNumber, String startTime, String prompt, String event) {
		return (Boolean) dispatchPrivate(632842, requestCode, recordsNumber, startTime, prompt, event);
	}

	@Override
	public void updateButtons() {
		dispatchPrivate(232014);
	}

	@Override
	public boolean isSupported(String address) {
		return (Boolean) dispatchPrivate(290173, address);
	}

	@Override
	public void submitBooking(String first, String second, String third, String fourth, String fifth, String content) {
		dispatchPrivate(46198, first, second, third, fourth, fifth, content);
	}

	@Override
	public void setResultListener(AttachmentRecord mail) {
		dispatchPrivate(554265, mail);
	}

	@Override
	public void reloadContent() {
		dispatchPrivate(502525);
	}

	@Override
	public void onContentReady() {
		dispatchPrivate(387081);
	}

	public void bindViews() {}

	public void bindTranslateView() {}

	/**
	 * Calls dismissDialog directly instead of going through the router.
	 */
	public void dismiss() {
		dismissDialog();
	}

	public String getBodyContent() { return null; }

	public boolean isAiMenuEnabled() { return false; }

	public void updateLargeAttachView(boolean show) {}

	public boolean isLargeAttachSupported() { return false; }

	public boolean loadThreadMessages(String baseId, int count, boolean refresh) { return false; }

	public void requestRefresh() {}

	public void requestCancel() {}

	public void restoreTranslateBar() {}

	public void showMailInfoDialog() {}

	public void showAiSummaryMenu() {}

	public void showDetailDialog() {}

	public void setApprovalMode(boolean enabled) {}

	public void requestServiceUpdate() {}

	/**
	 * Second-level router for ids that dispatchPrivate does not match. It reduces the id by the
	 * same runtime modulus, and any id it does not match goes to the superclass dispatchCall.
	 */
	private Object dispatchSecondary(int methodId, Object... args) {
		Object result = null;
		int id = methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (id) {
			case 1:
				// Goes back only while the fragment is attached to an activity. Otherwise the case
				// does nothing.
				if (getActivity() != null) {
					getActivity().onBackPressed();
				}
				break;
			case 2:
				{
					// approvalStatus starts as the mail's previewUrl. It is cleared to an empty
					// string when it equals the string built in the loop below.
					approvalStatus = mMail.previewUrl;
					short key = (short) (SeedGenerator.nextInt() ^ 0x65af);
					short offset = (short) (SeedGenerator.nextInt() ^ 0x17da);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						chars[n] = codec.encode(codec.decode(c) - (key + n) + offset);
						n++;
					}
					if (new String(chars, 0, n).equals(approvalStatus)) {
						approvalStatus = "";
					}
					// Approve and reject buttons are added only when all of these hold: the check
					// at 431518 is false, linkUrl is non-empty, and either MDApp allows the link
					// or previewUrl is empty.
					if (!(Boolean) dispatchCall(431518) && !TextUtils.isEmpty(mMail.linkUrl)
							&& (MDApp.syncMailApproveButton(mMail.linkUrl) || TextUtils.isEmpty(mMail.previewUrl))) {
						dispatchCall(116158, getAppResources().getString(R.string.mail_approval_approve_text), new SubmitClickListener(this));
						dispatchCall(592569, getAppResources().getString(R.string.mail_approval_reject_text), new TextClickListener(this));
						String link = mMail.linkUrl;
						short linkKey = (short) (SlotStore.loadSeed32() ^ 0xffffee13);
						short linkOffset = (short) (SlotStore.loadSeed32() ^ 0xffffbec7);
						int[] linkChars = new int["".length()];
						CodePointReader linkReader = new CodePointReader("");
						int linkLength = 0;
						while (linkReader.hasNext()) {
							int c = linkReader.next();
							CharCodec codec = CharCodec.forChar(c);
							linkChars[linkLength] = codec.encode(linkKey + linkLength + codec.decode(c) - linkOffset);
							linkLength++;
						}
						// The link is tested against three built strings in turn. If it matches
						// none of them, the break at 391 skips the final dispatch with true. A
						// match with any one of them reaches that dispatch.
						if (!link.equals(new String(linkChars, 0, linkLength))) {
							String secondLink = mMail.linkUrl;
							short secondKey = (short) (RuntimeState.getCachedValue() ^ 0xffffb487);
							short secondOffset = (short) (RuntimeState.getCachedValue() ^ 0xffffeeda);
							int[] secondChars = new int["".length()];
							CodePointReader secondReader = new CodePointReader("");
							int secondLength = 0;
							while (secondReader.hasNext()) {
								int c = secondReader.next();
								CharCodec codec = CharCodec.forChar(c);
								secondChars[secondLength] = codec.encode(secondKey + secondLength + codec.decode(c) + secondOffset);
								secondLength++;
							}
							if (!secondLink.equals(new String(secondChars, 0, secondLength))) {
								String thirdLink = mMail.linkUrl;
								short thirdKey = (short) (SeedGenerator.nextInt() ^ 0x88d);
								int[] thirdChars = new int["".length()];
								CodePointReader thirdReader = new CodePointReader("");
								int thirdLength = 0;
								while (thirdReader.hasNext()) {
									int c = thirdReader.next();
									CharCodec codec = CharCodec.forChar(c);
									thirdChars[thirdLength] = codec.encode(codec.decode(c) - (thirdKey ^ thirdLength));
									thirdLength++;
								}
								if (!thirdLink.equals(new String(thirdChars, 0, thirdLength))) {
									break;
								}
							}
						}
						dispatchCall(438055, true);
					}
					break;
				}
			case 3:
				{
					// Forwards the caller's flag together with a fixed delay value of 10.
					dispatchCall(637366, ((Boolean) args[0]).booleanValue(), 10);
					break;
				}
			case 4:
				{
					// The first argument decides whether the spam-info flag survives, and the
					// second is the delay in milliseconds. Earlier progress messages are removed
					// so that only this one stays queued.
					boolean keepSpamInfo = (Boolean) args[0];
					int delayMillis = (Integer) args[1];
					if (!keepSpamInfo) {
						mHasSpamInfo = false;
					}
					Handler handler = this.mDelayHandler;
					if (handler != null) {
						handler.removeMessages(1000001);
						this.mDelayHandler.sendEmptyMessageDelayed(1000001, delayMillis);
					}
					break;
				}
			case 5:
				{
					String kind = mMail.mailKind;
					short key = (short) (SeedGenerator.nextInt() ^ 0x7db4);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						chars[n] = codec.encode((key ^ n) + codec.decode(c));
						n++;
					}
					// Invitation buttons and the note are shown only when the mail kind equals the
					// built string. The three response buttons also need a non-empty invitation id
					// and key, and a true result from the preview check.
					if (new String(chars, 0, n).equals(kind)) {
						if (!TextUtils.isEmpty(mMail.invitationId) && !TextUtils.isEmpty(mMail.invitationKey)
								&& (Boolean) dispatchPrivate(283720, mMail.previewUrl)) {
							dispatchCall(560377, true);
							dispatchCall(154786, getAppResources().getString(R.string.mail_invited_accepted), new SendClickListener3(this));
							dispatchCall(309297, getAppResources().getString(R.string.mail_invited_refused), new SubmitClickListener2(this));
							dispatchCall(631196, getAppResources().getString(R.string.mail_invited_undecided), new ButtonClickListener5(this));
						}
						CharSequence note = (CharSequence) MailUiHelper.dispatchStatic(251146, mMail.noteText, mMail.noteExtra);
						if (!TextUtils.isEmpty(note)) {
							// The note is shown only when the helper returns non-empty text for
							// the note text and its extra.
							dispatchCall(309299, note);
						}
					}
					break;
				}
			case 6:
				{
					MailDetailDispatcher.dispatch(354093, this);
					break;
				}
			case 7:
				{
					mAttachPresenter.dispatch(244665);
					break;
				}
			case 8:
				{
					// The seven arguments must arrive in this order and with these types, one int,
					// five booleans, then one int. Each is unboxed here and passed on in the same
					// order.
					int value = (Integer) args[0];
					boolean first = (Boolean) args[1];
					boolean second = (Boolean) args[2];
					boolean third = (Boolean) args[3];
					boolean fourth = (Boolean) args[4];
					boolean fifth = (Boolean) args[5];
					int extra = (Integer) args[6];
					mActionDispatcher.dispatch(206018, this, value, first, second, third, fourth,
							fifth, extra);
					break;
				}
			case 9:
				{
					// Picks the view to anchor against. MainActivity supplies its root view,
					// OutOfOfficeActivity supplies its settings container, and any other host
					// falls back to this fragment's rootView.
					FragmentActivity activity = getActivity();
					if (activity instanceof MainActivity) {
						result = ((MainActivity) activity).getRootView();
						break;
					}
					if (activity instanceof OutOfOfficeActivity) {
						result = activity.findViewById(R.id.setting_fragment_container);
						break;
					}
					result = rootView;
					break;
				}
			case 10:
				{
					// Returns one of two strings chosen by the flag: the one built in the loop
					// when it is true, and the decoded one otherwise.
					if ((Boolean) dispatchCall(154684)) {
						short key = (short) (MersenneRandom.nextInt() ^ 0xffffa064);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							chars[n] = codec.encode(codec.decode(c) - (key + n));
							n++;
						}
						result = new String(chars, 0, n);
						break;
					}
					result = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0xffff8445));
					break;
				}
			case 11:
				result = (String) MailTextHelper.dispatchStatic(386282, this);
				break;
			case 12:
				// The SyncManager query always runs first. mIsSpam can only turn a false answer
				// into true.
				result = (Boolean) SyncManager.getInstance().dispatch(347667, mFolderId) || mIsSpam;
				break;
			case 13:
				{
					// Returns false when there is no mail. Otherwise it compares the mail's
					// contentFormat with a built string, ignoring case.
					AttachmentRecord mail = mMail;
					boolean matches;
					if (mail != null) {
						short key = (short) (RandomSource.probeIntSize() ^ 0x24d3);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							chars[n] = codec.encode(codec.decode(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ key + n));
							n++;
						}
						if (new String(chars, 0, n).equalsIgnoreCase(mail.contentFormat)) {
							matches = true;
						} else {
							matches = false;
						}
					} else {
						matches = false;
					}
					result = matches;
					break;
				}
			case 14:
				// The && operator short-circuits, so the config flag is read only when the check
				// at 469987 is true.
				result = (Boolean) dispatchCall(469987) && IConfigApp.getInstance()
						.getBoolean(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x5ba5)));
				break;
			case 15:
				{
					// Stays false when IConfigApp cannot be obtained, when the value is missing or
					// not a number, or when it is not positive. For example, the value "3" gives
					// true, while "0" and "abc" both give false.
					boolean enabled = false;
					readConfig: {
						IConfigApp config;
						try {
							config = IConfigApp.getInstance();
						} catch (Exception e) {
							break readConfig;
						}
						short key = (short) (RandomSource2.nextInt2() ^ 0x7bfa);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							chars[n] = codec.encode(key + n + codec.decode(c));
							n++;
						}
						String name = new String(chars, 0, n);
						try {
							if (Integer.parseInt(config.getString(name)) > 0) {
								enabled = true;
							}
						} catch (Exception e) {
							// a missing or non-numeric value leaves it disabled
						}
					}
					result = enabled;
					break;
				}
			case 16:
				result = ((Boolean) mAttachmentDelegate.dispatch(618058, mMail, ((Boolean) dispatchCall(45239)).booleanValue())).booleanValue();
				break;
			case 73:
				super.onActivityCreated((Bundle) args[0]);
				stateReady = true;
				if (!viewReady && !mShowAfterLoad) {
					break;
				}
				onPendingRefresh();
				break;
			case 75:
				{
					// getArguments() must not return null here, because an int is read from the
					// Bundle under a built key to choose the tab.
					super.onAttach((Context) args[0]);
					Bundle arguments = getArguments();
					short key = (short) (RandomSource2.nextInt2() ^ 0x6d40);
					short step = (short) (RandomSource2.nextInt2() ^ 0x25bc);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						chars[n] = codec.encode((n * step ^ key) + codec.decode(c));
						n++;
					}
					selectTab(arguments.getInt(new String(chars, 0, n)));
					mAttached = true;
					dispatchPrivate(161397);
					if ((Boolean) dispatchCall(58115)) {
						// The listener is fetched only once and then cached. mCallback is
						// registered with it only when the check at 58115 is true and the fetch
						// gave a non-null listener.
						if (this.mListener == null) {
							this.mListener = (JsonPayloadBuilder) dispatchCall(180498);
						}
						JsonPayloadBuilder listener = this.mListener;
						if (listener != null) {
							listener.dispatch(386301, mCallback);
						}
					}
					break;
				}
			case 82:
				{
					// The superclass call runs first so that rootView exists before this case
					// hides it, and rootView is what the case returns.
					super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
					dispatchPrivate(161397);
					if (mShowAfterLoad) {
						rootView.setVisibility(View.INVISIBLE);
					}
					result = rootView;
					break;
				}
			case 85:
				{
					// Each handler's pending messages and callbacks are dropped and the handler is
					// set to null. Delayed messages then cannot reach the fragment after its view
					// is gone, and the posting cases see null and skip.
					super.onDestroyView();
					Handler delayHandler = this.mDelayHandler;
					if (delayHandler != null) {
						delayHandler.removeCallbacksAndMessages(null);
						this.mDelayHandler = null;
					}
					Handler refreshHandler = this.mRefreshHandler;
					if (refreshHandler != null) {
						refreshHandler.removeCallbacksAndMessages(null);
						this.mRefreshHandler = null;
					}
					Handler alertHandler = this.mAlertHandler;
					if (alertHandler != null) {
						alertHandler.removeCallbacksAndMessages(null);
						this.mAlertHandler = null;
					}
					Handler handler = mSpamHandler;
					if (handler != null) {
						handler.removeCallbacksAndMessages(null);
						mSpamHandler = null;
					}
					mCallback = null;
					break;
				}
			case 86:
				{
					// Gives back the tab for mMailType and clears mAttached before the callback is
					// passed to the listener.
					super.onDetach();
					requestTab(mMailType);
					mAttached = false;
					JsonPayloadBuilder listener = this.mListener;
					if (listener != null) {
						listener.dispatch(193162, mCallback);
					}
					break;
				}
			case 171:
				result = ((Boolean) mAttachmentDelegate.dispatch(315473, mMail, ((Boolean) dispatchCall(624659)).booleanValue())).booleanValue();
				break;
			case 172:
				result = mFolderId == ((Integer) SyncManager.getInstance().dispatch(32197)).intValue();
				break;
			case 173:
				result = (Boolean) dispatchCall(412044) || (Boolean) dispatchCall(547408);
				break;
			case 174:
				{
					AttachmentRecord mail = mMail;
					// && binds more tightly than ||. The result is true when a mail exists and its
					// batchIndex matches, or when the folder id matches, even if there is no mail.
					result = mail != null && mail.batchIndex == ((Integer) SyncManager.getInstance().dispatch(553676)).intValue()
							|| mFolderId == ((Integer) SyncManager.getInstance().dispatch(19322)).intValue();
					break;
				}
			case 175:
				result = mFolderId == ((Integer) SyncManager.getInstance().dispatch(366975)).intValue();
				break;
			case 176:
				// The static MDApp flag gates the check, and the id 238381 is dispatched only when
				// that flag is set.
				result = MDApp.SUPPORT_SPAM_IMPROVE && (Boolean) dispatchCall(238381);
				break;
			case 177:
				result = mFolderId == ((Integer) SyncManager.getInstance().dispatch(431356)).intValue();
				break;
			case 178:
				{
					int folderType = mFolderType;
					int subType = this.mSubType;
					result = ((Boolean) MailUiHelper.dispatchStatic(244714, folderType, subType)).booleanValue();
					break;
				}
			case 179:
				{
					int index = (Integer) args[0];
					result = (DrawerItemData) mActionDispatcher.dispatch(57949, this, index);
					break;
				}
			case 198:
				{
					int titleId = (Integer) args[0];
					result = super.createDialog(titleId);
					// The superclass dialog is returned unless it is null for one of the three
					// alert titles. For example, a null result for spam_alert_title makes the case
					// build the sheet through id 547465.
					if (result != null || titleId != R.string.external_alert_title
							&& titleId != R.string.malware_alert_title && titleId != R.string.spam_alert_title) {
						break;
					}
					result = (DialogFragment) dispatchCall(547465, titleId);
					break;
				}
			case 229:
				{
					if (getActivity() == null) {
						break;
					}
					super.onPendingRefresh();
					mActionDispatcher.dispatch(637368, this);
					break;
				}
			case 234:
				result = (JsonPayloadBuilder) MailDetailDispatcher.dispatch(482855, this);
				break;
			case 235:
				{
					int resId = (Integer) args[0];
					// Builds a bottom sheet that cannot be cancelled, for the alert text resId.
					// The message text is filled in through id 148458. Subject and sender are
					// filled only when spam details exist.
					MessageBottomSheetFragment sheetFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
					result = sheetFragment;
					sheetFragment.dispatch(186905, resId);
					View popupView = View.inflate(getContext(), R.layout.spam_warning_popup, null);
					TextView messageView = (TextView) popupView.findViewById(com.lansabex.core.R.id.message);
					dispatchCall(148458, resId, messageView);
					if (mSpamInfo != null) {
						((TextView) popupView.findViewById(R.id.subject)).setText(mSpamInfo.host);
						((TextView) popupView.findViewById(R.id.sender)).setText(mSpamInfo.address2);
					}
					// The delete button is made visible and given a listener only when the check
					// at 347830 is false.
					if (!(Boolean) dispatchCall(347830)) {
						View deleteButton = popupView.findViewById(R.id.delete);
						deleteButton.setVisibility(View.VISIBLE);
						deleteButton.setOnClickListener(new DismissClickListener12(this, sheetFragment));
					}
					sheetFragment.dispatch(540979, popupView);
					String cancelText = getAppResources().getString(R.string.spam_alert_button_cancel);
					String okText = getAppResources().getString(R.string.spam_alert_button_open);
					getAppResources().getString(R.string.btn_deletion);
					sheetFragment.dispatch(515225, 1);
					sheetFragment.dispatch(212656, true);
					sheetFragment.dispatch(289909, cancelText, new DialogConfirmListener4(this));
					sheetFragment.dispatch(624680, okText, new DialogButtonListener(this));
					sheetFragment.setCancelable(false);
					sheetFragment.dispatch(154698, false);
					break;
				}
			case 236:
				{
					dispatchCall(116255, false);
					break;
				}
			case 241:
				{
					// After the superclass clears the content, the first drawer item is marked
					// locked and handed to one of two presenter actions, chosen by the flag at
					// 296320.
					super.clearContent();
					DrawerItemData item = (DrawerItemData) dispatchCall(289889, 0);
					item.locked = true;
					if ((Boolean) dispatchCall(296320)) {
						mAttachPresenter.dispatch(444248, item, false, true);
					} else {
						mAttachPresenter.dispatch(469998, item, false, true);
					}
					if (mShowAfterLoad) {
						dispatchCall(77492);
					}
					break;
				}
			case 242:
				{
					// Binds the item through the superclass first, then passes the drawer item at
					// the same index to one of two presenter actions chosen by a flag.
					int index = (Integer) args[0];
					super.bindListItem(index, (MailInfo) args[1]);
					DrawerItemData item = (DrawerItemData) dispatchCall(296327, index);
					if ((Boolean) dispatchCall(109618)) {
						mAttachPresenter.dispatch(193166, item, false, true);
					} else {
						mAttachPresenter.dispatch(386304, item, false, true);
					}
					if (mShowAfterLoad) {
						dispatchCall(605408);
					}
					break;
				}
			case 243:
				{
					int index = (Integer) args[0];
					MailInfo attachment = (MailInfo) args[1];
					boolean allowed = (Boolean) args[2];
					MailDetailDispatcher.dispatch(399163, this, index, attachment, allowed);
					break;
				}
			case 328:
				result = "";
				break;
			case 330:
				{
					// The key is made of a built prefix, then batchIndex, '+', childCount, a built
					// separator and versionText. For example, batchIndex 12 and childCount 3 give
					// the prefix, then "12+3", then the separator and the version. With no mail
					// the key is only the prefix.
					short key = (short) (SeedGenerator.nextInt() ^ 0x3192);
					short step = (short) (SeedGenerator.nextInt() ^ 0x37b6);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						chars[n] = codec.encode(codec.decode(c) - (n * step ^ key));
						n++;
					}
					String prefix = new String(chars, 0, n);
					StringBuilder sb = new StringBuilder(prefix);
					AttachmentRecord mail = mMail;
					if (mail != null) {
						sb.append(mail.batchIndex);
						sb.append('+');
						sb.append(mMail.childCount);
						short separatorKey = (short) (RandomSource3.nextInt3() ^ 0x7740);
						int[] separatorChars = new int["".length()];
						CodePointReader separatorReader = new CodePointReader("");
						int separatorLength = 0;
						while (separatorReader.hasNext()) {
							int c = separatorReader.next();
							CharCodec codec = CharCodec.forChar(c);
							separatorChars[separatorLength] = codec.encode(separatorKey + separatorKey + separatorKey + separatorLength + codec.decode(c));
							separatorLength++;
						}
						sb.append(new String(separatorChars, 0, separatorLength));
						sb.append(mMail.versionText);
					}
					result = sb.toString();
					break;
				}
			case 339:
				{
					AttachmentRecord mail = mMail;
					// With a mail present, isEnabled short-circuits the extra check. Without a
					// mail the answer comes from the superclass.
					result = mail != null ? mail.isEnabled || ((Boolean) dispatchCall(70989)).booleanValue() : super.isTranslating();
					break;
				}
			case 371:
				{
					MailDetailDispatcher.dispatch(502170, this, ((Boolean) args[0]).booleanValue());
					break;
				}
			case 372:
				{
					((Boolean) args[0]).booleanValue();
					break;
				}
			case 1692:
				{
					MailDetailDispatcher.dispatch(263966, this, (String) args[0], ((Boolean) args[1]).booleanValue());
					break;
				}
			case 1836:
				{
					boolean offline;
					// Returns true when there is no network. The notice runnable is posted to the
					// UI thread only if an activity is attached, but the result is true either
					// way.
					if (!isNetworkAvailable()) {
						Activity activity = getActivity();
						if (activity != null) {
							activity.runOnUiThread(new DeferredRunnable3(this));
						}
						offline = true;
					} else {
						offline = false;
					}
					result = offline;
					break;
				}
			case 2955:
				{
					// Does nothing without an activity. When enabled is false or the fragment is
					// not attached, it only refreshes the tabs. Otherwise it picks one of three
					// paths: the special batch, a finished load, or starting a new load.
					boolean enabled = (Boolean) args[0];
					boolean secure = (Boolean) args[1];
					if (getActivity() == null) {
						break;
					}
					if (enabled && mAttached) {
						// When the mail belongs to the batch that SyncManager returns, a
						// MailboxActivity host gets result code 20001 before the follow-up
						// dispatch, and nothing is loaded.
						if (mMail.batchIndex == ((Integer) SyncManager.getInstance().dispatch(199588)).intValue()) {
							if (getActivity() instanceof MailboxActivity) {
								getActivity().setResult(20001);
							}
							dispatchCall(122558);
							break;
						}
						// When a load has already completed, only the secure variant acts: it runs
						// a dispatch and navigates back.
						if (loadCompleted) {
							if (secure) {
								dispatchCall(521861);
								goBack();
							}
							break;
						}
						dispatchCall(116267);
						// Loading stops here when the attachment delegate reports true.
						if ((Boolean) mAttachmentDelegate.dispatch(405601)) {
							break;
						}
						String fileName = mMail.fileName;
						short key = (short) (SeedGenerator.nextInt() ^ 0x675e);
						short offset = (short) (SeedGenerator.nextInt() ^ 0x1895);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							chars[n] = codec.encode(codec.decode(c) - (key + n) - offset);
							n++;
						}
						// Passes true when fileName differs from the built string.
						dispatchCall(90492, !new String(chars, 0, n).equals(fileName));
						if (mShowAfterLoad) {
							dispatchCall(425290);
						} else {
							dispatchCall(508927);
						}
						dispatchPrivate(13321);
						// Parentheses group the tag and attachment tests. The follow-up runs only
						// when attachCount is positive and the mail has tags or at least one
						// loaded attachment.
						if (mMail.attachCount > 0 && (mMail.tags.size() > 0 || attachments != null && attachments.size() > 0)) {
							dispatchCall(58319);
						}
						break;
					}
					refreshTabs();
					break;
				}
			case 3066:
				result = ((Boolean) MailDetailDispatcher.dispatch(502166, this)).booleanValue();
				break;
			case 3444:
				{
					// Translate items are replaced only when the query for this version finds at
					// least one attachment. An empty result leaves the current items as they are.
					ArrayList<MailInfo> attaches = mAttachPresenter.queryAttachList(mMail.versionText);
					if (attaches.size() > 0) {
						setTranslateItems(attaches);
					}
					break;
				}
			case 3765:
				{
					int requestCode = (Integer) args[0];
					int resultCode = (Integer) args[1];
					Intent data = (Intent) args[2];
					// After the superclass and the action dispatcher handle the result, a pending
					// result message is replaced by one delayed 300 ms. Several results close
					// together therefore produce a single message.
					super.onActivityResult(requestCode, resultCode, data);
					mActionDispatcher.dispatch(57950, this, requestCode, resultCode, data);
					if (mShowAfterLoad) {
						Handler handler = this.mDelayHandler;
						if (handler != null) {
							handler.removeMessages(1000003);
							handler.sendEmptyMessageDelayed(1000003, 300L);
						}
					}
					break;
				}
			case 4194:
				result = ((Boolean) MailDetailDispatcher.dispatch(186711, this, (MenuItem) args[0])).booleanValue();
				break;
			default:
				// Passes on the id that has already been reduced, not the original methodId.
				return super.dispatchCall(id, args);
		}
		return result;
	}

	/**
	 * dispatchStatic4, staticDispatch and access are three identical entry points that forward to
	 * dispatchStatic.
	 */
	public static Object dispatchStatic4(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	public static Object staticDispatch(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	public static Object access(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	/**
	 * Static access to instance state by id. Every case expects args[0] to be a MailViewFragment,
	 * and setters take the new value in args[1]. Unknown ids return null.
	 */
	public static Object dispatchStatic(int methodId, Object... args) {
		Object result = null;
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 415:
				result = ((MailViewFragment) args[0]).mAlertHandler;
				break;
			case 426:
				// Getter and setter pair for the pending alert title that the page-load step
				// shows.
				result = ((MailViewFragment) args[0]).mPendingAlertTitle;
				break;
			case 427:
				((MailViewFragment) args[0]).mShowAlertOnResume = (Boolean) args[1];
				break;
			case 428:
				((MailViewFragment) args[0]).mPendingAlertTitle = (Integer) args[1];
				break;
			case 429:
				{
					((MailViewFragment) args[0]).dispatchPrivate(13321);
					break;
				}
			case 430:
				result = (String) ((MailViewFragment) args[0]).dispatchPrivate(341660);
				break;
			case 431:
				{
					MailViewFragment fragment = (MailViewFragment) args[0];
					int code = (Integer) args[1];
					int count = (Integer) args[2];
					String start = (String) args[3];
					String prompt = (String) args[4];
					String event = (String) args[5];
					fragment.dispatchPrivate(360977, code, count, start, prompt, event);
					break;
				}
			case 432:
				{
					((MailViewFragment) args[0]).dispatchPrivate(348102);
					break;
				}
			case 433:
				{
					((MailViewFragment) args[0]).dispatchPrivate(296599);
					break;
				}
			case 436:
				((MailViewFragment) args[0]).showDialog((Integer) args[1]);
				break;
			case 437:
				result = ((Boolean) ((MailViewFragment) args[0]).dispatchCall(341571)).booleanValue();
				break;
			case 438:
				{
					((MailViewFragment) args[0]).dispatchCall(335144);
					break;
				}
			case 439:
				{
					((MailViewFragment) args[0]).dispatchCall(386648);
					break;
				}
			case 440:
				{
					((MailViewFragment) args[0]).dispatchCall(13244);
					break;
				}
			case 441:
				// Both this id and the next one return the current approvalStatus.
				result = ((MailViewFragment) args[0]).approvalStatus;
				break;
			case 442:
				result = ((MailViewFragment) args[0]).approvalStatus;
				break;
			case 443:
				{
					((MailViewFragment) args[0]).dispatchCall(219261);
					break;
				}
			case 444:
				((MailViewFragment) args[0]).dismissDialog();
				break;
			default:
				return null;
		}
		return result;
	}

	// Routes a method id to its implementation; unknown ids fall through to dispatchSecondary
	private Object dispatchPrivate(int methodId, Object... args) {
		Object result = null;
		int id = methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (id) {
			case 246:
				// The footer is hidden when the check at 386456 is true and shown otherwise, after
				// the superclass has updated the buttons.
				super.updateButtons();
				if ((Boolean) dispatchCall(386456)) {
					footerLayout.setVisibility(View.GONE);
					break;
				}
				footerLayout.setVisibility(View.VISIBLE);
				break;
			case 361:
				break;
			case 373:
				{
					// Works only under MainActivity. With translated set to true it first marks
					// the read as requested and the translation as in progress, then reloads
					// through the service and marks the message unread.
					boolean translated = (Boolean) args[0];
					try {
						FragmentActivity activity = getActivity();
						if (activity instanceof MainActivity) {
							if (translated) {
								mReadRequested = true;
								isTranslationInProgress = true;
							}
							MailServiceProxy service = new MailServiceProxy(((MainActivity) activity).getRootView());
							int folderId = this.mFolderId;
							int folderType = mFolderType;
							int subType = this.mSubType;
							int accountId = this.mAccountId;
							boolean isSpam = this.mIsSpam;
							// The argument order matters: folderId, folderType, true, false,
							// translated, subType, accountId, isSpam.
							service.dispatch(605184, folderId, folderType, true, false, translated, subType, accountId, isSpam);
							service.setMessagesRead(new long[]{mMessageUid}, false);
						}
						break;
					} catch (Exception e) {
						// Any exception is logged at level 5 with a decoded message and stops the
						// case.
						IMDLog.push(MDApp.GLOBAL_TAG,
								DocFileUtils.decodeLabel("",
								(short) (SeedGenerator.nextInt() ^ 0x7e54)), 5);
						break;
					}
				}
			case 374:
				// The lock keeps the alert flag and the follow-up choice together. The mail is
				// passed on when the check at 212627 is true, and a true flag is passed on
				// otherwise.
				synchronized (this) {
					mShowAlertOnResume = false;
					if ((Boolean) dispatchCall(212627)) {
						dispatchCall(6816, mMail);
					} else {
						dispatchCall(360531, true);
					}
					break;
				}
			case 375:
				{
					MailDetailDispatcher.dispatch(611620, this);
					break;
				}
			case 376:
				{
					String address = (String) args[0];
					String senderAddress = (String) args[1];
					mAttachPresenter.dispatch(173861, address, senderAddress);
					break;
				}
			case 377:
				{
					mActionDispatcher.dispatch(463545, this);
					break;
				}
			case 378:
				{
					MailDetailDispatcher.dispatch(630935, this, (AttachmentRecord) args[0]);
					break;
				}
			case 379:
				{
					String title = (String) args[0];
					String content = (String) args[1];
					String postNo = (String) args[2];
					break;
				}
			case 380:
				{
					String attdChecksum = (String) args[0];
					String type = (String) args[1];
					break;
				}
			case 381:
				{
					MailDetailDispatcher.dispatch(360541, this);
					break;
				}
			case 382:
				{
					// Opens the attachment at mAttachmentIndex. A locked attachment shows a policy
					// toast when its parent is blocked and otherwise pushes the download menu. An
					// unlocked one is downloaded with its permission flag.
					updateHelper((ViewGroup) rootView);
					if (attachments != null) {
						try {
							if (mNoAttachments) {
								clearContent();
							} else if (attachments.size() > mAttachmentIndex) {
								MailInfo attachment = attachments.get(mAttachmentIndex);
								if (attachment != null) {
									if (mAttachmentsLocked) {
										if ((Boolean) dispatchCall(541031, attachment.parentId)) {
											showToastWithView(rootView, getAppResources().getString(R.string.mdm_policy_22_13));
											break;
										}
										pushFragment((String) AttachPresenter.dispatchStatic(276888, attachment.parentId), R.menu.attachment_download_menu);
										break;
									}
									downloadAttachment(mAttachmentIndex, attachment, (Boolean) dispatchCall(25991, attachment.parentId));
									break;
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Runs only when no attachment path ended the case. That covers a null list,
					// mNoAttachments, an index out of range, a null entry, or a caught exception.
					dispatchCall(232004);
					break;
				}
			case 383:
				{
					mActionDispatcher.dispatch(19324, this);
					break;
				}
			case 384:
				{
					int resId = (Integer) args[0];
					TextView messageView = (TextView) args[1];
					MailDetailDispatcher.dispatch(238220, this, resId, messageView);
					break;
				}
			case 385:
				{
					ArrayList<ProgressState> records;
					records = this.itemList;
					// Locks itemList so the delegate fills the records while no other holder of
					// the same lock changes the list.
					synchronized (records) {
						mAttachmentDelegate.fillRecords(this.itemList, mMail);
						break;
					}
				}
			case 386:
				{
					// Replaces any pending refresh message with one delayed by the given number of
					// milliseconds.
					int delayMillis = (Integer) args[0];
					Handler handler = this.mDelayHandler;
					if (handler != null) {
						handler.removeMessages(1000002);
						this.mDelayHandler.sendEmptyMessageDelayed(1000002, delayMillis);
					}
					break;
				}
			case 387:
				result = bodyController;
				break;
			case 445:
				{
					(mAttachmentTask = new CacheCleanTask(mMail.altTitle, mTaskType, (Boolean) dispatchCall(244817)))
							.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
					break;
				}
			case 446:
				{
					short key = (short) (MersenneRandom.nextInt() ^ 0xffffbc87);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						chars[n] = codec.encode(key + key + n + codec.decode(c));
						n++;
					}
					// Maps approvalStatus to the already-approved text or the already-rejected
					// text when it equals the matching built string, and to an empty string
					// otherwise.
					result = new String(chars, 0, n).equals(approvalStatus) ? getAppResources().getString(R.string.mail_approval_already_approved)
							: ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0x145e)).equals(approvalStatus)
							? getAppResources().getString(R.string.mail_approval_already_rejected) : "";
					break;
				}
			case 447:
				{
					MailDetailDispatcher.dispatch(605176, this);
					break;
				}
			case 448:
				{
					String sender = (String) args[0];
					boolean excluded = false;
					// A null or empty sender is never excluded. Otherwise the loop stops at the
					// first entry that matches, ignoring case.
					if (sender != null && !TextUtils.isEmpty(sender)) {
						String[] senders = EXCLUDED_SENDERS;
						for (String excludedSender : senders) {
							if (excludedSender.equalsIgnoreCase(sender)) {
								excluded = true;
								break;
							}
						}
					}
					result = excluded;
					break;
				}
			case 449:
				{
					int code = (Integer) args[0];
					int count = (Integer) args[1];
					String start = (String) args[2];
					String prompt = (String) args[3];
					String event = (String) args[4];
					// The counts are stored as strings. After that the flag is set and the
					// follow-up at 348102 runs, all under the same lock.
					synchronized (this) {
						if (mSpamInfo == null) {
							mSpamInfo = new JsonPayloadBuilder();
						}
						mSpamInfo.dispatch(141725, String.valueOf(code), String.valueOf(count), start, prompt, event);
						mHasSpamInfo = true;
						dispatchPrivate(348102);
						break;
					}
				}
			case 450:
				synchronized (this) {
					// When the mail's tab is selected, the case logs at level 4 and dispatches the
					// alert. Otherwise it may show the external alert at once and also records it
					// as pending, so the page-load step can show it later.
					if (isTabSelected(mMailType)) {
						String tag = MDApp.GLOBAL_TAG;
						short key = (short) (RandomSource3.nextInt3() ^ 0x7148);
						short step = (short) (RandomSource3.nextInt3() ^ 0x5e62);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							chars[n] = codec.encode(codec.decode(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * step + key));
							n++;
						}
						IMDLog.push(tag, new String(chars, 0, n), 4);
						dispatchCall(547604);
					} else {
						if ((Boolean) dispatchCall(154769)) {
							showDialog(R.string.external_alert_title);
						}
						mShowAlertOnResume = true;
						mPendingAlertTitle = R.string.external_alert_title;
					}
					break;
				}
			case 451:
				{
					mActionDispatcher.dispatch(12887, this);
					break;
				}
			case 463:
				pendingKey = (String) args[0];
				result = ((Boolean) dispatchCall(212811)).booleanValue();
				break;
			case 520:
				{
					int code = (Integer) args[0];
					int count = (Integer) args[1];
					String start = (String) args[2];
					String prompt = (String) args[3];
					String event = (String) args[4];
					// Posts the five values to the UI thread inside TaskRunnable7. Without an
					// activity they are dropped.
					Activity activity = getActivity();
					if (activity == null) {
						break;
					}
					activity.runOnUiThread(new TaskRunnable7(this, code, count, start, prompt, event));
					break;
				}
			case 597:
				mMail = (AttachmentRecord) args[0];
				break;
			case 608:
				{
					// After the superclass load, a pending alert is shown. The external alert goes
					// through a dispatch when its tab is selected, and any other title goes to
					// showDialog.
					super.onPageLoad();
					if (mShowAlertOnResume) {
						if (isTabSelected(mMailType) && mPendingAlertTitle == R.string.external_alert_title) {
							dispatchCall(309398);
						} else {
							showDialog(mPendingAlertTitle);
						}
					}
					AttachmentRecord mail = mMail;
					if (mail != null) {
						short key = (short) (SlotStore.loadSeed32() ^ 0xffffe2ed);
						short step = (short) (SlotStore.loadSeed32() ^ 0xffffc396);
						int[] chars = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int c = reader.next();
							CharCodec codec = CharCodec.forChar(c);
							int value = codec.decode(c);
							chars[n] = codec.encode((DecodeTable.table[n % DecodeTable.table.length] ^ key + key + n * step) + value);
							n++;
						}
						// The follow-up runs when the mail's fileName differs from the built
						// string.
						if (!new String(chars, 0, n).equals(mail.fileName)) {
							dispatchCall(225711);
						}
					}
					break;
				}
			case 801:
				{
					String tag = MDApp.GLOBAL_TAG;
					short key = (short) (RandomSource.probeIntSize() ^ 0x2a0c);
					int[] chars = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.forChar(c);
						chars[n] = codec.encode(codec.decode(c) - (key + key + key + n));
						n++;
					}
					// Logs at level 3, then finishes on the UI thread through FinishRunnable, but
					// only while an activity is attached.
					IMDLog.push(tag, new String(chars, 0, n), 3);
					if (getActivity() != null) {
						getActivity().runOnUiThread(new FinishRunnable(this));
					}
					break;
				}
			case 1132:
				{
					String first = (String) args[0];
					String second = (String) args[1];
					String third = (String) args[2];
					String fourth = (String) args[3];
					String fifth = (String) args[4];
					// The second and sixth arguments are dispatched first. After that the mail
					// record takes the first five arguments.
					dispatchCall(6719, second, (String) args[5]);
					mMail.dispatch(193151, first, second, third, fourth, fifth);
					break;
				}
			case 1918:
				{
					int code = (Integer) args[0];
					int count = (Integer) args[1];
					String start = (String) args[2];
					String prompt = (String) args[3];
					String event = (String) args[4];
					result = ((Boolean) MailDetailDispatcher.dispatch(450672, this, code, count, start, prompt, event)).booleanValue();
					break;
				}
			default:
				// Ids that no case here matches go to dispatchSecondary as the reduced id.
				return dispatchSecondary(id, args);
		}
		return result;
	}
}
