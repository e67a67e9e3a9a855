/*
 * Builds, posts and cancels mail notifications, and runs the content-provider queries and deletes
 * behind them, all selected by integer operation codes. dispatch passes a code to handleNotify,
 * which reduces it modulo a runtime-derived divisor and handles the notification cases. Codes it
 * does not know fall to handleMisc and then to handleQuery, and the static handleCancel serves
 * dispatchCancel. Cases call one another with new codes, so a build case hands its Notification to
 * a posting case, and a posting case asks small lookup cases for ringtone, vibration and LED
 * settings. Shared state lives in static fields (skipCount, observedUri, observer, lastMailId,
 * lastNotifyId, defaultNotifyId, the keys set at class load) and in the lazily fetched
 * notificationManager of each instance.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.widget.RemoteViews;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Declared abstract and extending BroadcastReceiver, so a concrete subclass must supply the
 * receive method while it inherits these handlers and its own notificationManager cache.
 */
public abstract class MailNotifier extends BroadcastReceiver
{
	/**
	 * Notification id constants. Several share a value: 2 for mail, single and badge, 3 for count
	 * and index, and 8 for conflict and error. Cancelling one id therefore clears whatever was
	 * posted under any of its aliases. The handlers post and cancel with literals 2, 4, 6, 7, 8
	 * and 9, which equal the mail, bulk, group, sync-error, error and warn values.
	 */
	public static final int 			mailNotifyId		= 2;
	public static final int 			bulkNotifyId		= 4;
	public static final int 			singleNotifyId		= 2;
	public static final int 			groupNotifyId		= 6;
	public static final int 			badgeNotifyId		= 2;
	/**
	 * Appended as the last path segment of observedUri when the observer is registered; while it
	 * is still -1, the registered URI ends in "-1".
	 */
	public static int					lastMailId			= -1;
	public static final int 			quietNotifyId		= 11;
	public static final int 			conflictNotifyId	= 8;
	/**
	 * Number of cursor rows the list-filling case dropped because their sender matched a filtered
	 * value. The Jellybean-and-later build case resets it to 0 before lines are gathered and
	 * subtracts it from the reported mail count when more than one line is shown.
	 */
	public static int					skipCount;
	/**
	 * Same value as the 30000 ms delay that each alerting path passes with message 101 to
	 * CacheStore.sendDelayedMessage.
	 */
	public static final int             notifyTimeoutMs		= 30000;
	public static final int             retryNotifyId		= 10;
	public static final int 			zeroId				= 0;
	/**
	 * Set by the observer-registration case to the endpoint base plus a decoded path plus
	 * lastMailId; it stays at the last registered value after unregistering.
	 */
	public static Uri					observedUri;
	public static final int 			extraNotifyId		= 12;
	/**
	 * Reset to -1 after each acknowledgement bundle that handleCancel saves through EmmAgent.
	 */
	public static int					lastNotifyId		= -1;
	public static final int 			syncErrorId			= 7;
	/**
	 * Written into the acknowledgement map in place of a notification id of -1 when a single-tag
	 * cancel arrives without an id.
	 */
	public static int					defaultNotifyId		= -1;
	public static final int 			typeNotifyId		= 1;
	public static final int 			errorNotifyId		= 8;
	public static final int 			countNotifyId		= 3;
	public static final int				ringerNotifyId		= 1;
	public static final int 			indexNotifyId		= 3;
	public static final int 			warnNotifyId		= 9;
	/**
	 * Shared observer registered on observedUri and later unregistered; it has to be assigned
	 * before either case runs, because both pass it straight to the ContentResolver.
	 */
	public static ContentChangeObserver4 observer;
	/**
	 * These keys are computed once in the static initializer and never change afterwards.
	 */
	public static final String statusKey;
	public static final String subjectKey;
	public static final String senderKey;
	public static final String mailboxKey;
	public static final String countKey;
	/**
	 * Per-instance cache; each posting case fetches the manager through a reflective call on the
	 * app context the first time it is needed and reuses it after that.
	 */
	public NotificationManager notificationManager = null;

	static {
		// Each key is built from a coded literal and one or two 16-bit seeds. A seed is a runtime
		// generator value XORed with a fixed constant and cut to short, so the result depends on
		// those generators returning the same value on every run.
		statusKey = TextCipher.unmask("", (short) (RandomSource3.nextInt3() ^ 0x586a), (short) (RandomSource3.nextInt3() ^ 0x108b));
		short subjectSeed = (short) (SeedGenerator.nextInt() ^ 0x104a);
		short subjectShift = (short) (SeedGenerator.nextInt() ^ 0x1f79);
		// The output array is sized by the literal's char count. That is always enough, because
		// the loop writes one entry per code point and a string never has more code points than
		// chars.
		int[] subjectCodes = new int["".length()];
		CodePointReader subjectReader = new CodePointReader("");
		int subjectLength = 0;
		while (subjectReader.hasNext()) {
			int codePoint = subjectReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each code point is mapped through its CharCodec, shifted by the seed plus its index
			// minus the shift, and mapped back. Because the index takes part, the same input
			// character gives a different output at each position.
			subjectCodes[subjectLength] = codec.fromValue(subjectSeed + subjectLength + codec.toValue(codePoint) - subjectShift);
			subjectLength++;
		}
		// Only the first subjectLength entries are filled, so the String is built from that prefix
		// rather than the whole array.
		subjectKey = new String(subjectCodes, 0, subjectLength);
		senderKey = PairCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff8389), (short) (RandomSource2.nextInt2() ^ 0xfffffd7c));
		mailboxKey = IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x3d5f));
		short countSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff9154);
		int[] countCodes = new int["".length()];
		CodePointReader countReader = new CodePointReader("");
		int countLength = 0;
		while (countReader.hasNext()) {
			int codePoint = countReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			// For this key the per-position offset is the seed XORed with the index, not a sum.
			// With seed 0x10 the offsets at positions 0, 1 and 2 are 0x10, 0x11 and 0x12.
			countCodes[countLength] = codec.fromValue((countSeed ^ countLength) + codec.toValue(codePoint));
			countLength++;
		}
		countKey = new String(countCodes, 0, countLength);
	}

	// Routes an operation code to its handler; codes a handler does not know fall through to the next one.
	public Object dispatch(int what, Object... args) {
		return handleNotify(what, args);
	}

	/**
	 * Every Throwable, checked or not, goes through rethrowUnchecked. The method therefore needs
	 * no throws clause, and callers still receive the original exception object.
	 */
	private Object handleNotify(int what, Object... args) {
		try {
			Object out = null;
			// The divisor is 0x2d86ed1b XORed with a runtime value, and all three handlers use the
			// same one. Callers pass large codes that fold onto these small case labels. A code
			// already below the divisor and non-negative is unchanged when it is reduced again,
			// which lets default pass the reduced code on.
			int code = what % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (code) {
			// Posts a notification under id 6, using the global ringtone and a fixed LED pattern.
			// Quiet mode skips the alert setup, but the notification is still posted.
			case 15: {
				Context context = (Context) args[0];
				Notification noti = (Notification) args[1];
				// In quiet mode no sound, LED or flag change is applied, so the notification goes
				// out exactly as it was passed in.
				if (AppSettings.getInstance().isQuietMode()) {
					IMDLog.push(MDApp.GLOBAL_TAG, MessageCipher.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x4909)), 3);
				} else {
					// Alert preparation, the optional cover alert and the delayed message 101 (30
					// s later) happen before any sound is attached. All three run only on the
					// non-quiet path.
					AppSettings.getInstance().prepareAlert();
					if (IDevice.isCoverAvailableDevice(MDApp.getAppContext())) {
						AppSettings.getInstance().showCoverAlert(context);
					}
					CacheStore.getInstance().sendDelayedMessage(101, 30000L);
					Uri uri = AppSettings.getInstance().getRingtoneUri();
					// A null ringtone leaves any sound already on the notification in place,
					// instead of clearing it.
					if (uri != null) {
						noti.sound = uri;
					}
					// Passes the notification alone under another code. Among the cases shown,
					// only the vibration-pattern case reads a lone Notification.
					dispatch(469995, noti);
					// -16776961 is 0xFF0000FF, opaque blue in ARGB. The LED is on for 500 ms and
					// off for 5000 ms.
					noti.ledARGB = -16776961;
					// 17 is FLAG_SHOW_LIGHTS (1) plus FLAG_AUTO_CANCEL (16). Plain assignment
					// replaces every flag set earlier, including any that dispatch(469995) may
					// have set.
					noti.flags = 17;
					noti.ledOnMS = 500;
					noti.ledOffMS = 5000;
				}
				// The manager is fetched on first use only. The class and the single parameter
				// type are resolved by name, the method name is decoded inline, and the method is
				// invoked on the app context with the service name.
				if (notificationManager == null) {
					Context appContext = MDApp.getAppContext();
					String serviceName = KeyCipher.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x47cb));
					Class<?> targetClass = Class.forName(TextCipher.unshift("",
							(short) (RandomSource.probeIntSize() ^ 0xffffba10), (short) (RandomSource.probeIntSize() ^ 0xffff9916)));
					Class[] paramTypes = {Class.forName(TextCipher.unmask("",
							(short) (RandomSource2.nextInt2() ^ 0xffff9e6e), (short) (RandomSource2.nextInt2() ^ 0xffffbbc6)))};
					Object[] callArgs = {serviceName};
					short methodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffdd88);
					short methodShift = (short) (RandomSource.probeIntSize() ^ 0xffffd0b2);
					int[] methodCodes = new int["".length()];
					CodePointReader methodReader = new CodePointReader("");
					int methodLength = 0;
					while (methodReader.hasNext()) {
						int codePoint = methodReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						// The method name uses the same per-index offset scheme as the static
						// keys: seed plus index minus shift, added to each code point's value.
						methodCodes[methodLength] = codec.fromValue(methodSeed + methodLength + codec.toValue(codePoint) - methodShift);
						methodLength++;
					}
					Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
					Object result;
					try {
						// InvocationTargetException is unwrapped so that the exception thrown
						// inside the invoked method propagates, rather than the reflection
						// wrapper.
						method.setAccessible(true);
						result = method.invoke(appContext, callArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					notificationManager = (NotificationManager) result;
				}
				// Posted under 6, the value of groupNotifyId; a later post under the same id
				// replaces this one.
				notificationManager.notify(6, noti);
				break;
			}
			// Builds a notification with the build case's argument shape (channel, mail info,
			// lines, extra lines, time, intent), then posts it through the type-specific posting
			// shape with type 2.
			case 16: {
				Context context = (Context) args[0];
				String[] mailInfo = (String[]) args[1];
				String[] lines = (String[]) args[2];
				String[] extraLines = (String[]) args[3];
				long time = (Long) args[4];
				PendingIntent intent = (PendingIntent) args[5];
				Notification noti = (Notification) handleNotify(624518,
						PairCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff571),
						(short) (RandomSource2.nextInt2() ^ 0xffffe0bf)), mailInfo, lines, extraLines, time, intent);
				// The return value is ignored, so this call changes nothing in this case's result.
				AppSettings.getInstance().getAltRingtoneUri();
				// Context, notification and type 2 match the argument shape of the type-specific
				// posting case, which picks the alternate ringtone, vibration and LED settings for
				// type 2.
				handleNotify(64413, context, noti, 2);
				break;
			}
			// Registers the shared observer on a URI built from endpoint 02, a decoded path
			// segment and lastMailId.
			case 17: {
				StringBuilder sb = new StringBuilder().append(MediaEndpoints.uriEndpoint02);
				short pathSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa214);
				int[] pathCodes = new int["".length()];
				CodePointReader pathReader = new CodePointReader("");
				int pathLength = 0;
				while (pathReader.hasNext()) {
					int codePoint = pathReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Here the offset is subtracted and equals the seed XORed with the index.
					pathCodes[pathLength] = codec.fromValue(codec.toValue(codePoint) - (pathSeed ^ pathLength));
					pathLength++;
				}
				// lastMailId is read at this moment, so changing it later has no effect on the URI
				// that is registered.
				observedUri = Uri.parse(sb.append(new String(pathCodes, 0, pathLength)).append(String.valueOf(lastMailId)).toString());
				Context appContext = MDApp.getAppContext();
				Class<?> targetClass = Class.forName(KeyCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x41f8)));
				Class[] paramTypes = new Class[0];
				Object[] callArgs = new Object[0];
				short methodSeed = (short) (SlotStore.loadSeed32() ^ 0x3e33);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodSeed + methodLength));
					methodLength++;
				}
				// The method takes no arguments and is invoked on the app context. Its result is
				// used as the ContentResolver that registers observer with notifyForDescendants
				// set to true, so changes below observedUri are also reported.
				Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, callArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				((ContentResolver) result).registerContentObserver(observedUri, true, observer);
				break;
			}
			// Records the current time as the last push time, then hands EmmAgent a bundle that
			// holds an EmmPushObject of type 53 with priority 0.
			case 18: {
				AppSettings.getInstance().setLastPushTime(System.currentTimeMillis());
				Bundle bundle = new Bundle();
				Context appContext = MDApp.getAppContext();
				short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffea87);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classSeed + classSeed + classLength));
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
				Class[] paramTypes = new Class[0];
				Object[] callArgs = new Object[0];
				short methodSeed = (short) (SlotStore.loadSeed32() ^ 0x1b8);
				short methodStep = (short) (SlotStore.loadSeed32() ^ 0x782f);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					// The offset is the index times the step, XORed with the seed. With step 3 and
					// seed 1 the first three offsets are 1, 2 and 7.
					methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodLength * methodStep ^ methodSeed));
					methodLength++;
				}
				Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, callArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// The bundle gets the class loader returned by the reflective call, so that the
				// parcelable stored next can be unmarshalled with that loader.
				bundle.setClassLoader((ClassLoader) result);
				EmmPushObject emmPushObject = new EmmPushObject();
				emmPushObject.setPushType(53);
				emmPushObject.setPriority(0);
				short keySeed = (short) (RandomSource3.nextInt3() ^ 0x4787);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					keyCodes[keyLength] = codec.fromValue(keySeed + keySeed + keySeed + keyLength + codec.toValue(codePoint));
					keyLength++;
				}
				// The key is built inline from a tripled seed plus the index, and the push object
				// is stored under it.
				bundle.putParcelable(new String(keyCodes, 0, keyLength), emmPushObject);
				String tag = MDApp.GLOBAL_TAG;
				short logSeed = (short) (MersenneRandom.nextInt() ^ 0x2cd1);
				int[] logCodes = new int["".length()];
				CodePointReader logReader = new CodePointReader("");
				int logLength = 0;
				while (logReader.hasNext()) {
					int codePoint = logReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					logCodes[logLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[logLength % CipherTable.KEYS.length] ^ logSeed + logLength));
					logLength++;
				}
				IMDLog.push(tag, new String(logCodes, 0, logLength), 3);
				// The bundle is complete (class loader and parcelable) before it is handed over;
				// logging happens just before.
				EmmAgent.getInstance().restoreState2(bundle);
				break;
			}
			// Cuts text to a display width and appends a decoded suffix when a wide character
			// overflows. It returns the shortened string.
			case 19: {
				String text = (String) args[0];
				int maxWidth = (Integer) args[1];
				// Null, "" and one decoded sentinel value are all treated as empty text, and empty
				// text yields "".
				if (text != null && !"".equals(text)) {
					short emptySeed = (short) (RandomSource3.nextInt3() ^ 0x5b0d);
					int[] emptyCodes = new int["".length()];
					CodePointReader emptyReader = new CodePointReader("");
					int emptyLength = 0;
					while (emptyReader.hasNext()) {
						int codePoint = emptyReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int raw = codec.toValue(codePoint);
						emptyCodes[emptyLength] = codec.fromValue((CipherTable.KEYS[emptyLength % CipherTable.KEYS.length] ^ emptySeed + emptySeed + emptyLength) + raw);
						emptyLength++;
					}
					if (new String(emptyCodes, 0, emptyLength).equals(text)) {
						text = "";
					}
				} else {
					text = "";
				}
				// Wide characters count twice toward the width limit.
				int length = text.length();
				int cutIndex = 0;
				int width = 0;
				// position runs from 1 to length and reads the char at position-1. width is the
				// running display width, and cutIndex counts the chars that are kept.
				for (int position = 1; position <= length; position++) {
					// Any char above 0x7F adds 2. Example with maxWidth 4 and text "ab" followed
					// by two wide chars: a gives 1, b gives 2, the first wide char gives 4 and is
					// kept, the second gives 6, so "ab" plus the first wide char plus the suffix
					// is returned.
					if (text.charAt(position - 1) > '\u007f') {
						width += 2;
						// The check follows the increment, so a wide char that lands exactly on
						// maxWidth is kept. Only a strict overflow returns early.
						if (maxWidth < width) {
							StringBuilder sb = new StringBuilder().append(text.substring(0, cutIndex));
							short suffixSeed = (short) (RandomSource3.nextInt3() ^ 0x7bb2);
							int[] suffixCodes = new int["".length()];
							CodePointReader suffixReader = new CodePointReader("");
							int suffixLength = 0;
							while (suffixReader.hasNext()) {
								int codePoint = suffixReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								suffixCodes[suffixLength] = codec.fromValue(suffixSeed + suffixLength + codec.toValue(codePoint));
								suffixLength++;
							}
							out = sb.append(new String(suffixCodes, 0, suffixLength)).toString();
							return out;
						}
					} else {
						// Once width has reached maxWidth, further ASCII chars are skipped without
						// a suffix. Example: "abcdef" with maxWidth 4 gives "abcd". A wide char
						// met later still adds 2 and returns the kept prefix plus the suffix.
						if (maxWidth <= width) {
							continue;
						}
						width++;
					}
					cutIndex++;
				}
				// The plain prefix without a suffix is returned when no wide char overflowed; for
				// empty text this is "".
				out = text.substring(0, cutIndex);
				break;
			}
			// Unregisters the shared observer through a ContentResolver fetched by reflection.
			// observedUri is left as it was.
			case 20: {
				Context appContext = MDApp.getAppContext();
				short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff81af);
				short classStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffbdde);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Class-name offset: index times step, XORed with the seed, then added.
					classCodes[classLength] = codec.fromValue((classLength * classStep ^ classSeed) + codec.toValue(codePoint));
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
				Class[] paramTypes = new Class[0];
				Object[] callArgs = new Object[0];
				short methodSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff331);
				short methodShift = (short) (SplitMixGenerator.nextInt() ^ 0xffff97c4);
				int[] methodCodes = new int["".length()];
				CodePointReader methodReader = new CodePointReader("");
				int methodLength = 0;
				while (methodReader.hasNext()) {
					int codePoint = methodReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodSeed + methodLength) - methodShift);
					methodLength++;
				}
				Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, callArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				((ContentResolver) result).unregisterContentObserver(observer);
				break;
			}
			// Sets a vibration pattern of no delay followed by 500 ms of vibration on the given
			// notification.
			case 21:
				((Notification) args[0]).vibrate = new long[]{0L, 500L};
				break;
			// Ringtone lookup by type: 2 selects the alternate ringtone, 3 the extra one, and any
			// other value, 1 included, the default.
			case 28: {
				int type = (Integer) args[0];
				out = type != 2 ? type != 3 ? AppSettings.getInstance().getDefaultRingtoneUri() : AppSettings.getInstance().getExtraRingtoneUri() : AppSettings.getInstance().getAltRingtoneUri();
				break;
			}
			// Vibrate-mode lookup with the same mapping as the ringtone lookup: 2 alternate, 3
			// extra, any other value default.
			case 29: {
				int type = (Integer) args[0];
				out = type != 2 ? type != 3 ? AppSettings.getInstance().getDefaultVibrateMode() : AppSettings.getInstance().getExtraVibrateMode() : AppSettings.getInstance().getAltVibrateMode();
				break;
			}
			// LED lookup: 2 and 3 read their own settings, and any other type returns false, so
			// types outside 2 and 3 never light the LED.
			case 30: {
				int type = (Integer) args[0];
				out = type != 2 ? type != 3 ? false : AppSettings.getInstance().isExtraLedEnabled() : AppSettings.getInstance().isAltLedEnabled();
				break;
			}
			// Builds a mail notification from mailInfo. It uses index 0 as the sender, 2 as the
			// time in ms as a string, 3 as the subject, 4 as the count, and 6, 7 and 9 in some
			// paths. It returns the Notification and does not post it.
			case 32: {
				String channelId = (String) args[0];
				String[] mailInfo = (String[]) args[1];
				String[] lines = (String[]) args[2];
				String[] extraLines = (String[]) args[3];
				long time = (Long) args[4];
				PendingIntent intent = (PendingIntent) args[5];
				Notification noti;
				// From Jellybean on, the builder API with an optional inbox list is used; older
				// releases take the legacy path after this block.
				if (IDevice.isOverJellybean()) {
					// Reset first, because the list-filling call below increments skipCount, and
					// the multi-line branch subtracts it from the count.
					skipCount = 0;
					int count;
					// When lines are supplied they are used as they stand: extraLines goes out
					// under another code, and only the leading non-empty entries are counted.
					if (lines != null && lines.length > 0) {
						IMDLog.push(MDApp.GLOBAL_TAG, NoteCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x6b99)), 3);
						dispatch(257522, new Object[]{extraLines});
						// Counts up to 8 leading non-empty lines. lines needs at least 8 entries
						// unless an empty or null one comes first. Example: {"a","b","",...} gives
						// a count of 2.
						for (count = 0; count < 8 && !TextUtils.isEmpty(lines[count]); count++) {
						}
					} else {
						IMDLog.push(MDApp.GLOBAL_TAG, TextCipher.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x43ef)), 3);
						// With no lines, a fresh 8-slot array goes out under a code whose result
						// is read as an Integer, the same shape the list-filling case fills and
						// returns.
						lines = new String[8];
						count = (Integer) dispatch(45073, new Object[]{lines});
					}
					String title;
					// Tablets use a title that includes the count from mailInfo[4]. Other devices
					// use the plain received-mail string. Both come from reflective resource
					// lookups on the app context.
					if (MDApp.isTablet()) {
						Context appContext = MDApp.getAppContext();
						Object[] formatArgs = {mailInfo[4]};
						Class<?> targetClass = Class.forName(MessageCipher.unmask("", (short) (RandomSource3.nextInt3() ^ 0x6c2)));
						Class[] paramTypes = {int.class, Object[].class};
						Object[] callArgs = {R.string.report_recvmail_with_count, formatArgs};
						short methodSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffa31);
						int[] methodCodes = new int["".length()];
						CodePointReader methodReader = new CodePointReader("");
						int methodLength = 0;
						while (methodReader.hasNext()) {
							int codePoint = methodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromValue(methodSeed + methodLength + codec.toValue(codePoint));
							methodLength++;
						}
						Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(appContext, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						title = (String) result;
					} else {
						Context appContext = MDApp.getAppContext();
						Class<?> targetClass = Class.forName(SlotCipher.unscramble("",
								(short) (MersenneRandom.nextInt() ^ 0x6a2c), (short) (MersenneRandom.nextInt() ^ 0x71e1)));
						Class[] paramTypes = {int.class};
						Object[] callArgs = {R.string.report_recvmail};
						short methodSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb30d);
						short methodShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffd948);
						int[] methodCodes = new int["".length()];
						CodePointReader methodReader = new CodePointReader("");
						int methodLength = 0;
						while (methodReader.hasNext()) {
							int codePoint = methodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodSeed + methodLength) - methodShift);
							methodLength++;
						}
						Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(appContext, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						title = (String) result;
					}
					boolean currentNotiOutboxTag;
					// True only when mailInfo has more than 9 entries and entry 9 differs from a
					// decoded value; the flag is passed to createChannelBuilder.
					if (mailInfo.length > 9 && !mailInfo[9]
							.equals(NoteCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x2640), (short) (SeedGenerator.nextInt() ^ 0x892)))) {
						currentNotiOutboxTag = true;
					} else {
						currentNotiOutboxTag = false;
					}
					// When the config value stored under this key equals outboxValue, both
					// branches below show mailInfo[6] instead of the usual list or subject.
					String key = MessageCipher.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x380e));
					String outboxValue = KeyCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x531d));
					// More than one line selects the inbox-style summary. One line or none selects
					// a single-message notification.
					if (count > 1) {
						if (skipCount > 0) {
							// Overwrites the caller's mailInfo[4] with the count minus skipped
							// rows. Example: "5" with skipCount 2 becomes "3". The entry must
							// parse as an int.
							mailInfo[4] = Integer.toString(Integer.parseInt(mailInfo[4]) - skipCount);
						}
						String mailSubject = mailInfo[3];
						// An empty subject is replaced with the no-subject resource string. A null
						// subject is left as it is.
						if ("".equals(mailSubject)) {
							Context appContext = MDApp.getAppContext();
							short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffff5);
							short classStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffec62);
							int[] classCodes = new int["".length()];
							CodePointReader classReader = new CodePointReader("");
							int classLength = 0;
							while (classReader.hasNext()) {
								int codePoint = classReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[classLength % CipherTable.KEYS.length] ^ classLength * classStep + classSeed));
								classLength++;
							}
							Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
							Class[] paramTypes = new Class[0];
							Object[] callArgs = new Object[0];
							short methodSeed = (short) (SlotStore.loadSeed32() ^ 0x17c3);
							short methodShift = (short) (SlotStore.loadSeed32() ^ 0x5821);
							int[] methodCodes = new int["".length()];
							CodePointReader methodReader = new CodePointReader("");
							int methodLength = 0;
							while (methodReader.hasNext()) {
								int codePoint = methodReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodSeed + methodLength) + methodShift);
								methodLength++;
							}
							Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(appContext, callArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							mailSubject = ((Resources) result).getString(R.string.mail_list_no_subject);
						}
						// The channel builder is created first; the resources used for the title
						// come from a reflective call on the app context.
						Notification.Builder builder = MDMainApp.createChannelBuilder(channelId, currentNotiOutboxTag);
						Context appContext = MDApp.getAppContext();
						short classSeed = (short) (MersenneRandom.nextInt() ^ 0xd7b);
						short classShift = (short) (MersenneRandom.nextInt() ^ 0x5182);
						int[] classCodes = new int["".length()];
						CodePointReader classReader = new CodePointReader("");
						int classLength = 0;
						while (classReader.hasNext()) {
							int codePoint = classReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							classCodes[classLength] = codec.fromValue(classSeed + classLength + codec.toValue(codePoint) - classShift);
							classLength++;
						}
						Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
						Class[] paramTypes = new Class[0];
						Object[] callArgs = new Object[0];
						Method method = targetClass.getMethod(PairCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x712b),
								(short) (MersenneRandom.nextInt() ^ 0x4b15)), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(appContext, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						// Title is the count string from mailInfo[4], the text is sender plus a
						// decoded separator plus subject, and the badge number is mailInfo[4]
						// parsed again. Priority 1 is PRIORITY_HIGH.
						Notification.Builder countBuilder = builder.setContentTitle(((Resources) result)
								.getString(R.string.report_recvmail_count, mailInfo[4]))
								.setContentText(mailInfo[0] + IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xfffff306)) + mailSubject)
								.setTicker(title).setWhen(Long.parseLong(mailInfo[2]))
								.setSmallIcon(R.drawable.img_status_96).setPriority(1)
								.setNumber(Integer.parseInt(mailInfo[4]));
						// setShowWhen is only called on devices that pass the second Jellybean
						// check.
						if (IDevice.isOverJellybean2()) {
							countBuilder.setShowWhen(true);
						}
						// The delete intent comes from the (Context, id) shape with id 2, the
						// shape of the case that builds a broadcast PendingIntent for
						// LogBroadcastReceiver.
						countBuilder.setDeleteIntent((PendingIntent) dispatch(560110, MDApp.getAppContext(), 2));
						Notification.InboxStyle inboxStyle = new Notification.InboxStyle(countBuilder);
						// With a config match, only lines[0] and mailInfo[6] are added. Otherwise
						// the first count lines are added in order.
						if (outboxValue.equals(IConfigApp.getInstance().getString(key))) {
							inboxStyle.addLine(lines[0]);
							inboxStyle.addLine(mailInfo[6]);
						} else {
							for (int inx = 0; inx < count; inx++) {
								inboxStyle.addLine(lines[inx]);
							}
						}
						noti = inboxStyle.build();
						out = noti;
					} else {
						// Single message: mailInfo[0] as the title and mailInfo[3] as the text,
						// unless the config match below rewrites both.
						String sender = mailInfo[0];
						String subject = mailInfo[3];
						// On a config match, the title becomes sender plus separator plus subject,
						// and the text becomes mailInfo[6].
						if (outboxValue.equals(IConfigApp.getInstance().getString(key))) {
							StringBuilder stb = new StringBuilder().append(sender);
							short separatorSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffaca5);
							int[] separatorCodes = new int["".length()];
							CodePointReader separatorReader = new CodePointReader("");
							int separatorLength = 0;
							while (separatorReader.hasNext()) {
								int codePoint = separatorReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								separatorCodes[separatorLength] = codec.fromValue((separatorSeed ^ separatorLength) + codec.toValue(codePoint));
								separatorLength++;
							}
							sender = stb.append(new String(separatorCodes, 0, separatorLength)).append(mailInfo[3]).toString();
							subject = mailInfo[6];
						}
						Notification.Builder builder = MDMainApp.createChannelBuilder(channelId, currentNotiOutboxTag).setContentTitle(sender).setContentText(subject)
								.setTicker(title).setWhen(Long.parseLong(mailInfo[2]))
								.setSmallIcon(R.drawable.img_status_96).setPriority(1);
						if (IDevice.isOverJellybean2()) {
							builder.setShowWhen(true);
						}
						noti = builder.build();
						out = noti;
					}
					// 0x10 is FLAG_AUTO_CANCEL, OR-ed in so the builder's own flags survive. The
					// caller's intent opens when the notification is tapped.
					noti.flags |= 0x10;
					noti.contentIntent = intent;
					break;
				}
				// Pre-Jellybean path: the ticker label comes from a reflective resource lookup,
				// and the legacy Notification constructor is used.
				Context appContext = MDApp.getAppContext();
				Class<?> targetClass = Class.forName(CipherTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffd785)));
				Class[] paramTypes = {int.class};
				Object[] callArgs = {R.string.report_recvmail};
				Method method = targetClass.getMethod(KeyCipher.unwrap("", (short) (SlotStore.loadSeed32() ^ 0x6df6)), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, callArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String labelStr = (String) result;
				// The legacy constructor takes icon, ticker and time. Here the time is the
				// passed-in value, while the custom view below shows mailInfo[2].
				noti = new Notification(R.drawable.img_status_96, labelStr, time);
				out = noti;
				noti.flags |= 0x10;
				Context packageContext = MDApp.getAppContext();
				Class<?> packageClass = Class.forName(UnitCipher.decode("",
						(short) (SeedGenerator.nextInt() ^ 0x58b1), (short) (SeedGenerator.nextInt() ^ 0x2cf6)));
				Class[] packageParamTypes = new Class[0];
				Object[] packageArgs = new Object[0];
				Method packageMethod = packageClass.getMethod(NoteCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x73a0)), packageParamTypes);
				Object packageResult;
				try {
					packageMethod.setAccessible(true);
					packageResult = packageMethod.invoke(packageContext, packageArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String packageName = (String) packageResult;
				// The layout is inflated under the package name fetched by reflection and filled
				// with sender, formatted time, subject and count.
				noti.contentView = new RemoteViews(packageName, R.layout.notification_bar);
				noti.contentView.setTextViewText(R.id.sender, mailInfo[0]);
				short patternSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd13c);
				int[] patternCodes = new int["".length()];
				CodePointReader patternReader = new CodePointReader("");
				int patternLength = 0;
				while (patternReader.hasNext()) {
					int codePoint = patternReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					patternCodes[patternLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[patternLength % CipherTable.KEYS.length] ^ patternSeed + patternLength));
					patternLength++;
				}
				String pattern = new String(patternCodes, 0, patternLength);
				// The time format pattern is decoded inline and always formatted with the Korean
				// locale, whatever the device locale is.
				Locale locale = Locale.KOREA;
				SimpleDateFormat dateCreator = new SimpleDateFormat(pattern, locale);
				long when = Long.parseLong(mailInfo[2]);
				Date date = new Date(when);
				noti.contentView.setTextViewText(com.lansabex.core.R.id.time, dateCreator.format(date));
				noti.contentView.setTextViewText(com.lansabex.core.R.id.title, mailInfo[3]);
				noti.contentView.setTextViewText(R.id.mail_count, mailInfo[4]);
				noti.contentIntent = intent;
				String tag = MDApp.GLOBAL_TAG;
				String logPrefix = MessageCipher.unmask("", (short) (RandomSource3.nextInt3() ^ 0x5024));
				// mailInfo[7] must parse as an int, or the whole build fails with
				// NumberFormatException after the notification has been filled.
				IMDLog.push(tag, new StringBuilder(logPrefix).append(Integer.parseInt(mailInfo[7])).toString(), 3);
				break;
			}
			// Posts under id 2 with sound, vibration and LED chosen per type (1 default, 2
			// alternate, 3 extra). Quiet mode posts without any alert setup.
			case 33: {
				Context context = (Context) args[0];
				Notification noti = (Notification) args[1];
				int type = (Integer) args[2];
				boolean quiet = AppSettings.getInstance().isQuietMode();
				String serviceName = KeyCipher.unshift("", (short) (RandomSource2.nextInt2() ^ 0xffffac04));
				// The quiet branch logs, fetches the manager if needed, posts under 2 and leaves,
				// so it reads none of the type settings.
				if (quiet) {
					IMDLog.push(MDApp.GLOBAL_TAG, SlotCipher.unscramble("",
							(short) (RandomSource.probeIntSize() ^ 0xffffb47e), (short) (RandomSource.probeIntSize() ^ 0xffff8da7)), 3);
					if (notificationManager == null) {
						Context appContext = MDApp.getAppContext();
						Class<?> targetClass = Class.forName(DocFileUtils.decodeLabel("",
								(short) (SlotStore.loadSeed32() ^ 0x5b3), (short) (SlotStore.loadSeed32() ^ 0x2b80)));
						Class[] paramTypes = {Class.forName(NoteCipher.unmask("",
								(short) (SlotStore.loadSeed32() ^ 0x44c7), (short) (SlotStore.loadSeed32() ^ 0x2df3)))};
						Object[] callArgs = {serviceName};
						short methodSeed = (short) (RandomSource.probeIntSize() ^ 0xffff8803);
						int[] methodCodes = new int["".length()];
						CodePointReader methodReader = new CodePointReader("");
						int methodLength = 0;
						while (methodReader.hasNext()) {
							int codePoint = methodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							methodCodes[methodLength] = codec.fromValue(methodSeed + methodSeed + methodLength + codec.toValue(codePoint));
							methodLength++;
						}
						Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(appContext, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						notificationManager = (NotificationManager) result;
					}
					notificationManager.notify(2, noti);
					break;
				}
				AppSettings.getInstance().prepareAlert();
				if (IDevice.isCoverAvailableDevice(MDApp.getAppContext())) {
					AppSettings.getInstance().showCoverAlert(context);
				}
				CacheStore.getInstance().sendDelayedMessage(101, 30000L);
				// The ringtone comes from the type lookup shape; null keeps the existing sound.
				Uri uri = (Uri) handleNotify(244672, type);
				if (uri != null) {
					noti.sound = uri;
				}
				// Vibrate mode 1 hands the notification to another code. Mode 2 depends on the
				// ringer mode. Mode 3 adds nothing. Any other value falls to the migration below.
				int vibrateMode = (Integer) handleNotify(128789, type);
				if (vibrateMode != 1) {
					if (vibrateMode != 2) {
						if (vibrateMode != 3) {
							// An unset or unknown mode is stored for this type as 1 when vibration
							// is enabled, after the pattern is applied, and as 3 otherwise. Later
							// calls then take a fixed branch.
							if (AppSettings.getInstance().isVibrationEnabled()) {
								dispatch(495747, noti);
								handleNotify(263992, type, 1);
							} else {
								handleNotify(263992, type, 3);
							}
						}
					} else {
						// For mode 2 the audio service name is decoded inline and resolved with a
						// reflective call on the passed context, not on the app context.
						short audioSeed = (short) (RandomSource3.nextInt3() ^ 0x70e8);
						int[] audioCodes = new int["".length()];
						CodePointReader audioReader = new CodePointReader("");
						int audioLength = 0;
						while (audioReader.hasNext()) {
							int codePoint = audioReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							audioCodes[audioLength] = codec.fromValue(codec.toValue(codePoint) - (audioSeed + audioSeed + audioSeed + audioLength));
							audioLength++;
						}
						String audioService = new String(audioCodes, 0, audioLength);
						Class<?> targetClass = Class.forName(TextCipher.unshift("",
								(short) (SlotStore.loadSeed32() ^ 0x9f0), (short) (SlotStore.loadSeed32() ^ 0x1fca)));
						Class[] paramTypes = new Class[1];
						short paramSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb78c);
						short paramShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffd2af);
						int[] paramCodes = new int["".length()];
						CodePointReader paramReader = new CodePointReader("");
						int paramLength = 0;
						while (paramReader.hasNext()) {
							int codePoint = paramReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							paramCodes[paramLength] = codec.fromValue(codec.toValue(codePoint) - (paramSeed + paramLength) + paramShift);
							paramLength++;
						}
						paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
						Object[] callArgs = {audioService};
						Method method = targetClass.getMethod(SlotCipher.unmask("",
								(short) (SeedGenerator.nextInt() ^ 0xf1d), (short) (SeedGenerator.nextInt() ^ 0x58cd)), paramTypes);
						Object result;
						try {
							method.setAccessible(true);
							result = method.invoke(context, callArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						// Ringer mode 0 is RINGER_MODE_SILENT and 1 is RINGER_MODE_VIBRATE, and
						// each hands the notification to its own code. Mode 2 (normal) adds
						// nothing.
						int ringerMode = ((AudioManager) result).getRingerMode();
						if (ringerMode == 0) {
							dispatch(605193, noti);
						} else if (1 == ringerMode) {
							dispatch(218913, noti);
						}
					}
				} else {
					dispatch(38649, noti);
				}
				// When the type's LED lookup returns true, the same blue LED values as the global
				// path are applied, and the flags are overwritten with 17.
				if ((Boolean) handleNotify(154542, type)) {
					noti.ledARGB = -16776961;
					noti.flags = 17;
					noti.ledOnMS = 500;
					noti.ledOffMS = 5000;
				}
				if (notificationManager == null) {
					Context appContext = MDApp.getAppContext();
					Class<?> targetClass = Class.forName(PairCipher.decode("",
							(short) (RandomSource2.nextInt2() ^ 0xffffc5f9), (short) (RandomSource2.nextInt2() ^ 0xffffa3ed)));
					Class[] paramTypes = new Class[1];
					short paramSeed = (short) (SlotStore.loadSeed32() ^ 0x3761);
					int[] paramCodes = new int["".length()];
					CodePointReader paramReader = new CodePointReader("");
					int paramLength = 0;
					while (paramReader.hasNext()) {
						int codePoint = paramReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						paramCodes[paramLength] = codec.fromValue(codec.toValue(codePoint) - (paramSeed ^ paramLength));
						paramLength++;
					}
					paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
					Object[] callArgs = {serviceName};
					short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffbc4b);
					int[] methodCodes = new int["".length()];
					CodePointReader methodReader = new CodePointReader("");
					int methodLength = 0;
					while (methodReader.hasNext()) {
						int codePoint = methodReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						methodCodes[methodLength] = codec.fromValue((methodSeed ^ methodLength) + codec.toValue(codePoint));
						methodLength++;
					}
					Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(appContext, callArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					notificationManager = (NotificationManager) result;
				}
				// Posted under 2, which also replaces any earlier single or mail notification with
				// that id.
				notificationManager.notify(2, noti);
				break;
			}
			// Stores a vibrate mode for type 1 (default), 2 (alternate) or 3 (extra). Any other
			// type returns without storing.
			case 34: {
				int type = (Integer) args[0];
				int mode = (Integer) args[1];
				if (type != 1) {
					if (type != 2) {
						if (type != 3) {
							break;
						}
						AppSettings.getInstance().setExtraVibrateMode(mode);
						break;
					}
					AppSettings.getInstance().setAltVibrateMode(mode);
					break;
				}
				AppSettings.getInstance().setDefaultVibrateMode(mode);
				break;
			}
			default:
				return handleMisc(code, args);
			}
			return out;
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	/**
	 * Static handler for installation checks and tag-based cancellation. It returns a Boolean only
	 * for the installation check and null otherwise.
	 */
	public static Object handleCancel(int what, Object... args) {
		try {
			Boolean isInstalled = null;
			// The same runtime-derived divisor as the instance handlers, so codes fold the same
			// way here.
			switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			// Asks IDevice whether the named package is installed, and returns the answer as a
			// Boolean.
			case 26: {
				String pkgName = (String) args[0];
				isInstalled = IDevice.isAppInstalled(MDApp.getAppContext(), pkgName);
				break;
			}
			// Cancels notifications chosen by tag, compared case-insensitively. For the all,
			// single and bulk tags it also saves an acknowledgement bundle when either of two
			// packages is installed.
			case 27: {
				String tag = (String) args[0];
				int notificationID = (Integer) args[1];
				Context appContext = MDApp.getAppContext();
				short serviceSeed = (short) (MersenneRandom.nextInt() ^ 0x7bd0);
				int[] serviceCodes = new int["".length()];
				CodePointReader serviceReader = new CodePointReader("");
				int serviceLength = 0;
				while (serviceReader.hasNext()) {
					int codePoint = serviceReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					serviceCodes[serviceLength] = codec.fromValue(codec.toValue(codePoint) - (serviceSeed + serviceLength));
					serviceLength++;
				}
				String serviceName = new String(serviceCodes, 0, serviceLength);
				Class<?> targetClass = Class.forName(KeyCipher.unwrap("", (short) (RuntimeState.initCachedValue() ^ 0xffffa2eb)));
				Class[] paramTypes = {Class.forName(UnitCipher.decode("",
						(short) (RandomSource.probeIntSize() ^ 0xffffd7c0), (short) (RandomSource.probeIntSize() ^ 0xffffeca0)))};
				Object[] callArgs = {serviceName};
				Method method = targetClass.getMethod(NoteCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x748c)), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, callArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// Being static, this method cannot use the instance cache, so a manager is fetched
				// on every call.
				NotificationManager notificationMan = (NotificationManager) result;
				boolean matchesAll = tag.equalsIgnoreCase(TextCipher.unscramble("", (short) (RuntimeState.initCachedValue() ^ 0xffffa2a5)));
				short secondSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc344);
				int[] secondCodes = new int["".length()];
				CodePointReader secondReader = new CodePointReader("");
				int secondLength = 0;
				while (secondReader.hasNext()) {
					int codePoint = secondReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int raw = codec.toValue(codePoint);
					secondCodes[secondLength] = codec.fromValue((CipherTable.KEYS[secondLength % CipherTable.KEYS.length] ^ secondSeed + secondSeed + secondLength) + raw);
					secondLength++;
				}
				// The package names, log prefix and map keys are all prepared before any tag is
				// tested, so every call pays for them.
				String secondPackage = new String(secondCodes, 0, secondLength);
				String logPrefix = KeyCipher.unshift("", (short) (SlotStore.loadSeed32() ^ 0x49b6));
				short bundleKeySeed = (short) (SlotStore.loadSeed32() ^ 0x2f92);
				short bundleKeyStep = (short) (SlotStore.loadSeed32() ^ 0x19da);
				int[] bundleKeyCodes = new int["".length()];
				CodePointReader bundleKeyReader = new CodePointReader("");
				int bundleKeyLength = 0;
				while (bundleKeyReader.hasNext()) {
					int codePoint = bundleKeyReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					bundleKeyCodes[bundleKeyLength] = codec.fromValue((bundleKeyLength * bundleKeyStep ^ bundleKeySeed) + codec.toValue(codePoint));
					bundleKeyLength++;
				}
				String bundleKey = new String(bundleKeyCodes, 0, bundleKeyLength);
				short typeKeySeed = (short) (SlotStore.loadSeed32() ^ 0x6871);
				short typeKeyShift = (short) (SlotStore.loadSeed32() ^ 0x71a1);
				int[] typeKeyCodes = new int["".length()];
				CodePointReader typeKeyReader = new CodePointReader("");
				int typeKeyLength = 0;
				while (typeKeyReader.hasNext()) {
					int codePoint = typeKeyReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					typeKeyCodes[typeKeyLength] = codec.fromValue(codec.toValue(codePoint) - (typeKeySeed + typeKeyLength) - typeKeyShift);
					typeKeyLength++;
				}
				String typeKey = new String(typeKeyCodes, 0, typeKeyLength);
				String sourceKey = NoteCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffe5e3),
						(short) (RuntimeState.initCachedValue() ^ 0xffff8d9e));
				short firstSeed = (short) (RandomSource.probeIntSize() ^ 0xffff8709);
				int[] firstCodes = new int["".length()];
				CodePointReader firstReader = new CodePointReader("");
				int firstLength = 0;
				while (firstReader.hasNext()) {
					int codePoint = firstReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					firstCodes[firstLength] = codec.fromValue(firstSeed + firstSeed + firstLength + codec.toValue(codePoint));
					firstLength++;
				}
				String firstPackage = new String(firstCodes, 0, firstLength);
				// The all tag cancels 2, 4 and 6, that is mail, bulk and group, and then logs
				// completion.
				if (matchesAll) {
					notificationMan.cancel(2);
					notificationMan.cancel(4);
					notificationMan.cancel(6);
					// Short-circuit order: the second package is checked only when the first is
					// not installed.
					if ((Boolean) handleCancel(115910, firstPackage) || (Boolean) handleCancel(115910, secondPackage)) {
						HashMap<String, String> map = new HashMap<>();
						Context sourceContext = MDApp.getAppContext();
						Class<?> sourceClass = Class.forName(KeyCipher.unscramble("", (short) (RandomSource2.nextInt2() ^ 0xffffecce)));
						Class[] sourceParamTypes = new Class[0];
						Object[] sourceArgs = new Object[0];
						Method sourceMethod = sourceClass.getMethod(TextCipher.unshift("",
								(short) (RuntimeState.initCachedValue() ^ 0xffffb3ca), (short) (RuntimeState.initCachedValue() ^ 0xfffffbea)), sourceParamTypes);
						Object sourceResult;
						try {
							sourceMethod.setAccessible(true);
							sourceResult = sourceMethod.invoke(sourceContext, sourceArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						// The map records the source string from a reflective call and type "2".
						// The all tag sends no notification id.
						map.put(sourceKey, (String) sourceResult);
						map.put(typeKey, String.valueOf(2));
						Bundle bundle = new Bundle();
						bundle.putSerializable(bundleKey, map);
						// The map is stored as a Serializable under bundleKey and saved through
						// EmmAgent.
						EmmAgent.getInstance().saveState(bundle);
						// Reset after the save, so the next notification starts from -1.
						lastNotifyId = -1;
						String logTag = MDApp.GLOBAL_TAG;
						StringBuilder sb = new StringBuilder(logPrefix);
						Context logContext = MDApp.getAppContext();
						short logClassSeed = (short) (RandomSource2.nextInt2() ^ 0xffffef86);
						short logClassShift = (short) (RandomSource2.nextInt2() ^ 0xfffff83f);
						int[] logClassCodes = new int["".length()];
						CodePointReader logClassReader = new CodePointReader("");
						int logClassLength = 0;
						while (logClassReader.hasNext()) {
							int codePoint = logClassReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							logClassCodes[logClassLength] = codec.fromValue(codec.toValue(codePoint) - (logClassSeed + logClassLength) + logClassShift);
							logClassLength++;
						}
						Class<?> logClass = Class.forName(new String(logClassCodes, 0, logClassLength));
						Class[] logParamTypes = new Class[0];
						Object[] logArgs = new Object[0];
						short logMethodSeed = (short) (SlotStore.loadSeed32() ^ 0x6475);
						short logMethodShift = (short) (SlotStore.loadSeed32() ^ 0x6952);
						int[] logMethodCodes = new int["".length()];
						CodePointReader logMethodReader = new CodePointReader("");
						int logMethodLength = 0;
						while (logMethodReader.hasNext()) {
							int codePoint = logMethodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							logMethodCodes[logMethodLength] = codec.fromValue(logMethodSeed + logMethodLength + codec.toValue(codePoint) - logMethodShift);
							logMethodLength++;
						}
						Method logMethod = logClass.getMethod(new String(logMethodCodes, 0, logMethodLength), logParamTypes);
						Object logResult;
						try {
							logMethod.setAccessible(true);
							logResult = logMethod.invoke(logContext, logArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						IMDLog.push(logTag, sb.append((String) logResult).toString(), 3);
					}
					String doneTag = MDApp.GLOBAL_TAG;
					short doneSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff983a);
					short doneShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffddc7);
					int[] doneCodes = new int["".length()];
					CodePointReader doneReader = new CodePointReader("");
					int doneLength = 0;
					while (doneReader.hasNext()) {
						int codePoint = doneReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						doneCodes[doneLength] = codec.fromValue(doneSeed + doneLength + codec.toValue(codePoint) + doneShift);
						doneLength++;
					}
					IMDLog.push(doneTag, new String(doneCodes, 0, doneLength), 3);
					break;
				}
				// The single-tag value and the id key are decoded only after the all tag fails to
				// match.
				short singleTagSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8322);
				int[] singleTagCodes = new int["".length()];
				CodePointReader singleTagReader = new CodePointReader("");
				int singleTagLength = 0;
				while (singleTagReader.hasNext()) {
					int codePoint = singleTagReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					singleTagCodes[singleTagLength] = codec.fromValue(codec.toValue(codePoint) - (singleTagSeed ^ singleTagLength));
					singleTagLength++;
				}
				boolean matchesSingle = tag.equalsIgnoreCase(new String(singleTagCodes, 0, singleTagLength));
				short idKeySeed = (short) (MersenneRandom.nextInt() ^ 0x3a24);
				int[] idKeyCodes = new int["".length()];
				CodePointReader idKeyReader = new CodePointReader("");
				int idKeyLength = 0;
				while (idKeyReader.hasNext()) {
					int codePoint = idKeyReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					idKeyCodes[idKeyLength] = codec.fromValue((idKeySeed ^ idKeyLength) + codec.toValue(codePoint));
					idKeyLength++;
				}
				String retryCountAckId = new String(idKeyCodes, 0, idKeyLength);
				// The single tag cancels only id 2, and its acknowledgement carries type "2" plus
				// an id.
				if (matchesSingle) {
					notificationMan.cancel(2);
					if ((Boolean) handleCancel(115910, firstPackage) || (Boolean) handleCancel(115910, secondPackage)) {
						HashMap<String, String> map = new HashMap<>();
						Context sourceContext = MDApp.getAppContext();
						short sourceClassSeed = (short) (SlotStore.loadSeed32() ^ 0x6ad2);
						int[] sourceClassCodes = new int["".length()];
						CodePointReader sourceClassReader = new CodePointReader("");
						int sourceClassLength = 0;
						while (sourceClassReader.hasNext()) {
							int codePoint = sourceClassReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							sourceClassCodes[sourceClassLength] = codec.fromValue(codec.toValue(codePoint) - (sourceClassSeed + sourceClassLength));
							sourceClassLength++;
						}
						Class<?> sourceClass = Class.forName(new String(sourceClassCodes, 0, sourceClassLength));
						Class[] sourceParamTypes = new Class[0];
						Object[] sourceArgs = new Object[0];
						short sourceMethodSeed = (short) (MersenneRandom.nextInt() ^ 0x6cee);
						int[] sourceMethodCodes = new int["".length()];
						CodePointReader sourceMethodReader = new CodePointReader("");
						int sourceMethodLength = 0;
						while (sourceMethodReader.hasNext()) {
							int codePoint = sourceMethodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							sourceMethodCodes[sourceMethodLength] = codec.fromValue(codec.toValue(codePoint) - (sourceMethodSeed + sourceMethodSeed + sourceMethodLength));
							sourceMethodLength++;
						}
						Method sourceMethod = sourceClass.getMethod(new String(sourceMethodCodes, 0, sourceMethodLength), sourceParamTypes);
						Object sourceResult;
						try {
							sourceMethod.setAccessible(true);
							sourceResult = sourceMethod.invoke(sourceContext, sourceArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						map.put(sourceKey, (String) sourceResult);
						map.put(typeKey, String.valueOf(2));
						// A notificationID of -1 is replaced by defaultNotifyId; any other value
						// is sent as given.
						if (notificationID == -1) {
							map.put(retryCountAckId, String.valueOf(defaultNotifyId));
						} else {
							map.put(retryCountAckId, String.valueOf(notificationID));
						}
						Bundle bundle = new Bundle();
						bundle.putSerializable(bundleKey, map);
						EmmAgent.getInstance().saveState(bundle);
						lastNotifyId = -1;
						String logTag = MDApp.GLOBAL_TAG;
						StringBuilder sb = new StringBuilder(logPrefix);
						Context logContext = MDApp.getAppContext();
						Class<?> logClass = Class.forName(UnitCipher.decode("",
								(short) (RandomSource.probeIntSize() ^ 0xffff8f90), (short) (RandomSource.probeIntSize() ^ 0xffff9432)));
						Class[] logParamTypes = new Class[0];
						Object[] logArgs = new Object[0];
						short logMethodSeed = (short) (MersenneRandom.nextInt() ^ 0x68d6);
						int[] logMethodCodes = new int["".length()];
						CodePointReader logMethodReader = new CodePointReader("");
						int logMethodLength = 0;
						while (logMethodReader.hasNext()) {
							int codePoint = logMethodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							logMethodCodes[logMethodLength] = codec.fromValue(logMethodSeed + logMethodSeed + logMethodSeed + logMethodLength + codec.toValue(codePoint));
							logMethodLength++;
						}
						Method logMethod = logClass.getMethod(new String(logMethodCodes, 0, logMethodLength), logParamTypes);
						Object logResult;
						try {
							logMethod.setAccessible(true);
							logResult = logMethod.invoke(logContext, logArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						IMDLog.push(logTag, sb.append((String) logResult).toString(), 3);
					}
					String doneTag = MDApp.GLOBAL_TAG;
					short doneSeed = (short) (MersenneRandom.nextInt() ^ 0xb5);
					int[] doneCodes = new int["".length()];
					CodePointReader doneReader = new CodePointReader("");
					int doneLength = 0;
					while (doneReader.hasNext()) {
						int codePoint = doneReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						doneCodes[doneLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[doneLength % CipherTable.KEYS.length] ^ doneSeed + doneLength));
						doneLength++;
					}
					IMDLog.push(doneTag, new String(doneCodes, 0, doneLength), 3);
					break;
				}
				// The bulk tag cancels id 4, and its acknowledgement carries type "4" with the
				// fixed id -999.
				if (tag.equalsIgnoreCase(MessageCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0xa40)))) {
					notificationMan.cancel(4);
					if ((Boolean) handleCancel(115910, firstPackage) || (Boolean) handleCancel(115910, secondPackage)) {
						HashMap<String, String> map = new HashMap<>();
						Context sourceContext = MDApp.getAppContext();
						Class<?> sourceClass = Class.forName(KeyCipher.unshift("", (short) (RandomSource3.nextInt3() ^ 0x2415)));
						Class[] sourceParamTypes = new Class[0];
						Object[] sourceArgs = new Object[0];
						short sourceMethodSeed = (short) (RandomSource3.nextInt3() ^ 0x8ce);
						short sourceMethodStep = (short) (RandomSource3.nextInt3() ^ 0x6c6a);
						int[] sourceMethodCodes = new int["".length()];
						CodePointReader sourceMethodReader = new CodePointReader("");
						int sourceMethodLength = 0;
						while (sourceMethodReader.hasNext()) {
							int codePoint = sourceMethodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							sourceMethodCodes[sourceMethodLength] = codec.fromValue((sourceMethodLength * sourceMethodStep ^ sourceMethodSeed) + codec.toValue(codePoint));
							sourceMethodLength++;
						}
						Method sourceMethod = sourceClass.getMethod(new String(sourceMethodCodes, 0, sourceMethodLength), sourceParamTypes);
						Object sourceResult;
						try {
							sourceMethod.setAccessible(true);
							sourceResult = sourceMethod.invoke(sourceContext, sourceArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						map.put(sourceKey, (String) sourceResult);
						map.put(typeKey, String.valueOf(4));
						map.put(retryCountAckId, String.valueOf(-999));
						Bundle bundle = new Bundle();
						bundle.putSerializable(bundleKey, map);
						EmmAgent.getInstance().saveState(bundle);
						lastNotifyId = -1;
						String logTag = MDApp.GLOBAL_TAG;
						StringBuilder sb = new StringBuilder(logPrefix);
						Context logContext = MDApp.getAppContext();
						Class<?> logClass = Class.forName(DocFileUtils.decodeLabel("",
								(short) (RuntimeState.initCachedValue() ^ 0xffffba52), (short) (RuntimeState.initCachedValue() ^ 0xffff874b)));
						Class[] logParamTypes = new Class[0];
						Object[] logArgs = new Object[0];
						short logMethodSeed = (short) (RandomSource.probeIntSize() ^ 0xffff9667);
						short logMethodStep = (short) (RandomSource.probeIntSize() ^ 0xffffa771);
						int[] logMethodCodes = new int["".length()];
						CodePointReader logMethodReader = new CodePointReader("");
						int logMethodLength = 0;
						while (logMethodReader.hasNext()) {
							int codePoint = logMethodReader.next();
							CharCodec codec = CharCodec.of(codePoint);
							int raw = codec.toValue(codePoint);
							logMethodCodes[logMethodLength] = codec.fromValue((CipherTable.KEYS[logMethodLength % CipherTable.KEYS.length] ^ logMethodSeed + logMethodSeed + logMethodLength * logMethodStep) + raw);
							logMethodLength++;
						}
						Method logMethod = logClass.getMethod(new String(logMethodCodes, 0, logMethodLength), logParamTypes);
						Object logResult;
						try {
							logMethod.setAccessible(true);
							logResult = logMethod.invoke(logContext, logArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						IMDLog.push(logTag, sb.append((String) logResult).toString(), 3);
					}
					IMDLog.push(MDApp.GLOBAL_TAG,
							MessageCipher.unscramble("", (short) (RuntimeState.initCachedValue() ^ 0xffffcc78)), 3);
					break;
				}
				// The remaining tags cancel 7, 8 or 9 and only log, with no acknowledgement and no
				// change to lastNotifyId.
				if (tag.equalsIgnoreCase(KeyCipher.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x4d1f)))) {
					notificationMan.cancel(7);
					String logTag = MDApp.GLOBAL_TAG;
					short logSeed = (short) (SeedGenerator.nextInt() ^ 0x6b0);
					short logStep = (short) (SeedGenerator.nextInt() ^ 0x5860);
					int[] logCodes = new int["".length()];
					CodePointReader logReader = new CodePointReader("");
					int logLength = 0;
					while (logReader.hasNext()) {
						int codePoint = logReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						logCodes[logLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[logLength % CipherTable.KEYS.length] ^ logLength * logStep + logSeed));
						logLength++;
					}
					IMDLog.push(logTag, new String(logCodes, 0, logLength), 3);
					break;
				}
				short errorTagSeed = (short) (SlotStore.loadSeed32() ^ 0x17c1);
				short errorTagShift = (short) (SlotStore.loadSeed32() ^ 0x7b91);
				int[] errorTagCodes = new int["".length()];
				CodePointReader errorTagReader = new CodePointReader("");
				int errorTagLength = 0;
				while (errorTagReader.hasNext()) {
					int codePoint = errorTagReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					errorTagCodes[errorTagLength] = codec.fromValue(codec.toValue(codePoint) - (errorTagSeed + errorTagLength) + errorTagShift);
					errorTagLength++;
				}
				if (tag.equalsIgnoreCase(new String(errorTagCodes, 0, errorTagLength))) {
					notificationMan.cancel(8);
					IMDLog.push(MDApp.GLOBAL_TAG,
							SlotCipher.unmask("", (short) (SeedGenerator.nextInt() ^ 0x638e), (short) (SeedGenerator.nextInt() ^ 0x1b3c)), 3);
					break;
				}
				if (tag.equalsIgnoreCase(PairCipher.decode("",
						(short) (RandomSource.probeIntSize() ^ 0xffff826d), (short) (RandomSource.probeIntSize() ^ 0xffff8a81)))) {
					notificationMan.cancel(9);
					IMDLog.push(MDApp.GLOBAL_TAG,
							IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x6147)), 3);
				}
				// A tag matching none of the values cancels nothing.
				break;
			}
			default:
				return null;
			}
			// Null for the cancel case; the caller of the installation check casts this result to
			// Boolean.
			return isInstalled;
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	/**
	 * Entry point for cancellation. It passes tag and id under the code that folds onto the
	 * tag-based cancel case.
	 */
	public static void dispatchCancel(String tag, int notificationID)
	{
		handleCancel(527943, tag, notificationID);
	}

	// Builds a quoted, separated list from the given values, wrapped in decoded prefix and suffix.
	private String joinLines(ArrayList<String> addressArray) {
		// Returns "" for an empty list. Otherwise it returns prefix, each value wrapped in the
		// quote text, separators and suffix. Example with ["a","b"]: prefix, quote a quote,
		// separator, quote b quote, suffix.
		int maxIndex = addressArray.size();
		if ( maxIndex == 0 )
			return "";
		short prefixSeed = (short) (SeedGenerator.nextInt() ^ 0x1691);
		int[] prefixCodes = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			prefixCodes[prefixLength] = codec.fromValue((prefixSeed ^ prefixLength) + codec.toValue(codePoint));
			prefixLength++;
		}
		String andStr = new String(prefixCodes, 0, prefixLength);
		StringBuilder isQueryString = new StringBuilder(andStr);
		for ( int inx = 0; inx < maxIndex; inx++ )
		{
			// The quote text is decoded again on every pass, with the same seed and index start,
			// so each value gets the same quote.
			short quoteSeed = (short) (RandomSource.probeIntSize() ^ 0xffffb3ac);
			int[] quoteCodes = new int["".length()];
			CodePointReader quoteReader = new CodePointReader("");
			int quoteLength = 0;
			while (quoteReader.hasNext()) {
				int codePoint = quoteReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				quoteCodes[quoteLength] = codec.fromValue(codec.toValue(codePoint) - (quoteSeed + quoteLength));
				quoteLength++;
			}
			String quote = new String(quoteCodes, 0, quoteLength);
			isQueryString.append(new StringBuilder(quote).append(addressArray.get(inx)).append(quote).toString());
			// The separator is added after every value except the last, so no separator trails
			// before the suffix.
			if ( inx != maxIndex - 1 )
			{
				short separatorSeed = (short) (RandomSource.probeIntSize() ^ 0xffffe02a);
				int[] separatorCodes = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int codePoint = separatorReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					separatorCodes[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorSeed + separatorSeed + separatorLength));
					separatorLength++;
				}
				isQueryString.append(new String(separatorCodes, 0, separatorLength));
			}
		}
		short suffixSeed = (short) (MersenneRandom.nextInt() ^ 0x333c);
		short suffixStep = (short) (MersenneRandom.nextInt() ^ 0x2b1d);
		int[] suffixCodes = new int["".length()];
		CodePointReader suffixReader = new CodePointReader("");
		int suffixLength = 0;
		while (suffixReader.hasNext()) {
			int codePoint = suffixReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixLength * suffixStep ^ suffixSeed));
			suffixLength++;
		}
		return isQueryString.append(new String(suffixCodes, 0, suffixLength)).toString();
	}

	/**
	 * Query handler. Unlike the others it declares throws Throwable and has no catch of its own,
	 * so its exceptions reach the catch in handleNotify.
	 */
	private Object handleQuery(int what, Object... args) throws Throwable {
		Object out = null;
		switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		// Counts the rows of endpoint 02 that match a decoded selection, where the argument is the
		// integer ViewState returns for its query code. The result is an Integer, 0 when the
		// cursor is null.
		case 8: {
			Context appContext = MDApp.getAppContext();
			Class<?> targetClass = Class.forName(KeyCipher.unshift("", (short) (MersenneRandom.nextInt() ^ 0x28a9)));
			Class[] paramTypes = new Class[0];
			Object[] callArgs = new Object[0];
			short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa298);
			short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9279);
			int[] methodCodes = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				methodCodes[methodLength] = codec.fromValue((methodLength * methodStep ^ methodSeed) + codec.toValue(codePoint));
				methodLength++;
			}
			Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver resolver = (ContentResolver) result;
			Uri uri = MediaEndpoints.uriEndpoint02;
			String[] projection = {DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x4025), (short) (SeedGenerator.nextInt() ^ 0x2364))};
			String[] selectionArgs = {String.valueOf(((Integer) ViewState.getInstance().query(334779)).intValue())};
			short sortSeed = (short) (MersenneRandom.nextInt() ^ 0x3f1b);
			short sortStep = (short) (MersenneRandom.nextInt() ^ 0x1892);
			int[] sortCodes = new int["".length()];
			CodePointReader sortReader = new CodePointReader("");
			int sortLength = 0;
			while (sortReader.hasNext()) {
				int codePoint = sortReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int raw = codec.toValue(codePoint);
				sortCodes[sortLength] = codec.fromValue((CipherTable.KEYS[sortLength % CipherTable.KEYS.length] ^ sortSeed + sortSeed + sortLength * sortStep) + raw);
				sortLength++;
			}
			String sortOrder = new String(sortCodes, 0, sortLength);
			Cursor cursor = resolver.query(uri, projection, MessageCipher.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x3550)), selectionArgs, sortOrder);
			int notificationCount;
			if (cursor != null) {
				notificationCount = cursor.getCount();
				// The cursor is closed right after the count is read; it is not closed in a
				// finally block, unlike the cursors in the next cases.
				cursor.close();
			} else {
				notificationCount = 0;
			}
			out = notificationCount;
			break;
		}
		// Returns Boolean true when any value read from endpoint 30 is missing from endpoint 15,
		// or when a matching row there has id 2, 3 or -3, or a name equal to a decoded value.
		case 9: {
			ArrayList<String> buffer = new ArrayList<>();
			Context appContext = MDApp.getAppContext();
			Class<?> targetClass = Class.forName(KeyCipher.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x3a48)));
			Class[] paramTypes = new Class[0];
			Object[] callArgs = new Object[0];
			short methodSeed = (short) (RandomSource3.nextInt3() ^ 0x130);
			short methodStep = (short) (RandomSource3.nextInt3() ^ 0x2344);
			int[] methodCodes = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[methodLength % CipherTable.KEYS.length] ^ methodLength * methodStep + methodSeed));
				methodLength++;
			}
			Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver resolver = (ContentResolver) result;
			Uri uri = MediaEndpoints.uriEndpoint30;
			short columnSeed = (short) (SeedGenerator.nextInt() ^ 0xe05);
			short columnShift = (short) (SeedGenerator.nextInt() ^ 0x21a6);
			int[] columnCodes = new int["".length()];
			CodePointReader columnReader = new CodePointReader("");
			int columnLength = 0;
			while (columnReader.hasNext()) {
				int codePoint = columnReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				columnCodes[columnLength] = codec.fromValue(codec.toValue(codePoint) - (columnSeed + columnLength) + columnShift);
				columnLength++;
			}
			String[] projection = {new String(columnCodes, 0, columnLength)};
			String[] selectionArgs = {SlotCipher.unmask("",
					(short) (RandomSource3.nextInt3() ^ 0x6370), (short) (RandomSource3.nextInt3() ^ 0x266e))};
			Cursor cursor = resolver.query(uri, projection,
					PairCipher.decode("",
					(short) (RandomSource.probeIntSize() ^ 0xffffc2ed), (short) (RandomSource.probeIntSize() ^ 0xffffc937)), selectionArgs, null);
			boolean find = false;
			// A null or already closed cursor leaves find false. Otherwise every row's first
			// column is collected, and the cursor is closed in finally.
			if (cursor != null && !cursor.isClosed()) {
				try {
					if (cursor.moveToFirst()) {
						while (!cursor.isAfterLast()) {
							buffer.add(cursor.getString(0));
							cursor.moveToNext();
						}
					}
				} finally {
					cursor.close();
				}
				if (buffer.size() >= 1) {
					short whereSeed = (short) (SeedGenerator.nextInt() ^ 0x2dcd);
					int[] whereCodes = new int["".length()];
					CodePointReader whereReader = new CodePointReader("");
					int whereLength = 0;
					while (whereReader.hasNext()) {
						int codePoint = whereReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						whereCodes[whereLength] = codec.fromValue(codec.toValue(codePoint) - (whereSeed ^ whereLength));
						whereLength++;
					}
					String wherePrefix = new String(whereCodes, 0, whereLength);
					// The where clause is a decoded prefix followed by joinLines' quoted list of
					// the collected values.
					String isQueryString = new StringBuilder(wherePrefix).append(joinLines(buffer)).toString();
					Context matchContext = MDApp.getAppContext();
					Class<?> matchClass = Class.forName(KeyCipher.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff614)));
					Class[] matchParamTypes = new Class[0];
					Object[] matchArgs = new Object[0];
					Method matchMethod = matchClass.getMethod(CipherTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa6a0)), matchParamTypes);
					Object matchResult;
					try {
						matchMethod.setAccessible(true);
						matchResult = matchMethod.invoke(matchContext, matchArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					ContentResolver matchResolver = (ContentResolver) matchResult;
					Uri matchUri = MediaEndpoints.uriEndpoint15;
					short idColumnSeed = (short) (SeedGenerator.nextInt() ^ 0x53be);
					int[] idColumnCodes = new int["".length()];
					CodePointReader idColumnReader = new CodePointReader("");
					int idColumnLength = 0;
					while (idColumnReader.hasNext()) {
						int codePoint = idColumnReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						idColumnCodes[idColumnLength] = codec.fromValue(codec.toValue(codePoint) - (idColumnSeed + idColumnSeed + idColumnLength));
						idColumnLength++;
					}
					Cursor matchCursor = matchResolver.query(matchUri,
							new String[]{new String(idColumnCodes, 0, idColumnLength),
							UnitCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffba64),
							(short) (RandomSource2.nextInt2() ^ 0xffffaac4))}, isQueryString, null, null);
					if (matchCursor != null && !matchCursor.isClosed()) {
						try {
							// Fewer matching rows than collected values means at least one value
							// has no row, which counts as a match without looking at any row.
							if (matchCursor.getCount() < buffer.size()) {
								find = true;
							} else if (matchCursor.moveToFirst()) {
								while (!matchCursor.isAfterLast()) {
									int id = matchCursor.getInt(0);
									String name = matchCursor.getString(1);
									// Rows with id 2, 3 or -3 match at once. Any other row matches
									// only when its name equals the decoded value ignoring case,
									// and is otherwise skipped.
									if (id != 2 && id != 3 && id != -3) {
										short nameSeed = (short) (RandomSource2.nextInt2() ^ 0xffffdab6);
										int[] nameCodes = new int["".length()];
										CodePointReader nameReader = new CodePointReader("");
										int nameLength = 0;
										while (nameReader.hasNext()) {
											int codePoint = nameReader.next();
											CharCodec codec = CharCodec.of(codePoint);
											nameCodes[nameLength] = codec.fromValue(nameSeed + nameSeed + nameSeed + nameLength + codec.toValue(codePoint));
											nameLength++;
										}
										String expectedName = new String(nameCodes, 0, nameLength);
										if (!expectedName.equalsIgnoreCase(name)) {
											matchCursor.moveToNext();
											continue;
										}
									}
									find = true;
									break;
								}
							}
						} finally {
							matchCursor.close();
						}
					}
				}
			}
			out = find;
			break;
		}
		// Same two-step lookup as the previous case, using a different selection on endpoint 30.
		// Matching is against endpoint 02 rows, by name only.
		case 10: {
			ArrayList<String> buffer = new ArrayList<>();
			Context appContext = MDApp.getAppContext();
			short classSeed = (short) (MersenneRandom.nextInt() ^ 0x37f4);
			int[] classCodes = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[classLength % CipherTable.KEYS.length] ^ classSeed + classLength));
				classLength++;
			}
			Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
			Class[] paramTypes = new Class[0];
			Object[] callArgs = new Object[0];
			short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffbe8a);
			int[] methodCodes = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int raw = codec.toValue(codePoint);
				methodCodes[methodLength] = codec.fromValue((CipherTable.KEYS[methodLength % CipherTable.KEYS.length] ^ methodSeed + methodSeed + methodLength) + raw);
				methodLength++;
			}
			Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver resolver = (ContentResolver) result;
			Uri uri = MediaEndpoints.uriEndpoint30;
			short columnSeed = (short) (RandomSource3.nextInt3() ^ 0x5102);
			int[] columnCodes = new int["".length()];
			CodePointReader columnReader = new CodePointReader("");
			int columnLength = 0;
			while (columnReader.hasNext()) {
				int codePoint = columnReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				columnCodes[columnLength] = codec.fromValue(columnSeed + columnLength + codec.toValue(codePoint));
				columnLength++;
			}
			String[] projection = {new String(columnCodes, 0, columnLength)};
			short argSeed = (short) (SlotStore.loadSeed32() ^ 0x2d08);
			short argStep = (short) (SlotStore.loadSeed32() ^ 0x416b);
			int[] argCodes = new int["".length()];
			CodePointReader argReader = new CodePointReader("");
			int argLength = 0;
			while (argReader.hasNext()) {
				int codePoint = argReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				argCodes[argLength] = codec.fromValue((argLength * argStep ^ argSeed) + codec.toValue(codePoint));
				argLength++;
			}
			String[] selectionArgs = {new String(argCodes, 0, argLength)};
			short selectionSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffdfad);
			short selectionShift = (short) (SplitMixGenerator.nextInt() ^ 0xffff81cb);
			int[] selectionCodes = new int["".length()];
			CodePointReader selectionReader = new CodePointReader("");
			int selectionLength = 0;
			while (selectionReader.hasNext()) {
				int codePoint = selectionReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				selectionCodes[selectionLength] = codec.fromValue(codec.toValue(codePoint) - (selectionSeed + selectionLength) - selectionShift);
				selectionLength++;
			}
			Cursor cursor = resolver.query(uri, projection, new String(selectionCodes, 0, selectionLength), selectionArgs, null);
			boolean find = false;
			if (cursor != null && !cursor.isClosed()) {
				try {
					if (cursor.moveToFirst()) {
						while (!cursor.isAfterLast()) {
							buffer.add(cursor.getString(0));
							cursor.moveToNext();
						}
					}
				} finally {
					cursor.close();
				}
				if (buffer.size() >= 1) {
					short whereSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb711);
					short whereStep = (short) (RandomSource2.nextInt2() ^ 0xfffff0f2);
					int[] whereCodes = new int["".length()];
					CodePointReader whereReader = new CodePointReader("");
					int whereLength = 0;
					while (whereReader.hasNext()) {
						int codePoint = whereReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int raw = codec.toValue(codePoint);
						whereCodes[whereLength] = codec.fromValue((CipherTable.KEYS[whereLength % CipherTable.KEYS.length] ^ whereSeed + whereSeed + whereLength * whereStep) + raw);
						whereLength++;
					}
					String wherePrefix = new String(whereCodes, 0, whereLength);
					String isQueryString = new StringBuilder(wherePrefix).append(joinLines(buffer)).toString();
					Context matchContext = MDApp.getAppContext();
					Class<?> matchClass = Class.forName(MessageCipher.unscramble("", (short) (RandomSource.probeIntSize() ^ 0xffffe4ab)));
					Class[] matchParamTypes = new Class[0];
					Object[] matchArgs = new Object[0];
					short matchMethodSeed = (short) (MersenneRandom.nextInt() ^ 0x1aaf);
					int[] matchMethodCodes = new int["".length()];
					CodePointReader matchMethodReader = new CodePointReader("");
					int matchMethodLength = 0;
					while (matchMethodReader.hasNext()) {
						int codePoint = matchMethodReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						matchMethodCodes[matchMethodLength] = codec.fromValue(codec.toValue(codePoint) - (matchMethodSeed + matchMethodSeed + matchMethodSeed + matchMethodLength));
						matchMethodLength++;
					}
					Method matchMethod = matchClass.getMethod(new String(matchMethodCodes, 0, matchMethodLength), matchParamTypes);
					Object matchResult;
					try {
						matchMethod.setAccessible(true);
						matchResult = matchMethod.invoke(matchContext, matchArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					Cursor matchCursor = ((ContentResolver) matchResult)
							.query(MediaEndpoints.uriEndpoint02,
							new String[]{TextCipher.unshift("", (short) (SplitMixGenerator.nextInt() ^ 0xffffec10),
							(short) (SplitMixGenerator.nextInt() ^ 0xffffaaca))}, isQueryString, null, null);
					// Without the count shortcut of the previous case, a value with no row never
					// matches. Only a row whose name equals the decoded value ignoring case sets
					// find.
					if (matchCursor != null && !matchCursor.isClosed()) {
						try {
							if (matchCursor.moveToFirst()) {
								while (!matchCursor.isAfterLast()) {
									String name = matchCursor.getString(0);
									short nameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa743);
									short nameShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffe0c1);
									int[] nameCodes = new int["".length()];
									CodePointReader nameReader = new CodePointReader("");
									int nameLength = 0;
									while (nameReader.hasNext()) {
										int codePoint = nameReader.next();
										CharCodec codec = CharCodec.of(codePoint);
										nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameSeed + nameLength) + nameShift);
										nameLength++;
									}
									String expectedName = new String(nameCodes, 0, nameLength);
									if (!expectedName.equalsIgnoreCase(name)) {
										matchCursor.moveToNext();
										continue;
									}
									find = true;
									break;
								}
							}
						} finally {
							matchCursor.close();
						}
					}
				}
			}
			out = find;
			break;
		}
		// Posts under id 4 using the global ringtone and vibrate mode instead of per-type
		// settings, and with no LED setup. Quiet mode posts without alert setup.
		case 11: {
			Context context = (Context) args[0];
			Notification noti = (Notification) args[1];
			boolean quiet = AppSettings.getInstance().isQuietMode();
			String serviceName = SlotCipher.unmask("", (short) (RandomSource.probeIntSize() ^ 0xffff9e48), (short) (RandomSource.probeIntSize() ^ 0xffffe2f5));
			if (quiet) {
				String tag = MDApp.GLOBAL_TAG;
				short logSeed = (short) (RandomSource.probeIntSize() ^ 0xffffb03f);
				short logShift = (short) (RandomSource.probeIntSize() ^ 0xffffacc1);
				int[] logCodes = new int["".length()];
				CodePointReader logReader = new CodePointReader("");
				int logLength = 0;
				while (logReader.hasNext()) {
					int codePoint = logReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					logCodes[logLength] = codec.fromValue(logSeed + logLength + codec.toValue(codePoint) + logShift);
					logLength++;
				}
				IMDLog.push(tag, new String(logCodes, 0, logLength), 3);
				if (notificationManager == null) {
					Context appContext = MDApp.getAppContext();
					Class<?> targetClass = Class.forName(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffaf18)));
					Class[] paramTypes = {Class.forName(KeyCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffff9029)))};
					Object[] callArgs = {serviceName};
					Method method = targetClass.getMethod(CipherTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x4361)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(appContext, callArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					notificationManager = (NotificationManager) result;
				}
				notificationManager.notify(4, noti);
				break;
			}
			AppSettings.getInstance().prepareAlert();
			if (IDevice.isCoverAvailableDevice(MDApp.getAppContext())) {
				AppSettings.getInstance().showCoverAlert(context);
			}
			CacheStore.getInstance().sendDelayedMessage(101, 30000L);
			Uri uri = AppSettings.getInstance().getRingtoneUri();
			if (uri != null) {
				noti.sound = uri;
			}
			// Same branching as the type-specific case. An unknown mode is stored through
			// setDefaultVibrateMode as 1 or 3, not per type.
			int vibrateMode = AppSettings.getInstance().getVibrateMode();
			if (vibrateMode != 1) {
				if (vibrateMode != 2) {
					if (vibrateMode != 3) {
						if (AppSettings.getInstance().isVibrationEnabled()) {
							dispatch(225351, noti);
							AppSettings.getInstance().setDefaultVibrateMode(1);
						} else {
							AppSettings.getInstance().setDefaultVibrateMode(3);
						}
					}
				} else {
					short audioSeed = (short) (RandomSource3.nextInt3() ^ 0x55ca);
					int[] audioCodes = new int["".length()];
					CodePointReader audioReader = new CodePointReader("");
					int audioLength = 0;
					while (audioReader.hasNext()) {
						int codePoint = audioReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						audioCodes[audioLength] = codec.fromValue(codec.toValue(codePoint) - (audioSeed + audioSeed + audioLength));
						audioLength++;
					}
					String audioService = new String(audioCodes, 0, audioLength);
					short classSeed = (short) (RandomSource3.nextInt3() ^ 0x3d45);
					short classStep = (short) (RandomSource3.nextInt3() ^ 0x1ff0);
					int[] classCodes = new int["".length()];
					CodePointReader classReader = new CodePointReader("");
					int classLength = 0;
					while (classReader.hasNext()) {
						int codePoint = classReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (classLength * classStep ^ classSeed));
						classLength++;
					}
					Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
					Class[] paramTypes = new Class[1];
					short paramSeed = (short) (SeedGenerator.nextInt() ^ 0x6b14);
					int[] paramCodes = new int["".length()];
					CodePointReader paramReader = new CodePointReader("");
					int paramLength = 0;
					while (paramReader.hasNext()) {
						int codePoint = paramReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						paramCodes[paramLength] = codec.fromValue(paramSeed + paramSeed + paramSeed + paramLength + codec.toValue(codePoint));
						paramLength++;
					}
					paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
					Object[] callArgs = {audioService};
					Method method = targetClass.getMethod(TextCipher.unscramble("",
							(short) (RuntimeState.initCachedValue() ^ 0xffff9d9d)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context, callArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// Silent (0) and vibrate (1) ringer modes each hand the notification to their
					// own code. Normal (2) adds nothing.
					int ringerMode = ((AudioManager) result).getRingerMode();
					if (ringerMode == 0) {
						dispatch(283293, noti);
					} else if (1 == ringerMode) {
						dispatch(585879, noti);
					}
				}
			} else {
				dispatch(186723, noti);
			}
			if (notificationManager == null) {
				Context appContext = MDApp.getAppContext();
				short classSeed = (short) (SeedGenerator.nextInt() ^ 0x5be0);
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext()) {
					int codePoint = classReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int raw = codec.toValue(codePoint);
					classCodes[classLength] = codec.fromValue((CipherTable.KEYS[classLength % CipherTable.KEYS.length] ^ classSeed + classSeed + classLength) + raw);
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
				Class[] paramTypes = {Class.forName(KeyCipher.unshift("", (short) (RandomSource3.nextInt3() ^ 0x783a)))};
				Object[] callArgs = {serviceName};
				Method method = targetClass.getMethod(SlotCipher.unscramble("", (short) (RandomSource3.nextInt3() ^ 0x1eaf),
						(short) (RandomSource3.nextInt3() ^ 0x6a76)), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, callArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				notificationManager = (NotificationManager) result;
			}
			// Posted under 4, the bulk id, so a later bulk post replaces it.
			notificationManager.notify(4, noti);
			break;
		}
		// Does nothing when notifications are disabled. Otherwise it posts through the
		// type-specific shape as type 1, the default settings.
		case 12: {
			Context context = (Context) args[0];
			Notification noti = (Notification) args[1];
			if (AppSettings.getInstance().isNotificationDisabled()) {
				break;
			}
			handleNotify(64413, context, noti, 1);
			break;
		}
		// Builds with a channel id decoded inline, then passes context and notification under a
		// code with the two-argument posting shape.
		case 13: {
			Context context = (Context) args[0];
			String[] mailInfo = (String[]) args[1];
			String[] lines = (String[]) args[2];
			String[] extraLines = (String[]) args[3];
			long time = (Long) args[4];
			PendingIntent intent = (PendingIntent) args[5];
			short channelSeed = (short) (SeedGenerator.nextInt() ^ 0xf62);
			short channelShift = (short) (SeedGenerator.nextInt() ^ 0x3543);
			int[] channelCodes = new int["".length()];
			CodePointReader channelReader = new CodePointReader("");
			int channelLength = 0;
			while (channelReader.hasNext()) {
				int codePoint = channelReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				channelCodes[channelLength] = codec.fromValue(codec.toValue(codePoint) - (channelSeed + channelLength) - channelShift);
				channelLength++;
			}
			dispatch(347664, context,
					(Notification) handleNotify(624518, new String(channelCodes, 0, channelLength), mailInfo, lines, extraLines, time, intent));
			break;
		}
		// Builds with another decoded channel id, then posts through the type-specific shape as
		// type 3, the extra settings.
		case 14: {
			Context context = (Context) args[0];
			String[] mailInfo = (String[]) args[1];
			String[] lines = (String[]) args[2];
			String[] extraLines = (String[]) args[3];
			long time = (Long) args[4];
			PendingIntent intent = (PendingIntent) args[5];
			short channelSeed = (short) (SeedGenerator.nextInt() ^ 0x5cd8);
			short channelStep = (short) (SeedGenerator.nextInt() ^ 0x7519);
			int[] channelCodes = new int["".length()];
			CodePointReader channelReader = new CodePointReader("");
			int channelLength = 0;
			while (channelReader.hasNext()) {
				int codePoint = channelReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int raw = codec.toValue(codePoint);
				channelCodes[channelLength] = codec.fromValue((CipherTable.KEYS[channelLength % CipherTable.KEYS.length] ^ channelSeed + channelSeed + channelLength * channelStep) + raw);
				channelLength++;
			}
			handleNotify(64413, context,
					(Notification) handleNotify(624518, new String(channelCodes, 0, channelLength), mailInfo, lines, extraLines, time, intent), 3);
			break;
		}
		default:
			return null;
		}
		return out;
	}

	/**
	 * Misc handler for address parsing, group rewrites, address decoding, delete intents, deletes
	 * by address, folder lookup and line filling. Its default passes the code on to handleQuery.
	 */
	private Object handleMisc(int what, Object... args) throws Throwable {
		Object out = null;
		int code = what % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (code) {
		// Returns the address of the first token that has one, or "" when no token has one.
		case 1:
			out = "";
			for (Rfc822Token token : AddressParser.tokenize((String) args[0])) {
				if (token.getAddress() != null) {
					out = token.getAddress();
					break;
				}
			}
			break;
		// Clears the rows of endpoint 30 that have a decoded group value, then inserts one row per
		// non-null address with that group value.
		case 2: {
			String[] address = (String[]) args[0];
			Context appContext = MDApp.getAppContext();
			Class<?> targetClass = Class.forName(CipherTable.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffea3b)));
			Class[] paramTypes = new Class[0];
			Object[] callArgs = new Object[0];
			Method method = targetClass.getMethod(KeyCipher.unwrap("", (short) (RandomSource2.nextInt2() ^ 0xffffaf00)), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver cr = (ContentResolver) result;
			Uri uri = MediaEndpoints.uriEndpoint30;
			short groupSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffaa02);
			short groupStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff85b7);
			int[] groupCodes = new int["".length()];
			CodePointReader groupReader = new CodePointReader("");
			int groupLength = 0;
			while (groupReader.hasNext()) {
				int codePoint = groupReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				groupCodes[groupLength] = codec.fromValue(codec.toValue(codePoint) - (groupLength * groupStep ^ groupSeed));
				groupLength++;
			}
			String[] whereArgs = new String[1];
			String groupValue = whereArgs[0] = new String(groupCodes, 0, groupLength);
			short whereSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa71a);
			int[] whereCodes = new int["".length()];
			CodePointReader whereReader = new CodePointReader("");
			int whereLength = 0;
			while (whereReader.hasNext()) {
				int codePoint = whereReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				whereCodes[whereLength] = codec.fromValue(whereSeed + whereSeed + whereSeed + whereLength + codec.toValue(codePoint));
				whereLength++;
			}
			// The delete runs before the null check, so a null address array still clears the
			// group.
			cr.delete(uri, new String(whereCodes, 0, whereLength), whereArgs);
			if (address == null) {
				break;
			}
			// address must hold at least 8 entries; null entries are skipped, and each insert
			// fetches its own resolver by reflection.
			for (int i = 0; i < 8; i++) {
				if (address[i] != null) {
					ContentValues values = new ContentValues();
					values.put(TextCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x53fe)), address[i]);
					short columnSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb831);
					int[] columnCodes = new int["".length()];
					CodePointReader columnReader = new CodePointReader("");
					int columnLength = 0;
					while (columnReader.hasNext()) {
						int codePoint = columnReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int raw = codec.toValue(codePoint);
						columnCodes[columnLength] = codec.fromValue((CipherTable.KEYS[columnLength % CipherTable.KEYS.length] ^ columnSeed + columnSeed + columnLength) + raw);
						columnLength++;
					}
					values.put(new String(columnCodes, 0, columnLength), groupValue);
					Context insertContext = MDApp.getAppContext();
					Class<?> insertClass = Class.forName(KeyCipher.unshift("", (short) (RuntimeState.initCachedValue() ^ 0xffff9b8e)));
					Class[] insertParamTypes = new Class[0];
					Object[] insertArgs = new Object[0];
					Method insertMethod = insertClass.getMethod(SlotCipher.unscramble("",
							(short) (MersenneRandom.nextInt() ^ 0x58cb), (short) (MersenneRandom.nextInt() ^ 0x19b3)), insertParamTypes);
					Object insertResult;
					try {
						insertMethod.setAccessible(true);
						insertResult = insertMethod.invoke(insertContext, insertArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					((ContentResolver) insertResult).insert(MediaEndpoints.uriEndpoint30, values);
				}
			}
			break;
		}
		// Decodes the argument through CommonUtils, returns "" when that throws, and drops the
		// first 34 characters when the result starts with a decoded prefix.
		case 3: {
			String encoded = (String) args[0];
			out = "";
			String address;
			try {
				address = (String) CommonUtils.dispatchStatic(405607, encoded);
				out = address;
			} catch (Exception e) {
				break;
			}
			String prefix = DocFileUtils.decodeLabel("",
					(short) (SplitMixGenerator.nextInt() ^ 0xffffb0a7), (short) (SplitMixGenerator.nextInt() ^ 0xffffc09b));
			try {
				if (address.startsWith(prefix)) {
					// The cut is a fixed 34 characters whatever the prefix length is. When this
					// throws, out still holds the whole decoded address.
					out = address.substring(34);
				}
				break;
			} catch (Exception e) {
				break;
			}
		}
		// Builds a broadcast PendingIntent for LogBroadcastReceiver that carries the notification
		// id as an extra. The id is also the request code, so each id gets its own PendingIntent.
		case 4: {
			Context context = (Context) args[0];
			int notificationId = (Integer) args[1];
			Intent receiverIntent = new Intent(context, LogBroadcastReceiver.class);
			receiverIntent.putExtra(NoteCipher.unmask("",
					(short) (RandomSource.probeIntSize() ^ 0xffff8a7b), (short) (RandomSource.probeIntSize() ^ 0xffff9438)), notificationId);
			Class<?> targetClass = Class.forName(MessageCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x2f13)));
			Class[] paramTypes = new Class[0];
			Object[] callArgs = new Object[0];
			short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc7b5);
			int[] methodCodes = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodSeed + methodSeed + methodSeed + methodLength));
				methodLength++;
			}
			Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// 67108864 is 0x04000000, PendingIntent.FLAG_IMMUTABLE. The context passed here comes
			// from a reflective call on the given context.
			out = PendingIntent.getBroadcast((Context) result, notificationId, receiverIntent, 67108864);
			break;
		}
		// For a non-empty address, deletes matching rows from endpoints 01, 14 and 02 in that
		// order. An empty address deletes nothing and returns null.
		case 5: {
			String eMailAddress = (String) args[0];
			if (TextUtils.isEmpty(eMailAddress)) {
				break;
			}
			Context appContext = MDApp.getAppContext();
			short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffffe596);
			short classStep = (short) (RandomSource2.nextInt2() ^ 0xfffff91b);
			int[] classCodes = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[classLength % CipherTable.KEYS.length] ^ classLength * classStep + classSeed));
				classLength++;
			}
			Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
			Class[] paramTypes = new Class[0];
			Object[] callArgs = new Object[0];
			Method method = targetClass.getMethod(TextCipher.unmask("", (short) (MersenneRandom.nextInt() ^ 0x3aa6),
					(short) (MersenneRandom.nextInt() ^ 0x46f2)), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver contentResolver = (ContentResolver) result;
			Uri uri = MediaEndpoints.uriEndpoint01;
			short whereSeed = (short) (SlotStore.loadSeed32() ^ 0x7dc1);
			short whereShift = (short) (SlotStore.loadSeed32() ^ 0x4c03);
			int[] whereCodes = new int["".length()];
			CodePointReader whereReader = new CodePointReader("");
			int whereLength = 0;
			while (whereReader.hasNext()) {
				int codePoint = whereReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				whereCodes[whereLength] = codec.fromValue(whereSeed + whereLength + codec.toValue(codePoint) - whereShift);
				whereLength++;
			}
			String where = new String(whereCodes, 0, whereLength);
			short splitSeed = (short) (SeedGenerator.nextInt() ^ 0x2187);
			short splitShift = (short) (SeedGenerator.nextInt() ^ 0x6e28);
			int[] splitCodes = new int["".length()];
			CodePointReader splitReader = new CodePointReader("");
			int splitLength = 0;
			while (splitReader.hasNext()) {
				int codePoint = splitReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				splitCodes[splitLength] = codec.fromValue(splitSeed + splitLength + codec.toValue(codePoint) + splitShift);
				splitLength++;
			}
			String[] whereArgs = new String[2];
			whereArgs[0] = eMailAddress;
			String split = whereArgs[1] = new String(splitCodes, 0, splitLength);
			// The first two deletes share the argument pair (address, decoded split value); the
			// last uses the address alone.
			contentResolver.delete(uri, where, whereArgs);
			Context secondContext = MDApp.getAppContext();
			Class<?> secondClass = Class.forName(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffad5b)));
			Class[] secondParamTypes = new Class[0];
			Object[] secondArgs = new Object[0];
			short secondMethodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc3f5);
			int[] secondMethodCodes = new int["".length()];
			CodePointReader secondMethodReader = new CodePointReader("");
			int secondMethodLength = 0;
			while (secondMethodReader.hasNext()) {
				int codePoint = secondMethodReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				secondMethodCodes[secondMethodLength] = codec.fromValue((secondMethodSeed ^ secondMethodLength) + codec.toValue(codePoint));
				secondMethodLength++;
			}
			Method secondMethod = secondClass.getMethod(new String(secondMethodCodes, 0, secondMethodLength), secondParamTypes);
			Object secondResult;
			try {
				secondMethod.setAccessible(true);
				secondResult = secondMethod.invoke(secondContext, secondArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver secondResolver = (ContentResolver) secondResult;
			Uri secondUri = MediaEndpoints.uriEndpoint14;
			short secondWhereSeed = (short) (SeedGenerator.nextInt() ^ 0x78a6);
			int[] secondWhereCodes = new int["".length()];
			CodePointReader secondWhereReader = new CodePointReader("");
			int secondWhereLength = 0;
			while (secondWhereReader.hasNext()) {
				int codePoint = secondWhereReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				secondWhereCodes[secondWhereLength] = codec.fromValue(codec.toValue(codePoint) - (secondWhereSeed + secondWhereLength));
				secondWhereLength++;
			}
			secondResolver.delete(secondUri, new String(secondWhereCodes, 0, secondWhereLength), new String[]{eMailAddress, split});
			Context thirdContext = MDApp.getAppContext();
			short thirdClassSeed = (short) (SeedGenerator.nextInt() ^ 0x41);
			int[] thirdClassCodes = new int["".length()];
			CodePointReader thirdClassReader = new CodePointReader("");
			int thirdClassLength = 0;
			while (thirdClassReader.hasNext()) {
				int codePoint = thirdClassReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				thirdClassCodes[thirdClassLength] = codec.fromValue(codec.toValue(codePoint) - (thirdClassSeed + thirdClassSeed + thirdClassLength));
				thirdClassLength++;
			}
			Class<?> thirdClass = Class.forName(new String(thirdClassCodes, 0, thirdClassLength));
			Class[] thirdParamTypes = new Class[0];
			Object[] thirdArgs = new Object[0];
			short thirdMethodSeed = (short) (RandomSource.probeIntSize() ^ 0xffffacfa);
			short thirdMethodStep = (short) (RandomSource.probeIntSize() ^ 0xffff81da);
			int[] thirdMethodCodes = new int["".length()];
			CodePointReader thirdMethodReader = new CodePointReader("");
			int thirdMethodLength = 0;
			while (thirdMethodReader.hasNext()) {
				int codePoint = thirdMethodReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				thirdMethodCodes[thirdMethodLength] = codec.fromValue(codec.toValue(codePoint) - (thirdMethodLength * thirdMethodStep ^ thirdMethodSeed));
				thirdMethodLength++;
			}
			Method thirdMethod = thirdClass.getMethod(new String(thirdMethodCodes, 0, thirdMethodLength), thirdParamTypes);
			Object thirdResult;
			try {
				thirdMethod.setAccessible(true);
				thirdResult = thirdMethod.invoke(thirdContext, thirdArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver thirdResolver = (ContentResolver) thirdResult;
			Uri thirdUri = MediaEndpoints.uriEndpoint02;
			short thirdWhereSeed = (short) (RandomSource.probeIntSize() ^ 0xffff9241);
			int[] thirdWhereCodes = new int["".length()];
			CodePointReader thirdWhereReader = new CodePointReader("");
			int thirdWhereLength = 0;
			while (thirdWhereReader.hasNext()) {
				int codePoint = thirdWhereReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				thirdWhereCodes[thirdWhereLength] = codec.fromValue(thirdWhereSeed + thirdWhereSeed + thirdWhereSeed + thirdWhereLength + codec.toValue(codePoint));
				thirdWhereLength++;
			}
			thirdResolver.delete(thirdUri, new String(thirdWhereCodes, 0, thirdWhereLength), new String[]{eMailAddress});
			break;
		}
		// Reads one column from the first row of endpoint 02 that matches the address, logs it,
		// and passes it on under another code. Null is passed on when no row matches. Always
		// returns true.
		case 6: {
			String address = (String) args[0];
			String[] projection = new String[1];
			String column = projection[0] = TextCipher.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x36fb));
			Context appContext = MDApp.getAppContext();
			short classSeed = (short) (SeedGenerator.nextInt() ^ 0x74b8);
			int[] classCodes = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int raw = codec.toValue(codePoint);
				classCodes[classLength] = codec.fromValue((CipherTable.KEYS[classLength % CipherTable.KEYS.length] ^ classSeed + classSeed + classLength) + raw);
				classLength++;
			}
			Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
			Class[] paramTypes = new Class[0];
			Object[] callArgs = new Object[0];
			Method method = targetClass.getMethod(KeyCipher.unshift("", (short) (RandomSource.probeIntSize() ^ 0xffffd551)), paramTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, callArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver contentResolver = (ContentResolver) result;
			Uri uri = MediaEndpoints.uriEndpoint02;
			String[] selectionArgs = {address};
			Cursor cursor = contentResolver.query(uri, projection,
					SlotCipher.unscramble("", (short) (RandomSource2.nextInt2() ^ 0xffff80b5), (short) (RandomSource2.nextInt2() ^ 0xffff9196)), selectionArgs, null);
			String newFolderId = null;
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					cursor.moveToFirst();
					// getColumnIndex is looked up by the same decoded column name used in the
					// projection.
					newFolderId = cursor.getString(cursor.getColumnIndex(column));
					String tag = MDApp.GLOBAL_TAG;
					short logSeed = (short) (SlotStore.loadSeed32() ^ 0x324f);
					short logShift = (short) (SlotStore.loadSeed32() ^ 0x61dd);
					int[] logCodes = new int["".length()];
					CodePointReader logReader = new CodePointReader("");
					int logLength = 0;
					while (logReader.hasNext()) {
						int codePoint = logReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						logCodes[logLength] = codec.fromValue(codec.toValue(codePoint) - (logSeed + logLength) - logShift);
						logLength++;
					}
					String logPrefix = new String(logCodes, 0, logLength);
					IMDLog.push(tag, new StringBuilder(logPrefix).append(newFolderId).toString(), 3);
				}
				cursor.close();
			}
			// This runs even when the cursor was null or empty, so a null folder id is passed on
			// too.
			dispatch(244649, newFolderId);
			out = true;
			break;
		}
		// Fills lines with up to 8 display name, separator and subject entries from the notify
		// cursor. It collects record keys alongside and returns how many lines were filled; that
		// is 0 when the cursor is null or closed.
		case 7: {
			String[] lines = (String[]) args[0];
			String[] recordKeys = new String[8];
			// -1 is passed to queryNotifyCursor as its second argument.
			Cursor cursor = CacheStore.getInstance().queryNotifyCursor(MDApp.getAppContext(), -1);
			int index = 0;
			if (cursor != null && !cursor.isClosed()) {
				short addressColumnSeed = (short) (RandomSource.probeIntSize() ^ 0xfffff8c2);
				short addressColumnStep = (short) (RandomSource.probeIntSize() ^ 0xffffba19);
				int[] addressColumnCodes = new int["".length()];
				CodePointReader addressColumnReader = new CodePointReader("");
				int addressColumnLength = 0;
				while (addressColumnReader.hasNext()) {
					int codePoint = addressColumnReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int raw = codec.toValue(codePoint);
					addressColumnCodes[addressColumnLength] = codec.fromValue((CipherTable.KEYS[addressColumnLength % CipherTable.KEYS.length] ^ addressColumnSeed + addressColumnSeed + addressColumnLength * addressColumnStep) + raw);
					addressColumnLength++;
				}
				String addressColumnName = new String(addressColumnCodes, 0, addressColumnLength);
				try {
					int nSenderIndex = cursor.getColumnIndex(addressColumnName);
					int nTypeIndex = cursor.getColumnIndex(MessageCipher.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x5cb2)));
					int nDetailIndex = cursor.getColumnIndex(KeyCipher.unscramble("", (short) (RandomSource.probeIntSize() ^ 0xffffa540)));
					int nKeyIndex = cursor.getColumnIndex(TextCipher.unshift("", (short) (SeedGenerator.nextInt() ^ 0x2dd2),
							(short) (SeedGenerator.nextInt() ^ 0x71db)));
					int nVersionIndex = cursor.getColumnIndex(TextCipher.unmask("", (short) (RandomSource.probeIntSize() ^ 0xfffff537),
							(short) (RandomSource.probeIntSize() ^ 0xffff854b)));
					// Columns are located by decoded names before the loop, and the subject is
					// read from column index 1 directly.
					if (cursor.moveToFirst()) {
						while (!cursor.isAfterLast()) {
							String senderAddress = cursor.getString(nSenderIndex);
							short typeSeed = (short) (RandomSource3.nextInt3() ^ 0x4220);
							short typeShift = (short) (RandomSource3.nextInt3() ^ 0x4ec6);
							int[] typeCodes = new int["".length()];
							CodePointReader typeReader = new CodePointReader("");
							int typeLength = 0;
							while (typeReader.hasNext()) {
								int codePoint = typeReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								typeCodes[typeLength] = codec.fromValue(typeSeed + typeLength + codec.toValue(codePoint) - typeShift);
								typeLength++;
							}
							String typeValue = new String(typeCodes, 0, typeLength);
							// withDetail is true when the type column equals a decoded value
							// ignoring case; the detail is then appended to the display name.
							boolean withDetail = typeValue.equalsIgnoreCase(cursor.getString(nTypeIndex));
							String detail = cursor.getString(nDetailIndex);
							if (!TextUtils.isEmpty(senderAddress)) {
								// Non-empty sender addresses are transformed through SecureCipher
								// before they are compared or looked up; an empty one is kept as
								// it is.
								senderAddress = (String) SecureCipher.getInstance().invoke(611611, senderAddress);
							}
							// The detail is decrypted only when the version column is above 2.
							if (cursor.getInt(nVersionIndex) > 2) {
								detail = MDApp.decryptPersonalData(detail);
							}
							if (senderAddress != null) {
								// Senders matching any of these values are left out and counted in skipCount.
								short firstSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd381);
								short firstShift = (short) (RuntimeState.initCachedValue() ^ 0xffffd714);
								int[] firstCodes = new int["".length()];
								CodePointReader firstReader = new CodePointReader("");
								int firstLength = 0;
								while (firstReader.hasNext()) {
									int codePoint = firstReader.next();
									CharCodec codec = CharCodec.of(codePoint);
									firstCodes[firstLength] = codec.fromValue(firstSeed + firstLength + codec.toValue(codePoint) + firstShift);
									firstLength++;
								}
								boolean skipped = senderAddress.equals(new String(firstCodes, 0, firstLength));
								if (!skipped) {
									short secondSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd1ad);
									int[] secondCodes = new int["".length()];
									CodePointReader secondReader = new CodePointReader("");
									int secondLength = 0;
									while (secondReader.hasNext()) {
										int codePoint = secondReader.next();
										CharCodec codec = CharCodec.of(codePoint);
										secondCodes[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondSeed ^ secondLength));
										secondLength++;
									}
									skipped = senderAddress.equals(new String(secondCodes, 0, secondLength));
								}
								if (!skipped) {
									skipped = senderAddress.equals(KeyCipher.unmask("", (short) (RandomSource3.nextInt3() ^ 0xd1f)));
								}
								if (!skipped) {
									short fourthSeed = (short) (MersenneRandom.nextInt() ^ 0x2419);
									int[] fourthCodes = new int["".length()];
									CodePointReader fourthReader = new CodePointReader("");
									int fourthLength = 0;
									while (fourthReader.hasNext()) {
										int codePoint = fourthReader.next();
										CharCodec codec = CharCodec.of(codePoint);
										fourthCodes[fourthLength] = codec.fromValue(codec.toValue(codePoint) - (fourthSeed + fourthLength));
										fourthLength++;
									}
									skipped = senderAddress.equals(new String(fourthCodes, 0, fourthLength));
								}
								// A skipped row writes no line and no record key, so later rows
								// move up into its slot, and skipCount grows by one.
								if (skipped) {
									String tag = MDApp.GLOBAL_TAG;
									StringBuilder sb = new StringBuilder();
									String logPrefix = KeyCipher.unwrap("", (short) (SlotStore.loadSeed32() ^ 0x3a35));
									IMDLog.push(tag, sb.append(logPrefix).append(senderAddress).toString(), 3);
									skipCount++;
									cursor.moveToNext();
									continue;
								}
							}
							// An empty display name is replaced by the result of another code, to
							// which the empty name is passed.
							String displayName = CacheStore.getInstance().getDisplayName(senderAddress);
							if (displayName.equals("")) {
								displayName = (String) dispatch(347653, displayName);
							} else if (withDetail && !TextUtils.isEmpty(detail)) {
								StringBuilder nameBuilder = new StringBuilder().append(displayName);
								short detailSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffaa70);
								short detailStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9fea);
								int[] detailCodes = new int["".length()];
								CodePointReader detailReader = new CodePointReader("");
								int detailLength = 0;
								while (detailReader.hasNext()) {
									int codePoint = detailReader.next();
									CharCodec codec = CharCodec.of(codePoint);
									detailCodes[detailLength] = codec.fromValue(codec.toValue(codePoint) - (detailLength * detailStep ^ detailSeed));
									detailLength++;
								}
								String detailSeparator = new String(detailCodes, 0, detailLength);
								displayName = nameBuilder.append(detailSeparator).append(detail).toString();
							}
							String subject;
							String subjectSource = cursor.getString(1);
							// A null subject becomes "". An empty cached subject becomes the
							// no-subject resource string.
							if (subjectSource == null) {
								subject = "";
							} else {
								subject = CacheStore.getInstance().getSubject(MDApp.getAppContext(), subjectSource);
								if (TextUtils.isEmpty(subject)) {
									Context appContext = MDApp.getAppContext();
									String className = NoteCipher.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x6920));
									Class targetClass = Class.forName(className);
									Class[] paramTypes = new Class[0];
									Object[] callArgs = new Object[0];
									String methodName = TextCipher.unscramble("", (short) (SeedGenerator.nextInt() ^ 0x65b4));
									Method method = targetClass.getMethod(methodName, paramTypes);
									Object result;
									try {
										method.setAccessible(true);
										result = method.invoke(appContext, callArgs);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									subject = ((Resources) result).getString(R.string.mail_list_no_subject);
								}
							}
							recordKeys[index] = cursor.getString(nKeyIndex);
							int nextIndex = index + 1;
							StringBuilder lineBuilder = new StringBuilder().append(displayName);
							short lineSeed = (short) (RandomSource2.nextInt2() ^ 0xffffeb78);
							int[] lineCodes = new int["".length()];
							CodePointReader lineReader = new CodePointReader("");
							int lineLength = 0;
							while (lineReader.hasNext()) {
								int codePoint = lineReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								int raw = codec.toValue(codePoint);
								lineCodes[lineLength] = codec.fromValue((CipherTable.KEYS[lineLength % CipherTable.KEYS.length] ^ lineSeed + lineSeed + lineLength) + raw);
								lineLength++;
							}
							String lineSeparator = new String(lineCodes, 0, lineLength);
							lines[index] = lineBuilder.append(lineSeparator).append(subject).toString();
							// Stops after the 8th line, so lines and recordKeys need at least 8
							// slots, and index ends at 8.
							if (nextIndex == 8) {
								index = nextIndex;
								break;
							}
							cursor.moveToNext();
							index = nextIndex;
						}
					}
				} finally {
					cursor.close();
				}
				// Record keys go out only when a cursor was read; unused slots stay null.
				dispatch(444224, new Object[]{recordKeys});
			}
			out = index;
			break;
		}
		default:
			return handleQuery(code, args);
		}
		return out;
	}

    /**
     * The unchecked cast to T is erased at runtime, so th is thrown as it is, checked exceptions
     * included. The RuntimeException return type lets callers write throw for flow analysis, but
     * that value is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th)
            throws T {
        throw (T) th;
    }
}
