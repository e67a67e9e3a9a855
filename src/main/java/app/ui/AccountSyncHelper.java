/*
 * Builds JSON status payloads from the pushed items held by an AuthSession, and re-arms account
 * syncing, all behind one integer-routed entry point. dispatch hands a task id to routeCall, which
 * reduces it modulo a value derived from RuntimeState.initCachedValue(). Index 5 runs the account
 * sync check in place; any other index goes to handleTask with the same reduced index. In
 * handleTask, index 1 fills a single request object through buildRequestJson and index 3
 * serializes the status task's items into a JSON array. Both JSON paths write their string into
 * syncTask.statusTask.result and log it only when a config value matches. Any Throwable raised by
 * the routed work leaves routeCall unwrapped through rethrow.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSyncHelper {
	/**
	 * The behaviour of taskId is decided only by the modulo reduction in routeCall, so two ids
	 * with the same remainder take the same path.
	 */
	public Object dispatch(int taskId, Object... args) {
		return routeCall(taskId, args);
	}

	/**
	 * Index 1 returns 0, index 3 returns the JSON array string, and any other index returns null
	 * without touching the session.
	 */
	private Object handleTask(int index, Object... args) {
		Object result;
		// Uses the same divisor expression as routeCall. If initCachedValue yields the same value
		// both times, a remainder already smaller than the divisor in magnitude passes through
		// this second % unchanged.
		switch (index % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1: {
				// args[0] must be an AuthSession; any other type throws ClassCastException, which
				// routeCall hands on through rethrow.
				AuthSession syncTask = (AuthSession) args[0];
				// State -1 skips buildRequestJson and instead routes id 605175 with the session as
				// payload[0]. Any other state builds the request object, and buildRequestJson
				// stores its string in statusTask.result itself.
				if (syncTask.state != -1) {
					// タスク情報をJSONString化する
					buildRequestJson(syncTask);
				} else {
					// The routed call's return value is only held in this local; the branch's own
					// result is still the 0 set below.
					String strItems = (String) routeCall(605175, syncTask);
				}
				// Index 1 reports 0 whichever branch ran, so callers read the built JSON from
				// statusTask.result, not from this return value.
				result = 0;
				break;
			}
			case 3: {
				AuthSession syncTask = (AuthSession) args[0];
				// The array is created outside the try so that objects appended before a failure
				// are still serialized after the catch blocks.
				JSONArray jsonArray = new JSONArray();

				try {
					// Each iteration builds one flat object for item i. Later lines reach the item
					// again through getItems().get(i) rather than itemList.
					ArrayList<AttachmentInfo2> itemList = syncTask.statusTask
							.getItems();

					for (int i = 0; i < itemList.size(); i++) {
						JSONObject jsonObject = new JSONObject();

						// The first key carries the app label from IntentHelper, so every object
						// in the array repeats the same label value.
						jsonObject.put(KeyedDecoder.decodeSingle("", (short) (MaskSource.nextMask() ^ 0xffffecdd)),
								IntentHelper.getLabel(MDApp.getAppContext()));

						// Key text is built one code point at a time. Each code point's CharCodec
						// key is reduced by KEYS[i mod table length] XOR (seed + i), because +
						// binds tighter than ^, and the result is mapped back to a code point. For
						// i = 2 the amount subtracted is KEYS[2 % len] ^ (nameSeed + 2), not
						// (KEYS[2] ^ nameSeed) + 2.
						short nameSeed = (short) (SaltSource.nextSalt() ^ 0x11d1);
						// The code array is sized by the source length in chars, which is enough
						// because the cursor yields at most one code point per char. new
						// String(codes, 0, length) then reads only the filled part.
						int[] nameCodes = new int["".length()];
						CodePointCursor nameCursor = new CodePointCursor("");
						int nameLength = 0;
						while (nameCursor.hasNext()) {
							int cp = nameCursor.next();
							CharCodec codec = CharCodec.of(cp);
							nameCodes[nameLength] = codec.fromKey(codec.toKey(cp)
									- (CipherTable.KEYS[nameLength % CipherTable.KEYS.length] ^ nameSeed + nameLength));
							nameLength++;
						}
						jsonObject.put(new String(nameCodes, 0, nameLength),
								syncTask.statusTask.getItems().get(i).displayName);

						// The summary is optional. TextUtils.isEmpty treats null and "" alike, so
						// items without a summary carry no summary key at all.
						if (!TextUtils.isEmpty(syncTask.statusTask.getItems().get(i).summary)) {
							// Here the table entry is XORed with (2 × seed + i) and added to the
							// codec key, the inverse direction of the name key above.
							short summarySeed = (short) (SlotStore.loadSeed32() ^ 0x2d21);
							int[] summaryCodes = new int["".length()];
							CodePointCursor summaryCursor = new CodePointCursor("");
							int summaryLength = 0;
							while (summaryCursor.hasNext()) {
								int cp = summaryCursor.next();
								CharCodec codec = CharCodec.of(cp);
								int key = codec.toKey(cp);
								summaryCodes[summaryLength] = codec.fromKey((CipherTable.KEYS[summaryLength % CipherTable.KEYS.length]
										^ summarySeed + summarySeed + summaryLength) + key);
								summaryLength++;
							}
							jsonObject.put(new String(summaryCodes, 0, summaryLength),
									syncTask.statusTask.getItems().get(i).summary);
						}

						// The address is either stored whole or cut after a separator, depending
						// on whether the display name equals the built prefix string.
						String address = syncTask.statusTask.getItems().get(i).address5;
						// The comparison string uses a plain additive shift: each codec key is
						// raised by seed + i, with no table lookup.
						short prefixSeed = (short) (KeySource.nextKey() ^ 0xffff926f);
						int[] prefixCodes = new int["".length()];
						CodePointCursor prefixCursor = new CodePointCursor("");
						int prefixLength = 0;
						while (prefixCursor.hasNext()) {
							int cp = prefixCursor.next();
							CharCodec codec = CharCodec.of(cp);
							prefixCodes[prefixLength] = codec.fromKey(prefixSeed + prefixLength + codec.toKey(cp));
							prefixLength++;
						}
						boolean isPrefixed = new String(prefixCodes, 0, prefixLength)
								.equals(syncTask.statusTask.getItems().get(i).displayName);
						// The address key is built once per item and used by both branches below,
						// so the key name does not depend on the match.
						String addressKey = CharDecoder.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x494e),
								(short) (RandomSource3.nextInt3() ^ 0x46fa));
						// Worked example: if the separator first occurs at index 3, the stored
						// value starts at index 4. If it is absent, indexOf gives -1, the start
						// becomes 0, and the whole address is kept.
						if (isPrefixed) {
							short separatorSeed = (short) (RandomSource3.nextInt3() ^ 0x657e);
							short separatorOffset = (short) (RandomSource3.nextInt3() ^ 0x2da1);
							int[] separatorCodes = new int["".length()];
							CodePointCursor separatorCursor = new CodePointCursor("");
							int separatorLength = 0;
							while (separatorCursor.hasNext()) {
								int cp = separatorCursor.next();
								CharCodec codec = CharCodec.of(cp);
								// Each code point is lowered by (seed + i) and then by a fixed
								// offset, two separate subtractions.
								separatorCodes[separatorLength] = codec.fromKey(codec.toKey(cp)
										- (separatorSeed + separatorLength) - separatorOffset);
								separatorLength++;
							}
							String separator = new String(separatorCodes, 0, separatorLength);
							jsonObject.put(addressKey,
									address.substring(address.indexOf(separator) + 1, address.length()));
						} else {
							jsonObject.put(addressKey, address);
						}

						// Both the key and the value of this pair are built strings, so each
						// object carries the same constant entry.
						jsonObject.put(KeyedDecoder.decodeStringB("", (short) (MaskSource.nextMask() ^ 0xffffdf2b),
								(short) (MaskSource.nextMask() ^ 0xfffff5fd)),
								LabelDecoder.unscramble("", (short) (KeySource.nextKey() ^ 0xffffe08b)));
						jsonObject.put(MaskDecoder.unmaskSub("", (short) (SeedGenerator.nextInt() ^ 0x274f)),
								syncTask.statusTask.getItems().get(i).dateText);
						jsonObject.put(PairDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x7561),
								(short) (SeedGenerator.nextInt() ^ 0x1d9)),
								syncTask.statusTask.getItems().get(i).category);
						jsonObject.put(PairDecoder.decodePairXor("", (short) (SeedGenerator.nextInt() ^ 0x4726),
								(short) (SeedGenerator.nextInt() ^ 0x29da)),
								syncTask.statusTask.getItems().get(i).iconName);

						// The shift for this key is seed + i + codec key − offset, applied per
						// code point.
						short dataUriSeed = (short) (KeySource.nextKey() ^ 0xffffffb0);
						short dataUriOffset = (short) (KeySource.nextKey() ^ 0xffffaffc);
						int[] dataUriCodes = new int["".length()];
						CodePointCursor dataUriCursor = new CodePointCursor("");
						int dataUriLength = 0;
						while (dataUriCursor.hasNext()) {
							int cp = dataUriCursor.next();
							CharCodec codec = CharCodec.of(cp);
							dataUriCodes[dataUriLength] = codec.fromKey(dataUriSeed + dataUriLength + codec.toKey(cp) - dataUriOffset);
							dataUriLength++;
						}
						jsonObject.put(new String(dataUriCodes, 0, dataUriLength),
								syncTask.statusTask.getItems().get(0).dataUri);

						// mediaId is optional, like summary: an empty or null id leaves the key
						// out of that item's object.
						if (!TextUtils.isEmpty(syncTask.statusTask.getItems().get(i).mediaId)) {
							short mediaSeed = (short) (KeySource.nextKey() ^ 0xffff9da5);
							short mediaOffset = (short) (KeySource.nextKey() ^ 0xffffaaa7);
							int[] mediaCodes = new int["".length()];
							CodePointCursor mediaCursor = new CodePointCursor("");
							int mediaLength = 0;
							while (mediaCursor.hasNext()) {
								int cp = mediaCursor.next();
								CharCodec codec = CharCodec.of(cp);
								mediaCodes[mediaLength] = codec.fromKey(mediaSeed + mediaLength + codec.toKey(cp) + mediaOffset);
								mediaLength++;
							}
							jsonObject.put(new String(mediaCodes, 0, mediaLength),
									syncTask.statusTask.getItems().get(i).mediaId);
						}

						// Objects are appended in list order, so array position i corresponds to
						// item i.
						jsonArray.put(jsonObject);
					}

					// JSONデータがある場合のみ
					if (itemList.size() > 0) {
						// Once the array is complete, only the first item's display name is
						// checked against two built names. Either match sends that name to
						// routeCall with id 630929 as payload[0], the same payload shape that
						// routeCall's index 5 reads as a host string.
						if (SimpleDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x3cdd)).equals(itemList.get(0).displayName)) {
							routeCall(630929, itemList.get(0).displayName);
						} else if (MaskDecoder.unmaskAdd("", (short) (KeySource.nextKey() ^ 0xffff98c0)).equals(itemList.get(0).displayName)) {
							routeCall(630929, itemList.get(0).displayName);
						}
					}

				} catch (JSONException je) {
					// A JSONException, or any other exception such as a missing list, is printed
					// and swallowed. The method still returns, stores whatever objects were
					// appended, and runs the logging check.
					je.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// With no items, or a failure before the first append, this serializes as an empty
				// array, [].
				String json = jsonArray.toString();
				result = json;

				// The config key is built with a per-code-point subtraction of seed + i. Its value
				// is read through the IConfigApp singleton.
				short flagSeed = (short) (SeedGenerator.nextInt() ^ 0x4b1a);
				int[] flagCodes = new int["".length()];
				CodePointCursor flagCursor = new CodePointCursor("");
				int flagLength = 0;
				while (flagCursor.hasNext()) {
					int cp = flagCursor.next();
					CharCodec codec = CharCodec.of(cp);
					flagCodes[flagLength] = codec.fromKey(codec.toKey(cp) - (flagSeed + flagLength));
					flagLength++;
				}
				String value = IConfigApp.getInstance().getValue(new String(flagCodes, 0, flagLength));
				short enabledSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa88e);
				int[] enabledCodes = new int["".length()];
				CodePointCursor enabledCursor = new CodePointCursor("");
				int enabledLength = 0;
				while (enabledCursor.hasNext()) {
					int cp = enabledCursor.next();
					CharCodec codec = CharCodec.of(cp);
					// Here the subtracted amount is twice the seed plus the index, so the same
					// seed source gives a different string than the flag key's.
					enabledCodes[enabledLength] = codec.fromKey(codec.toKey(cp) - (enabledSeed + enabledSeed + enabledLength));
					enabledLength++;
				}
				// Logging happens only when the config value equals the built string. The JSON is
				// appended to a built prefix and pushed at level 3 under MDApp.EMMPUSH_TAG.
				if (new String(enabledCodes, 0, enabledLength).equals(value)) {
					IMDLog.push(MDApp.EMMPUSH_TAG, StringPairDecoder.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x666c),
							(short) (SlotStore.loadSeed32() ^ 0x4900)) + json, 3);
				}

				// JSONデータをstatusに設定
				syncTask.statusTask.result = json;
				// result already holds the same string that was just stored in statusTask.result.
				break;
			}
			default:
				// Unknown indexes return directly and leave the session untouched.
				return null;
		}
		return result;
	}

	/**
	 * Builds one request object from item 0 of the status task. It writes top-level fields shared
	 * by all item kinds, then a type value and item.tag chosen by session state, then a detail
	 * object whose layout depends on which built name the display name equals. Several keys are
	 * built once up front because more than one branch reuses them. The string stored in
	 * statusTask.result has two replacements applied, while the returned string is a fresh
	 * toString without them.
	 */
	private String buildRequestJson(AuthSession syncTask) {
		// JSONデータの構築
		short urlsSeed = (short) (RandomSource3.nextInt3() ^ 0x4a43);
		int[] urlsCodes = new int["".length()];
		CodePointCursor urlsCursor = new CodePointCursor("");
		int urlsLength = 0;
		while (urlsCursor.hasNext()) {
			int cp = urlsCursor.next();
			CharCodec codec = CharCodec.of(cp);
			// The shift added to each codec key is three times the seed plus the index.
			urlsCodes[urlsLength] = codec.fromKey(urlsSeed + urlsSeed + urlsSeed + urlsLength + codec.toKey(cp));
			urlsLength++;
		}
		String urlsKey = new String(urlsCodes, 0, urlsLength);
		short appTypeSeed = (short) (OffsetSource.nextOffset() ^ 0xffff8097);
		int[] appTypeCodes = new int["".length()];
		CodePointCursor appTypeCursor = new CodePointCursor("");
		int appTypeLength = 0;
		while (appTypeCursor.hasNext()) {
			int cp = appTypeCursor.next();
			CharCodec codec = CharCodec.of(cp);
			appTypeCodes[appTypeLength] = codec.fromKey(codec.toKey(cp)
					- (CipherTable.KEYS[appTypeLength % CipherTable.KEYS.length] ^ appTypeSeed + appTypeLength));
			appTypeLength++;
		}
		String appType = new String(appTypeCodes, 0, appTypeLength);
		// linkPrefix is prepended later to a message link that does not start with the built
		// scheme.
		String linkPrefix = LabelDecoder.unscrambleReverse("", (short) (SaltSource.nextSalt() ^ 0x2bee));

		JSONObject jsonObject = new JSONObject();
		JSONObject jsonObjectDetail = new JSONObject();

		try {
			// Only item 0 is read. An empty list makes get(0) throw, the catch below swallows it,
			// and the stored JSON is an empty object, {}.
			AttachmentInfo2 item = syncTask.statusTask.getItems().get(0);

			short labelSeed = (short) (SeedGenerator.nextInt() ^ 0x3078);
			int[] labelCodes = new int["".length()];
			CodePointCursor labelCursor = new CodePointCursor("");
			int labelLength = 0;
			while (labelCursor.hasNext()) {
				int cp = labelCursor.next();
				CharCodec codec = CharCodec.of(cp);
				labelCodes[labelLength] = codec.fromKey(labelSeed + labelLength + codec.toKey(cp));
				labelLength++;
			}
			// The label key gets a plain additive shift of seed + i, and its value is the app
			// label, as in handleTask's array objects.
			jsonObject.put(new String(labelCodes, 0, labelLength), IntentHelper.getLabel(MDApp.getAppContext()));

			short nameSeed = (short) (RandomSource3.nextInt3() ^ 0x3de9);
			short nameStep = (short) (RandomSource3.nextInt3() ^ 0x31e7);
			int[] nameCodes = new int["".length()];
			CodePointCursor nameCursor = new CodePointCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int cp = nameCursor.next();
				CharCodec codec = CharCodec.of(cp);
				// (i × step ^ seed) + key: multiplication binds first, then XOR. For i = 3 the
				// shift is (3 × nameStep) ^ nameSeed.
				nameCodes[nameLength] = codec.fromKey((nameLength * nameStep ^ nameSeed) + codec.toKey(cp));
				nameLength++;
			}
			jsonObject.put(new String(nameCodes, 0, nameLength), item.displayName);

			// The emptiness test runs once, but summaryKey is still built because later message
			// branches overwrite the summary with "".
			boolean isEmpty = TextUtils.isEmpty(item.summary);

			String summaryKey = TextTransformer.transformText("", (short) (KeySource.nextKey() ^ 0xffff8730),
					(short) (KeySource.nextKey() ^ 0xffffff72));
			if (!isEmpty)
				jsonObject.put(summaryKey, item.summary);

			int state = syncTask.state;

			String defaultType = KeyedDecoder.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x563c),
					(short) (RandomSource3.nextInt3() ^ 0x29ea));
			// sendType serves both as the top-level type for some states and as a fixed value in
			// the message branches below.
			String sendType = LabelDecoder.unscramble("", (short) (OffsetSource.nextOffset() ^ 0xffffcdb3));
			short typeSeed = (short) (SaltSource.nextSalt() ^ 0x1e8e);
			int[] typeCodes = new int["".length()];
			CodePointCursor typeCursor = new CodePointCursor("");
			int typeLength = 0;
			while (typeCursor.hasNext()) {
				int cp = typeCursor.next();
				CharCodec codec = CharCodec.of(cp);
				typeCodes[typeLength] = codec.fromKey(codec.toKey(cp) - (typeSeed + typeSeed + typeSeed + typeLength));
				typeLength++;
			}
			String typeKey = new String(typeCodes, 0, typeLength);

			// The top-level type and item.tag are chosen together, so the item records what was
			// sent. States 8, 12, 15, 19 and 23 use sendType for both. States 10 and 17 send one
			// built value and tag another, and so do states 4, 20, 66 and 67 with a third pair.
			// Any other state uses defaultType for both.
			switch (state) {
			case 8:
			case 12:
			case 15:
			case 19:
			case 23:
				jsonObject.put(typeKey, sendType);
				item.tag = sendType;
				break;

			case 10:
			case 17: {
				short stateSeed = (short) (SaltSource.nextSalt() ^ 0x3936);
				short stateStep = (short) (SaltSource.nextSalt() ^ 0x5b5b);
				int[] stateCodes = new int["".length()];
				CodePointCursor stateCursor = new CodePointCursor("");
				int stateLength = 0;
				while (stateCursor.hasNext()) {
					int cp = stateCursor.next();
					CharCodec codec = CharCodec.of(cp);
					stateCodes[stateLength] = codec.fromKey(codec.toKey(cp)
							- (CipherTable.KEYS[stateLength % CipherTable.KEYS.length] ^ stateLength * stateStep + stateSeed));
					stateLength++;
				}
				jsonObject.put(typeKey, new String(stateCodes, 0, stateLength));
				item.tag = PairDecoder.decodePairXor("", (short) (OffsetSource.nextOffset() ^ 0xffff9ce6),
						(short) (OffsetSource.nextOffset() ^ 0xffff864f));
				break;
			}

			case 4:
			case 20:
			case 66:
			case 67:
				jsonObject.put(typeKey, CharDecoder.decodeCharsShifted("", (short) (SaltSource.nextSalt() ^ 0x3836),
						(short) (SaltSource.nextSalt() ^ 0x33c2)));
				item.tag = OffsetDecoder.decodeOffset("", (short) (KeySource.nextKey() ^ 0xffffad69),
						(short) (KeySource.nextKey() ^ 0xffffde8c));
				break;

			default:
				jsonObject.put(typeKey, defaultType);
				item.tag = defaultType;
				break;
			}

			// urls is written here, but the message branches later put null under the same key,
			// which removes the mapping in org.json.
			jsonObject.put(urlsKey, item.urls);

			String address = item.address5;

			// appType is both the name that marks an app item and, below, the key under which
			// receiver values are written.
			boolean isPrefixed = appType.equals(item.displayName);
			String addressKey = SimpleDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4775));

			// Same cut as in handleTask: the value starts one past the first separator, or at 0
			// when the separator is absent.
			if (isPrefixed) {
				String separator = MaskDecoder.unmaskAdd("", (short) (SeedGenerator.nextInt() ^ 0x6357));
				jsonObject.put(addressKey,
						address.substring(address.indexOf(separator) + 1,
								address.length()));
			} else {
				jsonObject.put(addressKey, address);
			}

			short dataUriSeed = (short) (SaltSource.nextSalt() ^ 0x7e23);
			int[] dataUriCodes = new int["".length()];
			CodePointCursor dataUriCursor = new CodePointCursor("");
			int dataUriLength = 0;
			while (dataUriCursor.hasNext()) {
				int cp = dataUriCursor.next();
				CharCodec codec = CharCodec.of(cp);
				dataUriCodes[dataUriLength] = codec.fromKey(codec.toKey(cp) - (dataUriSeed + dataUriLength));
				dataUriLength++;
			}
			jsonObject.put(new String(dataUriCodes, 0, dataUriLength), item.dataUri);

			short deviceSeed = (short) (OffsetSource.nextOffset() ^ 0xffffe234);
			int[] deviceCodes = new int["".length()];
			CodePointCursor deviceCursor = new CodePointCursor("");
			int deviceLength = 0;
			while (deviceCursor.hasNext()) {
				int cp = deviceCursor.next();
				CharCodec codec = CharCodec.of(cp);
				deviceCodes[deviceLength] = codec.fromKey(codec.toKey(cp) - (deviceSeed + deviceSeed + deviceLength));
				deviceLength++;
			}
			// The device id from IntentHelper goes into every request, whatever the item kind.
			jsonObject.put(new String(deviceCodes, 0, deviceLength), IntentHelper.getDeviceId(MDApp.getAppContext()));

			jsonObject.put(StringPairDecoder.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x7359),
					(short) (SlotStore.loadSeed32() ^ 0x4a40)), item.category);

			jsonObject.put(KeyedDecoder.decodeSingle("", (short) (RandomSource3.nextInt3() ^ 0x7a4e)), item.dateText);

			// isForm is computed before the branch chain, and the chain tests it first.
			boolean isForm = PairDecoder.decodeSingle("", (short) (OffsetSource.nextOffset() ^ 0xffffcb1b)).equals(item.displayName);

			// These keys are shared by the form, message and plain branches and by the entry
			// arrays, so they are built once here.
			String sentAtKey = LabelDecoder.unscrambleReverse("", (short) (RandomSource3.nextInt3() ^ 0x5668));
			String messageKey = MaskDecoder.unmaskShift("", (short) (OffsetSource.nextOffset() ^ 0xfffff724));
			String subjectKey = CharDecoder.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x4a5b),
					(short) (RandomSource3.nextInt3() ^ 0x40f2));
			String senderKey = TextTransformer.transformText("", (short) (SlotStore.loadSeed32() ^ 0x1639),
					(short) (SlotStore.loadSeed32() ^ 0x1f66));
			String valueKey = KeyedDecoder.decodeStringB("", (short) (SaltSource.nextSalt() ^ 0x5f9d),
					(short) (SaltSource.nextSalt() ^ 0x3968));
			String titleKey = LabelDecoder.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x2d7d));

			// The display name selects one detail layout, tested in order: form, message, survey,
			// another built name, app, then link. A name matching none leaves the detail object
			// empty, and it is still attached at the end.
			if (isForm) {
				// For state 67, a form item sends the same five header fields as the other plain
				// branches, plus an entry per sub item.
				if (syncTask.state == 67) {
					jsonObjectDetail.put(senderKey, item.sender);
					jsonObjectDetail.put(appType, item.receiver);
					jsonObjectDetail.put(subjectKey, item.subject);
					jsonObjectDetail.put(messageKey, item.message);
					jsonObjectDetail.put(sentAtKey, item.sentTime);
					JSONArray entryArray = new JSONArray();
					// The size check only skips the loop; an empty entry array is still put under
					// its key below.
					if (item.subItems.size() > 0) {
						for (int i = 0; i < item.subItems.size(); i++) {
							JSONObject entryObject = new JSONObject();
							// Each sub item is asked for two values through dispatch with fixed
							// ids, and both results must be Strings or the cast throws.
							entryObject.put(titleKey, (String) item.subItems.get(i).dispatch(12878));
							entryObject.put(MaskDecoder.unmaskXor("", (short) (SlotStore.loadSeed32() ^ 0x1268)),
									(String) item.subItems.get(i).dispatch(540793));
							entryArray.put(entryObject);
						}
					}
					jsonObjectDetail.put(StringPairDecoder.decodeString("", (short) (KeySource.nextKey() ^ 0xffffdaf3),
							(short) (KeySource.nextKey() ^ 0xffffa946)), entryArray);
				} else {
					// When the name matches and the state is not 67, the item must be a FormItem.
					// Otherwise the ClassCastException is swallowed and the request goes out with
					// top-level fields but no detail object.
					FormItem form = (FormItem) item;
					jsonObjectDetail.put(MaskDecoder.unmaskSub("", (short) (SeedGenerator.nextInt() ^ 0x2a4)), form.formCode);
					jsonObjectDetail.put(PairDecoder.decodePair("", (short) (OffsetSource.nextOffset() ^ 0xffffdd04),
							(short) (OffsetSource.nextOffset() ^ 0xfffff093)), form.formName);
					jsonObjectDetail.put(PairDecoder.decodePairXor("", (short) (OffsetSource.nextOffset() ^ 0xffffdfb7),
							(short) (OffsetSource.nextOffset() ^ 0xffffbcc9)), form.label);
					jsonObjectDetail.put(CharDecoder.decodeCharsShifted("", (short) (KeySource.nextKey() ^ 0xfffff4fd),
							(short) (KeySource.nextKey() ^ 0xffffa036)), form.level);
					jsonObjectDetail.put(OffsetDecoder.decodeOffset("", (short) (KeySource.nextKey() ^ 0xffffd124),
							(short) (KeySource.nextKey() ^ 0xffffd199)), form.formType);
					jsonObjectDetail.put(SimpleDecoder.decode("", (short) (SaltSource.nextSalt() ^ 0x22da)), form.version);
					jsonObjectDetail.put(MaskDecoder.unmaskAdd("", (short) (OffsetSource.nextOffset() ^ 0xffffc7a6)), form.flags);
					// note defaults to "", so an unset note is skipped. A null note passes this
					// check, and put with a null value removes the key rather than storing null.
					if (!"".equals(form.note)) {
						jsonObjectDetail.put(CipherTable.decode("", (short) (SaltSource.nextSalt() ^ 0x4ce)), form.note);
					}
					jsonObjectDetail.put(MaskDecoder.unmaskXor("", (short) (SlotStore.loadSeed32() ^ 0x1923)), form.status);

					// Each list is optional: null omits the key, while an empty list still writes
					// an empty array.
					if (form.primaryEntries != null) {
						JSONArray entryArray = new JSONArray();
						for (int i = 0; i < form.primaryEntries.size(); i++) {
							JSONObject entryObject = new JSONObject();
							entryObject.put(StringPairDecoder.decodeString("", (short) (MaskSource.nextMask() ^ 0xffffaf24),
									(short) (MaskSource.nextMask() ^ 0xfffffd91)), form.primaryEntries.get(i).key);
							// typeKey doubles as the key for an entry's name inside the entry
							// objects.
							entryObject.put(typeKey, form.primaryEntries.get(i).name);
							entryObject.put(valueKey, form.primaryEntries.get(i).value);
							entryArray.put(entryObject);
						}
						jsonObjectDetail.put(KeyedDecoder.decodeSingle("", (short) (RuntimeState.initCachedValue() ^ 0xffffec36)),
								entryArray);
					}

					if (form.secondaryEntries != null) {
						JSONArray entryArray = new JSONArray();
						for (int i = 0; i < form.secondaryEntries.size(); i++) {
							JSONObject entryObject = new JSONObject();
							entryObject.put(PairDecoder.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0x5e25)),
									form.secondaryEntries.get(i).key);
							entryObject.put(typeKey, form.secondaryEntries.get(i).name);
							entryObject.put(valueKey, form.secondaryEntries.get(i).value);
							entryArray.put(entryObject);
						}
						jsonObjectDetail.put(LabelDecoder.unscrambleReverse("", (short) (OffsetSource.nextOffset() ^ 0xffff998a)),
								entryArray);
					}

					if (form.options != null) {
						JSONArray optionArray = new JSONArray();
						for (int i = 0; i < form.options.size(); i++) {
							JSONObject optionObject = new JSONObject();
							optionObject.put(typeKey, form.options.get(i).kind);
							optionObject.put(MaskDecoder.unmaskShift("", (short) (RandomSource3.nextInt3() ^ 0x2f8b)),
									form.options.get(i).name);
							optionObject.put(CharDecoder.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x62d6),
									(short) (SeedGenerator.nextInt() ^ 0x2df0)), form.options.get(i).text);
							optionObject.put(TextTransformer.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa672),
									(short) (RuntimeState.initCachedValue() ^ 0xffff8f90)), form.options.get(i).value);
							optionObject.put(KeyedDecoder.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x51ac),
									(short) (SeedGenerator.nextInt() ^ 0x5c19)), form.options.get(i).extra);
							optionArray.put(optionObject);
						}
						jsonObjectDetail.put(LabelDecoder.unscramble("", (short) (KeySource.nextKey() ^ 0xffffb0bc)), optionArray);
					}

					if (form.choices != null) {
						JSONArray choiceArray = new JSONArray();
						for (int i = 0; i < form.choices.size(); i++) {
							JSONObject choiceObject = new JSONObject();
							choiceObject.put(typeKey, form.choices.get(i).code);
							choiceObject.put(MaskDecoder.unmaskSub("", (short) (RandomSource3.nextInt3() ^ 0x7e33)),
									form.choices.get(i).value);
							choiceObject.put(PairDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffb8b3),
									(short) (RuntimeState.initCachedValue() ^ 0xffffce24)), form.choices.get(i).text);
							// Every choice object carries the same built constant under this key,
							// next to its own code, value and text.
							choiceObject.put(PairDecoder.decodePairXor("", (short) (KeySource.nextKey() ^ 0xffffe3c9),
									(short) (KeySource.nextKey() ^ 0xffffc33b)),
									CharDecoder.decodeCharsShifted("", (short) (SlotStore.loadSeed32() ^ 0x7905),
											(short) (SlotStore.loadSeed32() ^ 0x20e5)));
							choiceArray.put(choiceObject);
						}
						jsonObjectDetail.put(OffsetDecoder.decodeOffset("", (short) (KeySource.nextKey() ^ 0xffffba17),
								(short) (KeySource.nextKey() ^ 0xfffff4b9)), choiceArray);
					}

					if (form.groups != null) {
						JSONArray groupArray = new JSONArray();
						for (int i = 0; i < form.groups.size(); i++) {
							JSONObject groupObject = new JSONObject();
							groupObject.put(typeKey, form.groups.get(i).name);
							groupObject.put(SimpleDecoder.decode("", (short) (MaskSource.nextMask() ^ 0xfffff10a)),
									form.groups.get(i).key);
							groupObject.put(valueKey, form.groups.get(i).value);
							groupArray.put(groupObject);
						}
						jsonObjectDetail.put(MaskDecoder.unmaskAdd("", (short) (RandomSource3.nextInt3() ^ 0x3b97)), groupArray);
					}

					if (form.values != null) {
						int size = form.values.size();
						JSONArray valueArray = new JSONArray();
						for (int i = 0; i < size; i++) {
							// Values are copied one by one into a new JSONArray in list order.
							valueArray.put(form.values.get(i));
						}
						jsonObjectDetail.put(CipherTable.decode("", (short) (SeedGenerator.nextInt() ^ 0xa5c)), valueArray);
					}
				}
			} else if (KeyedDecoder.decodeSingle("", (short) (MaskSource.nextMask() ^ 0xffff91c8)).equals(item.displayName)) {
				// A message-named item must be a MessageItem; a mismatch throws and leaves the
				// detail object unattached, as in the form case.
				MessageItem message = (MessageItem) item;
				// State 66 sends only the five header fields and none of the message body.
				if (syncTask.state == 66) {
					jsonObjectDetail.put(senderKey, message.sender);
					jsonObjectDetail.put(appType, message.receiver);
					jsonObjectDetail.put(subjectKey, message.subject);
					jsonObjectDetail.put(messageKey, message.message);
					jsonObjectDetail.put(sentAtKey, message.sentTime);
				} else {
					int messageState = syncTask.state;
					// flagValue is compared against both message.flag and message.format below, so
					// it gates the flag key and the header/footer layout.
					String flagValue = PairDecoder.decodeSingle("", (short) (MaskSource.nextMask() ^ 0xfffff757));
					String stateKey = LabelDecoder.unscrambleReverse("", (short) (SaltSource.nextSalt() ^ 0x13c9));
					String priorityKey = MaskDecoder.unmaskShift("", (short) (MaskSource.nextMask() ^ 0xffffd46c));

					// State 19 sends a short status record: priority, a built state value, and
					// optional subtitle, flag and notice.
					if (messageState == 19) {
						jsonObjectDetail.put(priorityKey, message.priority);
						int size = message.sections.size();
						// A message with at least one section gets one built state value and one
						// with none gets another, under the same stateKey.
						if (size > 0) {
							jsonObjectDetail.put(stateKey, CharDecoder.decodeChars("Her", (short) (KeySource.nextKey() ^ 0xffffa2d3),
									(short) (KeySource.nextKey() ^ 0xffffb193)));
						} else {
							jsonObjectDetail.put(stateKey, TextTransformer.transformText("", (short) (KeySource.nextKey() ^ 0xffffa78f),
									(short) (KeySource.nextKey() ^ 0xffffc4ed)));
						}
						if (message.subtitle != null && !"".equals(message.subtitle)) {
							jsonObjectDetail.put(KeyedDecoder.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x49b1),
									(short) (SeedGenerator.nextInt() ^ 0x4666)), message.subtitle);
						}
						// The flag is put only when it equals flagValue, so the value written is
						// always that built string.
						if (message.flag != null && flagValue.equals(message.flag)) {
							jsonObjectDetail.put(LabelDecoder.unscramble("", (short) (MaskSource.nextMask() ^ 0xffffc563)), message.flag);
						}
						// A missing or empty notice is replaced by a built key and value pair
						// rather than left out.
						if (message.notice != null && !"".equals(message.notice)) {
							jsonObjectDetail.put(MaskDecoder.unmaskSub("", (short) (SlotStore.loadSeed32() ^ 0x7f24)), message.notice);
						} else {
							jsonObjectDetail.put(PairDecoder.decodePair("", (short) (OffsetSource.nextOffset() ^ 0xffffaef4),
									(short) (OffsetSource.nextOffset() ^ 0xfffff49d)),
									PairDecoder.decodePairXor("", (short) (SlotStore.loadSeed32() ^ 0x229c),
											(short) (SlotStore.loadSeed32() ^ 0x5454)));
						}
					} else if (message.mode == 2 && message.subtitle != null && !"".equals(message.subtitle)) {
						// put replaces values set earlier. The type becomes sendType whatever the
						// state switch chose, the address is overwritten, and put with null
						// removes the urls key.
						jsonObject.put(typeKey, sendType);
						// item and message are the same object, so this tests message.address5.
						// The subtitle stands in for the address only when that is empty.
						if (item.address5 != null && !"".equals(item.address5)) {
							jsonObject.put(addressKey, message.address5);
						} else {
							jsonObject.put(addressKey, message.subtitle);
						}
						jsonObject.put(urlsKey, null);
						jsonObjectDetail.put(priorityKey, message.priority);
						jsonObjectDetail.put(stateKey, CharDecoder.decodeCharsShifted("", (short) (RandomSource3.nextInt3() ^ 0x5c5b),
								(short) (RandomSource3.nextInt3() ^ 0x1b31)));
						// The title is subtitle + built separator + footer. A null footer is
						// appended by StringBuilder as the text "null".
						jsonObjectDetail.put(titleKey, new StringBuilder().append(message.subtitle)
								.append(OffsetDecoder.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0x94e),
										(short) (SeedGenerator.nextInt() ^ 0x6e6f)))
								.append(message.footer).toString());
					} else {
						// State 18 blanks the top-level summary even if one was set from the item.
						if (syncTask.state == 18) {
							jsonObject.put(summaryKey, "");
						}
						jsonObjectDetail.put(SimpleDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8980)),
								message.format);
						jsonObjectDetail.put(MaskDecoder.unmaskAdd("", (short) (MaskSource.nextMask() ^ 0xffffa409)),
								CipherTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x62d8)));
						jsonObjectDetail.put(MaskDecoder.unmaskXor("", (short) (OffsetSource.nextOffset() ^ 0xffff8067)),
								StringPairDecoder.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x4d4a),
										(short) (SlotStore.loadSeed32() ^ 0x153e)));

						// Worked example: a link that already starts with linkScheme is sent
						// unchanged, and any other link gets linkPrefix in front. A null or empty
						// link writes "" under a different built key.
						if (message.link != null && !"".equals(message.link)) {
							String link = message.link;
							String linkScheme = KeyedDecoder.decodeSingle("", (short) (OffsetSource.nextOffset() ^ 0xffff962b));
							String linkUrl = !link.startsWith(linkScheme) ? linkPrefix + message.link : message.link;
							jsonObjectDetail.put(PairDecoder.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0xcf1)), linkUrl);
						} else {
							jsonObjectDetail.put(LabelDecoder.unscrambleReverse("", (short) (SaltSource.nextSalt() ^ 0x1c6c)), "");
						}

						// The cut is by byte count in the platform charset. A 400-byte preview is
						// sent as its first 300 bytes decoded back into a String; 300 bytes or
						// fewer go through whole.
						if (message.preview.getBytes().length > 300) {
							jsonObjectDetail.put(MaskDecoder.unmaskShift("", (short) (SlotStore.loadSeed32() ^ 0x39f1)),
									new String(message.preview.getBytes(), 0, 300));
						} else {
							jsonObjectDetail.put(CharDecoder.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x5386),
									(short) (SlotStore.loadSeed32() ^ 0x57c2)), message.preview);
						}

						jsonObjectDetail.put(typeKey, TextTransformer.transformText("", (short) (RandomSource3.nextInt3() ^ 0x1dc7),
								(short) (RandomSource3.nextInt3() ^ 0x6295)));
						jsonObjectDetail.put(titleKey, message.title);
						jsonObjectDetail.put(priorityKey, message.priority);

						// 最後に作成した要素だけを設定する
						if (message.headerItems.size() > 0) {
							JSONObject headerObject = null;
							for (int i = 0; i < message.headerItems.size(); i++) {
								headerObject = new JSONObject();
								// When format equals flagValue, a header object carries only the
								// item's id; otherwise it carries value and text.
								if (message.format.equals(flagValue)) {
									headerObject.put(KeyedDecoder.decodeStringB("", (short) (KeySource.nextKey() ^ 0xfffffacf),
											(short) (KeySource.nextKey() ^ 0xffff817d)), message.headerItems.get(i).id);
								} else {
									headerObject.put(LabelDecoder.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x360)),
											message.headerItems.get(i).value);
									headerObject.put(MaskDecoder.unmaskSub("", (short) (SaltSource.nextSalt() ^ 0x351b)),
											message.headerItems.get(i).text);
								}
							}
							jsonObjectDetail.put(PairDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x4e44),
									(short) (RandomSource3.nextInt3() ^ 0x2cb5)), headerObject);
						}

						if (message.description != null && !"".equals(message.description)) {
							// Same byte cut as the preview, with a 450-byte limit. An empty or
							// null description writes "" under another built key.
							if (message.description.getBytes().length > 450) {
								jsonObjectDetail.put(PairDecoder.decodePairXor("", (short) (SaltSource.nextSalt() ^ 0xea),
										(short) (SaltSource.nextSalt() ^ 0x1317)),
										new String(message.description.getBytes(), 0, 450));
							} else {
								jsonObjectDetail.put(CharDecoder.decodeCharsShifted("", (short) (SaltSource.nextSalt() ^ 0x2a22),
										(short) (SaltSource.nextSalt() ^ 0x88a)), message.description);
							}
						} else {
							jsonObjectDetail.put(OffsetDecoder.decodeOffset("", (short) (RandomSource3.nextInt3() ^ 0x6247),
									(short) (RandomSource3.nextInt3() ^ 0x3d35)), "");
						}

						// A footer is written only when it is non-empty, although it is also
						// appended into titles above and below.
						if (message.footer != null && !"".equals(message.footer)) {
							jsonObjectDetail.put(SimpleDecoder.decode("", (short) (SaltSource.nextSalt() ^ 0xae9)), message.footer);
						}

						// hasSubtitle records whether a subtitle was sent, and the state 17
						// recipient block checks it.
						boolean hasSubtitle;
						if (message.subtitle == null || "".equals(message.subtitle)) {
							hasSubtitle = false;
						} else {
							jsonObjectDetail.put(MaskDecoder.unmaskAdd("", (short) (SeedGenerator.nextInt() ^ 0x66a4)), message.subtitle);
							// With a subtitle but no address, the subtitle becomes the top-level
							// address. The title is rebuilt and several top-level values are
							// reset: urls removed, summary blanked, and type set to defaultType.
							if (message.address5 == null || "".equals(message.address5)) {
								jsonObject.put(addressKey, message.subtitle);
								jsonObjectDetail.put(titleKey, new StringBuilder().append(message.subtitle)
										.append(CipherTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x837)))
										.append(message.footer).toString());
								jsonObjectDetail.put(priorityKey, message.priority);
								jsonObject.put(urlsKey, null);
								jsonObject.put(summaryKey, "");
								jsonObject.put(typeKey, defaultType);
							}
							hasSubtitle = true;
						}

						// 最後に作成した要素だけを設定する
						if (message.footerItems.size() > 0) {
							JSONObject footerObject = null;
							for (int i = 0; i < message.footerItems.size(); i++) {
								footerObject = new JSONObject();
								// Footer items follow the same rule as header items: id only when
								// format equals flagValue, value and text otherwise.
								if (message.format.equals(flagValue)) {
									footerObject.put(MaskDecoder.unmaskXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffe6c8)),
											message.footerItems.get(i).id);
								} else {
									footerObject.put(StringPairDecoder.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffe636),
											(short) (RuntimeState.initCachedValue() ^ 0xffffb035)), message.footerItems.get(i).value);
									footerObject.put(KeyedDecoder.decodeSingle("", (short) (MaskSource.nextMask() ^ 0xffffafd1)),
											message.footerItems.get(i).text);
								}
							}
							jsonObjectDetail.put(PairDecoder.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0x5548)), footerObject);
						}

						// 最後に作成した要素だけを設定する
						if (message.sections.size() > 0) {
							JSONObject sectionObject = null;
							for (int i = 0; i < message.sections.size(); i++) {
								sectionObject = new JSONObject();
								// Each section field is written only when non-null and non-empty,
								// so the section object can end up with no keys.
								if (message.sections.get(i).id != null && !"".equals(message.sections.get(i).id)) {
									sectionObject.put(LabelDecoder.unscrambleReverse("", (short) (MaskSource.nextMask() ^ 0xffffed0a)),
											message.sections.get(i).id);
								}
								if (message.sections.get(i).value != null && !"".equals(message.sections.get(i).value)) {
									sectionObject.put(MaskDecoder.unmaskShift("", (short) (KeySource.nextKey() ^ 0xffffeaa0)),
											message.sections.get(i).value);
								}
								if (message.sections.get(i).text != null && !"".equals(message.sections.get(i).text)) {
									sectionObject.put(CharDecoder.decodeChars("", (short) (SaltSource.nextSalt() ^ 0x522),
											(short) (SaltSource.nextSalt() ^ 0x6191)), message.sections.get(i).text);
								}
								// A section's item strings are copied into a nested array, and
								// only when the list exists and is non-empty.
								if (message.sections.get(i).items != null && message.sections.get(i).items.size() > 0) {
									JSONArray itemArray = new JSONArray();
									for (int j = 0; j < message.sections.get(i).items.size(); j++) {
										itemArray.put(message.sections.get(i).items.get(j));
									}
									sectionObject.put(TextTransformer.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xfffff4ec),
											(short) (RuntimeState.initCachedValue() ^ 0xffff9473)), itemArray);
								}
								if (message.sections.get(i).name != null && !"".equals(message.sections.get(i).name)) {
									sectionObject.put(KeyedDecoder.decodeStringB("", (short) (MaskSource.nextMask() ^ 0xfffff9ff),
											(short) (MaskSource.nextMask() ^ 0xffff8f22)), message.sections.get(i).name);
								}
								if (message.sections.get(i).key != null && !"".equals(message.sections.get(i).key)) {
									sectionObject.put(LabelDecoder.unscramble("", (short) (RandomSource3.nextInt3() ^ 0x56d0)),
											message.sections.get(i).key);
								}
								if (message.sections.get(i).code != null && !"".equals(message.sections.get(i).code)) {
									sectionObject.put(MaskDecoder.unmaskSub("", (short) (RuntimeState.initCachedValue() ^ 0xfffff9f2)),
											message.sections.get(i).code);
								}
								if (message.sections.get(i).url != null && !"".equals(message.sections.get(i).url)) {
									sectionObject.put(PairDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffb7d5),
											(short) (RuntimeState.initCachedValue() ^ 0xffffc0f5)), message.sections.get(i).url);
								}
							}
							jsonObjectDetail.put(PairDecoder.decodePairXor("", (short) (OffsetSource.nextOffset() ^ 0xffffbd41),
									(short) (OffsetSource.nextOffset() ^ 0xffff9230)), sectionObject);
						}

						// Each attachment sends id, name and key. With no attachments, the key
						// still appears, holding an array with one null element.
						if (message.attachments.size() > 0) {
							JSONArray attachmentArray = new JSONArray();
							for (int i = 0; i < message.attachments.size(); i++) {
								JSONObject attachmentObject = new JSONObject();
								attachmentObject.put(CharDecoder.decodeCharsShifted("", (short) (RuntimeState.initCachedValue() ^ 0xfffffa36),
										(short) (RuntimeState.initCachedValue() ^ 0xffff887f)), message.attachments.get(i).id);
								attachmentObject.put(OffsetDecoder.decodeOffset("", (short) (SaltSource.nextSalt() ^ 0x6ece),
										(short) (SaltSource.nextSalt() ^ 0x4881)), message.attachments.get(i).name);
								attachmentObject.put(SimpleDecoder.decode("", (short) (SaltSource.nextSalt() ^ 0x3a48)),
										message.attachments.get(i).key);
								attachmentArray.put(attachmentObject);
							}
							jsonObjectDetail.put(MaskDecoder.unmaskAdd("", (short) (SeedGenerator.nextInt() ^ 0x7297)), attachmentArray);
						} else {
							JSONArray emptyArray = new JSONArray();
							emptyArray.put(null);
							jsonObjectDetail.put(CipherTable.decode("", (short) (MaskSource.nextMask() ^ 0xffffbb79)), emptyArray);
						}

						// A non-empty theme is written under stateKey, the key the state 19 branch
						// uses for its built state value.
						if (message.theme != null && !"".equals(message.theme)) {
							jsonObjectDetail.put(stateKey, message.theme);
						}
						// In state 17, a non-empty status wins, sending status and priority.
						// Recipients are sent only when there is no status, no subtitle was sent,
						// and at least one recipient exists.
						if (syncTask.state == 17) {
							if (message.status != null && !"".equals(message.status)) {
								jsonObjectDetail.put(MaskDecoder.unmaskXor("", (short) (SaltSource.nextSalt() ^ 0x982)), message.status);
								jsonObjectDetail.put(priorityKey, message.priority);
							} else if (!hasSubtitle && message.recipients.size() > 0) {
								JSONArray recipientArray = new JSONArray();
								for (int i = 0; i < message.recipients.size(); i++) {
									JSONObject recipientObject = new JSONObject();
									recipientObject.put(StringPairDecoder.decodeString("", (short) (KeySource.nextKey() ^ 0xffffede1),
											(short) (KeySource.nextKey() ^ 0xffffa268)), message.recipients.get(i).name);
									// A recipient's key is optional, but name, id, items and kind
									// are always written.
									if (message.recipients.get(i).key != null && !"".equals(message.recipients.get(i).key)) {
										recipientObject.put(KeyedDecoder.decodeSingle("", (short) (RandomSource3.nextInt3() ^ 0xb61)),
												message.recipients.get(i).key);
									}
									recipientObject.put(PairDecoder.decodeSingle("", (short) (SaltSource.nextSalt() ^ 0x49cc)),
											message.recipients.get(i).id);
									recipientObject.put(LabelDecoder.unscrambleReverse("", (short) (SeedGenerator.nextInt() ^ 0x63d2)),
											message.recipients.get(i).items);
									recipientObject.put(typeKey, message.recipients.get(i).kind);
									recipientArray.put(recipientObject);
								}
								jsonObjectDetail.put(MaskDecoder.unmaskShift("", (short) (SlotStore.loadSeed32() ^ 0x40a0)), recipientArray);
							}
						}

						// The recipient label needs state 17, a non-empty label and at least two
						// recipients. With two recipients both keys are written; with one, neither
						// is.
						if (syncTask.state == 17 && message.recipientLabel != null && !"".equals(message.recipientLabel)
								&& message.recipients.size() > 1) {
							jsonObjectDetail.put(CharDecoder.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x39b4),
									(short) (RandomSource3.nextInt3() ^ 0x34e7)), message.recipientLabel);
							jsonObjectDetail.put(TextTransformer.transformText("", (short) (KeySource.nextKey() ^ 0xffffd4ac),
									(short) (KeySource.nextKey() ^ 0xffffe6f1)),
									KeyedDecoder.decodeStringB("", (short) (KeySource.nextKey() ^ 0xffffd5e0),
											(short) (KeySource.nextKey() ^ 0xffffb326)));
						}

						if (message.flag != null && flagValue.equals(message.flag)) {
							jsonObjectDetail.put(LabelDecoder.unscramble("", (short) (RandomSource3.nextInt3() ^ 0x47e6)), message.flag);
						}

						// Each link object carries a built constant plus its optional value and
						// text. With no links, the key holds an array with one null element.
						if (message.links.size() > 0) {
							JSONArray linkArray = new JSONArray();
							for (int i = 0; i < message.links.size(); i++) {
								JSONObject linkObject = new JSONObject();
								linkObject.put(MaskDecoder.unmaskSub("", (short) (KeySource.nextKey() ^ 0xfffffcf1)),
										PairDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x7b8d),
												(short) (RandomSource3.nextInt3() ^ 0x3ac8)));
								if (message.links.get(i).value != null && !"".equals(message.links.get(i).value)) {
									linkObject.put(PairDecoder.decodePairXor("", (short) (KeySource.nextKey() ^ 0xfffffe7d),
											(short) (KeySource.nextKey() ^ 0xffff8ad6)), message.links.get(i).value);
								}
								if (message.links.get(i).text != null && !"".equals(message.links.get(i).text)) {
									linkObject.put(CharDecoder.decodeCharsShifted("", (short) (MaskSource.nextMask() ^ 0xffffca44),
											(short) (MaskSource.nextMask() ^ 0xffffbd81)), message.links.get(i).text);
								}
								linkArray.put(linkObject);
							}
							jsonObjectDetail.put(OffsetDecoder.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0x3047),
									(short) (SeedGenerator.nextInt() ^ 0x2798)), linkArray);
						} else {
							JSONArray emptyArray = new JSONArray();
							emptyArray.put(null);
							jsonObjectDetail.put(SimpleDecoder.decode("", (short) (KeySource.nextKey() ^ 0xffff9dc9)), emptyArray);
						}
					}
				}
			} else if (MaskDecoder.unmaskAdd("", (short) (KeySource.nextKey() ^ 0xffffd249)).equals(item.displayName)) {
				// A survey-named item must be a SurveyItem. Heading, sender and status are written
				// before the state switch, whatever the state.
				SurveyItem survey = (SurveyItem) item;
				jsonObjectDetail.put(titleKey, survey.heading);
				jsonObjectDetail.put(CipherTable.decode("", (short) (SaltSource.nextSalt() ^ 0x2be)), item.sender);
				jsonObjectDetail.put(MaskDecoder.unmaskXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffee1e)), survey.status);
				int surveyState = syncTask.state;
				String kindKey = StringPairDecoder.decodeString("", (short) (MaskSource.nextMask() ^ 0xffffd408),
						(short) (MaskSource.nextMask() ^ 0xffffbee4));
				// States 54, 55 and 56 each add a built kind value and one answer field. State 57
				// repeats status under another key, state 59 adds tags, and any other state adds
				// nothing more.
				switch (surveyState) {
					case 54:
						jsonObjectDetail.put(kindKey, TextTransformer.transformText("", (short) (SeedGenerator.nextInt() ^ 0x5564),
								(short) (SeedGenerator.nextInt() ^ 0x1c7f)));
						jsonObjectDetail.put(KeyedDecoder.decodeStringB("", (short) (KeySource.nextKey() ^ 0xffffadbf),
								(short) (KeySource.nextKey() ^ 0xffff831c)), survey.selections);
						break;
					case 55:
						jsonObjectDetail.put(kindKey, CharDecoder.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffff9b1a),
								(short) (RuntimeState.initCachedValue() ^ 0xffffdd2f)));
						jsonObjectDetail.put(valueKey, survey.answers);
						break;
					case 56:
						jsonObjectDetail.put(kindKey, LabelDecoder.unscrambleReverse("", (short) (KeySource.nextKey() ^ 0xffffc636)));
						jsonObjectDetail.put(MaskDecoder.unmaskShift("", (short) (MaskSource.nextMask() ^ 0xfffff829)), survey.ratings);
						break;
					case 57:
						jsonObjectDetail.put(PairDecoder.decodeSingle("", (short) (SaltSource.nextSalt() ^ 0x7841)), survey.status);
						break;
					case 59: {
						ArrayList<String> tags = survey.tags;
						// Null tags become an empty list, so state 59 always writes a tag array,
						// possibly [].
						ArrayList<String> tagList = tags == null ? new ArrayList<>() : tags;
						JSONArray tagArray = new JSONArray(tagList);
						jsonObjectDetail.put(KeyedDecoder.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0x3968)), tagArray);
						break;
					}
					default:
						break;
				}
			} else if (LabelDecoder.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x60e6)).equals(item.displayName)) {
				// This kind sends only the five header fields, and only in state 4; other states
				// leave its detail empty.
				if (syncTask.state == 4) {
					jsonObjectDetail.put(senderKey, item.sender);
					jsonObjectDetail.put(appType, item.receiver);
					jsonObjectDetail.put(subjectKey, item.subject);
					jsonObjectDetail.put(messageKey, item.message);
					jsonObjectDetail.put(sentAtKey, item.sentTime);
				}
			} else if (appType.equals(item.displayName)) {
				// An app-named item must be an AppItem. Its name is always sent, and states 5, 6
				// and 7 each add their own field.
				AppItem app = (AppItem) item;
				jsonObjectDetail.put(MaskDecoder.unmaskSub("", (short) (SlotStore.loadSeed32() ^ 0x2dcd)), app.appName);
				int appState = syncTask.state;
				if (appState == 5) {
					jsonObjectDetail.put(CharDecoder.decodeCharsShifted("", (short) (SaltSource.nextSalt() ^ 0x56f0),
							(short) (SaltSource.nextSalt() ^ 0x28fd)), app.installState);
					// The store URL is optional within state 5, while the install state is always
					// sent there.
					if (!TextUtils.isEmpty(app.storeUrl)) {
						jsonObjectDetail.put(OffsetDecoder.decodeOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffe691),
								(short) (RuntimeState.initCachedValue() ^ 0xffffa4e7)), app.storeUrl);
					}
				} else if (appState == 6) {
					ArrayList<String> packages = app.packages;
					// Null packages become an empty list, so state 6 always writes an array.
					ArrayList<String> packageList = packages == null ? new ArrayList<>() : packages;
					JSONArray packageArray = new JSONArray(packageList);
					jsonObjectDetail.put(PairDecoder.decodePairXor("", (short) (KeySource.nextKey() ^ 0xffffddbc),
							(short) (KeySource.nextKey() ^ 0xfffff8b7)), packageArray);
				} else if (appState == 7) {
					jsonObjectDetail.put(PairDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffcca3),
							(short) (RuntimeState.initCachedValue() ^ 0xffffa0c0)), app.appVersion);
				}
			} else if (SimpleDecoder.decode("", (short) (OffsetSource.nextOffset() ^ 0xffffab35)).equals(item.displayName)) {
				// A link-named item must be a LinkItem. url and linkType are optional, and
				// openMode is always written.
				LinkItem link = (LinkItem) item;
				if (!TextUtils.isEmpty(link.url)) {
					jsonObjectDetail.put(titleKey, link.url);
				}
				if (!TextUtils.isEmpty(link.linkType)) {
					// linkType shares typeKey with other uses, but it sits in the detail object,
					// not at the top level.
					jsonObjectDetail.put(typeKey, link.linkType);
				}
				jsonObjectDetail.put(MaskDecoder.unmaskAdd("", (short) (SeedGenerator.nextInt() ^ 0x107e)), link.openMode);
			}

			// The detail object is attached last, so everything the branches put into it, even
			// nothing, is included.
			jsonObject.put(CipherTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x5c0d)), jsonObjectDetail);

		} catch (JSONException je) {
			// Any failure stops building at that point. The catch swallows it, and the partly
			// filled top-level object is still serialized and stored below.
			je.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Two built substring replacements are applied to the serialized text before it is logged
		// and stored.
		String json = jsonObject.toString()
				.replace(MaskDecoder.unmaskXor("", (short) (SaltSource.nextSalt() ^ 0x58c6)),
						StringPairDecoder.decodeString("", (short) (KeySource.nextKey() ^ 0xffffc811),
								(short) (KeySource.nextKey() ^ 0xffffa812)))
				.replace(KeyedDecoder.decodeSingle("", (short) (SaltSource.nextSalt() ^ 0x4666)),
						PairDecoder.decodeSingle("", (short) (OffsetSource.nextOffset() ^ 0xffff99c7)));
		// The config key and its match value are both built. Logging is at level 3 under the push
		// tag, as in handleTask.
		String value = IConfigApp.getInstance().getValue(LabelDecoder.unscrambleReverse("", (short) (SlotStore.loadSeed32() ^ 0x79e0)));
		if (MaskDecoder.unmaskShift("", (short) (RuntimeState.initCachedValue() ^ 0xfffffd3f)).equals(value)) {
			IMDLog.push(MDApp.EMMPUSH_TAG, CharDecoder.decodeChars("", (short) (MaskSource.nextMask() ^ 0xffffbf05),
					(short) (MaskSource.nextMask() ^ 0xffffe622)) + json, 3);
		}
		// The stored JSON has the replacements applied; the return value is a fresh toString of
		// the same object without them.
		syncTask.statusTask.result = json;
		return jsonObject.toString();
	}

	/**
	 * Central router. Index 5 is handled here; any other index is passed to handleTask, and any
	 * Throwable from either is rethrown without wrapping.
	 */
	private Object routeCall(int taskId, Object... payload) {
		try {
			// The divisor is 0x2d86ed1b XOR a runtime value, so which ids reach index 5 is decided
			// by initCachedValue. A negative taskId gives a negative remainder and reaches
			// default.
			int index = taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
			switch (index) {
				case 5: {
					// payload[0] must be a String; it selects which sync authority is checked for
					// the matching account.
					String host = (String) payload[0];
					Context ctxt = MDApp.getAppContext();

					short serviceSeed = (short) (RandomSource3.nextInt3() ^ 0x6552);
					short serviceOffset = (short) (RandomSource3.nextInt3() ^ 0x7a29);
					int[] serviceCodes = new int["".length()];
					CodePointCursor serviceCursor = new CodePointCursor("");
					int serviceLength = 0;
					while (serviceCursor.hasNext()) {
						int cp = serviceCursor.next();
						CharCodec codec = CharCodec.of(cp);
						// Each code point is lowered by seed + i and then by a fixed offset to
						// form the name passed to the reflected method.
						serviceCodes[serviceLength] = codec.fromKey(codec.toKey(cp) - (serviceSeed + serviceLength) - serviceOffset);
						serviceLength++;
					}
					String serviceName = new String(serviceCodes, 0, serviceLength);

					short classSeed = (short) (KeySource.nextKey() ^ 0xffffe09e);
					short classStep = (short) (KeySource.nextKey() ^ 0xffffa989);
					int[] classCodes = new int["".length()];
					CodePointCursor classCursor = new CodePointCursor("");
					int classLength = 0;
					while (classCursor.hasNext()) {
						int cp = classCursor.next();
						CharCodec codec = CharCodec.of(cp);
						int key = codec.toKey(cp);
						classCodes[classLength] = codec.fromKey((CipherTable.KEYS[classLength % CipherTable.KEYS.length]
								^ classSeed + classSeed + classLength * classStep) + key);
						classLength++;
					}
					// A class is resolved by a built name, and a one-parameter method on it whose
					// parameter type is also resolved by name. The method is invoked on the
					// application context with serviceName, and the result must be an
					// AccountManager or the cast below throws.
					Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
					Class[] classPamams = { Class.forName(LabelDecoder.unscramble("", (short) (RuntimeState.initCachedValue() ^ 0xffffae0f))) };
					Object[] values = new Object[] { serviceName };
					Method m = clazz.getMethod(MaskDecoder.unmaskSub("", (short) (RuntimeState.initCachedValue() ^ 0xffffe86a)), classPamams);
					Object thiz;
					try {
						// リフレクションなのでアクセス修飾子がprotectedでもアクセス可能にする
						m.setAccessible(true);
						// setAccessible lets the lookup also serve protected members. The call
						// runs with the app context as receiver.
						thiz = m.invoke(ctxt, values);
					} catch (InvocationTargetException e) {
						// The target's own exception is unwrapped and thrown, so callers see the
						// real cause instead of InvocationTargetException.
						throw e.getCause();
					}
					AccountManager accountManager = (AccountManager) thiz;

					// A null manager or a null account array ends the work quietly, and the method
					// still returns null.
					if (accountManager != null) {

						Account[] accounts = accountManager.getAccounts();

						if (accounts != null) {

							// ログイン済みのアカウント名を取得する
							String loginId = IntentHelper.getToken(MDApp.getAppContext());
							// Each account is checked, and several accounts can pass the name and
							// type filter, in which case each is processed.
							for (int i = 0; i < accounts.length; i++) {
								Account account = accounts[i];
								// An account counts only if its name equals the login token and
								// its type equals StringConstants3.ACCOUNT_TYPE.
								String accountType = StringConstants3.ACCOUNT_TYPE;
								// アカウント情報が無い場合、次のアカウントを取得
								if (!TextUtils.equals(account.name, loginId)
										|| !TextUtils.equals(account.type,
												accountType))
									continue;

								short matchSeed = (short) (SeedGenerator.nextInt() ^ 0x41b7);
								short matchStep = (short) (SeedGenerator.nextInt() ^ 0x610e);
								int[] matchCodes = new int["".length()];
								CodePointCursor matchCursor = new CodePointCursor("");
								int matchLength = 0;
								while (matchCursor.hasNext()) {
									int cp = matchCursor.next();
									CharCodec codec = CharCodec.of(cp);
									matchCodes[matchLength] = codec.fromKey(codec.toKey(cp)
											- (CipherTable.KEYS[matchLength % CipherTable.KEYS.length] ^ matchLength * matchStep + matchSeed));
									matchLength++;
								}

								// The host chooses the authority to check: a match uses one built
								// authority, and anything else uses another built with an XOR
								// shift.
								if (new String(matchCodes, 0, matchLength).equals(host)) {
									String authority = PairDecoder.decodePairXor("", (short) (SeedGenerator.nextInt() ^ 0x2dde),
											(short) (SeedGenerator.nextInt() ^ 0x5d7e));
									// 同期要求がまだ無い
									boolean isPending = ContentResolver
											.isSyncPending(account, authority);
									// 現在処理中で無い
									boolean isActive = ContentResolver
											.isSyncActive(account, authority);

									short pendingSeed = (short) (SeedGenerator.nextInt() ^ 0x4374);
									short pendingOffset = (short) (SeedGenerator.nextInt() ^ 0x5829);
									int[] pendingCodes = new int["".length()];
									CodePointCursor pendingCursor = new CodePointCursor("");
									int pendingLength = 0;
									while (pendingCursor.hasNext()) {
										int cp = pendingCursor.next();
										CharCodec codec = CharCodec.of(cp);
										// The shift is seed + i + codec key − offset, producing
										// the log prefix for the pending flag.
										pendingCodes[pendingLength] = codec.fromKey(pendingSeed + pendingLength + codec.toKey(cp) - pendingOffset);
										pendingLength++;
									}
									IMDLog.push(
											MDApp.EMMPUSH_TAG,
											new String(pendingCodes, 0, pendingLength) + isPending, 3);

									short activeSeed = (short) (RandomSource3.nextInt3() ^ 0x51f3);
									short activeOffset = (short) (RandomSource3.nextInt3() ^ 0x4ae6);
									int[] activeCodes = new int["".length()];
									CodePointCursor activeCursor = new CodePointCursor("");
									int activeLength = 0;
									while (activeCursor.hasNext()) {
										int cp = activeCursor.next();
										CharCodec codec = CharCodec.of(cp);
										activeCodes[activeLength] = codec.fromKey(activeSeed + activeLength + codec.toKey(cp) + activeOffset);
										activeLength++;
									}
									IMDLog.push(
											MDApp.EMMPUSH_TAG,
											new String(activeCodes, 0, activeLength) + isActive, 3);

									// Syncing is reset only when the account is neither pending
									// nor active. cancelSync runs first, then automatic sync is
									// switched on; otherwise the current sync is left alone.
									if (!isPending && !isActive) {
										// Pending状態でなければ同期要求を止めて再度設定し直す
										ContentResolver.cancelSync(account, authority);
										ContentResolver
												.setSyncAutomatically(
														account,
														authority,
														true);
									}
								} else {
									short authoritySeed = (short) (RandomSource3.nextInt3() ^ 0x1e8d);
									int[] authorityCodes = new int["".length()];
									CodePointCursor authorityCursor = new CodePointCursor("");
									int authorityLength = 0;
									while (authorityCursor.hasNext()) {
										int cp = authorityCursor.next();
										CharCodec codec = CharCodec.of(cp);
										// Here each codec key is lowered by seed XOR i, so the
										// shift varies bitwise with position rather than linearly.
										authorityCodes[authorityLength] = codec.fromKey(codec.toKey(cp) - (authoritySeed ^ authorityLength));
										authorityLength++;
									}
									String authority = new String(authorityCodes, 0, authorityLength);
									// 同期要求がまだ無い
									boolean isPending = ContentResolver
											.isSyncPending(account, authority);
									// 現在処理中で無い
									boolean isActive = ContentResolver
											.isSyncActive(account, authority);
									IMDLog.push(
											MDApp.EMMPUSH_TAG,
											MaskDecoder.unmaskAdd("", (short) (OffsetSource.nextOffset() ^ 0xffff8452)) + isPending, 3);

									short activeSeed = (short) (MaskSource.nextMask() ^ 0xffffa5ad);
									int[] activeCodes = new int["".length()];
									CodePointCursor activeCursor = new CodePointCursor("");
									int activeLength = 0;
									while (activeCursor.hasNext()) {
										int cp = activeCursor.next();
										CharCodec codec = CharCodec.of(cp);
										activeCodes[activeLength] = codec.fromKey(codec.toKey(cp) - (activeSeed + activeLength));
										activeLength++;
									}
									IMDLog.push(
											MDApp.EMMPUSH_TAG,
											new String(activeCodes, 0, activeLength) + isActive, 3);

									// Same reset rule as the matching branch, applied to this
									// authority instead.
									if (!isPending && !isActive) {
										// Pending状態でなければ同期要求を止めて再度設定し直す
										ContentResolver.cancelSync(account,
												authority);
										ContentResolver
												.setSyncAutomatically(
														account, authority,
														true);
									}
								}
							}
						}
					}
					// Index 5 returns null whether or not any account matched or was reset.
					return null;
				}
				default:
					// The reduced index, not the original task id, is passed on, and the payload
					// array is forwarded as is.
					return handleTask(index, payload);
			}
		} catch (Throwable a) {
			// rethrow never returns. The throw keyword only satisfies the compiler, while the
			// original Throwable propagates as thrown.
			throw rethrow(a);
		}
	}

	/**
	 * T is inferred at the call site as an unchecked type, so the cast passes a checked Throwable
	 * through without wrapping; the declared RuntimeException return is never produced.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	/** One named value of a pushed item (an entry, option, section, recipient, link ...). */
	public static class PushField {
		/**
		 * Sent for header and footer items when format equals flagValue, and for sections,
		 * recipients and attachments.
		 */
		public String id;
		public String key;
		public String name;
		public String kind;
		public String code;
		public String text;
		public String value;
		public String url;
		public String extra;
		/**
		 * Copied into a nested array for sections and written as is for recipients.
		 */
		public ArrayList<String> items;
	}

	/** A pushed form. */
	public static class FormItem extends AttachmentInfo2 {
		public String formCode;
		public String formName;
		public String level;
		public String formType;
		public String version;
		public String flags;
		/**
		 * The "" default makes the form builder skip the note unless one is set.
		 */
		public String note = "";
		public String status;
		/**
		 * Each list may stay null; the builder then omits its key instead of sending an empty
		 * array.
		 */
		public ArrayList<PushField> primaryEntries;
		public ArrayList<PushField> secondaryEntries;
		public ArrayList<PushField> options;
		public ArrayList<PushField> choices;
		public ArrayList<PushField> groups;
		public ArrayList<String> values;
	}

	/** A pushed message. */
	public static class MessageItem extends AttachmentInfo2 {
		public String subtitle;
		public String flag;
		public String notice;
		public String footer;
		/**
		 * The "" default matters because format.equals(flagValue) is called without a null check
		 * when headers or footers exist.
		 */
		public String format = "";
		public String link;
		/**
		 * The "" default matters because preview.getBytes() is called without a null check.
		 */
		public String preview = "";
		public String theme;
		public String status;
		public String recipientLabel;
		/**
		 * Mode 2 together with a non-empty subtitle selects the short message layout in
		 * buildRequestJson.
		 */
		public int mode;
		/**
		 * These lists start empty because buildRequestJson calls size() on them without null
		 * checks.
		 */
		public ArrayList<PushField> sections = new ArrayList<>();
		public ArrayList<PushField> headerItems = new ArrayList<>();
		public ArrayList<PushField> footerItems = new ArrayList<>();
		public ArrayList<PushField> attachments = new ArrayList<>();
		public ArrayList<PushField> recipients = new ArrayList<>();
		public ArrayList<PushField> links = new ArrayList<>();
	}

	/** A pushed survey. */
	public static class SurveyItem extends AttachmentInfo2 {
		public String heading;
		public String status;
		public String selections;
		public String answers;
		public String ratings;
		/**
		 * May be null; state 59 then sends an empty array.
		 */
		public ArrayList<String> tags;
	}

	/** A pushed app. */
	public static class AppItem extends AttachmentInfo2 {
		public String appName;
		public String appVersion;
		public String installState;
		public String storeUrl;
		/**
		 * May be null; state 6 then sends an empty array.
		 */
		public ArrayList<String> packages;
	}

	/** A pushed link. */
	public static class LinkItem extends AttachmentInfo2 {
		public String url;
		public String linkType;
		public String openMode;
	}
}
