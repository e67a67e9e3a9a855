/*
 * Runs the detail screen for a looked-up person: it works out which call, video-chat, mail, VIP,
 * PIN and contact-card actions apply and then carries them out. Nearly every entry point
 * (dispatch, updateState, onActivityResult, createDialog, getCardItems and the static access)
 * passes an int code to route. Route reduces the code by a runtime key, handles one case itself
 * and hands every other case to handleAction, which in turn falls back to handleMoreActions. The
 * handlers share the public fields as state: the load case turns lookupInfo into flags, and later
 * cases read those flags to build actionItems, cardData and dialogs. Checked exceptions thrown
 * anywhere in that chain leave route unchecked through sneakyThrow.
 */
package app.ui;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class LookupFragment extends ExternalInterfaceFragment {

	/**
	 * Request and dialog ids. REQUEST_PROGRESS is the only id for which the progress case shows
	 * the loading view, and REQUEST_SELECT_ACCOUNT is the only id for which createDialog returns a
	 * dialog.
	 */
	public static final int REQUEST_PROGRESS = 1000;
	public static final int REQUEST_SELECT_ACCOUNT = 1001;
	public static final int REQUEST_CALL_PHONE = 1002;
	public static final int REQUEST_CALL_RETRY = 1003;
	public static final int REQUEST_REGISTER_PIN = 1006;
	/**
	 * Has two uses. It is the request code for the runtime permission prompt, and it is also the
	 * message "what" that handler receives 500 ms after that prompt.
	 */
	public static final int REQUEST_PERMISSION = 1007;
	/**
	 * Request code for the contact insert screen; when its result arrives, the activity-result
	 * case logs the result code and triggers a follow-up dispatch.
	 */
	public static final int REQUEST_INSERT_CONTACT = 1009;

	/**
	 * The load case only ever sets this to true: when the entry is not treated as email and the
	 * address starts with '#'. Nothing there resets it to false.
	 */
	public boolean isOfficeNumber;
	public ContentModel lookupInfo;
	/**
	 * Created lazily by the progress case on its first use and reused afterwards, so only one
	 * loading view exists per fragment.
	 */
	public LoadingView loadingView5;  //loading dialog
	/**
	 * Each entry is {label, number}. An empty number marks the vChat entry, and the single-item
	 * case treats that entry differently from a real number. The list is rebuilt from scratch by
	 * the call-splitting case and by the action-building case.
	 */
	public ArrayList<String[]> actionItems;
	public boolean isRegistered;
	/**
	 * Created on first use by the call case and kept afterwards for splitting numbers.
	 */
	public PhoneNumberNormalizer contactHelper;
	/**
	 * Cleared when no stored contact exists for the email. The save case reads it to choose
	 * between the plain fallback route and saving a draft from cardData.
	 */
	public boolean isDeleting;
	public boolean ready;
	/**
	 * The single number chosen for the current call. The activity-result case uses it to retry
	 * through the fallback route when the FMC client returns a non-zero result.
	 */
	public String targetNumber;
	public boolean isDataReady;
	public boolean isVip;
	public boolean canCall = true;
	public boolean canVChat = false;
	/**
	 * Guard against launching a second FMC call. It is set just before startActivityForResult and
	 * cleared only when the REQUEST_CALL_PHONE result arrives.
	 */
	public boolean isCalling = false;
	/**
	 * Built lazily from lookupInfo by the card case and then reused, so edits to lookupInfo after
	 * the first build do not reach it.
	 */
	public StringTable10 cardData = null;
	public boolean isEmail = false;
	public boolean isSpecialNumber = false;
	public boolean showCallButton = true;
	public boolean isCallable = false;
	/**
	 * The company id read from configuration in the constructor. The load case allows vChat only
	 * when lookupInfo.companyId differs from it.
	 */
	public String companyId;
	/**
	 * Receives the delayed permission-retry message and is also the reply target for status
	 * requests.
	 */
	public Handler handler;

	/**
	 * Instance entry point for other objects. It forwards the raw code straight to route, so it
	 * reaches every case that route and its two fallback handlers know.
	 */
	public Object dispatch(int i, Object... params) {
		return route(i, params);
	}

	/**
	 * get Items for bottom sheet dialog
	 */
	public ArrayList<ListItem> getCardItems() {
		// Starts empty, so the method never returns null. With the slot disabled and no login, the
		// caller gets an empty list.
		ArrayList<ListItem> accounts = new ArrayList<>();

		//현재 사용중인 MDM SLOT 영역의 계정이 허용이 되어 있지 않은 경우엔 리스트를 추가하지 않는다.
		int slot = SettingsStore3.getInstance().getSlotIndex(MDApp.getAppContext());
		// Accounts from the mail data source are offered only when the current management slot is
		// enabled. Otherwise the empty list stays in place.
		if (AppSettings.getInstance().isSlotEnabled(MDApp.getAppContext(), slot)) {
			// Replaces the empty list rather than adding to it, so the list object returned can be
			// the data source's own list.
			accounts = ((MailDataSource) MailDataSource.getInstance(579456)).loadAccounts(MDApp.getAppContext());
		}

		// A logged-in state adds one extra item, built through route, after any loaded accounts.
		// One enabled account plus login therefore gives two items, and the account picker case
		// then shows a dialog.
		if (((MailDataSource) MailDataSource.getInstance(579456)).isLoggedIn(MDApp.getAppContext())) {
			accounts.add((ListItem) route(592582));
		}

		return accounts;
	}

	/**
	 * Routed action code; the load case calls this after it has computed the flags.
	 */
	public void updateState() {
		route(450886);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The framework result callback goes through route, so requestCode, resultCode and data
		// arrive as params[0..2] in the activity-result case.
		route(396483, requestCode, resultCode, data);
	}

	@Override
	public DialogFragment createDialog(int which) {
		// The case behind this returns a sheet only for REQUEST_SELECT_ACCOUNT. For any other id
		// it returns null after calling the superclass.
		return (DialogFragment) route(309222, which);
	}

	public LookupFragment() {
		// The configuration key for the company id is rebuilt at construction by shifting each
		// character by the two keys plus its position.
		IConfigApp config = IConfigApp.getInstance();
		short key1 = (short) (BaseKey.value() ^ 0x18a2);
		short key2 = (short) (BaseKey.value() ^ 0x3927);
		int[] codes = new int["".length()];
		CharIterator iterator = new CharIterator("");
		int index = 0;
		// Each character's code is reduced by key1 + index + key2, so the same character gives a
		// different result at each position.
		while (iterator.hasNext()) {
			int ch = iterator.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.fromCode(codec.toCode(ch) - (key1 + index) - key2);
			index++;
		}
		// new String uses only the first index code points, which is the number the loop filled.
		companyId = config.getString(new String(codes, 0, index));
		// The handler holds this fragment, so messages posted later reach this instance.
		handler = new PushClientHandler(this);
	}

	/**
	 * Same behaviour as dispatchStatic; both only delegate to access.
	 */
	public static Object dispatchAccessor(int i, Object... args) {
	    return access(i, args);
	}

	public static Object dispatchStatic(int i, Object... args) {
	    return access(i, args);
	}

	public static Object access(int i, Object... params) {
		// Reduces the code with the same modulus as route. Every case expects params[0] to be a
		// LookupFragment. Every path, unknown codes included, returns null.
		switch (i % (0x2d86ed1b ^ RouteKey.value())) {
			case 250:
			{
				((LookupFragment) params[0]).route(13147, (String) params[1]);
				break;
			}
			case 251:
			{
				((LookupFragment) params[0]).route(573269, ((Boolean) params[1]).booleanValue());
				break;
			}
			case 252:
			{
				((LookupFragment) params[0]).route(238494, (String) params[1]);
				break;
			}
			// The only case that calls a public method with no arguments; it refreshes the state
			// through route.
			case 254:
				((LookupFragment) params[0]).updateState();
				break;
			// Cases 255 to 258 and 261 to 270 all do the same thing: they show params[1] as a
			// toast.
			case 255:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 256:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 257:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 258:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			// Case 173 places a call to params[0]. It first records the button-click event, strips
			// characters matching a built pattern, then splits the rest into separate numbers.
			// More than one number leads to a chooser. One number goes to the FMC path when that
			// client is installed, and to the fallback route otherwise.
			case 259:
				((LookupFragment) params[0]).showDialog((Integer) params[1]);
				break;
			case 260:
				((LookupFragment) params[0]).showDialog((Integer) params[1]);
				break;
			case 261:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 262:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 263:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 264:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 265:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 266:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 267:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 268:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 269:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			case 270:
				((LookupFragment) params[0]).showToast((CharSequence) params[1]);
				break;
			default:
				return null;
		}
		return null;
	}

	private Object handleAction(int i, Object... params) throws Throwable {
		DialogFragment result = null;
		int code = i % (0x2d86ed1b ^ RouteKey.value());
		MessageBottomSheetFragment sheet;
		switch (code) {
			case 173:
			{
				// call a number, splitting it first when it holds several numbers
				String number = (String) params[0];
				String eventCategory = TextDecoder.decode("", (short) (ShiftKey.value() ^ 0x5c81));
				short key = (short) (MaskKey.value() ^ 0xffffeb6d);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					int value = codec.toCode(ch);
					// Each character is shifted by a table byte mixed with the key and the
					// position. Because the table index wraps with %, strings longer than the
					// table reuse its bytes.
					codes[index] = codec.fromCode((CipherTable.KEY[index % CipherTable.KEY.length] ^ key + key + index) + value);
					index++;
				}
				pushButtonClick(eventCategory, new String(codes, 0, index));
				// An empty or null number skips everything after the click event; nothing is
				// dialled.
				if (!TextUtils.isEmpty(number)) {
					if (contactHelper == null) {
						contactHelper = new PhoneNumberNormalizer();
					}
					short key2 = (short) (BaseKey.value() ^ 0x4795);
					int[] codes2 = new int["".length()];
					CharIterator iterator2 = new CharIterator("");
					int index2 = 0;
					while (iterator2.hasNext()) {
						int ch = iterator2.next();
						CharCodec codec = CharCodec.of(ch);
						codes2[index2] = codec.fromCode(key2 + index2 + codec.toCode(ch));
						index2++;
					}
					// replaceAll treats the built string as a regular expression, not as literal
					// text.
					String cleaned = number.replaceAll(new String(codes2, 0, index2), "");
					String[] numbers = (String[]) contactHelper.dispatch(180266, "", cleaned);
					int length = numbers.length;
					int n = 0;
					// For a split result such as two numbers, actionItems gets two entries with
					// the same call label, and the chooser lets the user pick one.
					if (length > 1) {
						actionItems = new ArrayList<>();
						for (; n < numbers.length; n++) {
							actionItems.add(new String[]{getString(R.string.permission_label_call_phone), numbers[n]});
						}
						dispatch(502399);
						break;
					}
					// Only the first number is kept. It is stored so the FMC result handling can
					// retry it later.
					targetNumber = numbers[0];
					if (IDevice.isFMCInstalled()) {
						// On newer releases a runtime permission is needed before the FMC call.
						// Without it, the permission prompt is shown and the call is not made in
						// this pass.
						if (IDevice.isOverR()) {
							Context context = getContext();
							String permission = LabelDecoder.decode("",
									(short) (MaskKey.value() ^ 0xffffc8ac), (short) (MaskKey.value() ^ 0xffff92f8));
							if (context.checkSelfPermission(permission) != 0) {
								IMDLog.push(MDApp.GLOBAL_TAG,
										MessageDecoder.decode("", (short) (BaseKey.value() ^ 0xf3),
										(short) (BaseKey.value() ^ 0x2a38)), 3);
								getActivity().requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
								// Removing first leaves at most one pending retry message, even if
								// the user taps repeatedly.
								handler.removeMessages(REQUEST_PERMISSION);
								handler.sendEmptyMessageDelayed(REQUEST_PERMISSION, 500L);
								break;
							}
						}
						String tag = MDApp.GLOBAL_TAG;
						short key3 = (short) (OffsetKey.value() ^ 0xffffae3d);
						short key4 = (short) (OffsetKey.value() ^ 0xffff8289);
						int[] codes3 = new int["".length()];
						CharIterator iterator3 = new CharIterator("");
						int index3 = 0;
						while (iterator3.hasNext()) {
							int ch = iterator3.next();
							CharCodec codec = CharCodec.of(ch);
							int value = codec.toCode(ch);
							codes3[index3] = codec.fromCode((CipherTable.KEY[index3 % CipherTable.KEY.length] ^ key3 + key3 + index3 * key4) + value);
							index3++;
						}
						IMDLog.push(tag, new String(codes3, 0, index3), 3);
						// The FMC client path; the number goes through dispatch rather than
						// straight to the FMC case.
						dispatch(135372, numbers[0]);
						break;
					}
					IMDLog.push(MDApp.GLOBAL_TAG,
							KeyDecoder.decode("", (short) (BaseKey.value() ^ 0x1c4c)), 3);
					// The fallback for devices without the FMC client.
					route(238494, numbers[0]);
				}
				break;
			}
			case 174:
			{
				// call through the FMC client
				String number = (String) params[0];
				short key = (short) (SaltKey.value() ^ 0x14ed);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					// Each character's code is reduced by three times the key plus its index.
					codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
					index++;
				}
				String extraKey = new String(codes, 0, index);
				Intent intent = new Intent();
				short key1 = (short) (BaseKey.value() ^ 0xa0e);
				short key2 = (short) (BaseKey.value() ^ 0x5856);
				int[] codes2 = new int["".length()];
				CharIterator iterator2 = new CharIterator("");
				int index2 = 0;
				while (iterator2.hasNext()) {
					int ch = iterator2.next();
					CharCodec codec = CharCodec.of(ch);
					codes2[index2] = codec.fromCode(codec.toCode(ch) - (CipherTable.KEY[index2 % CipherTable.KEY.length] ^ index2 * key2 + key1));
					index2++;
				}
				String className = new String(codes2, 0, index2);
				String packageName = TextDecoder.decodeWithKeys("", (short) (MaskKey.value() ^ 0xffff91e1),
						(short) (MaskKey.value() ^ 0xffffbcd7));
				intent.setClassName(packageName, className);
				try {
					JSONObject object = new JSONObject();
					// The JSON object has one field under extraKey, and its encoded form is stored
					// under that same key as the extra.
					object.put(extraKey, number);
					intent.putExtra(extraKey,
							(String) FmcBridge.dispatchStatic(57952, object.toString(), packageName,
							IDevice.getTelephoneNumber(MDApp.getAppContext())));
				} catch (JSONException e) {
					String tag = MDApp.GLOBAL_TAG;
					String prefix = NameDecoder.decode("", (short) (SaltKey.value() ^ 0x7097),
							(short) (SaltKey.value() ^ 0x6576));
					IMDLog.push(tag, prefix + e.getMessage(), 5);
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					short key3 = (short) (ShiftKey.value() ^ 0x18a8);
					short key4 = (short) (ShiftKey.value() ^ 0x7315);
					int[] codes3 = new int["".length()];
					CharIterator iterator3 = new CharIterator("");
					int index3 = 0;
					while (iterator3.hasNext()) {
						int ch = iterator3.next();
						CharCodec codec = CharCodec.of(ch);
						codes3[index3] = codec.fromCode(key3 + index3 + codec.toCode(ch) - key4);
						index3++;
					}
					String prefix = new String(codes3, 0, index3);
					IMDLog.push(tag, prefix + e.getMessage(), 5);
				}
				try {
					// If a call is already in flight, a toast is shown and nothing is launched.
					// The flag is cleared only in the REQUEST_CALL_PHONE result branch.
					if (isCalling) {
						showToast(getString(R.string.fmc_call_wait));
						break;
					}
					isCalling = true;
					PayloadLoader.reviveStaleWorkers();
					// Started for a result so that the activity-result case can clear isCalling
					// and retry through the fallback route when the result code is non-zero.
					startActivityForResult(intent, REQUEST_CALL_PHONE);
					break;
				} catch (Exception e) {
					String tag = MDApp.GLOBAL_TAG;
					String prefix = TagDecoder.decode("",
							(short) (OffsetKey.value() ^ 0xfffff4d4));
					IMDLog.push(tag, prefix + e.getMessage(), 5);
				}
				break;
			}
			case 175:
			{
				// Case 175 turns the loaded lookupInfo into all the screen flags. A missing entry
				// closes the activity. Otherwise it derives canCall, canVChat, isCallable, the
				// email, office and special classification, isDataReady, isVip and isRegistered,
				// then refreshes the state and logs a summary.
				ContentModel info = lookupInfo;
				if (info == null) {
					String tag = MDApp.GLOBAL_TAG;
					short key = (short) (PadKey.value() ^ 0xffffddc3);
					int[] codes = new int["".length()];
					CharIterator iterator = new CharIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int ch = iterator.next();
						CharCodec codec = CharCodec.of(ch);
						codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
						index++;
					}
					IMDLog.push(tag, new String(codes, 0, index), 4);
					// With no loaded entry the activity is finished and no flags are computed.
					getActivity().finish();
					break;
				}

				//퇴사자인 경우 메시지 표시해주고 바로 닫기
				if (!info.active) {
					(lookupInfo = new ContentModel()).active = false;
					String tag = MDApp.GLOBAL_TAG;
					short key = (short) (BaseKey.value() ^ 0xde6);
					int[] codes = new int["".length()];
					CharIterator iterator = new CharIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int ch = iterator.next();
						CharCodec codec = CharCodec.of(ch);
						codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
						index++;
					}
					IMDLog.push(tag, new String(codes, 0, index), 4);
					showToast(getString(R.string.lookup_retire_person));
					getActivity().finish();
				}

				IConfigApp config = IConfigApp.getInstance();
				short key = (short) (SaltKey.value() ^ 0x527d);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
					index++;
				}
				String value = config.getValue(new String(codes, 0, index));
				short key1 = (short) (RouteKey.value() ^ 0xffffa16d);
				short key2 = (short) (RouteKey.value() ^ 0xffff8307);
				int[] codes2 = new int["".length()];
				CharIterator iterator2 = new CharIterator("");
				int index2 = 0;
				while (iterator2.hasNext()) {
					int ch = iterator2.next();
					CharCodec codec = CharCodec.of(ch);
					codes2[index2] = codec.fromCode(codec.toCode(ch) - (index2 * key2 ^ key1));
					index2++;
				}
				String flag = new String(codes2, 0, index2);
				// Calling is blocked when the configured value matches the flag
				// case-insensitively, or on a Knox2 device.
				canCall = !flag.equalsIgnoreCase(value) && !IDevice.isKnox2Device(getContext());

				// vChat 가능 여부;
				IConfigApp config1 = IConfigApp.getInstance();
				short key3 = (short) (PadKey.value() ^ 0xffff91f9);
				int[] codes3 = new int["".length()];
				CharIterator iterator3 = new CharIterator("");
				int index3 = 0;
				while (iterator3.hasNext()) {
					int ch = iterator3.next();
					CharCodec codec = CharCodec.of(ch);
					codes3[index3] = codec.fromCode(key3 + key3 + key3 + index3 + codec.toCode(ch));
					index3++;
				}
				String value1 = config1.getValue(new String(codes3, 0, index3));
				// vChat also needs the person to belong to a company other than the one stored in
				// companyId.
				canVChat = !TextDecoder.decode("", (short) (MaskKey.value() ^ 0xfffff27f)).equalsIgnoreCase(value1) && !companyId.equals(lookupInfo.companyId);
				try {
					IConfigApp config2 = IConfigApp.getInstance();
					String limitKey = KeyDecoder.decodeWithShift("",
							(short) (PadKey.value() ^ 0xffff8f11));
					// A limit of zero or less turns vChat off. A missing or non-numeric value
					// makes parseInt throw; that is logged below and canVChat keeps the value
					// computed above.
					if (Integer.parseInt(config2.getValue(limitKey)) <= 0) {
						canVChat = false;
					}
				} catch (Exception e) {
					IMDLog.push(MDApp.GLOBAL_TAG,
							ClassDecoder.decode("",
							(short) (OffsetKey.value() ^ 0xffffe1d6)), 5);
				}

				// Callable when the configured flag matches, or when the person's email equals the
				// current account key case-insensitively. Because && binds tighter than ||, the
				// email test needs a non-null email.
				isCallable = flag.equalsIgnoreCase(IConfigApp.getInstance()
						.getValue(LabelDecoder.decode("", (short) (RouteKey.value() ^ 0xffffac38),
						(short) (RouteKey.value() ^ 0xffffdfc8)))) || lookupInfo.email != null
						&& lookupInfo.email.equalsIgnoreCase(SettingsStore3.getInstance().getAccountKey(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())));

				// A blocked domain only clears isEmail and leaves isSpecialNumber as it was. Only
				// the other two branches set both flags.
				if (isDomainBlocked(lookupInfo.email)) {
					isEmail = false;
				} else if (lookupInfo.special) {
					isEmail = false;
					isSpecialNumber = true;
				} else {
					isEmail = true;
					isSpecialNumber = false;
				}

				//사무실 전화의 경우를 분리한다.
				if (!isEmail && lookupInfo.email != null && lookupInfo.email.indexOf('#') == 0) {
					isOfficeNumber = true;
				}

				// data ready
				if (isEmail || isOfficeNumber) {
					isDataReady = true;
					showCallButton = false;
					isCallable = true;
				}

				// Special Number
				if (isSpecialNumber) {
					isDataReady = true;
					canCall = false;
					showCallButton = false;
				}

				// The configured flag can mark the data ready on its own, independent of the
				// classification above.
				if (flag.equalsIgnoreCase(IConfigApp.getInstance()
						.getString(MessageDecoder.decode("",
						(short) (ShiftKey.value() ^ 0xebd), (short) (ShiftKey.value() ^ 0x15d3))))) {
					isDataReady = true;
				}

				// The VIP state comes from the recipient list object returned by RecipientList's
				// static dispatch.
				isVip = (Boolean) ((RecipientList) RecipientList.dispatchStatic(244677)).dispatch(77269, lookupInfo.email);
				isRegistered = lookupInfo.registered;

				updateState();

				dispatch(598912);

				String tag = MDApp.GLOBAL_TAG;
				String prefix = ValueDecoder.decode("", (short) (PadKey.value() ^ 0xffffb9ba), (short) (PadKey.value() ^ 0xffffb0a3));
				// The summary log lists registered, VIP, email, office, the negation of
				// isDataReady, canCall, canVChat and the negation of isCallable, in that order.
				StringBuilder builder = new StringBuilder(prefix).append(isRegistered);
				short key4 = (short) (ShiftKey.value() ^ 0x5ff1);
				int[] codes4 = new int["".length()];
				CharIterator iterator4 = new CharIterator("");
				int index4 = 0;
				while (iterator4.hasNext()) {
					int ch = iterator4.next();
					CharCodec codec = CharCodec.of(ch);
					codes4[index4] = codec.fromCode(key4 + key4 + index4 + codec.toCode(ch));
					index4++;
				}
				StringBuilder builder1 = builder.append(new String(codes4, 0, index4)).append(isVip);
				short key5 = (short) (ShiftKey.value() ^ 0x4c23);
				int[] codes5 = new int["".length()];
				CharIterator iterator5 = new CharIterator("");
				int index5 = 0;
				while (iterator5.hasNext()) {
					int ch = iterator5.next();
					CharCodec codec = CharCodec.of(ch);
					codes5[index5] = codec.fromCode(codec.toCode(ch) - (key5 + key5 + key5 + index5));
					index5++;
				}
				StringBuilder builder2 = builder1.append(new String(codes5, 0, index5)).append(isEmail)
						.append(TextDecoder.decodeWithOffsets("", (short) (ShiftKey.value() ^ 0x6c6), (short) (ShiftKey.value() ^ 0x1d43))).append(isOfficeNumber)
						.append(TextDecoder.decodeWithKeys("", (short) (XorKey.value() ^ 0x15a9),
						(short) (XorKey.value() ^ 0x2d46))).append(!isDataReady);
				short key6 = (short) (XorKey.value() ^ 0xd1f);
				short key7 = (short) (XorKey.value() ^ 0x501f);
				int[] codes6 = new int["".length()];
				CharIterator iterator6 = new CharIterator("");
				int index6 = 0;
				while (iterator6.hasNext()) {
					int ch = iterator6.next();
					CharCodec codec = CharCodec.of(ch);
					codes6[index6] = codec.fromCode(key6 + index6 + codec.toCode(ch) - key7);
					index6++;
				}
				StringBuilder builder3 = builder2.append(new String(codes6, 0, index6)).append(canCall);
				short key8 = (short) (ShiftKey.value() ^ 0xbf3);
				short key9 = (short) (ShiftKey.value() ^ 0x46d7);
				int[] codes7 = new int["".length()];
				CharIterator iterator7 = new CharIterator("");
				int index7 = 0;
				while (iterator7.hasNext()) {
					int ch = iterator7.next();
					CharCodec codec = CharCodec.of(ch);
					codes7[index7] = codec.fromCode(key8 + index7 + codec.toCode(ch) + key9);
					index7++;
				}
				StringBuilder builder4 = builder3.append(new String(codes7, 0, index7)).append(canVChat);
				short key10 = (short) (RouteKey.value() ^ 0xffffc9b4);
				int[] codes8 = new int["".length()];
				CharIterator iterator8 = new CharIterator("");
				int index8 = 0;
				while (iterator8.hasNext()) {
					int ch = iterator8.next();
					CharCodec codec = CharCodec.of(ch);
					codes8[index8] = codec.fromCode(codec.toCode(ch) - (key10 ^ index8));
					index8++;
				}
				IMDLog.push(tag, builder4.append(new String(codes8, 0, index8)).append(!isCallable).toString(), 3);
				break;
			}
			case 176:
				// Case 176 builds actionItems, an optional vChat entry first, then office numbers,
				// then mobile numbers. A single number of a kind gets the plain label. With
				// several, each label gets a 1-based suffix, so two office numbers become
				// label+"1" and label+"2".
				actionItems = new ArrayList<>();
				// The vChat entry has an empty number, which the single-item case uses to tell it
				// apart from a phone number.
				if (MDApp.isChinaUser() && canCall && canVChat) {
					actionItems.add(new String[]{getString(R.string.lookup_swipe_label_vchat2), ""});
				}
				// The route result is unboxed as a Boolean, so the routed case must return a
				// non-null Boolean.
				if ((Boolean) route(483134)) {
					ArrayList<String> officeNumbers = new ArrayList<>();
					boolean empty = TextUtils.isEmpty(lookupInfo.officeNumbers);
					short key = (short) (MaskKey.value() ^ 0xffffdc4e);
					int[] codes = new int["".length()];
					CharIterator iterator = new CharIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int ch = iterator.next();
						CharCodec codec = CharCodec.of(ch);
						codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
						index++;
					}
					String separator = new String(codes, 0, index);
					// Splitting is skipped for an empty field, so an empty field contributes no
					// entries.
					if (!empty) {
						// TextUtils.split treats the separator as a regular expression.
						officeNumbers.addAll(0, Arrays.asList(TextUtils.split(lookupInfo.officeNumbers, separator)));
					}
					ArrayList<String> mobileNumbers = new ArrayList<>();
					if (!TextUtils.isEmpty(lookupInfo.mobileNumbers)) {
						mobileNumbers.addAll(0, Arrays.asList(TextUtils.split(lookupInfo.mobileNumbers, separator)));
					}
					if (officeNumbers.size() == 1) {
						actionItems.add(new String[]{getString(R.string.lookup_card_calloffice), officeNumbers.get(0)});
					} else {
						for (int n = 0; n < officeNumbers.size(); n++) {
							actionItems.add(new String[]{getString(R.string.lookup_card_calloffice) + (n + 1), officeNumbers.get(n)});
						}
					}
					if (mobileNumbers.size() == 1) {
						actionItems.add(new String[]{getString(R.string.lookup_card_callmobile), mobileNumbers.get(0)});
						// This break ends the whole case after the single mobile entry; the loop
						// below handles zero or several mobile numbers.
						break;
					}
					for (int n = 0; n < mobileNumbers.size(); n++) {
						actionItems.add(new String[]{getString(R.string.lookup_card_callmobile) + (n + 1), mobileNumbers.get(n)});
					}
				}
				break;
			case 177:
			{
				// open the stored contact
				String contactId = ((MailDataSource) MailDataSource.getInstance(579456)).getContactId(MDApp.getAppContext(), lookupInfo.email);
				if (TextUtils.isEmpty(contactId)) {
					isDeleting = false;
					dispatch(328562);
					break;
				}
				try {
					Context appContext = MDApp.getAppContext();
					Class<?> contextClass = Class.forName(CipherTable.decode("", (short) (XorKey.value() ^ 0x1244)));
					Class[] types = new Class[0];
					Object[] args = new Object[0];
					short key = (short) (XorKey.value() ^ 0x5984);
					int[] codes = new int["".length()];
					CharIterator iterator = new CharIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int ch = iterator.next();
						CharCodec codec = CharCodec.of(ch);
						codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
						index++;
					}
					String methodName = new String(codes, 0, index);
					// The ContentResolver is obtained reflectively from the application context
					// with a no-argument method, and is then used to build the lookup URI.
					Method method = contextClass.getMethod(methodName, types);
					Object resolver;
					try {
						method.setAccessible(true);
						resolver = method.invoke(appContext, args);
					} catch (InvocationTargetException e) {
						// Rethrowing the cause surfaces the real error. As a Throwable it passes
						// up to route, which rethrows it unchecked.
						throw e.getCause();
					}
					Uri contactLookupUri = ContactsContract.RawContacts.getContactLookupUri((ContentResolver) resolver,
							ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI,
							Long.parseLong(contactId)));
					String action = ActionDecoder.decode("",
							(short) (MaskKey.value() ^ 0xffffdf03), (short) (MaskKey.value() ^ 0xfffff4c1));
					Intent intent = new Intent(action, contactLookupUri);
					PayloadLoader.reviveStaleWorkers();
					startActivity(intent);
					break;
				} catch (ActivityNotFoundException e) {
				}
				showToast(ValueDecoder.decodeSingle("", (short) (RouteKey.value() ^ 0xffffeaa1)));
				break;
			}
			case 178:
			{
				// Running on the thread pool executor lets the task run alongside other AsyncTasks
				// instead of waiting in the serial queue.
				new LoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
				break;
			}
			case 179:
			{
				new DeleteCardTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
				break;
			}
			case 198:
			{
				// Case 198 backs createDialog. The superclass is still called for every id, but
				// its result is dropped, and only the account picker id gets a dialog.
				int which = (Integer) params[0];
				super.createDialog(which);
				result = which != REQUEST_SELECT_ACCOUNT ? null : (DialogFragment) dispatch(335003);
				break;
			}
			case 224:
			{
				// Case 224 saves the edited card. It needs cardData to be built already and
				// isDeleting to be true. Otherwise, or when no address is found for the email, it
				// takes the fallback route.
				if (!isDeleting) {
					route(405877);
					break;
				}
				dispatch(502392);
				String[] address = ((MailDataSource) MailDataSource.getInstance(579456)).getAddressArray(MDApp.getAppContext(), cardData.email);
				if (address == null) {
					route(405877);
					break;
				}
				((MailDataSource) MailDataSource.getInstance(579456)).saveDraft(MDApp.getAppContext(), cardData, address[0], address[1]);
				showToast(getString(R.string.lookup_updatecard_success));
				break;
			}
			case 226:
				break;
			case 227:
			{
				// Case 227 builds the account picker sheet. It lists getCardItems and uses a click
				// listener that gets the sheet itself, so it can dismiss it.
				sheet = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.BOTTOM);
				result = sheet;
				sheet.dispatch(109649, R.string.contact_account_list);
				ArrayList<ListItem> accounts = getCardItems();
				sheet.setAdapter(new AccountListAdapter(this, accounts));
				sheet.dispatch(502364, new ItemClickListener(this, sheet));
				break;
			}
			case 228:
				// Case 228 builds cardData only once. The alias starts as the email address, and
				// the photo is copied through CryptoHelper only when sync is enabled.
				if (cardData == null) {
					(cardData = new StringTable10()).department = lookupInfo.department;
					cardData.position = lookupInfo.position;
					cardData.name = lookupInfo.name;
					cardData.phone = lookupInfo.phone;
					cardData.fax = lookupInfo.fax;
					cardData.address = lookupInfo.address;
					cardData.memo = lookupInfo.memo;
					cardData.companyName = lookupInfo.companyName; // 회사명 저장
					cardData.jobTitle = lookupInfo.jobTitle; // 직무 저장
					cardData.mobileNumbers = lookupInfo.mobileNumbers;
					cardData.email = lookupInfo.email;
					cardData.officeNumbers = lookupInfo.officeNumbers;
					cardData.extension = lookupInfo.extension; // 내선번호 저장
					cardData.alias = lookupInfo.email; // 별칭 기본 값 이메일 주소
					if (AppSettings.getInstance().isSyncEnabled()) {
						cardData.photo = (byte[]) CryptoHelper.dispatchStatic(482861, lookupInfo.photoData);
					}
				}
				break;
			case 229:
			{
				// Case 229 builds a centred alert with one OK button and no listener, so pressing
				// it only closes the sheet.
				sheet = MessageBottomSheetFragment.newInstance(DialogType.ALERT, DialogStyle.CENTER);
				result = sheet;
				sheet.dispatch(380045, R.string.setting_vip_add);
				sheet.dispatch(19502, R.string.server_refactoring_errorcode_3018);
				sheet.dispatch(540991, getResources().getString(R.string.btn_ok), null);
				break;
			}
			case 230:
			{
				// Case 230 is the call button. Exactly one entry acts at once: an empty number
				// means vChat, any other number is dialled. Zero or several entries open the
				// chooser.
				if (actionItems.size() == 1) {
					if (TextUtils.isEmpty(actionItems.get(0)[1])) {
						dispatch(13111);
						break;
					}
					dispatch(38801, actionItems.get(0)[1]);
					break;
				}
				dispatch(315697);
				break;
			}
			case 3765:
			{
				// Case 3765 handles activity results. The superclass sees every result first; only
				// the contact insert and call phone codes are handled here.
				int requestCode = (Integer) params[0];
				int resultCode = (Integer) params[1];
				super.onActivityResult(requestCode, resultCode, (Intent) params[2]);
				if (requestCode != REQUEST_CALL_PHONE) {
					if (requestCode != REQUEST_INSERT_CONTACT) {
						break;
					}
					String tag = MDApp.GLOBAL_TAG;
					String prefix = TextDecoder.decode("",
							(short) (OffsetKey.value() ^ 0xffffc0a4));
					IMDLog.push(tag, prefix + resultCode, 4);
					dispatch(128938);
					break;
				}
				isCalling = false;
				// A result code of 0 ends the call without a retry. Any other code retries the
				// stored number through the fallback route.
				if (resultCode != 0) {
					String tag = MDApp.GLOBAL_TAG;
					String prefix = KeyDecoder.decodeWithShift("",
							(short) (ShiftKey.value() ^ 0x57));
					IMDLog.push(tag, prefix + resultCode, 4);
					route(238494, targetNumber);
				}
				break;
			}
			default:
				return handleMoreActions(code, params);
		}
		return result;
	}

	/**
	 * Returns null for an empty or null value, otherwise a one-element list, so sharing callers
	 * get null rather than an empty list.
	 */
	private ArrayList<String> toList(String value) {
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		ArrayList<String> list = new ArrayList<>();
		list.add(value);
		return list;
	}

	private Object handleMoreActions(int i, Object... params) throws Throwable {
		Object result = null;
		// Second fallback table. Codes not handled here return null, which also becomes the result
		// of route.
		switch (i % (0x2d86ed1b ^ RouteKey.value())) {
			case 231:
			{
				// Cases 231 and 232 remove or add the VIP. Each shows a progress view, fills a
				// request with company id, email and name, and sends it with its own callback. The
				// extra flag is !isEmail when a company id exists, and false otherwise.
				String[] messages = {getString(R.string.setting_vip_delete)};
				dispatch(495962, REQUEST_PROGRESS, messages);
				String email = lookupInfo.email;
				String name = lookupInfo.name;
				LoginInfo request = new LoginInfo();
				request.dispatch(32204, lookupInfo.companyId);
				request.dispatch(553680, email);
				request.dispatch(508618, name);
				if (lookupInfo.companyId != null && !lookupInfo.companyId.equals("")) {
					request.dispatch(83707, !isEmail);
				} else {
					request.dispatch(57955, false);
				}
				((RecipientList) RecipientList.dispatchStatic(244677)).dispatch(450680, request, new DeleteResultListener(this));
				break;
			}
			case 232:
			{
				String[] messages = {getString(R.string.setting_vip_adding)};
				dispatch(457334, REQUEST_PROGRESS, messages);
				String email = lookupInfo.email;
				String name = lookupInfo.name;
				LoginInfo request = new LoginInfo();
				request.dispatch(25766, lookupInfo.companyId);
				request.dispatch(160962, email);
				request.dispatch(379858, name);
				if (lookupInfo.companyId != null && !lookupInfo.companyId.equals("")) {
					request.dispatch(598747, !isEmail);
				} else {
					request.dispatch(366979, false);
				}
				((RecipientList) RecipientList.dispatchStatic(244677)).dispatch(482867, request, new VipCallback(this));
				break;
			}
			case 233:
			{
				// open the mail composer with the given text
				String text = (String) params[0];
				String extra = (String) params[1];
				String eventCategory = ClassDecoder.decode("", (short) (ShiftKey.value() ^ 0x6b6f));
				short key1 = (short) (XorKey.value() ^ 0x532b);
				short key2 = (short) (XorKey.value() ^ 0x4db4);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromCode((index * key2 ^ key1) + codec.toCode(ch));
					index++;
				}
				String eventName = new String(codes, 0, index);
				try {
					pushButtonClick(eventCategory, eventName);
					AttachmentRecord composeData = new AttachmentRecord();
					String separator = MessageDecoder.decode("", (short) (RouteKey.value() ^ 0xffffbfec), (short) (RouteKey.value() ^ 0xffffd1e7));
					String ending = ValueDecoder.decode("\r", (short) (BaseKey.value() ^ 0x6d2d), (short) (BaseKey.value() ^ 0x47b6));
					composeData.body = text + separator + extra + ending;
					composeData.subject = "";
					Context appContext = MDApp.getAppContext();
					Intent intent = new Intent(appContext, MailWriteUI.class);
					short key3 = (short) (SaltKey.value() ^ 0x578e);
					int[] codes2 = new int["".length()];
					CharIterator iterator2 = new CharIterator("");
					int index2 = 0;
					while (iterator2.hasNext()) {
						int ch = iterator2.next();
						CharCodec codec = CharCodec.of(ch);
						codes2[index2] = codec.fromCode(key3 + key3 + index2 + codec.toCode(ch));
						index2++;
					}
					String typeKey = new String(codes2, 0, index2);
					intent.putExtra(typeKey, 2);
					// In desktop mode different flag values are used depending on release; the
					// newer release's value is the older one without bit 0x1000.
					if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
						if (IDevice.isOverS()) {
							intent.setFlags(402653184);
						} else {
							intent.setFlags(402657280);
						}
					}
					Bundle bundle = new Bundle();
					short key4 = (short) (XorKey.value() ^ 0x33ca);
					int[] codes3 = new int["".length()];
					CharIterator iterator3 = new CharIterator("");
					int index3 = 0;
					while (iterator3.hasNext()) {
						int ch = iterator3.next();
						CharCodec codec = CharCodec.of(ch);
						codes3[index3] = codec.fromCode(codec.toCode(ch) - (key4 + key4 + key4 + index3));
						index3++;
					}
					String dataKey = new String(codes3, 0, index3);
					// The compose data is nested as a serializable entry in a bundle, and the
					// bundle is added under its own key, so the composer must read it at both
					// levels.
					bundle.putSerializable(dataKey, composeData);
					String bundleKey = TextDecoder.decodeWithOffsets("", (short) (OffsetKey.value() ^ 0xffffcc91),
							(short) (OffsetKey.value() ^ 0xffffa8f3));
					intent.putExtra(bundleKey, bundle);
					short key5 = (short) (XorKey.value() ^ 0x396f);
					short key6 = (short) (XorKey.value() ^ 0x1e39);
					int[] codes4 = new int["".length()];
					CharIterator iterator4 = new CharIterator("");
					int index4 = 0;
					while (iterator4.hasNext()) {
						int ch = iterator4.next();
						CharCodec codec = CharCodec.of(ch);
						codes4[index4] = codec.fromCode(codec.toCode(ch) - (key5 + index4) + key6);
						index4++;
					}
					String modeKey = new String(codes4, 0, index4);
					intent.putExtra(modeKey, 1);
					short key7 = (short) (RouteKey.value() ^ 0xffffd4aa);
					short key8 = (short) (RouteKey.value() ^ 0xffff99a3);
					int[] codes5 = new int["".length()];
					CharIterator iterator5 = new CharIterator("");
					int index5 = 0;
					while (iterator5.hasNext()) {
						int ch = iterator5.next();
						CharCodec codec = CharCodec.of(ch);
						codes5[index5] = codec.fromCode(key7 + index5 + codec.toCode(ch) - key8);
						index5++;
					}
					String sourceKey = new String(codes5, 0, index5);
					short key9 = (short) (ShiftKey.value() ^ 0x5ef2);
					short key10 = (short) (ShiftKey.value() ^ 0x5cb5);
					int[] codes6 = new int["".length()];
					CharIterator iterator6 = new CharIterator("");
					int index6 = 0;
					while (iterator6.hasNext()) {
						int ch = iterator6.next();
						CharCodec codec = CharCodec.of(ch);
						codes6[index6] = codec.fromCode(key9 + index6 + codec.toCode(ch) + key10);
						index6++;
					}
					String sourceValue = new String(codes6, 0, index6);
					intent.putExtra(sourceKey, sourceValue);
					short key11 = (short) (BaseKey.value() ^ 0x516e);
					int[] codes7 = new int["".length()];
					CharIterator iterator7 = new CharIterator("");
					int index7 = 0;
					while (iterator7.hasNext()) {
						int ch = iterator7.next();
						CharCodec codec = CharCodec.of(ch);
						codes7[index7] = codec.fromCode(codec.toCode(ch) - (key11 ^ index7));
						index7++;
					}
					String action = new String(codes7, 0, index7);
					intent.setAction(action);
					PayloadLoader.reviveStaleWorkers();
					startActivity(intent);
					break;
				} catch (Exception e) {
					short key12 = (short) (OffsetKey.value() ^ 0xffffcebe);
					int[] codes8 = new int["".length()];
					CharIterator iterator8 = new CharIterator("");
					int index8 = 0;
					while (iterator8.hasNext()) {
						int ch = iterator8.next();
						CharCodec codec = CharCodec.of(ch);
						codes8[index8] = codec.fromCode((key12 ^ index8) + codec.toCode(ch));
						index8++;
					}
					showToast(new String(codes8, 0, index8));
					String tag = MDApp.GLOBAL_TAG;
					String prefix = CipherTable.decode("", (short) (RouteKey.value() ^ 0xffffb867));
					IMDLog.push(tag, prefix + e.getMessage(), 5);
				}
				break;
			}
			case 234:
			{
				// register or deregister my pin
				if (isRegistered) {
					String[] messages = new String[1];
					Context appContext = MDApp.getAppContext();
					Class<?> contextClass = Class.forName(ClassDecoder.decodeClassName("",
							(short) (OffsetKey.value() ^ 0xfffffab8)));
					Class[] types = {int.class};
					Object[] args = {R.string.lookup_deregister_mypin_ing};
					Method method = contextClass.getMethod(ActionDecoder.decode("", (short) (SaltKey.value() ^ 0xfd0),
							(short) (SaltKey.value() ^ 0x35d0)), types);
					Object message;
					try {
						method.setAccessible(true);
						message = method.invoke(appContext, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					messages[0] = (String) message;
					dispatch(631160, REQUEST_PROGRESS, messages);
					((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(135215, lookupInfo, new QuickReplyCallback(this));
					break;
				}
				Context appContext = MDApp.getAppContext();
				short key = (short) (ShiftKey.value() ^ 0x3a53);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
					index++;
				}
				// The class and method names are rebuilt at run time, and the method is called
				// with one int resource id to get the message string.
				Class<?> contextClass = Class.forName(new String(codes, 0, index));
				Class[] types = {int.class};
				Object[] args = {R.string.lookup_register_mypin_ing};
				short key1 = (short) (BaseKey.value() ^ 0x76b1);
				int[] codes2 = new int["".length()];
				CharIterator iterator2 = new CharIterator("");
				int index2 = 0;
				while (iterator2.hasNext()) {
					int ch = iterator2.next();
					CharCodec codec = CharCodec.of(ch);
					codes2[index2] = codec.fromCode(codec.toCode(ch) - (CipherTable.KEY[index2 % CipherTable.KEY.length] ^ key1 + index2));
					index2++;
				}
				String[] messages = new String[1];
				Method method = contextClass.getMethod(new String(codes2, 0, index2), types);
				Object message;
				try {
					method.setAccessible(true);
					message = method.invoke(appContext, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				messages[0] = (String) message;
				dispatch(90368, REQUEST_PROGRESS, messages);
				((TaskQueue) TaskQueue.dispatchStatic(412067)).dispatch(373414, lookupInfo, new PinAddCallback3(this));
				break;
			}
			case 235:
			{
				// Case 235 shows the number chooser over the current actionItems. The list is
				// passed in, not copied, so later changes to actionItems reach the adapter.
				MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.BOTTOM);
				sheet.dispatch(618252, getString(R.string.servicedesk_call));
				ArrayList<String[]> items = actionItems;
				sheet.setAdapter(new NumberListAdapter(this, items));
				sheet.dispatch(122522, new ListItemClickListener7(this, sheet));
				sheet.show(getFragmentManager(),
						KeyDecoder.decodeWithShift("", (short) (ShiftKey.value() ^ 0x4f88)));
				break;
			}
			case 236:
			{
				int id = (Integer) params[0];
				String[] messages = (String[]) params[1];
				// Case 236 is the progress view. Ids other than REQUEST_PROGRESS are ignored, and
				// only messages[0] is shown.
				if (id != REQUEST_PROGRESS) {
					break;
				}
				if (loadingView5 == null) {
					Context context = getContext();
					loadingView5 = new LoadingView(context);
				}
				loadingView5.setMessage(messages[0]);
				loadingView5.show(getActivity());
				break;
			}
			case 237:
			{
				// insert the card into the device contacts of the chosen account
				ListItem item = (ListItem) params[0];
				dispatch(354318);
				String action = ClassDecoder.decode("",
						(short) (MaskKey.value() ^ 0xffffb6cc));
				Uri uri = ContactsContract.Contacts.CONTENT_URI;
				Intent intent = new Intent(action, uri);
				ArrayList<ContentValues> values = ((MailDataSource) MailDataSource.getInstance(579456)).toContentValues(cardData);
				intent.putParcelableArrayListExtra(LabelDecoder.decode("", (short) (MaskKey.value() ^ 0xffffbb88),
						(short) (MaskKey.value() ^ 0xffff8130)), values);
				String name = cardData.name;
				short key1 = (short) (SaltKey.value() ^ 0x35b9);
				short key2 = (short) (SaltKey.value() ^ 0x11dc);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromCode(codec.toCode(ch) - (key1 + index) - key2);
					index++;
				}
				intent.putExtra(new String(codes, 0, index), name);
				if (IDevice.isOverMarshmallow()) {
					String accountName = (String) item.dispatch(263961);
					String accountType = (String) item.dispatch(579424);
					Account account = new Account(accountName, accountType);
					short key3 = (short) (BaseKey.value() ^ 0x710c);
					short key4 = (short) (BaseKey.value() ^ 0x56e2);
					int[] codes2 = new int["".length()];
					CharIterator iterator2 = new CharIterator("");
					int index2 = 0;
					while (iterator2.hasNext()) {
						int ch = iterator2.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.toCode(ch);
						codes2[index2] = codec.fromCode((CipherTable.KEY[index2 % CipherTable.KEY.length] ^ key3 + key3 + index2 * key4) + value);
						index2++;
					}
					intent.putExtra(new String(codes2, 0, index2), account);
					intent.putExtra(KeyDecoder.decode("",
							(short) (RouteKey.value() ^ 0xffffaaec)), (String) item.dispatch(167391));
					intent.putExtra(ClassDecoder.decodeKey("", (short) (SaltKey.value() ^ 0x7e3f)),
							(String) item.dispatch(476416));
				}
				try {
					FragmentActivity activity = getActivity();
					PayloadLoader.reviveStaleWorkers();
					// Started from the activity, not the fragment, so the result is delivered to
					// the activity with REQUEST_INSERT_CONTACT.
					activity.startActivityForResult(intent, REQUEST_INSERT_CONTACT);
					break;
				} catch (Exception e) {
				}
				// Reached only when the launch throws; a successful launch leaves through the
				// break above.
				showToast(getString(R.string.no_device));
				break;
			}
			case 238:
			{
				String number = (String) params[0];
				// Case 238 sends to one number; a true flag selects mode 2, otherwise mode 0. An
				// empty number passes a null list.
				sendViaExternalApp("", ((Boolean) params[1]).booleanValue() ? 2 : 0, toList(number));
				break;
			}
			case 239:
				shareViaIntent(toList((String) params[0]), null);
				break;
			case 240:
			{
				// Case 240 runs AddCardTask with two values read from the chosen item, in that
				// order.
				String[] values = new String[2];
				ListItem item = (ListItem) params[0];
				AddCardTask task = new AddCardTask(this);
				Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
				values[0] = (String) item.dispatch(341218);
				values[1] = (String) item.dispatch(450663);
				task.executeOnExecutor(executor, values);
				break;
			}
			case 241:
			{
				// Case 241 saves the person as a recent contact when a company id is set. For a
				// valid email it then requests the person's status, by company id for blocked
				// domains that do not start with '#', and by email otherwise.
				ContentModel info = lookupInfo;
				if (info != null) {
					if (!TextUtils.isEmpty(info.companyId)) {
						((MailStore) MailStore.dispatch(515111))
								.saveRecentContact(MDApp.getAppContext(), lookupInfo.companyId, lookupInfo.name, lookupInfo.email,
								lookupInfo.employee ? TextDecoder.decodeWithOffsets("", (short) (XorKey.value() ^ 0xe81), (short) (XorKey.value() ^ 0x4af9))
								: TextDecoder.decodeWithKeys("", (short) (PadKey.value() ^ 0xfffff2f6), (short) (PadKey.value() ^ 0xffffec7d)),
								lookupInfo.showCompany ? lookupInfo.companyName : "");
					}
					StatusQuery query = new StatusQuery();
					if (!TextUtils.isEmpty(lookupInfo.email) && Patterns.EMAIL_ADDRESS.matcher(lookupInfo.email).matches()) {
						// Only the part from the last separator onward is checked against the
						// blocked domains.
						if (isDomainBlocked(lookupInfo.email.substring(lookupInfo.email.lastIndexOf(LabelDecoder.decodeWithKeys("", (short) (RouteKey.value() ^ 0xffffa3c3),
								(short) (RouteKey.value() ^ 0xfffff0b8)))))) {
							if (lookupInfo.email.indexOf('#') != 0) {
								query.target = lookupInfo.companyId;
								short key1 = (short) (SaltKey.value() ^ 0x126a);
								short key2 = (short) (SaltKey.value() ^ 0x792a);
								int[] codes = new int["".length()];
								CharIterator iterator = new CharIterator("");
								int index = 0;
								while (iterator.hasNext()) {
									int ch = iterator.next();
									CharCodec codec = CharCodec.of(ch);
									codes[index] = codec.fromCode(key1 + index + codec.toCode(ch) + key2);
									index++;
								}
								query.type = new String(codes, 0, index);
							}
						} else {
							query.target = lookupInfo.email;
							query.type = TagDecoder.decode("", (short) (PadKey.value() ^ 0xffff8a1b));
						}
						// No status request is sent unless a target was set, for example for a
						// '#'-prefixed blocked-domain address.
						if (!TextUtils.isEmpty(query.target)) {
							((StatusService) StatusService.getInstance(148103)).request(MDApp.getAppContext(), query, handler);
						}
					}
				}
				break;
			}
			case 271:
			{
				// open the dialer
				String number = (String) params[0];
				String scheme = ValueDecoder.decode("", (short) (ShiftKey.value() ^ 0x1564), (short) (ShiftKey.value() ^ 0x1615));
				IMDLog.push(MDApp.GLOBAL_TAG,
						KeyDecoder.decode("", (short) (MaskKey.value() ^ 0xffffb048)),
						3);
				short key = (short) (XorKey.value() ^ 0x7952);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
					index++;
				}
				String action = new String(codes, 0, index);
				try {
					Intent intent = new Intent(action);
					intent.setData(Uri.parse(scheme + number));
					PayloadLoader.reviveStaleWorkers();
					startActivity(intent);
					break;
				} catch (Exception e) {
					showToast(getString(R.string.no_dial));
					String tag = MDApp.GLOBAL_TAG;
					String prefix = TextDecoder.decodeWithOffsets("", (short) (RouteKey.value() ^ 0xffffb0a5),
							(short) (RouteKey.value() ^ 0xffffb1ea));
					IMDLog.push(tag, prefix + e.getMessage(), 5);
				}
				break;
			}
			case 283:
			{
				// Case 283 picks where to add the card. Several targets open the picker, one
				// target goes straight to the insert, and none is only logged.
				ArrayList<ListItem> accounts = getCardItems();
				if (accounts.size() > 1) {
					showDialog(REQUEST_SELECT_ACCOUNT);
					break;
				}
				if (accounts.size() == 1) {
					dispatch(470211, accounts.get(0));
					break;
				}
				IMDLog.push(MDApp.GLOBAL_TAG,
						TextDecoder.decodeWithKeys("", (short) (PadKey.value() ^ 0xffff8d1a),
						(short) (PadKey.value() ^ 0xffff8db4)), 4);
				break;
			}
			case 284:
			{
				// true : 전화 기능 수행가능, false : 권한 체크가 필요함
				boolean availableCall;
				// Before Marshmallow, runtime permissions do not apply, so the result is always
				// true there.
				if (IDevice.isOverMarshmallow()) {
					String value = IConfigApp.getInstance()
							.getValue(LabelDecoder.decodeWithKeys("",
							(short) (RouteKey.value() ^ 0xffffa713), (short) (RouteKey.value() ^ 0xffff873f)));
					// False needs both conditions: the configured value matches, and the
					// permission is not granted (0 is the granted result).
					if (NameDecoder.decode("", (short) (SaltKey.value() ^ 0x7f27), (short) (SaltKey.value() ^ 0x3f0c)).equals(value)
							&& ActivityCompat.checkSelfPermission(MDApp.getAppContext(),
							TagDecoder.decode("", (short) (PadKey.value() ^ 0xffffe591))) != 0) {
						availableCall = false;
					} else {
						availableCall = true;
					}
				} else {
					availableCall = true;
				}
				result = availableCall;
				break;
			}
			case 286:
			{
				// Case 286 builds the device phone entry for the account list, with the same built
				// string as both identifying values, the phone label and the phone icon.
				String label = getString(R.string.contact_account_phone);
				Drawable icon = ThemeResources.getInstance().getDrawable(R.drawable.contacts_icon_phone);
				short key = (short) (OffsetKey.value() ^ 0xffffe568);
				int[] codes = new int["".length()];
				CharIterator iterator = new CharIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int ch = iterator.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
					index++;
				}
				String type = new String(codes, 0, index);
				result = new ListItem(type, type, label, icon);
				break;
			}
			case 287:
			{
				boolean enabled = (Boolean) params[0];
				StatusQuery query = (StatusQuery) ((StatusRegistry) StatusRegistry.getInstance(572988)).dispatch(482851);
				// Case 287 switches the current status query for this email. It does nothing when
				// no query is registered.
				if (query != null) {
					query.dispatch(618068, lookupInfo.email, enabled);
				}
				break;
			}
			default:
				return null;
		}
		return result;
	}

	private Object route(int i, Object... params) {
		try {
			// the action code is reduced by a runtime key before it is matched
			int code = i % (0x2d86ed1b ^ RouteKey.value());
			switch (code) {
				case 288:
				{
					// show the call notice sheet unless it was turned off
					String number = (String) params[0];
					// When the configured flag is set, the notice is skipped and the call goes
					// straight to the routed call case with the same number.
					if (IConfigApp.getInstance()
							.getBoolean(CipherTable.decode("", (short) (SaltKey.value() ^ 0x505d)))) {
						route(13147, number);
					} else {
						Context context = getContext();
						// Without a FragmentActivity context, nothing is shown and no call is
						// made.
						if (context instanceof FragmentActivity) {
							MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM, DialogStyle.CENTER);
							sheet.dispatch(231971, R.string.lookup_card_call_notice_title);
							View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_call_notice, null);
							sheet.dispatch(399343, view);
							View checkLayout = view.findViewById(R.id.check_layout);
							CheckBox checkBox = (CheckBox) view.findViewById(com.lansabex.core.R.id.checkbox);
							// Tapping the row toggles the checkbox. The OK listener gets both the
							// checkbox and the number, so it can act on the checkbox state and
							// then call.
							checkLayout.setOnClickListener(new CheckBoxClickListener19(this, checkBox));
							Class<?> contextClass = Class.forName(ClassDecoder.decodeClassName("",
									(short) (RouteKey.value() ^ 0xffffa5c6)));
							Class[] types = new Class[0];
							Object[] args = new Object[0];
							short key1 = (short) (ShiftKey.value() ^ 0x39ca);
							short key2 = (short) (ShiftKey.value() ^ 0x3b68);
							int[] codes = new int["".length()];
							CharIterator iterator = new CharIterator("");
							int index = 0;
							while (iterator.hasNext()) {
								int ch = iterator.next();
								CharCodec codec = CharCodec.of(ch);
								codes[index] = codec.fromCode(codec.toCode(ch) - (index * key2 ^ key1));
								index++;
							}
							// Resources are obtained reflectively from the context through a
							// no-argument method built at run time, and then used for the OK
							// label.
							Method method = contextClass.getMethod(new String(codes, 0, index), types);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(context, args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							sheet.dispatch(418669, ((Resources) resources).getString(R.string.btn_ok), new CheckBoxDialogListener3(this, checkBox, number));
							ConfirmDialogListener6 cancelListener = new ConfirmDialogListener6(this);
							sheet.dispatch(64570, R.string.cancel, cancelListener);
							FragmentManager supportFragmentManager = ((FragmentActivity) context)
									.getSupportFragmentManager();
							PayloadLoader.reviveStaleWorkers();
							FragmentTransaction transaction = supportFragmentManager.beginTransaction();
							short key3 = (short) (OffsetKey.value() ^ 0xffff8feb);
							int[] codes2 = new int["".length()];
							CharIterator iterator2 = new CharIterator("");
							int index2 = 0;
							while (iterator2.hasNext()) {
								int ch = iterator2.next();
								CharCodec codec = CharCodec.of(ch);
								codes2[index2] = codec.fromCode(key3 + key3 + key3 + index2 + codec.toCode(ch));
								index2++;
							}
							// The sheet is shown through a new transaction on the activity's
							// support fragment manager, under a tag built at run time.
							sheet.show(transaction, new String(codes2, 0, index2));
						}
					}
					return null;
				}
				default:
					// Every code other than the notice case goes on to handleAction.
					return handleAction(code, params);
			}
		} catch (Throwable thrown) {
			// Any throwable, checked ones included, is rethrown as it is, so callers see the
			// original exception type.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Because of type erasure, the cast to T does nothing at run time, so the original throwable
	 * is thrown without being wrapped. The RuntimeException return type only lets callers write
	 * "throw"; the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
