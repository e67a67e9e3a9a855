/*
 * Base screen for picking mail recipients from a list and acting on the picked ones: cancelling a
 * sent mail, resending, sharing, or removing members. Nearly all behaviour runs through int-coded
 * dispatch. handleAction reduces an action code modulo a divisor derived from RuntimeState and
 * runs the matching case, and dispatchStatic gives listeners and handlers access to a few fields
 * and actions. Selection state lives in checkedFlags, one flag per adapter row, and actionMode
 * switches the toolbar, selection bar and back handling between normal and selection mode.
 * Subclasses supply the list-specific callbacks and canRemoveMember.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public abstract class MailSelectFragment extends ExternalInterfaceFragment
{
	public boolean hasApprove;
	public boolean isTablet;
	public ArrayList<String> displayNames;
	/**
	 * Text joined by a separator; the removal case splits it and parses its first part as a long
	 * id.
	 */
	public String mailInfo;
	public View loadingView;
	public boolean isListLoaded;
	/**
	 * Epoch milliseconds shown as the date of a recipient whose status is scheduled.
	 */
	public long scheduledTime;
	/**
	 * Compared with the checked count to decide whether the select-all box shows as checked.
	 */
	public int totalCount;
	/**
	 * Keys into receivers or emailorigin in row order; index i pairs with checkedFlags[i].
	 */
	public ArrayList<String> receiverKeys;
	public TextView checkAllText;
	/**
	 * Set by the target-collecting case. It stays true only when no unchecked row is a To or Cc
	 * recipient.
	 */
	public boolean allCancelableSelected;
	public boolean isRefreshing;
	/**
	 * The list kind. Values 6, 8, 12, 13 and 14 choose menu items, the source of row data and
	 * page-view logging.
	 */
	public int listType;
	public BottomMenuContainer bottomMenu;
	public String requestPath;
	/**
	 * Cc addresses picked from checked rows, sent with toList in the cancel request.
	 */
	public String[] ccList;
	public RecyclerView recyclerView;
	public String mailboxType;
	public ArrayList<String> extraValues;
	public int startIndex;
	public int endIndex;
	/**
	 * Its statusMap holds a cached status per recipient key and is read when the filter decides
	 * whether a key is selectable.
	 */
	public JsonPayloadBuilder cacheManager;
	public int limit;
	public String messageKey;
	public boolean isFilterEnabled;
	public View selectionBar;
	/**
	 * Row data for list type 12. Row i maps to serverItems[i - 1], so these entries are one place
	 * behind checkedFlags.
	 */
	public ArrayList<AddressEntry> serverItems;
	public View rootView;
	public boolean isSending;
	public boolean hasApproveAction;
	public ArrayList<String> selectedKeys;
	public CheckBox selectAllBox;
	/**
	 * One flag per adapter row. It is rebuilt with all flags false each time selection mode opens.
	 */
	public boolean[] checkedFlags;
	public boolean isChineseWall;
	public Toolbar toolbar;
	public boolean isLargeMail;
	public String mailId;
	/**
	 * Recipient details for list types 6, 13 and 14, keyed like receiverKeys.
	 */
	public Map<String, EmailAddressInfo> emailorigin = new HashMap<>();
	/**
	 * Recipient details for the other list types, keyed like receiverKeys and read for To/Cc
	 * membership when targets are collected.
	 */
	public Map<String, ItemInfo> receivers = new HashMap<>();
	public MessageRequestHelper mailOperator = new MessageRequestHelper();
	/**
	 * Held as a field so the select-all box can lose and regain this listener around a setChecked
	 * made by the code itself.
	 */
	public CompoundButton.OnCheckedChangeListener checkChangeListener = new ToggleCheckListener3(this);
	public Handler uiHandler;
	/**
	 * 1 while selection mode is on; any other value means normal mode.
	 */
	public int actionMode;
	/**
	 * Row to pre-check when selection mode next opens, or -1 for none; it goes back to -1 once
	 * used.
	 */
	public int pendingCheckIndex;
	/**
	 * To addresses picked from checked rows; an empty pick leaves the previous array in place.
	 */
	public String[] toList;
	/**
	 * Registered with the activity's back dispatcher only while selection mode is open and no
	 * cancel is being sent, and removed when the screen returns to normal mode.
	 */
	public OnBackPressedCallback backCallback;

	@Override
	public String getTitleText()
	{
		// The title comes from the dispatcher, cast to String; a code that matches no case would
		// yield null.
		return (String) handleAction(489473);
	}

	// A recipient can be selected when it has an address key.
	public boolean isSelectable(String key)
	{
		// TextUtils.isEmpty treats null and "" alike, so both count as not selectable.
		return !TextUtils.isEmpty(key);
	}

	public Object invokeAction(int action, Object... param)
	{
		// Both public entry points forward to the private dispatcher, which lets subclasses and
		// listeners run its actions.
		return handleAction(action, param);
	}

	public Object dispatch(int action, Object... param)
	{
		return invokeAction(action, param);
	}

	/**
	 * Builds the UI handler on a Looper returned by a static method, then sets the normal-mode
	 * defaults: actionMode 0, no pending row, no To list, and a back callback that is created
	 * enabled but only registered when selection mode opens.
	 */
	public MailSelectFragment() throws Throwable
	{
		// The class name is built one char at a time from two seeds; length counts the chars
		// written, so the String covers only the filled part of codes.
		short seedA = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffaa34);
		short seedB = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffd146);
		int[] codes = new int["".length()];
		CharIterator chars = new CharIterator("");
		int length = 0;
		while (chars.hasNext()) {
			int code = chars.next();
			GlyphCodec codec = GlyphCodec.forChar(code);
			codes[length] = codec.fromCode(seedA + length + codec.toCode(code) + seedB);
			length++;
		}
		// the handler's looper is obtained through a reflective static call
		Class<?> targetClass = Class.forName(new String(codes, 0, length));
		Class[] parameterTypes = new Class[0];
		Object[] arguments = new Object[0];
		Method declaredMethod = targetClass.getDeclaredMethod(StringDecoder.decode("", (short) (LoadConfigEvent.initCachedValue() ^ 0xffff80e4)), parameterTypes);
		Object result;
		try {
			// setAccessible allows a non-public method to be called, and invoke takes a null
			// receiver because the method is static.
			declaredMethod.setAccessible(true);
			result = declaredMethod.invoke(null, arguments);
		} catch (InvocationTargetException e) {
			// Unwraps InvocationTargetException so the caller sees the method's own exception;
			// this is why the constructor declares throws Throwable.
			throw e.getCause();
		}
		Looper looper = (Looper) result;
		// The handler gets both this fragment and the looper, so the messages it handles run on
		// that looper's thread.
		uiHandler = new FragmentMessageHandler(this, looper);
		actionMode = 0;
		pendingCheckIndex = -1;
		toList = null;
		backCallback = new BackPressCallback2(this, true);
	}

	public static Object handleStatic(int action, Object... param) {
		return dispatchStatic(action, param);
	}

	public static Object invokeStatic(int action, Object... param) {
		return dispatchStatic(action, param);
	}

	/**
	 * In every case param[0] is the fragment. Only the case that reads actionMode gives a result;
	 * every other case returns null after its side effect, and unmatched codes return null too.
	 */
	public static Object dispatchStatic(int action, Object... param)
	{
		Integer result = null;
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 237:
				// Boxes actionMode, for example 1 while selection mode is open.
				result = ((MailSelectFragment) param[0]).actionMode;
				break;
			case 238:
				((MailSelectFragment) param[0]).pendingCheckIndex = (Integer) param[1];
				break;
			case 239:
				{
					((MailSelectFragment) param[0]).handleAction(232025, new Object[]{(boolean[]) param[1]});
					break;
				}
			case 240:
				{
					((MailSelectFragment) param[0]).handleAction(77514);
					break;
				}
			case 241:
				{
					((MailSelectFragment) param[0]).handleAction(592555);
					break;
				}
			case 242:
				{
					((MailSelectFragment) param[0]).handleAction(238467, ((Boolean) param[1]).booleanValue());
					break;
				}
			case 243:
				{
					((MailSelectFragment) param[0]).handleAction(418732, ((Boolean) param[1]).booleanValue());
					break;
				}
			case 244:
				{
					((MailSelectFragment) param[0]).handleAction(64644, (TextView) param[1], ((Integer) param[2]).intValue());
					break;
				}
			case 245:
				{
					((MailSelectFragment) param[0]).handleAction(232033, (TextView) param[1], (TextView) param[2], (ItemInfo) param[3]);
					break;
				}
			case 246:
				{
					((MailSelectFragment) param[0]).handleAction(553934, (TextView) param[1], ((Integer) param[2]).intValue());
					break;
				}
			case 247:
				{
					((MailSelectFragment) param[0]).handleAction(186970);
					break;
				}
			case 248:
				{
					((MailSelectFragment) param[0]).handleAction(199847);
					break;
				}
			case 250:
				((MailSelectFragment) param[0]).showDialog((Integer) param[1]);
				break;
			default:
				return null;
		}
		return result;
	}

	/**
	 * The mail entry is always offered. Unless IDevice.isKnox2Device is true, the chat and video
	 * conference entries are added when their config values match the same reference text,
	 * ignoring case.
	 */
	private ArrayList<String> getShareMenuItems()
	{
		ArrayList<String> items = new ArrayList<>();
		items.add(getResources().getString(R.string.main_item_mail));
		if (!IDevice.isKnox2Device(getContext())) {
			String value = IConfigApp.getInstance()
					.getValue(TextDecoder.decodeByShift("", (short) (SlotStore.loadSeed32() ^ 0xc42)));
			String match = KeyTable.decode("", (short) (LoadConfigEvent.initCachedValue() ^ 0xfffff894));
			// Calling equalsIgnoreCase on the reference text returns false for a null config
			// value, so a missing setting just leaves the entry out.
			if (match.equalsIgnoreCase(value)) {
				items.add(getResources().getString(R.string.main_chat_type));
			}
			if (match.equalsIgnoreCase(IConfigApp.getInstance()
					.getString(TextDecoder.decodeByXor("",
					(short) (LoadConfigEvent.initCachedValue() ^ 0xffffd927))))) {
				items.add(getResources().getString(R.string.lookup_card_add_video_conference));
			}
		}
		return items;
	}

	// dispatches an action id to its handler
	private Object handleAction(int action, Object... param)
	{
		Object result = null;
		actions: switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 174:
				{
					// Builds a mailbox type text from two seeds; mailboxType is true here when it
					// equals this text or a second one, and a null mailboxType gives false because
					// equals is called on the built texts.
					short seedA = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffd083);
					short seedB = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffa627);
					int[] codes = new int["".length()];
					CharIterator chars = new CharIterator("");
					int length = 0;
					while (chars.hasNext()) {
						int code = chars.next();
						GlyphCodec codec = GlyphCodec.forChar(code);
						codes[length] = codec.fromCode(codec.toCode(code) - (seedA + length) - seedB);
						length++;
					}
					result = new String(codes, 0, length).equals(mailboxType) || LabelDecoder.decodePair("",
							(short) (SlotStore.loadSeed32() ^ 0x48dd), (short) (SlotStore.loadSeed32() ^ 0x3a7)).equals(mailboxType);
					break;
				}
			case 177:
				{
					// param[0] is the number of checked rows; the title and the button states both
					// follow from it.
					int count = (Integer) param[0];
					boolean sending = this.isSending;
					boolean fallback = false;
					String title;
					int cancelIndex;
					// While a cancel is being sent, the cancel button is the first one (index 0).
					// Otherwise list type 8 looks it up by its label, and other types have none
					// (-1).
					if (sending) {
						title = getResources().getString(R.string.mail_sent_cancel_menu);
						cancelIndex = 0;
					} else {
						title = getResources().getString(R.string.menu_choose);
						if (listType == 8) {
							cancelIndex = bottomMenu.findButtonIndexWithText(getResources()
									.getString(R.string.action_menu_sentcancel_2line));
						} else {
							cancelIndex = -1;
						}
					}
					if (count > 0) {
						// With a positive count the toolbar reads title, a built text, the count,
						// then a second built text; for example, a count of 3 is placed between
						// the two texts.
						toolbar.setTitle(title + DocFileUtils.decodeLabel("", (short) (ApkVerifier.load32() ^ 0x47f5)) + count
								+ TextDecoder.decodeByOffset("", (short) (LoadConfigEvent.initCachedValue() ^ 0xffffa902)));
						bottomMenu.setAllButtonsEnabled(true);
						if (cancelIndex > -1) {
							boolean canCancel = (Boolean) handleAction(161202);
							// The conditional binds after the ORs, so the button gets canCancel
							// unless canCancel is true, the second check is true and count is
							// below the number of receivers. For example, 2 of 5 checked gives
							// false, and 5 of 5 gives true.
							boolean enabled = !canCancel || !((Boolean) invokeAction(392892)).booleanValue()
									|| count >= receiverKeys.size() ? canCancel : fallback;
							bottomMenu.setButtonEnabled(cancelIndex, enabled);
						}
						if (listType == 14) {
							int removeIndex = bottomMenu.findButtonIndexWithText(getResources()
									.getString(R.string.remove_member));
							if (removeIndex > -1) {
								// For list type 14 the remove button follows the subclass's
								// canRemoveMember each time the count changes.
								bottomMenu.setButtonEnabled(removeIndex, canRemoveMember());
							}
						}
						break;
					}
					// A count of zero or less shows the plain title and disables every button.
					toolbar.setTitle(title);
					bottomMenu.setAllButtonsEnabled(false);
					break;
				}
			case 185:
				{
					// getInt returns 0 for a missing key, so both a missing id and 0 fall back to
					// the receiver-list title.
					int titleRes = getArguments()
							.getInt(BundleParser.decodeChars("",
							(short) (RuntimeState.initCachedValue() ^ 0xffffa707), (short) (RuntimeState.initCachedValue() ^ 0xffffbd95)));
					result = titleRes > 0 ? getResources().getString(titleRes)
							: getResources().getString(R.string.mail_send_receiver_list);
					break;
				}
			case 229:
				// With the network up this sends the cancel request: the To and Cc arrays, mail
				// info, mail id, the large-mail flag, a flag from another action and uiHandler all
				// go to the request helper.
				if (isNetworkAvailable()) {
					String[] toList = this.toList;
					// Null and zero-length arrays count the same. Only when both To and Cc are
					// empty does the screen close without sending anything.
					if (toList == null || toList.length < 1) {
						String[] ccList = this.ccList;
						if (ccList == null || ccList.length < 1) {
							getActivity().onBackPressed();
							break;
						}
					}
					// The loading text is shown before the request is handed off, so the wait is
					// visible while the request runs.
					showLoading(this.rootView, getResources().getString(R.string.mail_sent_cancel_request));
					MessageRequestHelper mailOperator = this.mailOperator;
					String[] toTargets = this.toList;
					String[] ccTargets = ccList;
					String info = mailInfo;
					String mailId = this.mailId;
					boolean isLargeMail = this.isLargeMail;
					boolean sendFlag = (Boolean) handleAction(573238);
					Handler uiHandler = this.uiHandler;
					mailOperator.dispatch(495727, toTargets, ccTargets, info, mailId, false, isLargeMail, sendFlag, uiHandler);
					break;
				}
				// Without a network only a log line is written; nothing is sent and the screen
				// stays open.
				IMDLog.push(MDApp.GLOBAL_TAG,
						ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x184a),
						(short) (MersenneRandom.nextInt() ^ 0xce9)), 3);
				break;
			case 230:
				{
					// param[0] is the button labels. The old buttons are cleared first, and the
					// listener gets the same array as the menu.
					String[] buttons = (String[]) param[0];
					bottomMenu.resetButtons();
					bottomMenu.setButtons(buttons, new MenuItemClickListener3(this, buttons));
					break;
				}
			case 231:
				{
					// Runs another action with false as its only argument.
					handleAction(238467, false);
					break;
				}
			case 232:
				{
					// actionMode is set before the activity check, so the mode changes even when
					// the fragment is detached and the views are not touched.
					int mode = actionMode = (Integer) param[0];
					FragmentActivity activity = getActivity();
					if (activity == null) {
						break;
					}
					RecipientAdapter adapter = (RecipientAdapter) recyclerView.getAdapter();
					// Any mode other than 1 returns to normal mode: the selection bar is hidden
					// (GONE), the choose item comes back, the close icon returns and the back
					// callback is removed.
					if (mode != 1) {
						selectionBar.setVisibility(8);
						setMenuItemVisible(R.id.action_choose, true);
						setMenuItemVisible(R.id.action_more, false);
						toolbar.setTitle(getTitleText());
						toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
						toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
						handleAction(579680, false);
						backCallback.remove();
					} else {
						// Selection mode: the bar becomes VISIBLE, and the more item shows only if
						// some recipient is waiting for approval.
						selectionBar.setVisibility(0);
						setMenuItemVisible(R.id.action_choose, false);
						setMenuItemVisible(R.id.action_more, hasApproveAction);
						if (this.isSending) {
							toolbar.setTitle(R.string.mail_sent_cancel_menu);
						} else {
							toolbar.setTitle(R.string.menu_choose);
						}
						toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
						toolbar.setNavigationContentDescription(R.string.btn_back);
						invokeAction(328568, new Object[]{(String[]) handleAction(251335)});
						handleAction(579680, true);
						// The flags are created fresh, all false, with the pending row set when it
						// is in range. For example, a pending index of 2 with 5 rows pre-checks
						// row 2, while 7 is ignored. The pending index is reset only when the
						// adapter has rows.
						int itemCount = adapter.getItemCount();
						if (itemCount > 0) {
							boolean[] flags = new boolean[itemCount];
							this.checkedFlags = flags;
							int pending = pendingCheckIndex;
							if (pending > -1 && pending < flags.length) {
								flags[pending] = true;
							}
							handleAction(232025, new Object[]{flags});
							pendingCheckIndex = -1;
						}
						// Back presses are taken over only when no cancel is being sent.
						if (!this.isSending) {
							activity.getOnBackPressedDispatcher().addCallback(backCallback);
						}
						int type = listType;
						// Only list types 6 and 8 report a page view on entering selection mode,
						// each with its own page name.
						if (type == 6) {
							pushPageView(ReflectionStrings.decodeXorPair("", (short) (SeedGenerator.nextInt() ^ 0x113d), (short) (SeedGenerator.nextInt() ^ 0x1368)));
						} else if (type == 8) {
							short seedA = (short) (SeedGenerator.nextInt() ^ 0x3085);
							short seedB = (short) (SeedGenerator.nextInt() ^ 0x319b);
							int[] codes = new int["".length()];
							CharIterator chars = new CharIterator("");
							int length = 0;
							while (chars.hasNext()) {
								int code = chars.next();
								GlyphCodec codec = GlyphCodec.forChar(code);
								codes[length] = codec.fromCode(seedA + length + codec.toCode(code) - seedB);
								length++;
							}
							pushPageView(new String(codes, 0, length));
						}
					}
					// Runs in both modes so every row redraws with or without its check box state.
					adapter.notifyDataSetChanged();
					break;
				}
			case 233:
				{
					// A key is selectable when it is non-empty and, with the filter on, its cached
					// status is not the excluded one. statusMap.get gives null for an unknown key,
					// which never equals that text, so unknown keys stay selectable.
					String key = (String) param[0];
					boolean selectable = isSelectable(key);
					if (selectable && isFilterEnabled) {
						Object status = cacheManager.statusMap.get(key);
						if (KeyStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x32a1), (short) (SeedGenerator.nextInt() ^ 0x45f0)).equals(status)) {
							selectable = false;
						}
					}
					result = selectable;
					break;
				}
			case 234:
				{
					// Resend mode: the bottom menu gets a single resend button, enabled at index
					// 0.
					invokeAction(251312, new Object[]{new String[]{getResources().getString(R.string.btn_mail_resend)}});
					bottomMenu.setButtonEnabled(0, true);
					handleAction(579680, true);
					break;
				}
			case 252:
				{
					ArrayList toTargets = new ArrayList<>();
					ArrayList ccTargets = new ArrayList<>();
					String tag = MDApp.GLOBAL_TAG;
					String prefix = ValueStrings.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdc35),
							(short) (RuntimeState.initCachedValue() ^ 0xfffff8a3));
					IMDLog.push(tag, new StringBuilder(prefix).append(mailboxType).toString(), 3);
					// When that action reports a skip, no row is read and both target lists stay
					// empty.
					boolean skipped = (Boolean) handleAction(77511);
					boolean ready = true;
					if (skipped) {
						IMDLog.push(MDApp.GLOBAL_TAG,
								LabelDecoder.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0x61f1)), 4);
					} else {
						// Starts true and turns false at any unchecked row that is a To or Cc
						// recipient. For example, flags [true, false] where row 1 is a Cc
						// recipient give false.
						allCancelableSelected = true;
						for (int index = 0; index < this.checkedFlags.length; index++) {
							ItemInfo info = receivers.get(receiverKeys.get(index));
							if (this.checkedFlags[index]) {
								// A row in both To and Cc adds its address to both lists.
								if (info.inToList) {
									toTargets.add(info.address);
								}
								if (info.inCcList) {
									ccTargets.add(info.address);
								}
							} else if (info.inToList || info.inCcList) {
								allCancelableSelected = false;
							}
						}
					}
					boolean hasTo;
					// An empty To pick only logs and leaves the previous toList in place.
					if (toTargets.isEmpty()) {
						String logTag = MDApp.GLOBAL_TAG;
						short seed = (short) (SeedGenerator.nextInt() ^ 0x613a);
						int[] codes = new int["".length()];
						CharIterator chars = new CharIterator("");
						int length = 0;
						while (chars.hasNext()) {
							int code = chars.next();
							GlyphCodec codec = GlyphCodec.forChar(code);
							codes[length] = codec.fromCode(codec.toCode(code) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ seed + length));
							length++;
						}
						IMDLog.push(logTag, new String(codes, 0, length), 4);
						hasTo = false;
					} else {
						this.toList = (String[]) toTargets.toArray(new String[0]);
						hasTo = true;
					}
					// ready is hasTo when Cc is empty and true otherwise, so the result is false
					// only when both picks are empty.
					if (ccTargets.isEmpty()) {
						String logTag = MDApp.GLOBAL_TAG;
						short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffcceb);
						int[] codes = new int["".length()];
						CharIterator chars = new CharIterator("");
						int length = 0;
						while (chars.hasNext()) {
							int code = chars.next();
							GlyphCodec codec = GlyphCodec.forChar(code);
							int offset = codec.toCode(code);
							codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ seed + seed + length) + offset);
							length++;
						}
						IMDLog.push(logTag, new String(codes, 0, length), 4);
						ready = hasTo;
					} else {
						ccList = (String[]) ccTargets.toArray(new String[0]);
					}
					result = ready;
					break;
				}
			case 253:
				{
					// While a cancel is being sent the menu has only the cancel entry. Otherwise
					// it has the share entries plus a cancel entry for list type 8 or a
					// remove-member entry for list type 14.
					ArrayList menuItems = new ArrayList<>();
					if (this.isSending) {
						menuItems.add(getResources().getString(R.string.mail_sent_cancel_menu));
					} else {
						menuItems.addAll(getShareMenuItems());
						int type = listType;
						if (type == 8) {
							menuItems.add(getResources().getString(R.string.action_menu_sentcancel_2line));
						} else if (type == 14) {
							menuItems.add(getResources().getString(R.string.remove_member));
						}
					}
					result = (String[]) menuItems.toArray(new String[menuItems.size()]);
					break;
				}
			case 254:
				{
					// Maps info.recipientType to the To, Cc or Bcc title by comparing it with
					// three built texts in that order; any other value gives an empty string.
					ItemInfo info = (ItemInfo) param[0];
					short seed = (short) (MersenneRandom.nextInt() ^ 0x3809);
					int[] codes = new int["".length()];
					CharIterator chars = new CharIterator("");
					int length = 0;
					while (chars.hasNext()) {
						int code = chars.next();
						GlyphCodec codec = GlyphCodec.forChar(code);
						codes[length] = codec.fromCode(seed + length + codec.toCode(code));
						length++;
					}
					if (new String(codes, 0, length).equals(info.recipientType)) {
						result = getString(R.string.mail_receiver_add_title_to);
						break;
					}
					if (BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x2011), (short) (SeedGenerator.nextInt() ^ 0x77bd)).equals(info.recipientType)) {
						result = getString(R.string.mail_receiver_add_title_cc);
						break;
					}
					short seedA = (short) (SeedGenerator.nextInt() ^ 0x62ad);
					short seedB = (short) (SeedGenerator.nextInt() ^ 0x7412);
					int[] codes1 = new int["".length()];
					CharIterator chars1 = new CharIterator("");
					int length1 = 0;
					while (chars1.hasNext()) {
						int code = chars1.next();
						GlyphCodec codec = GlyphCodec.forChar(code);
						codes1[length1] = codec.fromCode(codec.toCode(code) - (seedA + length1) - seedB);
						length1++;
					}
					result = new String(codes1, 0, length1).equals(info.recipientType) ? getString(R.string.mail_receiver_add_title_bcc) : "";
					break;
				}
			case 255:
				{
					// A null or empty type logs and gives false. A type matching the first two
					// texts ignoring case skips the third comparison. A type matching none of the
					// three logs the same message as the empty case.
					String type = mailboxType;
					boolean matched;
					resolve: {
						if (!TextUtils.isEmpty(type)) {
							if (!type.equalsIgnoreCase(LabelDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x1a0),
									(short) (SlotStore.loadSeed32() ^ 0x25a8)))
									&& !type.equalsIgnoreCase(DocFileUtils.decodeLabel("",
									(short) (RuntimeState.initCachedValue() ^ 0xffffd9f0)))) {
								short seed = (short) (ApkVerifier.load32() ^ 0x215c);
								int[] codes = new int["".length()];
								CharIterator chars = new CharIterator("");
								int length = 0;
								while (chars.hasNext()) {
									int code = chars.next();
									GlyphCodec codec = GlyphCodec.forChar(code);
									codes[length] = codec.fromCode(codec.toCode(code) - (seed + seed + seed + length));
									length++;
								}
								if (!type.equalsIgnoreCase(new String(codes, 0, length))) {
									IMDLog.push(MDApp.GLOBAL_TAG,
											ReflectionStrings.decodeXorPair("", (short) (RuntimeState.initCachedValue() ^ 0xfffff678),
											(short) (RuntimeState.initCachedValue() ^ 0xffff80d7)), 3);
									matched = false;
									break resolve;
								}
							}
							// The matching path writes its own log line before setting the result
							// to true.
							String logTag = MDApp.GLOBAL_TAG;
							short seedA = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffd7c0);
							short seedB = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffee01);
							int[] codes = new int["".length()];
							CharIterator chars = new CharIterator("");
							int length = 0;
							while (chars.hasNext()) {
								int code = chars.next();
								GlyphCodec codec = GlyphCodec.forChar(code);
								codes[length] = codec.fromCode(codec.toCode(code) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * seedB + seedA));
								length++;
							}
							IMDLog.push(logTag, new String(codes, 0, length), 3);
							matched = true;
						} else {
							IMDLog.push(MDApp.GLOBAL_TAG,
									ReflectionStrings.decodeXorPair("", (short) (RuntimeState.initCachedValue() ^ 0xfffff678),
									(short) (RuntimeState.initCachedValue() ^ 0xffff80d7)), 3);
							matched = false;
						}
					}
					result = matched;
					break;
				}
			case 256:
				// true only when mailboxType equals the built text exactly; a null mailboxType
				// gives false.
				result = BundleParser.decodeMixed("", (short) (LoadConfigEvent.initCachedValue() ^ 0xffffb350), (short) (LoadConfigEvent.initCachedValue() ^ 0xffffcb18))
						.equals(mailboxType);
				break;
			case 257:
				{
					// Counts the true flags, for example [true, false, true] gives 2, and passes
					// the count with totalCount to another action.
					boolean[] flags = (boolean[]) param[0];
					int size = flags.length;
					int checkedCount = 0;
					for (int index = 0; index < size; index++) {
						if (flags[index]) {
							checkedCount++;
						}
					}
					int total = totalCount;
					handleAction(141899, checkedCount, total);
					break;
				}
			case 258:
				// Cancel entry point: it acts only on list type 8 with receivers loaded.
				if (!receivers.isEmpty() && listType == 8) {
					((Boolean) handleAction(161202)).booleanValue();
					// On a Chinese-wall mail, if the configured address is one of the To
					// addresses, a block toast is shown and the labelled break leaves the whole
					// switch, so no cancel starts.
					if (isChineseWall) {
						String configValue = IConfigApp.getInstance()
								.getString(KeyStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0x2fb5),
								(short) (MersenneRandom.nextInt() ^ 0x64c)));
						if (!TextUtils.isEmpty(configValue)) {
							String[] toList = this.toList;
							for (String address : toList) {
								if (configValue.equals(address)) {
									showToast(getContext().getString(R.string.mail_chinese_wall_cancel_block));
									break actions;
								}
							}
						}
					}
					// A large mail asks for confirmation in a dialog instead of going straight on.
					if (this.isLargeMail) {
						showDialog(R.string.large_cancel_dialog_title);
						break;
					}
					invokeAction(83923);
				}
				break;
			case 259:
				{
					Exception error;
					failure: {
						String info;
						try {
							info = mailInfo;
						} catch (Exception e) {
							error = e;
							break failure;
						}
						// split reads the separator as a regular expression and the first part is
						// taken as the id.
						String separator = StringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9656));
						try {
							String id = info.split(separator)[0];
							View rootView = this.rootView;
							// The proxy gets the account and the paging values (start, end, limit,
							// tablet flag) before the removal.
							MailServiceProxy proxy = new MailServiceProxy(rootView);
							int account = (Integer) SyncManager.getInstance().dispatch(270403);
							int startIndex = this.startIndex;
							int endIndex = this.endIndex;
							int limit = this.limit;
							boolean isTablet = this.isTablet;
							proxy.dispatch(334788, account, startIndex, false, false, false, endIndex, limit, isTablet);
							// Long.parseLong throws on a non-numeric id; that exception, like any
							// other here, is printed and the case ends.
							proxy.removeItem(Long.parseLong(id));
							// This break leaves the switch, so a successful removal never reaches
							// the print below.
							break;
						} catch (Exception e) {
							error = e;
						}
					}
					error.printStackTrace();
					break;
				}
			case 260:
				if ((Boolean) param[0]) {
					// Visibility is set only when it differs: 0 (VISIBLE) for true, 8 (GONE) for
					// false.
					if (loadingView.getVisibility() != 0) {
						loadingView.setVisibility(0);
					}
					break;
				}
				if (loadingView.getVisibility() != 8) {
					loadingView.setVisibility(8);
				}
				break;
			case 261:
				{
					// Rebuilds the three parallel lists from the checked rows. The lists are
					// created together or cleared together, and an entry goes into all three only
					// when its address is not yet in selectedKeys, so a duplicate keeps the first
					// row's details.
					boolean withName = (Boolean) param[0];
					ArrayList<String> selectedKeys = this.selectedKeys;
					if (selectedKeys == null) {
						this.selectedKeys = new ArrayList<>();
						displayNames = new ArrayList<>();
						extraValues = new ArrayList<>();
					} else {
						selectedKeys.clear();
						displayNames.clear();
						extraValues.clear();
					}
					int index = 0;
					while (true) {
						boolean[] checkedFlags = this.checkedFlags;
						if (index >= checkedFlags.length) {
							break;
						}
						if (checkedFlags[index]) {
							int type = listType;
							String name;
							String address;
							String detail;
							String subDetail;
							// The source depends on listType: 6, 13 and 14 read emailorigin, 12
							// reads serverItems one place back, and every other type reads
							// receivers.
							if (type != 6 && type != 13 && type != 14) {
								if (type == 12) {
									AddressEntry entry = serverItems.get(index - 1);
									name = entry.displayName;
									address = entry.address;
									detail = (String) entry.dispatch(444225);
									short seed = (short) (LoadConfigEvent.initCachedValue() ^ 0xffff949c);
									int[] codes = new int["".length()];
									CharIterator chars = new CharIterator("");
									int length = 0;
									while (chars.hasNext()) {
										int code = chars.next();
										GlyphCodec codec = GlyphCodec.forChar(code);
										codes[length] = codec.fromCode((seed ^ length) + codec.toCode(code));
										length++;
									}
									// The entry detail is split on a built separator. Exactly two
									// parts give detail and subDetail; any other count keeps the
									// whole text as detail and leaves subDetail empty.
									String[] parts = detail.split(new String(codes, 0, length));
									if (parts != null && parts.length == 2) {
										detail = parts[0];
										subDetail = parts[1];
									} else {
										subDetail = "";
									}
								} else {
									ItemInfo info = receivers.get(receiverKeys.get(index));
									name = info.name;
									address = info.address;
									detail = info.department;
									subDetail = info.position;
								}
							} else {
								EmailAddressInfo info = emailorigin.get(receiverKeys.get(index));
								name = info.getName();
								address = info.getEmail();
								detail = info.getDisplayName();
								subDetail = info.getSummary();
							}
							// With withName set and a non-empty name, the key becomes name, a
							// built text, the address, then a second built text, and the duplicate
							// check compares that full form.
							if (withName && !TextUtils.isEmpty(name)) {
								StringBuilder builder = new StringBuilder().append(name);
								short seed = (short) (SessionSeed.currentValue() ^ 0xffff8a8e);
								int[] codes = new int["".length()];
								CharIterator chars = new CharIterator("");
								int length = 0;
								while (chars.hasNext()) {
									int code = chars.next();
									GlyphCodec codec = GlyphCodec.forChar(code);
									codes[length] = codec.fromCode(codec.toCode(code) - (seed + length));
									length++;
								}
								address = builder.append(new String(codes, 0, length)).append(address)
										.append(TextDecoder.decodeByXor("", (short) (LoadConfigEvent.initCachedValue() ^ 0xffffe184))).toString();
							}
							if (!this.selectedKeys.contains(address)) {
								this.selectedKeys.add(address);
								displayNames.add(detail);
								extraValues.add(subDetail);
							}
						}
						index++;
					}
					break;
				}
			case 262:
				if ((Boolean) param[0]) {
					// The label says uncheck-all when everything is checked and check-all
					// otherwise.
					checkAllText.setText(R.string.mail_list_uncheck_all);
					break;
				}
				checkAllText.setText(R.string.mail_list_check_all);
				break;
			case 263:
				{
					int checkedCount = (Integer) param[0];
					int total = (Integer) param[1];
					// The checked count goes to another action first. Select-all then shows as
					// checked only when the count equals the total, for example 4 of 4.
					invokeAction(174003, checkedCount);
					boolean allChecked;
					if (checkedCount == total) {
						allChecked = true;
					} else {
						allChecked = false;
					}
					handleAction(418732, allChecked);
					// The listener is removed before setChecked and restored after, so this change
					// does not run the select-all handler again.
					selectAllBox.setOnCheckedChangeListener(null);
					selectAllBox.setChecked(allChecked);
					selectAllBox.setOnCheckedChangeListener(checkChangeListener);
					break;
				}
			case 264:
				{
					TextView view = (TextView) param[0];
					int state = (Integer) param[1];
					// Approval state: 1 shows accepted in primary blue, 2 rejected in badge red, 3
					// undecided in gray, and any other value hides the view.
					if (state != 1) {
						if (state != 2) {
							if (state != 3) {
								view.setVisibility(8);
								break;
							}
							view.setText(R.string.task_undecide_title);
							view.setTextColor(((Integer) ThemeResources.getInstance()
									.dispatch(167392, getContext(), Integer.valueOf(R.attr.disabledOutlineReadGray)))
									.intValue());
							view.setVisibility(0);
							break;
						}
						view.setText(R.string.task_reject_title);
						view.setTextColor(((Integer) ThemeResources.getInstance()
								.dispatch(270400, getContext(), Integer.valueOf(R.attr.notiBadgeRed))).intValue());
						view.setVisibility(0);
						break;
					}
					view.setText(R.string.task_accept_title);
					view.setTextColor(((Integer) ThemeResources.getInstance().dispatch(51508, getContext(), Integer.valueOf(R.attr.primaryBlue)))
							.intValue());
					view.setVisibility(0);
					break;
				}
			case 265:
				{
					// Fills a recipient row's status and date. The status checks run in a fixed
					// order and the first match sets the text, while colors and the date may
					// change along the way.
					TextView statusView = (TextView) param[0];
					TextView dateView = (TextView) param[1];
					ItemInfo info = (ItemInfo) param[2];
					String pattern = ValueStrings.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe090),
							(short) (RuntimeState.initCachedValue() ^ 0xffff8a1f));
					Date date;
					// If parsing fails the date stays null.
					try {
						date = new SimpleDateFormat(pattern).parse(info.dateText);
					} catch (Exception e) {
						e.printStackTrace();
						date = null;
					}
					// Both colors start as the input field line color; only the unread status
					// changes them.
					int statusColor = (Integer) ThemeResources.getInstance().dispatch(431350, getContext(), R.attr.inputfieldLine);
					int dateColor = (Integer) ThemeResources.getInstance().dispatch(135202, getContext(), R.attr.inputfieldLine);
					boolean isLargeMail = this.isLargeMail;
					boolean hideDate = false;
					String statusText;
					status: {
						// A large mail the recipient has neither read nor downloaded shows as
						// large-canceled before any status text is checked.
						if (isLargeMail && !info.hasRead && !info.hasDownloaded) {
							statusText = getString(R.string.mail_state_large_canceled);
						} else {
							short seed = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffdec9);
							int[] codes = new int["".length()];
							CharIterator chars = new CharIterator("");
							int length = 0;
							while (chars.hasNext()) {
								int code = chars.next();
								GlyphCodec codec = GlyphCodec.forChar(code);
								codes[length] = codec.fromCode(seed + seed + seed + length + codec.toCode(code));
								length++;
							}
							if (new String(codes, 0, length).equals(info.status)) {
								statusText = getString(R.string.mail_list_read);
							} else {
								short seed1 = (short) (ApkVerifier.load32() ^ 0xd04);
								int[] codes1 = new int["".length()];
								CharIterator chars1 = new CharIterator("");
								int length1 = 0;
								while (chars1.hasNext()) {
									int code = chars1.next();
									GlyphCodec codec = GlyphCodec.forChar(code);
									codes1[length1] = codec.fromCode(codec.toCode(code) - (KeyTable.KEY[length1 % KeyTable.KEY.length] ^ seed1 + length1));
									length1++;
								}
								if (!new String(codes1, 0, length1).equals(info.status)) {
									short seed2 = (short) (SeedGenerator.nextInt() ^ 0x4cfd);
									int[] codes2 = new int["".length()];
									CharIterator chars2 = new CharIterator("");
									int length2 = 0;
									while (chars2.hasNext()) {
										int code = chars2.next();
										GlyphCodec codec = GlyphCodec.forChar(code);
										int offset = codec.toCode(code);
										codes2[length2] = codec.fromCode((KeyTable.KEY[length2 % KeyTable.KEY.length] ^ seed2 + seed2 + length2) + offset);
										length2++;
									}
									if (!new String(codes2, 0, length2).equals(info.status)) {
										short seed3 = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffc13c);
										int[] codes3 = new int["".length()];
										CharIterator chars3 = new CharIterator("");
										int length3 = 0;
										while (chars3.hasNext()) {
											int code = chars3.next();
											GlyphCodec codec = GlyphCodec.forChar(code);
											codes3[length3] = codec.fromCode(seed3 + length3 + codec.toCode(code));
											length3++;
										}
										if (new String(codes3, 0, length3).equals(info.status)) {
											statusText = getString(R.string.mail_list_outgoing);
										} else {
											short seed4 = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffacbb);
											short seed5 = (short) (LoadConfigEvent.initCachedValue() ^ 0xffffae67);
											int[] codes4 = new int["".length()];
											CharIterator chars4 = new CharIterator("");
											int length4 = 0;
											while (chars4.hasNext()) {
												int code = chars4.next();
												GlyphCodec codec = GlyphCodec.forChar(code);
												codes4[length4] = codec.fromCode((length4 * seed5 ^ seed4) + codec.toCode(code));
												length4++;
											}
											if (new String(codes4, 0, length4).equals(info.status)) {
												// Unread is the only status that recolours the row,
												// using the keyword orange for the status and the
												// hint color for the date.
												statusText = getString(R.string.mail_list_unread);
												statusColor = (Integer) ThemeResources.getInstance()
														.dispatch(624490, getContext(), R.attr.searchKeywordOrange);
												dateColor = (Integer) ThemeResources.getInstance()
														.dispatch(128764, getContext(), R.attr.listItemHintTextColor);
											} else if (StateStrings.decode("",
													(short) (BuildSeed.currentValue() ^ 0xfffff25d), (short) (BuildSeed.currentValue() ^ 0xffff864f))
													.equals(info.status)) {
												// A sent-cancel status hides the date.
												statusText = getString(R.string.mail_list_sent_cancel);
												hideDate = true;
											} else if (LabelDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x3f68),
													(short) (SeedGenerator.nextInt() ^ 0x21cb)).equals(info.status)) {
												statusText = getString(R.string.mail_scheduled_status);
												// A scheduled status shows scheduledTime instead of
												// the parsed date.
												long time = scheduledTime;
												date = new Date(time);
											} else if (DocFileUtils.decodeLabel("",
													(short) (MersenneRandom.nextInt() ^ 0x3c5f)).equals(info.status)) {
												statusText = getString(R.string.mail_sent_status);
											} else if (TextDecoder.decodeByOffset("", (short) (ApkVerifier.load32() ^ 0x6dbc)).equals(info.status)) {
												statusText = getString(R.string.mail_sent_fail_status);
											} else {
												short seed6 = (short) (SessionSeed.currentValue() ^ 0xffff8e29);
												short seed7 = (short) (SessionSeed.currentValue() ^ 0xffffd797);
												int[] codes5 = new int["".length()];
												CharIterator chars5 = new CharIterator("");
												int length5 = 0;
												while (chars5.hasNext()) {
													int code = chars5.next();
													GlyphCodec codec = GlyphCodec.forChar(code);
													codes5[length5] = codec.fromCode(codec.toCode(code)
															- (KeyTable.KEY[length5 % KeyTable.KEY.length] ^ length5 * seed7 + seed6));
													length5++;
												}
												if (!new String(codes5, 0, length5).equals(info.status)) {
													short seed8 = (short) (MersenneRandom.nextInt() ^ 0x4d09);
													short seed9 = (short) (MersenneRandom.nextInt() ^ 0x2298);
													int[] codes6 = new int[""
															.length()];
													CharIterator chars6 = new CharIterator("");
													int length6 = 0;
													while (chars6.hasNext()) {
														int code = chars6.next();
														GlyphCodec codec = GlyphCodec.forChar(code);
														codes6[length6] = codec.fromCode(codec.toCode(code) - (seed8 + length6) + seed9);
														length6++;
													}
													if (new String(codes6, 0, length6).equals(info.status)) {
														statusText = getString(R.string.mail_sent_cancel_req);
													} else if (BundleParser.decodeMixed("",
															(short) (ApkVerifier.load32() ^ 0x2883), (short) (ApkVerifier.load32() ^ 0x4a0c))
															.equals(info.status)) {
														statusText = getString(R.string.mail_cpgs_block);
													} else {
														short seed10 = (short) (SessionSeed.currentValue() ^ 0xfffff090);
														short seed11 = (short) (SessionSeed.currentValue() ^ 0xffffee32);
														int[] codes7 = new int["".length()];
														CharIterator chars7 = new CharIterator("");
														int length7 = 0;
														while (chars7.hasNext()) {
															int code = chars7.next();
															GlyphCodec codec = GlyphCodec.forChar(code);
															codes7[length7] = codec.fromCode(seed10 + length7 + codec.toCode(code) + seed11);
															length7++;
														}
														if (!new String(codes7, 0, length7).equals(info.status)) {
															short seed12 = (short) (RuntimeState.initCachedValue() ^ 0xffff9a05);
															int[] codes8 = new int["".length()];
															CharIterator chars8 = new CharIterator("");
															int length8 = 0;
															while (chars8.hasNext()) {
																int code = chars8.next();
																GlyphCodec codec = GlyphCodec.forChar(code);
																codes8[length8] = codec.fromCode(codec.toCode(code) - (seed12 ^ length8));
																length8++;
															}
															if (!new String(codes8, 0, length8).equals(info.status)) {
																short seed13 = (short) (SeedGenerator.nextInt() ^ 0x2fa6);
																int[] codes9 = new int["".length()];
																CharIterator chars9 = new CharIterator("");
																int length9 = 0;
																while (chars9.hasNext()) {
																	int code = chars9.next();
																	GlyphCodec codec = GlyphCodec.forChar(code);
																	codes9[length9] = codec.fromCode((seed13 ^ length9) + codec.toCode(code));
																	length9++;
																}
																if (!new String(codes9, 0, length9).equals(info.status)) {
																	short seed14 = (short) (ApkVerifier.load32() ^ 0x75f4);
																	int[] codes10 = new int[""
																			.length()];
																	CharIterator chars10 = new CharIterator("");
																	int length10 = 0;
																	while (chars10.hasNext()) {
																		int code = chars10.next();
																		GlyphCodec codec = GlyphCodec.forChar(code);
																		codes10[length10] = codec.fromCode(codec.toCode(code) - (seed14 + length10));
																		length10++;
																	}
																	if (!new String(codes10, 0, length10).equals(info.status)) {
																		// The last comparisons choose among two
																		// approval-cancel texts and the Chinese-wall block
																		// text, with a built text as the final fallback.
																		statusText = TextDecoder.decodeByXor("",
																				(short) (SeedGenerator.nextInt() ^ 0x37d3))
																				.equals(info.status)
																				? getString(R.string.approve_cancel)
																				: ValueStrings.decode("",
																				(short) (SeedGenerator.nextInt() ^ 0x5ecf),
																				(short) (SeedGenerator.nextInt() ^ 0x7057))
																				.equals(info.status)
																				? getString(R.string.approve_cancel2)
																				: LabelDecoder.decodeSingle("",
																				(short) (SlotStore.loadSeed32() ^ 0x7948))
																				.equals(info.status)
																				? getString(R.string.mail_chinese_wall_block)
																				: ReflectionStrings.decodeXor("",
																				(short) (SeedGenerator.nextInt() ^ 0x67d7));
																		break status;
																	}
																}
																statusText = getString(R.string.approve_reject);
																break status;
															}
														}
														// A recipient waiting for approval sets
														// hasApproveAction, which selection mode uses for
														// the more item, and if selection mode is already on
														// the item appears at once.
														statusText = getString(R.string.approve_wait);
														hasApproveAction = true;
														if (actionMode == 1) {
															setMenuItemVisible(R.id.action_more, true);
														}
													}
												} else {
													// A reserve-cancel status hides the date, like
													// sent-cancel.
													statusText = getString(R.string.mail_reserve_cancel_status);
													hideDate = true;
												}
											}
										}
									} else {
										statusText = getString(R.string.mail_list_uncertain);
									}
								} else {
									statusText = getString(R.string.mail_list_uncertain);
								}
							}
						}
					}
					// The status line reads as the recipient-type title, a built separator, then
					// the status text.
					String recipientTitle = (String) handleAction(154766, info);
					StringBuilder builder = new StringBuilder().append(recipientTitle);
					short seed = (short) (BuildSeed.currentValue() ^ 0xffff89bd);
					int[] codes = new int["".length()];
					CharIterator chars = new CharIterator("");
					int length = 0;
					while (chars.hasNext()) {
						int code = chars.next();
						GlyphCodec codec = GlyphCodec.forChar(code);
						int offset = codec.toCode(code);
						codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ seed + seed + length) + offset);
						length++;
					}
					statusView.setText(builder.append(new String(codes, 0, length)).append(statusText).toString());
					statusView.setTextColor(statusColor);
					dateView.setTextColor(dateColor);
					String datePattern = TextDecoder.decodeByIndex("", (short) (LoadConfigEvent.initCachedValue() ^ 0xffff867f));
					SimpleDateFormat format = new SimpleDateFormat(datePattern);
					// The date is formatted in the device's default time zone.
					format.setTimeZone(TimeZone.getDefault());
					String dateString = format.format(date);
					// The final date text goes to another action together with the view and the
					// hide flag.
					handleAction(367233, dateView, hideDate, dateString);
					break;
				}
			case 266:
				{
					TextView typeView = (TextView) param[0];
					int recipientType = (Integer) param[1];
					// Type 0 hides the view. 2 shows Cc and 3 shows Bcc in the line color, and any
					// other value shows To in the hint color.
					int color = (Integer) ThemeResources.getInstance().dispatch(4, getContext(), R.attr.inputfieldLine);
					if (recipientType != 0) {
						int textRes;
						if (recipientType != 2) {
							if (recipientType != 3) {
								color = (Integer) ThemeResources.getInstance().dispatch(386284, getContext(), R.attr.listItemHintTextColor);
								textRes = R.string.mail_receiver_add_title_to;
							} else {
								textRes = R.string.mail_receiver_add_title_bcc;
							}
						} else {
							textRes = R.string.mail_receiver_add_title_cc;
						}
						typeView.setText(textRes);
						typeView.setTextColor(color);
						typeView.setVisibility(0);
						break;
					}
					typeView.setVisibility(8);
					break;
				}
			case 267:
				{
					TextView view = (TextView) param[0];
					boolean hidden = (Boolean) param[1];
					String text = (String) param[2];
					// A hidden date becomes GONE and its text is left unchanged.
					if (hidden) {
						view.setVisibility(8);
						break;
					}
					view.setText(text);
					view.setVisibility(0);
					break;
				}
			case 268:
				try {
					if (getActivity() != null) {
						// The screen is closed first; if getActivity returns null this step is
						// skipped.
						getActivity().onBackPressed();
					}
					invokeAction(605403);
					// Sends the selected keys to requestPath, and the listener reports back to
					// this fragment. Any exception in this case is printed and the case ends.
					sendMailDispatch(requestPath, this.selectedKeys, new FragmentCompletionListener(this));
					break;
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			case 269:
				{
					invokeAction(502395);
					// Shares the selected keys after another action runs, with the same completion
					// listener type as the send.
					shareViaIntent(this.selectedKeys, new FragmentCompletionListener(this));
					break;
				}
			default:
				return null;
		}
		return result;
	}

	public abstract void onTabSelected(int tabType);

	public abstract void onRangeChanged(int start, int count);

	public abstract void onItemMoved(int from, int to);

	public abstract View.OnClickListener createClickListener();

	public abstract void onPageChanged(int pageNo, int resultCount);

	public abstract void onCountUpdated(int count);

	/**
	 * Decides whether the remove-member button is enabled on list type 14 each time the checked
	 * count is positive.
	 */
	public abstract boolean canRemoveMember();

	public abstract void onStateChanged(int state);

	public abstract void onSizeChanged(int width, int height);

	public abstract void onProgressUpdated(int progress);
}
