/*
 * Shows the detail screen of one approval document and routes almost all of its behaviour through
 * integer request codes. Public overrides and private helpers each forward a fixed code to
 * dispatchInternal, which reduces it with a modulus computed at runtime and handles some
 * remainders itself; every other remainder goes to dispatchRequest, and whatever that does not
 * handle goes on to the base class's dispatchCall. The loaded message is kept in the inherited
 * field listener, requestData carries the current request, and the two handlers receive load
 * results and delayed messages. The static dispatchers let helper objects call back into a given
 * fragment by passing it as the first argument.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.htmlviewer.header.MDHeaderWebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ApprovalDetailFragment extends BaseDetailFragment {
	/**
	 * Message codes for handler. Each send in this class first removes the same code, so at most
	 * one message of each kind is queued and a new request restarts its delay instead of stacking
	 * another one.
	 */
	public static final int MSG_CHECK_STATE = 1000006;
	public static final int MSG_HIDE_PROGRESS = 1000001;
	public static final int MSG_RETRY_LOAD = 1000007;
	public static final int MSG_DELAYED_LOAD = 1000002;
	/**
	 * Request codes for activity results. REQUEST_RECIPIENTS is used when the recipient screen is
	 * started, and the result case acts only on REQUEST_EDIT_APPROVAL together with resultCode -1.
	 */
	public static final int REQUEST_VIEW_FILE = 10004;
	public static final int MSG_REFRESH_LIST = 1000005;
	public static final int REQUEST_RECIPIENTS = 10003;
	public static final int MSG_ENCRYPT_FAIL = 1000003;
	public static final int MSG_SHOW_LOADING = 1000004;
	public static final int REQUEST_DEFAULT = 10101010;
	public static final int REQUEST_EDIT_APPROVAL = 10002;
	/**
	 * Registered only while boxType is 0, and only when this field is null, so repeated
	 * registration requests add no second observer; the unregister case sets it back to null.
	 */
	public ContentObserver approvalObserver;
	/**
	 * Supplies list caches and the title, info and email strings for the header through its own
	 * request codes.
	 */
	public ApprovalListHelper detailProvider;
	/**
	 * When set at the moment a load result arrives, the result case logs the key, calls
	 * refreshApprovalState and skips the rest of the result handling.
	 */
	public boolean hasPendingCancel;
	/**
	 * Set after the header has been bound. A later load result then refreshes the header in place
	 * rather than asking for a full first binding. It stays false if binding throws.
	 */
	public boolean dataLoaded;
	public ApprovalProcessView menuPanel;
	/**
	 * Together with boxType, these two fields pick which cache detailProvider returns; sourceType
	 * 103 also triggers updates to a second, external cache.
	 */
	public int sourceId;
	public int sourceType;
	/**
	 * Position of this message inside the cache from detailProvider; it is read when the message
	 * is taken from the cache and when a cached entry is updated after editing.
	 */
	public int recordIndex;
	/**
	 * Released by the close-loading case, which destroys its view and clears the field so a second
	 * call does nothing.
	 */
	public DialogFragment loadingDialog;
	public String lastSelectedValue;
	public String savedValue;
	/**
	 * Cache most recently returned by detailProvider; it is replaced on each pending refresh and
	 * after an edit result.
	 */
	public ConfigResponseParser approvalCache;
	/**
	 * Stays -1 until the count is fetched. The all-read check returns true only when this is
	 * exactly 1, so both -1 and larger counts fail it.
	 */
	public int unreadCount = -1;
	/**
	 * Set when an edit result arrives without a body; the next load result clears it together with
	 * isRefresh.
	 */
	public boolean pendingRefresh = false;
	/**
	 * Compared against computed strings in the view-mode case to choose one of three follow-up
	 * requests.
	 */
	public String viewMode = ReflectionStrings.decodeMasked("", (short) (RandomSource3.nextInt3() ^ 0x602c));
	public boolean isFromList = false;
	public KnoxSnackbar snackBar = null;
	/**
	 * Raised by one on each detail request; the load result case retries only while it is below 3.
	 */
	public int retryCount = 0;
	/**
	 * Holds the last result of checkEditable, stored when menu position handling runs for boxType
	 * 2.
	 */
	public boolean hasAccess = false;
	/**
	 * Each of these callbacks is built with this fragment, so they reach its state; requestHandler
	 * receives detail load results and handler receives the delayed messages and mark-read
	 * results.
	 */
	public LabelChangeCallback cacheListener = new LoginResultHandler3(this);
	public Handler requestHandler = new BodyHandler(this);
	public Handler handler = new ScheduleCommandHandler(this);
	/**
	 * Stays -1 until selectItem stores a list position.
	 */
	public int selectedPosition = -1;

	// Opens this detail screen with its arguments in the given fragment manager.
	public void showDetail(FragmentManager fragmentManager, Bundle args, String tag, boolean addBackStack) {
		// Delegates to the base class helper, passing the arguments and back-stack choice through
		// unchanged.
		addFragment(fragmentManager, args, tag, addBackStack);
	}

	// The list position of the document this screen shows.
	public void selectItem(int position) {
		selectedPosition = position;
	}

	@Override
	public void startSync() {
		// Each override below forwards one fixed request code. The case that runs is picked by the
		// remainder after the runtime modulus, not by the literal itself, so the literal must not
		// be changed alone.
		dispatchInternal(457104);
	}
    @Override
    public void refreshTranslateState(){
        dispatchInternal(483172);
    }
    @Override
    public void bindTranslateView(){
        dispatchInternal(309385);
    }
    @Override
    public String getTranslateTitle(){
        // The handling case must return a String or null, or this cast throws ClassCastException.
        return (String)dispatchInternal(476740);
    }

	    @Override
	    public void startWithTag(String tag) {
	        dispatchInternal(122323, tag);
	    }

	    // an item opened that is still unread is marked read
	    public boolean isAutoRead() {
	        return this.listener != null && !this.listener.read;
	    }
	    
	    @Override
		public void reloadContent() {
			dispatchInternal(174188);
		}
	
	    @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Arguments are boxed into the array in this order, and handlers read argList by position,
        // so the order must stay requestCode, resultCode, data.
        dispatchInternal(216219, requestCode, resultCode, data);
	    }

	    @Override
	    public void onItemChanged(int which, MailInfo item, boolean edit) {
	        // Same positional rule as above: which, item and edit are read as argList[0], [1] and
	        // [2].
	        dispatchInternal(489531, which, item, edit);
	    }
	    // The attachment download of the content screen is this screen's item change.
	    @Override
	    public void downloadAttachment(int which, MailInfo item, boolean edit) {
	        onItemChanged(which, item, edit);
	    }
	    @Override
	    public void onPendingRefresh() {
	        dispatchInternal(598963);
	    }
	    @Override
        public void onTitleBound(TextView titleView, int count) {
	        dispatchInternal(77790, titleView, count);
	    }
	    @Override
        public Object dispatchCall(int request, Object... args) {
	        // Passing args straight on as the varargs parameter hands over the same array rather
	        // than wrapping it, so callers of dispatchCall and dispatchInternal see identical
	        // argument positions.
	        return dispatchInternal(request, args);
	    }

        public void refreshApprovalState() {
            dispatchInternal(425080);
        }
        private void clearPendingState() {
            dispatchInternal(302979);
        }
        private void showOptionsMenu() {
            dispatchInternal(328733);
        }
        private void reloadSecondary(){
            dispatchInternal(502554);
        }
        private void updateEncryptedView(){
            dispatchInternal(412428);
        }
        private void resetFlags(){
            dispatchInternal(251474);
        }
        private void scheduleRetryDelay(int  delayMs){
            dispatchInternal(180666, delayMs);
        }
        private boolean checkEditable(){
            // The result is cast and unboxed, so a handler returning null would throw
            // NullPointerException here.
            return (Boolean)dispatchInternal(438170);
        }
	    
	/**
	 * Handles remainders 388 to 402 directly and forwards the rest to dispatchRequest. Any
	 * Throwable, checked or not, is thrown on through rethrow$ without wrapping, so callers see
	 * exceptions from reflection or the content resolver in their original type.
	 */
	private Object dispatchInternal(int request, Object... argList) {
		try {
			// The divisor is computed again on every call, so each request literal maps to a
			// remainder only through this expression.
			int code = request % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (code) {
				case 388:
					{
						// Reports a failed encrypted load. The message is logged with actionType,
						// url and key, and a toast is shown; when the screen was not opened from a
						// list, the item is also deleted through the activity.
						boolean fromList = isFromList;
						// Each loop of this shape builds a string from the code points of a
						// literal, shifting every code point by a seed-derived key plus its index;
						// here the results serve only as log text.
						short sepKey = (short) (SlotStore.loadSeed32() ^ 0x62df);
						short sepStep = (short) (SlotStore.loadSeed32() ^ 0x3ac7);
						int[] sepCodes = new int["".length()];
						CodePointIterator sepChars = new CodePointIterator("");
						int sepLen = 0;
						while (sepChars.hasNext()) {
							int cp = sepChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							sepCodes[sepLen] = codec.encode((sepLen * sepStep ^ sepKey) + codec.decode(cp));
							sepLen++;
						}
						String separator = new String(sepCodes, 0, sepLen);
						short prefixKey = (short) (SeedGenerator.nextInt() ^ 0x65f9);
						short prefixStep = (short) (SeedGenerator.nextInt() ^ 0x6099);
						int[] prefixCodes = new int["".length()];
						CodePointIterator prefixChars = new CodePointIterator("");
						int prefixLen = 0;
						while (prefixChars.hasNext()) {
							int cp = prefixChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							prefixCodes[prefixLen] = codec.encode(codec.decode(cp) - (prefixKey + prefixLen) - prefixStep);
							prefixLen++;
						}
						String logPrefix = new String(prefixCodes, 0, prefixLen);
						// From a list, only a toast is shown; otherwise a different toast is shown
						// and the item is removed, because there is no list entry to keep.
						if (fromList) {
							IMDLog.push(MDApp.GLOBAL_TAG,
									new StringBuilder(logPrefix).append(actionType)
									.append(StringDecoder.decodePair("",
									(short) (MersenneRandom.nextInt() ^ 0xffffb690), (short) (MersenneRandom.nextInt() ^ 0xffffcfe2))).append(this.url)
									.append(separator).append(key).toString(), 4);
							showToast(getString(R.string.approval_encrypt_fail));
						} else {
							StringBuilder builder = new StringBuilder(logPrefix).append(actionType);
							short midKey = (short) (MersenneRandom.nextInt() ^ 0xffffeb1a);
							int[] midCodes = new int["".length()];
							CodePointIterator midChars = new CodePointIterator("");
							int midLen = 0;
							while (midChars.hasNext()) {
								int cp = midChars.next();
								CharCodec codec = CharCodec.forCodePoint(cp);
								midCodes[midLen] = codec.encode(midKey + midKey + midLen + codec.decode(cp));
								midLen++;
							}
							IMDLog.push(MDApp.GLOBAL_TAG,
									builder.append(new String(midCodes, 0, midLen)).append(this.url).append(separator).append(key)
									.toString(), 4);
							showToast(getString(R.string.approval_encrypt_fail_delete));
							// A one-item list holding url and key is passed to deleteItems; the
							// deletion only happens when the host activity is a MainActivity.
							ArrayList<MailMessage> list_shadow = new ArrayList<>();
							list_shadow.add(new MailMessage(this.url, key));
							if (getActivity() != null && getActivity() instanceof MainActivity) {
								((MainActivity) getActivity()).deleteItems(list_shadow);
							}
						}
						// Clearing first and then sending means a repeated failure restarts the
						// 2000 ms wait instead of queuing a second message.
						handler.removeMessages(MSG_ENCRYPT_FAIL);
						handler.sendEmptyMessageDelayed(MSG_ENCRYPT_FAIL, 2000L);
						break;
					}
				case 389:
					{
						// Starts a detail load. An existing requestData is reset through its own
						// request and reused; otherwise a new one is created.
						if (this.requestData != null) {
							this.requestData.dispatchCall(283298);
						} else {
							this.requestData = new ConfigResponseParser();
						}
						this.retryCount++;
						// A fresh message replaces any earlier one, so all previously loaded
						// fields are gone until the response fills them. url serves as both GUID
						// and message key, and key as the mail key.
						this.listener = new MailMessage();
						this.listener.m_sGUID = this.url;
						this.listener.messageKey = this.url;
						this.listener.mailKey = this.key;
						short typeKey = (short) (SlotStore.loadSeed32() ^ 0x61d1);
						int[] typeCodes = new int["".length()];
						CodePointIterator typeChars = new CodePointIterator("");
						int typeLen = 0;
						while (typeChars.hasNext()) {
							int cp = typeChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							typeCodes[typeLen] = codec.encode(codec.decode(cp) - (typeKey + typeKey + typeKey + typeLen));
							typeLen++;
						}
						this.requestData.dispatchCall(103046, this.url, new String(typeCodes, 0, typeLen), this.key, true);
						((MailDataAccess) MailDataAccess.handleEvent(167443)).requestDetail(MDApp.getAppContext(), this.requestData, this.listener, requestHandler);
						break;
					}
				case 390:
					{
						((Controller) Controller.provideStatic(566555)).dispatch(19316, new LoggingCallback(this));
						break;
					}
				case 391:
					// Binds the header from the loaded message: pending state is cleared, sender
					// name, city and location are shown when there is a sender, and then the
					// status menu entry is added.
					try {
						if (this.listener != null) {
							dispatchInternal(302979);
							// Without a sender, the name and location steps are skipped but the
							// rest of the binding still runs.
							if (this.listener.sender != null) {
								dispatchCall(373685, this.listener.sender.nickname, this.listener.sender.city);
								dispatchCall(83973, this.listener.sender.location);
							}
							dispatchCall(496028, getResources().getString(R.string.option_menu_status), new ViewClickListener11(this));
							dispatchInternal(560500);
							refreshSummaryUi();
						}
						// Also reached when listener is null, so dataLoaded can be true with
						// nothing bound. The catch below leaves it unchanged.
						dataLoaded = true;
						break;
					} catch (Exception e) {
						// a failure while binding the header is ignored
						break;
					}
				case 392:
					// Needs a loaded message; a null listener throws here.
					setTranslateItems(this.listener.attachments);
					break;
				case 393:
					try {
						// Builds the summary from three detailProvider results and passes the
						// negated Boolean for the box type as the last argument. Any failure,
						// including a null Boolean being unboxed, is caught and only printed.
						CharSequence titles = (CharSequence) this.detailProvider.dispatchCall(495731, this.listener);
						String infos = (String) this.detailProvider.dispatchCall(431350, this.boxType, this.listener);
						String emails = (String) this.detailProvider.dispatchCall(611613, this.listener);
						dispatchCall(19562, titles, infos, this.listener.location, emails, !(Boolean) this.detailProvider.dispatchCall(25765, this.boxType));
						break;
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
				case 394:
					{
						// The provider returns at least three ints: [0] is a string resource id
						// resolved here, and [1] and [2] are passed on unchanged; a shorter array
						// throws ArrayIndexOutOfBoundsException.
						int[] iArr = (int[]) this.detailProvider.dispatchCall(457110, this.listener.title, this.boxType);
						String string = getString(iArr[0]);
						dispatchCall(463840, string, iArr[1], iArr[2]);
						break;
					}
				case 395:
					{
						// Shows a notice dialog with a title and a message resource. Both button
						// labels are fetched by reflection: a class and method whose names are
						// built at runtime are looked up with one int parameter and invoked on the
						// context with the resource id.
						MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.MESSAGE, DialogStyle.DEFAULT);
						dialog.dispatch(399359, R.string.notice);
						dialog.dispatch(495914, R.string.approval_arbitrary_process_notice);
						Context context = getContext();
						short okClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffc364);
						short okClassStep = (short) (RandomSource.probeIntSize() ^ 0xfffff2ab);
						int[] okClassCodes = new int["".length()];
						CodePointIterator okClassChars = new CodePointIterator("");
						int okClassLen = 0;
						while (okClassChars.hasNext()) {
							int cp = okClassChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							okClassCodes[okClassLen] = codec.encode(codec.decode(cp) - (DecodeTable.TABLE[okClassLen % DecodeTable.TABLE.length] ^ okClassLen * okClassStep + okClassKey));
							okClassLen++;
						}
						// Class.forName fails with ClassNotFoundException if the built name
						// matches no class; that exception leaves through dispatchInternal's
						// rethrow.
						Class<?> okClass = Class.forName(new String(okClassCodes, 0, okClassLen));
						Class[] okParamTypes = {int.class};
						Object[] okArgs = {R.string.btn_ok};
						Method okMethod = okClass.getMethod(ReflectionStrings.decodeOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffcc7c),
								(short) (RandomSource.probeIntSize() ^ 0xffff975a)), okParamTypes);
						Object okText;
						try {
							okMethod.setAccessible(true);
							okText = okMethod.invoke(context, okArgs);
						} catch (InvocationTargetException e) {
							// Unwrapping InvocationTargetException hands the caller the exception
							// the invoked method threw, not the reflection wrapper.
							throw e.getCause();
						}
						// The OK label and its click listener are set together; the listener gets
						// this fragment so it can act on it when pressed.
						dialog.dispatch(174025, (String) okText, new DialogClickListener35(this));
						Context cancelContext = getContext();
						Class<?> cancelClass = Class.forName(BundleParser.decodeWithKey("",
								(short) (RandomSource2.nextInt2() ^ 0x597), (short) (RandomSource2.nextInt2() ^ 0x62ad)));
						Class[] cancelParamTypes = {int.class};
						Object[] cancelArgs = {R.string.btn_cancel};
						short cancelMethodKey = (short) (RandomSource2.nextInt2() ^ 0x7440);
						short cancelMethodStep = (short) (RandomSource2.nextInt2() ^ 0x5a38);
						int[] cancelMethodCodes = new int["".length()];
						CodePointIterator cancelMethodChars = new CodePointIterator("");
						int cancelMethodLen = 0;
						while (cancelMethodChars.hasNext()) {
							int cp = cancelMethodChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							cancelMethodCodes[cancelMethodLen] = codec.encode(cancelMethodKey + cancelMethodLen + codec.decode(cp) + cancelMethodStep);
							cancelMethodLen++;
						}
						Method cancelMethod = cancelClass.getMethod(new String(cancelMethodCodes, 0, cancelMethodLen), cancelParamTypes);
						Object cancelText;
						try {
							cancelMethod.setAccessible(true);
							cancelText = cancelMethod.invoke(cancelContext, cancelArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						dialog.dispatch(579611, (String) cancelText, new DialogClickListener43(this));
						// getFragmentManager can return null when the fragment is detached; the
						// dialog is shown under a tag built like the other strings.
						FragmentManager fragmentManager = getFragmentManager();
						short tagKey = (short) (SlotStore.loadSeed32() ^ 0x40a2);
						int[] tagCodes = new int["".length()];
						CodePointIterator tagChars = new CodePointIterator("");
						int tagLen = 0;
						while (tagChars.hasNext()) {
							int cp = tagChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							tagCodes[tagLen] = codec.encode(codec.decode(cp) - (tagKey ^ tagLen));
							tagLen++;
						}
						dialog.show(fragmentManager, new String(tagCodes, 0, tagLen));
						break;
					}
				case 396:
					{
						// Same structure as the notice above, but with a custom view that contains
						// a checkbox. The OK listener receives the checkbox itself so it can read
						// its state when the button is pressed, not when the dialog is built.
						MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.CUSTOM, DialogStyle.DEFAULT);
						dialog.dispatch(296351, R.string.notice);
						View view = View.inflate(getContext(), R.layout.layout_approval_cancelmail_notice, null);
						CheckBox box = (CheckBox) view.findViewById(R.id.not_send_cancel_mail);
						dialog.dispatch(540979, view);
						Context context = getContext();
						// The class name and method name for the OK label are computed by helper
						// calls here, while the cancel label below builds them with inline loops;
						// both lookups expect one int parameter.
						Class<?> okClass = Class.forName(ObfuscatedStrings.decodeName("",
								(short) (MersenneRandom.nextInt() ^ 0xffffeaa7)));
						Class[] okParamTypes = {int.class};
						Object[] okArgs = {R.string.btn_ok};
						Method okMethod = okClass.getMethod(DecodeTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe672)), okParamTypes);
						Object okText;
						try {
							okMethod.setAccessible(true);
							okText = okMethod.invoke(context, okArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						dialog.dispatch(483049, (String) okText, new CheckBoxClickListener24(this, box));
						Context cancelContext = getContext();
						short cancelClassKey = (short) (SlotStore.loadSeed32() ^ 0x6300);
						int[] cancelClassCodes = new int["".length()];
						CodePointIterator cancelClassChars = new CodePointIterator("");
						int cancelClassLen = 0;
						while (cancelClassChars.hasNext()) {
							int cp = cancelClassChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							cancelClassCodes[cancelClassLen] = codec.encode(codec.decode(cp) - (cancelClassKey + cancelClassKey + cancelClassLen));
							cancelClassLen++;
						}
						Class<?> cancelClass = Class.forName(new String(cancelClassCodes, 0, cancelClassLen));
						Class[] cancelParamTypes = {int.class};
						Object[] cancelArgs = {R.string.btn_cancel};
						short cancelMethodKey = (short) (RandomSource2.nextInt2() ^ 0x6d17);
						short cancelMethodStep = (short) (RandomSource2.nextInt2() ^ 0x6223);
						int[] cancelMethodCodes = new int["".length()];
						CodePointIterator cancelMethodChars = new CodePointIterator("");
						int cancelMethodLen = 0;
						while (cancelMethodChars.hasNext()) {
							int cp = cancelMethodChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							cancelMethodCodes[cancelMethodLen] = codec.encode(codec.decode(cp) - (cancelMethodLen * cancelMethodStep ^ cancelMethodKey));
							cancelMethodLen++;
						}
						Method cancelMethod = cancelClass.getMethod(new String(cancelMethodCodes, 0, cancelMethodLen), cancelParamTypes);
						Object cancelText;
						try {
							cancelMethod.setAccessible(true);
							cancelText = cancelMethod.invoke(cancelContext, cancelArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						dialog.dispatch(592487, (String) cancelText, new DialogClickListener21(this));
						FragmentManager fragmentManager = getFragmentManager();
						short tagKey = (short) (RandomSource3.nextInt3() ^ 0x7111);
						int[] tagCodes = new int["".length()];
						CodePointIterator tagChars = new CodePointIterator("");
						int tagLen = 0;
						while (tagChars.hasNext()) {
							int cp = tagChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							tagCodes[tagLen] = codec.encode(tagKey + tagKey + tagKey + tagLen + codec.decode(cp));
							tagLen++;
						}
						dialog.show(fragmentManager, new String(tagCodes, 0, tagLen));
						break;
					}
				case 397:
					{
						// Copies only the message key, mail key, approval line, title and
						// recipients into a new message for the approval screen, so that screen
						// gets a smaller object than the loaded message.
						MailMessage copy = new MailMessage();
						copy.messageKey = this.listener.messageKey;
						copy.mailKey = this.listener.mailKey;
						copy.approvalLine = this.listener.approvalLine;
						copy.title = this.listener.title;
						copy.recipients = this.listener.recipients;
						Intent intent = new Intent(getContext(), ApprovalActivity.class);
						short modeKey = (short) (SeedGenerator.nextInt() ^ 0x41d4);
						int[] modeCodes = new int["".length()];
						CodePointIterator modeChars = new CodePointIterator("");
						int modeLen = 0;
						while (modeChars.hasNext()) {
							int cp = modeChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							modeCodes[modeLen] = codec.encode(codec.decode(cp) - (DecodeTable.TABLE[modeLen % DecodeTable.TABLE.length] ^ modeKey + modeLen));
							modeLen++;
						}
						// The mode extra is set to 2 under a key built at runtime; the copy goes
						// under a second computed key.
						intent.putExtra(new String(modeCodes, 0, modeLen), 2);
						intent.putExtra(TextCodec.decodeText("", (short) (TimeSeed.nextSeed() ^ 0xffffe282)), copy);
						// Called before every activity start in this class.
						PayloadLoader.reviveStaleWorkers();
						startActivity(intent);
						break;
					}
				case 398:
					{
						MailActions.dispatch(386284, this);
						break;
					}
				case 399:
					{
						MailMessage message = (MailMessage) dispatchCall(502173);
						break;
					}
				case 400:
					{
						// Opens the recipient screen with mode 2 and the current recipients; its
						// answer comes back through onActivityResult with REQUEST_RECIPIENTS.
						Intent intent = new Intent(getContext(), SettingActivity10.class);
						intent.putExtra(ObfuscatedStrings.decodeKey("",
								(short) (SeedGenerator.nextInt() ^ 0x6128)), 2);
						ArrayList<ProfileData2> recipients = this.listener.recipients;
						intent.putExtra(BundleParser.decodeWithPair("", (short) (RandomSource3.nextInt3() ^ 0xa0a),
								(short) (RandomSource3.nextInt3() ^ 0x1dda)), recipients);
						PayloadLoader.reviveStaleWorkers();
						startActivityForResult(intent, REQUEST_RECIPIENTS);
						break;
					}
				case 401:
					{
						// Chooses a follow-up by viewMode. The hash picks a candidate case and
						// equals confirms it, because different strings can share a hash; obj
						// stays -1 when nothing matches, and then no request is sent.
						String str = this.viewMode;
						int obj = -1;
						switch (str.hashCode()) {
							case 49:
								{
									short firstKey = (short) (SlotStore.loadSeed32() ^ 0x40f5);
									int[] firstCodes = new int["".length()];
									CodePointIterator firstChars = new CodePointIterator("");
									int firstLen = 0;
									while (firstChars.hasNext()) {
										int cp = firstChars.next();
										CharCodec codec = CharCodec.forCodePoint(cp);
										firstCodes[firstLen] = codec.encode(firstKey + firstKey + firstLen + codec.decode(cp));
										firstLen++;
									}
									if (!str.equals(new String(firstCodes, 0, firstLen))) {
										break;
									}
									obj = 0;
									break;
								}
							case 51:
								{
									short secondKey = (short) (TimeSeed.nextSeed() ^ 0xffff96c1);
									short secondStep = (short) (TimeSeed.nextSeed() ^ 0xffff9ade);
									int[] secondCodes = new int["".length()];
									CodePointIterator secondChars = new CodePointIterator("");
									int secondLen = 0;
									while (secondChars.hasNext()) {
										int cp = secondChars.next();
										CharCodec codec = CharCodec.forCodePoint(cp);
										int base = codec.decode(cp);
										secondCodes[secondLen] = codec.encode((DecodeTable.TABLE[secondLen % DecodeTable.TABLE.length] ^ secondKey + secondKey + secondLen * secondStep) + base);
										secondLen++;
									}
									if (!str.equals(new String(secondCodes, 0, secondLen))) {
										break;
									}
									obj = 1;
									break;
								}
							case 52:
								if (!str.equals(FieldStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0x6a77), (short) (RandomSource2.nextInt2() ^ 0x1448)))) {
									break;
								}
								obj = 2;
								break;
							default:
								break;
						}
						// Each matched mode sends one fixed request; an unmatched mode falls to
						// default and does nothing.
						switch (obj) {
							case 0:
								dispatchInternal(283670);
								break;
							case 1:
								dispatchInternal(238605);
								break;
							case 2:
								dispatchInternal(32590);
								break;
							default:
								break;
						}
						break;
					}
				case 402:
					{
						// argList[0] must be an Integer delay in milliseconds; removing first
						// keeps one pending load.
						int delay = (Integer) argList[0];
						handler.removeMessages(MSG_DELAYED_LOAD);
						handler.sendEmptyMessageDelayed(MSG_DELAYED_LOAD, delay);
						break;
					}
				default:
					// Remainders outside 388 to 402 go on to dispatchRequest, which may send them
					// further to the base class.
					return dispatchRequest(code, argList);
			}
			return null;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	} 
	@lombok.SneakyThrows
	public Object dispatch(int i, Object... args) {
	    return dispatchRequest(i, args);
	}

	/**
	 * Handles load results, state queries and screen actions. Value-producing cases put their
	 * answer in result, others leave it null, and unknown remainders are passed to the base
	 * class's dispatchCall.
	 */
	public Object dispatchRequest(int request, Object... argList) throws Throwable {
		Object result = null;
		int code = request % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (code) {
			case 1:
				{
					// Handles the response of a detail request. A match with the first computed
					// code continues the load. Otherwise the method either gives up through
					// another request or logs and retries.
					String response = (String) argList[0];
					short okKey = (short) (RandomSource.probeIntSize() ^ 0xffffcff4);
					int[] okCodes = new int["".length()];
					CodePointIterator okChars = new CodePointIterator("");
					int okLen = 0;
					while (okChars.hasNext()) {
						int cp = okChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						okCodes[okLen] = codec.encode(codec.decode(cp) - (okKey + okKey + okKey + okLen));
						okLen++;
					}
					if (new String(okCodes, 0, okLen).equals(response)) {
						dispatchInternal(302974);
						break;
					}
					short failKey = (short) (RandomSource2.nextInt2() ^ 0x29bf);
					short failStep = (short) (RandomSource2.nextInt2() ^ 0x7b65);
					int[] failCodes = new int["".length()];
					CodePointIterator failChars = new CodePointIterator("");
					int failLen = 0;
					while (failChars.hasNext()) {
						int cp = failChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						failCodes[failLen] = codec.encode(codec.decode(cp) - (DecodeTable.TABLE[failLen % DecodeTable.TABLE.length] ^ failLen * failStep + failKey));
						failLen++;
					}
					String failCode = new String(failCodes, 0, failLen);
					// The condition holds only when response differs from failCode and stopRetry
					// is set. A response equal to failCode therefore always takes the retry path
					// below.
					if (!failCode.equals(response) && (failCode.equals(response) || stopRetry)) {
						dispatchCall(225332);
						break;
					}
					short logKey = (short) (SlotStore.loadSeed32() ^ 0x1e55);
					short logStep = (short) (SlotStore.loadSeed32() ^ 0x499f);
					int[] logCodes = new int["".length()];
					CodePointIterator logChars = new CodePointIterator("");
					int logLen = 0;
					while (logChars.hasNext()) {
						int cp = logChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						logCodes[logLen] = codec.encode(codec.decode(cp) - (logKey + logLen) + logStep);
						logLen++;
					}
					String logPrefix = new String(logCodes, 0, logLen);
					IMDLog.push(MDApp.GLOBAL_TAG,
							new StringBuilder(logPrefix).append(response)
							.append(BundleParser.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffa832),
							(short) (RuntimeState.initCachedValue() ^ 0xffffc189))).append(retryCount)
							.append(AttrStrings.decode("",
							(short) (RandomSource.probeIntSize() ^ 0xffffc3f8), (short) (RandomSource.probeIntSize() ^ 0xfffff247))).append(url)
							.append(EntryStrings.decode("", (short) (TimeSeed.nextSeed() ^ 0xffff852b))).append(this.key).toString(), 3);
					// The retry delay grows with retryCount, which each request raises by one:
					// after the first request it is 500 ms, after the second 1000 ms, and once
					// retryCount reaches 3 an error toast is shown instead.
					if (retryCount < 3) {
						this.handler.removeMessages(MSG_RETRY_LOAD);
						this.handler.sendEmptyMessageDelayed(MSG_RETRY_LOAD, retryCount * 500);
						break;
					}
					showToast(getString(R.string.server_refactoring_error_default));
					break;
				}
			case 6:
				{
					String sizePrefix = ReflectionStrings.decodeXor("",
							(short) (MersenneRandom.nextInt() ^ 0xffff8a96), (short) (MersenneRandom.nextInt() ^ 0xffffe187));
					// Handles a finished load. The loading view is hidden first; nothing more
					// happens once the fragment is detached, and a missing message sends a
					// separate request.
					hideLoading();
					if (getActivity() == null) {
						break;
					}
					if (this.listener == null) {
						dispatchCall(45077);
						break;
					}
					short headKey = (short) (MersenneRandom.nextInt() ^ 0xffff989f);
					short headStep = (short) (MersenneRandom.nextInt() ^ 0xffffa443);
					int[] headCodes = new int["".length()];
					CodePointIterator headChars = new CodePointIterator("");
					int headLen = 0;
					while (headChars.hasNext()) {
						int cp = headChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						headCodes[headLen] = codec.encode(codec.decode(cp) - (headKey + headLen) + headStep);
						headLen++;
					}
					String headPrefix = new String(headCodes, 0, headLen);
					StringBuilder builder = new StringBuilder(headPrefix).append(this.listener.messageKey);
					short sepKey = (short) (RandomSource2.nextInt2() ^ 0x37fd);
					short sepStep = (short) (RandomSource2.nextInt2() ^ 0x558);
					int[] sepCodes = new int["".length()];
					CodePointIterator sepChars = new CodePointIterator("");
					int sepLen = 0;
					while (sepChars.hasNext()) {
						int cp = sepChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						sepCodes[sepLen] = codec.encode(sepKey + sepLen + codec.decode(cp) - sepStep);
						sepLen++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(sepCodes, 0, sepLen)).append(this.listener.mailKey).toString(), 3);
					dispatchInternal(251474);
					// After a first binding only the header is refreshed; before one, the full
					// binding request is sent.
					if (this.dataLoaded) {
						dispatchInternal(302979);
						refreshSummaryUi();
					} else {
						dispatchInternal(637753);
					}
					if (this.hasPendingCancel) {
						String pendingPrefix = AttrStrings.decode("",
								(short) (TimeSeed.nextSeed() ^ 0xffffee84), (short) (TimeSeed.nextSeed() ^ 0xfffff962));
						IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(pendingPrefix).append(this.listener.messageKey).toString(), 3);
						refreshApprovalState();
						break;
					}
					// Reads setting 201 once and checks two values. For a non-zero boxType with
					// value 2, it logs, shows a toast, blanks the body and the email, and stops;
					// for value -1, it shows another toast and stops.
					int syncRemindMode = SettingsHelper.getInt(MDApp.getAppContext(), 201);
					if (this.boxType != 0 && syncRemindMode == 2) {
						short policyKey = (short) (MersenneRandom.nextInt() ^ 0xffffee71);
						int[] policyCodes = new int["".length()];
						CodePointIterator policyChars = new CodePointIterator("");
						int policyLen = 0;
						while (policyChars.hasNext()) {
							int cp = policyChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							policyCodes[policyLen] = codec.encode(codec.decode(cp) - (policyKey ^ policyLen));
							policyLen++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(policyCodes, 0, policyLen), 4);
						showToastWithView(super.rootView, getResources().getString(R.string.mdm_policy_22_18));
						this.listener.address = "";
						this.listener.email = "";
						dispatchCall(129085);
						break;
					}
					if (syncRemindMode == -1) {
						short inventoryKey = (short) (SlotStore.loadSeed32() ^ 0x6dfe);
						int[] inventoryCodes = new int["".length()];
						CodePointIterator inventoryChars = new CodePointIterator("");
						int inventoryLen = 0;
						while (inventoryChars.hasNext()) {
							int cp = inventoryChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							inventoryCodes[inventoryLen] = codec.encode((inventoryKey ^ inventoryLen) + codec.decode(cp));
							inventoryLen++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, new String(inventoryCodes, 0, inventoryLen), 4);
						showToastWithView(super.rootView, getResources().getString(R.string.mdm_inventory_19_16_1));
						dispatchCall(437795);
						break;
					}
					try {
						// Measures the body in bytes of the default charset: a 1,500,000-byte body
						// is logged and marks the view busy, while 1,000,000 bytes or less clears
						// it. A null address throws inside the try, and the catch then clears
						// busy.
						long length = this.listener.address.getBytes().length;
						if (length <= 1000000L) {
							setBusy(false);
						} else {
							IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(sizePrefix).append(length)
									.append(DecodeTable.decode("", (short) (TimeSeed.nextSeed() ^ 0xffffffaf)))
									.append(this.listener.messageKey).toString(), 3);
							setBusy(true);
						}
					} catch (Exception e) {
						setBusy(false);
						IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings.decodeMessage("", (short) (TimeSeed.nextSeed() ^ 0xffffdec9)), 4);
					}
					// A refresh started by an edit result ends here, so both flags go back to
					// false together.
					if (this.pendingRefresh) {
						this.isRefresh = false;
						this.pendingRefresh = false;
					}
					short doneKey = (short) (RandomSource.probeIntSize() ^ 0xffff9fa8);
					short doneStep = (short) (RandomSource.probeIntSize() ^ 0xffff96fe);
					int[] doneCodes = new int["".length()];
					CodePointIterator doneChars = new CodePointIterator("");
					int doneLen = 0;
					while (doneChars.hasNext()) {
						int cp = doneChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						doneCodes[doneLen] = codec.encode(codec.decode(cp) - (doneLen * doneStep ^ doneKey));
						doneLen++;
					}
					String donePrefix = new String(doneCodes, 0, doneLen);
					IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(donePrefix).append(this.listener.messageKey).toString(), 3);
					dispatchCall(135523);
					break;
				}
			case 7:
				{
					// Hides the progress view after 500 ms, replacing any hide already queued.
					this.handler.removeMessages(MSG_HIDE_PROGRESS);
					this.handler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 500L);
					break;
				}
			case 8:
				{
					// argList[0] is the delay in milliseconds before the loading view is shown.
					int delay = (Integer) argList[0];
					this.handler.removeMessages(MSG_SHOW_LOADING);
					this.handler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, delay);
					break;
				}
			case 9:
				{
					// Returns a copy that carries the keys, boxType, edit count and approval line,
					// and logs viewMode, both keys and the edit count through Log.d.
					MailMessage copy = new MailMessage();
					result = copy;
					copy.messageKey = this.listener.messageKey;
					copy.mailKey = this.listener.mailKey;
					copy.boxType = this.boxType;
					copy.editCount = this.listener.editCount;
					copy.approvalLine = this.listener.approvalLine;
					short modeKey = (short) (MersenneRandom.nextInt() ^ 0xffffbe2a);
					short modeStep = (short) (MersenneRandom.nextInt() ^ 0xffff9386);
					int[] modeCodes = new int["".length()];
					CodePointIterator modeChars = new CodePointIterator("");
					int modeLen = 0;
					while (modeChars.hasNext()) {
						int cp = modeChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						modeCodes[modeLen] = codec.encode(codec.decode(cp) - (modeKey + modeLen) - modeStep);
						modeLen++;
					}
					String modePrefix = new String(modeCodes, 0, modeLen);
					StringBuilder builder = new StringBuilder(modePrefix).append(this.viewMode)
							.append(StringDecoder.decodePair("", (short) (TimeSeed.nextSeed() ^ 0xffffe342),
							(short) (TimeSeed.nextSeed() ^ 0xfffffa3a))).append(copy.messageKey);
					short keyKey = (short) (TimeSeed.nextSeed() ^ 0xffffafc2);
					int[] keyCodes = new int["".length()];
					CodePointIterator keyChars = new CodePointIterator("");
					int keyLen = 0;
					while (keyChars.hasNext()) {
						int cp = keyChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						keyCodes[keyLen] = codec.encode(keyKey + keyKey + keyLen + codec.decode(cp));
						keyLen++;
					}
					String message = builder.append(new String(keyCodes, 0, keyLen)).append(copy.mailKey)
							.append(ObfuscatedStrings.decodeSuffix("", (short) (RandomSource.probeIntSize() ^ 0xffffbbcd))).append(copy.editCount).toString();
					Log.d(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0xffffea13),
							(short) (MersenneRandom.nextInt() ^ 0xffffb103)), message);
					break;
				}
			case 10:
				result = MailDataAccess.getInstance().getPendingCount();
				break;
			case 11:
				if (getActivity() != null) {
					getActivity().onBackPressed();
				}
				break;
			case 12:
				{
					// Returns true only when the read mode is not 1, unreadCount is exactly 1 and
					// the pending count request returns 0; for example, an unreadCount of 2 gives
					// false without logging.
					int readMode = MailDataAccess.getInstance().getReadMode();
					boolean allRead = false;
					if (readMode != 1 && unreadCount == 1 && ((Integer) dispatchCall(405604)).intValue() == 0) {
						short readKey = (short) (SlotStore.loadSeed32() ^ 0x57b2);
						short readStep = (short) (SlotStore.loadSeed32() ^ 0x7b6b);
						int[] readCodes = new int["".length()];
						CodePointIterator readChars = new CodePointIterator("");
						int readLen = 0;
						while (readChars.hasNext()) {
							int cp = readChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							readCodes[readLen] = codec.encode(codec.decode(cp) - (readKey + readLen) + readStep);
							readLen++;
						}
						String readPrefix = new String(readCodes, 0, readLen);
						IMDLog.push(MDApp.GLOBAL_TAG,
								new StringBuilder(readPrefix).append(requestKey)
								.append(BundleParser.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x4e94), (short) (RandomSource3.nextInt3() ^ 0x58fa)))
								.toString(), 3);
						allRead = true;
					}
					result = allRead;
					break;
				}
			case 13:
				{
					// Matches stateName against two computed strings, ignoring case; a null
					// stateName matches neither, because equalsIgnoreCase returns false for null.
					String status = this.listener.stateName;
					short statusKey = (short) (SlotStore.loadSeed32() ^ 0x647b);
					short statusStep = (short) (SlotStore.loadSeed32() ^ 0x1bf5);
					int[] statusCodes = new int["".length()];
					CodePointIterator statusChars = new CodePointIterator("");
					int statusLen = 0;
					while (statusChars.hasNext()) {
						int cp = statusChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						statusCodes[statusLen] = codec.encode(statusKey + statusLen + codec.decode(cp) + statusStep);
						statusLen++;
					}
					boolean matched;
					if (!new String(statusCodes, 0, statusLen).equalsIgnoreCase(status)) {
						String otherStatus = this.listener.stateName;
						if (!EntryStrings.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffff38f)).equalsIgnoreCase(otherStatus)) {
							matched = false;
						} else {
							matched = true;
						}
					} else {
						matched = true;
					}
					result = matched;
					break;
				}
			case 14:
				{
					// Result starts as the joiner string. When the sender has a nickname, the
					// result becomes the part of the nickname before the cut string, then the
					// joiner, then the position. The nickname must contain the cut string, or
					// substring gets -1 and throws.
					ProfileData2 sender = this.listener.sender;
					short joinKey = (short) (SlotStore.loadSeed32() ^ 0x59f6);
					int[] joinCodes = new int["".length()];
					CodePointIterator joinChars = new CodePointIterator("");
					int joinLen = 0;
					while (joinChars.hasNext()) {
						int cp = joinChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						joinCodes[joinLen] = codec.encode((joinKey ^ joinLen) + codec.decode(cp));
						joinLen++;
					}
					String joiner = new String(joinCodes, 0, joinLen);
					result = joiner;
					if (sender != null) {
						String nickname = this.listener.sender.nickname;
						// A null position is appended as the text "null" by StringBuilder.
						String position = this.listener.sender.position;
						if (!TextUtils.isEmpty(nickname)) {
							StringBuilder builder = new StringBuilder();
							short cutKey = (short) (MersenneRandom.nextInt() ^ 0xffffd2d7);
							int[] cutCodes = new int["".length()];
							CodePointIterator cutChars = new CodePointIterator("");
							int cutLen = 0;
							while (cutChars.hasNext()) {
								int cp = cutChars.next();
								CharCodec codec = CharCodec.forCodePoint(cp);
								cutCodes[cutLen] = codec.encode(codec.decode(cp) - (cutKey + cutLen));
								cutLen++;
							}
							result = builder.append(nickname.substring(0, nickname.indexOf(new String(cutCodes, 0, cutLen)))).append(joiner)
									.append(position).toString();
						}
					}
					break;
				}
			case 15:
				// Registers for changes under the approval URI and its descendants only while
				// attached and showing box type 0, and only once.
				if (isAdded() && this.boxType == 0 && this.approvalObserver == null) {
					this.approvalObserver = new SyncObserver(this, null);
					getActivity().getContentResolver().registerContentObserver(MediaEndpoints.APPROVAL_URI, true, this.approvalObserver);
				}
				break;
			case 16:
				{
					// onDestroyView is called directly and the reference dropped, so repeated
					// calls are harmless.
					if (loadingDialog != null) {
						loadingDialog.onDestroyView();
						loadingDialog = null;
					}
					break;
				}
			case 171:
				{
					// Reloads the given message: null is ignored, otherwise it is marked unread
					// and its detail is requested into requestData, with the reply sent to
					// requestHandler.
					MailMessage ti = (MailMessage) argList[0];
					if (ti == null) {
						break;
					}
					ti.read = false;
					this.requestData.dispatchCall(573014, this.boxType, ti.messageKey,
							TextCodec.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x31e0)), ti.mailKey);
					MailDataAccess.getInstance().requestDetail(MDApp.getAppContext(), this.requestData, ti, requestHandler);
					break;
				}
			case 172:
				break;
			case 173:
				// argList[0] must be a Boolean and is passed on as is.
				MailActions.launchMailWrite(this, (Boolean) argList[0]);
				break;
			case 174:
				{
					// Creates the action panel over the root view, attaches the action handler and
					// passes false to it through its request code.
					this.menuPanel = new ApprovalProcessView(this, super.rootView);
					this.menuPanel.dispatchCall(51685, new TaskActionHandler(this));
					this.menuPanel.dispatchCall(128936, false);
					break;
				}
			case 175:
				{
					// Rebuilds the attachment list while holding the list's own lock, so code that
					// synchronizes on the same list never sees it half filled.
					ArrayList<FileItem> items = this.fileItems;
					synchronized (items) {
						this.fileItems.clear();
						short idColKey = (short) (TimeSeed.nextSeed() ^ 0xffff85fb);
						int[] idColCodes = new int["".length()];
						CodePointIterator idColChars = new CodePointIterator("");
						int idColLen = 0;
						while (idColChars.hasNext()) {
							int cp = idColChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							idColCodes[idColLen] = codec.encode(codec.decode(cp) - (idColKey + idColKey + idColKey + idColLen));
							idColLen++;
						}
						String idColumn = new String(idColCodes, 0, idColLen);
						short nameColKey = (short) (MersenneRandom.nextInt() ^ 0xffffe315);
						short nameColStep = (short) (MersenneRandom.nextInt() ^ 0xffffea62);
						int[] nameColCodes = new int["".length()];
						CodePointIterator nameColChars = new CodePointIterator("");
						int nameColLen = 0;
						while (nameColChars.hasNext()) {
							int cp = nameColChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							nameColCodes[nameColLen] = codec.encode(codec.decode(cp) - (DecodeTable.TABLE[nameColLen % DecodeTable.TABLE.length] ^ nameColLen * nameColStep + nameColKey));
							nameColLen++;
						}
						// The column order matters: the filling code below reads index 0 and 2 as
						// longs and index 1 and 3 as strings.
						String[] projection = {idColumn, new String(nameColCodes, 0, nameColLen),
								ReflectionStrings.decodeOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffff96fb), (short) (RuntimeState.initCachedValue() ^ 0xfffff5ac)),
								BundleParser.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x39e8),
								(short) (RandomSource2.nextInt2() ^ 0x30d8))};
						Cursor cursor = null;
						// One query per file id; the content resolver is fetched through a
						// reflected no-argument method on the context each time.
						for (int index = 0; index < this.listener.fileIds.size(); index++) {
							FileItem fileItem = new FileItem();
							Context context = getContext();
							short classKey = (short) (SeedGenerator.nextInt() ^ 0x5708);
							short classStep = (short) (SeedGenerator.nextInt() ^ 0x3019);
							int[] classCodes = new int["".length()];
							CodePointIterator classChars = new CodePointIterator("");
							int classLen = 0;
							while (classChars.hasNext()) {
								int cp = classChars.next();
								CharCodec codec = CharCodec.forCodePoint(cp);
								classCodes[classLen] = codec.encode(classKey + classLen + codec.decode(cp) + classStep);
								classLen++;
							}
							Class<?> resolverOwner = Class.forName(new String(classCodes, 0, classLen));
							Class[] noParamTypes = new Class[0];
							Object[] noArgs = new Object[0];
							short methodKey = (short) (RandomSource2.nextInt2() ^ 0x46f7);
							int[] methodCodes = new int["".length()];
							CodePointIterator methodChars = new CodePointIterator("");
							int methodLen = 0;
							while (methodChars.hasNext()) {
								int cp = methodChars.next();
								CharCodec codec = CharCodec.forCodePoint(cp);
								methodCodes[methodLen] = codec.encode(codec.decode(cp) - (methodKey ^ methodLen));
								methodLen++;
							}
							Method resolverMethod = resolverOwner.getMethod(new String(methodCodes, 0, methodLen), noParamTypes);
							Object resolver;
							try {
								resolverMethod.setAccessible(true);
								resolver = resolverMethod.invoke(context, noArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							cursor = ((ContentResolver) resolver)
									.query(MediaEndpoints.FILE_URI, projection,
									ObfuscatedStrings.decodeName("",
									(short) (RandomSource2.nextInt2() ^ 0x2350)), new String[]{String.valueOf(this.listener.fileIds.get(index))}, null);
							// moveToNext on a fresh cursor moves to its first row, so only the
							// first match is used. When no row exists, only the id is stored on
							// the item.
							if (cursor != null && cursor.moveToNext()) {
								fileItem.dispatchCall(418483, cursor.getLong(0));
								fileItem.dispatchCall(251094, cursor.getString(1));
								fileItem.dispatchCall(469983, cursor.getLong(2));
								fileItem.dispatchCall(103018, cursor.getString(3));
							} else {
								fileItem.dispatchCall(527929, this.listener.fileIds.get(index).longValue());
							}
							this.fileItems.add(fileItem);
							// Each cursor is closed before the next id is queried, so at most one
							// cursor from this loop is open at a time.
							if (cursor != null) {
								cursor.close();
							}
						}
						// Second pass: only items whose two checked values are non-null and
						// non-empty get a path lookup. A found path is wrapped with the item's
						// link value and set on the item.
						for (int index = 0; index < this.fileItems.size(); index++) {
							if ((String) this.fileItems.get(index).dispatchCall(354093) != null
									&& !"".equals((String) this.fileItems.get(index).dispatchCall(6441))) {
								Context context = getContext();
								short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffb231);
								int[] classCodes = new int["".length()];
								CodePointIterator classChars = new CodePointIterator("");
								int classLen = 0;
								while (classChars.hasNext()) {
									int cp = classChars.next();
									CharCodec codec = CharCodec.forCodePoint(cp);
									classCodes[classLen] = codec.encode(codec.decode(cp) - (classKey + classLen));
									classLen++;
								}
								Class<?> resolverOwner = Class.forName(new String(classCodes, 0, classLen));
								Class[] noParamTypes = new Class[0];
								Object[] noArgs = new Object[0];
								short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffb5b1);
								int[] methodCodes = new int["".length()];
								CodePointIterator methodChars = new CodePointIterator("");
								int methodLen = 0;
								while (methodChars.hasNext()) {
									int cp = methodChars.next();
									CharCodec codec = CharCodec.forCodePoint(cp);
									methodCodes[methodLen] = codec.encode(codec.decode(cp) - (methodKey + methodKey + methodLen));
									methodLen++;
								}
								Method resolverMethod = resolverOwner.getMethod(new String(methodCodes, 0, methodLen), noParamTypes);
								Object resolverObject;
								try {
									resolverMethod.setAccessible(true);
									resolverObject = resolverMethod.invoke(context, noArgs);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								ContentResolver resolver = (ContentResolver) resolverObject;
								Uri pathUri = MediaEndpoints.FILE_PATH_URI;
								short columnKey = (short) (RandomSource.probeIntSize() ^ 0xffffeafc);
								short columnStep = (short) (RandomSource.probeIntSize() ^ 0xffff9330);
								int[] columnCodes = new int["".length()];
								CodePointIterator columnChars = new CodePointIterator("");
								int columnLen = 0;
								while (columnChars.hasNext()) {
									int cp = columnChars.next();
									CharCodec codec = CharCodec.forCodePoint(cp);
									columnCodes[columnLen] = codec.encode(codec.decode(cp) - (columnLen * columnStep ^ columnKey));
									columnLen++;
								}
								Cursor pathCursor = resolver.query(pathUri, new String[]{new String(columnCodes, 0, columnLen)},
										StringDecoder.decodeSingle("",
										(short) (RandomSource.probeIntSize() ^ 0xffff9195)),
										new String[]{(String) this.fileItems.get(index).dispatchCall(167391)}, null);
								if (pathCursor != null) {
									if (pathCursor.moveToNext()) {
										String linkValue = (String) this.fileItems.get(index).dispatchCall(289713);
										FileLink link = new FileLink();
										link.dispatchCall(515045, linkValue);
										link.dispatchCall(386286, pathCursor.getString(0));
										this.fileItems.get(index).dispatchCall(51515, link);
									}
									// Closed whether or not a row was found.
									pathCursor.close();
								}
							}
						}
						// This break leaves the switch and releases the list lock on the way out.
						break;
					}
				}
			case 176:
				{
					// Acts on a selected action. It proceeds when the string equals the confirm
					// action, or when actionType matches one of three computed values; otherwise
					// nothing happens.
					String str5_etc = (String) argList[0];
					short actionKey = (short) (SlotStore.loadSeed32() ^ 0x4ab6);
					int[] actionCodes = new int["".length()];
					CodePointIterator actionChars = new CodePointIterator("");
					int actionLen = 0;
					while (actionChars.hasNext()) {
						int cp = actionChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						actionCodes[actionLen] = codec.encode(codec.decode(cp) - (DecodeTable.TABLE[actionLen % DecodeTable.TABLE.length] ^ actionKey + actionLen));
						actionLen++;
					}
					String confirmAction = new String(actionCodes, 0, actionLen);
					if (!str5_etc.equals(confirmAction)) {
						String currentAction = actionType;
						short otherKey = (short) (RandomSource3.nextInt3() ^ 0x42c);
						int[] otherCodes = new int["".length()];
						CodePointIterator otherChars = new CodePointIterator("");
						int otherLen = 0;
						while (otherChars.hasNext()) {
							int cp = otherChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							int base = codec.decode(cp);
							otherCodes[otherLen] = codec.encode((DecodeTable.TABLE[otherLen % DecodeTable.TABLE.length] ^ otherKey + otherKey + otherLen) + base);
							otherLen++;
						}
						if (!currentAction.equals(new String(otherCodes, 0, otherLen)) && !actionType.equals(confirmAction)
								&& !actionType.equals(ObfuscatedStrings.decodeKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff956b)))) {
							break;
						}
					}
					dispatchCall(328671);
					dispatchCall(399514, false);
					// The chosen value is kept, and a visible snackbar is dismissed before the
					// action screen starts.
					this.lastSelectedValue = str5_etc;
					if (this.snackBar != null && this.snackBar.isShown()) {
						this.snackBar.dismiss();
					}
					short tagKey = (short) (RandomSource2.nextInt2() ^ 0x798);
					short tagStep = (short) (RandomSource2.nextInt2() ^ 0x1cc1);
					int[] tagCodes = new int["".length()];
					CodePointIterator tagChars = new CodePointIterator("");
					int tagLen = 0;
					while (tagChars.hasNext()) {
						int cp = tagChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						tagCodes[tagLen] = codec.encode((tagLen * tagStep ^ tagKey) + codec.decode(cp));
						tagLen++;
					}
					startWithTag(new String(tagCodes, 0, tagLen));
					// menuPanel must already exist here, because it is used without a null check.
					this.menuPanel.dispatchCall(122510);
					break;
				}
			case 177:
				{
					// Opens the settings screen with mode 2, the name and the number, and waits
					// for request code 1005. Nothing happens without a context.
					String contactName_settings = (String) argList[0];
					String number_ = (String) argList[1];
					if (getContext() == null) {
						break;
					}
					Intent intent_settings = new Intent(getContext(), SettingActivity6.class);
					short modeKey = (short) (RandomSource2.nextInt2() ^ 0x57d2);
					short modeStep = (short) (RandomSource2.nextInt2() ^ 0x12ba);
					int[] modeCodes = new int["".length()];
					CodePointIterator modeChars = new CodePointIterator("");
					int modeLen = 0;
					while (modeChars.hasNext()) {
						int cp = modeChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						modeCodes[modeLen] = codec.encode(codec.decode(cp) - (modeKey + modeLen) - modeStep);
						modeLen++;
					}
					intent_settings.putExtra(new String(modeCodes, 0, modeLen), 2);
					short nameKey = (short) (SeedGenerator.nextInt() ^ 0x7a81);
					short nameStep = (short) (SeedGenerator.nextInt() ^ 0xe2f);
					int[] nameCodes = new int["".length()];
					CodePointIterator nameChars = new CodePointIterator("");
					int nameLen = 0;
					while (nameChars.hasNext()) {
						int cp = nameChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						int base = codec.decode(cp);
						nameCodes[nameLen] = codec.encode((DecodeTable.TABLE[nameLen % DecodeTable.TABLE.length] ^ nameKey + nameKey + nameLen * nameStep) + base);
						nameLen++;
					}
					intent_settings.putExtra(new String(nameCodes, 0, nameLen), contactName_settings);
					short numberKey = (short) (SlotStore.loadSeed32() ^ 0x455a);
					int[] numberCodes = new int["".length()];
					CodePointIterator numberChars = new CodePointIterator("");
					int numberLen = 0;
					while (numberChars.hasNext()) {
						int cp = numberChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						numberCodes[numberLen] = codec.encode(numberKey + numberKey + numberLen + codec.decode(cp));
						numberLen++;
					}
					intent_settings.putExtra(new String(numberCodes, 0, numberLen), number_);
					PayloadLoader.reviveStaleWorkers();
					startActivityForResult(intent_settings, 1005);
					break;
				}
			case 178:
				// Safe to call when nothing is registered; the activity must still be attached to
				// reach the resolver.
				if (this.approvalObserver != null) {
					getActivity().getContentResolver().unregisterContentObserver(this.approvalObserver);
					this.approvalObserver = null;
				}
				break;
			case 179:
				// Marks the message read only once: the selected flag makes later calls do
				// nothing. The mark-read request goes to the server through handler when a context
				// exists.
				if (!this.listener.selected) {
					this.listener.selected = true;
					if (getContext() != null) {
						ConfigResponseParser action2 = new ConfigResponseParser();
						action2.dispatchCall(405624, this.url, this.key);
						MailDataAccess.getInstance().requestMarkRead(getContext(), action2, this.handler);
					}
					// From a list, the cached entry keyed by url, separator and key is updated and
					// the cache notified. The external cache is updated as well only in the
					// external app with source type 103 and a non-empty account id.
					if (this.isFromList) {
						ConfigResponseParser p = (ConfigResponseParser) this.detailProvider.dispatchCall(553678, this.boxType, this.sourceType, this.sourceId);
						short sepKey = (short) (SeedGenerator.nextInt() ^ 0x6d0e);
						int[] sepCodes = new int["".length()];
						CodePointIterator sepChars = new CodePointIterator("");
						int sepLen = 0;
						while (sepChars.hasNext()) {
							int cp = sepChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							sepCodes[sepLen] = codec.encode(codec.decode(cp) - (sepKey + sepKey + sepKey + sepLen));
							sepLen++;
						}
						String separator = new String(sepCodes, 0, sepLen);
						if (p != null) {
							MailMessage item = (MailMessage) p.dispatchCall(502180, this.url + separator + this.key);
							if (item != null) {
								item.dispatchCall(7, true);
								p.dispatchCall(180289, this.url, this.key);
							}
						}
						if (AppConfig.IS_EXTERNAL_APP && this.sourceType == 103) {
							ConfigResponseParser external = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(618051);
							if (external != null && !TextUtils.isEmpty(external.accountId)) {
								MailMessage entity2 = (MailMessage) external.dispatchCall(315478, this.url + separator + this.key);
								if (entity2 != null) {
									entity2.dispatchCall(199585, true);
									external.dispatchCall(463561, this.url, this.key);
								}
							}
						}
					}
				}
				break;
			case 229:
				{
					// Prepares data for a pending refresh. From a list, the message is taken from
					// the cache at recordIndex, and a missing entry sends a separate request.
					if (getActivity() == null) {
						break;
					}
					super.onPendingRefresh();
					if (this.isFromList) {
						ConfigResponseParser cache = (ConfigResponseParser) this.detailProvider.dispatchCall(592306, this.boxType, this.sourceType, this.sourceId);
						this.approvalCache = cache;
						if (cache != null) {
							this.listener = (MailMessage) cache.dispatchCall(231786, this.recordIndex);
							if (this.listener == null) {
								dispatchCall(251093);
							}
							// cacheListener is registered on the cache found here, which may be a
							// different cache on every refresh.
							this.approvalCache.dispatchCall(579431, this.cacheListener);
						}
						this.requestData = new ConfigResponseParser();
						// A fresh requestData comes first, so the auto-read request that follows
						// never reuses an earlier request's state.
						if (isAutoRead()) {
							dispatchCall(173997, this.listener);
						}
						break;
					}
					// Outside a list, the refresh goes to one request with false instead.
					dispatchCall(141643, false);
					break;
				}
			case 243:
				break;
			case 322:
				// Runs only after binding and when the checked condition holds; for box type 0 it
				// fetches and logs the new unread count before the follow-up request.
				if (this.dataLoaded && (Boolean) dispatchCall(392975)) {
					short refreshKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbafd);
					int[] refreshCodes = new int["".length()];
					CodePointIterator refreshChars = new CodePointIterator("");
					int refreshLen = 0;
					while (refreshChars.hasNext()) {
						int cp = refreshChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						refreshCodes[refreshLen] = codec.encode((refreshKey ^ refreshLen) + codec.decode(cp));
						refreshLen++;
					}
					String refreshPrefix = new String(refreshCodes, 0, refreshLen);
					StringBuilder builder = new StringBuilder(refreshPrefix).append(this.listener.messageKey);
					short sepKey = (short) (RandomSource.probeIntSize() ^ 0xffffdc91);
					int[] sepCodes = new int["".length()];
					CodePointIterator sepChars = new CodePointIterator("");
					int sepLen = 0;
					while (sepChars.hasNext()) {
						int cp = sepChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						sepCodes[sepLen] = codec.encode(codec.decode(cp) - (sepKey + sepLen));
						sepLen++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(sepCodes, 0, sepLen)).append(this.listener.mailKey).toString(), 3);
					if (this.boxType == 0) {
						unreadCount = (Integer) dispatchCall(109456);
						String countPrefix = ObfuscatedStrings.decodeMessage("",
								(short) (TimeSeed.nextSeed() ^ 0xffffa934));
						StringBuilder countBuilder = new StringBuilder(countPrefix).append(this.listener.messageKey);
						short countKey = (short) (SlotStore.loadSeed32() ^ 0x7227);
						short countStep = (short) (SlotStore.loadSeed32() ^ 0xc81);
						int[] countCodes = new int["".length()];
						CodePointIterator countChars = new CodePointIterator("");
						int countLen = 0;
						while (countChars.hasNext()) {
							int cp = countChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							countCodes[countLen] = codec.encode(codec.decode(cp) - (countLen * countStep ^ countKey));
							countLen++;
						}
						IMDLog.push(MDApp.GLOBAL_TAG, countBuilder.append(new String(countCodes, 0, countLen)).append(unreadCount).toString(), 3);
						dispatchCall(347831);
					}
				}
				break;
			case 328:
				{
					// Picks the address, then the email, then an empty string. When the checked
					// condition holds, the result is replaced by a text built from one of two
					// security strings, chosen by a config value.
					String str3 = this.listener.address != null ? this.listener.address : this.listener.email != null ? this.listener.email : "";
					result = str3;
					if ((Boolean) dispatchCall(70831)) {
						String state = IConfigApp.getInstance()
								.getValue(StringDecoder.decodeSingle("", (short) (RandomSource.probeIntSize() ^ 0xffffafdc)));
						result = (String) dispatchCall(508934,
								ReflectionStrings.decodeMasked("", (short) (TimeSeed.nextSeed() ^ 0xffffb3df)).equals(state)
								? getResources().getString(R.string.approval_security_item_file_open)
								: getResources().getString(R.string.approval_security_item_not_open));
					}
					String contentPrefix = TextCodec.decodeText("",
							(short) (MersenneRandom.nextInt() ^ 0xffff95f4));
					StringBuilder builder = new StringBuilder(contentPrefix).append(this.boxType);
					short sepKey = (short) (RandomSource3.nextInt3() ^ 0x7575);
					int[] sepCodes = new int["".length()];
					CodePointIterator sepChars = new CodePointIterator("");
					int sepLen = 0;
					while (sepChars.hasNext()) {
						int cp = sepChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						sepCodes[sepLen] = codec.encode(sepKey + sepLen + codec.decode(cp));
						sepLen++;
					}
					IMDLog.push(MDApp.GLOBAL_TAG,
							builder.append(new String(sepCodes, 0, sepLen)).append(this.listener.messageKey)
							.append(BundleParser.decodeWithPair("", (short) (RuntimeState.initCachedValue() ^ 0xffffc63c),
							(short) (RuntimeState.initCachedValue() ^ 0xffffe245))).append(this.listener.mailKey).toString(), 3);
					break;
				}
			case 361:
				MailActions.showApprovalMenu(this);
				break;
			case 362:
				{
					super.reloadContent();
					bodyController.dispatchCall(463588);
					break;
				}
			case 386:
				{
					boolean found = false;
					// Returns true for the first recipient that is muted and whose avatarUrl
					// differs from a computed value, ignoring case. A null avatarUrl throws.
					for (int index = 0; index < this.listener.recipients.size(); index++) {
						ProfileData2 data = this.listener.recipients.get(index);
						if (!data.avatarUrl.equalsIgnoreCase(TextCodec.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x630d))) && data.muted) {
							found = true;
							break;
						}
					}
					result = found;
					break;
				}
			case 387:
				// The read snackbar is shown only while attached and visible, outside
				// WriterActivity, with no busy panel, and when the check passes. It lasts 5000 ms
				// and offers an action.
				if (getActivity() != null && isVisible()) {
					if (getActivity() instanceof WriterActivity) {
						break;
					}
					if (this.menuPanel != null && (Boolean) this.menuPanel.dispatchCall(586036)) {
						break;
					}
					if ((Boolean) dispatchCall(560118)) {
						String readPrefix = ObfuscatedStrings.decodeKey("",
								(short) (RandomSource3.nextInt3() ^ 0x1a37));
						IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(readPrefix).append(requestKey).toString(), 3);
						this.snackBar = (KnoxSnackbar) KnoxSnackbar.make((MDHeaderWebView) bodyController.dispatchCall(431365), 5000)
								.dispatchCall(489322, getString(R.string.approval_all_approvals_are_read));
						this.snackBar.dispatchCall(360558, getString(R.string.approval_once_approval_title), new ApprovalClickListener2(this));
						this.snackBar.dispatchCall(540823,
								((Integer) ThemeResources.getInstance().dispatchCall(495730, getContext(), R.attr.toastCtaBlue)).intValue());
						this.snackBar.show();
					}
				}
				// Reached after the snackbar check, but not when either early break above is
				// taken; then the unread count stays as it was.
				unreadCount = (Integer) dispatchCall(386290);
				break;
			case 534:
				{
					// argList[1] is the tapped menu position. For box type 0, positions 0 to 2
					// choose an action; box type 2 first checks edit access; other box types do
					// nothing.
					int position = (Integer) argList[1];
					if (this.boxType == 0) {
						if (position == 0) {
							short menuKey = (short) (SeedGenerator.nextInt() ^ 0x505c);
							short menuStep = (short) (SeedGenerator.nextInt() ^ 0x37cf);
							int[] menuCodes = new int["".length()];
							CodePointIterator menuChars = new CodePointIterator("");
							int menuLen = 0;
							while (menuChars.hasNext()) {
								int cp = menuChars.next();
								CharCodec codec = CharCodec.forCodePoint(cp);
								menuCodes[menuLen] = codec.encode(codec.decode(cp) - (menuKey + menuLen) - menuStep);
								menuLen++;
							}
							dispatchCall(412208, new String(menuCodes, 0, menuLen));
						} else if (position == 1) {
							dispatchCall(270572, BundleParser.decodeWithPair("", (short) (RandomSource.probeIntSize() ^ 0xffff8e14), (short) (RandomSource.probeIntSize() ^ 0xffff8c1b)));
						} else if (position == 2) {
							showOptionsMenu();
						}
						break;
					}
					if (this.boxType == 2) {
						// The assignment stores the check in hasAccess and tests it at the same
						// time: with access the encrypted view is updated, otherwise another
						// request is sent.
						if (this.hasAccess = checkEditable()) {
							updateEncryptedView();
							break;
						}
						short menuKey = (short) (RandomSource2.nextInt2() ^ 0x3a44);
						short menuStep = (short) (RandomSource2.nextInt2() ^ 0x58dd);
						int[] menuCodes = new int["".length()];
						CodePointIterator menuChars = new CodePointIterator("");
						int menuLen = 0;
						while (menuChars.hasNext()) {
							int cp = menuChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							int base = codec.decode(cp);
							menuCodes[menuLen] = codec.encode((DecodeTable.TABLE[menuLen % DecodeTable.TABLE.length] ^ menuKey + menuKey + menuLen * menuStep) + base);
							menuLen++;
						}
						dispatchCall(193316, new String(menuCodes, 0, menuLen));
					}
					break;
				}
			case 3765:
				{
					int requestCode = (Integer) argList[0];
					int resultCode = (Integer) argList[1];
					Intent data = (Intent) argList[2];
					// The base class sees every result first; only an edit result with resultCode
					// -1, the platform's RESULT_OK, goes further.
					super.onActivityResult(requestCode, resultCode, data);
					if (requestCode != REQUEST_EDIT_APPROVAL || resultCode != -1) {
						break;
					}
					short extraKey = (short) (RandomSource.probeIntSize() ^ 0xffffda1e);
					int[] extraCodes = new int["".length()];
					CodePointIterator extraChars = new CodePointIterator("");
					int extraLen = 0;
					while (extraChars.hasNext()) {
						int cp = extraChars.next();
						CharCodec codec = CharCodec.forCodePoint(cp);
						extraCodes[extraLen] = codec.encode(codec.decode(cp) - (extraKey + extraKey + extraLen));
						extraLen++;
					}
					// data and the edited message must both be present. getSerializableExtra
					// returns null for a missing extra, and the next line would then throw.
					MailMessage edited = (MailMessage) data.getSerializableExtra(new String(extraCodes, 0, extraLen));
					// The count is derived from the list: three attachments give count 3 and the
					// flag true, while a null or empty list gives 0 and false.
					if (edited.attachments != null && edited.attachments.size() > 0) {
						edited.attachmentCount = edited.attachments.size();
						edited.hasAttachments = true;
					} else {
						edited.attachmentCount = 0;
						edited.hasAttachments = false;
					}
					this.listener.approvalLine = edited.approvalLine;
					this.listener.attachments = edited.attachments;
					this.listener.attachmentCount = edited.attachmentCount;
					this.listener.hasAttachments = edited.hasAttachments;
					// Edit count goes up by one per accepted edit. The body is replaced only when
					// the edit returned a non-empty one.
					this.listener.editCount = this.listener.editCount + 1;
					if (!TextUtils.isEmpty(edited.address)) {
						this.listener.address = edited.address;
					}
					boolean fromList = this.isFromList;
					String logTag = UiStrings.decode("", (short) (TimeSeed.nextSeed() ^ 0xffffc0d2),
							(short) (TimeSeed.nextSeed() ^ 0xfffff0eb));
					if (fromList) {
						ConfigResponseParser cache = (ConfigResponseParser) this.detailProvider.dispatchCall(96580, this.boxType, this.sourceType, this.sourceId);
						this.approvalCache = cache;
						if (cache != null) {
							// The cached entry at recordIndex is updated in place, then the cache
							// is notified with both keys; that entry must exist.
							MailMessage cached = (MailMessage) cache.dispatchCall(96588, this.recordIndex);
							cached.approvalLine = edited.approvalLine;
							cached.attachments = edited.attachments;
							cached.attachmentCount = edited.attachmentCount;
							cached.hasAttachments = edited.hasAttachments;
							this.approvalCache.dispatchCall(618073, edited.messageKey, edited.mailKey);
						}
						if (this.sourceType == 103) {
							ConfigResponseParser external;
							// For source type 103, the external cache comes from box type 2 or, in
							// the external app, from an account with an id; otherwise no external
							// update happens.
							if (this.boxType == 2) {
								external = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(579422, 2);
							} else if (AppConfig.IS_EXTERNAL_APP) {
								ConfigResponseParser account = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(225333);
								if (account != null && !TextUtils.isEmpty(account.accountId)) {
									external = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(592299);
								} else {
									external = null;
								}
							} else {
								external = null;
							}
							if (external != null) {
								StringBuilder builder = new StringBuilder().append(edited.messageKey);
								short sepKey = (short) (RandomSource.probeIntSize() ^ 0xffffde7f);
								int[] sepCodes = new int["".length()];
								CodePointIterator sepChars = new CodePointIterator("");
								int sepLen = 0;
								while (sepChars.hasNext()) {
									int cp = sepChars.next();
									CharCodec codec = CharCodec.forCodePoint(cp);
									sepCodes[sepLen] = codec.encode(sepKey + sepKey + sepKey + sepLen + codec.decode(cp));
									sepLen++;
								}
								MailMessage externalItem = (MailMessage) external.dispatchCall(122338,
										builder.append(new String(sepCodes, 0, sepLen)).append(edited.mailKey).toString());
								if (externalItem != null) {
									externalItem.approvalLine = edited.approvalLine;
									externalItem.attachments = edited.attachments;
									externalItem.attachmentCount = edited.attachmentCount;
									externalItem.hasAttachments = edited.hasAttachments;
									external.dispatchCall(386305, edited.messageKey, edited.mailKey);
								}
							}
						}
						// From a list, refresh state is cleared and the edited message is passed
						// on to one request, which ends handling here.
						this.isRefresh = false;
						String listPrefix = ReflectionStrings.decodeMasked("",
								(short) (RandomSource3.nextInt3() ^ 0x7cc0));
						Log.d(logTag, new StringBuilder(listPrefix).append(this.listener.messageKey).toString());
						dispatchCall(399327, this.listener);
						break;
					}
					this.isRefresh = false;
					resetFlags();
					// Without a returned body, header state is cleared, the summary refreshed and
					// a loading view shown. pendingRefresh lets the next load result clear it.
					// With a body, a reload is scheduled after 100 ms.
					if (TextUtils.isEmpty(edited.address)) {
						String reloadPrefix = TextCodec.decodeText("",
								(short) (MersenneRandom.nextInt() ^ 0xffffb11e));
						Log.d(logTag, new StringBuilder(reloadPrefix).append(this.listener.messageKey).toString());
						clearPendingState();
						refreshSummaryUi();
						this.pendingRefresh = true;
						showLoading(super.rootView, getResources().getString(R.string.approval_loading_message));
					} else {
						short delayKey = (short) (RandomSource2.nextInt2() ^ 0x4de2);
						int[] delayCodes = new int["".length()];
						CodePointIterator delayChars = new CodePointIterator("");
						int delayLen = 0;
						while (delayChars.hasNext()) {
							int cp = delayChars.next();
							CharCodec codec = CharCodec.forCodePoint(cp);
							delayCodes[delayLen] = codec.encode(delayKey + delayLen + codec.decode(cp));
							delayLen++;
						}
						String delayPrefix = new String(delayCodes, 0, delayLen);
						Log.d(logTag, new StringBuilder(delayPrefix).append(this.listener.messageKey).toString());
						scheduleRetryDelay(100);
					}
					// The secondary reload runs in addition to the above only when refresh mode is
					// 1.
					if (SyncSettings.getInstance().getRefreshMode() == 1) {
						reloadSecondary();
					}
					break;
				}
			default:
				return super.dispatchCall(code, argList);
		}
		return result;
	}

	/**
	 * Both public static entry points are the same call to dispatchStatic.
	 */
	public static Object staticDispatch(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	public static Object dispatchStatic6(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	/**
	 * argList[0] must be the target fragment. Each case runs one request on it and returns null;
	 * case 381 also reads an Integer delay from argList[1], and unknown remainders return null
	 * without doing anything.
	 */
	public static Object dispatchStatic(int request, Object... argList) {
		switch (request % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 375:
				((ApprovalDetailFragment) argList[0]).dispatchInternal(399543);
				break;
			case 376:
				((ApprovalDetailFragment) argList[0]).dispatchInternal(302974);
				break;
			case 377:
				((ApprovalDetailFragment) argList[0]).dispatchInternal(463925);
				break;
			case 378:
				((ApprovalDetailFragment) argList[0]).dispatchInternal(560500);
				break;
			case 379:
				((ApprovalDetailFragment) argList[0]).dispatchInternal(154909);
				break;
			case 380:
				((ApprovalDetailFragment) argList[0]).dispatchInternal(401);
				break;
			case 381:
				((ApprovalDetailFragment) argList[0]).scheduleRetryDelay((Integer) argList[1]);
				break;
			case 383:
				((ApprovalDetailFragment) argList[0]).dispatchCall(232120);
				break;
			case 384:
				((ApprovalDetailFragment) argList[0]).closeDetail();
				break;
			case 385:
				((ApprovalDetailFragment) argList[0]).closeDetail();
				break;
			default:
				return null;
		}
		return null;
	}

	/**
	 * The unchecked cast to T lets any Throwable be thrown from code that declares none. Callers
	 * write throw rethrow$(t) so the statement type-checks, but the original Throwable is what
	 * actually leaves.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
