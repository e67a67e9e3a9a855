/*
 * Exposes account, registration, provider and configuration reads and writes through many typed
 * methods, and each one passes a fixed integer key and its arguments to one private dispatcher.
 * That dispatcher reduces the key by a modulus computed at run time. It runs the reset,
 * provider-update, config-sync, status, encryption and version cases itself and hands every other
 * reduced action to a second switch, which answers the remaining queries and lifecycle steps. Most
 * handlers forward to helpers such as ProviderDispatcher, ConfigSyncer, IntentHelper and EmmAgent,
 * or build a key string and feed it back into the dispatcher to read a stored setting. Instance
 * fields hold the registration state, a cached id, the last context and a change observer; the
 * state-loading case fills them and the release cases clear them. The static configApp is shared
 * by all instances and is set by each constructor.
 */
package app.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.Map;

public class PluginInfo extends SettingsStore3
{
    /**
     * Shared by every instance. Each constructor overwrites it with IConfigApp.getInstance(), and
     * the final release case in dispatchQuery sets it to null. After that, handlers that read it
     * directly cannot use it until another instance is constructed.
     */
    public static IConfigApp configApp;
    /**
     * Assigned once, when the class loads, from TextDecoder with a short key that depends on
     * SeedProvider.
     */
    public static final String LABEL;
    /**
     * Kept non-null by every writer in this class. The state loader and the account reset set it
     * to the empty string, and the lazy getter stores an empty string in place of a null fetch.
     */
    public String cachedId = "";
    /**
     * Registration state as returned by IntentHelper.getState. A value below 1 makes the state
     * loader clear cachedId and makes the synchronized state getter reload before it answers.
     */
    public int state = 0;
    /**
     * Context recorded by the most recent state load; accessField can read it.
     */
    public Context appContext = null;
    /**
     * Created and registered only while it is null. It is used as the lock for the state getter,
     * and both release cases unregister it and then set it to null.
     */
    public ContextChangeObserver observer = null;

    static {
        int mixed = 0x60457139 ^ 0x72f72f8b;
        // 313663340 written in hex is 0x12b21f6c, so this select-style expression is simply mixed
        // XOR 0x12b21f6c.
        int mask = ~313663340 & mixed | ~mixed & 0x12b21f6c;
        // The seed is read at class-load time, so LABEL depends on SeedProvider's value at that
        // moment.
        int seed = SeedProvider.get();
        // (~mask & seed) | (~seed & mask) is the bitwise XOR of mask and seed; the result is cut
        // to a short to form the decoder key.
        LABEL = TextDecoder.decode("", (short) (~mask & seed | ~seed & mask));
    }

    /**
     * Like every method below, this forwards a fixed key to dispatchInternal and casts the result.
     * Integer results are unboxed here, so a handler that yields null throws NullPointerException
     * in place of returning a value.
     */
    @Override
    public int getRegistrationState(Context context) {
        return (Integer) dispatchInternal(6439, context);
    }

    /**
     * Void wrappers ignore whatever object the handler returns.
     */
    @Override
    public void syncConfig(Context context) {
        dispatchInternal(637364, context);
    }

    @Override
    public int getProviderState(Context context, int value) {
        // The context and the int are boxed into args[0] and args[1]. The int-returning provider
        // cases in dispatchQuery read them in that order and unbox the Integer returned by
        // ProviderDispatcher.
        return (Integer) dispatchInternal(64383, context, value);
    }

    @Override
    public int getProviderValue(Context context, int value) {
        return (Integer) dispatchInternal(148078, context, value);
    }

    @Override
    public int getProviderCount(Context context) {
        return (Integer) dispatchInternal(302591, context);
    }

    @Override
    public String getAccountSuffix(Context context) {
        // String wrappers only cast, so a null from the handler is passed through to the caller.
        return (String) dispatchInternal(186708, context);
    }

    @Override
    public String getFullAccountName(Context context) {
        return (String) dispatchInternal(19321, context);
    }

    @Override
    public int getState(Context context) {
        // The state handler in dispatchQuery returns the field after an optional reload under the
        // observer lock; see the notes there.
        return (Integer) dispatchInternal(431354, context);
    }

    @Override
    public int getProviderLevel(Context context, int value) {
        return (Integer) dispatchInternal(77265, context, value);
    }

    @Override
    public int getProviderMode(Context context, int value) {
        return (Integer) dispatchInternal(193150, context, value);
    }

    @Override
    public String readProfileEntry(Context context) {
        return (String) dispatchInternal(90143, context);
    }

    @Override
    public String loadProfileEntry(Context context) {
        return (String) dispatchInternal(618060, context);
    }

    @Override
    public int getVersionLevel(Context context) {
        return (Integer) dispatchInternal(148087, context);
    }

    @Override
    public String getAccountSummary(Context context) {
        return (String) dispatchInternal(14, context);
    }

    @Override
    public String fetchProfileEntry(Context context) {
        return (String) dispatchInternal(399171, context);
    }

    @Override
    public String queryProfileEntry(Context context) {
        return (String) dispatchInternal(392734, context);
    }

    @Override
    public String getAccountPrefix(Context context) {
        return (String) dispatchInternal(83711, context);
    }

    @Override
    public Map<String, String[]> getSettingsMap(Context context) {
        // Raw Map cast: the key and value types are not checked at run time, so a mismatched entry
        // surfaces only when a caller reads it as String[].
        return (Map) dispatchInternal(366984, context);
    }

    @Override
    public String lookupProfileEntry(Context context) {
        return (String) dispatchInternal(109465, context);
    }

    @Override
    public String getProviderId(Context context) {
        return (String) dispatchInternal(457118, context);
    }

    @Override
    public String getProviderString(Context context, int value) {
        return (String) dispatchInternal(199599, context, value);
    }

    @Override
    public String resolveProfileEntry(Context context) {
        return (String) dispatchInternal(296170, context);
    }

    // The cached mobile id; SettingsStore3.getAccountId is the numeric account id.
    public String getMobileId(Context context) {
        return (String) dispatchInternal(302609, context);
    }

    @Override
    public String getLabel(int value) {
        // The only query whose argument list has no Context; the int becomes args[0] of the
        // dispatched call.
        return (String) dispatchInternal(83718, value);
    }

    @Override
    public String getPhoneNumber(Context context) {
        return (String) dispatchInternal(424933, context);
    }

    @Override
    public String getProfileText(Context context) {
        return (String) dispatchInternal(45092, context);
    }

    @Override
    public String getProfileField(Context context) {
        return (String) dispatchInternal(212481, context);
    }

    @Override
    public String getProfileSetting(Context context) {
        return (String) dispatchInternal(25780, context);
    }

    @Override
    public String getProfileAttribute(Context context) {
        return (String) dispatchInternal(489317, context);
    }

    @Override
    public String getProfileProperty(Context context) {
        return (String) dispatchInternal(160980, context);
    }

    @Override
    public String getDeviceId(Context context) {
        return (String) dispatchInternal(470005, context);
    }

    @Override
    public ObfuscatedStringTable getSettingsTable(Context context) {
        // Returns the table object directly; callers inside this class check it for null before
        // use.
        return (ObfuscatedStringTable) dispatchInternal(598766, context);
    }

    @Override
    public ObfuscatedStringTable getConfigTable(Context context) {
        return (ObfuscatedStringTable) dispatchInternal(450693, context);
    }

    @Override
    public String getProviderText(Context context, int value) {
        return (String) dispatchInternal(193174, context, value);
    }

    @Override
    public String getProfileOption(Context context) {
        return (String) dispatchInternal(64415, context);
    }

    @Override
    public void loadState(Context context) {
        dispatchInternal(405630, context);
    }

    @Override
    public void clearStoredValue() {
        // Called with no arguments, so the handler receives an empty args array.
        dispatchInternal(598771);
    }

    @Override
    public boolean isProfileFlagSet(Context context) {
        // The Boolean is unboxed here; a null handler result throws NullPointerException.
        return (Boolean) dispatchInternal(360566, context);
    }

    @Override
    public boolean isConfigSynced() {
        // Takes no context, so the handler must not read args[0].
        return (Boolean) dispatchInternal(180303);
    }

    @Override
    public void unregisterObserver(Context context) {
        dispatchInternal(257560, context);
    }

    @Override
    public void release(Context context) {
        dispatchInternal(109487, context);
    }

    @Override
    public Object invoke(int key, Object... args) {
        // A Object[] passed to a varargs parameter is handed over as the same array, not wrapped,
        // so args[0] in the handler is the caller's first element.
        return dispatchInternal(key, args);
    }

    @Override
    public void logout(Context context) {
        dispatchInternal(77298, context);
    }

    @Override
    public void resetAccount(Context context, boolean keepRegistration) {
        // The boolean is boxed into args[1]. The reset case in dispatchInternal that reads a flag
        // in that position skips one IntentHelper step when it is true.
        dispatchInternal(206059, context, keepRegistration);
    }

    @Override
    public void setProviderState(Context context, int value, boolean enabled) {
        // The context, int and boolean arrive as args[0] to args[2]; the provider-write cases in
        // dispatchInternal unbox them in that order before calling ProviderDispatcher.
        dispatchInternal(508646, context, value, enabled);
    }

    @Override
    public void setProviderValue(Context context, int value, boolean enabled) {
        dispatchInternal(212499, context, value, enabled);
    }

    @Override
    public void updateConfig(Context context, boolean enabled) {
        dispatchInternal(135244, context, enabled);
    }

    @Override
    public void saveAccount(Context context, String accountId, String credential, String extra) {
        // The three strings follow the context in this order and are read back as args[1] to
        // args[3].
        dispatchInternal(257567, context, accountId, credential, extra);
    }

    @Override
    public void setProviderLevel(Context context, int value, boolean enabled) {
        dispatchInternal(6486, context, value, enabled);
    }

    @Override
    public void setProviderMode(Context context, int value, boolean enabled) {
        dispatchInternal(270445, context, value, enabled);
    }

    @Override
    public void resetConfig(Context context) {
        dispatchInternal(212504, context);
    }

    @Override
    public void applyConfig(Context context, boolean first, boolean second) {
        // Both flags are forwarded unchanged after the context.
        dispatchInternal(328389, context, first, second);
    }

    @Override
    public void saveAccountValue(Context context, int type, String value) {
        dispatchInternal(515092, context, type, value);
    }

    /**
     * configApp is assigned before loadState runs, so handlers reached during construction that
     * read the static field find it set. Building any new instance also replaces the value that
     * all existing instances see.
     */
    public PluginInfo(Context context) {
        configApp = IConfigApp.getInstance();
        ConfigSyncer syncer = (ConfigSyncer) ConfigSyncer.lookup(264007);
        // The first state load runs inside the constructor, so the context must already be usable
        // here.
        loadState(context);
    }

    /**
     * Static reader for three instance fields, selected by the same reduced key as the
     * dispatchers. args[0] must be a PluginInfo, the int state is returned boxed, and any other
     * residue returns null.
     */
    public static Object accessField(int key, Object... args) {
        Object result;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 80:
                result = ((PluginInfo) args[0]).observer;
                break;
            case 81:
                result = ((PluginInfo) args[0]).state;
                break;
            case 82:
                result = ((PluginInfo) args[0]).appContext;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Receives the action already reduced by dispatchInternal. Its magnitude is below the modulus,
     * so reducing it again leaves it unchanged. Cases that only perform work leave result null,
     * and unknown actions return null.
     */
    private Object dispatchQuery(int key, Object... args) {
        Object result = null;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    // A no-argument step that runs before the status is read; its result is
                    // discarded.
                    dispatchInternal(154601);
                    int status = IntentHelper.getStatus(context);
                    int registrationState;
                    // Only a status above 0 other than 1 and 6 goes on to the detailed checks. For
                    // example, status 0, 1 or 6 is logged at level 3 and mapped to 22, while
                    // status 3 continues.
                    if (status > 0 && status != 1 && status != 6) {
                        // A nested state other than 1 is returned unchanged; only the value 1
                        // leads to the checks below.
                        registrationState = (Integer) dispatchInternal(154595, context);
                        if (1 == registrationState) {
                            // When this IntentHelper check is false, the state becomes 26 after a
                            // level-4 log, and no later check runs.
                            if (!(Boolean) IntentHelper.dispatch(360536, context)) {
                                String tag = MDApp.GLOBAL_TAG;
                                short shift = (short) (SeedProvider.get() ^ 0x1815);
                                short offset = (short) (SeedProvider.get() ^ 0x621);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset);
                                    index++;
                                }
                                IMDLog.push(tag, new String(codes, 0, index), 4);
                                registrationState = 26;
                            } else if (((Integer) EmmAgent.getInstance().dispatch(180273)).intValue() >= 5) {
                                registrationState = 23;
                            } else {
                                IConfigApp config = IConfigApp.getInstance();
                                short mask = (short) (SaltProvider.get() ^ 0xfffff41c);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ index));
                                    index++;
                                }
                                // The configured text is parsed as an int. Null or non-numeric
                                // text leaves configuredValue at 0, which is still passed on to
                                // EmmAgent.
                                String configuredText = config.getValue(new String(codes, 0, index));
                                int configuredValue = 0;
                                try {
                                    configuredValue = Integer.parseInt(configuredText);
                                } catch (NumberFormatException e) {
                                    // keeps the default of 0
                                }
                                // The check picks the final state. A value of 2 gives 29 or 25
                                // when the IDevice device test is false. The values 6, 7 and 8
                                // give 28. Any other value, including 2 when that device test is
                                // true, gives 1.
                                int check = (Integer) EmmAgent.getInstance().dispatch(5, context, getAccountPrefix(context), configuredValue);
                                if (check == 2 && !IDevice.isKnox2Device(context)) {
                                    IConfigApp settings = IConfigApp.getInstance();
                                    short keyMask = (short) (SaltProvider.get() ^ 0xfffffe49);
                                    int[] keyCodes = new int["".length()];
                                    CodePointIterator keyIterator = new CodePointIterator("");
                                    int keyIndex = 0;
                                    while (keyIterator.hasNext()) {
                                        int codePoint = keyIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        keyCodes[keyIndex] = codec.fromValue((keyMask ^ keyIndex) + codec.toValue(codePoint));
                                        keyIndex++;
                                    }
                                    String flagValue = settings.getValue(new String(keyCodes, 0, keyIndex));
                                    // Compares a decoded constant with the stored flag; equals is
                                    // false when the flag is null or differs.
                                    boolean equals = KeyTable.decode("", (short) (SeedProvider.get() ^ 0x222d)).equals(flagValue);
                                    registrationState = 29;
                                    // The second conjunct implies the first, so the test reduces
                                    // to the IntentHelper string being null or empty. In that case
                                    // the state is 25; otherwise it stays 29, whatever the flag
                                    // and fingerprint results are. The string is fetched again for
                                    // each check, up to four times.
                                    if ((!equals || !IDevice.isFingerprintEnabled(context)
                                            || (String) IntentHelper.dispatch(96595, context) == null
                                            || ((String) IntentHelper.dispatch(96595, context)).length() <= 0)
                                            && ((String) IntentHelper.dispatch(96595, context) == null
                                            || ((String) IntentHelper.dispatch(96595, context)).length() <= 0)) {
                                        registrationState = 25;
                                    }
                                } else if (check != 6 && check != 7 && check != 8) {
                                    registrationState = 1;
                                } else {
                                    registrationState = 28;
                                }
                            }
                        }
                    } else {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (NonceProvider.get() ^ 0x29f5);
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + index));
                            index++;
                        }
                        // Logged at level 3 before mapping to 22.
                        IMDLog.push(tag, new String(codes, 0, index), 3);
                        registrationState = 22;
                    }
                    // Boxed and returned for every branch above.
                    result = registrationState;
                    break;
                }
            case 2:
                {
                    // Hands the context to ConfigSyncer; this case produces no result.
                    Context context = (Context) args[0];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(315463, context);
                    break;
                }
            case 3:
                // args[1] must be an Integer, and the dispatcher must return a non-null Integer,
                // or the unboxing throws.
                result = ((Integer) ProviderDispatcher.dispatchUpdate(51509, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 4:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(193147, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 5:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(450668, (Context) args[0])).intValue();
                break;
            case 6:
                {
                    // Reads a setting through key 283358, which dispatchInternal reduces and
                    // routes like any other key.
                    String value = (String) dispatchInternal(283358, (Context) args[0],
                            ShiftDecoder.decode("", (short) (NonceProvider.get() ^ 0x5c0b), (short) (NonceProvider.get() ^ 0x6396)));
                    if (value != null) {
                        short shift = (short) (MaskProvider.get() ^ 0x7a1b);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue(shift + shift + shift + index + codec.toValue(codePoint));
                            index++;
                        }
                        String separator = new String(codes, 0, index);
                        // When the separator occurs, the result runs from its last occurrence to
                        // the end, separator included: with separator S and value aSbSc the result
                        // is Sc. A null value, or one without the separator, falls through to the
                        // config lookup.
                        if (value == null || value.lastIndexOf(separator) >= 0) {
                            result = value.substring(value.lastIndexOf(separator), value.length());
                            break;
                        }
                    }
                    IConfigApp config = IConfigApp.getInstance();
                    short shift = (short) (OffsetProvider.get() ^ 0xffffa9cc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ shift + index));
                        index++;
                    }
                    // Fallback: the value is read from IConfigApp under a built key and may itself
                    // be null.
                    result = config.getValue(new String(codes, 0, index));
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    // The account must be non-null here, because lastIndexOf runs before the try
                    // block.
                    String account = (String) IntentHelper.dispatch(598750, context);
                    short shift = (short) (SeedProvider.get() ^ 0x37d4);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[index] = codec.fromValue((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ shift + shift + index) + value);
                        index++;
                    }
                    int lastIndexOf = account.lastIndexOf(new String(codes, 0, index));
                    String suffix;
                    // The suffix is added only when AppConfig.IS_EXTERNAL_APP is false; otherwise
                    // it is empty.
                    if (!AppConfig.IS_EXTERNAL_APP) {
                        suffix = getAccountSuffix(context);
                    } else {
                        suffix = "";
                    }
                    try {
                        // With no separator, the whole account is kept. Otherwise everything from
                        // the last separator onward is dropped, so aSbSc with separator S gives
                        // aSb, and then the suffix is added.
                        if (lastIndexOf == -1) {
                            result = account + suffix;
                            break;
                        }
                        result = account.substring(0, lastIndexOf) + suffix;
                        break;
                    } catch (IndexOutOfBoundsException e) {
                        result = account + suffix;
                        break;
                    }
                }
            case 8:
                {
                    Context context = (Context) args[0];
                    // Log prefixes for the messages written before and after a reload; each is
                    // followed by the state value.
                    String afterMessage = MaskDecoder.decode("", (short) (ShiftProvider.get() ^ 0x758a));
                    short mask = (short) (RuntimeState.initCachedValue() ^ 0xffff9959);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffe030);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue((index * step ^ mask) + codec.toValue(codePoint));
                        index++;
                    }
                    String beforeMessage = new String(codes, 0, index);
                    int currentState;
                    // Holding the observer's monitor makes the check, the reload and the read of
                    // state one step for callers of this case. observer must be non-null here, so
                    // this case depends on the state loader having created it and on no release
                    // having cleared it.
                    synchronized (observer) {
                        // A state below 1 triggers loadState, and the newly loaded value is
                        // returned. For example, a state of 0 is logged, reloaded and logged again
                        // with its new value.
                        if (this.state < 1) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(beforeMessage).append(this.state).toString(), 3);
                            loadState(context);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(afterMessage).append(this.state).toString(), 3);
                        }
                        currentState = this.state;
                    }
                    result = currentState;
                    break;
                }
            case 9:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(302597, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 10:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(482864, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 11:
                result = (String) dispatchInternal(283358, (Context) args[0],
                        PairDecoder.decode("\f", (short) (SaltProvider.get() ^ 0xffffaff5), (short) (SaltProvider.get() ^ 0xffffe1c0)));
                break;
            case 12:
                result = (String) dispatchInternal(283358, (Context) args[0],
                        OffsetDecoder.decode("", (short) (OffsetProvider.get() ^ 0xffffc13c),
                        (short) (OffsetProvider.get() ^ 0xffffe253)));
                break;
            case 13:
                {
                    // The version maps to a level. Below 101 gives 0, 101 to 200 gives 2, 201 to
                    // 300 gives 1, and 301 or above gives 0. For example, 150 gives 2, 250 gives 1
                    // and 400 gives 0.
                    int version = (Integer) dispatchInternal(341299, (Context) args[0]);
                    int level = 0;
                    if (version >= 101) {
                        if (version < 201) {
                            level = 2;
                        } else if (version < 301) {
                            level = 1;
                        }
                    }
                    result = level;
                    break;
                }
            case 14:
                {
                    Context context = (Context) args[0];
                    StringBuffer buffer = new StringBuffer();
                    // append returns the same StringBuffer, so withFirst and withThird both refer
                    // to buffer, and buffer.toString() holds every appended part.
                    StringBuffer withFirst = buffer.append((String) dispatchInternal(283358, context,
                            XorDecoder.decode("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffc0f9))));
                    short shift = (short) (SeedProvider.get() ^ 0x47e5);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + shift + index));
                        index++;
                    }
                    String separator = new String(codes, 0, index);
                    // The result has the form v1 S v2 S v3 S v4, where S is the separator built
                    // above. A null lookup is appended by StringBuffer as the text null.
                    StringBuffer withThird = withFirst.append(separator)
                            .append((String) dispatchInternal(283358, context,
                            TextDecoder.decodeShifted("", (short) (NonceProvider.get() ^ 0x7ff4), (short) (NonceProvider.get() ^ 0x492))))
                            .append(separator)
                            .append((String) dispatchInternal(283358, context,
                            TextDecoder.decodeMasked("", (short) (OffsetProvider.get() ^ 0xffff8b9f),
                            (short) (OffsetProvider.get() ^ 0xffffaf8b)))).append(separator);
                    short keyShift = (short) (SeedProvider.get() ^ 0x44c0);
                    short keyOffset = (short) (SeedProvider.get() ^ 0x194b);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyIndex = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        keyCodes[keyIndex] = codec.fromValue(keyShift + keyIndex + codec.toValue(codePoint) - keyOffset);
                        keyIndex++;
                    }
                    // The fourth lookup uses a key built in the loop just above and ends the
                    // joined string without a trailing separator.
                    withThird.append((String) dispatchInternal(283358, context, new String(keyCodes, 0, keyIndex)));
                    result = buffer.toString();
                    break;
                }
            case 15:
                {
                    Context context = (Context) args[0];
                    short shift = (short) (SeedProvider.get() ^ 0x13ac);
                    short offset = (short) (SeedProvider.get() ^ 0x243);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset);
                        index++;
                    }
                    // Returns the setting stored under the built key, or whatever null the lookup
                    // yields.
                    result = (String) dispatchInternal(283358, context, new String(codes, 0, index));
                    break;
                }
            case 16:
                {
                    Context context = (Context) args[0];
                    short mask = (short) (SeedProvider.get() ^ 0x42dc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ index));
                        index++;
                    }
                    result = (String) dispatchInternal(283358, context, new String(codes, 0, index));
                    break;
                }
            case 17:
                {
                    // Uses the mobile id. An empty id returns the empty string without splitting,
                    // and a null id would throw at equals.
                    String accountId = getMobileId((Context) args[0]);
                    result = "";
                    if (!accountId.equals("")) {
                        short mask = (short) (ShiftProvider.get() ^ 0x3bed);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue((mask ^ index) + codec.toValue(codePoint));
                            index++;
                        }
                        // String.split treats the separator as a regular expression and the first
                        // piece is kept; an id with no match is returned whole.
                        result = accountId.split(new String(codes, 0, index))[0];
                    }
                    break;
                }
            case 18:
                {
                    // A null table yields null without calling lookupTable.
                    ObfuscatedStringTable table = getSettingsTable((Context) args[0]);
                    if (table != null) {
                        result = table.lookupTable();
                        break;
                    }
                    result = null;
                    break;
                }
            case 19:
                {
                    Context context = (Context) args[0];
                    short shift = (short) (OffsetProvider.get() ^ 0xffffa0ac);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index));
                        index++;
                    }
                    result = (String) dispatchInternal(283358, context, new String(codes, 0, index));
                    break;
                }
            case 20:
                result = (String) ProviderDispatcher.dispatchUpdate(51519, (Context) args[0]);
                break;
            case 21:
                result = (String) ProviderDispatcher.dispatchUpdate(482866, (Context) args[0], ((Integer) args[1]).intValue());
                break;
            case 22:
                result = (String) dispatchInternal(283358, (Context) args[0],
                        MaskDecoder.decodeShifted("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffd5b6)));
                break;
            case 23:
                {
                    Context context = (Context) args[0];
                    // Lazy fill: only a null or empty cachedId triggers a fetch, and a null fetch
                    // is stored as empty, so this case never returns null.
                    String current = cachedId;
                    if (current == null || current.equals("")) {
                        cachedId = (String) IntentHelper.dispatch(598750, context);
                    }
                    if (cachedId == null) {
                        cachedId = "";
                    }
                    result = cachedId;
                    break;
                }
            case 24:
                {
                    ((Integer) args[0]).intValue();
                    short mask = (short) (MaskProvider.get() ^ 0x34d7);
                    short step = (short) (MaskProvider.get() ^ 0x4554);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ mask));
                        index++;
                    }
                    result = new String(codes, 0, index);
                    break;
                }
            case 25:
                {
                    Context context = (Context) args[0];
                    // Reads the static configApp directly, so this case needs a constructed
                    // instance and no earlier release that nulled the field.
                    IConfigApp config = PluginInfo.configApp;
                    String configKey = OffsetDecoder.decodeSingle("", (short) (XorProvider.get() ^ 0xffffa95f));
                    result = config.getString(configKey);
                    // A stored non-empty value is returned without querying the device.
                    if (result != null && !"".equals(result)) {
                        break;
                    }
                    // Falls back to the telephone number and caches any non-null result under the
                    // same key. An empty number is stored, but the next call sees it as empty and
                    // queries the device again.
                    String telephoneNumber = IDevice.getTelephoneNumber(context);
                    result = telephoneNumber;
                    if (result != null) {
                        PluginInfo.configApp.setString(configKey, telephoneNumber);
                    }
                    break;
                }
            case 26:
                result = (String) dispatchInternal(283358, (Context) args[0], TextDecoder.decode("", (short) (MaskProvider.get() ^ 0x2979)));
                break;
            case 27:
                result = (String) dispatchInternal(283358, (Context) args[0],
                        XorDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffff9da5)));
                break;
            case 28:
                {
                    Context context = (Context) args[0];
                    short shift = (short) (NonceProvider.get() ^ 0x66f4);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint));
                        index++;
                    }
                    result = (String) dispatchInternal(283358, context, new String(codes, 0, index));
                    break;
                }
            case 29:
                {
                    Context context = (Context) args[0];
                    short mask = (short) (MaskProvider.get() ^ 0x4d06);
                    short step = (short) (MaskProvider.get() ^ 0x3732);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue((index * step ^ mask) + codec.toValue(codePoint));
                        index++;
                    }
                    result = (String) dispatchInternal(283358, context, new String(codes, 0, index));
                    break;
                }
            case 30:
                {
                    Context context = (Context) args[0];
                    short shift = (short) (XorProvider.get() ^ 0xffff8aa4);
                    short offset = (short) (XorProvider.get() ^ 0xfffff2ba);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset);
                        index++;
                    }
                    result = (String) dispatchInternal(283358, context, new String(codes, 0, index));
                    break;
                }
            case 31:
                {
                    Context context = (Context) args[0];
                    IConfigApp config = IConfigApp.getInstance();
                    short shift = (short) (XorProvider.get() ^ 0xffff9146);
                    short step = (short) (XorProvider.get() ^ 0xffffa062);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[index] = codec.fromValue((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ shift + shift + index * step) + value);
                        index++;
                    }
                    // Stored device id. When it is empty or null, IDevice.getAndroidID is called
                    // with the application context from MDApp, not with the context passed in.
                    String deviceId = config.getString(new String(codes, 0, index));
                    if (TextUtils.isEmpty(deviceId)) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                XorDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc485)), 3);
                        deviceId = IDevice.getAndroidID(MDApp.getAppContext());
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, MaskDecoder.decodeMasked("", (short) (SeedProvider.get() ^ 0x4cb8)), 3);
                    }
                    boolean isEmpty = "".equals(deviceId);
                    short prefixOffset = (short) (SaltProvider.get() ^ 0xffffa196);
                    short prefixStep = (short) (SaltProvider.get() ^ 0xfffff01e);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.VALUES[prefixIndex % KeyTable.VALUES.length] ^ prefixIndex * prefixStep + prefixOffset));
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    // A non-empty id is appended after the built prefix; an empty id returns the
                    // prefix alone.
                    if (!isEmpty) {
                        result = new StringBuilder(prefix).append("").append(deviceId).toString();
                        break;
                    }
                    result = prefix.concat("");
                    break;
                }
            case 32:
                {
                    Context context = (Context) args[0];
                    // Both table cases take their object from the ConfigSyncer singleton looked up
                    // under 264007; the cast accepts only the table type or null.
                    result = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(154515, context);
                    break;
                }
            case 33:
                {
                    Context context = (Context) args[0];
                    result = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(51508, context);
                    break;
                }
            case 34:
                result = (String) ProviderDispatcher.dispatchUpdate(276851, (Context) args[0], ((Integer) args[1]).intValue());
                break;
            case 35:
                {
                    Context context = (Context) args[0];
                    short shift = (short) (ShiftProvider.get() ^ 0x35df);
                    short offset = (short) (ShiftProvider.get() ^ 0x55e2);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) - offset);
                        index++;
                    }
                    result = (String) dispatchInternal(283358, context, new String(codes, 0, index));
                    break;
                }
            case 36:
                {
                    Context context = (Context) args[0];
                    // The state is stored before anything else. A value below 1 clears cachedId;
                    // otherwise the id is fetched through IntentHelper. The context is recorded
                    // either way.
                    if ((this.state = IntentHelper.getState(context)) < 1) {
                        cachedId = "";
                    } else {
                        cachedId = (String) IntentHelper.dispatch(598750, context);
                    }
                    appContext = context;
                    // The observer is created and registered only while none exists, so repeated
                    // loads keep a single registration. The cast needs this object to be a
                    // DeviceIdentityManager at run time, or ClassCastException is thrown.
                    if (observer == null) {
                        dispatchInternal(231855, context, observer = new ContextChangeObserver((DeviceIdentityManager) this, null));
                    }
                    break;
                }
            case 37:
                {
                    // Writes an empty string under a built key in the shared configApp, which must
                    // be non-null at this point.
                    PluginInfo.configApp.setString(SaltDecoder.decode("", (short) (SeedProvider.get() ^ 0x3884), (short) (SeedProvider.get() ^ 0x1656)), "");
                    break;
                }
            case 38:
                {
                    String value = (String) dispatchInternal(283358, (Context) args[0],
                            RotateDecoder.decode("",
                            (short) (XorProvider.get() ^ 0xffff932e)));
                    boolean matches = false;
                    if (value != null) {
                        short mask = (short) (SaltProvider.get() ^ 0xffffdcb0);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue((mask ^ index) + codec.toValue(codePoint));
                            index++;
                        }
                        // Case-insensitive comparison with a built string; a null lookup leaves
                        // matches false.
                        if (value.equalsIgnoreCase(new String(codes, 0, index))) {
                            matches = true;
                        }
                    }
                    result = matches;
                    break;
                }
            case 39:
                // Unboxes the ConfigSyncer answer; a null answer throws.
                result = ((Boolean) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(257525)).booleanValue();
                break;
            case 40:
                {
                    Context context = (Context) args[0];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            KeyTable.decode("", (short) (XorProvider.get() ^ 0xffffae57)), 3);
                    // Reads the field once, unregisters that observer and then nulls it. A second
                    // call finds null and only logs.
                    ContextChangeObserver current = observer;
                    if (current != null) {
                        dispatchInternal(618136, context, current);
                        observer = null;
                    }
                    break;
                }
            case 41:
                {
                    Context context = (Context) args[0];
                    String tag = MDApp.GLOBAL_TAG;
                    short shift = (short) (MaskProvider.get() ^ 0x469d);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + index));
                        index++;
                    }
                    IMDLog.push(tag, new String(codes, 0, index), 3);
                    ContextChangeObserver current = observer;
                    if (current != null) {
                        dispatchInternal(618136, context, current);
                        observer = null;
                    }
                    // Also clears the shared static configApp, which affects every instance until
                    // a constructor sets it again. Handlers that read it directly would then throw
                    // NullPointerException.
                    PluginInfo.configApp = null;
                    break;
                }
            case 53:
                result = ((Boolean) ProviderDispatcher.dispatchUpdate(251085,
                        IndexDecoder.decode("",
                        (short) (MaskProvider.get() ^ 0x207c), (short) (MaskProvider.get() ^ 0x73f9)))).booleanValue();
                break;
            case 54:
                // Passes an array holding one null as the varargs, so the dispatcher receives a
                // single null argument rather than no arguments.
                result = ((Boolean) ProviderDispatcher.dispatchUpdate(251085, new Object[]{null})).booleanValue();
                break;
            case 55:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(508606, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 56:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(251088, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 57:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(366978, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 58:
                result = ((Integer) ProviderDispatcher.dispatchUpdate(122335, (Context) args[0], ((Integer) args[1]).intValue())).intValue();
                break;
            case 59:
                result = (String) dispatchInternal(283358, (Context) args[0],
                        TextDecoder.decodeMasked("", (short) (SaltProvider.get() ^ 0xffffa243), (short) (SaltProvider.get() ^ 0xffffc8d4)));
                break;
            case 60:
                // Forwards with no arguments and unboxes the Integer result.
                result = ((Integer) ProviderDispatcher.dispatchUpdate(193158)).intValue();
                break;
            case 61:
                {
                    Context context = (Context) args[0];
                    String name = (String) args[1];
                    Handler handler = (Handler) args[2];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(193166, context, name, handler);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Routes an action key to its handler; the modulus is resolved at run time.
    private Object dispatchInternal(int key, Object... args) {
        Object result = null;
        // When no case here matches, this reduced value is what dispatchQuery receives.
        int action = key % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 42:
                // Shorthand for a full reset with keepRegistration false, so the IntentHelper step
                // below also runs.
                resetAccount((Context) args[0], false);
                break;
            case 43:
                {
                    Context context = (Context) args[0];
                    boolean keepRegistration = (Boolean) args[1];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ShiftDecoder.decode("", (short) (XorProvider.get() ^ 0xffffeaee),
                            (short) (XorProvider.get() ^ 0xffffe960)), 3);
                    // The IntentHelper step runs only when keepRegistration is false; every later
                    // clearing step always runs.
                    if (!keepRegistration) {
                        IntentHelper.dispatch(540822, context);
                    }
                    // Clears agent data and the stored value first, then resets the mail count to
                    // 0, and then rewrites the saved account fields.
                    EmmAgent.getInstance().clearAll();
                    clearStoredValue();
                    ((MailDataAccess) MailDataAccess.handleEvent(167443)).updateCount(context, 0);
                    ((AppSettings) AppSettings.lookup(560504)).saveState(context, this.state, false);
                    ((AppSettings) AppSettings.lookup(560504)).setAccountName("");
                    ((AppSettings) AppSettings.lookup(560504)).setAccountPassword("");
                    ((AppSettings) AppSettings.lookup(560504)).setAccountToken("");
                    // cachedId is emptied last, so the next lazy read fetches it again.
                    cachedId = "";
                    break;
                }
            case 44:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    // Provider write: the int and the flag are unboxed here, so null or wrongly
                    // typed arguments throw before the forward.
                    ProviderDispatcher.dispatchUpdate(270416, context, value, enabled);
                    break;
                }
            case 45:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    ProviderDispatcher.dispatchUpdate(502186, context, value, enabled);
                    break;
                }
            case 46:
                {
                    // Forwards to dispatch with the context, the unboxed flag and a fixed false as
                    // the final argument.
                    dispatch(585924, (Context) args[0], ((Boolean) args[1]).booleanValue(), false);
                    break;
                }
            case 47:
                {
                    Context context = (Context) args[0];
                    String accountId = (String) args[1];
                    String credential = (String) args[2];
                    String extra = (String) args[3];
                    // The same no-argument step as in the other write paths runs first.
                    // IntentHelper then stores the three strings, loadState reloads state and
                    // cachedId so they reflect the saved account, and the cache refresh comes
                    // last.
                    dispatchInternal(154601);
                    IntentHelper.dispatch(598738, context, accountId, credential, extra);
                    loadState(context);
                    ((CacheStore) CacheStore.lookup(6621)).refresh();
                    break;
                }
            case 48:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    ProviderDispatcher.dispatchUpdate(109469, context, value, enabled);
                    break;
                }
            case 49:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    ProviderDispatcher.dispatchUpdate(412058, context, value, enabled);
                    break;
                }
            case 50:
                {
                    Context context = (Context) args[0];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(135223, context);
                    break;
                }
            case 51:
                {
                    Context context = (Context) args[0];
                    boolean first = (Boolean) args[1];
                    boolean second = (Boolean) args[2];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(470004, context, first, second);
                    break;
                }
            case 52:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    String value = (String) args[2];
                    // Same pre-step as the account save, then IntentHelper stores the typed value.
                    dispatchInternal(154601);
                    IntentHelper.dispatch(25792, context, type, value);
                    break;
                }
            case 62:
                {
                    ConfigLoader loader = (ConfigLoader) args[0];
                    Context context = (Context) args[1];
                    Handler handler = (Handler) args[2];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(173842, loader, context, handler);
                    break;
                }
            case 63:
                {
                    Context context = (Context) args[0];
                    dispatchInternal(154601);
                    // Same IntentHelper call as the reset path makes when keepRegistration is
                    // false, but with none of the other clearing.
                    IntentHelper.dispatch(540822, context);
                    break;
                }
            case 64:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    ProviderDispatcher.dispatchUpdate(109465, context, value, enabled);
                    break;
                }
            case 65:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    ProviderDispatcher.dispatchUpdate(135219, context, value, enabled);
                    break;
                }
            case 66:
                {
                    Context context = (Context) args[0];
                    boolean first = (Boolean) args[1];
                    boolean second = (Boolean) args[2];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(444245, context, first, second);
                    break;
                }
            case 67:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    ProviderDispatcher.dispatchUpdate(296172, context, value, enabled);
                    break;
                }
            case 68:
                {
                    Context context = (Context) args[0];
                    int value = (Integer) args[1];
                    boolean enabled = (Boolean) args[2];
                    ProviderDispatcher.dispatchUpdate(379867, context, value, enabled);
                    break;
                }
            case 69:
                {
                    Context context = (Context) args[0];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(109472, context, "", null);
                    break;
                }
            case 70:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    Handler handler = (Handler) args[2];
                    boolean enabled = (Boolean) args[3];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(135225, context, type, handler, enabled);
                    break;
                }
            case 71:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    Handler handler = (Handler) args[2];
                    boolean enabled = (Boolean) args[3];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(38656, context, type, handler, enabled);
                    break;
                }
            case 72:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    Handler handler = (Handler) args[2];
                    ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(592325, context, type, handler);
                    break;
                }
            case 73:
                {
                    ProviderDispatcher.dispatchUpdate(25779);
                    break;
                }
            case 83:
                {
                    // Logs the raw status and maps it: 4 gives 23, 7 stays 7, and any other status
                    // gives 1. For example, status 2 is logged and returns 1.
                    int status = IntentHelper.getStatus((Context) args[0]);
                    String tag = MDApp.GLOBAL_TAG;
                    short shift = (short) (ShiftProvider.get() ^ 0xc0a);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[index] = codec.fromValue((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ shift + shift + index) + value);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    IMDLog.push(tag, new StringBuilder(prefix).append(status).toString(), 3);
                    int mapped;
                    if (status == 4) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                MaskDecoder.decode("",
                                (short) (XorProvider.get() ^ 0xffffb5be)), 3);
                        mapped = 23;
                    } else {
                        mapped = 7;
                        if (status == 7) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    IndexDecoder.decodeShifted("",
                                    (short) (MaskProvider.get() ^ 0x79ae), (short) (MaskProvider.get() ^ 0xfea)), 3);
                        } else {
                            mapped = 1;
                        }
                    }
                    result = mapped;
                    break;
                }
            case 84:
                {
                    String text = (String) args[0];
                    String keySource = (String) args[1];
                    // The store comes from a shared lookup. Its key bytes are written from
                    // keySource before encryption, so encryptString uses the key derived from that
                    // string.
                    SecureStore cipher = (SecureStore) AbstractStore.getInstance(560113);
                    cipher.writeBytes(cipher.toBytes(keySource));
                    result = cipher.encryptString(text);
                    break;
                }
            case 85:
                {
                    Context context = (Context) args[0];
                    String logPrefix = PairDecoder.decode("", (short) (MaskProvider.get() ^ 0x6e9e),
                            (short) (MaskProvider.get() ^ 0x2df3));
                    String versionText = (String) dispatchInternal(283358, context,
                            OffsetDecoder.decode("", (short) (OffsetProvider.get() ^ 0xffffaae6), (short) (OffsetProvider.get() ^ 0xffff9ed7)));
                    // Stays -1 when the text is null or empty, or when the number does not parse.
                    int version = -1;
                    if (versionText != null && versionText.length() >= 1) {
                        short shift = (short) (SaltProvider.get() ^ 0xffffc55c);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue(shift + shift + index + codec.toValue(codePoint));
                            index++;
                        }
                        // The number is read from index 2 up to the first separator. For a
                        // separator at index 6, the characters at 2 to 5 are parsed. The text must
                        // contain the separator at index 2 or later, because substring needs an
                        // end no smaller than its start.
                        String number = versionText.substring(2, versionText.indexOf(new String(codes, 0, index)));
                        if (number != null && number.length() >= 1) {
                            try {
                                // A number that parses, such as 12, is logged with the prefix and
                                // kept. A NumberFormatException is printed, logged at level 5, and
                                // leaves the result at -1.
                                int parsed = Integer.valueOf(number);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logPrefix).append(parsed).toString(), 3);
                                version = parsed;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                String tag = MDApp.GLOBAL_TAG;
                                short errorShift = (short) (SeedProvider.get() ^ 0x75c6);
                                int[] errorCodes = new int["".length()];
                                CodePointIterator errorIterator = new CodePointIterator("");
                                int errorIndex = 0;
                                while (errorIterator.hasNext()) {
                                    int codePoint = errorIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    errorCodes[errorIndex] = codec.fromValue(codec.toValue(codePoint) - (errorShift + errorShift + errorShift + errorIndex));
                                    errorIndex++;
                                }
                                IMDLog.push(tag, new String(errorCodes, 0, errorIndex), 5);
                            }
                        }
                    }
                    result = version;
                    break;
                }
            case 86:
                {
                    Context context = (Context) args[0];
                    String entryKey = (String) args[1];
                    ObfuscatedStringTable table = getSettingsTable(context);
                    // A null table gives null; otherwise the entry is looked up by the given key.
                    result = table != null ? (String) table.dispatch(32195, entryKey) : null;
                    break;
                }
            case 87:
                {
                    Context context = (Context) args[0];
                    ContentObserver contentObserver = (ContentObserver) args[1];
                    // Only logs; no observer is registered here.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            TextDecoder.decodeShifted("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffd715), (short) (RuntimeState.initCachedValue() ^ 0xffffa3d0)), 3);
                    break;
                }
            case 88:
                {
                    Context context = (Context) args[0];
                    ContentObserver contentObserver = (ContentObserver) args[1];
                    // Only logs; no observer is unregistered here.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            TextDecoder.decodeMasked("", (short) (ShiftProvider.get() ^ 0x4014),
                            (short) (ShiftProvider.get() ^ 0x47ab)), 3);
                    break;
                }
            case 89:
                // Recognised action with no effect; returns null.
                break;
            default:
                // Every other action, including 1 to 41 and 53 to 61, is answered by
                // dispatchQuery.
                return dispatchQuery(action, args);
        }
        return result;
    }
}
