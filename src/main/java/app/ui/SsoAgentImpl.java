/*
 * Wraps SSOAgentUtil so that each overridden agent call forwards a numeric id and its arguments to
 * the private handle method. handle reduces the id by a modulus computed at runtime and runs the
 * matching case. Most cases write a log line through IMDLog and then call the superclass
 * implementation. Others compute values such as a lock type, a hashed identifier or policy flags
 * stored in IConfigApp. invoke and dispatch expose the same routing publicly, handle re-enters
 * itself and dispatch for helper cases, and the static dispatchStatic routes hashing and the
 * saving of an identifier in the same way.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.sso.agent.SSOAgentUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each override keeps its superclass signature, so callers see the agent's normal API. The return
 * value is cast from handle's Object, so whichever case receives an id must put a value of the
 * matching type into ret.
 */
public class SsoAgentImpl extends SSOAgentUtil {

    @Override
    public void convertFromFidoToPasskey(Intent intent, String fidoRegisterToken, String mskDName) {
        // The three arguments are passed in this order because the receiving case reads them by
        // position from args.
        handle(508612, intent, fidoRegisterToken, mskDName);
    }

    /**
     * Public entry that only forwards to dispatch, so both names reach the same cases in handle.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Besides outside callers, handle itself calls this method to re-enter, for example when a
     * failed connection needs a follow-up action.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void generateKmid() {
        handle(212466);
    }

    @Override
    public String getNetworkType() {
        return (String) handle(154528);
    }

    @Override
    public String getSSOLoginId(Context context) {
        return (String) handle(289728, context);
    }

    @Override
    public long getTokenRefreshRequestTime() {
        // The result is unboxed to long, so a null ret from the chosen case would throw
        // NullPointerException here; the same holds for every Boolean-returning override.
        return (Long) handle(283292);
    }

    @Override
    public boolean hasSSOAgent(Context context) {
        return (Boolean) handle(527937, context);
    }

    @Override
    public boolean isAgentConnected() {
        return (Boolean) handle(630947);
    }

    @Override
    public void movePasskeyHome() {
        handle(25776);
    }

    @Override
    public void onConnected() {
        handle(231793);
    }

    @Override
    public void requestChangeLockScreen() {
        handle(444249);
    }

    @Override
    public boolean requestLockPwReset() {
        return (Boolean) handle(379871);
    }

    @Override
    public void requestLogoutAll() {
        handle(366997);
    }

    @Override
    public void requestSendLog() {
        handle(502197);
    }

    @Override
    public void requestSetLockScreen() {
        handle(437818);
    }

    @Override
    public void requestSettingConfirmScreen() {
        handle(521513);
    }

    @Override
    public boolean requestToken(boolean force) {
        // force travels as the only argument and is read back as args[0] with a cast to boolean.
        return (Boolean) handle(637398, force);
    }

    @Override
    public void setDisplayMode(String displayMode) {
        handle(148111, displayMode);
    }

    /**
     * Every case reads args by position with unchecked casts, so a caller passing too few
     * arguments or the wrong types gets ArrayIndexOutOfBoundsException or ClassCastException. ret
     * starts as null, and any case that does not assign it returns null.
     */
    private Object handle(int id, Object... args) {
        Object ret = null;
        // The selector is reduced by a runtime-computed modulus before dispatch.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Connects to the agent with a Context in args[0] and a listener, which may be null,
            // in args[1]. It returns whether the connection succeeded.
            case 1: {
                Context context = (Context) args[0];
                SsoAgentListenerBase listener = (SsoAgentListenerBase) args[1];
                if (listener != null) {
                    // The listener is notified before the connection attempt, so it sees this
                    // agent even when the connection later fails.
                    listener.dispatch(128764, this);
                }

                boolean bonConnect = super.connectSSOAgent(context, listener);
                if (!bonConnect) {
                    // Logged at level 4, while most other messages in this class use level 3.
                    IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff8d24)), 4);
                    // hasSSOAgent is the overridden method, so this check goes back through handle
                    // and logs its own result as well.
                    if (!hasSSOAgent(context)) {
                        if (context instanceof SsoLoginActivity) {
                            ((SsoLoginActivity) context).reloadAccount();
                        } else if (IntentHelper.getCount(MDApp.getAppContext()) == 3 ||
                                IntentHelper.getCount(MDApp.getAppContext()) == 5) {
                            // Only counts of exactly 3 or 5 trigger this follow-up. getCount is
                            // called twice, once for each comparison.
                            dispatch(611613, context);
                        }
                    } else {
                        // Reached only when the agent exists but the connection still failed. The
                        // result of handleAction is cast to a primitive boolean, so a null result
                        // would throw.
                        boolean isDeviceWarning = (boolean) DeviceWarningHelper.handleAction(624490);
                        if (isDeviceWarning && context instanceof SsoLoginActivity) {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff83f2);
                            // Builds a message by walking a CharCursor, shifting each code by a
                            // key plus the position index and re-encoding it. codes is sized by
                            // the source length, and new String(codes, 0, index) keeps only the
                            // slots that were filled. The same kind of loop, with different keys
                            // and formulas, builds the other messages and keys below.
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.of(code);
                                codes[index] = codec.encode(codec.decode(code) - (key + key + index));
                                index++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                            DeviceWarningHelper.handleAction(341219, context, null);
                        }
                    }
                }
                // The caller gets the raw connection result, whatever recovery steps ran above.
                ret = bonConnect;
                break;
            }
            case 2: {//getLastUsedTime
                // A negative type means no usable lock type. In that case the stored time is not
                // read and no log line is written.
                int type = (int) handle(218933);
                // -1 is the result whenever the type is negative, so callers must treat -1 as
                // having no recorded time.
                long requestTime = -1;
                if (type > -1) {
                    requestTime = super.getLastUsedTime(type);
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffc17c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(codec.decode(code) - (DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ key + index));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    IMDLog.push(MDApp.GLOBAL_TAG, prefix + requestTime + DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x629a)) + type, 3);
                }
                // ret is boxed as a Long, which matches the cast in
                // getTokenRefreshRequestTime-style callers that unbox a long.
                ret = requestTime;
                break;
            }
            case 3:

                // Requires a Context in args[0]. The same PluginHost instance is fetched three
                // times, and these calls must run in this order before the session is created.
                Context context1 = (Context) args[0];

                IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9615)), 3);

                ((PluginHost) PluginHost.dispatchStatic(579437)).dispatch(508608, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x2b66)));
                ((PluginHost) PluginHost.dispatchStatic(579437)).dispatch(341219, true);
                // LaunchHandler2 receives this agent and the context so it can act on the result
                // later. ret is not assigned here, so this case returns null.
                AppConfig4 session = (AppConfig4) ((PluginHost) PluginHost.dispatchStatic(579437)).dispatch(199579, context1, new LaunchHandler2(this, context1));

                break;
            case 4:
                // Derives a hashed identifier from the id in args[0]. An empty or null id returns
                // an empty string before the config is read or written.
                String id1 = (String) args[0];

                if (TextUtils.isEmpty(id1)) {
                    ret = "";
                    return ret;
                }

                // A second identifier is read from configuration under a key built at runtime.
                String id2 = IConfigApp.getInstance().getString(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x41d),
                        (short) (SeedGenerator.nextInt() ^ 0xfc3)));
                boolean isLastUse = TextUtils.isEmpty(id2);
                // When nothing is stored yet, the device id is used and saved through
                // dispatchStatic, so later calls read that same value back and the hash stays
                // stable.
                if (isLastUse) {
                    id2 = getDeviceId();
                    dispatchStatic(618091, id2);
                }

                StringBuffer nSsoId = new StringBuffer(id1);
                // The token is id1, then id2, then id1 reversed. For id1 "ab" and id2 "XY" it is
                // "abXYba", and the doubled text hashed below is "abXYbaabXYba".
                String token = id1 + id2 + nSsoId.reverse().toString();
                String tokens = token + token;
                // digest can return null if the hash algorithm is unavailable, so this case can
                // return null as well as a hex string.
                String result = digest(tokens);
                ret = result;
                break;
            case 5:
                // The time in args[0] must be a Long, because the cast to primitive long unboxes
                // it.
                long requestTime2 = (long) args[0];
                int type2 = (int) handle(218933);

                IMDLog.push(MDApp.GLOBAL_TAG, NetworkUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffa427), (short) (RuntimeState.initCachedValue() ^ 0xfffff1e9)) + requestTime2 + IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffff80b1)) + type2, 3);
                // A negative type skips the write but the log line above is still written, so
                // setting and getting a time are guarded by the same type check.
                if (type2 > -1) {
                    super.setLastUsedTime(type2, requestTime2);
                }

                break;
            case 6:
                // Unconditionally overwrites the stored device-derived id with the current device
                // id.
                String deviceId = getDeviceId();
                dispatchStatic(618091, deviceId);

                break;
            case 7: {
                // Both this case and the next one use the same helper result. An empty or null
                // value makes them log at level 4 and return false without acting.
                String isLastUse2 = (String) handle(534396);
                if (TextUtils.isEmpty(isLastUse2)) {
                    short key = (short) (SlotStore.loadSeed32() ^ 0x1185);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode((key ^ index) + codec.decode(code));
                        index++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 4);
                    ret = false;
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x59fd)), 3);
                    // Passes the app context, the current IntentHelper state and the non-empty
                    // value, then reports true. The boolean only says that the request was handed
                    // on.
                    IntentHelper.dispatch(45105, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), isLastUse2);
                    ret = true;
                }
                break;
            }
            case 8: {
                String isLastUse3 = (String) handle(534396);
                if (TextUtils.isEmpty(isLastUse3)) {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb381);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[index] = codec.encode(codec.decode(code) - (key + key + index));
                        index++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 4);
                    ret = false;
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe9a2), (short) (RandomSource2.nextInt2() ^ 0xffffb4fb)), 3);
                    // Same pattern as the case above, but the non-empty value goes to
                    // SettingsHelper instead of IntentHelper.
                    SettingsHelper.invoke(495752, MDApp.getAppContext(), isLastUse3);
                    ret = true;
                }
                break;
            }
            case 10: {
                Intent intent = (Intent) args[0];
                String fidoRegisterToken = (String) args[1];
                String mskDName = (String) args[2];
                // key and step are narrowed to short. The loop below subtracts index * step XOR
                // key from each code, so every position gets a different shift.
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffdd30);
                short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffa771);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(codec.decode(code) - (index * step ^ key));
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                // The superclass call runs after logging, with the arguments unchanged.
                super.convertFromFidoToPasskey(intent, fidoRegisterToken, mskDName);
                break;
            }
            case 12: {
                short key = (short) (SlotStore.loadSeed32() ^ 0x21a2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(key + key + key + index + codec.decode(code));
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                // Logging comes first so the message is recorded even if the superclass call
                // throws.
                super.generateKmid();
                break;
            }
            case 16:
                String networkType = super.getNetworkType();
                ret = networkType;
                // Because the value is concatenated, a null network type is logged as the text
                // "null", while ret still holds the null.
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffd82d)).concat("" + networkType), 3);
                break;
            case 18://getSSOLoginId
                // Holds this instance's monitor during the lookup, so concurrent login-id requests
                // on the same agent run one at a time.
                synchronized (this) {
                    Context context3 = (Context) args[0];
                    String loginId = super.getSSOLoginId(context3);
                    ret = loginId;
                }
                break;
            case 20:// getTokenRefreshRequestTime
                // The time is logged before it is returned and is boxed as a Long for the caller.
                long tokenRequest = super.getTokenRefreshRequestTime();
                IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d35), (short) (RuntimeState.initCachedValue() ^ 0xffff83fa)) + tokenRequest, 3);
                ret = tokenRequest;
                break;
            case 21:
                Context context4 = (Context) args[0];
                // The result is logged with one of two messages, but ret is set from the
                // superclass either way.
                boolean has = super.hasSSOAgent(context4);
                ret = has;
                if (has) {
                    IMDLog.push(MDApp.GLOBAL_TAG, StringFog.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xfffff439), (short) (RandomSource2.nextInt2() ^ 0xffffd3bc)), 3);
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x4984), (short) (SlotStore.loadSeed32() ^ 0x54cf)), 3);
                }
                break;
            case 23: {//isAgentConnected
                // The connection state is read once and that same value is both logged and
                // returned.
                boolean isAgentConnected = super.isAgentConnected();
                short key = (short) (SeedGenerator.nextInt() ^ 0x455a);
                short step = (short) (SeedGenerator.nextInt() ^ 0x29ca);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(codec.decode(code) - (DecodeTable.TABLE[index % DecodeTable.TABLE.length] ^ index * step + key));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(MDApp.GLOBAL_TAG, prefix + isAgentConnected, 3);
                ret = isAgentConnected;
                break;
            }
            case 24: {
                short key = (short) (SeedGenerator.nextInt() ^ 0x627a);
                short offset = (short) (SeedGenerator.nextInt() ^ 0x20bd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(key + index + codec.decode(code) - offset);
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                // Logs, then asks the superclass to move to the passkey home.
                super.movePasskeyHome();
                break;
            }
            case 25: {// onConnected
                // The superclass handles the connection first. The policy read afterwards
                // therefore reflects the connected agent.
                super.onConnected();
                short logKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffcdf7);
                short logOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffb041);
                int[] logCodes = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logIndex = 0;
                while (logCursor.hasNext()) {
                    int code = logCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    logCodes[logIndex] = codec.encode(logKey + logIndex + codec.decode(code) + logOffset);
                    logIndex++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logIndex), 3);

                // The policy is expected to be JSON text holding two string fields. Both extracted
                // values start empty and keep that value unless parsing reaches them.
                String policy = super.getPolicy();

                String firstValue = "";
                String secondValue = "";
                // An empty or null policy skips parsing, so both values stay empty, but the steps
                // after this branch still run.
                if (TextUtils.isEmpty(policy)) {
                    short emptyKey = (short) (RandomSource3.nextInt3() ^ 0x683a);
                    int[] emptyCodes = new int["".length()];
                    CharCursor emptyCursor = new CharCursor("");
                    int emptyIndex = 0;
                    while (emptyCursor.hasNext()) {
                        int code = emptyCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        emptyCodes[emptyIndex] = codec.encode(codec.decode(code) - (emptyKey ^ emptyIndex));
                        emptyIndex++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(emptyCodes, 0, emptyIndex), 3);
                } else {
                    JSONObject jsonObject = null;
                    try {
                        // Malformed JSON throws JSONException here, and neither value is filled.
                        jsonObject = new JSONObject(policy);

                        short firstKeyMask = (short) (SlotStore.loadSeed32() ^ 0x583d);
                        int[] keyCodes = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int code = keyCursor.next();
                            CharCodec codec = CharCodec.of(code);
                            keyCodes[keyIndex] = codec.encode((firstKeyMask ^ keyIndex) + codec.decode(code));
                            keyIndex++;
                        }
                        String firstKey = new String(keyCodes, 0, keyIndex);
                        // getString throws when the key is absent. If the first key is missing,
                        // neither value is set. If only the second key is missing, firstValue
                        // keeps what was read.
                        firstValue = jsonObject.getString(firstKey);

                        String secondKey = DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9da5));
                        secondValue = jsonObject.getString(secondKey);
                    } catch (JSONException e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffef2a)), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String policyKey = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x4bf8), (short) (SlotStore.loadSeed32() ^ 0x4cef));
                // The raw policy is stored whether or not it parsed, including when it is empty or
                // null.
                IConfigApp.getInstance().setString(policyKey, policy);

                String expectedValue = BundleParser.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff95f6));
                // equals is called on the expected value, so the comparison works even when
                // firstValue stayed at its initial empty value; in that case the flag is stored as
                // false.
                boolean matches = expectedValue.equals(firstValue);
                short flagKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffecde);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagIndex = 0;
                while (flagCursor.hasNext()) {
                    int code = flagCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    flagCodes[flagIndex] = codec.encode(codec.decode(code) - (DecodeTable.TABLE[flagIndex % DecodeTable.TABLE.length] ^ flagKey + flagIndex));
                    flagIndex++;
                }
                // The stored flag is rewritten on every connection, so it always reflects the
                // latest policy.
                IConfigApp.getInstance().setBoolean(new String(flagCodes, 0, flagIndex), matches);

                short valueKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff4d4);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    int code = valueCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    int decoded = codec.decode(code);
                    valueCodes[valueIndex] = codec.encode((DecodeTable.TABLE[valueIndex % DecodeTable.TABLE.length] ^ valueKey + valueKey + valueIndex) + decoded);
                    valueIndex++;
                }
                // The second value is stored even when it stayed empty, which replaces any value
                // saved earlier.
                IConfigApp.getInstance().setString(new String(valueCodes, 0, valueIndex), secondValue);
                break;
            }
            case 27:
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x2e00)), 3);
                super.requestChangeLockScreen();
                break;
            case 29:
                IMDLog.push(MDApp.GLOBAL_TAG, "" + CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffd5ea), (short) (RandomSource2.nextInt2() ^ 0xffff81d6)), 3);
                ret = super.requestLockPwReset();
                break;
            case 31: {
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa6d6);
                short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff88b0);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(codec.decode(code) - (key + index) - offset);
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                super.requestLogoutAll();
                break;
            }
            case 33:
                IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffea66), (short) (RandomSource.probeIntSize() ^ 0xffffd9e1)), 3);
                super.requestSendLog();
                break;
            case 34: {
                short key = (short) (RandomSource3.nextInt3() ^ 0x175d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(key + key + index + codec.decode(code));
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                // The config flag is cleared before the superclass shows the lock-screen setup.
                IConfigApp.getInstance().setBoolean(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffaf3e)), false);
                super.requestSetLockScreen();
                break;
            }
            case 35:
                IMDLog.push(MDApp.GLOBAL_TAG, "" + ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffd35e), (short) (RandomSource.probeIntSize() ^ 0xffffdbee)), 3);
                super.requestSettingConfirmScreen();
                break;
            case 36:
                // The flag in args[0] is logged and then passed through unchanged to requestToken,
                // whose result becomes ret.
                boolean isFail = (boolean) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x15f6), (short) (SeedGenerator.nextInt() ^ 0x2e0a)) + isFail, 3);
                ret = super.requestToken(isFail);
                break;
            case 37: {
                String displayMode = (String) args[0];
                short key = (short) (RandomSource3.nextInt3() ^ 0x33a);
                short offset = (short) (RandomSource3.nextInt3() ^ 0x6d9b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(key + index + codec.decode(code) - offset);
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
                super.setDisplayMode(displayMode);
                break;
            }
            case 41: {
                // Converts the app's lock mode into the type number used for last-used-time
                // lookups.
                int source = AppSettings.getInstance().getLockMode();
                int type;
                // Maps the provider's type to the agent's type; unknown values yield -1.
                switch (source) {
                    case 1:
                        type = 1;
                        break;
                    case 2:
                        type = 2;
                        break;
                    case 3:
                        type = 4;
                        break;
                    case 4:
                        type = 5;
                        break;
                    // Modes 3 and 5 both map to type 4, so the agent cannot tell them apart. Mode
                    // 4 maps to 5.
                    case 5:
                        type = 4;
                        break;
                    default: {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x6c52);
                        short offset = (short) (SlotStore.loadSeed32() ^ 0x7c36);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[index] = codec.encode(key + index + codec.decode(code) - offset);
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        IMDLog.push(MDApp.GLOBAL_TAG, prefix + source, 3);
                        // Any other mode, for example 0 or 6, is logged with its value and yields
                        // -1, which makes the last-used-time read and write skip their work.
                        type = -1;
                        break;
                    }
                }
                ret = type;
                break;
            }
            case 42:
                // ret is whatever the superclass returns, with no logging on this path.
                ret = super.requestLockPassword();
                break;

            // Ids that reduce to no listed case return null, which the unboxing overrides cannot
            // accept.
            default:
                break;
        }
        return ret;
    }

    @Deprecated
    public static String digest(String value) {
        return (String) dispatchStatic(19354, value);
    }

    /**
     * Static routing with the same runtime modulus as handle, since XOR gives the same value in
     * either operand order. ret is typed String, so every case here can only return text or null.
     */
    public static Object dispatchStatic(int $id, Object... $args) {
        String ret = null;

        // Both cases read their input as a String from $args[0].
        switch ($id % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 40: {
                String s = (String) $args[0];

                short key = (short) (RandomSource2.nextInt2() ^ 0xffffd2e4);
                short offset = (short) (RandomSource2.nextInt2() ^ 0xffffb492);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(codec.decode(code) - (key + index) + offset);
                    index++;
                }
                // The MessageDigest algorithm name is built at runtime by the per-character loop
                // above.
                String algorithm = new String(codes, 0, index);

                try {
                    // getInstance throws NoSuchAlgorithmException for an unsupported name, which
                    // skips hashing and leaves ret null. The input bytes come from getBytes with
                    // the platform default charset.
                    MessageDigest digest = MessageDigest.getInstance(algorithm);

                    /*Update input string in message digest*/
                    digest.update(s.getBytes());

                    /* Converts message digest value in base 16 (hex)*/
                    byte messageDigest[] = digest.digest();

                    StringBuilder hexString = new StringBuilder();

                    for (byte aMessageDigest : messageDigest) {

                        // Each byte becomes two lowercase hex digits. Adding 0x100 forces three
                        // digits and substring(1) drops the first one, so byte 10 gives 266, then
                        // "10a", then "0a", and byte -1 gives 255 + 256 = 511, then "1ff", then
                        // "ff".
                        hexString.append(Integer.toString((aMessageDigest & 0xff) + 0x100, 16).substring(1));

                    }

                    ret = hexString.toString();

                } catch (NoSuchAlgorithmException e) {

                    // The failure is only printed, and the caller receives null.
                    e.printStackTrace();
                }
                return ret;
            }
            case 43: {

                // This case never assigns a value to ret, so it always returns null. Its only
                // effects are logging and the config write.
                ret = null;

                String id = (String) $args[0];

                try {
                    // An empty or null id is logged at level 4 and nothing is stored, so the
                    // earlier saved value stays.
                    if (TextUtils.isEmpty(id)) {
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9201);
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffb6da);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[index] = codec.encode(key + index + codec.decode(code) + offset);
                            index++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 4);
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x37de)), 3);

                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb8dd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[index] = codec.encode((key ^ index) + codec.decode(code));
                            index++;
                        }
                        // The non-empty id is saved under a key built by the loop above. This is
                        // the value the hashed-identifier case reads back later.
                        IConfigApp.getInstance().setString(new String(codes, 0, index), id);
                    }
                } catch (Exception e) {
                    // Any failure during logging or saving is caught and logged at level 5, so
                    // callers never see an exception from this case.
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return ret;
            }

            default:
                break;
        }
        // Ids that match neither case return null.
        return ret;
    }
}
