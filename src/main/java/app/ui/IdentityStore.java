/*
 * Keeps one shared instance that runs every operation through an integer-coded dispatcher, which
 * picks a case by taking the mode modulo a key computed at run time from DispatchSeed. The cases
 * turn strings and byte arrays into other strings or bytes through a SecureCipher held in a static
 * field or a CryptoHelper2 held in remoteService. Other cases read, write and commit values in
 * SafeSharedPreferences files whose names and keys are rebuilt from encoded text at each use.
 * Several cases combine a stored value with a SIM-derived value from IntentHelper, set a boolean
 * flag when that works and clear it when IntentHelper.getState returns -1. Callers come in through
 * getInstance, dispatch or the four deprecated wrappers, and the cases often call each other with
 * other mode codes, so one public call can run several cases in a fixed order.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.util.Arrays;

/**
 * Shares cipher and cachedValue across every object through static fields, while remoteService
 * belongs to each object; the singleton in instance is how the cases normally share one
 * remoteService.
 */
public class IdentityStore {
    /**
     * Created lazily by case 27 of dispatchStatic and then reused; it is public and non-final, so
     * other code can replace it.
     */
    public static IdentityStore instance;
    /**
     * Holds the value first saved to preferences by case 22; once it is non-empty, case 22 returns
     * it without reading preferences again.
     */
    public static String cachedValue;
    /**
     * Built at most once by case 20 while it is null, from a name returned by a nested dispatch;
     * being static, it is shared by every IdentityStore.
     */
    public static SecureCipher cipher;
    public static final int DEFAULT_FLAG = 1;
    /**
     * Assigned exactly once, by the static initializer below, as the final field requires.
     */
    public static final String DECODED_TEXT;
    /**
     * Stays null until case 14, 16 or 21 assigns it from CryptoHelper2.dispatchStatic(527929);
     * cases 14 and 21 reuse an existing one, but case 16 always replaces it.
     */
    public CryptoHelper2 remoteService = null;

    // Decodes the embedded constant at class load.
    static {
        // The XOR result is cut to a signed 16-bit short, so key lies in -32768..32767 and is
        // widened back to int in the arithmetic below.
        short key = (short) (KeySeed.value() ^ 0xffffbe9b);
        // The array is sized by char count; a code point uses one or two chars, so n can never
        // pass the array length.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // Each output code point is the codec-decoded input plus twice the key plus its index;
            // for example decoded 100, key 3 and index 2 give 100 + 3 + 3 + 2 = 108 before
            // codec.encode.
            codes[n] = codec.encode(key + key + n + codec.decode(c));
            n++;
        }
        // Only the first n slots are used, since surrogate pairs leave fewer code points than
        // chars.
        DECODED_TEXT = new String(codes, 0, n);
    }

    /**
     * Returns the singleton only when the fixed mode lands on case 27 under the run-time modulus;
     * any other remainder makes dispatchStatic return null.
     */
    public static IdentityStore getInstance() {
        return (IdentityStore) dispatchStatic(257547);
    }

    /**
     * The varargs a is accepted but never read by either branch.
     */
    public static Object dispatchStatic(int m, Object... a) {
        // Java's % keeps the sign of the dividend, so a negative mode gives a negative remainder
        // and reaches default; a modulus of zero would throw ArithmeticException.
        switch (m % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 27:
                // Lazy creation without locking, so the first caller builds the object and later
                // callers get the same one.
                if (instance == null) {
                    instance = new IdentityStore();
                }
                return instance;
            default:
                return null;
        }
    }

    // The case is selected by the mode modulo a runtime key.
    private Object dispatchInner(int mode, Object... args) {
        // Every nested call recomputes this modulus; remainders with no case here (0, 18, 19, 27,
        // anything above 29 or below 0) fall out of the switch to the final return null.
        switch (mode % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1: {
                Context context = (Context) args[0];
                byte[] data = (byte[]) args[1];
                // A null array returns an empty string before any nested call, so cipher is never
                // touched for null input.
                if (data == null) return "";
                // The nested dispatch with the context runs before cipher is read; if it leaves
                // cipher null, the invoke on the next line throws NullPointerException.
                dispatchInner(611630, context);
                return (String) cipher.invoke(379844, new Object[]{data});
            }
            case 2: {
                Context context = (Context) args[0];
                byte[] data = (byte[]) args[1];
                // Unlike case 1 there is no null check, so a null array goes straight to
                // remoteService after the nested call with the context.
                dispatchInner(212475, context);
                return (String) remoteService.dispatch(270397, new Object[]{data});
            }
            case 3: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // Null and empty strings both short-circuit to an empty string without any nested
                // call or cipher use.
                if (value == null || value.equals("")) return "";
                dispatchInner(611630, context);
                return (String) cipher.invoke(341215, value);
            }
            case 4: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // No input check here; the string is passed to remoteService as given once the
                // nested call has run.
                dispatchInner(212475, context);
                return (String) remoteService.dispatch(77258, value);
            }
            case 5: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // Same guard as case 3: null or empty input returns an empty string and skips the
                // cipher.
                if (value == null || value.equals("")) return "";
                dispatchInner(611630, context);
                return (String) cipher.invoke(457101, value);
            }
            case 6: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // Returns null rather than an empty string because the cipher result in this case
                // is a byte array.
                if (value == null || value.equals("")) return null;
                dispatchInner(611630, context);
                return (byte[]) cipher.invoke(225336, value);
            }
            case 7: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // Byte-array counterpart through remoteService, with no guard on the input string.
                dispatchInner(212475, context);
                return (byte[]) remoteService.dispatch(624490, value);
            }
            case 8: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // Null or empty input returns an empty string before the nested call.
                if (value == null || value.equals("")) return "";
                dispatchInner(611630, context);
                return (String) cipher.invoke(12881, value);
            }
            case 9: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // Passes the string to remoteService without checking it, after the nested call
                // with the context.
                dispatchInner(212475, context);
                return (String) remoteService.dispatch(334781, value);
            }
            case 10: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // Same guard and order as cases 3, 5 and 8, differing only in the code given to
                // cipher.invoke.
                if (value == null || value.equals("")) return "";
                dispatchInner(611630, context);
                return (String) cipher.invoke(341221, value);
            }
            case 11:
                // Forwards two arguments to SecureStore's static dispatcher; both must be Strings
                // or the casts throw ClassCastException.
                return (String) SecureStore.dispatchStatic(566556, (String) args[0], (String) args[1]);
            case 12: {
                Context context = (Context) args[0];
                // Returns text from TextDecoder.decode keyed from ShiftSeed; the context argument
                // is read but not used.
                return TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x6fdb));
            }
            case 13: {
                // The nested call runs first so that remoteService is ready before it is asked for
                // a value.
                dispatchInner(212475, (Context) args[0]);
                String value = (String) remoteService.dispatch(231776);
                // A non-null, non-empty value from the service wins; only otherwise is the
                // built-in string below assembled and returned.
                if (value != null && !value.equals("")) {
                    return value;
                }
                short key = (short) (KeySeed.value() ^ 0xffffbf64);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // In Java + binds tighter than ^, so this subtracts TABLE[n mod length] ^ (key
                    // + n); for example table entry 5, key 3 and n 1 give 5 ^ 4 = 1, so 1 is
                    // subtracted.
                    codes[n] = codec.encode(codec.decode(c) - (XorKey.TABLE[n % XorKey.TABLE.length] ^ key + n));
                    n++;
                }
                return new String(codes, 0, n);
            }
            case 14: {
                Context context = (Context) args[0];
                CryptoHelper2 service = remoteService;
                if (service != null) {
                    // An existing service is reused and given the string from a nested dispatch
                    // plus the literal 1, then the case returns.
                    service.dispatch(199587, (String) dispatchInner(495754, context), 1);
                    return null;
                }
                (remoteService = (CryptoHelper2) CryptoHelper2.dispatchStatic(527929))
                        .dispatch(341223, (String) dispatchInner(495754, context), 1);
                // The creating path above assigns remoteService before calling it, so later cases
                // find the new service, and it uses a different call code from the reuse path.
                return null;
            }
            case 15: {
                Context context = (Context) args[0];
                String tag = MDApp.GLOBAL_TAG;
                short key = (short) (OffsetSeed.value() ^ 0x37f);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    // Again + is evaluated before ^, so the added term is TABLE[n mod length] ^ (2
                    // * key + n), then the decoded code point is added to it.
                    codes[n] = codec.encode((XorKey.TABLE[n % XorKey.TABLE.length] ^ key + key + n) + code);
                    n++;
                }
                IMDLog.push(tag, new String(codes, 0, n), 3);
                short key2 = (short) (KeySeed.value() ^ 0xffffbba6);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    codes2[n2] = codec.encode(key2 + n2 + codec.decode(c));
                    n2++;
                }
                String prefsName = new String(codes2, 0, n2);
                SafeSharedPreferences.getSharedPreferences(context, prefsName);
                // The value -1 selects the branch that clears the flag; any other value is passed
                // on to IntentHelper.dispatch below.
                int state = IntentHelper.getState(context);
                // Decoded once so that the clearing and setting branches write the same boolean
                // key.
                String flagKey = LabelDecoder.decodeStepped("", (short) (MaskSeed.value() ^ 0xfffff717),
                        (short) (MaskSeed.value() ^ 0xffffb204));
                if (state == -1) {
                    String failTag = MDApp.GLOBAL_TAG;
                    short key3 = (short) (KeySeed.value() ^ 0xffff9a16);
                    short step3 = (short) (KeySeed.value() ^ 0xfffff1a2);
                    int[] codes3 = new int["".length()];
                    CodePointCursor cursor3 = new CodePointCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int c = cursor3.next();
                        CharCodec codec = CharCodec.of(c);
                        codes3[n3] = codec.encode(codec.decode(c) - (key3 + n3) - step3);
                        n3++;
                    }
                    // Logs at level 4 before clearing the flag.
                    IMDLog.push(failTag, new String(codes3, 0, n3), 4);
                    SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(context, prefsName).edit();
                    editor.putBoolean(flagKey, false);
                    // Commits through IConfigApp rather than on the editor itself; the same route
                    // is used for every preference write in this class.
                    IConfigApp.getInstance().commit(editor);
                    return null;
                }
                // Fetches the SIM-derived value for the state just read; null or empty skips the
                // write and only logs at the end of the case.
                String simValue = (String) IntentHelper.dispatch(366990, context, state);
                if (simValue != null && !simValue.equals("")) {
                    // The inner call with the context supplies the current value, and the outer
                    // call combines it with the SIM value to give the string to store.
                    String encrypted = (String) dispatchInner(412056, (String) dispatchInner(328363, context), simValue);
                    SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(context, prefsName).edit();
                    editor.putString(TextDecoder.decodeStepped("", (short) (KeySeed.value() ^ 0xfffff60d),
                            (short) (KeySeed.value() ^ 0xffff8ffd)), encrypted);
                    // The flag is put into the same editor as the string, so one commit saves both
                    // or neither.
                    editor.putBoolean(flagKey, true);
                    IConfigApp.getInstance().commit(editor);
                    String doneTag = MDApp.GLOBAL_TAG;
                    short key4 = (short) (OffsetSeed.value() ^ 0x18b2);
                    int[] codes4 = new int["".length()];
                    CodePointCursor cursor4 = new CodePointCursor("");
                    int n4 = 0;
                    while (cursor4.hasNext()) {
                        int c = cursor4.next();
                        CharCodec codec = CharCodec.of(c);
                        codes4[n4] = codec.encode(key4 + key4 + n4 + codec.decode(c));
                        n4++;
                    }
                    IMDLog.push(doneTag, new String(codes4, 0, n4), 3);
                    return null;
                }
                IMDLog.push(MDApp.GLOBAL_TAG,
                        MessageDecoder.decode("", (short) (KeySeed.value() ^ 0xffffde9c)), 4);
                // This path leaves the preferences unchanged.
                return null;
            }
            case 16: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                String tag = MDApp.GLOBAL_TAG;
                short key = (short) (StepSeed.value() ^ 0xffffad97);
                short step = (short) (StepSeed.value() ^ 0xffffa8e0);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // n * step + key is computed first and then XORed with the table entry; for
                    // example n 2, step 3 and key 1 give 7 before the XOR.
                    codes[n] = codec.encode(codec.decode(c) - (XorKey.TABLE[n % XorKey.TABLE.length] ^ n * step + key));
                    n++;
                }
                IMDLog.push(tag, new String(codes, 0, n), 3);
                String current = (String) dispatchInner(495754, context);
                // When the current value already equals the new one nothing is written and no
                // service call is made; a null value never matches and so always proceeds.
                if (current != null && current.equals(value)) {
                    return null;
                }
                short key2 = (short) (ShiftSeed.value() ^ 0x7733);
                short step2 = (short) (ShiftSeed.value() ^ 0x5167);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    codes2[n2] = codec.encode(codec.decode(c) - (key2 + n2) + step2);
                    n2++;
                }
                SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(context,
                        new String(codes2, 0, n2)).edit();
                int state = IntentHelper.getState(context);
                String simValue;
                String stored;
                // Short-circuit order means IntentHelper.dispatch only runs when state is not -1,
                // and simValue is assigned inside the condition.
                if (state != -1 && (simValue = (String) IntentHelper.dispatch(366990, context, state)) != null
                        && !simValue.equals("")) {
                    // With a usable SIM value the stored string is the combination of the new
                    // value and the SIM value, and the flag is set true.
                    stored = (String) dispatchInner(412056, value, simValue);
                    short key3 = (short) (MaskSeed.value() ^ 0xffffe5b8);
                    short step3 = (short) (MaskSeed.value() ^ 0xffffd469);
                    int[] codes3 = new int["".length()];
                    CodePointCursor cursor3 = new CodePointCursor("");
                    int n3 = 0;
                    while (cursor3.hasNext()) {
                        int c = cursor3.next();
                        CharCodec codec = CharCodec.of(c);
                        codes3[n3] = codec.encode(key3 + n3 + codec.decode(c) - step3);
                        n3++;
                    }
                    editor.putBoolean(new String(codes3, 0, n3), true);
                } else {
                    // Without a SIM value the raw value is stored, and the flag is left as it was
                    // rather than cleared.
                    stored = value;
                }
                editor.putString(KeyDecoder.decodeStepped("", (short) (OffsetSeed.value() ^ 0x376d),
                        (short) (OffsetSeed.value() ^ 0x3263)), stored);
                // Both the string and any flag change go out in this one commit.
                IConfigApp.getInstance().commit(editor);
                (remoteService = (CryptoHelper2) CryptoHelper2.dispatchStatic(527929)).dispatch(399165, value, 1);
                IMDLog.push(MDApp.GLOBAL_TAG,
                        NoteDecoder.decode("", (short) (MixSeed.value() ^ 0x6f74)), 3);
                return null;
            }
            case 17: {
                Context context = (Context) args[0];
                // Runs two nested cases in this order with the same context and returns nothing.
                dispatchInner(212475, context);
                dispatchInner(244673, context);
                return null;
            }
            case 20: {
                Context context = (Context) args[0];
                // Creates the cipher only while it is null, so only the first name obtained is
                // ever used in this process.
                if (cipher == null) {
                    // Goes through the public dispatch, which passes the context on to
                    // dispatchInner unchanged.
                    String name = (String) dispatch(83707, context);
                    cipher = new SecureCipher(name);
                }
                return null;
            }
            case 21: {
                Context context = (Context) args[0];
                CryptoHelper2 service = remoteService;
                if (service != null) {
                    // The Boolean result is unboxed, so a null answer from the service throws
                    // NullPointerException.
                    if (!(Boolean) service.dispatch(263965)) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                MessageDecoder.decode("", (short) (StepSeed.value() ^ 0xffff829e)), 3);
                        // Only when the service answers false is a message logged and the service
                        // given the current string again.
                        remoteService.dispatch(51513, (String) dispatchInner(495754, context), 1);
                    }
                    return null;
                }
                (remoteService = (CryptoHelper2) CryptoHelper2.dispatchStatic(527929))
                        .dispatch(592305, (String) dispatchInner(495754, context), 1);
                // Without a service a new one is created, assigned and given the string with a
                // different call code.
                return null;
            }
            case 22: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                // TextUtils.isEmpty is true for both null and an empty string, so an empty
                // cachedValue sends every call back to preferences.
                if (TextUtils.isEmpty(cachedValue)) {
                    short key = (short) (MixSeed.value() ^ 0x1710);
                    short step = (short) (MixSeed.value() ^ 0x4c9b);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.encode(codec.decode(c) - (XorKey.TABLE[n % XorKey.TABLE.length] ^ n * step + key));
                        n++;
                    }
                    SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(context,
                            new String(codes, 0, n));
                    short key2 = (short) (BaseSeed.value() ^ 0x73ad);
                    short step2 = (short) (BaseSeed.value() ^ 0x6197);
                    int[] codes2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int c = cursor2.next();
                        CharCodec codec = CharCodec.of(c);
                        codes2[n2] = codec.encode(codec.decode(c) - (key2 + n2) + step2);
                        n2++;
                    }
                    String prefKey = new String(codes2, 0, n2);
                    // The assignment inside the test loads the stored value into cachedValue, so
                    // the later branches compare against what was read.
                    if (TextUtils.isEmpty(cachedValue = prefs.getString(prefKey, ""))) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key3 = (short) (KeySeed.value() ^ 0xffffb8c4);
                        short step3 = (short) (KeySeed.value() ^ 0xffffe1fc);
                        int[] codes3 = new int["".length()];
                        CodePointCursor cursor3 = new CodePointCursor("");
                        int n3 = 0;
                        while (cursor3.hasNext()) {
                            int c = cursor3.next();
                            CharCodec codec = CharCodec.of(c);
                            codes3[n3] = codec.encode(key3 + n3 + codec.decode(c) - step3);
                            n3++;
                        }
                        IMDLog.push(tag, new String(codes3, 0, n3), 3);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The first value seen is saved and cached; if that value is null or
                        // empty, cachedValue stays empty and the next call reads preferences
                        // again.
                        editor.putString(prefKey, value);
                        IConfigApp.getInstance().commit(editor);
                        cachedValue = value;
                    } else if (!value.equals(cachedValue)) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                KeyDecoder.decodeStepped("", (short) (MaskSeed.value() ^ 0xffffa3ea),
                                (short) (MaskSeed.value() ^ 0xfffff2c7)), 3);
                    }
                }
                // Returns the cached or saved value, which may differ from the argument passed in.
                return cachedValue;
            }
            case 23: {
                String text = (String) args[0];
                String secret = (String) args[1];
                SecureStore store = (SecureStore) AbstractStore.getInstance(560113);
                short key = (short) (DispatchSeed.value() ^ 0xffffaa97);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Subtracts key XOR index, with the XOR grouped first; for example key 6 and
                    // index 3 give 6 ^ 3 = 5.
                    codes[n] = codec.encode(codec.decode(c) - (key ^ n));
                    n++;
                }
                String charset = new String(codes, 0, n);
                try {
                    // Arrays.copyOf fixes the key at 16 bytes: a 5-byte secret gets 11 zero bytes
                    // appended, and a 20-byte one keeps its first 16.
                    store.writeBytes(Arrays.copyOf(secret.getBytes(charset), 16));
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    String message = MessageDecoder.decodeShifted("",
                            (short) (DispatchSeed.value() ^ 0xffffa9bb));
                    IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                }
                // The store's decryptString runs after the key write, whether or not that write
                // succeeded.
                return store.decryptString(text);
            }
            case 24: {
                String text = (String) args[0];
                String secret = (String) args[1];
                SecureStore store = (SecureStore) AbstractStore.getInstance(560113);
                String charset = XorKey.decode("", (short) (StepSeed.value() ^ 0xffffba0d));
                try {
                    // Same 16-byte padding or cutting of the secret as case 23.
                    store.writeBytes(Arrays.copyOf(secret.getBytes(charset), 16));
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    String message = MessageDecoder.decodeMasked("",
                            (short) (DispatchSeed.value() ^ 0xffffdd2c));
                    IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                }
                // Mirror of case 23, ending in encryptString instead of decryptString.
                return store.encryptString(text);
            }
            case 25: {
                String androidId = IDevice.getAndroidID((Context) args[0]);
                String stored = IConfigApp.getInstance()
                        .getString(TokenDecoder.decodeStepped("", (short) (ShiftSeed.value() ^ 0x6592),
                        (short) (ShiftSeed.value() ^ 0x218b)));
                // With nothing stored, the Android ID itself is used as the second part, so an ID
                // "ab" gives the combined string "abab".
                if (TextUtils.isEmpty(stored)) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (MaskSeed.value() ^ 0xfffffa73);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        codes[n] = codec.encode(key + key + key + n + codec.decode(c));
                        n++;
                    }
                    IMDLog.push(tag, new String(codes, 0, n), 3);
                    stored = androidId;
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            PhraseDecoder.decode("", (short) (BaseSeed.value() ^ 0x16b7)), 3);
                }
                // String concatenation never yields null; a null part becomes the text "null".
                String combined = androidId + stored;
                if (combined != null && !combined.equals("")) {
                    return combined;
                }
                // Fallback text keyed from MixSeed, returned only when the combined string is
                // empty.
                return WordDecoder.decode("", (short) (MixSeed.value() ^ 0x1941));
            }
            case 26: {
                Context context = (Context) args[0];
                short key = (short) (ShiftSeed.value() ^ 0x43b2);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[n] = codec.encode(key + n + codec.decode(c));
                    n++;
                }
                String prefsName = new String(codes, 0, n);
                SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(context, prefsName);
                String flagKey = LabelDecoder.decodeStepped("", (short) (BaseSeed.value() ^ 0x5a73),
                        (short) (BaseSeed.value() ^ 0x352b));
                // A missing flag reads as false, so a value that was never bound is returned as
                // stored.
                boolean bound = prefs.getBoolean(flagKey, false);
                short key2 = (short) (OffsetSeed.value() ^ 0x4b66);
                short step2 = (short) (OffsetSeed.value() ^ 0x590a);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    codes2[n2] = codec.encode(codec.decode(c) - (key2 + n2) - step2);
                    n2++;
                }
                // A missing entry reads as an empty string, which is what the case returns when
                // nothing was saved.
                String result = prefs.getString(new String(codes2, 0, n2), "");
                if (bound) {
                    int state = IntentHelper.getState(context);
                    // A state of -1 clears the binding flag and returns the stored string without
                    // combining it with a SIM value.
                    if (state == -1) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                TextDecoder.decodeStepped("", (short) (KeySeed.value() ^ 0xffffbbcc),
                                (short) (KeySeed.value() ^ 0xffffc9b4)), 4);
                        SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(context, prefsName)
                                .edit();
                        editor.putBoolean(flagKey, false);
                        IConfigApp.getInstance().commit(editor);
                        return result;
                    }
                    String simValue = (String) IntentHelper.dispatch(366990, context, state);
                    // A null SIM value is logged at level 4 with the state appended, but the case
                    // still goes on to the combining call below.
                    if (simValue == null) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key3 = (short) (MaskSeed.value() ^ 0xffffcbe7);
                        int[] codes3 = new int["".length()];
                        CodePointCursor cursor3 = new CodePointCursor("");
                        int n3 = 0;
                        while (cursor3.hasNext()) {
                            int c = cursor3.next();
                            CharCodec codec = CharCodec.of(c);
                            codes3[n3] = codec.encode(key3 + key3 + n3 + codec.decode(c));
                            n3++;
                        }
                        String message = new String(codes3, 0, n3);
                        IMDLog.push(tag, new StringBuilder(message).append(state).toString(), 4);
                    }
                    // Combines the stored string with the SIM value in a nested case and returns
                    // that result.
                    result = (String) dispatchInner(6461, result, simValue);
                }
                return result;
            }
            case 28: {
                Context context = (Context) args[0];
                String prefsName = MessageDecoder.decode("", (short) (BaseSeed.value() ^ 0x50de));
                String stored = SafeSharedPreferences.getSharedPreferences(context, prefsName)
                        .getString(PhraseDecoder.decodeStepped("", (short) (DispatchSeed.value() ^ 0xffffc934),
                        (short) (DispatchSeed.value() ^ 0xffff80c5)), "");
                // Non-empty stored data is checked against IntentHelper; empty data goes straight
                // to the nested case at the else branch.
                if (stored != null && !stored.equals("")) {
                    if (IntentHelper.getState(context) == -1) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (StepSeed.value() ^ 0xffffc3b1);
                        short step = (short) (StepSeed.value() ^ 0xffffabdf);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            codes[n] = codec.encode(codec.decode(c) - (key + n) + step);
                            n++;
                        }
                        IMDLog.push(tag, new String(codes, 0, n), 4);
                        SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(context, prefsName)
                                .edit();
                        short key2 = (short) (ShiftSeed.value() ^ 0x5840);
                        short step2 = (short) (ShiftSeed.value() ^ 0x130e);
                        int[] codes2 = new int["".length()];
                        CodePointCursor cursor2 = new CodePointCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int c = cursor2.next();
                            CharCodec codec = CharCodec.of(c);
                            codes2[n2] = codec.encode(key2 + n2 + codec.decode(c) - step2);
                            n2++;
                        }
                        // Clears the flag under a key decoded here, committed before the nested
                        // call that follows.
                        editor.putBoolean(new String(codes2, 0, n2), false);
                        IConfigApp.getInstance().commit(editor);
                        // The nested case runs only after the commit, so it sees the cleared flag.
                        dispatchInner(244673, context);
                    }
                } else {
                    dispatchInner(244673, context);
                }
                // Whichever branch ran, the returned string comes from this final nested case.
                return (String) dispatchInner(270422, context);
            }
            case 29: {
                Context context = (Context) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG,
                        KeyDecoder.decodeStepped("", (short) (MaskSeed.value() ^ 0xffffbd7c),
                        (short) (MaskSeed.value() ^ 0xffffecad)), 3);
                short key = (short) (OffsetSeed.value() ^ 0x7245);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[n] = codec.encode(codec.decode(c) - (key ^ n));
                    n++;
                }
                String prefsName = new String(codes, 0, n);
                // One editor is taken before the state check, so the flag and string changes below
                // go out in a single commit.
                SharedPreferences.Editor editor = SafeSharedPreferences.getSharedPreferences(context, prefsName).edit();
                // The current value is read first; it is stored as is unless a SIM value replaces
                // it with the combined form.
                String stored = (String) dispatchInner(328363, context);
                SafeSharedPreferences.getSharedPreferences(context, prefsName);
                int state = IntentHelper.getState(context);
                short key2 = (short) (StepSeed.value() ^ 0xffffb237);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    // Adds key XOR index to each decoded code point, the XOR being grouped by the
                    // parentheses.
                    codes2[n2] = codec.encode((key2 ^ n2) + codec.decode(c));
                    n2++;
                }
                String flagKey = new String(codes2, 0, n2);
                if (state == -1) {
                    IMDLog.push(MDApp.GLOBAL_TAG, XorKey.decode("", (short) (StepSeed.value() ^ 0xffffd23e)),
                            4);
                    editor.putBoolean(flagKey, false);
                } else {
                    String simValue = (String) IntentHelper.dispatch(366990, context, state);
                    // A null or empty SIM value leaves both the flag and the stored value
                    // unchanged before the write.
                    if (simValue != null && !simValue.equals("")) {
                        stored = (String) dispatchInner(412056, stored, simValue);
                        editor.putBoolean(flagKey, true);
                    }
                }
                short key3 = (short) (KeySeed.value() ^ 0xffffa763);
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.next();
                    CharCodec codec = CharCodec.of(c);
                    codes3[n3] = codec.encode(codec.decode(c) - (key3 + key3 + n3));
                    n3++;
                }
                // Writes the raw or combined value under a key decoded here, then commits
                // everything in one step.
                editor.putString(new String(codes3, 0, n3), stored);
                IConfigApp.getInstance().commit(editor);
                IMDLog.push(MDApp.GLOBAL_TAG,
                        TokenDecoder.decodeStepped("", (short) (DispatchSeed.value() ^ 0xffffd4e0),
                        (short) (DispatchSeed.value() ^ 0xffff8db8)), 3);
                return null;
            }
        }
        // Reached by every remainder that has no case in the switch.
        return null;
    }

    /**
     * Each deprecated wrapper forwards to dispatchInner with a fixed mode and casts the result, so
     * a case returning another type throws ClassCastException.
     */
    @Deprecated
    public String encryptValue(Context context, String value) {
        return (String) dispatchInner(611619, context, value);
    }

    @Deprecated
    public byte[] encryptStringToBytes(Context context, String str) {
        // The cast to byte[] only succeeds if the selected case returns a byte array or null.
        return (byte[]) dispatchInner(469981, context, str);
    }

    @Deprecated
    public String encryptBytes(Context context, byte[] str) {
        return (String) dispatchInner(521480, context, str);
    }

    @Deprecated
    public String encryptString(Context context, String str) {
        return (String) dispatchInner(315466, context, str);

    }

    /**
     * Passing the varargs array on unchanged means dispatchInner sees exactly the caller's
     * arguments, and any case can be reached from outside.
     */
    public Object dispatch(int m, Object... a) {
        return dispatchInner(m, a);
    }

}
