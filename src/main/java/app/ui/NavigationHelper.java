/*
 * Handles several main-screen jobs for MainActivity. pushEntries caches message key to contact
 * name pairs, logs each pair and then asks the activity for push info. dispatch runs one of
 * several operations, chosen by the remainder of a selector: add an approval listener, open the
 * passkey screen, show the agreement fragment, restore the start tab, pass page positions to the
 * left pane, register or unregister the activity's broadcast receiver through reflection, run a
 * permission step, or release the mail observer. The state it works on lives on the activity
 * passed as args[0]. Any throwable escapes unchecked through rethrow.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class NavigationHelper {
/**
 * A null or empty list does nothing, not even the push-info request. Otherwise every usable entry
 * is cached and logged before requestPushInfo runs once.
 */
public static void pushEntries(MainActivity activity, ArrayList<MailMessage> messages) {
	if (messages != null && messages.size() > 0) {
		for (int i = 0; i < messages.size(); i++) {
			String messageKey = messages.get(i).messageKey;
			String contactName = messages.get(i).contactName;
			// TextUtils.isEmpty is also true for null, so an entry missing either its key or its
			// name is skipped without being cached or logged.
			if (!TextUtils.isEmpty(messageKey) && !TextUtils.isEmpty(contactName)) {
				// Stores the pair in the shared MailDataAccess instance. A repeated key is passed
				// to putPair again for each entry that carries it.
				MailDataAccess.getInstance().putPair(messageKey, contactName);
				String tag = MDAppEX.GLOBAL_TAG;
				StringBuilder builder = new StringBuilder(TextDecoder.decodePair("",
						(short) (SplitMixGenerator.nextInt() ^ 0xffffee68), (short) (SplitMixGenerator.nextInt() ^ 0xffffa406))).append(messageKey);
				short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffb04);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					// Each character's code is shifted down by key ^ index through the CharCodec
					// for that character, so the text placed between the key and the name depends
					// on both the source characters and the runtime key.
					codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
					count++;
				}
				// The log line is a prefix, the message key, the separator built above and the
				// contact name, pushed at level 3.
				IMDLog.push(tag, builder.append(new String(codes, 0, count)).append(contactName).toString(), 3);
			}
		}
		// Runs even if every entry was skipped, as long as the list was non-empty.
		activity.requestPushInfo();
	}
}

/**
 * The selector is reduced by a modulus that is computed at run time, and only the remainder picks
 * the case. A remainder with no case returns null. Only case 6 returns a value (a Boolean); the
 * others return null after doing their work.
 */
public static Object dispatch(int selector, Object... args) {
	try {
		Boolean result = null;
		switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 2: {
			// Case 2 adds an approval-count listener to the activity.
			MainActivity activity = (MainActivity) args[0];
			MainActivityUtil.OnApprovalCountChangedListener listener = (MainActivityUtil.OnApprovalCountChangedListener) args[1];
			// The list is created lazily, so it stays null until the first listener is added.
			if (activity.approvalCountListeners == null) {
				activity.approvalCountListeners = new ArrayList<>();
			}
			// The contains check uses equals, so adding the same listener twice keeps a single
			// entry.
			if (!activity.approvalCountListeners.contains(listener)) {
				activity.approvalCountListeners.add(listener);
			}
			break;
		}
		case 3: {
			MainActivity activity = (MainActivity) args[0];
			// Case 3 acts only while the screen lock has not started and the config flag read here
			// is true. Otherwise it does nothing.
			if (!activity.isScreenLockStarted() && IConfigApp.getInstance()
					.getBoolean(ReflectionStrings.decodeXorSum("",
					(short) (RandomSource.probeIntSize() ^ 0xffff9e17), (short) (RandomSource.probeIntSize() ^ 0xffff85a3)))) {
				// When either device check is true, the device state decides whether to continue.
				// When both are false, the code goes straight to starting the passkey screen.
				if (IDevice.isKnox2Device(MDApp.getAppContext())
						|| (Boolean) SettingsHelper.invoke(418488, IntentHelper.getLabel(MDApp.getAppContext()))) {
					int deviceState = AppSettings.getInstance().getDeviceState();
					String tag = MDApp.GLOBAL_TAG;
					String prefix = ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffbaf6),
							(short) (RandomSource.probeIntSize() ^ 0xffff9918));
					IMDLog.push(tag, new StringBuilder(prefix).append(deviceState).toString(), 3);
					// Only states 3 and 4 go on to start the screen. For example, state 1 is
					// logged, the skip message is logged and the case ends.
					if (deviceState != 3 && deviceState != 4) {
						String skipTag = MDApp.GLOBAL_TAG;
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe640);
						short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffb851);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.of(ch);
							codes[count] = codec.fromCode(key + count + codec.toCode(ch) - offset);
							count++;
						}
						IMDLog.push(skipTag, new String(codes, 0, count), 3);
						break;
					}
				}
				Intent intent = new Intent(activity, PasskeyFidoSwitchActivity.class);
				// Runs right before the passkey activity is started, on the same path.
				PayloadLoader.reviveStaleWorkers();
				activity.startActivity(intent);
			}
			break;
		}
		case 5: {
			// Case 5 shows the agreement fragment on top of the main layout.
			MainActivity activity = (MainActivity) args[0];
			// The fragment gets two boolean arguments, one false and one true, under keys built at
			// run time.
			Bundle bundle = new Bundle();
			bundle.putBoolean(StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x64d5)), false);
			bundle.putBoolean(DecodeTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc176)), true);
			Fragment fragment = new AgreementFragment();
			fragment.setArguments(bundle);
			FragmentManager fragmentManager = activity.getSupportFragmentManager();
			PayloadLoader.reviveStaleWorkers();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			short key = (short) (MersenneRandom.nextInt() ^ 0x15ec);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
				count++;
			}
			// add keeps whatever is already in main_layout underneath. The tag is computed the
			// same way as the other runtime strings.
			transaction.add(R.id.main_layout, fragment, new String(codes, 0, count));
			// Putting the transaction on the back stack means Back removes the agreement fragment
			// again.
			transaction.addToBackStack(null);
			// Commits even if the activity has already saved its state, accepting that this
			// transaction may be lost on restore rather than throwing.
			transaction.commitAllowingStateLoss();
			break;
		}
		case 6: {
			// Case 6 switches to the saved start tab. It returns true when a tab was shown and
			// false when nothing changed.
			MainActivity activity = (MainActivity) args[0];
			String startTab = AppSettings.getInstance().getStartTab();
			boolean changed = true;
			// The label blocks set the result. Breaking out of selected leaves changed true.
			// Breaking out of unchanged, or falling out of it, runs changed = false.
			selected: {
				unchanged: {
					String tabName;
					// startTab must be non-null, since hashCode is called on it. The hash only
					// narrows the choice, and each branch then confirms with equals.
					switch (startTab.hashCode()) {
					case 2137843: {
						short key = (short) (SeedGenerator.nextInt() ^ 0x1fb5);
						short step = (short) (SeedGenerator.nextInt() ^ 0x6d44);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.of(ch);
							codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(ch));
							count++;
						}
						tabName = new String(codes, 0, count);
						// This branch does not act on the comparison and goes on to the home
						// fallback below, like a hash that matches no case.
						startTab.equals(tabName);
						break;
					}
					case 2223327: {
						short key = (short) (SeedGenerator.nextInt() ^ 0x24f1);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.of(ch);
							codes[count] = codec.fromCode(key + count + codec.toCode(ch));
							count++;
						}
						tabName = new String(codes, 0, count);
						startTab.equals(tabName);
						break;
					}
					case 2358711: {
						short key = (short) (RandomSource3.nextInt3() ^ 0x421b);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.toCode(ch);
							codes[count] = codec.fromCode((DecodeTable.table[count % DecodeTable.table.length] ^ key + key + count) + code);
							count++;
						}
						// Example: a start tab equal to this name, with isModuleEnabled false for
						// the mail tab, checks the mail button, shows the mail fragments and
						// returns true. If isModuleEnabled is true, the case returns false.
						if (startTab.equals(new String(codes, 0, count))) {
							if (!activity.isModuleEnabled(R.id.action_mail_parent)) {
								MainActivityUtil.getInstance()
										.setBottomButtonsChecked(activity, R.id.action_mail_parent);
								MainActivityUtil.getInstance().showMailFragments(activity);
								break selected;
							}
							break unchanged;
						}
						break;
					}
					case 2372437:
						if (startTab.equals(ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x5887)))) {
							if (!activity.isModuleEnabled(R.id.action_more_parent)) {
								MainActivityUtil.getInstance()
										.setBottomButtonsChecked(activity, R.id.action_more_parent);
								MainActivityUtil.getInstance().showMoreFragments(activity);
								break selected;
							}
							break unchanged;
						}
						break;
					case 84705943: {
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffdd62);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.of(ch);
							codes[count] = codec.fromCode(key + key + key + count + codec.toCode(ch));
							count++;
						}
						if (startTab.equals(new String(codes, 0, count))) {
							if (!activity.isModuleEnabled(R.id.action_schedule_parent)) {
								MainActivityUtil.getInstance()
										.setBottomButtonsChecked(activity, R.id.action_schedule_parent);
								MainActivityUtil.getInstance().showScheduleFragments(activity);
								break selected;
							}
							break unchanged;
						}
						break;
					}
					case 1967871555: {
						short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffdc87);
						short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffabe7);
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int ch = cursor.next();
							CharCodec codec = CharCodec.of(ch);
							codes[count] = codec.fromCode(codec.toCode(ch) - (count * step ^ key));
							count++;
						}
						if (startTab.equals(new String(codes, 0, count))) {
							if (!activity.isModuleEnabled(R.id.action_approval_parent)) {
								MainActivityUtil.getInstance()
										.setBottomButtonsChecked(activity, R.id.action_approval_parent);
								MainActivityUtil.getInstance().showApprovalFragments(activity);
								break selected;
							}
							break unchanged;
						}
						break;
					}
					default:
						break;
					}
					// Anything not matched above falls back to the home tab
					if (!activity.isModuleEnabled(R.id.action_home_parent)) {
						// Reached when no branch above showed a tab. The home tab is shown only
						// when isModuleEnabled is false for it; otherwise the result is false.
						MainActivityUtil.getInstance().setBottomButtonsChecked(activity, R.id.action_home_parent);
						MainActivityUtil.getInstance().showHomeFragment(activity);
						break selected;
					}
				}
				changed = false;
			}
			result = changed;
			break;
		}
		case 7: {
			// Case 7 forwards a position and count to whatever fragment sits in the left
			// container. args[1] to args[3] are unboxed, so none of them may be null.
			MainActivity activity = (MainActivity) args[0];
			int containerId = (Integer) args[1];
			int position = (Integer) args[2];
			int count = (Integer) args[3];
			// A change coming from the left container clears the right pane's back stack and sends
			// -1 as the position instead of the one given.
			if (containerId == R.id.container_left) {
				activity.splitLayout.clearRightFragmentBackStack();
				position = -1;
			}
			Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container_left);
			// Only these two fragment types are notified. Any other fragment, or an empty
			// container, is ignored.
			if (fragment instanceof TabPagerFragment) {
				((TabPagerFragment) fragment).notifyCurrentListener(position, count);
				break;
			}
			if (fragment instanceof HomeSearchFragment) {
				((HomeSearchFragment) fragment).dispatch(585863, position, count);
			}
			break;
		}
		case 8: {
			// Case 8 registers a broadcast receiver once per activity. Nothing is done while one
			// is already stored.
			MainActivity activity = (MainActivity) args[0];
			if (activity.receiver == null) {
				// The receiver is stored before registration is tried, so it stays set even when
				// registration fails, and later calls do not try again.
				activity.receiver = new WifiP2pReceiver();
				Exception error;
				// Each failing step saves its exception and leaves its block, which leads to the
				// error log after the blocks.
				lookup: {
					Context appContext;
					BroadcastReceiver receiver;
					try {
						appContext = MDApp.getAppContext();
						receiver = activity.receiver;
					}
					catch (Exception e) {
						error = e;
						break lookup;
					}
					short actionKey = (short) (RandomSource.probeIntSize() ^ 0xffffd6d4);
					short actionOffset = (short) (RandomSource.probeIntSize() ^ 0xffffafd2);
					int[] actionCodes = new int["".length()];
					CharCursor actionCursor = new CharCursor("");
					int actionCount = 0;
					while (actionCursor.hasNext()) {
						int ch = actionCursor.next();
						CharCodec codec = CharCodec.of(ch);
						actionCodes[actionCount] = codec.fromCode(codec.toCode(ch) - (actionKey + actionCount) - actionOffset);
						actionCount++;
					}
					String action = new String(actionCodes, 0, actionCount);
					register: {
						IntentFilter filter;
						try {
							filter = new IntentFilter(action);
						}
						catch (Exception e) {
							error = e;
							break register;
						}
						String className = KeyedDecoder.decode("",
								(short) (SeedGenerator.nextInt() ^ 0x15f9), (short) (SeedGenerator.nextInt() ^ 0x52f8));
						Class contextClass;
						Class[] parameterTypes;
						try {
							// The class, the two parameter types and the method name are all
							// looked up by name at run time. The method is then called on the app
							// context with the receiver and the filter.
							contextClass = Class.forName(className);
							parameterTypes = new Class[2];
						}
						catch (Exception e) {
							error = e;
							break register;
						}
						String receiverClassName = LabelDecoder.decodeLabel("",
								(short) (SeedGenerator.nextInt() ^ 0x70b0));
						try {
							parameterTypes[0] = Class.forName(receiverClassName);
						}
						catch (Exception e) {
							error = e;
							break register;
						}
						short filterKey = (short) (SlotStore.loadSeed32() ^ 0x4ba0);
						int[] filterCodes = new int["".length()];
						CharCursor filterCursor = new CharCursor("");
						int filterCount = 0;
						while (filterCursor.hasNext()) {
							int ch = filterCursor.next();
							CharCodec codec = CharCodec.of(ch);
							filterCodes[filterCount] = codec.fromCode(codec.toCode(ch) - (filterKey + filterKey + filterKey + filterCount));
							filterCount++;
						}
						String filterClassName = new String(filterCodes, 0, filterCount);
						Object[] arguments;
						try {
							parameterTypes[1] = Class.forName(filterClassName);
							arguments = new Object[]{receiver, filter};
						}
						catch (Exception e) {
							error = e;
							break register;
						}
						short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff994d);
						short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffceef);
						int[] methodCodes = new int["".length()];
						CharCursor methodCursor = new CharCursor("");
						int methodCount = 0;
						while (methodCursor.hasNext()) {
							int ch = methodCursor.next();
							CharCodec codec = CharCodec.of(ch);
							methodCodes[methodCount] = codec.fromCode(codec.toCode(ch) - (DecodeTable.table[methodCount % DecodeTable.table.length] ^ methodCount * methodStep + methodKey));
							methodCount++;
						}
						String methodName = new String(methodCodes, 0, methodCount);
						String tag;
						try {
							Method method = contextClass.getMethod(methodName, parameterTypes);
							try {
								method.setAccessible(true);
								method.invoke(appContext, arguments);
							}
							catch (InvocationTargetException e) {
								// Unwraps the real failure from the call. If it is an Exception,
								// it is caught just below and logged. Any other throwable reaches
								// the outer handler in dispatch.
								throw e.getCause();
							}
							tag = MDApp.EMMPUSH_TAG;
						}
						catch (Exception e) {
							error = e;
							break register;
						}
						short messageKey = (short) (RandomSource3.nextInt3() ^ 0x2b5f);
						short messageOffset = (short) (RandomSource3.nextInt3() ^ 0x5135);
						int[] messageCodes = new int["".length()];
						CharCursor messageCursor = new CharCursor("");
						int messageCount = 0;
						while (messageCursor.hasNext()) {
							int ch = messageCursor.next();
							CharCodec codec = CharCodec.of(ch);
							messageCodes[messageCount] = codec.fromCode(codec.toCode(ch) - (messageKey + messageCount) + messageOffset);
							messageCount++;
						}
						String message = new String(messageCodes, 0, messageCount);
						try {
							IMDLog.push(tag, message, 3);
							// An unlabeled break leaves the switch, so after a successful
							// registration and log the error log below is skipped.
							break;
						}
						catch (Exception e) {
							error = e;
						}
					}
				}
				String tag = MDApp.EMMPUSH_TAG;
				short key = (short) (RandomSource3.nextInt3() ^ 0x5b5c);
				short offset = (short) (RandomSource3.nextInt3() ^ 0x21d6);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.fromCode(key + count + codec.toCode(ch) - offset);
					count++;
				}
				String prefix = new String(codes, 0, count);
				// Failures are logged at level 5 with the exception's message appended to a prefix
				// built at run time.
				IMDLog.push(tag, new StringBuilder(prefix).append(error.getMessage()).toString(), 5);
			}
			break;
		}
		case 9: {
			// Case 9 runs only on Marshmallow or later, and only while the permission request has
			// not yet been made.
			MainActivity activity = (MainActivity) args[0];
			if (IDevice.isOverMarshmallow() && !AppSettings.getInstance().isPermissionRequested()) {
				IConfigApp instance = IConfigApp.getInstance();
				short key = (short) (RandomSource3.nextInt3() ^ 0x21c);
				short offset = (short) (RandomSource3.nextInt3() ^ 0x4913);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.fromCode(key + count + codec.toCode(ch) + offset);
					count++;
				}
				String value = instance.getString(new String(codes, 0, count));
				// The config value is compared without regard to case, and a mismatch ends the
				// case with no further action.
				if (!IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x518a)).equalsIgnoreCase(value)) {
					break;
				}
				// Runs before the controller call, on the same path.
				activity.checkBackStackEmpty();
				((WifiP2pController) WifiP2pController.dispatchStatic(437796)).invoke(508604);
			}
			break;
		}
		case 10: {
			// Case 10 unregisters the receiver stored by case 8 through the same reflective
			// lookup, this time with one parameter type.
			MainActivity activity = (MainActivity) args[0];
			Exception error;
			lookup: {
				Context appContext;
				BroadcastReceiver receiver;
				try {
					// With no stored receiver, this unlabeled break leaves the switch and nothing
					// is logged.
					if (activity.receiver == null) {
						break;
					}
					appContext = MDApp.getAppContext();
					receiver = activity.receiver;
				}
				catch (Exception e) {
					error = e;
					break lookup;
				}
				String className = StringDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffc9fe));
				Class contextClass;
				Class[] parameterTypes;
				try {
					contextClass = Class.forName(className);
					parameterTypes = new Class[1];
				}
				catch (Exception e) {
					error = e;
					break lookup;
				}
				String receiverClassName = DecodeTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x314e));
				Object[] arguments;
				try {
					parameterTypes[0] = Class.forName(receiverClassName);
					arguments = new Object[]{receiver};
				}
				catch (Exception e) {
					error = e;
					break lookup;
				}
				short methodKey = (short) (MersenneRandom.nextInt() ^ 0x2e65);
				int[] methodCodes = new int["".length()];
				CharCursor methodCursor = new CharCursor("");
				int methodCount = 0;
				while (methodCursor.hasNext()) {
					int ch = methodCursor.next();
					CharCodec codec = CharCodec.of(ch);
					methodCodes[methodCount] = codec.fromCode(codec.toCode(ch) - (methodKey + methodKey + methodCount));
					methodCount++;
				}
				String methodName = new String(methodCodes, 0, methodCount);
				unregister: {
					String tag;
					try {
						Method method = contextClass.getMethod(methodName, parameterTypes);
						try {
							method.setAccessible(true);
							method.invoke(appContext, arguments);
						}
						catch (InvocationTargetException e) {
							throw e.getCause();
						}
						// The field is cleared only after the call succeeds, so a failed
						// unregister leaves the receiver in place and a later call can try again.
						activity.receiver = null;
						tag = MDApp.EMMPUSH_TAG;
					}
					catch (Exception e) {
						error = e;
						break unregister;
					}
					short messageKey = (short) (MersenneRandom.nextInt() ^ 0x6eee);
					short messageStep = (short) (MersenneRandom.nextInt() ^ 0x5984);
					int[] messageCodes = new int["".length()];
					CharCursor messageCursor = new CharCursor("");
					int messageCount = 0;
					while (messageCursor.hasNext()) {
						int ch = messageCursor.next();
						CharCodec codec = CharCodec.of(ch);
						messageCodes[messageCount] = codec.fromCode(codec.toCode(ch) - (messageCount * messageStep ^ messageKey));
						messageCount++;
					}
					String message = new String(messageCodes, 0, messageCount);
					try {
						IMDLog.push(tag, message, 3);
						// Leaves the switch after the success log, skipping the error log.
						break;
					}
					catch (Exception e) {
						error = e;
					}
				}
			}
			String tag = MDApp.EMMPUSH_TAG;
			short key = (short) (RandomSource2.nextInt2() ^ 0xffffea3f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[count] = codec.fromCode(key + key + key + count + codec.toCode(ch));
				count++;
			}
			String prefix = new String(codes, 0, count);
			// Level 5 again, with the exception's message appended to a prefix built at run time.
			IMDLog.push(tag, new StringBuilder(prefix).append(error.getMessage()).toString(), 5);
			break;
		}
		case 11: {
			// Case 11 logs, hands code 167394 to the presenter and releases the mail content
			// observer.
			MainActivity activity = (MainActivity) args[0];
			IMDLog.push(MDAppEX.GLOBAL_TAG,
					ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x5324)),
					3);
			activity.mainPresenter.dispatch(167394);
			if (activity.mailObserver != null) {
				activity.getContentResolver().unregisterContentObserver(activity.mailObserver);
				// Clearing the field makes a repeated call skip the unregister step.
				activity.mailObserver = null;
			}
			break;
		}
		default:
			return null;
		}
		return result;
	}
	catch (Throwable thrown) {
		// Every throwable, checked or not, leaves dispatch through rethrow. The throw keyword only
		// tells the compiler that this line ends the method.
		throw rethrow(thrown);
	}
}

// Rethrows any throwable without having to declare it
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
}
}
