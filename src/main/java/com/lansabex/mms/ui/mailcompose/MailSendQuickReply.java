/*
 * Drives an inline reply panel shown under a mail, with two modes: note mode saves a typed note
 * through MailServiceProxy, and reply mode sends the typed text either to one address or to the
 * whole recipient group chosen in a spinner. The fragment also acts as the view for the send,
 * save-message and approver presenters. Those presenters call showMessageRes to put up a loading
 * view, clearFocus to start a two-minute send timeout, and dismissDialog or setFocusTarget to
 * close the panel, and these calls share mPendingResId and mHandler. onCreateView must run before
 * either show method, and each show method calls bindViews first to find its buttons.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteApproverView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseDummyFragment;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSaveMessageView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSendView;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteSaveMessagePresenterInterface;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;
import com.lansabex.mms.ui.view.TasksWriteSpinner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.ui.AppSettings;
import app.ui.KnoxSnackbar;
import app.ui.AppToast;
import app.ui.BitmapAvatarHelper;
import app.ui.BoardItem;
import app.ui.BufferAndMathUtils;
import app.ui.ByteLengthFilter2;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.ConfigSyncer;
import app.ui.AttachmentRecord;
import app.ui.DensityUtil;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.DocFileUtils;
import app.ui.EntropySource;
import app.ui.EntryBuilder;
import app.ui.ImageCache;
import app.ui.InsetsHelper;
import app.ui.IoUtils;
import app.ui.KeySanitizer;
import app.ui.LabelEntry;
import app.ui.LogTagUtil;
import app.ui.MailDecodeUtil;
import app.ui.MailServiceProxy;
import app.ui.MersenneRandom;
import app.ui.MessageBottomSheetFragment;
import app.ui.NumericStringUtil;
import app.ui.ObfuscatedStringTable;
import app.ui.RandomSource;
import app.ui.Reporter;
import app.ui.ResourceLoader;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.SelectionEditText;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SyncManager;
import app.ui.SystemCheckUtils;
import app.ui.ThemeResources;
import app.ui.TypeNameUtil;

public class MailSendQuickReply extends MailWriteBaseDummyFragment implements MailWriteSendView, MailWriteSaveMessageView, MailWriteApproverView {

	public static final int MAX_BODY_BYTES = 5 * 1024 * 1024;
	/**
	 * The message code is posted with a delay by clearFocus and removed by dismissDialog, so at
	 * most one timeout is pending; if it fires, mHandler falls back to saving the mail.
	 */
	public static final int SEND_TIMEOUT_MESSAGE = 1002;

	/**
	 * Set in onCreateView; every view lookup and the insets listener go through it, so nothing
	 * else here works before the view is inflated.
	 */
	public View mRootView;

	/**
	 * The panel's visibility is the open or closed state: the show methods make it VISIBLE, and
	 * every close path sets it to GONE and clears the editor.
	 */
	public LinearLayout mQuickReplyArea;
	public SelectionEditText mEditor;
	public TasksWriteSpinner mTasksWriteSpinner;
	public TextView mAddressTextView;
	public Button mSendButton;
	public Button mCancelButton;
	public ImageView mContactPhotoView;
	public ImageView mFullscreenView;
	/**
	 * Built only in reply mode, and only when at least one recipient besides the sender was
	 * counted; otherwise the spinner is hidden and a plain address text is shown.
	 */
	public QuickReplySpinnerAdapter mQuickReplySpinnerAdapter;

	public AttachmentRecord mMailInfo;
	/**
	 * Returned as-is by getInReplyTo and used as the base text that getToAddress rewrites.
	 */
	public String mOriginalText = null;
	/**
	 * Shared by the note-mode and reply-mode send buttons: a second click within 3000 ms of the
	 * last accepted one is ignored.
	 */
	public long mLastClickTime = 0;

	/**
	 * A new LoadingView replaces this one on every showMessageRes call; dismissDialog (outbox
	 * case) and setFocusTarget hide it.
	 */
	public LoadingView mLoadingView;

	public MailWriteSendPresenterInterface mMailSendPresenter;
	public MailWriteSaveMessagePresenterInterface mMailSaveMessagePresenter;

	/**
	 * Most calls into the listener check it for null first, because the panel can be driven before
	 * a listener is set.
	 */
	public MailSendQuickReplyListener mQuickReplyListener;
	/**
	 * Set only by the constructor; when true, handing the reply to the listener also fills the
	 * mail info's altTitle from its headline and subHeadline.
	 */
	public boolean mEnableFooter = false;
	/**
	 * True while the spinner's second entry (the whole group) is selected, and false for the
	 * first; it is passed to the listener on hand-off.
	 */
	public boolean mIsAddressGroup = false;
	/**
	 * Set to true in showReplyMode when any listed address has a domain outside mInternalDomains;
	 * nothing in this class sets it back to false.
	 */
	public boolean mHasExternalReceiver = false;
	/**
	 * Set by sendMail when a subject is present but no recipient is, and cleared by onSendClicked
	 * just before sending to recipients.
	 */
	public boolean mSendBlocked = false;

	/**
	 * Holds the message id shown by showMessageRes, so that dismissDialog can tell whether it
	 * closes an outbox save; -1 means none is pending.
	 */
	public int mPendingResId = -1;

	// domains that do not count as external receivers
	public String[] mInternalDomains = null;

	public boolean mIsSaveInProgress = false;
	// The reply goes to every recipient of the mail, not only to its sender.
	public boolean sendToAllRecipients = false;

	/**
	 * Attached only in note mode, where the send button starts disabled; reply mode removes it and
	 * enables the button itself.
	 */
	public TextWatcher mTextWatcher = new TextWatcher() {
		public void afterTextChanged(Editable editable) {}

		public void beforeTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {}

		public void onTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
			// Any non-empty text enables the button, so a note of only spaces still counts as
			// input.
			mSendButton.setEnabled(TextUtils.isEmpty(charSequence) ? false : true);
		}
	};

	/**
	 * A Handler built with no looper argument binds to the looper of the thread that constructs
	 * the fragment, so the timeout runs on that thread.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SEND_TIMEOUT_MESSAGE:
				if (mMailSendPresenter != null) {
					// The presenter is switched to draft saving before the save result is handled,
					// so the timed-out send is kept as a draft instead of being lost.
					mMailSendPresenter.setSaveDraft(true);

					// Closing the panel and showing the network-error snackbar need an attached
					// activity and resources, so they are skipped once the fragment is detached.
					if (getActivity() != null) {
						setFocusTarget(R.string.mail_write_save_for_sending);
						((KnoxSnackbar) KnoxSnackbar.make(getRootView(), 0).dispatch(457132,
								getResources().getString(R.string.network_error_message))).show();
					}

					// The save result is still handled when the fragment is detached; the code
					// passed in comes from SyncManager, and the false flag is the reverse of what
					// the no-network dialog passes.
					mMailSaveMessagePresenter.handleSaveResult(
							(Integer) SyncManager.getInstance().dispatch(96576), false, mMailInfo);
				}
				break;
			}
		}
	};

	/**
	 * Called through notifyListener every time the panel closes or hands off. It switches the
	 * window back to hidden-keyboard pan mode, which undoes the resize mode that bindViews sets,
	 * and then logs a page-view event.
	 */
	public void logPageView() {
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9139);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + key + key + length));
				length++;
			}
			IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, new String(codes, 0, length), "", "");
		}
	}

	@Override
	public View getRootView() {
		return mRootView;
	}

	/**
	 * Returns 0 before onCreateView has run, and also until layout has given the view a size.
	 */
	public int getViewHeight() {
		if (mRootView != null) {
			return mRootView.getHeight();
		} else {
			return 0;
		}
	}

	@Override
	public void hideKeyboard() {
		try {
			Context context = getContext();
			short key = (short) (SeedSource.nextInt() ^ 0x3e2f);
			short step = (short) (SeedSource.nextInt() ^ 0x5b9f);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[length] = codec.fromIndex(codec.toIndex(ch) - (KeySanitizer.KEYS[length % KeySanitizer.KEYS.length] ^ length * step + key));
				length++;
			}
			String argument = new String(codes, 0, length);
			Class<?> targetClass = Class.forName(LogTagUtil.decodeShifted("", (short) (EntropySource.nextInt() ^ 0xffff851b),
					(short) (EntropySource.nextInt() ^ 0xfffff886)));
			Class<?>[] parameterTypes = {Class.forName(SystemCheckUtils.decodeString("", (short) (SeedSource.nextInt() ^ 0x5bc2),
					(short) (SeedSource.nextInt() ^ 0x54c)))};
			Object[] arguments = {argument};
			Method method = targetClass.getMethod(NumericStringUtil.decodeString("",
					(short) (SeedSource.nextInt() ^ 0x2da1), (short) (SeedSource.nextInt() ^ 0x33fa)), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				// The real exception from the invoked method is unwrapped, so callers see that
				// exception rather than InvocationTargetException.
				throw e.getCause();
			}
			InputMethodManager inputMethodManager = (InputMethodManager) result;
			if (inputMethodManager != null && mEditor != null) {
				inputMethodManager.hideSoftInputFromWindow(mEditor.getWindowToken(), 0);
			}
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, leaves this method unchanged through
			// sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Called at the start of both show methods, so the panel is re-bound each time it opens. It
	 * switches the window to resize mode, installs the keyboard-insets listener, finds the
	 * buttons, wires the full-screen button, and loads the internal-domain list from config.
	 */
	public void bindViews(boolean isTabActive) {
		final boolean isTabActiveFinal = isTabActive;

		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Lifts the panel above the keyboard by giving it bottom padding equal to the keyboard
		// height minus a fixed dp offset, and drops the padding when the keyboard is gone.
		mRootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
			@Override
			public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
				int keyboardHeight = InsetsHelper.getImeInsetBottom(insets);
				if (keyboardHeight > 0) {
					// On a tablet with the navigation not on the left and the tab active, the
					// offset is 105 dp; in every other case it is 48 dp.
					double dpPadding = MDApp.isTablet() ? !SplitCoordinatorLayout.isNavigationLeft() && isTabActiveFinal ? 105 : 48 : 48;
					// Example: a 900 px keyboard with the 48 dp offset converted by DensityUtil to
					// 144 px gives 756 px of padding.
					int padding = keyboardHeight - ((Integer) DensityUtil.convertDensity(354093, dpPadding)).intValue();

					// From API level 36 the content container's own bottom padding is also
					// subtracted, so the panel is not lifted twice by the same amount.
					if (Build.VERSION.SDK_INT >= 36 && getActivity() != null) {
						View container = getActivity().findViewById(android.R.id.content);
						if (container != null) {
							padding -= container.getPaddingBottom();
						}
					}
					// The max clamps a keyboard shorter than the offset to zero padding instead of
					// a negative value.
					mQuickReplyArea.setPadding(0, 0, 0, Math.max(0, padding));
				} else {
					mQuickReplyArea.setPadding(0, 0, 0, 0);
				}
				return insets;
			}
		});
		// The listener is attached after the view may already have insets, so a new pass is
		// requested to apply them now.
		mRootView.requestApplyInsets();

		mSendButton = (Button) mRootView.findViewById(R.id.quick_reply_send);
		mCancelButton = (Button) mRootView.findViewById(R.id.quick_reply_cancel);
		mContactPhotoView = (ImageView) mRootView.findViewById(R.id.quick_reply_to_photo);
		mFullscreenView = (ImageView) mRootView.findViewById(R.id.quick_reply_maximize);

		mFullscreenView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "", SystemCheckUtils.decodeLabel("", (short) (RuntimeState.nextStateValue() ^ 0xffffbb29), (short) (RuntimeState.nextStateValue() ^ 0xffffb641)), "");

				String text = mEditor.getText().toString();
				// Text longer than 1024 * 1024 characters is not handed off; a snackbar is shown
				// and the panel stays open.
				if ((1024 * 1024) < text.length()) {
					((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x3b09), (short) (MersenneRandom.nextInt() ^ 0x4ef7)), -1)).show();
					return;
				}

				// With no listener the hand-off has nowhere to go, so only a warning-level log is
				// written and the panel stays open.
				if (mQuickReplyListener == null) {
					short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb312);
					short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffda6d);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.codecFor(ch);
						int index = codec.toIndex(ch);
						codes[length] = codec.fromIndex((KeySanitizer.KEYS[length % KeySanitizer.KEYS.length] ^ key + key + length * step) + index);
						length++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 5);
				} else {
					// The typed text travels to the full-screen composer in the shared mail info's
					// statusText.
					mQuickReplyListener.getMailInfo().statusText = text;

					// altTitle becomes the headline, a fixed joining text, the subHeadline and a
					// fixed tail, in that order; it is read from the mail info before being
					// written back.
					if (mEnableFooter) {
						AttachmentRecord mailInfo = mQuickReplyListener.getMailInfo();
						StringBuilder builder = new StringBuilder().append(mQuickReplyListener.getMailInfo().headline);
						short key = (short) (RuntimeState.nextStateValue() ^ 0xffffe8e1);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							codes[length] = codec.fromIndex(key + key + length + codec.toIndex(ch));
							length++;
						}
						mailInfo.altTitle = builder.append(new String(codes, 0, length)).append(mQuickReplyListener.getMailInfo().subHeadline)
								.append(DocFileUtils.decodeKey("", (short) (RuntimeState.nextStateValue() ^ 0xffffd79a))).toString();
					}

					// The listener learns the single-or-group choice before the panel is closed by
					// notifyListener(false).
					mQuickReplyListener.onAddressGroupChanged(mIsAddressGroup);
					IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(LogTagUtil.decodeMixed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa0d8), (short) (SplitMixGenerator.nextInt() ^ 0xffffff9b))).append(mQuickReplyListener.getMailInfo().statusText).toString(), 3);

					notifyListener(false);
				}
			}
		});

		mTasksWriteSpinner = (TasksWriteSpinner) mRootView.findViewById(R.id.quick_reply_address_spinner);
		mAddressTextView = (TextView) mRootView.findViewById(R.id.quick_reply_address_textview);

		IConfigApp instance = IConfigApp.getInstance();
		short key = (short) (RandomSource.probeIntSize() ^ 0xffff92ba);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.codecFor(ch);
			codes[length] = codec.fromIndex(codec.toIndex(ch) - (key ^ length));
			length++;
		}
		// The config key whose value is the list of internal domains.
		String configKey = new String(codes, 0, length);
		// A missing or empty entry leaves mInternalDomains as it was, so the list is replaced only
		// when config supplies a new one.
		if (instance.getValue(configKey) != null &&
				!IConfigApp.getInstance().getValue(configKey).equals("")) {
			String val = IConfigApp.getInstance().getValue(configKey);
			// Entries are split as stored. Domains are later compared with the part of an address
			// that starts at '@', so each entry must include the '@'.
			mInternalDomains = val.split(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x234a)));
		}
	}

	public boolean isSendBlocked() {
		return mSendBlocked;
	}

	/**
	 * Reads a boolean config flag; when it is true, a reply send first shows a bottom sheet before
	 * going on.
	 */
	public boolean shouldShowNoSendGuide() {
		return IConfigApp.getInstance().getBoolean(KeySanitizer.sanitize("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe2c2)));
	}

	/**
	 * Moves draft fields: subHeadline becomes altTitle and colorValue moves to expiresAt.
	 * expiresAt is copied before colorValue is cleared, and reversing the two lines would lose the
	 * value.
	 */
	public void moveDraftFields(AttachmentRecord mailInfo) {
		mailInfo.altTitle = mailInfo.subHeadline;
		mailInfo.expiresAt = mailInfo.colorValue;
		mailInfo.colorValue = null;
	}

	/**
	 * Closes the panel and discards the text. The listener is told the reply is no longer shown
	 * only if one is set.
	 */
	public void resetReplyView() {
		mQuickReplyArea.setVisibility(View.GONE);
		mEditor.setText("");
		if (mQuickReplyListener != null) {
			notifyListener(false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without attaching it to the container; the fragment manager adds
		// it.
		mRootView = inflater.inflate(R.layout.quick_reply_layout, container, false);
		// Only the panel and the editor are found here; the buttons and the spinner are found in
		// bindViews, so they stay null until a show method runs.
		mQuickReplyArea = (LinearLayout) mRootView.findViewById(R.id.mail_quick_response_area);
		mEditor = (SelectionEditText) mRootView.findViewById(R.id.mail_editor_quick_response);

		return mRootView;
	}

	@Override
	public Context getAppContext() {
		return this.getContext();
	}

	@Override
	public String getStringRes(int resId, Object... formatArgs) {
		return getString(resId, formatArgs);
	}

	@Override
	public Uri getDraftUri() {
		// The draft URI is kept by the send presenter under its attachment URI; setDraftUri writes
		// to the same place.
		return mMailSendPresenter.getAttachmentUri();
	}

	@Override
	public void setSaveType(int priority) {
		mMailSendPresenter.setPriority(priority);
	}

	@Override
	public void updateStatus(int status) {
		mMailSendPresenter.setReplyMode(status);
	}

	@Override
	public void showBlockedMail(MailWriteSendBasePresenter.BlockMailInfo recipients) {
		mMailSendPresenter.setBlockMailInfo(recipients);
	}

	@Override
	public void setDraftUri(Uri draftUri) {
		mMailSendPresenter.setAttachmentUri(draftUri);
	}

	@Override
	public void setProgressValue(int resId, int progress) {
		// Progress is shown as a snackbar on the context, with the resource string as its text.
		KnoxSnackbar.dispatchStatic(96646, getContext(), getString(resId), progress);
	}

	@Override
	public void showSavingMessage(int messageId) {
		// A saving message is the progress snackbar with a progress of 0.
		setProgressValue(messageId, 0);
	}

	@Override
	public void showFormattedMessage(int resId, int progress, Object... formatArgs) {
		KnoxSnackbar.dispatchStatic(96646, getContext(), getString(resId, formatArgs), progress);
	}

	@Override
	public void sendMail(boolean hasSubject, boolean hasRecipient, HashMap<String, String> additionalHeaders) {
		// A subject with no recipient marks sending as blocked, but the message is saved in every
		// case.
		if (hasSubject && !hasRecipient) {
			setSendBlocked(true);
		}
		saveMessage();
	}

	@Override
	public void dismissDialog() {
		// Any pending send timeout is cancelled first, so a finished save cannot later be reported
		// as a network failure.
		mHandler.removeMessages(SEND_TIMEOUT_MESSAGE);

		// Only an outbox save closes the panel here and shows the saved-to-outbox snackbar.
		// setFocusTarget resets mPendingResId to -1, so if it ran first this block is skipped.
		if (mPendingResId == R.string.mail_write_save_to_outbox) {
			mQuickReplyArea.setVisibility(View.GONE);
			mEditor.setText("");

			// stop sending display
			if (mLoadingView != null) {
				mLoadingView.hide();
			}
			mPendingResId = -1;

			((KnoxSnackbar) KnoxSnackbar.make(mRootView, 0).dispatch(19348, getResources().getString(R.string.mail_write_saved_to_outbox))).show();
		}

		if (mQuickReplyListener != null) {
			// After either case the listener is told to show the reply again, the opposite of the
			// close paths that pass false.
			notifyListener(true);
		}
	}

	@Override
	public String getReferences() {
		return "";
	}

	@Override
	public ArrayList<EmailAddressInfo> getEmailAddresses() {
		// The recipient list is built by MailSendQuickReplyLogic from this fragment's state;
		// onSendClicked asks for it twice, once to check the recipients and once to send to them.
		return MailSendQuickReplyLogic.buildQuickReplyRecipients(this);
	}

	@Override
	public String getSignature() {
		// The signature is the mail info's regionCode field.
		return mMailInfo.regionCode;
	}

	@Override
	public String getReplyTo() {
		// The Reply-To value is the mail info's expiresAt, the field that moveDraftFields fills
		// from colorValue.
		return mMailInfo.expiresAt;
	}

	@Override
	public String getToAddress() {
		// Builds the result from mOriginalText with one fixed substring replaced by another,
		// followed by the mail info's expiresAt.
		StringBuilder builder = new StringBuilder();
		String originalText = mOriginalText;
		short key = (short) (SeedGenerator.nextInt() ^ 0x4589);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.codecFor(ch);
			codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + key + length));
			length++;
		}
		String target = new String(codes, 0, length);
		short replacementKey = (short) (RandomSource.probeIntSize() ^ 0xffffc135);
		short replacementStep = (short) (RandomSource.probeIntSize() ^ 0xffffbb07);
		int[] replacementCodes = new int["".length()];
		CharStream replacementStream = new CharStream("");
		int replacementLength = 0;
		while (replacementStream.hasNext()) {
			int ch = replacementStream.next();
			Codec codec = Codec.codecFor(ch);
			replacementCodes[replacementLength] = codec.fromIndex(codec.toIndex(ch) - (replacementLength * replacementStep ^ replacementKey));
			replacementLength++;
		}
		// String.replace swaps every occurrence of the target, not only the first.
		return builder.append(originalText.replace(target, new String(replacementCodes, 0, replacementLength))).append(mMailInfo.expiresAt).toString();
	}

	@Override
	public String getCcAddress() {
		// The Cc and From values both return the typed editor text.
		return mEditor.getText().toString();
	}

	@Override
	public String getFromAddress() {
		return mEditor.getText().toString();
	}

	@Override
	public String getMailId() {
		// The mail id is a fixed prefix followed by the value CacheStore holds for the mail info's
		// updatedAt.
		return new StringBuilder(MailDecodeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x5a7c))).append(CacheStore.getInstance().getCacheValue(MDApp.getAppContext(), mMailInfo.updatedAt)).toString();
	}

	@Override
	public String getInReplyTo() {
		return mOriginalText;
	}

	@Override
	public boolean isReadReceipt() {
		// Reports whether the hosting activity is finishing.
		return getActivity().isFinishing();
	}

	@Override
	public void setFocusTarget(int resId) {
		// Only the two save-message ids close the panel; any other id does nothing.
		if (resId == R.string.mail_write_save_for_sending || resId == R.string.mail_write_save_to_outbox) {
			mQuickReplyArea.setVisibility(View.GONE);
			mEditor.setText("");
			// Resetting the pending id here is what stops a later dismissDialog from showing the
			// outbox snackbar again.
			mPendingResId = -1;

			if (mLoadingView != null) {
				mLoadingView.hide();
			}

			if (mQuickReplyListener != null) {
				notifyListener(false);
			}
		}
	}

	@Override
	public void setAttachmentNames(ArrayList<String> attachmentNames) {
		// Lists the names passed in, one per joined separator, inside a fixed HTML frame in a
		// dialog that cannot be dismissed by touching outside it.
		View dlMailBlockLayout = LayoutInflater.from(getContext()).inflate(R.layout.mail_write_dl_block, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		final AlertDialog dialog;

		TextView dlMailListView = (TextView) dlMailBlockLayout.findViewById(R.id.dl_mail_list);
		String dlMailListText = "";

		// The names are joined by repeated string concatenation, and each name is followed by the
		// same separator, the last one included.
		for (int i = 0; i < attachmentNames.size(); i++)
		{
			String listText = attachmentNames.get(i);
			dlMailListText = dlMailListText + listText + LogTagUtil.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x5699));
		}

		builder.setTitle(R.string.mail_write_dl_has_not_send_auth);
		builder.setView(dlMailBlockLayout);
		builder.setPositiveButton(R.string.softkey_ok, null);
		builder.setNegativeButton(R.string.softkey_cancel, null);

		String dlList = new StringBuilder(ResourceLoader.loadText("", (short) (RuntimeState.nextStateValue() ^ 0xffffc60d))).append(dlMailListText).append(DocFileUtils.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x3865))).toString();
		// The list is parsed as HTML, so markup characters inside a name are read as markup.
		dlMailListView.setText(Html.fromHtml(dlList));

		dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		// Click listeners are set once the dialog is shown, because its buttons do not exist
		// before then; both buttons only dismiss.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			public void onShow(DialogInterface dialogInterface) {
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
				dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
			}
		});
		dialog.show();
	}

	@Override
	public void showMessageRes(int resId) {
		try {
			// Only the two save-message ids put up a loading view; any other id returns at once.
			if (resId != R.string.mail_write_save_for_sending && resId != R.string.mail_write_save_to_outbox) {
				return;
			}

			// The keyboard manager is looked up by name at run time and invoked on the context, as
			// in hideKeyboard, so the keyboard closes before the loading view appears.
			Context context = getContext();
			String argument = SystemCheckUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x6d4f), (short) (SlotStore.loadSeed32() ^ 0x7f0f));
			Class<?> targetClass = Class.forName(BufferAndMathUtils.transformText("", (short) (SeedSource.nextInt() ^ 0x79f),
					(short) (SeedSource.nextInt() ^ 0x49b8)));
			Class<?>[] parameterTypes = new Class<?>[1];
			short key = (short) (SeedGenerator.nextInt() ^ 0x7720);
			short step = (short) (SeedGenerator.nextInt() ^ 0x5acb);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				int index = codec.toIndex(ch);
				codes[length] = codec.fromIndex((KeySanitizer.KEYS[length % KeySanitizer.KEYS.length] ^ key + key + length * step) + index);
				length++;
			}
			parameterTypes[0] = Class.forName(new String(codes, 0, length));
			Object[] arguments = {argument};
			Method method = targetClass.getMethod(ResourceLoader.loadTag("", (short) (RuntimeState.nextStateValue() ^ 0xffff96ab)),
					parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			InputMethodManager inputMethodManager = (InputMethodManager) result;
			if (inputMethodManager != null && mEditor != null)
				inputMethodManager.hideSoftInputFromWindow(mEditor.getWindowToken(), 0);

			// The id is stored so that dismissDialog can later tell an outbox save from a send.
			mPendingResId = resId;

			// A fresh LoadingView is created on each call, and only the newest one is kept in the
			// field.
			mLoadingView = new LoadingView(getContext());
			mLoadingView.setMessage(getResources().getString(resId));
			mLoadingView.show(getActivity());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void clearFocus() {
		// The message is obtained before the old ones are removed; removeMessages removes only
		// queued messages, so the new one is not affected.
		Message message = mHandler.obtainMessage(SEND_TIMEOUT_MESSAGE);
		mHandler.removeMessages(SEND_TIMEOUT_MESSAGE);
		// The timeout is two minutes (2 * 60 * 1000 = 120000 ms); calling again restarts it.
		mHandler.sendMessageDelayed(message, 2 * 60 * 1000);
	}

	public void setReplyListener(MailSendQuickReplyListener replyListener) {
		mQuickReplyListener = replyListener;
	}

	/**
	 * Opens the panel for adding a note. The thread, folder and save arguments are captured as
	 * finals for the send button's listener, and the note is capped by a byte-length filter.
	 */
	public void showNoteMode(AttachmentRecord mailInfo, long threadId, int existingFolderId, int existingFolderName, int savetype, boolean savelocal, boolean isTabActive) {
		try {
			// The cap goes both to the filter and to the alert text, so the message matches the
			// limit.
			final int maxNoteLength = 9000;

			// bindViews must run first, because it finds mSendButton, which the text watcher and
			// the code below use.
			bindViews(isTabActive);

			final AttachmentRecord infoRecord = mailInfo;
			final long threadIdTemp = threadId;
			final int folderIdTemp = existingFolderId;
			final int folderNameTemp = existingFolderName;
			final int savetypeTemp = savetype;
			final boolean savelocalTemp = savelocal;

			mEditor.setFocusableInTouchMode(true);
			mEditor.requestFocus();
			// Removing the watcher before adding it keeps one copy attached when the panel is
			// opened more than once.
			mEditor.removeTextChangedListener(mTextWatcher);
			mEditor.addTextChangedListener(mTextWatcher);

			Context appContext = MDApp.getAppContext();
			// The Resources used for the alert text come from a method found by name at run time
			// and invoked on the application context.
			Class<?> targetClass = Class.forName(DocFileUtils.decodeKey("", (short) (SeedGenerator.nextInt() ^ 0x7fa1)));
			Class<?>[] parameterTypes = new Class<?>[0];
			Object[] arguments = new Object[0];
			short key = (short) (SeedSource.nextInt() ^ 0x25b2);
			short step = (short) (SeedSource.nextInt() ^ 0x27fe);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[length] = codec.fromIndex(codec.toIndex(ch) - (KeySanitizer.KEYS[length % KeySanitizer.KEYS.length] ^ length * step + key));
				length++;
			}
			Method method = targetClass.getMethod(new String(codes, 0, length), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			String maxlengthMessage = ((Resources) result).getString(R.string.note_add_alert, Integer.valueOf(maxNoteLength));
			ByteLengthFilter2 lengthFitler = new ByteLengthFilter2(maxNoteLength, LogTagUtil.decodeShifted("", (short) (SeedSource.nextInt() ^ 0x52ed), (short) (SeedSource.nextInt() ^ 0x2885)), maxlengthMessage);
			// setFilters replaces any filters already on the editor; reply mode later clears them
			// with an empty array.
			mEditor.setFilters(new InputFilter[] {lengthFitler});

			mQuickReplyArea.setVisibility(View.VISIBLE);
			// Note mode needs no address or full-screen switch, so the spinner, address text and
			// full-screen button are hidden.
			mTasksWriteSpinner.setVisibility(View.GONE);
			mAddressTextView.setVisibility(View.GONE);
			mFullscreenView.setVisibility(View.GONE);

			((TextView) mRootView.findViewById(R.id.quick_reply_receiver)).setText(R.string.note_add);

			mSendButton.setText(R.string.btn_ok);
			// The button stays disabled until the watcher sees text.
			mSendButton.setEnabled(false);

			mSendButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// Clicks within 3000 ms of the last accepted one are dropped, and the time
						// is recorded before the save starts, so a failed save still blocks a
						// quick retry.
						if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
							return;
						} else {
							mLastClickTime = SystemClock.elapsedRealtime();
						}

						MailServiceProxy mailService = new MailServiceProxy(getRootView());

						int folderId = infoRecord.batchIndex;

						// The proxy is given the record's batchIndex as the folder id, together
						// with the captured folder, save-type and save-local values.
						mailService.dispatch(469986, folderId, folderIdTemp, true, false, false, folderNameTemp, savetypeTemp, savelocalTemp);
						// The record's rowCount, turned into a string, the note text and the
						// thread id go to copyFolder.
						mailService.copyFolder("" + infoRecord.rowCount, mEditor.getText().toString(), threadIdTemp);

						mQuickReplyArea.setVisibility(View.GONE);
						hideKeyboard();

						mEditor.setText("");

						if (mQuickReplyListener != null) {
							notifyListener(false);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			mCancelButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					mQuickReplyArea.setVisibility(View.GONE);
					hideKeyboard();

					mEditor.setText("");

					if (mQuickReplyListener != null) {
						notifyListener(false);
					}
				}
			});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Opens the panel for replying. It resolves who the reply goes to, loads the sender's photo,
	 * wires the send and cancel buttons, counts distinct recipients to decide between the group
	 * spinner and a plain label, and finally shows the keyboard.
	 */
	public void showReplyMode(AttachmentRecord mailInfo, String statusText, boolean isTabActive) {
		try {
			String sendTo = statusText;

			bindViews(isTabActive);

			final AttachmentRecord infoRecord = mailInfo;
			String senderName = infoRecord.prefixLabel;

			// An empty status text falls back to the mail info's subHeadline as the reply target.
			if (statusText.isEmpty()) {
				sendTo = infoRecord.subHeadline;
			}

			// If both are empty the reply cannot go anywhere: a toast is shown and the panel is
			// not opened, although bindViews has already run.
			if (sendTo.isEmpty()) {
				((AppToast) AppToast.dispatchStatic(77260, getActivity(), getResources().getString(R.string.mail_write_no_recipient), 0)).show();

				return;
			}

			if (!senderName.isEmpty()) {
				// A photo already in ImageCache is used directly; otherwise loadReceiverPhoto
				// fetches one in the background.
				if ((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(450662, senderName) == null) {
					loadReceiverPhoto(senderName);
				} else {
					Bitmap receiverPhoto = (Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(630926, senderName);
					mContactPhotoView.setImageBitmap(receiverPhoto);
				}
			}

			TextView receiverView = (TextView) mRootView.findViewById(R.id.quick_reply_receiver);
			Context context = getContext();
			Class<?> targetClass = Class.forName(SystemCheckUtils.decodeString("",
					(short) (SlotStore.loadSeed32() ^ 0x7b77), (short) (SlotStore.loadSeed32() ^ 0x18e4)));
			Class<?>[] parameterTypes = new Class<?>[0];
			Object[] arguments = new Object[0];
			Method method = targetClass.getMethod(NumericStringUtil.decodeString("", (short) (RuntimeState.nextStateValue() ^ 0xffffd5eb),
					(short) (RuntimeState.nextStateValue() ^ 0xffffadfe)), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			receiverView.setText(((Resources) result).getString(R.string.mail_write_quick_reply_to));

			mEditor.setFocusableInTouchMode(true);
			mEditor.requestFocus();
			mEditor.removeTextChangedListener(mTextWatcher);
			// Clears any note-length filter left by note mode, so reply text is not limited by the
			// editor.
			mEditor.setFilters(new InputFilter[] {});

			mQuickReplyArea.setVisibility(View.VISIBLE);
			mFullscreenView.setVisibility(View.VISIBLE);

			mSendButton.setText(R.string.action_menu_send);
			// Unlike note mode, the send button is enabled at once, even for empty text.
			mSendButton.setEnabled(true);

			mSendButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The 3000 ms guard uses the same timestamp as note mode; an accepted click is
					// logged before the time is recorded.
					if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
						return;
					} else {
						short key = (short) (RuntimeState.nextStateValue() ^ 0xffff890d);
						short step = (short) (RuntimeState.nextStateValue() ^ 0xffff8cda);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int length = 0;
						while (stream.hasNext()) {
							int ch = stream.next();
							Codec codec = Codec.codecFor(ch);
							codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + length) + step);
							length++;
						}
						IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "", new String(codes, 0, length), "");
						mLastClickTime = SystemClock.elapsedRealtime();
					}

					if (shouldShowNoSendGuide()) {
						// The sheet's positive button is labelled cancel and only dismisses. The
						// action is passed as the no-listener, so initLogic runs from the button
						// labelled send.
						showQuickResponseSheet(R.string.mail_write_quick_reply_title_cancel, R.string.cancel, R.string.mail_write_send, null, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								initLogic();
							}
						}, R.string.mail_write_no_send_guide);
					} else {
						initLogic();
					}
				}
			});

			mCancelButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "", SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6bb3), (short) (SeedGenerator.nextInt() ^ 0x615f)), "");
					// The compose-cancel sheet works the same way: resetReplyView runs from the
					// button labelled with the cancel-compose text.
					showQuickResponseSheet(R.string.mail_write_quick_reply_title_cancel, R.string.cancel, R.string.mail_write_quick_reply_compose_cancel, null, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							resetReplyView();
						}
					}, R.string.mail_write_quick_reply_compose_cancel_msg);
				}
			});

			MailSendQuickReplyListener replyListener = mQuickReplyListener;
			ArrayList<EmailAddressInfo> parsedAddressList;
			int addressCount;
			// Recipients are counted only when a listener exists and returns a non-null list;
			// otherwise the count is 0 and the plain address label is shown.
			if (replyListener != null && (parsedAddressList = replyListener.getRecipientList()) != null) {
				// The domain read from settings here is not used by the counting below.
				ObfuscatedStringTable settings = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.dispatchStatic(264007)).dispatch(103011, MDApp.getAppContext());
				String domain = "";
				if (settings != null) {
					domain = (String) settings.dispatch(579425, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x6814)));
				}

				HashSet<String> savedEntry = new HashSet<>();
				String senderEmail = "";
				addressCount = 0;
				// Distinct labels are counted only for entries whose source is not 0. The label of
				// the last source-0 entry is kept as the sender.
				for (int i = 0; i < parsedAddressList.size(); i++) {
					if (parsedAddressList.get(i).getSource() == 0) {
						senderEmail = parsedAddressList.get(i).getLabel();
					}
					if (!savedEntry.contains(parsedAddressList.get(i).getLabel()) && parsedAddressList.get(i).getSource() != 0) {
						savedEntry.add(parsedAddressList.get(i).getLabel());
						addressCount++;
					}
				}
				// the sender is not counted as a recipient
				if (savedEntry.contains(senderEmail)) {
					addressCount--;
				}

				for (int i = 0; i < parsedAddressList.size(); i++) {
					String email = parsedAddressList.get(i).getLabel();
					if (!isInternalDomain(email.substring(email.indexOf('@'), email.length()))) {
						mHasExternalReceiver = true;
					}
				}
			} else {
				addressCount = 0;
			}

			// Position 0 of the spinner reads sendTo, a separator and an arrow; position 1 adds
			// the count, for example "2" from the trace above, before the separator.
			if (addressCount > 0) {
				ArrayList<LabelEntry> entryList = new ArrayList<LabelEntry>();
				StringBuilder builder = new StringBuilder().append(sendTo);
				short key = (short) (RuntimeState.nextStateValue() ^ 0xffffb8c8);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.codecFor(ch);
					codes[length] = codec.fromIndex((key ^ length) + codec.toIndex(ch));
					length++;
				}
				String separator = new String(codes, 0, length);
				String singleLabel = builder.append(separator).append(getResources().getString(R.string.setting_quickresponse_arrow)).toString();
				entryList.add(new LabelEntry(singleLabel, null));
				String groupLabel = sendTo + getResources().getString(R.string.mail_write_quick_reply_address_count, Integer.valueOf(addressCount)) + separator + getResources().getString(R.string.setting_quickresponse_arrow);
				entryList.add(new LabelEntry(groupLabel, null));
				mQuickReplySpinnerAdapter = new QuickReplySpinnerAdapter(MDApp.getAppContext(), 0, entryList);
				mQuickReplySpinnerAdapter.setSpinner(mTasksWriteSpinner);

				mTasksWriteSpinner.setAdapter(mQuickReplySpinnerAdapter);
				mTasksWriteSpinner.setBlockSameSelect(false);
				mTasksWriteSpinner.setVisibility(View.VISIBLE);

				mAddressTextView.setVisibility(View.GONE);
				mTasksWriteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
						// Selecting the group entry sets the flag. When an external receiver
						// exists, a warning toast is shown and the reply is handed to the listener
						// at once, in the same steps as the full-screen button.
						if (position == 1) {
							mIsAddressGroup = true;

							if (mHasExternalReceiver) {
								((AppToast) AppToast.dispatchStatic(77260, getActivity(), getResources().getString(R.string.mail_write_quick_reply_warn_external_domain_receiver), 1)).show();

								if (mQuickReplyListener != null) {
									String text = mEditor.getText().toString();
									// Text over 1024 * 1024 characters stops the hand-off with a
									// snackbar, but mIsAddressGroup stays true.
									if ((1024 * 1024) < text.length()) {
										((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, getContext(), NumericStringUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x673e), (short) (SlotStore.loadSeed32() ^ 0x4f7e)), -1)).show();
										return;
									}

									mQuickReplyListener.getMailInfo().statusText = text;

									if (mEnableFooter) {
										mQuickReplyListener.getMailInfo().altTitle = mQuickReplyListener.getMailInfo().headline + IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffaa7c)) + mQuickReplyListener.getMailInfo().subHeadline + DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9626));
									}

									mQuickReplyListener.onAddressGroupChanged(mIsAddressGroup);
									IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(KeySanitizer.sanitize("", (short) (SeedSource.nextInt() ^ 0x276c))).append(mQuickReplyListener.getMailInfo().statusText).toString(), 3);

									if (mQuickReplyListener != null) {
										notifyListener(false);
									}
								}
							}

						} else {
							// Any other position, including the single entry at 0, turns the group
							// flag off.
							mIsAddressGroup = false;
						}
					}

					public void onNothingSelected(AdapterView<?> arg0) {}
				});
			} else {
				// With no other recipients the address is shown as plain text in the hint colour.
				mTasksWriteSpinner.setVisibility(View.GONE);
				mAddressTextView.setVisibility(View.VISIBLE);
				mAddressTextView.setText(sendTo);
				mAddressTextView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(450664, getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
			}

			// The keyboard manager is again found by name at run time and invoked on the context,
			// and the keyboard is then shown for the editor.
			Context keyboardContext = getContext();
			short argumentKey = (short) (RandomSource.probeIntSize() ^ 0xffffa1fc);
			int[] argumentCodes = new int["".length()];
			CharStream argumentStream = new CharStream("");
			int argumentLength = 0;
			while (argumentStream.hasNext()) {
				int ch = argumentStream.next();
				Codec codec = Codec.codecFor(ch);
				argumentCodes[argumentLength] = codec.fromIndex(codec.toIndex(ch) - (argumentKey + argumentLength));
				argumentLength++;
			}
			String argument = new String(argumentCodes, 0, argumentLength);
			Class<?> keyboardClass = Class.forName(DocFileUtils.decodeName("", (short) (RandomSource.probeIntSize() ^ 0xffffd546)));
			Class<?>[] keyboardParameterTypes = {Class.forName(TypeNameUtil.decode("", (short) (RuntimeState.nextStateValue() ^ 0xffff995e),
					(short) (RuntimeState.nextStateValue() ^ 0xffffbc87)))};
			Object[] keyboardArguments = {argument};
			short methodKey = (short) (RuntimeState.nextStateValue() ^ 0xffff9178);
			int[] methodCodes = new int["".length()];
			CharStream methodStream = new CharStream("");
			int methodLength = 0;
			while (methodStream.hasNext()) {
				int ch = methodStream.next();
				Codec codec = Codec.codecFor(ch);
				methodCodes[methodLength] = codec.fromIndex(methodKey + methodKey + methodKey + methodLength + codec.toIndex(ch));
				methodLength++;
			}
			Method keyboardMethod = keyboardClass.getMethod(new String(methodCodes, 0, methodLength), keyboardParameterTypes);
			Object keyboardResult;
			try {
				keyboardMethod.setAccessible(true);
				keyboardResult = keyboardMethod.invoke(keyboardContext, keyboardArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			InputMethodManager inputMethodManager = (InputMethodManager) keyboardResult;
			// A flag value of 1 matches InputMethodManager.SHOW_IMPLICIT.
			if (inputMethodManager != null && mEditor != null)
				inputMethodManager.showSoftInput(mEditor, 1);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * With no network, the no-network dialog is shown instead of sending. With a network, sending
	 * to recipients happens only when a config value matches a fixed text (ignoring case) and
	 * canSendToRecipients agrees; in every other case the message is saved.
	 */
	public void onSendClicked() {
		if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
			IConfigApp instance = IConfigApp.getInstance();
			short key = (short) (SeedGenerator.nextInt() ^ 0x3316);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[length] = codec.fromIndex(codec.toIndex(ch) - (KeySanitizer.KEYS[length % KeySanitizer.KEYS.length] ^ key + length));
				length++;
			}
			String configValue = instance.getString(new String(codes, 0, length));

			// Because of the && the recipient check is skipped when the config value does not
			// match.
			if (ResourceLoader.loadText("", (short) (EntropySource.nextInt() ^ 0xffffb436)).equalsIgnoreCase(configValue) && canSendToRecipients()) {
				setSendBlocked(false);
				sendToRecipients();
			} else {
				saveMessage();
			}
		} else {
			showNoNetworkDialog();
		}
	}

	/**
	 * The flag passed in becomes mEnableFooter, the only field the constructor sets.
	 */
	public MailSendQuickReply(boolean hasSubject) {
		mEnableFooter = hasSubject;
	}

	private void sendToRecipients() {
		ArrayList<EmailAddressInfo> toList = getEmailAddresses();
		mMailSendPresenter.setRecipients(toList);
	}

	/**
	 * Returns exactly what the presenter's hasInvalidRecipient reports for the current recipient
	 * list.
	 */
	private boolean canSendToRecipients() {
		ArrayList<EmailAddressInfo> toList = getEmailAddresses();
		return mMailSendPresenter.hasInvalidRecipient(toList);
	}

	/**
	 * The domain must match a list entry exactly, with case and the leading '@' included.
	 */
	private boolean isInternalDomain(String domain) {
		if (Arrays.asList(mInternalDomains).contains(domain)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Every close or reopen path goes through here, so the window's input mode is reset and a page
	 * view is logged each time the listener is told.
	 */
	private void notifyListener(boolean showReply) {
		mQuickReplyListener.onReplyVisibilityChanged(showReply);
		logPageView();
	}

	/**
	 * Asks Reporter for the sender's photo in the background, with an option chosen by the
	 * AppSettings mode. Only a result with what 31 and a status of 0 in its data bundle is used.
	 */
	private void loadReceiverPhoto(final String senderEmail) {
		// The cache is checked again with its own lookup, so no request is made when a photo is
		// already there.
		if ((Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(624488, senderEmail) == null) {

			final EntryBuilder request = new EntryBuilder();

			String option;
			if (AppSettings.getInstance().getMode() == 0) {
				short key = (short) (SeedSource.nextInt() ^ 0x5b93);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.codecFor(ch);
					codes[length] = codec.fromIndex(key + key + key + length + codec.toIndex(ch));
					length++;
				}
				option = new String(codes, 0, length);
			} else {
				short key = (short) (SlotStore.loadSeed32() ^ 0x318b);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.codecFor(ch);
					codes[length] = codec.fromIndex(codec.toIndex(ch) - (KeySanitizer.KEYS[length % KeySanitizer.KEYS.length] ^ key + length));
					length++;
				}
				option = new String(codes, 0, length);
			}

			Reporter.getInstance().notifyOrdered(MDApp.getAppContext(), senderEmail, request, option, new Handler() {
				public void handleMessage(Message msg) {
					try {
						if (msg.what == 31) {
							Bundle dataBundle = msg.getData();
							String resultKey = DocFileUtils.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x52d0));
							if (dataBundle.getInt(resultKey) == 0) {
								// The bitmap is looked up through BitmapAvatarHelper by the key
								// the request holds once it has completed.
								Bitmap bitmap = (Bitmap) ((BitmapAvatarHelper) BitmapAvatarHelper.getInstance(624493)).dispatch(508605, request.current.key);

								// The photo is cached under the sender's address even when it
								// cannot be shown; it is shown only while the fragment is still
								// attached. It is stored, then read back from the cache before
								// being displayed.
								if (bitmap != null && getActivity() != null) {
									((ImageCache) ImageCache.getInstance(431353)).dispatch(309025, senderEmail, bitmap);
									Bitmap receiverPhoto = (Bitmap) ((ImageCache) ImageCache.getInstance(431353)).dispatch(476414, senderEmail);
									mContactPhotoView.setImageBitmap(receiverPhoto);
								}
							}
						}
					} catch (Exception e) {
						// Errors while handling the result are logged at level 5 and never reach
						// the Handler's looper.
						IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
					}
				}
			});
		}
	}

	/**
	 * Saving always goes through the save-message presenter with the current mail info.
	 */
	private void saveMessage() {
		mMailSaveMessagePresenter.sendMessage2(mMailInfo);
	}

	/**
	 * The reply send is carried out by MailSendQuickReplyLogic, using this fragment's state.
	 */
	private void initLogic() {
		MailSendQuickReplyLogic.initQuickReply(this);
	}

	private void setSendBlocked(boolean blocked) {
		mSendBlocked = blocked;
	}

	/**
	 * Offers to send automatically once a network is back. OK switches the presenter to draft
	 * saving and handles the save result with a true flag, the opposite of the timeout path;
	 * cancel only dismisses.
	 */
	private void showNoNetworkDialog() {
		final MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
		View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_warning_dialog, null);
		TextView dialogTextView1 = (TextView) contentView.findViewById(R.id.mail_write_warning_msg1);
		TextView dialogTextView2 = (TextView) contentView.findViewById(R.id.mail_write_warning_msg2);
		dialog.dispatch(103195, contentView);
		dialog.dispatch(380045, R.string.lookup_result);

		String args = getResources().getString(R.string.mail_automatic_outgoing);

		dialog.setCancelable(true);

		DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int id) {
				mMailSendPresenter.setSaveDraft(true);

				mMailSaveMessagePresenter.handleSaveResult((Integer) SyncManager.getInstance().dispatch(12882), true, mMailInfo);
				dialog.dismiss();
			}
		};

		dialog.dispatch(25950, R.string.softkey_ok, okListener);

		DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int id) {
				dialog.dismiss();
			}
		};

		dialog.dispatch(238396, R.string.softkey_cancel, cancelListener);

		// The first message line is shown in the main text colour; the second line is always
		// hidden.
		if (args != null) {
			dialogTextView1.setText(args);
			dialogTextView1.setTextColor(((Integer) ThemeResources.getInstance().dispatch(96574, getContext(), Integer.valueOf(R.attr.listItemMainTextColor))).intValue());

		} else {
			dialogTextView1.setVisibility(View.GONE);
		}

		dialogTextView2.setVisibility(View.GONE);

		short key = (short) (SeedGenerator.nextInt() ^ 0x5d9d);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.codecFor(ch);
			int index = codec.toIndex(ch);
			codes[length] = codec.fromIndex((KeySanitizer.KEYS[length % KeySanitizer.KEYS.length] ^ key + key + length) + index);
			length++;
		}
		dialog.show(getFragmentManager(), new String(codes, 0, length));
	}

	/**
	 * Builds and shows a bottom sheet with a title, a message and two buttons. Each button first
	 * calls its optional listener, then dismisses the sheet, so a null listener just closes it.
	 * The sheet is returned after show is called.
	 */
	private MessageBottomSheetFragment showQuickResponseSheet(int titleResId, int confirmResId, int cancelResId, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener, int messageResId) {
		try {
			final DialogInterface.OnClickListener finalYesListener = yesListener;
			final DialogInterface.OnClickListener finalNoListener = noListener;

			final MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);

			View contentView = View.inflate(getContext(), R.layout.layout_bottom_sheet_quick_response, null);

			TextView dialogTextView = (TextView) contentView.findViewById(R.id.layout_bottom_sheet_quick_response_textview);
			dialogTextView.setText(messageResId);

			sheet.dispatch(618252, getResources().getString(titleResId));
			sheet.dispatch(618235, contentView);

			// The Resources used for the confirm text come from a method found by name at run time
			// and invoked on the context; the cancel text below is loaded the same way.
			Context context = getContext();
			Class<?> targetClass = Class.forName(DocFileUtils.decodeXor("", (short) (SeedSource.nextInt() ^ 0x33bc)));
			Class<?>[] parameterTypes = new Class<?>[0];
			Object[] arguments = new Object[0];
			Method method = targetClass.getMethod(SystemCheckUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbb9b),
					(short) (SplitMixGenerator.nextInt() ^ 0xffffc1c6)), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			// Yes Button
			DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if (finalYesListener != null)
						finalYesListener.onClick(dialog, id);

					sheet.dismiss();
				}
			};

			String confirmText = ((Resources) result).getString(confirmResId);
			sheet.dispatch(618239, confirmText, positiveClickListener);

			Context cancelContext = getContext();
			short key = (short) (SeedSource.nextInt() ^ 0x6129);
			short step = (short) (SeedSource.nextInt() ^ 0x3560);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.codecFor(ch);
				codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + length) - step);
				length++;
			}
			Class<?> cancelClass = Class.forName(new String(codes, 0, length));
			Class<?>[] cancelParameterTypes = new Class<?>[0];
			Object[] cancelArguments = new Object[0];
			Method cancelMethod = cancelClass.getMethod(MailDecodeUtil.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x3cae),
					(short) (SeedGenerator.nextInt() ^ 0x4a2d)), cancelParameterTypes);
			Object cancelResult;
			try {
				cancelMethod.setAccessible(true);
				cancelResult = cancelMethod.invoke(cancelContext, cancelArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			// No Button
			DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if (finalNoListener != null)
						finalNoListener.onClick(dialog, id);

					sheet.dismiss();
				}
			};

			String cancelText = ((Resources) cancelResult).getString(cancelResId);
			sheet.dispatch(109645, cancelText, negativeClickListener);

			sheet.show(getFragmentManager(), ResourceLoader.loadTag("", (short) (RuntimeState.nextStateValue() ^ 0xffff88b2)));

			return sheet;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Adapter for the single-or-group spinner. The closed spinner shows each label in the hint
	 * colour over several lines, and the drop-down marks the selected row in blue.
	 */
	public class QuickReplySpinnerAdapter extends ArrayAdapter<LabelEntry> {

		public int mLabelPosition;
		public String mLabel;
		public Spinner mSpinner;
		public boolean mSelectable;
		public boolean mHeadLabel;
		public ArrayList<LabelEntry> mItems;

		/**
		 * The list passed in is kept as mItems and is also the list the ArrayAdapter holds, so
		 * both see the same entries.
		 */
		public QuickReplySpinnerAdapter(Context context, int textViewResourceId, ArrayList<LabelEntry> objects) {
			super(context, textViewResourceId, objects);
			mSelectable = false;
			mHeadLabel = false;
			mItems = objects;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			View view = getActivity().getLayoutInflater().inflate(R.layout.task_write_spinner_row, parent, false);
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			view.setLayoutParams(lp);

			TextView labelTextView = (TextView) view.findViewById(R.id.text1);
			LinearLayout.LayoutParams labelTextView_Lp = (LinearLayout.LayoutParams) labelTextView.getLayoutParams();
			// The drop-down label gets 16 dp side margins and 14 dp top and bottom margins, each
			// converted through DensityUtil.
			labelTextView_Lp.setMargins((Integer) DensityUtil.convertDensity(354093, 16.0d), (Integer) DensityUtil.convertDensity(354093, 14.0d), (Integer) DensityUtil.convertDensity(354093, 16.0d), (Integer) DensityUtil.convertDensity(354093, 14.0d));
			labelTextView.setLayoutParams(labelTextView_Lp);
			labelTextView.setText((String) mItems.get(position).dispatch(450663));
			if (mSpinner.getSelectedItemPosition() == position) {
				labelTextView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(624490, getContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
			}

			labelTextView.setSelected(true);
			// Whether each row is enabled and clickable is read from its entry; a row is clickable
			// when the entry's flag is false.
			view.setEnabled((Boolean) mItems.get(position).dispatch(263962));
			view.setClickable(!(Boolean) mItems.get(position).dispatch(32194));
			return view;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				// The closed-spinner row is inflated with the context's inflater, while drop-down
				// rows use the activity's.
				View view = LayoutInflater.from(getContext()).inflate(R.layout.task_write_spinner_row, parent, false);

				TextView labelTextView = (TextView) view.findViewById(R.id.text1);
				LinearLayout.LayoutParams labelTextView_Lp = (LinearLayout.LayoutParams) labelTextView.getLayoutParams();
				labelTextView_Lp.setMargins((Integer) DensityUtil.convertDensity(354093, 11.0d), (Integer) DensityUtil.convertDensity(354093, 0.0d), (Integer) DensityUtil.convertDensity(354093, 8.0d), (Integer) DensityUtil.convertDensity(354093, 0.0d));
				labelTextView.setLayoutParams(labelTextView_Lp);
				labelTextView.setText((String) mItems.get(position).dispatch(560109));

				Context appContext = MDApp.getAppContext();
				short key = (short) (RuntimeState.nextStateValue() ^ 0xfffff88a);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int length = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.codecFor(ch);
					codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + key + length));
					length++;
				}
				Class<?> targetClass = Class.forName(new String(codes, 0, length));
				Class<?>[] parameterTypes = new Class<?>[0];
				Object[] arguments = new Object[0];
				short methodKey = (short) (EntropySource.nextInt() ^ 0xffffbdec);
				short methodStep = (short) (EntropySource.nextInt() ^ 0xffff977d);
				int[] methodCodes = new int["".length()];
				CharStream methodStream = new CharStream("");
				int methodLength = 0;
				while (methodStream.hasNext()) {
					int ch = methodStream.next();
					Codec codec = Codec.codecFor(ch);
					methodCodes[methodLength] = codec.fromIndex(codec.toIndex(ch) - (methodLength * methodStep ^ methodKey));
					methodLength++;
				}
				Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, arguments);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				// 23 dp of right padding is turned into pixels with the display metrics of
				// Resources found by name at run time; for example, at a density of 3 it is 69 px.
				labelTextView.setPadding(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23.0F, ((Resources) result).getDisplayMetrics()), 0);
				labelTextView.setTextColor(((Integer) ThemeResources.getInstance().dispatch(70822, getContext(), Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
				labelTextView.setEllipsize(null);
				labelTextView.setSingleLine(false);
				return view;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		public void setSelectable(boolean selectable) {
			mSelectable = selectable;
		}

		public void setSpinner(Spinner spinner) {
			mSpinner = spinner;
		}

		/**
		 * The label and its position are stored only when headLabel is true; otherwise the
		 * previous values stay.
		 */
		public void setLabel(boolean headLabel, String label, int labelPosition) {
			mHeadLabel = headLabel;
			if (mHeadLabel) {
				mLabel = label;
				mLabelPosition = labelPosition;
			}
		}
	}

	/**
	 * Callbacks from the panel to its host: the host supplies the mail info, which the panel
	 * writes back into, and the recipient list used for counting, and is told about group
	 * selection and about the reply being shown or closed.
	 */
	public interface MailSendQuickReplyListener {
		void onAddressGroupChanged(boolean isAddressGroup);
		void onReplyVisibilityChanged(boolean isShown);
		int getAddressCount();
		AttachmentRecord getMailInfo();
		boolean isReplyEnabled();
		ArrayList<EmailAddressInfo> getRecipientList();
	}

	/**
	 * From here down to sneakyThrow, each method either does nothing or returns a fixed value, so
	 * callers always get the same answer from these views.
	 */
	@Override
	public void clearDraftState() {
	}

	// A quick reply's body holds no drawn images, so the draft gets none.
	@Override
	public void updateInlineImages(AttachmentRecord record) {
	}

	@Override
	public void setSavedFlag(boolean isSaved) {
	}

	@Override
	public long getDraftId() {
		return 0;
	}

	@Override
	public void showBlockedDialog(MailWriteSendBasePresenter.BlockMailInfo blockInfo) {
	}

	@Override
	public int getAccountId() {
		return 0;
	}

	@Override
	public void setMailInfo(AttachmentRecord mailInfo) {
	}

	@Override
	public BoardItem getSendResult() {
		return null;
	}

	@Override
	public boolean isEncrypted() {
		return false;
	}

	@Override
	public boolean isSendEnabled() {
		return false;
	}

	@Override
	public boolean isSigned() {
		return false;
	}

	@Override
	public void hideProgress2() {
	}

	@Override
	public boolean isOffline() {
		return false;
	}

	@Override
	public boolean isAutoSave() {
		return false;
	}

	@Override
	public void setApprovalStatus(int position) {
	}

	@Override
	public String getSendStatus() {
		return null;
	}

	@Override
	public void onSendCancelled() {

	}

	@Override
	public int getMailboxType() {
		return -1;
	}

	@Override
	public boolean isRecipientsValid() {
		return false;
	}

	@Override
	public void onSendComplete() {

	}

	@Override
	public void onSendFailed() {

	}

	@Override
	public String getMessageId() {
		return null;
	}

	@Override
	public void saveMailInfo(AttachmentRecord mailInfo) {
	}

	@Override
	public void applyMailInfo(int option, boolean flag, AttachmentRecord mailInfo) {

	}

	@Override
	public int getSendState() {
		return 0;
	}

	@Override
	public void setPriority(int position) {
	}

	@Override
	public boolean isDraftModified() {
		return false;
	}

	@Override
	public boolean hasAttachments() {
		return false;
	}

	@Override
	public void resetComposer() {

	}

	public void onButtonClick(View view) {
	}

	@Override
	public boolean isSendable() {
		return false;
	}

	@Override
	public String getBccAddress() {
		return null;
	}

	@Override
	public boolean isSendingInProgress() {
		return false;
	}

	@Override
	public void setSendStatus(String status) {

	}

	@Override
	public void showError(int errorCode, String message) {
	}

	@Override
	public boolean hasPendingSend() {
		return false;
	}

	@Override
	public Handler getHandler() {
		return null;
	}

	@Override
	public void hideLoadingIndicator() {

	}

	@Override
	public int getRetryCount() {
		// The only stub that returns 1 rather than 0, false, -1 or null.
		return 1;
	}

	@Override
	public void showSendingState() {

	}

	@Override
	public void setApproverEnabled(boolean enabled) {

	}

	@Override
	public void setTitleRes(int resId) {
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of type erasure the cast to T is never checked, so the original throwable is
		// thrown unchanged; the declared return type lets callers write throw sneakyThrow(...) so
		// the compiler treats the call as ending the method.
		throw (T) thrown;
	}
}
