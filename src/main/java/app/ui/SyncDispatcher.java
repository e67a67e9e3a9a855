/*
 * Runs one of two push-sync flows, chosen by the action code, on a MailPushService and a profile
 * object taken from args, and always returns null. The first flow logs a start line and settles an
 * account value. It then checks the active flag and the expiry data fetched from the manager, and
 * may build an Intent aimed at the app's own package, which it hands to a method looked up by
 * reflection and invoked on the application context. The second flow copies the profile's owner,
 * device and service fields into ContentValues and inserts schedule items and a main record
 * through ContentResolvers. It reads the new row id from the returned Uri, writes that id into a
 * device row, notifies the manager and broadcasts a local Intent. Column names, actions, extra
 * keys and class and method names are rebuilt at runtime from key values and a per-character
 * cursor walk, so changing a key constant changes the resulting string.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * <h3>{@link SyncDispatcher}</h3>
 * 
 * <p>
 * 同步信息分发器
 */
public final class SyncDispatcher {
	
	/**
	 * Entry point for both flows. args[0] must be a MailPushService and args[1] the profile
	 * object; a wrong type raises ClassCastException and too few elements raise
	 * ArrayIndexOutOfBoundsException. Every path ends in a null return, so callers use this only
	 * for its side effects. It declares Throwable because the cause of any failed reflective call
	 * is rethrown as is.
	 */
	public static Object dispatch(int action, Object... args) throws Throwable {
		// The divisor is a constant XORed with the runtime value of BaseKey.get(), so the branch
		// depends on that key as well as on action. Any remainder other than 3 or 2 takes the
		// default branch and returns null without touching args.
		switch (action % (0x2d86ed1b ^ BaseKey.get())) {
			case 3: {
				MailPushService manager = (MailPushService) args[0];
				AttachmentInfo2 data = (ProfileInfo) args[1];
				String tag = MDApp.EMMPUSH_TAG;
				// 字符串在运行时逐字解码
				short startLogKey = (short) (MixKey.get() ^ 0x4efd);
				short startLogStep = (short) (MixKey.get() ^ 0x6412);
				// The code array is sized by the source length, so it has room for one code per
				// source character. new String(codes, 0, length) then takes only the filled
				// prefix.
				int[] startLogCodes = new int["".length()];
				StringCursor startLogCursor = new StringCursor("");
				int startLogLength = 0;
				while (startLogCursor.hasNext()) {
					int ch = startLogCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					startLogCodes[startLogLength] = mapper.toChar(startLogKey + startLogLength + mapper.toIndex(ch) - startLogStep);
					startLogLength++;
				}
				IMDLog.push(tag, new String(startLogCodes, 0, startLogLength), 3);
				// The account starts as the profile's serviceTag. It is replaced by the owner
				// field only when the decoded tag below matches serviceTag ignoring case, and
				// every later comparison uses this possibly replaced value.
				String account = data.serviceTag;
				short localTagKey = (short) (OffsetKey.get() ^ 0x330b);
				short localTagStep = (short) (OffsetKey.get() ^ 0x34bb);
				int[] localTagCodes = new int["".length()];
				StringCursor localTagCursor = new StringCursor("");
				int localTagLength = 0;
				while (localTagCursor.hasNext()) {
					int ch = localTagCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					// Unlike the start-log loop above, this one adds the step instead of
					// subtracting it, so the two loops are not interchangeable even with equal
					// keys.
					localTagCodes[localTagLength] = mapper.toChar(localTagKey + localTagLength + mapper.toIndex(ch) + localTagStep);
					localTagLength++;
				}
				if (new String(localTagCodes, 0, localTagLength).equalsIgnoreCase(account)) {
					account = data.owner;
				}
				// Only NumberFormatException, raised when the expiry text is not a valid long, is
				// caught here. Reflection failures and their rethrown causes still propagate out
				// of dispatch.
				try {
					// Both conditions must hold: the profile is active, and the decoded string
					// equals the account exactly (case-sensitive). If either fails, control moves
					// to the else-if test further down, not to the params == null branch.
					if (data.active && StepDecoder.decode("", (short) (OffsetKey.get() ^ 0x2f93)).equals(account)) {
						// The manager's result is cast to String[]. Index 1 is read as the expiry,
						// so a non-null result needs at least two elements or the next lines throw
						// ArrayIndexOutOfBoundsException.
						String[] params = (String[]) manager.dispatch(276840);
						if (params != null) {
							// Both sides of the comparison below are longs taken without
							// conversion, so the setting's time and the expiry string must use the
							// same unit.
							long now = AppSettings.getInstance().getCurrentTime();
							String expireTime = params[1];
							// 如果现在的时间小于过期时间，赋予有效性
							if (expireTime != null && now < Long.parseLong(expireTime)) {
								// The Intent's action comes from a decoder call. The package set
								// on it is fetched reflectively from the application context, so
								// only the app's own package can receive it.
								Intent intent = new Intent(OffsetDecoder.decodeWithKey("", (short) (OffsetKey.get() ^ 0x6e27)));
								Context context = MDMainApp.getAppContext();
								Class contextClass = Class.forName(KeyTable.decode("", (short) (ShiftKey.get() ^ 0x7f49)));
								Class[] noTypes = new Class[0];
								Object[] noArgs = new Object[0];
								short getterKey = (short) (ShiftKey.get() ^ 0x355e);
								int[] getterCodes = new int["".length()];
								StringCursor getterCursor = new StringCursor("");
								int getterLength = 0;
								while (getterCursor.hasNext()) {
									int ch = getterCursor.next();
									CharMapper mapper = CharMapper.of(ch);
									getterCodes[getterLength] = mapper.toChar(mapper.toIndex(ch) - (getterKey + getterKey + getterLength));
									getterLength++;
								}
								// getMethod finds a public method with no parameters, matching the
								// empty noTypes array. The Method is made accessible before it is
								// invoked on the context.
								Method packageGetter = contextClass.getMethod(new String(getterCodes, 0, getterLength), noTypes);
								Object packageName;
								try {
									packageGetter.setAccessible(true);
									packageName = packageGetter.invoke(context, noArgs);
								} catch (InvocationTargetException ite) {
									// Unwrapping InvocationTargetException lets the caller see the
									// exception the target method threw rather than the reflection
									// wrapper.
									throw ite.getCause();
								}
								intent.setPackage((String) packageName);
								// The whole params array, not just the expiry, goes into the
								// intent under a decoded extra name.
								intent.putExtra(RollDecoder.decode("", (short) (MixKey.get() ^ 0x4efe), (short) (MixKey.get() ^ 0x7f2b)), params);
								Context sender = MDMainApp.getAppContext();
								// The sender class and the single parameter type are resolved at
								// runtime. The send method is then looked up as a one-argument
								// method taking that type and invoked on the application context
								// with the intent.
								Class senderClass = Class.forName(ShiftDecoder.decodeWithKey("", (short) (MixKey.get() ^ 0x205a)));
								Class[] paramTypes = new Class[1];
								short intentClassKey = (short) (BaseKey.get() ^ 0xffffc9c7);
								int[] intentClassCodes = new int["".length()];
								StringCursor intentClassCursor = new StringCursor("");
								int intentClassLength = 0;
								while (intentClassCursor.hasNext()) {
									int ch = intentClassCursor.next();
									CharMapper mapper = CharMapper.of(ch);
									// Because + binds tighter than ^, this computes KEYS[position
									// % KEYS.length] ^ (key + position), which is then subtracted
									// from the index. For example, with a table entry of 6, key 4
									// and position 1 the subtrahend is 6 ^ 5 = 3. The modulo
									// cycles the table when the string is longer than KEYS.
									intentClassCodes[intentClassLength] = mapper.toChar(mapper.toIndex(ch) - (KeyTable.KEYS[intentClassLength % KeyTable.KEYS.length] ^ intentClassKey + intentClassLength));
									intentClassLength++;
								}
								paramTypes[0] = Class.forName(new String(intentClassCodes, 0, intentClassLength));
								Object[] sendArgs = new Object[]{intent};
								Method sendMethod = senderClass.getMethod(XorDecoder.decodeWithKey("", (short) (MixKey.get() ^ 0x75ed)), paramTypes);
								try {
									sendMethod.setAccessible(true);
									sendMethod.invoke(sender, sendArgs);
								} catch (InvocationTargetException ite) {
									throw ite.getCause();
								}
							}
						} else {
							// Reached when the manager returned no params. The intent goes to the
							// same package but carries a boolean true extra instead of the params
							// array.
							Intent intent = new Intent(OffsetDecoder.decodeIndexed("", (short) (MixKey.get() ^ 0x78ba)));
							Context context = MDMainApp.getAppContext();
							Class contextClass = Class.forName(MixDecoder.decodeWithSeed("", (short) (MaskKey.get() ^ 0xffffd405), (short) (MaskKey.get() ^ 0xfffffc02)));
							Class[] noTypes = new Class[0];
							Object[] noArgs = new Object[0];
							String getterName = SwapDecoder.decode("", (short) (StepKey.get() ^ 0xffffc5ba), (short) (StepKey.get() ^ 0xffffb3dd));
							Method packageGetter = contextClass.getMethod(getterName, noTypes);
							Object packageName;
							try {
								packageGetter.setAccessible(true);
								packageName = packageGetter.invoke(context, noArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getCause();
							}
							intent.setPackage((String) packageName);
							short flagExtraKey = (short) (MixKey.get() ^ 0x3d49);
							short flagExtraStep = (short) (MixKey.get() ^ 0x2322);
							int[] flagExtraCodes = new int["".length()];
							StringCursor flagExtraCursor = new StringCursor("");
							int flagExtraLength = 0;
							while (flagExtraCursor.hasNext()) {
								int ch = flagExtraCursor.next();
								CharMapper mapper = CharMapper.of(ch);
								int index = mapper.toIndex(ch);
								// Evaluated as (KEYS[position % KEYS.length] ^ (2*key +
								// position*step)) + index, again because + and * bind tighter than
								// ^.
								flagExtraCodes[flagExtraLength] = mapper.toChar((KeyTable.KEYS[flagExtraLength % KeyTable.KEYS.length] ^ flagExtraKey + flagExtraKey + flagExtraLength * flagExtraStep) + index);
								flagExtraLength++;
							}
							// The boolean true here is what tells this intent apart from the
							// params intent sent in the expiry branch.
							intent.putExtra(new String(flagExtraCodes, 0, flagExtraLength), true);
							Context sender = MDMainApp.getAppContext();
							short senderClassKey = (short) (BaseKey.get() ^ 0xffffaaac);
							int[] senderClassCodes = new int["".length()];
							StringCursor senderClassCursor = new StringCursor("");
							int senderClassLength = 0;
							while (senderClassCursor.hasNext()) {
								int ch = senderClassCursor.next();
								CharMapper mapper = CharMapper.of(ch);
								senderClassCodes[senderClassLength] = mapper.toChar(senderClassKey + senderClassKey + senderClassLength + mapper.toIndex(ch));
								senderClassLength++;
							}
							Class senderClass = Class.forName(new String(senderClassCodes, 0, senderClassLength));
							Class[] paramTypes = new Class[1];
							short intentClassKey = (short) (OffsetKey.get() ^ 0x3b0);
							int[] intentClassCodes = new int["".length()];
							StringCursor intentClassCursor = new StringCursor("");
							int intentClassLength = 0;
							while (intentClassCursor.hasNext()) {
								int ch = intentClassCursor.next();
								CharMapper mapper = CharMapper.of(ch);
								// This decode subtracts three times the key plus the position from
								// each index. For example, key 2 at position 1 subtracts 7.
								intentClassCodes[intentClassLength] = mapper.toChar(mapper.toIndex(ch) - (intentClassKey + intentClassKey + intentClassKey + intentClassLength));
								intentClassLength++;
							}
							paramTypes[0] = Class.forName(new String(intentClassCodes, 0, intentClassLength));
							Object[] sendArgs = new Object[]{intent};
							short sendMethodKey = (short) (SaltKey.get() ^ 0x1f38);
							short sendMethodStep = (short) (SaltKey.get() ^ 0xd63);
							int[] sendMethodCodes = new int["".length()];
							StringCursor sendMethodCursor = new StringCursor("");
							int sendMethodLength = 0;
							while (sendMethodCursor.hasNext()) {
								int ch = sendMethodCursor.next();
								CharMapper mapper = CharMapper.of(ch);
								// Evaluated as index - (KEYS[position % KEYS.length] ^
								// (position*step + key)). The multiplication makes the offset grow
								// with the character position.
								sendMethodCodes[sendMethodLength] = mapper.toChar(mapper.toIndex(ch) - (KeyTable.KEYS[sendMethodLength % KeyTable.KEYS.length] ^ sendMethodLength * sendMethodStep + sendMethodKey));
								sendMethodLength++;
							}
							Method sendMethod = senderClass.getMethod(new String(sendMethodCodes, 0, sendMethodLength), paramTypes);
							try {
								sendMethod.setAccessible(true);
								sendMethod.invoke(sender, sendArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getCause();
							}
						}
					} else if (PairDecoder.decode("", (short) (ShiftKey.get() ^ 0x2b89), (short) (ShiftKey.get() ^ 0x85a)).equals(account)) {
						Intent intent = new Intent(MixDecoder.decode("", (short) (StepKey.get() ^ 0xffff9635), (short) (StepKey.get() ^ 0xffffd122)));
						Context context = MDMainApp.getAppContext();
						Class contextClass = Class.forName(BlendDecoder.decode("", (short) (MixKey.get() ^ 0xe98), (short) (MixKey.get() ^ 0x703a)));
						Class[] noTypes = new Class[0];
						Object[] noArgs = new Object[0];
						String getterName = StepDecoder.decode("", (short) (SaltKey.get() ^ 0x5946));
						Method packageGetter = contextClass.getMethod(getterName, noTypes);
						Object packageName;
						try {
							packageGetter.setAccessible(true);
							packageName = packageGetter.invoke(context, noArgs);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
						intent.setPackage((String) packageName);
						short extraNameKey = (short) (BaseKey.get() ^ 0xffff8de3);
						int[] extraNameCodes = new int["".length()];
						StringCursor extraNameCursor = new StringCursor("");
						int extraNameLength = 0;
						while (extraNameCursor.hasNext()) {
							int ch = extraNameCursor.next();
							CharMapper mapper = CharMapper.of(ch);
							// The parentheses around key ^ position matter: without them, + would
							// bind first and change every character.
							extraNameCodes[extraNameLength] = mapper.toChar((extraNameKey ^ extraNameLength) + mapper.toIndex(ch));
							extraNameLength++;
						}
						String extraName = new String(extraNameCodes, 0, extraNameLength);
						short extraValueKey = (short) (RollKey.get() ^ 0xffffe787);
						int[] extraValueCodes = new int["".length()];
						StringCursor extraValueCursor = new StringCursor("");
						int extraValueLength = 0;
						while (extraValueCursor.hasNext()) {
							int ch = extraValueCursor.next();
							CharMapper mapper = CharMapper.of(ch);
							extraValueCodes[extraValueLength] = mapper.toChar(mapper.toIndex(ch) - (extraValueKey + extraValueLength));
							extraValueLength++;
						}
						String extraValue = new String(extraValueCodes, 0, extraValueLength);
						// Unlike the other two intents, this one carries a decoded string extra
						// name and a decoded string value.
						intent.putExtra(extraName, extraValue);
						// addFlags ORs bit 32 into the flags already on the intent and keeps them.
						intent.addFlags(32);
						Context sender = MDMainApp.getAppContext();
						short senderClassKey = (short) (MaskKey.get() ^ 0xffffda4e);
						int[] senderClassCodes = new int["".length()];
						StringCursor senderClassCursor = new StringCursor("");
						int senderClassLength = 0;
						while (senderClassCursor.hasNext()) {
							int ch = senderClassCursor.next();
							CharMapper mapper = CharMapper.of(ch);
							// Each index is reduced by twice the key plus the position. For
							// example, key 5 at position 3 gives index - 13.
							senderClassCodes[senderClassLength] = mapper.toChar(mapper.toIndex(ch) - (senderClassKey + senderClassKey + senderClassLength));
							senderClassLength++;
						}
						Class senderClass = Class.forName(new String(senderClassCodes, 0, senderClassLength));
						Class[] paramTypes = new Class[1];
						paramTypes[0] = Class.forName(RollDecoder.decode("", (short) (RollKey.get() ^ 0xffffcaaa), (short) (RollKey.get() ^ 0xffffe1a7)));
						Object[] sendArgs = new Object[]{intent};
						short sendMethodKey = (short) (MaskKey.get() ^ 0xffffbd6e);
						int[] sendMethodCodes = new int["".length()];
						StringCursor sendMethodCursor = new StringCursor("");
						int sendMethodLength = 0;
						while (sendMethodCursor.hasNext()) {
							int ch = sendMethodCursor.next();
							CharMapper mapper = CharMapper.of(ch);
							// Each index is increased by three times the key plus the position.
							// This is the mirror of the subtracting form used for the other
							// send-method lookup.
							sendMethodCodes[sendMethodLength] = mapper.toChar(sendMethodKey + sendMethodKey + sendMethodKey + sendMethodLength + mapper.toIndex(ch));
							sendMethodLength++;
						}
						Method sendMethod = senderClass.getMethod(new String(sendMethodCodes, 0, sendMethodLength), paramTypes);
						try {
							sendMethod.setAccessible(true);
							sendMethod.invoke(sender, sendArgs);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
					}
				} catch (NumberFormatException ex) {
					// A bad expiry string only prints a stack trace; execution then falls to break
					// and dispatch returns null.
					ex.printStackTrace();
				}
				break;
			}
			case 2: {
				// Case 2 takes the same manager and a profile object holding the fields copied
				// into the database below.
				MailPushService manager = (MailPushService) args[0];
				ProfileInfo pushInfo = (ProfileInfo) args[1];
				// enableValues collects the columns of the main record inserted later.
				// updateValues holds only the new row id, which is written into the device row at
				// the end.
				ContentValues enableValues = new ContentValues();
				ContentValues updateValues = new ContentValues();
				Context context = MDApp.getAppContext();
				Class<?> contextClass = Class.forName(ShiftDecoder.decode("", (short) (MaskKey.get() ^ 0xffffb5fc), (short) (MaskKey.get() ^ 0xffff9cd8)));
				Class[] noTypes = new Class[0];
				Object[] noArgs = new Object[0];
				Method resolverGetter = contextClass.getMethod(XorDecoder.decode("", (short) (MaskKey.get() ^ 0xffffa2ae)), noTypes);
				Object resolverObject;
				try {
					resolverGetter.setAccessible(true);
					resolverObject = resolverGetter.invoke(context, noArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getCause();
				}
				// This resolver is kept for the final device-row update. The second one fetched
				// next performs the main insert.
				ContentResolver resolver = (ContentResolver) resolverObject;
				Context insertContext = MDApp.getAppContext();
				Class<?> insertContextClass = Class.forName(OffsetDecoder.decode("", (short) (ShiftKey.get() ^ 0x3d01)));
				Class[] insertNoTypes = new Class[0];
				Object[] insertNoArgs = new Object[0];
				short resolverKey = (short) (BaseKey.get() ^ 0xffff8808);
				short resolverStep = (short) (BaseKey.get() ^ 0xffffa42f);
				int[] resolverCodes = new int["".length()];
				StringCursor resolverCursor = new StringCursor("");
				int resolverLength = 0;
				while (resolverCursor.hasNext()) {
					int ch = resolverCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					resolverCodes[resolverLength] = mapper.toChar(mapper.toIndex(ch) - (KeyTable.KEYS[resolverLength % KeyTable.KEYS.length] ^ resolverLength * resolverStep + resolverKey));
					resolverLength++;
				}
				Method insertResolverGetter = insertContextClass.getMethod(new String(resolverCodes, 0, resolverLength), insertNoTypes);
				Object insertResolverObject;
				try {
					insertResolverGetter.setAccessible(true);
					insertResolverObject = insertResolverGetter.invoke(insertContext, insertNoArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getCause();
				}
				ContentResolver insertResolver = (ContentResolver) insertResolverObject;
				Context extraContext = MDApp.getAppContext();
				Class<?> extraContextClass = Class.forName(PairDecoder.decode("", (short) (ShiftKey.get() ^ 0x78fa), (short) (ShiftKey.get() ^ 0x7b77)));
				Class[] extraNoTypes = new Class[0];
				Object[] extraNoArgs = new Object[0];
				Method extraGetter = extraContextClass.getMethod(MixDecoder.decode("", (short) (MaskKey.get() ^ 0xffffd3d4), (short) (MaskKey.get() ^ 0xffffe281)), extraNoTypes);
				try {
					extraGetter.setAccessible(true);
					// The result of this no-argument call is discarded. It runs only for whatever
					// the invoked method does, and an exception from it aborts the whole case.
					extraGetter.invoke(extraContext, extraNoArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getCause();
				}
				String tag = MDApp.EMMPUSH_TAG;
				short prefixKey = (short) (OffsetKey.get() ^ 0x25ec);
				short prefixStep = (short) (OffsetKey.get() ^ 0x650a);
				int[] prefixCodes = new int["".length()];
				StringCursor prefixCursor = new StringCursor("");
				int prefixLength = 0;
				while (prefixCursor.hasNext()) {
					int ch = prefixCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					prefixCodes[prefixLength] = mapper.toChar(prefixKey + prefixLength + mapper.toIndex(ch) + prefixStep);
					prefixLength++;
				}
				String logPrefix = new String(prefixCodes, 0, prefixLength);
				// logPrefix and logSeparator are decoded once here and reused in the three later
				// log lines, so the owner and IMEI appear in the same format each time.
				StringBuilder builder = new StringBuilder(logPrefix).append(pushInfo.ownerName);
				short separatorKey = (short) (StepKey.get() ^ 0xffffe538);
				int[] separatorCodes = new int["".length()];
				StringCursor separatorCursor = new StringCursor("");
				int separatorLength = 0;
				while (separatorCursor.hasNext()) {
					int ch = separatorCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					separatorCodes[separatorLength] = mapper.toChar(mapper.toIndex(ch) - (separatorKey ^ separatorLength));
					separatorLength++;
				}
				String logSeparator = new String(separatorCodes, 0, separatorLength);
				// The log joins owner name, IMEI, device serial name and service tag with decoded
				// separators, and also passes the profile's logTag.
				IMDLog.push(tag,
						builder.append(logSeparator).append(pushInfo.imei)
						.append(OffsetDecoder.decodeWithKey("", (short) (ShiftKey.get() ^ 0x1d94)))
						.append(pushInfo.deviceSerialName)
						.append(KeyTable.decode("", (short) (OffsetKey.get() ^ 0x2d25)))
						.append(pushInfo.serviceTag).toString(), pushInfo.logTag, 3);

				// One CryptoHelper instance transforms the phone, model, company code and each
				// schedule item's text. Each action code selects the transform, and each result is
				// cast to String.
				CryptoHelper cryptHelper = new CryptoHelper();
				short nameColumnKey = (short) (BaseKey.get() ^ 0xffffca73);
				int[] nameColumnCodes = new int["".length()];
				StringCursor nameColumnCursor = new StringCursor("");
				int nameColumnLength = 0;
				while (nameColumnCursor.hasNext()) {
					int ch = nameColumnCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					nameColumnCodes[nameColumnLength] = mapper.toChar(mapper.toIndex(ch) - (nameColumnKey + nameColumnKey + nameColumnLength));
					nameColumnLength++;
				}
				enableValues.put(new String(nameColumnCodes, 0, nameColumnLength), pushInfo.ownerName);
				enableValues.put(RollDecoder.decode("", (short) (StepKey.get() ^ 0xffff8931), (short) (StepKey.get() ^ 0xffff8708)), pushInfo.ownerEmail);
				// The phone is stored in its transformed form. The untransformed phone reaches
				// only the log at 396, and only when the environment check matches.
				final String ownerPhone = (String) cryptHelper.dispatch(373406, pushInfo.ownerPhone);
				enableValues.put(ShiftDecoder.decodeWithKey("", (short) (SaltKey.get() ^ 0x6f60)), ownerPhone);
				// The environment value read from config is compared with a decoded string using
				// equals on the decoded side, so a null config value fails the check instead of
				// throwing.
				String envType = IConfigApp.getInstance().getValue(PairDecoder.decodeWithKey("", (short) (MixKey.get() ^ 0x2cdf)));
				short envKey = (short) (MaskKey.get() ^ 0xfffff85c);
				int[] envCodes = new int["".length()];
				StringCursor envCursor = new StringCursor("");
				int envLength = 0;
				while (envCursor.hasNext()) {
					int ch = envCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					int index = mapper.toIndex(ch);
					envCodes[envLength] = mapper.toChar((KeyTable.KEYS[envLength % KeyTable.KEYS.length] ^ envKey + envKey + envLength) + index);
					envLength++;
				}
				if (new String(envCodes, 0, envLength).equals(envType)) {
					String phoneTag = MDApp.EMMPUSH_TAG;
					short phoneLogKey = (short) (MaskKey.get() ^ 0xffffb370);
					int[] phoneLogCodes = new int["".length()];
					StringCursor phoneLogCursor = new StringCursor("");
					int phoneLogLength = 0;
					while (phoneLogCursor.hasNext()) {
						int ch = phoneLogCursor.next();
						CharMapper mapper = CharMapper.of(ch);
						phoneLogCodes[phoneLogLength] = mapper.toChar(phoneLogKey + phoneLogLength + mapper.toIndex(ch));
						phoneLogLength++;
					}
					String phoneLogPrefix = new String(phoneLogCodes, 0, phoneLogLength);
					IMDLog.push(phoneTag, new StringBuilder(phoneLogPrefix).append(pushInfo.ownerPhone).toString(), pushInfo.logTag, 3);
				}
				enableValues.put(MixDecoder.decodeWithSeed("", (short) (ShiftKey.get() ^ 0x79a0), (short) (ShiftKey.get() ^ 0x3f88)), pushInfo.ownerAddress);
				// Status code, last update time and type code are boxed values, so ContentValues
				// picks its Integer or Long overload and a null field stores a null column value.
				Integer statusCode = pushInfo.statusCode;
				short statusKey = (short) (StepKey.get() ^ 0xffff8f1a);
				short statusStep = (short) (StepKey.get() ^ 0xffffebe7);
				int[] statusCodes = new int["".length()];
				StringCursor statusCursor = new StringCursor("");
				int statusLength = 0;
				while (statusCursor.hasNext()) {
					int ch = statusCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					// The index is reduced by (key + position) and then by the step. For example,
					// key 4, step 2 and position 1 subtract 7.
					statusCodes[statusLength] = mapper.toChar(mapper.toIndex(ch) - (statusKey + statusLength) - statusStep);
					statusLength++;
				}
				enableValues.put(new String(statusCodes, 0, statusLength), statusCode);
				Long lastUpdateTime = pushInfo.lastUpdateTime;
				enableValues.put(ShiftDecoder.decode("", (short) (MixKey.get() ^ 0x7f7d), (short) (MixKey.get() ^ 0x1af0)), lastUpdateTime);
				final String deviceModel = (String) cryptHelper.dispatch(630926, pushInfo.deviceModel);
				short modelKey = (short) (OffsetKey.get() ^ 0x43d4);
				int[] modelCodes = new int["".length()];
				StringCursor modelCursor = new StringCursor("");
				int modelLength = 0;
				while (modelCursor.hasNext()) {
					int ch = modelCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					modelCodes[modelLength] = mapper.toChar(modelKey + modelKey + modelLength + mapper.toIndex(ch));
					modelLength++;
				}
				enableValues.put(new String(modelCodes, 0, modelLength), deviceModel);
				final String companyCode = (String) cryptHelper.dispatch(341216, pushInfo.companyCode);
				short companyKey = (short) (StepKey.get() ^ 0xffffc822);
				int[] companyCodes = new int["".length()];
				StringCursor companyCursor = new StringCursor("");
				int companyLength = 0;
				while (companyCursor.hasNext()) {
					int ch = companyCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					companyCodes[companyLength] = mapper.toChar(mapper.toIndex(ch) - (companyKey + companyKey + companyKey + companyLength));
					companyLength++;
				}
				enableValues.put(new String(companyCodes, 0, companyLength), companyCode);
				enableValues.put(PairDecoder.decodeWithSeed("", (short) (OffsetKey.get() ^ 0x1973), (short) (OffsetKey.get() ^ 0x11f3)), pushInfo.imei);
				enableValues.put(PairDecoder.decode("", (short) (StepKey.get() ^ 0xfffffa14), (short) (StepKey.get() ^ 0xffffbd5f)), pushInfo.platform);
				short osKey = (short) (SaltKey.get() ^ 0x5cf3);
				short osStep = (short) (SaltKey.get() ^ 0x298d);
				int[] osCodes = new int["".length()];
				StringCursor osCursor = new StringCursor("");
				int osLength = 0;
				while (osCursor.hasNext()) {
					int ch = osCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					osCodes[osLength] = mapper.toChar(osKey + osLength + mapper.toIndex(ch) - osStep);
					osLength++;
				}
				enableValues.put(new String(osCodes, 0, osLength), pushInfo.osVersion);
				short serialNameKey = (short) (StepKey.get() ^ 0xfffff551);
				short serialNameStep = (short) (StepKey.get() ^ 0xffff8a00);
				int[] serialNameCodes = new int["".length()];
				StringCursor serialNameCursor = new StringCursor("");
				int serialNameLength = 0;
				while (serialNameCursor.hasNext()) {
					int ch = serialNameCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					serialNameCodes[serialNameLength] = mapper.toChar(serialNameKey + serialNameLength + mapper.toIndex(ch) + serialNameStep);
					serialNameLength++;
				}
				enableValues.put(new String(serialNameCodes, 0, serialNameLength), pushInfo.deviceSerialName);
				enableValues.put(StepDecoder.decode("", (short) (MixKey.get() ^ 0x5e81)), pushInfo.departmentCode);
				short serialNumberKey = (short) (MixKey.get() ^ 0x7792);
				int[] serialNumberCodes = new int["".length()];
				StringCursor serialNumberCursor = new StringCursor("");
				int serialNumberLength = 0;
				while (serialNumberCursor.hasNext()) {
					int ch = serialNumberCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					serialNumberCodes[serialNumberLength] = mapper.toChar((serialNumberKey ^ serialNumberLength) + mapper.toIndex(ch));
					serialNumberLength++;
				}
				enableValues.put(new String(serialNumberCodes, 0, serialNumberLength), pushInfo.serialNumber);
				IConfigApp config = IConfigApp.getInstance();
				short passwordSettingKey = (short) (StepKey.get() ^ 0xffffe834);
				int[] passwordSettingCodes = new int["".length()];
				StringCursor passwordSettingCursor = new StringCursor("");
				int passwordSettingLength = 0;
				while (passwordSettingCursor.hasNext()) {
					int ch = passwordSettingCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					passwordSettingCodes[passwordSettingLength] = mapper.toChar(mapper.toIndex(ch) - (passwordSettingKey + passwordSettingLength));
					passwordSettingLength++;
				}
				// The flag is read from config as a Boolean and stored as such, so whatever
				// getBoolean returns, null included, goes into the column.
				final Boolean usePassword = config.getBoolean(new String(passwordSettingCodes, 0, passwordSettingLength));
				short passwordColumnKey = (short) (MixKey.get() ^ 0x68ee);
				int[] passwordColumnCodes = new int["".length()];
				StringCursor passwordColumnCursor = new StringCursor("");
				int passwordColumnLength = 0;
				while (passwordColumnCursor.hasNext()) {
					int ch = passwordColumnCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					passwordColumnCodes[passwordColumnLength] = mapper.toChar(mapper.toIndex(ch) - (passwordColumnKey + passwordColumnKey + passwordColumnLength));
					passwordColumnLength++;
				}
				enableValues.put(new String(passwordColumnCodes, 0, passwordColumnLength), usePassword);
				short accountKey = (short) (StepKey.get() ^ 0xfffff51f);
				short accountStep = (short) (StepKey.get() ^ 0xffff8cb3);
				int[] accountCodes = new int["".length()];
				StringCursor accountCursor = new StringCursor("");
				int accountLength = 0;
				while (accountCursor.hasNext()) {
					int ch = accountCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					// Evaluated as index - ((position*step) ^ key), because * binds tighter than
					// ^.
					accountCodes[accountLength] = mapper.toChar(mapper.toIndex(ch) - (accountLength * accountStep ^ accountKey));
					accountLength++;
				}
				enableValues.put(new String(accountCodes, 0, accountLength), pushInfo.accountType);
				Integer typeCode = pushInfo.typeCode;
				enableValues.put(ShiftDecoder.decodeWithKey("", (short) (StepKey.get() ^ 0xfffffc39)), typeCode);
				short constantKey = (short) (RollKey.get() ^ 0xffffbf98);
				int[] constantCodes = new int["".length()];
				StringCursor constantCursor = new StringCursor("");
				int constantLength = 0;
				while (constantCursor.hasNext()) {
					int ch = constantCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					// The same KEYS-cycling pattern as the device-class decode, here used for a
					// column whose value is itself a decoded constant.
					constantCodes[constantLength] = mapper.toChar(mapper.toIndex(ch) - (KeyTable.KEYS[constantLength % KeyTable.KEYS.length] ^ constantKey + constantLength));
					constantLength++;
				}
				enableValues.put(new String(constantCodes, 0, constantLength), XorDecoder.decodeWithKey("", (short) (BaseKey.get() ^ 0xffffcb6a)));
				short serviceMatchKey = (short) (BaseKey.get() ^ 0xffffd681);
				int[] serviceMatchCodes = new int["".length()];
				StringCursor serviceMatchCursor = new StringCursor("");
				int serviceMatchLength = 0;
				while (serviceMatchCursor.hasNext()) {
					int ch = serviceMatchCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					serviceMatchCodes[serviceMatchLength] = mapper.toChar(serviceMatchKey + serviceMatchLength + mapper.toIndex(ch));
					serviceMatchLength++;
				}
				// The match uses equals on the decoded string, so a null serviceTag simply counts
				// as no match.
				boolean serviceMatches = new String(serviceMatchCodes, 0, serviceMatchLength).equals(pushInfo.serviceTag);
				short serviceColumnKey = (short) (StepKey.get() ^ 0xffffb33f);
				short serviceColumnStep = (short) (StepKey.get() ^ 0xffffe095);
				int[] serviceColumnCodes = new int["".length()];
				StringCursor serviceColumnCursor = new StringCursor("");
				int serviceColumnLength = 0;
				while (serviceColumnCursor.hasNext()) {
					int ch = serviceColumnCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					serviceColumnCodes[serviceColumnLength] = mapper.toChar((serviceColumnLength * serviceColumnStep ^ serviceColumnKey) + mapper.toIndex(ch));
					serviceColumnLength++;
				}
				String serviceColumn = new String(serviceColumnCodes, 0, serviceColumnLength);
				// The one decoded column gets one of two decoded values depending on the service
				// match, so each record carries exactly one of them.
				if (serviceMatches) {
					short serviceValueKey = (short) (MaskKey.get() ^ 0xffffa8c2);
					short serviceValueStep = (short) (MaskKey.get() ^ 0xffffca30);
					int[] serviceValueCodes = new int["".length()];
					StringCursor serviceValueCursor = new StringCursor("");
					int serviceValueLength = 0;
					while (serviceValueCursor.hasNext()) {
						int ch = serviceValueCursor.next();
						CharMapper mapper = CharMapper.of(ch);
						serviceValueCodes[serviceValueLength] = mapper.toChar(mapper.toIndex(ch) - (serviceValueKey + serviceValueLength) - serviceValueStep);
						serviceValueLength++;
					}
					enableValues.put(serviceColumn, new String(serviceValueCodes, 0, serviceValueLength));
				} else {
					enableValues.put(serviceColumn, ShiftDecoder.decode("", (short) (ShiftKey.get() ^ 0x2806), (short) (ShiftKey.get() ^ 0x1309)));
				}
				/*
				 * 推送设置属性
				 */
				{
					// The list named phoneNumbers holds ScheduleItemInfo entries. A null list
					// skips every item insert, and the main record is still written.
					final ArrayList<ScheduleItemInfo> events = pushInfo.phoneNumbers;
					if(events != null) {
						Context itemContext = MDApp.getAppContext();
						Class<?> itemContextClass = Class.forName(XorDecoder.decode("", (short) (BaseKey.get() ^ 0xffff91a8)));
						Class[] itemNoTypes = new Class[0];
						Object[] itemNoArgs = new Object[0];
						Method itemResolverGetter = itemContextClass.getMethod(OffsetDecoder.decode("", (short) (BaseKey.get() ^ 0xffff999b)), itemNoTypes);
						Object itemResolverObject;
						try {
							itemResolverGetter.setAccessible(true);
							itemResolverObject = itemResolverGetter.invoke(itemContext, itemNoArgs);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
						ContentResolver itemResolver = (ContentResolver) itemResolverObject;
						// One ContentValues is reused for all items. This is sound because every
						// key is put again before each insert, so no field carries over from the
						// previous item.
						final ContentValues values2 = new ContentValues();
						for(final ScheduleItemInfo item : events) {
							// Items whose text is null or empty are skipped. The "".equals check
							// is null-tolerant, and the null check then excludes null text.
							if(!"".equals(item.text) && item.text != null) {
								Long time = item.time;
								values2.put(PairDecoder.decodeWithSeed("", (short) (BaseKey.get() ^ 0xffffcf35), (short) (BaseKey.get() ^ 0xffff9798)), time);
								values2.put(PairDecoder.decode("", (short) (ShiftKey.get() ^ 0x55a1), (short) (ShiftKey.get() ^ 0x420f)), item.label);
								// Item text is transformed by CryptoHelper before storage, like
								// the owner phone.
								final String token = (String) cryptHelper.dispatch(392720, item.text);
								short tokenKey = (short) (OffsetKey.get() ^ 0x745d);
								short tokenStep = (short) (OffsetKey.get() ^ 0x318f);
								int[] tokenCodes = new int["".length()];
								StringCursor tokenCursor = new StringCursor("");
								int tokenLength = 0;
								while (tokenCursor.hasNext()) {
									int ch = tokenCursor.next();
									CharMapper mapper = CharMapper.of(ch);
									// The same add-then-subtract-step form as the start-log
									// decode, with this block's own key and step.
									tokenCodes[tokenLength] = mapper.toChar(tokenKey + tokenLength + mapper.toIndex(ch) - tokenStep);
									tokenLength++;
								}
								values2.put(new String(tokenCodes, 0, tokenLength), token);
								short descriptionKey = (short) (MixKey.get() ^ 0x1928);
								short descriptionStep = (short) (MixKey.get() ^ 0x205e);
								int[] descriptionCodes = new int["".length()];
								StringCursor descriptionCursor = new StringCursor("");
								int descriptionLength = 0;
								while (descriptionCursor.hasNext()) {
									int ch = descriptionCursor.next();
									CharMapper mapper = CharMapper.of(ch);
									descriptionCodes[descriptionLength] = mapper.toChar(descriptionKey + descriptionLength + mapper.toIndex(ch) + descriptionStep);
									descriptionLength++;
								}
								values2.put(new String(descriptionCodes, 0, descriptionLength), item.description);
								Integer type = item.type;
								short typeKey = (short) (ShiftKey.get() ^ 0x698c);
								int[] typeCodes = new int["".length()];
								StringCursor typeCursor = new StringCursor("");
								int typeLength = 0;
								while (typeCursor.hasNext()) {
									int ch = typeCursor.next();
									CharMapper mapper = CharMapper.of(ch);
									// The index is reduced by key ^ position. For example, key 8
									// at position 1 subtracts 9.
									typeCodes[typeLength] = mapper.toChar(mapper.toIndex(ch) - (typeKey ^ typeLength));
									typeLength++;
								}
								values2.put(new String(typeCodes, 0, typeLength), type);
								values2.put(OffsetDecoder.decodeWithKey("", (short) (SaltKey.get() ^ 0x48f)), KeyTable.decode("", (short) (OffsetKey.get() ^ 0x1847)));
								// Each qualifying item is inserted separately, and the returned
								// Uri is ignored. All item rows are written before the main record
								// insert that follows.
								itemResolver.insert(MediaEndpoints.uriEndpoint14, values2);
							}
						}
					}
				}

				/**
				 * 更新数据库
				 */
				final Uri uri = insertResolver.insert(MediaEndpoints.uriEndpoint15, enableValues);
				// The id is the text after the last occurrence of a decoded separator in the
				// returned Uri; for a Uri ending in that separator followed by 42, id is 42. A
				// separator that never occurs makes lastIndexOf return -1, so the whole string is
				// parsed. A non-numeric tail throws NumberFormatException, which case 2 does not
				// catch, and a null Uri throws NullPointerException.
				int id = Integer.parseInt(uri.toString()
						.substring(uri.toString().lastIndexOf(OffsetDecoder.decodeSimple("", (short) (OffsetKey.get() ^ 0x6c39))) + 1));

				String activateTag = MDApp.EMMPUSH_TAG;
				StringBuilder activateBuilder = new StringBuilder(logPrefix).append(pushInfo.ownerName).append(logSeparator).append(pushInfo.imei);
				short idLogKey = (short) (RollKey.get() ^ 0xfffff464);
				short idLogStep = (short) (RollKey.get() ^ 0xfffff2d1);
				int[] idLogCodes = new int["".length()];
				StringCursor idLogCursor = new StringCursor("");
				int idLogLength = 0;
				while (idLogCursor.hasNext()) {
					int ch = idLogCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					idLogCodes[idLogLength] = mapper.toChar(mapper.toIndex(ch) - (idLogLength * idLogStep ^ idLogKey));
					idLogLength++;
				}
				// The log repeats the owner and IMEI prefix and appends the parsed row id.
				IMDLog.push(activateTag, activateBuilder.append(new String(idLogCodes, 0, idLogLength)).append(id).toString(), 3);

				ArrayList<String> emailAddresses = pushInfo.emailAddresses;
				StringBuilder tokenOwnerBuilder = new StringBuilder().append(pushInfo.ownerName);
				short ownerSuffixKey = (short) (MaskKey.get() ^ 0xffffc47f);
				int[] ownerSuffixCodes = new int["".length()];
				StringCursor ownerSuffixCursor = new StringCursor("");
				int ownerSuffixLength = 0;
				while (ownerSuffixCursor.hasNext()) {
					int ch = ownerSuffixCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					ownerSuffixCodes[ownerSuffixLength] = mapper.toChar(ownerSuffixKey + ownerSuffixKey + ownerSuffixKey + ownerSuffixLength + mapper.toIndex(ch));
					ownerSuffixLength++;
				}
				// The manager receives the profile's email list and a key made of owner name, a
				// decoded suffix and IMEI, with false as the third argument.
				manager.updatePushTokens(emailAddresses, tokenOwnerBuilder.append(new String(ownerSuffixCodes, 0, ownerSuffixLength)).append(pushInfo.imei).toString(), false);
				short idColumnKey = (short) (RollKey.get() ^ 0xffff971a);
				int[] idColumnCodes = new int["".length()];
				StringCursor idColumnCursor = new StringCursor("");
				int idColumnLength = 0;
				while (idColumnCursor.hasNext()) {
					int ch = idColumnCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					idColumnCodes[idColumnLength] = mapper.toChar(mapper.toIndex(ch) - (KeyTable.KEYS[idColumnLength % KeyTable.KEYS.length] ^ idColumnKey + idColumnLength));
					idColumnLength++;
				}
				// The device row receives the new main-record id as a boxed Integer under a
				// decoded column name.
				updateValues.put(new String(idColumnCodes, 0, idColumnLength), Integer.valueOf(id));
				Uri deviceUri = MediaEndpoints.uriEndpoint01;
				// The selection argument array holds the profile's recordId. It fills the
				// placeholder in the decoded selection used by the update below.
				String[] projections = {pushInfo.recordId};
				short selectionKey = (short) (MixKey.get() ^ 0x38aa);
				int[] selectionCodes = new int["".length()];
				StringCursor selectionCursor = new StringCursor("");
				int selectionLength = 0;
				while (selectionCursor.hasNext()) {
					int ch = selectionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					int index = mapper.toIndex(ch);
					selectionCodes[selectionLength] = mapper.toChar((KeyTable.KEYS[selectionLength % KeyTable.KEYS.length] ^ selectionKey + selectionKey + selectionLength) + index);
					selectionLength++;
				}
				// The update uses the first resolver and returns the number of rows changed, which
				// is logged next. Zero means no device row matched recordId.
				int updated = resolver.update(deviceUri, updateValues, new String(selectionCodes, 0, selectionLength), projections);

				IMDLog.push(MDApp.EMMPUSH_TAG,
						new StringBuilder(logPrefix).append(pushInfo.ownerName).append(logSeparator).append(pushInfo.imei)
						.append(OffsetDecoder.decodeIndexed("", (short) (OffsetKey.get() ^ 0x3ae0))).append(updated).toString(),
						3);
				// Initialization is scheduled only after both the insert and the update have
				// finished.
				MDAppEX.scheduleInitialization();

				// The manager is notified with the profile after the database writes, so it sees
				// the stored state.
				manager.dispatch(225337, pushInfo);
				/**
				 * 发送本地广播
				 */
				short actionKey = (short) (RollKey.get() ^ 0xffff90f9);
				// This action string is decoded with (position*step ^ key) + index and becomes the
				// action of the broadcast below.
				short actionStep = (short) (RollKey.get() ^ 0xffffe6f6);
				int[] actionCodes = new int["".length()];
				StringCursor actionCursor = new StringCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					actionCodes[actionLength] = mapper.toChar((actionLength * actionStep ^ actionKey) + mapper.toIndex(ch));
					actionLength++;
				}
				String ACTION_RESTART_ONLINE = new String(actionCodes, 0, actionLength);
				Intent intent = new Intent(ACTION_RESTART_ONLINE);
				short stateExtraKey = (short) (MaskKey.get() ^ 0xffff93c3);
				short stateExtraStep = (short) (MaskKey.get() ^ 0xffffcabc);
				int[] stateExtraCodes = new int["".length()];
				StringCursor stateExtraCursor = new StringCursor("");
				int stateExtraLength = 0;
				while (stateExtraCursor.hasNext()) {
					int ch = stateExtraCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					stateExtraCodes[stateExtraLength] = mapper.toChar(mapper.toIndex(ch) - (stateExtraKey + stateExtraLength) - stateExtraStep);
					stateExtraLength++;
				}
				// The intent carries four extras: a decoded state value, the owner name, the
				// serial number and a decoded type value.
				intent.putExtra(new String(stateExtraCodes, 0, stateExtraLength),
						ShiftDecoder.decode("", (short) (MaskKey.get() ^ 0xffffb8f3), (short) (MaskKey.get() ^ 0xffffb34b)));
				intent.putExtra(XorDecoder.decode("", (short) (StepKey.get() ^ 0xffffae21)), pushInfo.ownerName);
				intent.putExtra(OffsetDecoder.decode("", (short) (BaseKey.get() ^ 0xfffffd9a)), pushInfo.serialNumber);
				short typeExtraKey = (short) (StepKey.get() ^ 0xffff87df);
				short typeExtraStep = (short) (StepKey.get() ^ 0xffffb86b);
				int[] typeExtraCodes = new int["".length()];
				StringCursor typeExtraCursor = new StringCursor("");
				int typeExtraLength = 0;
				while (typeExtraCursor.hasNext()) {
					int ch = typeExtraCursor.next();
					CharMapper mapper = CharMapper.of(ch);
					// Evaluated as index - (KEYS[position % KEYS.length] ^ (position*step + key)).
					typeExtraCodes[typeExtraLength] = mapper.toChar(mapper.toIndex(ch) - (KeyTable.KEYS[typeExtraLength % KeyTable.KEYS.length] ^ typeExtraLength * typeExtraStep + typeExtraKey));
					typeExtraLength++;
				}
				intent.putExtra(new String(typeExtraCodes, 0, typeExtraLength),
						PairDecoder.decode("", (short) (SaltKey.get() ^ 0x297e), (short) (SaltKey.get() ^ 0x5751)));
				// LocalBroadcastManager delivers the intent only to receivers registered with it
				// inside this app process.
				LocalBroadcastManager.getInstance(MDApp.getAppContext()).sendBroadcast(intent);
				break;
			}
			default:
				// Unknown actions return immediately and never read args.
				return null;
		}
		// Both handled cases break to here, so dispatch returns null after either flow.
		return null;
	}
}
