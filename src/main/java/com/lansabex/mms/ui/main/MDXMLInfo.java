/*
 * Holds the app's option state and builds the text and requests that describe it. refreshSettings
 * copies the current AppSettings values for the current SettingsStore3 account into static fields
 * and reports whether any of them changed. getSettingEntry maps a setting label to a two-part menu
 * path of group title and entry text. logDiagnostics walks through the settings, package versions,
 * device, power and network state and pushes one debug line per item to IMDLog, using
 * getSettingEntry for labels and buildConfigDump for the stored JSON config. fillRequest attaches
 * a child node of device fields to a PathNode request. Every failure that the methods do not
 * handle themselves is rethrown unchecked through rethrow.
 */
package com.lansabex.mms.ui.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.Dispatcher;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.LabelDecoder;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PathNode;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;

/**
 * 앱의 동작을 위한 각 옵션 정보를 관리하는 클래스
 */

public class MDXMLInfo {
	public static final int DEFAULT_TIMEOUT = 12000;
	/**
	 * Both names are computed once, when the class is initialized, by a decoder call whose 16-bit
	 * key is a seed value XORed with a mask and cut to a short. An exception thrown here reaches
	 * the caller as ExceptionInInitializerError on the first use of MDXMLInfo, so every other
	 * member depends on these two calls succeeding.
	 */
	public static final String configKey = DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffe684));
	public static final String configName = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x6330));

	/**
	 * Starts false and is set to true by the first refreshSettings call, which makes that first
	 * call report a refresh even when every cached value already matches AppSettings.
	 */
	public static boolean initialized;

	/**
	 * This field and the ones below it up to textSizeOption mirror the last values refreshSettings
	 * read from AppSettings. They are public and static, so a write from elsewhere changes what
	 * the next refresh compares against and can hide a change or report one that did not happen.
	 */
	public static boolean mailSyncEnabled;
	public static boolean contactSyncEnabled;
	public static int connectionMode;
	public static boolean roamingSyncEnabled;
	public static int timeZoneIndex;
	public static int syncDaysOption;
	public static int syncCycle;
	public static int batteryOptimizeMode;
	public static int textSizeOption;

	public static boolean debugMode;

	/**
	 * Compares each cached field with its AppSettings getter and overwrites the field when they
	 * differ, returning true if the first-call flag flipped or any field was updated. Example:
	 * with every field current except syncCycle, cached 0 while getSyncCycle returns 1, the call
	 * stores 1 and returns true; an immediate second call finds nothing different and returns
	 * false. All nine checks always run, so one early change does not skip updating the later
	 * fields.
	 */
	public static boolean refreshSettings(Context context) {
		AppSettings appSettings = AppSettings.getInstance();
		SettingsStore3 settingsStore = SettingsStore3.getInstance();

		boolean refreshed = false;

		// On the very first call refreshed becomes true here, so callers rebuild their state at
		// least once even if every comparison below finds a match.
		if (!initialized) {
			initialized = true;
			refreshed = true;
		}

		// The getter is called once to compare and again to store, and the account is looked up
		// each time through getCurrentAccount(context). The stored value is therefore the second
		// read. The mail and contact flags depend on the account, while the other values are read
		// without one.
		if( mailSyncEnabled != appSettings.isScheduleSyncEnabled(context, settingsStore.getCurrentAccount(context)) ) {
			mailSyncEnabled = appSettings.isScheduleSyncEnabled(context, settingsStore.getCurrentAccount(context));
			refreshed = true;
		}

		if( contactSyncEnabled != appSettings.isContactSyncEnabled(context, settingsStore.getCurrentAccount(context)) ) {
			contactSyncEnabled = appSettings.isContactSyncEnabled(context, settingsStore.getCurrentAccount(context));
			refreshed = true;
		}

		if( connectionMode != appSettings.getConnectionMode() ) {
			connectionMode = appSettings.getConnectionMode();
			refreshed = true;
		}

		if (roamingSyncEnabled != appSettings.isRoamingSyncEnabled()) {
			roamingSyncEnabled = appSettings.isRoamingSyncEnabled();
			refreshed = true;
		}

		if( timeZoneIndex != appSettings.getTimeZoneIndex() ) {
			timeZoneIndex = appSettings.getTimeZoneIndex();
			refreshed = true;
		}
		// syncDaysOption holds the value of getOffDayOption, the same option that logDiagnostics
		// maps to the Friday, Saturday, Sunday or Saturday-and-Sunday resource strings.
		if( syncDaysOption != appSettings.getOffDayOption() ) {
			syncDaysOption = appSettings.getOffDayOption();
			refreshed = true;
		}

		if( syncCycle != appSettings.getSyncCycle() ) {
			syncCycle = appSettings.getSyncCycle();
			refreshed = true;
		}

		if( batteryOptimizeMode != appSettings.getBatteryOptimizeMode() ) {
			batteryOptimizeMode = appSettings.getBatteryOptimizeMode();
			refreshed = true;
		}

		if( textSizeOption != appSettings.getTextSize() ) {
			textSizeOption = appSettings.getTextSize();
			refreshed = true;
		}
		// True means at least one cached value is new since the previous call, or this was the
		// first call. False means all nine matched.
		return refreshed;
	}

	/**
	 * Returns true for every input. The context, the pin flag and sessionId are not read, so
	 * callers always take their allowed path.
	 */
	public static boolean checkAccess(Context context, boolean pin, String sessionId) {
		return true;
	}

	/**
	 * Turns appId into decimal text, so 42 becomes "42", and forwards it as the session id.
	 * Because checkAccess ignores its arguments, the result is always true.
	 */
	public static boolean update(Context context, boolean pin, int appId) {
		return checkAccess(context, pin, String.valueOf(appId));
	}

	/**
	 * Finds the menu path of a setting from its label. Candidate labels are checked one after
	 * another, and the first one equal to className fills menuInfo and returns at once. Some
	 * candidates are decoded literals, and the rest are string resources read through a Resources
	 * object that is obtained reflectively from the context. When no candidate matches, both
	 * elements get the same fallback text. Callers read element 0 as the group title.
	 */
	public static String[] getSettingEntry(Context context, String className) {
		try {
			// Two slots are used, group title first and entry text second. Every return path
			// writes both before returning.
			String[] menuInfo = {"", ""};
			// Each decode key is a seed value XORed with a constant and cast to short, which keeps
			// only the low 16 bits and sign-extends them when the key is used in int arithmetic.
			short key1 = (short) (RandomSource.probeIntSize() ^ 0xfffffc87);
			short step1 = (short) (RandomSource.probeIntSize() ^ 0xffffe724);
			// buf1 is sized to the source's char count. len1 counts the entries written, so only
			// the filled prefix buf1[0..len1) becomes the string.
			int[] buf1 = new int["".length()];
			CharStream in1 = new CharStream("");
			int len1 = 0;
			while (in1.hasNext()) {
				int cp = in1.next();
				Codec codec = Codec.forChar(cp);
				// Java evaluates the multiplication, then the addition, then the XOR, so the
				// subtracted amount is TABLE[i % length] ^ (i * step1 + key1). At position 2 it is
				// TABLE[2] ^ (2 * step1 + key1). The table index wraps around, so sources longer
				// than the table reuse its entries.
				buf1[len1] = codec.fromCode(codec.toCode(cp) - (DecodeTable.TABLE[len1 % DecodeTable.TABLE.length] ^ len1 * step1 + key1));
				len1++;
			}
			// The decoded text names a class, and a no-argument method on it is invoked on context
			// to get the Resources used for all the resource-based comparisons below. A missing
			// class or method throws, and the outer catch rethrows it.
			Class<?> _supclass2 = Class.forName(new String(buf1, 0, len1));
			Class[] cla2 = new Class[0];
			Object[] obj2 = new Object[0];
			Method method2 = _supclass2.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffc0bb),
					(short) (RandomSource2.nextInt2() ^ 0xffff95a2)), cla2);
			Object invokeResult2;
			try {
				method2.setAccessible(true);
				// InvocationTargetException only wraps what the invoked method threw, so its cause
				// is thrown instead. The outer catch then passes that original exception through
				// rethrow unchanged.
				invokeResult2 = method2.invoke(context, obj2);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Resources rsc = (Resources) invokeResult2;

			// This comparison result is kept, and foundTitle is built, before any branch is taken,
			// because the first four matches share foundTitle as their group title.
			boolean isFirstKey = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x637d), (short) (SeedGenerator.nextInt() ^ 0x4d95)).equals(className);
			short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffe1d4);
			short step2 = (short) (RandomSource2.nextInt2() ^ 0xffffc953);
			int[] buf2 = new int["".length()];
			CharStream in2 = new CharStream("");
			int len2 = 0;
			while (in2.hasNext()) {
				int cp = in2.next();
				Codec codec = Codec.forChar(cp);
				// The shift here is added rather than subtracted: key2 + position + code + step2.
				// At position 0 a character's code rises by key2 + step2, and each later position
				// adds one more.
				buf2[len2] = codec.fromCode(key2 + len2 + codec.toCode(cp) + step2);
				len2++;
			}
			// The group title for the first four decoded-label matches. The resource-based matches
			// further down use their own resource titles instead.
			String foundTitle = new String(buf2, 0, len2);
			if (isFirstKey) {
				menuInfo[0] = foundTitle;
				short key3 = (short) (RandomSource.probeIntSize() ^ 0xfffffee1);
				int[] buf3 = new int["".length()];
				CharStream in3 = new CharStream("");
				int len3 = 0;
				while (in3.hasNext()) {
					int cp = in3.next();
					Codec codec = Codec.forChar(cp);
					// The subtracted shift is key3 ^ position, so position 0 uses key3, position 1
					// uses key3 ^ 1, and so on, and neighbouring characters get different shifts.
					buf3[len3] = codec.fromCode(codec.toCode(cp) - (key3 ^ len3));
					len3++;
				}
				menuInfo[1] = new String(buf3, 0, len3);
				return menuInfo;
			}
			// Second candidate label. Since the first check already returned on its match, this
			// branch is only reached when className differed from the first label.
			if (ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x664f)).equals(className)) {
				menuInfo[0] = foundTitle;
				short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffa43a);
				int[] buf4 = new int["".length()];
				CharStream in4 = new CharStream("");
				int len4 = 0;
				while (in4.hasNext()) {
					int cp = in4.next();
					Codec codec = Codec.forChar(cp);
					buf4[len4] = codec.fromCode(codec.toCode(cp) - (key4 + len4));
					len4++;
				}
				menuInfo[1] = new String(buf4, 0, len4);
				return menuInfo;
			}
			short key5 = (short) (RandomSource.probeIntSize() ^ 0xffff8fb9);
			int[] buf5 = new int["".length()];
			CharStream in5 = new CharStream("");
			int len5 = 0;
			while (in5.hasNext()) {
				int cp = in5.next();
				Codec codec = Codec.forChar(cp);
				// The key is counted twice: the shift at position i is 2 * key5 + i. The decoded
				// text is compared with className rather than returned.
				buf5[len5] = codec.fromCode(codec.toCode(cp) - (key5 + key5 + len5));
				len5++;
			}
			if (new String(buf5, 0, len5).equals(className)) {
				menuInfo[0] = foundTitle;
				short key6 = (short) (RandomSource3.nextInt3() ^ 0xf6c);
				short step6 = (short) (RandomSource3.nextInt3() ^ 0x49bf);
				int[] buf6 = new int["".length()];
				CharStream in6 = new CharStream("");
				int len6 = 0;
				while (in6.hasNext()) {
					int cp = in6.next();
					Codec codec = Codec.forChar(cp);
					buf6[len6] = codec.fromCode(codec.toCode(cp) - (len6 * step6 ^ key6));
					len6++;
				}
				menuInfo[1] = new String(buf6, 0, len6);
				return menuInfo;
			}
			// This entry's text comes straight from a decoder call instead of an inline loop.
			// Apart from that it follows the same pattern as the branches above.
			if (CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x56fc)).equals(className)) {
				menuInfo[0] = foundTitle;
				menuInfo[1] = ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x860));
				return menuInfo;
			}
			// From here the candidates are localized string resources, so the match follows the
			// device language. The four sync entries share the setting_gen_synclist title.
			if (rsc.getString(R.string.setting_gen_syncmail).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_synclist);
				short key7 = (short) (RuntimeState.initCachedValue() ^ 0xffff86b4);
				int[] buf7 = new int["".length()];
				CharStream in7 = new CharStream("");
				int len7 = 0;
				while (in7.hasNext()) {
					int cp = in7.next();
					Codec codec = Codec.forChar(cp);
					int code = codec.toCode(cp);
					// With precedence applied, the added amount is TABLE[i % length] ^ (2 * key7 +
					// i), and it is added to the character code rather than subtracted.
					buf7[len7] = codec.fromCode((DecodeTable.TABLE[len7 % DecodeTable.TABLE.length] ^ key7 + key7 + len7) + code);
					len7++;
				}
				menuInfo[1] = new String(buf7, 0, len7);
				return menuInfo;
			}
			if (rsc.getString(R.string.setting_gen_syncschedule).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_synclist);
				// Sync schedule entry. It has the same group as the mail sync entry and a
				// different decoded entry text.
				menuInfo[1] = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x75fd));
				return menuInfo;
			}
			if (rsc.getString(R.string.setting_gen_synccontact).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_synclist);
				short key8 = (short) (SlotStore.loadSeed32() ^ 0x51f3);
				short step8 = (short) (SlotStore.loadSeed32() ^ 0x3c9d);
				int[] buf8 = new int["".length()];
				CharStream in8 = new CharStream("");
				int len8 = 0;
				while (in8.hasNext()) {
					int cp = in8.next();
					Codec codec = Codec.forChar(cp);
					buf8[len8] = codec.fromCode((len8 * step8 ^ key8) + codec.toCode(cp));
					len8++;
				}
				menuInfo[1] = new String(buf8, 0, len8);
				return menuInfo;
			}
			if (rsc.getString(R.string.setting_gen_synctasks).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_synclist);
				menuInfo[1] = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffec26),
						(short) (RandomSource2.nextInt2() ^ 0xffffe071));
				return menuInfo;
			}
			short key9 = (short) (RandomSource2.nextInt2() ^ 0xffffc5de);
			short step9 = (short) (RandomSource2.nextInt2() ^ 0xffffa3e6);
			int[] buf9 = new int["".length()];
			CharStream in9 = new CharStream("");
			int len9 = 0;
			while (in9.hasNext()) {
				int cp = in9.next();
				Codec codec = Codec.forChar(cp);
				int code = codec.toCode(cp);
				buf9[len9] = codec.fromCode((DecodeTable.TABLE[len9 % DecodeTable.TABLE.length] ^ key9 + key9 + len9 * step9) + code);
				len9++;
			}
			if (new String(buf9, 0, len9).equals(className)) {
				// This candidate and the roaming one after it are grouped under the
				// setting_conn_method resource title.
				menuInfo[0] = rsc.getString(R.string.setting_conn_method);
				short key10 = (short) (MersenneRandom.nextInt() ^ 0x1a79);
				int[] buf10 = new int["".length()];
				CharStream in10 = new CharStream("");
				int len10 = 0;
				while (in10.hasNext()) {
					int cp = in10.next();
					Codec codec = Codec.forChar(cp);
					buf10[len10] = codec.fromCode(key10 + key10 + len10 + codec.toCode(cp));
					len10++;
				}
				menuInfo[1] = new String(buf10, 0, len10);
				return menuInfo;
			}
			if (rsc.getString(R.string.setting_gen_roaming).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_conn_method);
				menuInfo[1] = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x428e));
				return menuInfo;
			}
			// Three candidates, the all-day resource and two decoded labels, share the
			// setting_conn_cycle group title.
			if (rsc.getString(R.string.setting_conn_allday).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_conn_cycle);
				menuInfo[1] = ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x6918),
						(short) (RandomSource3.nextInt3() ^ 0x16f8));
				return menuInfo;
			}
			if (ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x51f1), (short) (SeedGenerator.nextInt() ^ 0x5445))
					.equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_conn_cycle);
				menuInfo[1] = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x20b7), (short) (RandomSource3.nextInt3() ^ 0x31dd));
				return menuInfo;
			}
			if (HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x54d2), (short) (RandomSource3.nextInt3() ^ 0x43a9))
					.equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_conn_cycle);
				short key11 = (short) (RandomSource3.nextInt3() ^ 0x54fa);
				int[] buf11 = new int["".length()];
				CharStream in11 = new CharStream("");
				int len11 = 0;
				while (in11.hasNext()) {
					int cp = in11.next();
					Codec codec = Codec.forChar(cp);
					buf11[len11] = codec.fromCode(codec.toCode(cp) - (key11 ^ len11));
					len11++;
				}
				menuInfo[1] = new String(buf11, 0, len11);
				return menuInfo;
			}
			// Display-related candidates from here on share the setting_gen_screenlist title.
			if (rsc.getString(R.string.setting_gen_viewimage).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_screenlist);
				short key12 = (short) (RuntimeState.initCachedValue() ^ 0xffffcd1a);
				int[] buf12 = new int["".length()];
				CharStream in12 = new CharStream("");
				int len12 = 0;
				while (in12.hasNext()) {
					int cp = in12.next();
					Codec codec = Codec.forChar(cp);
					buf12[len12] = codec.fromCode((key12 ^ len12) + codec.toCode(cp));
					len12++;
				}
				menuInfo[1] = new String(buf12, 0, len12);
				return menuInfo;
			}
			// The mail body label only matches on tablets. On other devices this check fails even
			// for that exact label, and the search moves on to the next candidates and possibly
			// the fallback.
			if (MDApp.isTablet() && rsc.getString(R.string.setting_gen_mailbody).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_screenlist);
				short key13 = (short) (SeedGenerator.nextInt() ^ 0x7e8f);
				int[] buf13 = new int["".length()];
				CharStream in13 = new CharStream("");
				int len13 = 0;
				while (in13.hasNext()) {
					int cp = in13.next();
					Codec codec = Codec.forChar(cp);
					buf13[len13] = codec.fromCode(codec.toCode(cp) - (key13 + len13));
					len13++;
				}
				menuInfo[1] = new String(buf13, 0, len13);
				return menuInfo;
			}
			if (rsc.getString(R.string.mail_view_display_setting).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_screenlist);
				menuInfo[1] = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x51c0));
				return menuInfo;
			}
			if (rsc.getString(R.string.setting_title_textsize).equals(className)) {
				menuInfo[0] = rsc.getString(R.string.setting_gen_screenlist);
				short key14 = (short) (SeedGenerator.nextInt() ^ 0x39c8);
				short step14 = (short) (SeedGenerator.nextInt() ^ 0x22f7);
				int[] buf14 = new int["".length()];
				CharStream in14 = new CharStream("");
				int len14 = 0;
				while (in14.hasNext()) {
					int cp = in14.next();
					Codec codec = Codec.forChar(cp);
					buf14[len14] = codec.fromCode(codec.toCode(cp) - (len14 * step14 ^ key14));
					len14++;
				}
				menuInfo[1] = new String(buf14, 0, len14);
				return menuInfo;
			}
			short key15 = (short) (SlotStore.loadSeed32() ^ 0xe84);
			int[] buf15 = new int["".length()];
			CharStream in15 = new CharStream("");
			int len15 = 0;
			while (in15.hasNext()) {
				int cp = in15.next();
				Codec codec = Codec.forChar(cp);
				buf15[len15] = codec.fromCode(key15 + key15 + key15 + len15 + codec.toCode(cp));
				len15++;
			}
			// Fallback when no candidate matched. Both slots receive the same string object, so
			// the title and the entry text are identical.
			menuInfo[1] = menuInfo[0] = new String(buf15, 0, len15);
			return menuInfo;
		} catch (Throwable throwable) {
			// Any Throwable, including checked reflection exceptions, leaves through rethrow
			// without being wrapped, so callers see the original exception type.
			throw rethrow(throwable);
		}
	}

	/**
	 * Reads one config value as a JSON object text and joins each key and value with a separator,
	 * putting a second separator between entries. Example: for {"a":"1","b":"2"} the result is a,
	 * separator, 1, entry separator, b, separator, 2, with no trailing entry separator.
	 */
	public static String buildConfigDump() {
		String configPayload = IConfigApp.getInstance().getString(
				ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffa066))
		);

		StringBuilder result = new StringBuilder();

		// A null or empty config value returns a fixed decoded message and skips JSON parsing
		// entirely.
		if (TextUtils.isEmpty(configPayload)) {
			short key = (short) (RandomSource2.nextInt2() ^ 0xffffffb3);
			int[] buf = new int["".length()];
			CharStream in = new CharStream("");
			int len = 0;
			while (in.hasNext()) {
				int cp = in.next();
				Codec codec = Codec.forChar(cp);
				int code = codec.toCode(cp);
				buf[len] = codec.fromCode((DecodeTable.TABLE[len % DecodeTable.TABLE.length] ^ key + key + len) + code);
				len++;
			}
			// Only this branch returns the decoded message. Every other path returns the builder's
			// contents.
			return new String(buf, 0, len);
		}

		try {
			// Text that is not a valid JSON object throws JSONException here, before anything is
			// appended, so the method then returns an empty string.
			JSONObject config = new JSONObject(configPayload);
			Iterator<String> keyIt = config.keys();

			while (keyIt.hasNext()) {
				String key = keyIt.next().toString();

				// the entry is appended only once its value has been read
				result.append(key + ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x6a43)) + config.getString(key));

				// The entry separator is added only when another key follows, which keeps it off
				// the end of the output.
				if (keyIt.hasNext()) {
					result.append(BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe001), (short) (SplitMixGenerator.nextInt() ^ 0xffff9df5)));
				}
			}
		}
		catch (JSONException e) {
		}

		// If getString throws partway through, the catch swallows it and the entries appended
		// before the failing key are still returned.
		return result.toString();
	}

	/**
	 * Builds one child node under request and hangs several named value nodes under it. The serial
	 * number, device name and option are stored as given, while a null device info or remote IP is
	 * replaced with CHR_NULL. Each node is filled first and then passed to dispatch with a numeric
	 * selector. Nothing is returned, so the result exists only in what the dispatch calls leave in
	 * request and part.
	 */
	public static void fillRequest(PathNode request, String _serialNumber, String _devicename, String _deviceInfo, String _remoteIP, String _option) {

		// part is the container for every member node below. It is dispatched to request before
		// its children are added.
		PathNode part = new PathNode();
		short key1 = (short) (SeedGenerator.nextInt() ^ 0x44e0);
		short step1 = (short) (SeedGenerator.nextInt() ^ 0x2d41);
		int[] buf1 = new int["".length()];
		CharStream in1 = new CharStream("");
		int len1 = 0;
		while (in1.hasNext()) {
			int cp = in1.next();
			Codec codec = Codec.forChar(cp);
			buf1[len1] = codec.fromCode(codec.toCode(cp) - (key1 + len1) - step1);
			len1++;
		}
		part.name = new String(buf1, 0, len1);
		request.dispatch(141637, part);

		PathNode memberInfo = new PathNode();
		memberInfo.name = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0xf45), (short) (SlotStore.loadSeed32() ^ 0x3714));
		// _serialNumber is stored without a null check, unlike _deviceInfo and _remoteIP further
		// down.
		memberInfo.value = _serialNumber;
		part.dispatch(630925, memberInfo);

		memberInfo = new PathNode();
		short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd11c);
		int[] buf2 = new int["".length()];
		CharStream in2 = new CharStream("");
		int len2 = 0;
		while (in2.hasNext()) {
			int cp = in2.next();
			Codec codec = Codec.forChar(cp);
			buf2[len2] = codec.fromCode(key2 + key2 + len2 + codec.toCode(cp));
			len2++;
		}
		memberInfo.name = new String(buf2, 0, len2);
		memberInfo.value = _devicename;
		part.dispatch(212455, memberInfo);

		memberInfo = new PathNode();
		memberInfo.name = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffeb7d));
		String CHR_NULL = ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x4016), (short) (RandomSource3.nextInt3() ^ 0x5432));
		// CHR_NULL is decoded once and reused: it stands in for a null _deviceInfo here and for a
		// null _remoteIP below, and it also serves as the separator inside the composite value
		// built later.
		memberInfo.value = (_deviceInfo == null)?CHR_NULL:_deviceInfo;
		part.dispatch(173827, memberInfo);

		memberInfo = new PathNode();
		short key3 = (short) (MersenneRandom.nextInt() ^ 0x63c8);
		short step3 = (short) (MersenneRandom.nextInt() ^ 0x658b);
		int[] buf3 = new int["".length()];
		CharStream in3 = new CharStream("");
		int len3 = 0;
		while (in3.hasNext()) {
			int cp = in3.next();
			Codec codec = Codec.forChar(cp);
			buf3[len3] = codec.fromCode(codec.toCode(cp) - (key3 + len3) + step3);
			len3++;
		}
		memberInfo.name = new String(buf3, 0, len3);
		// Same null handling as the device info, so a null remote IP yields the CHR_NULL text.
		memberInfo.value = (_remoteIP == null)?CHR_NULL:_remoteIP;
		part.dispatch(360529, memberInfo);

		memberInfo = new PathNode();
		short key4 = (short) (SlotStore.loadSeed32() ^ 0x3c14);
		short step4 = (short) (SlotStore.loadSeed32() ^ 0xd06);
		int[] buf4 = new int["".length()];
		CharStream in4 = new CharStream("");
		int len4 = 0;
		while (in4.hasNext()) {
			int cp = in4.next();
			Codec codec = Codec.forChar(cp);
			buf4[len4] = codec.fromCode(key4 + len4 + codec.toCode(cp) - step4);
			len4++;
		}
		memberInfo.name = new String(buf4, 0, len4);
		StringBuilder valueBuilder = new StringBuilder();
		short key5 = (short) (SeedGenerator.nextInt() ^ 0x5e2e);
		short step5 = (short) (SeedGenerator.nextInt() ^ 0x594d);
		// This is the only loop in the method whose source is a non-empty literal, a single
		// newline, so buf5 has room for exactly one entry.
		int[] buf5 = new int["\n".length()];
		CharStream in5 = new CharStream("\n");
		int len5 = 0;
		while (in5.hasNext()) {
			int cp = in5.next();
			Codec codec = Codec.forChar(cp);
			buf5[len5] = codec.fromCode(key5 + len5 + codec.toCode(cp) + step5);
			len5++;
		}
		// The value is composed in order: the first Dispatcher.call result, CHR_NULL, then the
		// second call's result. The result is cast to String, so a non-String return throws
		// ClassCastException out of fillRequest.
		valueBuilder.append((String) Dispatcher.call(360535, new String(buf5, 0, len5))).append(CHR_NULL);
		short key6 = (short) (SlotStore.loadSeed32() ^ 0x56cd);
		int[] buf6 = new int["".length()];
		CharStream in6 = new CharStream("");
		int len6 = 0;
		while (in6.hasNext()) {
			int cp = in6.next();
			Codec codec = Codec.forChar(cp);
			buf6[len6] = codec.fromCode(codec.toCode(cp) - (key6 ^ len6));
			len6++;
		}
		// Completes the composite value with the second Dispatcher.call result before the member
		// node is dispatched.
		memberInfo.value = valueBuilder.append((String) Dispatcher.call(244670, new String(buf6, 0, len6))).toString();
		part.dispatch(148075, memberInfo);

		PathNode recievedInfo = new PathNode();
		recievedInfo.name = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffc59c));
		// _option is stored as given, so a null option stays null in the node.
		recievedInfo.value = _option;
		part.dispatch(12877, recievedInfo);
	}

	/**
	 * Writes a sequence of debug lines describing app versions, sync and connection settings,
	 * display and language options, device and power state, the network, the battery mode, the
	 * JSON config and an optional extra message. Most setting lines follow the pattern
	 * labelPrefix, the group title from getSettingEntry, a separator and the current value. Any
	 * failure outside the accessibility block stops logging at that point and is rethrown
	 * unchecked, while the lines already pushed stay in the log.
	 */
	public static void logDiagnostics(Context context, String extraInfo) {
		try {
			Class<?> _supclass1 = Class.forName(DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffffeb6)));
			Class[] cla1 = new Class[0];
			Object[] obj1 = new Object[0];
			short key1 = (short) (RandomSource3.nextInt3() ^ 0x19c2);
			int[] buf1 = new int["".length()];
			CharStream in1 = new CharStream("");
			int len1 = 0;
			while (in1.hasNext()) {
				int cp = in1.next();
				Codec codec = Codec.forChar(cp);
				buf1[len1] = codec.fromCode(codec.toCode(cp) - (key1 + key1 + len1));
				len1++;
			}
			Method method1 = _supclass1.getMethod(new String(buf1, 0, len1), cla1);
			Object invokeResult1;
			try {
				method1.setAccessible(true);
				// Like the other reflective calls in this method, this calls a no-argument method
				// on context, and the result is cast to the type the code then uses. Here that is
				// the Resources used to turn numeric settings into text.
				invokeResult1 = method1.invoke(context, obj1);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Resources rsc = (Resources) invokeResult1;

			AppSettings as_ = AppSettings.getInstance();
			SettingsStore3 ss_ = SettingsStore3.getInstance();

			String result;
			// Each getSettingEntry call can throw, and a throw ends the whole method through the
			// outer catch. Only element 0, the group title, is used in the log lines.
			String[] uiKeyset = getSettingEntry(context,
					StringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8f53), (short) (RuntimeState.initCachedValue() ^ 0xffffbcf2)));
			StringBuilder versionBuilder = new StringBuilder();

			Class<?> _supclass2 = Class.forName(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x1f15)));
			Class[] cla2 = new Class[0];
			Object[] obj2 = new Object[0];
			short key2 = (short) (RandomSource3.nextInt3() ^ 0x1e31);
			int[] buf2 = new int["".length()];
			CharStream in2 = new CharStream("");
			int len2 = 0;
			while (in2.hasNext()) {
				int cp = in2.next();
				Codec codec = Codec.forChar(cp);
				buf2[len2] = codec.fromCode(codec.toCode(cp) - (DecodeTable.TABLE[len2 % DecodeTable.TABLE.length] ^ key2 + len2));
				len2++;
			}
			Method method2 = _supclass2.getMethod(new String(buf2, 0, len2), cla2);
			Object invokeResult2;
			try {
				method2.setAccessible(true);
				invokeResult2 = method2.invoke(context, obj2);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// The version text is built as name, separator, code, for the package whose name comes
			// from the two reflective calls. The same separator is reused for the other package
			// version lines.
			versionBuilder.append(IDevice.getPackageVersionName(context, (String) invokeResult2));
			String separator = DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x10bc));
			versionBuilder.append(separator);

			Class<?> _supclass3 = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x1909)));
			Class[] cla3 = new Class[0];
			Object[] obj3 = new Object[0];
			Method method3 = _supclass3.getMethod(BundleParser.decodeChars("",
					(short) (SplitMixGenerator.nextInt() ^ 0xffff9eec), (short) (SplitMixGenerator.nextInt() ^ 0xffffc4ad)), cla3);
			Object invokeResult3;
			try {
				method3.setAccessible(true);
				invokeResult3 = method3.invoke(context, obj3);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// versionName holds the complete name-separator-code text and is logged at the end of
			// the first line.
			String versionName = versionBuilder.append(IDevice.getPackageVersionCode(context, (String) invokeResult3)).toString();

			short key3 = (short) (RandomSource.probeIntSize() ^ 0xffff9b05);
			short step3 = (short) (RandomSource.probeIntSize() ^ 0xffff9510);
			int[] buf3 = new int["".length()];
			CharStream in3 = new CharStream("");
			int len3 = 0;
			while (in3.hasNext()) {
				int cp = in3.next();
				Codec codec = Codec.forChar(cp);
				buf3[len3] = codec.fromCode(codec.toCode(cp) - (key3 + len3) - step3);
				len3++;
			}
			// labelPrefix starts every settings line. The agent, time zone, device, biometric,
			// power and network lines use their own labels instead.
			String labelPrefix = new String(buf3, 0, len3);
			StringBuilder resultBuilder = new StringBuilder(labelPrefix).append(uiKeyset[0]);
			short key4 = (short) (RandomSource3.nextInt3() ^ 0x5d90);
			short step4 = (short) (RandomSource3.nextInt3() ^ 0x12e7);
			int[] buf4 = new int["".length()];
			CharStream in4 = new CharStream("");
			int len4 = 0;
			while (in4.hasNext()) {
				int cp = in4.next();
				Codec codec = Codec.forChar(cp);
				int code = codec.toCode(cp);
				buf4[len4] = codec.fromCode((DecodeTable.TABLE[len4 % DecodeTable.TABLE.length] ^ key4 + key4 + len4 * step4) + code);
				len4++;
			}
			result = resultBuilder.append(new String(buf4, 0, len4)).append(versionName).toString();
			// First line logged: prefix, group title, a decoded connector, then versionName.
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			// Second version line, for a package named by a decoded string, built from the prefix,
			// a title, a connector, and the name, separator and code.
			String[] uiKeyset3 = getSettingEntry(context, DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x2a7f)));
			String SpackageName_v = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcbbb));
			String SpackageName = IDevice.getPackageVersionName(context, SpackageName_v) + separator + IDevice.getPackageVersionCode(context, SpackageName_v);
			result = new StringBuilder(labelPrefix).append(uiKeyset3[0])
					.append(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x717b), (short) (SlotStore.loadSeed32() ^ 0x5a88)))
					.append(SpackageName).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			short key5 = (short) (MersenneRandom.nextInt() ^ 0x7791);
			short step5 = (short) (MersenneRandom.nextInt() ^ 0x339f);
			int[] buf5 = new int["".length()];
			CharStream in5 = new CharStream("");
			int len5 = 0;
			while (in5.hasNext()) {
				int cp = in5.next();
				Codec codec = Codec.forChar(cp);
				buf5[len5] = codec.fromCode(codec.toCode(cp) - (key5 + len5) + step5);
				len5++;
			}
			// Android build version line. buildVersion is appended without any further formatting.
			String[] uiKeyset2 = getSettingEntry(context, new String(buf5, 0, len5));
			String buildVersion = IDevice.getAndroidBuildVersion();
			resultBuilder = new StringBuilder(labelPrefix).append(uiKeyset2[0]);
			short key6 = (short) (RandomSource2.nextInt2() ^ 0xfffff844);
			short step6 = (short) (RandomSource2.nextInt2() ^ 0xffff92a5);
			int[] buf6 = new int["".length()];
			CharStream in6 = new CharStream("");
			int len6 = 0;
			while (in6.hasNext()) {
				int cp = in6.next();
				Codec codec = Codec.forChar(cp);
				buf6[len6] = codec.fromCode(key6 + len6 + codec.toCode(cp) - step6);
				len6++;
			}
			result = resultBuilder.append(new String(buf6, 0, len6)).append(buildVersion).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			short key7 = (short) (SeedGenerator.nextInt() ^ 0x37df);
			short step7 = (short) (SeedGenerator.nextInt() ^ 0x4bb1);
			int[] buf7 = new int["".length()];
			CharStream in7 = new CharStream("");
			int len7 = 0;
			while (in7.hasNext()) {
				int cp = in7.next();
				Codec codec = Codec.forChar(cp);
				buf7[len7] = codec.fromCode(key7 + len7 + codec.toCode(cp) + step7);
				len7++;
			}
			Class<?> _supclass4 = Class.forName(new String(buf7, 0, len7));
			Class[] cla4 = new Class[0];
			Object[] obj4 = new Object[0];
			Method method4 = _supclass4.getMethod(LabelDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcd0e)), cla4);
			Object invokeResult4;
			try {
				method4.setAccessible(true);
				invokeResult4 = method4.invoke(context, obj4);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String syncMailLabel = ((Resources) invokeResult4).getString(R.string.setting_gen_syncmail);
			// The mail sync label serves as both the lookup key and the text appended after
			// labelSeparator. The line then ends with a decoded suffix rather than an on/off
			// value.
			String[] uiKeyset4 = getSettingEntry(context, syncMailLabel);
			resultBuilder = new StringBuilder(labelPrefix).append(uiKeyset4[0]);
			String labelSeparator = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcc05));
			resultBuilder.append(labelSeparator).append(syncMailLabel);
			short key8 = (short) (SeedGenerator.nextInt() ^ 0x1a78);
			int[] buf8 = new int["".length()];
			CharStream in8 = new CharStream("");
			int len8 = 0;
			while (in8.hasNext()) {
				int cp = in8.next();
				Codec codec = Codec.forChar(cp);
				buf8[len8] = codec.fromCode(codec.toCode(cp) - (key8 + len8));
				len8++;
			}
			result = resultBuilder.append(new String(buf8, 0, len8)).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			String simpleName = context.getClass().getSimpleName();
			short key9 = (short) (RandomSource2.nextInt2() ^ 0xffffd047);
			int[] buf9 = new int["".length()];
			CharStream in9 = new CharStream("");
			int len9 = 0;
			while (in9.hasNext()) {
				int cp = in9.next();
				Codec codec = Codec.forChar(cp);
				buf9[len9] = codec.fromCode(codec.toCode(cp) - (key9 + key9 + len9));
				len9++;
			}
			// isSameScreen is true when the context's simple class name equals a decoded name. In
			// that case the schedule, contact and task lines are skipped.
			boolean isSameScreen = new String(buf9, 0, len9).equals(simpleName);
			short key10 = (short) (RandomSource2.nextInt2() ^ 0xfffff5c9);
			short step10 = (short) (RandomSource2.nextInt2() ^ 0xffffc0c2);
			int[] buf10 = new int["".length()];
			CharStream in10 = new CharStream("");
			int len10 = 0;
			while (in10.hasNext()) {
				int cp = in10.next();
				Codec codec = Codec.forChar(cp);
				buf10[len10] = codec.fromCode(codec.toCode(cp) - (len10 * step10 ^ key10));
				len10++;
			}
			String offText = new String(buf10, 0, len10);
			short key11 = (short) (SeedGenerator.nextInt() ^ 0x2654);
			int[] buf11 = new int["".length()];
			CharStream in11 = new CharStream("");
			int len11 = 0;
			while (in11.hasNext()) {
				int cp = in11.next();
				Codec codec = Codec.forChar(cp);
				buf11[len11] = codec.fromCode(key11 + key11 + key11 + len11 + codec.toCode(cp));
				len11++;
			}
			// offText and onText are the value words for every boolean setting line below, and
			// valueSeparator sits between each label and its value.
			String onText = new String(buf11, 0, len11);
			String valueSeparator = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffff99b1));
			// Runs only when the context is not the screen named above, and logs the schedule,
			// contact and task sync lines in that order.
			if (!isSameScreen) {
				short key12 = (short) (SeedGenerator.nextInt() ^ 0x3edb);
				int[] buf12 = new int["".length()];
				CharStream in12 = new CharStream("");
				int len12 = 0;
				while (in12.hasNext()) {
					int cp = in12.next();
					Codec codec = Codec.forChar(cp);
					int code = codec.toCode(cp);
					buf12[len12] = codec.fromCode((DecodeTable.TABLE[len12 % DecodeTable.TABLE.length] ^ key12 + key12 + len12) + code);
					len12++;
				}
				Class<?> _supclass5 = Class.forName(new String(buf12, 0, len12));
				Class[] cla5 = new Class[0];
				Object[] obj5 = new Object[0];
				short key13 = (short) (RuntimeState.initCachedValue() ^ 0xffff977b);
				int[] buf13 = new int["".length()];
				CharStream in13 = new CharStream("");
				int len13 = 0;
				while (in13.hasNext()) {
					int cp = in13.next();
					Codec codec = Codec.forChar(cp);
					buf13[len13] = codec.fromCode(key13 + len13 + codec.toCode(cp));
					len13++;
				}
				Method method5 = _supclass5.getMethod(new String(buf13, 0, len13), cla5);
				Object invokeResult5;
				try {
					method5.setAccessible(true);
					invokeResult5 = method5.invoke(context, obj5);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String scheduleLabel = ((Resources) invokeResult5).getString(R.string.setting_gen_syncschedule);
				String[] uiKeyset5 = getSettingEntry(context, scheduleLabel);
				String scheduleState;
				// The schedule flag is read for the current account, and onText or offText becomes
				// the value.
				if (as_.isScheduleSyncEnabled(context, ss_.getCurrentAccount(context))) {
					scheduleState = onText;
				} else {
					scheduleState = offText;
				}
				IConfigApp config = IConfigApp.getInstance();
				short key14 = (short) (RandomSource.probeIntSize() ^ 0xffffeed4);
				short step14 = (short) (RandomSource.probeIntSize() ^ 0xffffad6a);
				int[] buf14 = new int["".length()];
				CharStream in14 = new CharStream("");
				int len14 = 0;
				while (in14.hasNext()) {
					int cp = in14.next();
					Codec codec = Codec.forChar(cp);
					buf14[len14] = codec.fromCode((len14 * step14 ^ key14) + codec.toCode(cp));
					len14++;
				}
				String configValue = config.getString(new String(buf14, 0, len14));
				String expectedValue = BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x26f8), (short) (SeedGenerator.nextInt() ^ 0x7f04));
				// The suffix is added only when all three conditions hold: a config value equals
				// the expected text ignoring case, a second config value equals it exactly, and
				// the schedule state is onText. Otherwise the plain on/off text is logged.
				if (expectedValue.equalsIgnoreCase(configValue) && expectedValue.equals(IConfigApp.getInstance()
						.getString(CryptoUtils.decodeStringB("",
						(short) (SplitMixGenerator.nextInt() ^ 0xffffca7c), (short) (SplitMixGenerator.nextInt() ^ 0xffffc684)))) && onText.equals(scheduleState)) {
					String scheduleSuffix;
					// This second read uses MDApp.getAppContext() with the account of context, so
					// the chosen suffix follows that read even though the branch was entered on
					// the earlier read.
					if (AppSettings.getInstance().isScheduleSyncEnabled(MDApp.getAppContext(), ss_.getCurrentAccount(context))) {
						scheduleSuffix = DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xfffff2bc));
					} else {
						short key15 = (short) (SlotStore.loadSeed32() ^ 0x6da8);
						int[] buf15 = new int["".length()];
						CharStream in15 = new CharStream("");
						int len15 = 0;
						while (in15.hasNext()) {
							int cp = in15.next();
							Codec codec = Codec.forChar(cp);
							buf15[len15] = codec.fromCode(codec.toCode(cp) - (key15 + key15 + key15 + len15));
							len15++;
						}
						scheduleSuffix = new String(buf15, 0, len15);
					}
					scheduleState = scheduleState.concat(scheduleSuffix);
				}
				// Line format: prefix, group title, labelSeparator, the schedule label,
				// valueSeparator, then the state with any suffix.
				result = new StringBuilder(labelPrefix).append(uiKeyset5[0]).append(labelSeparator).append(scheduleLabel).append(valueSeparator).append(scheduleState)
						.toString();
				IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

				Class<?> _supclass6 = Class.forName(ReflectionStrings.decodeXorSum("",
						(short) (RandomSource3.nextInt3() ^ 0x59d9), (short) (RandomSource3.nextInt3() ^ 0x4efd)));
				Class[] cla6 = new Class[0];
				Object[] obj6 = new Object[0];
				short key16 = (short) (SeedGenerator.nextInt() ^ 0xf44);
				short step16 = (short) (SeedGenerator.nextInt() ^ 0x3879);
				int[] buf16 = new int["".length()];
				CharStream in16 = new CharStream("");
				int len16 = 0;
				while (in16.hasNext()) {
					int cp = in16.next();
					Codec codec = Codec.forChar(cp);
					buf16[len16] = codec.fromCode(codec.toCode(cp) - (key16 + len16) + step16);
					len16++;
				}
				Method method6 = _supclass6.getMethod(new String(buf16, 0, len16), cla6);
				Object invokeResult6;
				try {
					method6.setAccessible(true);
					invokeResult6 = method6.invoke(context, obj6);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String contactLabel = ((Resources) invokeResult6).getString(R.string.setting_gen_synccontact);
				String[] uiKeyset6 = getSettingEntry(context, contactLabel);
				// Contact sync follows the same format, with no suffix logic.
				String contactState = as_.isContactSyncEnabled(context, ss_.getCurrentAccount(context)) ? onText : offText;
				result = new StringBuilder(labelPrefix).append(uiKeyset6[0]).append(labelSeparator).append(contactLabel).append(valueSeparator).append(contactState)
						.toString();
				IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

				short key17 = (short) (SplitMixGenerator.nextInt() ^ 0xffffce07);
				short step17 = (short) (SplitMixGenerator.nextInt() ^ 0xffffeea6);
				int[] buf17 = new int["".length()];
				CharStream in17 = new CharStream("");
				int len17 = 0;
				while (in17.hasNext()) {
					int cp = in17.next();
					Codec codec = Codec.forChar(cp);
					buf17[len17] = codec.fromCode(key17 + len17 + codec.toCode(cp) - step17);
					len17++;
				}
				Class<?> _supclass7 = Class.forName(new String(buf17, 0, len17));
				Class[] cla7 = new Class[0];
				Object[] obj7 = new Object[0];
				short key18 = (short) (RandomSource2.nextInt2() ^ 0xffffd72e);
				short step18 = (short) (RandomSource2.nextInt2() ^ 0xffffd0b9);
				int[] buf18 = new int["".length()];
				CharStream in18 = new CharStream("");
				int len18 = 0;
				while (in18.hasNext()) {
					int cp = in18.next();
					Codec codec = Codec.forChar(cp);
					buf18[len18] = codec.fromCode(key18 + len18 + codec.toCode(cp) + step18);
					len18++;
				}
				Method method7 = _supclass7.getMethod(new String(buf18, 0, len18), cla7);
				Object invokeResult7;
				try {
					method7.setAccessible(true);
					invokeResult7 = method7.invoke(context, obj7);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				String tasksLabel = ((Resources) invokeResult7).getString(R.string.setting_gen_synctasks);
				String[] uiKeyset7 = getSettingEntry(context, tasksLabel);
				// Task sync is read through isTaskSyncEnabled. refreshSettings does not cache this
				// flag.
				String tasksState = as_.isTaskSyncEnabled(context, ss_.getCurrentAccount(context)) ? onText : offText;
				result = new StringBuilder(labelPrefix).append(uiKeyset7[0]).append(labelSeparator).append(tasksLabel).append(valueSeparator).append(tasksState)
						.toString();
				IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);
			}

			short key19 = (short) (SplitMixGenerator.nextInt() ^ 0xffff88c7);
			int[] buf19 = new int["".length()];
			CharStream in19 = new CharStream("");
			int len19 = 0;
			while (in19.hasNext()) {
				int cp = in19.next();
				Codec codec = Codec.forChar(cp);
				buf19[len19] = codec.fromCode(codec.toCode(cp) - (key19 ^ len19));
				len19++;
			}
			String[] uiKeyset8 = getSettingEntry(context, new String(buf19, 0, len19));
			// Mode 0 shows setting_conn_always, 1 setting_conn_manual and 2
			// setting_conn_auto30mins. Any other value, such as 3 or -1, shows
			// setting_conn_auto1hour.
			int connMode = as_.getConnectionMode();
			String connText = rsc.getString(connMode == 0 ? R.string.setting_conn_always
					: connMode == 1 ? R.string.setting_conn_manual
					: connMode == 2 ? R.string.setting_conn_auto30mins : R.string.setting_conn_auto1hour);
			result = new StringBuilder(labelPrefix).append(uiKeyset8[0])
					.append(ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0xf35)))
					.append(connText).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			short key20 = (short) (RandomSource2.nextInt2() ^ 0xffffaa5c);
			int[] buf20 = new int["".length()];
			CharStream in20 = new CharStream("");
			int len20 = 0;
			while (in20.hasNext()) {
				int cp = in20.next();
				Codec codec = Codec.forChar(cp);
				buf20[len20] = codec.fromCode(codec.toCode(cp) - (key20 + len20));
				len20++;
			}
			Class<?> _supclass8 = Class.forName(new String(buf20, 0, len20));
			Class[] cla8 = new Class[0];
			Object[] obj8 = new Object[0];
			short key21 = (short) (SlotStore.loadSeed32() ^ 0x1a46);
			int[] buf21 = new int["".length()];
			CharStream in21 = new CharStream("");
			int len21 = 0;
			while (in21.hasNext()) {
				int cp = in21.next();
				Codec codec = Codec.forChar(cp);
				buf21[len21] = codec.fromCode(codec.toCode(cp) - (key21 + key21 + len21));
				len21++;
			}
			Method method8 = _supclass8.getMethod(new String(buf21, 0, len21), cla8);
			Object invokeResult8;
			try {
				method8.setAccessible(true);
				invokeResult8 = method8.invoke(context, obj8);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String roamingLabel = ((Resources) invokeResult8).getString(R.string.setting_gen_roaming);
			String[] uiKeyset9 = getSettingEntry(context, roamingLabel);
			// The roaming line is logged whether or not the schedule block above ran.
			String roamingState = as_.isRoamingSyncEnabled() ? onText : offText;
			result = new StringBuilder(labelPrefix).append(uiKeyset9[0]).append(labelSeparator).append(roamingLabel).append(valueSeparator).append(roamingState)
					.toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			String[] uiKeyset10 = getSettingEntry(context,
					StringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc935),
					(short) (RuntimeState.initCachedValue() ^ 0xffffe9d1)));
			// Indexes 0 to 8 map to setting_conn_timezone1 to setting_conn_timezone9, so index 4
			// shows timezone5. Any other index, including a negative one, shows
			// setting_conn_allday.
			int zoneIndex = AppSettings.getInstance().getTimeZoneIndex();
			int zoneRes;
			if (zoneIndex == 0) {
				zoneRes = R.string.setting_conn_timezone1;
			} else if (zoneIndex == 1) {
				zoneRes = R.string.setting_conn_timezone2;
			} else if (zoneIndex == 2) {
				zoneRes = R.string.setting_conn_timezone3;
			} else if (zoneIndex == 3) {
				zoneRes = R.string.setting_conn_timezone4;
			} else if (zoneIndex == 4) {
				zoneRes = R.string.setting_conn_timezone5;
			} else if (zoneIndex == 5) {
				zoneRes = R.string.setting_conn_timezone6;
			} else if (zoneIndex == 6) {
				zoneRes = R.string.setting_conn_timezone7;
			} else if (zoneIndex == 7) {
				zoneRes = R.string.setting_conn_timezone8;
			} else if (zoneIndex == 8) {
				zoneRes = R.string.setting_conn_timezone9;
			} else {
				zoneRes = R.string.setting_conn_allday;
			}
			String zoneText = rsc.getString(zoneRes);
			result = new StringBuilder(labelPrefix).append(uiKeyset10[0])
					.append(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x3a22)))
					.append(zoneText).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			short key22 = (short) (MersenneRandom.nextInt() ^ 0x6c2c);
			int[] buf22 = new int["".length()];
			CharStream in22 = new CharStream("");
			int len22 = 0;
			while (in22.hasNext()) {
				int cp = in22.next();
				Codec codec = Codec.forChar(cp);
				buf22[len22] = codec.fromCode(codec.toCode(cp) - (DecodeTable.TABLE[len22 % DecodeTable.TABLE.length] ^ key22 + len22));
				len22++;
			}
			String[] uiKeyset11 = getSettingEntry(context, new String(buf22, 0, len22));
			// Values 0, 1 and 2 show Friday, Saturday and Sunday. Any other value shows the
			// Saturday-and-Sunday resource.
			int offDay = AppSettings.getInstance().getOffDayOption();
			String offDayText = rsc.getString(offDay == 0 ? R.string.setting_conn_fri
					: offDay == 1 ? R.string.setting_conn_sat
					: offDay == 2 ? R.string.setting_conn_sun : R.string.setting_conn_sat_sun);
			resultBuilder = new StringBuilder(labelPrefix).append(uiKeyset11[0]);
			short key23 = (short) (RandomSource2.nextInt2() ^ 0xffffa3ff);
			int[] buf23 = new int["".length()];
			CharStream in23 = new CharStream("");
			int len23 = 0;
			while (in23.hasNext()) {
				int cp = in23.next();
				Codec codec = Codec.forChar(cp);
				int code = codec.toCode(cp);
				buf23[len23] = codec.fromCode((DecodeTable.TABLE[len23 % DecodeTable.TABLE.length] ^ key23 + key23 + len23) + code);
				len23++;
			}
			result = resultBuilder.append(new String(buf23, 0, len23)).append(offDayText).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			Class<?> _supclass9 = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x7982)));
			Class[] cla9 = new Class[0];
			Object[] obj9 = new Object[0];
			Method method9 = _supclass9.getMethod(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x2bc6),
					(short) (SlotStore.loadSeed32() ^ 0x6f2b)), cla9);
			Object invokeResult9;
			try {
				method9.setAccessible(true);
				invokeResult9 = method9.invoke(context, obj9);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String textSizeLabel = ((Resources) invokeResult9).getString(R.string.setting_title_textsize);
			// Text size 0 shows textsize_small and 1 shows textsize_normal. Any other value, for
			// example 2 or 5, shows textsize_large.
			String[] uiKeyset12 = getSettingEntry(context, textSizeLabel);
			int textSize = as_.getTextSize();
			String textSizeText = rsc.getString(textSize == 0 ? R.string.textsize_small
					: textSize == 1 ? R.string.textsize_normal : R.string.textsize_large);
			// This result is not pushed here. It is pushed after the accessibility block, with or
			// without the appended state.
			result = new StringBuilder(labelPrefix).append(uiKeyset12[0]).append(labelSeparator).append(textSizeLabel).append(valueSeparator).append(textSizeText)
					.toString();
			short key24 = (short) (RandomSource2.nextInt2() ^ 0xffffe2f7);
			short step24 = (short) (RandomSource2.nextInt2() ^ 0xffffd8b4);
			int[] buf24 = new int["".length()];
			CharStream in24 = new CharStream("");
			int len24 = 0;
			while (in24.hasNext()) {
				int cp = in24.next();
				Codec codec = Codec.forChar(cp);
				buf24[len24] = codec.fromCode(codec.toCode(cp) - (key24 + len24) - step24);
				len24++;
			}
			String serviceName = new String(buf24, 0, len24);
			String contextClassName = CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x584a),
					(short) (SeedGenerator.nextInt() ^ 0x28b4));
			// a failure while reading the accessibility state only skips that part of the entry
			try {
				Class _supclass10 = Class.forName(contextClassName);
				Class[] cla10 = new Class[1];
				String paramTypeName = DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffb2d8));
				cla10[0] = Class.forName(paramTypeName);
				// The decoded service name is the single String argument of the reflective method,
				// whose parameter type comes from paramTypeName.
				Object[] obj10 = new Object[]{serviceName};
				String serviceMethodName = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x9a5));
				Method method10 = _supclass10.getMethod(serviceMethodName, cla10);
				Object invokeResult10;
				try {
					method10.setAccessible(true);
					invokeResult10 = method10.invoke(context, obj10);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				AccessibilityManager accessibilityManager = (AccessibilityManager) invokeResult10;
				short key25 = (short) (RandomSource.probeIntSize() ^ 0xffffee12);
				short step25 = (short) (RandomSource.probeIntSize() ^ 0xfffff63f);
				int[] buf25 = new int["".length()];
				CharStream in25 = new CharStream("");
				int len25 = 0;
				while (in25.hasNext()) {
					int cp = in25.next();
					Codec codec = Codec.forChar(cp);
					buf25[len25] = codec.fromCode(codec.toCode(cp) - (DecodeTable.TABLE[len25 % DecodeTable.TABLE.length] ^ len25 * step25 + key25));
					len25++;
				}
				String stateMethodName = new String(buf25, 0, len25);
				// A no-argument AccessibilityManager method picked by name returns the state,
				// which is unboxed to a boolean. A non-Boolean or null result throws and is caught
				// below.
				boolean booleanValue = (Boolean) AccessibilityManager.class.getMethod(stateMethodName, null)
						.invoke(accessibilityManager, null);
				StringBuilder stateBuilder = new StringBuilder().append(result);
				short key26 = (short) (RandomSource.probeIntSize() ^ 0xffffa17a);
				short step26 = (short) (RandomSource.probeIntSize() ^ 0xffffb8ac);
				int[] buf26 = new int["".length()];
				CharStream in26 = new CharStream("");
				int len26 = 0;
				while (in26.hasNext()) {
					int cp = in26.next();
					Codec codec = Codec.forChar(cp);
					buf26[len26] = codec.fromCode(codec.toCode(cp) - (key26 + len26) + step26);
					len26++;
				}
				String stateLabel = new String(buf26, 0, len26);
				// On success the state label and the value are appended to the text size line, so
				// both go out as one log entry.
				result = stateBuilder.append(stateLabel).append(booleanValue).toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This push always runs. After a caught accessibility failure it logs the text size
			// line without the state.
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			Class<?> _supclass11 = Class.forName(BundleParser.decodeText("",
					(short) (SeedGenerator.nextInt() ^ 0x2ee3), (short) (SeedGenerator.nextInt() ^ 0x7fc4)));
			Class[] cla11 = new Class[0];
			Object[] obj11 = new Object[0];
			Method method11 = _supclass11.getMethod(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffac5a),
					(short) (RuntimeState.initCachedValue() ^ 0xfffffc3b)), cla11);
			Object invokeResult11;
			try {
				method11.setAccessible(true);
				invokeResult11 = method11.invoke(context, obj11);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String languageLabel = ((Resources) invokeResult11).getString(R.string.setting_select_language);
			// The lookup result is not kept here: the language line uses labelPrefix and the label
			// directly, without a group title.
			getSettingEntry(context, languageLabel);
			int language = as_.getLanguage();
			// Language values 0 and 1 both show the setting_gen_korean text. Any other value shows
			// setting_gen_english.
			String languageText = language == 0 || language == 1 ? rsc.getString(R.string.setting_gen_korean)
					: rsc.getString(R.string.setting_gen_english);
			result = new StringBuilder(labelPrefix).append(languageLabel).append(valueSeparator).append(languageText).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			String agentPackage = LabelDecoder.decode("",
					(short) (MersenneRandom.nextInt() ^ 0x7fa8));
			// Same name-separator-code format as the first version line, for a package whose name
			// is decoded here.
			String agentVersion = IDevice.getPackageVersionName(context, agentPackage) + separator + IDevice.getPackageVersionCode(context, agentPackage);
			String agentLabel = ObfuscatedStrings3.decodeWithMask("",
					(short) (RandomSource.probeIntSize() ^ 0xffffe35c));
			result = new StringBuilder(agentLabel).append(agentVersion).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			String displayName = TimeZone.getDefault().getDisplayName();
			String timeZoneLabel = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7616));
			// The default time zone's display name is logged in the device's default locale.
			result = new StringBuilder(timeZoneLabel).append(displayName).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			String deviceSummary = AppSettings.getInstance().getDeviceSummary();
			short key27 = (short) (RandomSource3.nextInt3() ^ 0x4299);
			int[] buf27 = new int["".length()];
			CharStream in27 = new CharStream("");
			int len27 = 0;
			while (in27.hasNext()) {
				int cp = in27.next();
				Codec codec = Codec.forChar(cp);
				buf27[len27] = codec.fromCode(codec.toCode(cp) - (key27 + key27 + len27));
				len27++;
			}
			String deviceLabel = new String(buf27, 0, len27);
			result = new StringBuilder(deviceLabel).append(deviceSummary).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			boolean biometricEnabled = AppSettings.getInstance().isBiometricEnabled();
			String itemSeparator = StringDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x622d), (short) (RandomSource3.nextInt3() ^ 0x53f9));
			// When biometrics are enabled, the line lists the biometric type and the FIDO
			// availability separated by itemSeparator. Otherwise a fixed decoded line is logged.
			if (biometricEnabled) {
				String biometricInfo = AppSettings.getInstance().getBiometricType() + itemSeparator + IDevice.isFIDOAvailable(MDApp.getAppContext());
				String biometricLabel = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff895e));
				result = new StringBuilder(biometricLabel).append(biometricInfo).toString();
				IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);
			} else {
				short key28 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa32f);
				int[] buf28 = new int["".length()];
				CharStream in28 = new CharStream("");
				int len28 = 0;
				while (in28.hasNext()) {
					int cp = in28.next();
					Codec codec = Codec.forChar(cp);
					buf28[len28] = codec.fromCode(codec.toCode(cp) - (DecodeTable.TABLE[len28 % DecodeTable.TABLE.length] ^ key28 + len28));
					len28++;
				}
				result = new String(buf28, 0, len28);
				IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);
			}

			Context appContext = MDApp.getAppContext();
			String powerService = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffb4cf));
			Class<?> _supclass12 = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x494e)));
			Class[] cla12 = {Class.forName(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffeb30),
					(short) (RandomSource2.nextInt2() ^ 0xffffc17a)))};
			Object[] obj12 = {powerService};
			Method method12 = _supclass12.getMethod(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x1ebc),
					(short) (RandomSource3.nextInt3() ^ 0x567e)), cla12);
			Object invokeResult12;
			try {
				method12.setAccessible(true);
				// Unlike the earlier reflective calls, this one is invoked on the application
				// context with the decoded service name as its argument. Its result must be a
				// PowerManager, or the cast throws.
				invokeResult12 = method12.invoke(appContext, obj12);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			PowerManager powerManager = (PowerManager) invokeResult12;
			String powerInfo;
			// On API 28 and up, powerInfo starts with the standby bucket. Below that it starts
			// empty.
			if (Build.VERSION.SDK_INT >= 28) {
				short key29 = (short) (SlotStore.loadSeed32() ^ 0x13f7);
				short step29 = (short) (SlotStore.loadSeed32() ^ 0x4371);
				int[] buf29 = new int["".length()];
				CharStream in29 = new CharStream("");
				int len29 = 0;
				while (in29.hasNext()) {
					int cp = in29.next();
					Codec codec = Codec.forChar(cp);
					int code = codec.toCode(cp);
					buf29[len29] = codec.fromCode((DecodeTable.TABLE[len29 % DecodeTable.TABLE.length] ^ key29 + key29 + len29 * step29) + code);
					len29++;
				}
				String standbyLabel = new String(buf29, 0, len29);
				powerInfo = new StringBuilder(standbyLabel).append(AppSettings.getInstance().getStandbyBucket()).append(itemSeparator).toString();
			} else {
				powerInfo = "";
			}
			// The background-restriction flag is appended only on API 28 and up, after the standby
			// bucket.
			if (Build.VERSION.SDK_INT >= 28) {
				StringBuilder powerBuilder = new StringBuilder().append(powerInfo);
				short key30 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8436);
				int[] buf30 = new int["".length()];
				CharStream in30 = new CharStream("");
				int len30 = 0;
				while (in30.hasNext()) {
					int cp = in30.next();
					Codec codec = Codec.forChar(cp);
					buf30[len30] = codec.fromCode(key30 + key30 + len30 + codec.toCode(cp));
					len30++;
				}
				powerInfo = powerBuilder.append(new String(buf30, 0, len30)).append(AppSettings.getInstance().isBackgroundRestricted()).append(itemSeparator).toString();
			}
			// Data saver status is added from API 24. Example: on API 25 the power line holds data
			// saver, device idle and power save, but no standby or restriction fields.
			if (Build.VERSION.SDK_INT >= 24) {
				powerInfo = powerInfo + ObfuscatedStrings3.decodeWithOffset("",
						(short) (MersenneRandom.nextInt() ^ 0x7294)) + AppSettings.getInstance().getDataSaverStatus() + itemSeparator;
			}
			// Device idle mode is read only on API 23 and up. Below that idleInfo is the unchanged
			// powerInfo, so the line carries only the power save flag.
			String idleInfo = Build.VERSION.SDK_INT >= 23
					? powerInfo + ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0xf34),
					(short) (MersenneRandom.nextInt() ^ 0x710f)) + powerManager.isDeviceIdleMode() + itemSeparator : powerInfo;
			StringBuilder idleBuilder = new StringBuilder().append(idleInfo);
			short key31 = (short) (SlotStore.loadSeed32() ^ 0x4b5c);
			short step31 = (short) (SlotStore.loadSeed32() ^ 0x5e65);
			int[] buf31 = new int["".length()];
			CharStream in31 = new CharStream("");
			int len31 = 0;
			while (in31.hasNext()) {
				int cp = in31.next();
				Codec codec = Codec.forChar(cp);
				buf31[len31] = codec.fromCode(codec.toCode(cp) - (key31 + len31) + step31);
				len31++;
			}
			// Power save mode is read on every API level and always ends the power line. Each
			// earlier field ends with itemSeparator.
			String powerState = idleBuilder.append(new String(buf31, 0, len31)).append(powerManager.isPowerSaveMode()).toString();
			short key32 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc80d);
			short step32 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d9d);
			int[] buf32 = new int["".length()];
			CharStream in32 = new CharStream("");
			int len32 = 0;
			while (in32.hasNext()) {
				int cp = in32.next();
				Codec codec = Codec.forChar(cp);
				buf32[len32] = codec.fromCode(key32 + len32 + codec.toCode(cp) - step32);
				len32++;
			}
			String powerLabel = new String(buf32, 0, len32);
			result = new StringBuilder(powerLabel).append(powerState).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			String networkName = IDevice.getNetworkName(MDApp.getAppContext());
			short key33 = (short) (RuntimeState.initCachedValue() ^ 0xffffaa86);
			short step33 = (short) (RuntimeState.initCachedValue() ^ 0xffffa960);
			int[] buf33 = new int["".length()];
			CharStream in33 = new CharStream("");
			int len33 = 0;
			while (in33.hasNext()) {
				int cp = in33.next();
				Codec codec = Codec.forChar(cp);
				buf33[len33] = codec.fromCode(key33 + len33 + codec.toCode(cp) + step33);
				len33++;
			}
			String networkLabel = new String(buf33, 0, len33);
			result = new StringBuilder(networkLabel).append(networkName).toString();
			IMDLog.push(MDApp.GLOBAL_TAG, result, android.util.Log.DEBUG);

			String batteryTag = MDApp.GLOBAL_TAG;
			String batteryText;
			// Battery mode 1 selects one decoded text, and every other value selects the
			// alternative.
			if (AppSettings.getInstance().getBatteryOptimizeMode() == 1) {
				short key34 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8be9);
				int[] buf34 = new int["".length()];
				CharStream in34 = new CharStream("");
				int len34 = 0;
				while (in34.hasNext()) {
					int cp = in34.next();
					Codec codec = Codec.forChar(cp);
					buf34[len34] = codec.fromCode(codec.toCode(cp) - (key34 ^ len34));
					len34++;
				}
				batteryText = new String(buf34, 0, len34);
			} else {
				short key35 = (short) (RandomSource3.nextInt3() ^ 0x1457);
				int[] buf35 = new int["".length()];
				CharStream in35 = new CharStream("");
				int len35 = 0;
				while (in35.hasNext()) {
					int cp = in35.next();
					Codec codec = Codec.forChar(cp);
					buf35[len35] = codec.fromCode((key35 ^ len35) + codec.toCode(cp));
					len35++;
				}
				batteryText = new String(buf35, 0, len35);
			}
			short key36 = (short) (RuntimeState.initCachedValue() ^ 0xfffff5b4);
			int[] buf36 = new int["".length()];
			CharStream in36 = new CharStream("");
			int len36 = 0;
			while (in36.hasNext()) {
				int cp = in36.next();
				Codec codec = Codec.forChar(cp);
				buf36[len36] = codec.fromCode(codec.toCode(cp) - (key36 + len36));
				len36++;
			}
			IMDLog.push(batteryTag, new String(buf36, 0, len36).concat(batteryText), android.util.Log.DEBUG);

			String configTag = MDApp.GLOBAL_TAG;
			String configLabel = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x2572));
			// buildConfigDump runs here, so a missing config logs its fixed message and malformed
			// JSON logs the label alone.
			IMDLog.push(configTag, new StringBuilder(configLabel).append(buildConfigDump()).toString(), android.util.Log.DEBUG);

			// TextUtils.isEmpty treats null and "" alike, so neither produces a line.
			if( !TextUtils.isEmpty(extraInfo) ) {
				String extraTag = MDApp.GLOBAL_TAG;
				short key37 = (short) (RuntimeState.initCachedValue() ^ 0xffff822a);
				short step37 = (short) (RuntimeState.initCachedValue() ^ 0xfffff11b);
				int[] buf37 = new int["".length()];
				CharStream in37 = new CharStream("");
				int len37 = 0;
				while (in37.hasNext()) {
					int cp = in37.next();
					Codec codec = Codec.forChar(cp);
					buf37[len37] = codec.fromCode(codec.toCode(cp) - (len37 * step37 ^ key37));
					len37++;
				}
				String extraLabel = new String(buf37, 0, len37);
				IMDLog.push(extraTag, new StringBuilder(extraLabel).append(extraInfo).toString(), android.util.Log.DEBUG);
			}
		} catch (Throwable throwable) {
			// Rethrows the original exception after every line pushed so far has already been
			// logged. Nothing is rolled back.
			throw rethrow(throwable);
		}
	}

	/**
	 * Declares the throw as generic type T, which callers infer as RuntimeException, so checked
	 * exceptions pass through without a throws clause. The cast is unchecked and erased, so the
	 * object thrown is the same one received. The method never returns normally, and its return
	 * type only lets callers write throw rethrow(t) where a return or throw is required.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
