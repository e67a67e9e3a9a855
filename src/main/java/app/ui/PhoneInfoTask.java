/*
 * Compares a number read through the TelephonyManager with a value kept in shared preferences, and
 * reacts when the two differ. doInBackground and dispatch both enter runTask, which picks an
 * operation from the remainder of an integer key and calls itself by key to reach helpers: the
 * TelephonyManager lookup, the number read, state logging, and reading and writing the stored
 * value. Most texts the code needs are rebuilt at runtime by shifting code points with keys. When
 * the number has changed, the code logs both values, hands the new one on, and sends an Intent
 * limited to a package obtained through reflection.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Raw AsyncTask, so parameters and result are plain Object. The check branch reports its outcome
 * as a boxed Integer 0, or by throwing.
 */
public class PhoneInfoTask extends AsyncTask {

    // The operation is selected by the remainder of the dispatch key.
    private Object runTask(int fnKey, Object... params) {
        // Any Throwable from a branch is rethrown unchanged through sneakyThrow. This covers
        // checked reflection exceptions and causes unwrapped from invocations, so callers of
        // dispatch see the original exception type.
        try {
            // The case reached depends on the key's remainder against a runtime-derived modulus.
            // Remainders matching no case, and cases 3 and 5 after their break, fall through to
            // return null.
            switch (fnKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

                // Normalizes the current number and compares it with the stored one.
                case 1: {
                    Void[] taskParams = (Void[]) params[0];
                    // A null manager, for example after every lookup attempt failed, skips the
                    // whole check, and the branch returns 0.
                    TelephonyManager tm = (TelephonyManager) runTask(244651);
                    if (tm != null) {

                        String simSerial = (String) runTask(527922, tm);
                        // Emptiness is decided on the raw value, before any rewriting below.
                        boolean isEmpty = TextUtils.isEmpty(simSerial);
                        // The pattern and replacement are decoded once and applied to both the
                        // current and the stored value, so the two are normalized alike before
                        // they are compared.
                        String replacement = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x2e2e));
                        short patternKey = (short) (MersenneRandom.nextInt() ^ 0xecc);
                        // The output array is sized from the source string's length, and only the
                        // first patternLength entries become the String.
                        int[] patternChars = new int["".length()];
                        CodePointReader patternReader = new CodePointReader("");
                        int patternLength = 0;
                        while (patternReader.hasNext()) {
                            int cp = patternReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            // Each code point is shifted back by the key plus its index. Equal
                            // characters at different positions therefore decode to different
                            // results.
                            patternChars[patternLength] = codec.fromValue(codec.toValue(cp) - (patternKey + patternLength));
                            patternLength++;
                        }
                        String pattern = new String(patternChars, 0, patternLength);

                        if (isEmpty) {
                            short emptyKey = (short) (SeedStream.getFixedSeed() ^ 0xffffdc30);
                            int[] emptyChars = new int["".length()];
                            CodePointReader emptyReader = new CodePointReader("");
                            int emptyLength = 0;
                            while (emptyReader.hasNext()) {
                                int cp = emptyReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                emptyChars[emptyLength] = codec.fromValue(codec.toValue(cp) - (emptyKey + emptyKey + emptyLength));
                                emptyLength++;
                            }
                            IMDLog.push(MDMainApp.GLOBAL_TAG, new String(emptyChars, 0, emptyLength), 3);
                            // The SIM state is both handed to another dispatch for logging and
                            // used as the gate below.
                            int simState = tm.getSimState();
                            runTask(32195, simState);

                            // Without a number, only go on when no SIM is present
                            if (TelephonyManager.SIM_STATE_ABSENT != simState) {
                                return 0;
                            }
                            // With no SIM, the number becomes an empty string. TextUtils.equals
                            // treats that as different from null and from any non-empty stored
                            // value.
                            simSerial = "";
                        } else {

                            // replaceFirst treats pattern as a regular expression and rewrites
                            // only its first match. The rewritten number is what gets logged,
                            // compared and passed on.
                            simSerial = simSerial.replaceFirst(pattern, replacement);

                            IMDLog.push(MDMainApp.GLOBAL_TAG, new StringBuilder(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffff9142), (short) (RandomSource.probeIntSize() ^ 0xffffb4e7))).append(simSerial).toString(), 3);

                        }

                        String pref_simSerial = (String) dispatch(560108);
                        // The null check comes first, so a missing stored value skips rewriting.
                        // Only a stored value starting with the decoded prefix is normalized and
                        // written back, so it matches the current number's form before comparison.
                        if (pref_simSerial != null && pref_simSerial.startsWith(CryptoSupport.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc96c)))) {

                            pref_simSerial = pref_simSerial.replaceFirst(pattern, replacement);

                            dispatch(315465, pref_simSerial);

                        }

                        short markerKey = (short) (SlotStore.loadSeed32() ^ 0xffffbc0f);
                        int[] markerChars = new int["".length()];
                        CodePointReader markerReader = new CodePointReader("");
                        int markerLength = 0;
                        while (markerReader.hasNext()) {
                            int cp = markerReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            // Because + binds tighter than ^, the shift is KEYS[i % KEYS.length] ^
                            // (markerKey + i). With a table of four entries, index 5 uses KEYS[1]
                            // ^ (markerKey + 5), so longer strings reuse table entries.
                            markerChars[markerLength] = codec.fromValue(codec.toValue(cp) - (KeyTable.KEYS[markerLength % KeyTable.KEYS.length] ^ markerKey + markerLength));
                            markerLength++;
                        }
                        // If the stored value equals the decoded marker, the early path below
                        // runs, and the change handling is skipped entirely.
                        boolean isUrimExist = TextUtils.equals(pref_simSerial, new String(markerChars, 0, markerLength));

                        short savedKey = (short) (SeedGenerator.nextInt() ^ 0x2b94);
                        int[] savedChars = new int["".length()];
                        CodePointReader savedReader = new CodePointReader("");
                        int savedLength = 0;
                        while (savedReader.hasNext()) {
                            int cp = savedReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.toValue(cp);
                            // Unlike the marker loop, this shift is added, and the key is counted
                            // twice before the XOR.
                            savedChars[savedLength] = codec.fromValue((KeyTable.KEYS[savedLength % KeyTable.KEYS.length] ^ savedKey + savedKey + savedLength) + value);
                            savedLength++;
                        }
                        String savedMessage = new String(savedChars, 0, savedLength);

                        if (isUrimExist) {
                            // Logs the saved message with the current number, hands the number to
                            // another dispatch, and returns 0 without comparing or sending
                            // anything.
                            IMDLog.push(MDMainApp.GLOBAL_TAG, new StringBuilder(savedMessage).append(simSerial).toString(), 3);
                            dispatch(572985, simSerial);
                            return 0;
                        }

                        // simSerial cannot be null here, because an empty value was replaced or
                        // already returned. A null stored value therefore always counts as
                        // changed.
                        boolean isUrimChanged = !TextUtils.equals(simSerial, pref_simSerial);

                        if (isUrimChanged) {
                            String tag = MDMainApp.GLOBAL_TAG;
                            short changedKey = (short) (SeedGenerator.nextInt() ^ 0xe77);
                            int[] changedChars = new int["".length()];
                            CodePointReader changedReader = new CodePointReader("");
                            int changedLength = 0;
                            while (changedReader.hasNext()) {
                                int cp = changedReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                changedChars[changedLength] = codec.fromValue(changedKey + changedLength + codec.toValue(cp));
                                changedLength++;
                            }
                            StringBuilder builder = new StringBuilder(new String(changedChars, 0, changedLength)).append(simSerial);
                            short separatorKey = (short) (RandomSource.probeIntSize() ^ 0xffff8408);
                            short separatorStep = (short) (RandomSource.probeIntSize() ^ 0xffffb46e);
                            int[] separatorChars = new int["".length()];
                            CodePointReader separatorReader = new CodePointReader("");
                            int separatorLength = 0;
                            while (separatorReader.hasNext()) {
                                int cp = separatorReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                separatorChars[separatorLength] = codec.fromValue((separatorLength * separatorStep ^ separatorKey) + codec.toValue(cp));
                                separatorLength++;
                            }
                            // The log line is assembled as prefix, new number, separator, stored
                            // number and suffix, in that order.
                            StringBuilder withStored = builder.append(new String(separatorChars, 0, separatorLength)).append(pref_simSerial);
                            short suffixKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8057);
                            short suffixOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffac27);
                            int[] suffixChars = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                int cp = suffixReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                suffixChars[suffixLength] = codec.fromValue(codec.toValue(cp) - (suffixKey + suffixLength) - suffixOffset);
                                suffixLength++;
                            }
                            IMDLog.push(tag, withStored.append(new String(suffixChars, 0, suffixLength)).toString(), 3);
                            IMDLog.push(MDMainApp.GLOBAL_TAG, new StringBuilder(savedMessage).append(simSerial).toString(), 3);

                            // The new number is handed on before the Intent is built and sent, so
                            // whatever that call does happens first.
                            dispatch(90135, simSerial);

                            Intent intent = new Intent(CryptoSupport.decryptText("", (short) (MersenneRandom.nextInt() ^ 0x11c4), (short) (MersenneRandom.nextInt() ^ 0xb34)));

                            Context context = MDMainApp.getAppContext();
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa1f7);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int cp = classReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                classChars[classLength] = codec.fromValue(classKey + classKey + classLength + codec.toValue(cp));
                                classLength++;
                            }
                            // The class, method names and parameter type are all resolved by name
                            // at runtime. A wrong decoded name raises ClassNotFoundException or
                            // NoSuchMethodException, which escapes through sneakyThrow.
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short getterKey = (short) (MersenneRandom.nextInt() ^ 0x24ae);
                            int[] getterChars = new int["".length()];
                            CodePointReader getterReader = new CodePointReader("");
                            int getterLength = 0;
                            while (getterReader.hasNext()) {
                                int cp = getterReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                getterChars[getterLength] = codec.fromValue(codec.toValue(cp) - (getterKey + getterKey + getterKey + getterLength));
                                getterLength++;
                            }
                            // getMethod finds only public methods, inherited ones included. The
                            // result of this no-argument call becomes the Intent's package, which
                            // restricts which package can receive it.
                            Method getter = contextClass.getMethod(new String(getterChars, 0, getterLength), noTypes);
                            Object packageName;
                            // Catching InvocationTargetException and throwing its cause makes
                            // callers see the exception raised inside the invoked method, not the
                            // reflection wrapper.
                            try {
                                getter.setAccessible(true);
                                packageName = getter.invoke(context, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The cast throws ClassCastException if the getter returns something
                            // other than a String.
                            intent.setPackage((String) packageName);

                            Context context2 = MDMainApp.getAppContext();
                            // The sending method is looked up on this class with one parameter,
                            // whose type is also loaded by name. It is then invoked on the app
                            // context with the Intent as its only argument.
                            Class<?> receiverClass = Class.forName(DecodeXorSumHelper.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0x1ce8), (short) (RandomSource2.nextInt2() ^ 0x7514)));
                            Class[] paramTypes = new Class[1];
                            short typeKey = (short) (SeedGenerator.nextInt() ^ 0xdee);
                            short typeOffset = (short) (SeedGenerator.nextInt() ^ 0x1aa8);
                            int[] typeChars = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                int cp = typeReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                typeChars[typeLength] = codec.fromValue(codec.toValue(cp) - (typeKey + typeLength) + typeOffset);
                                typeLength++;
                            }
                            // Each code point is shifted back by the key plus its index, then
                            // moved up by the offset.
                            paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                            Object[] args = {intent};
                            short senderKey = (short) (MersenneRandom.nextInt() ^ 0x1823);
                            short senderOffset = (short) (MersenneRandom.nextInt() ^ 0x4461);
                            int[] senderChars = new int["".length()];
                            CodePointReader senderReader = new CodePointReader("");
                            int senderLength = 0;
                            while (senderReader.hasNext()) {
                                int cp = senderReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                senderChars[senderLength] = codec.fromValue(senderKey + senderLength + codec.toValue(cp) - senderOffset);
                                senderLength++;
                            }
                            Method sender = receiverClass.getMethod(new String(senderChars, 0, senderLength), paramTypes);
                            try {
                                sender.setAccessible(true);
                                sender.invoke(context2, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }

                        }

                    }
                    // Reached when no manager was found, or after the change handling completes.
                    return 0;

                }

                // Reads the stored value from the preferences.
                case 2: {
                    // Opens a preferences file named by a decoded string through
                    // SafeSharedPreferences. It returns the string under the decoded key, or the
                    // decoded default when that key is absent.
                    Context context = MDMainApp.getAppContext();
                    short fileKey = (short) (MersenneRandom.nextInt() ^ 0x2d3);
                    short fileOffset = (short) (MersenneRandom.nextInt() ^ 0x2053);
                    int[] fileChars = new int["".length()];
                    CodePointReader fileReader = new CodePointReader("");
                    int fileLength = 0;
                    while (fileReader.hasNext()) {
                        int cp = fileReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        // Key, offset and index are all added, so each code point moves up by
                        // fileKey + fileOffset + its position.
                        fileChars[fileLength] = codec.fromValue(fileKey + fileLength + codec.toValue(cp) + fileOffset);
                        fileLength++;
                    }
                    SharedPreferences prefs = SafeSharedPreferences.getSharedPreferences(context, new String(fileChars, 0, fileLength));
                    String prefKey = IoUtils.unscrambleText("", (short) (SeedStream.getFixedSeed() ^ 0xffffa21a));
                    short defaultKey = (short) (MersenneRandom.nextInt() ^ 0x48b8);
                    int[] defaultChars = new int["".length()];
                    CodePointReader defaultReader = new CodePointReader("");
                    int defaultLength = 0;
                    while (defaultReader.hasNext()) {
                        int cp = defaultReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        // The key is XORed with the index before being added, so the shift changes
                        // non-linearly along the string.
                        defaultChars[defaultLength] = codec.fromValue((defaultKey ^ defaultLength) + codec.toValue(cp));
                        defaultLength++;
                    }
                    return prefs.getString(prefKey, new String(defaultChars, 0, defaultLength));
                }

                // Stores the given value in the preferences.
                case 3: {
                    String value = (String) params[0];
                    Context context2 = MDMainApp.getAppContext();
                    short fileKey = (short) (SeedGenerator.nextInt() ^ 0x648f);
                    int[] fileChars = new int["".length()];
                    CodePointReader fileReader = new CodePointReader("");
                    int fileLength = 0;
                    while (fileReader.hasNext()) {
                        int cp = fileReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        fileChars[fileLength] = codec.fromValue(codec.toValue(cp) - (fileKey + fileLength));
                        fileLength++;
                    }
                    // The preferences file name here is decoded with a different formula from the
                    // read branch.
                    SharedPreferences.Editor prefs2 = SafeSharedPreferences.getSharedPreferences(context2, new String(fileChars, 0, fileLength)).edit();
                    short entryKey = (short) (RandomSource.probeIntSize() ^ 0xffffed28);
                    int[] entryChars = new int["".length()];
                    CodePointReader entryReader = new CodePointReader("");
                    int entryLength = 0;
                    while (entryReader.hasNext()) {
                        int cp = entryReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        entryChars[entryLength] = codec.fromValue(codec.toValue(cp) - (entryKey + entryKey + entryLength));
                        entryLength++;
                    }
                    prefs2.putString(new String(entryChars, 0, entryLength), value);
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so it does not block this background thread. This case then
                    // returns null.
                    prefs2.apply();

                    break;
                }

                // Logs a message for the given state.
                case 5: {
                    // Unboxing throws NullPointerException on a null argument. Values 0 to 5 each
                    // pick their own decoded label, and any other value, such as -1 or 7, takes
                    // the default.
                    int intentGroup = (Integer) params[0];
                    String group;
                    switch (intentGroup) {

                        case 0: {
                            short groupKey = (short) (RandomSource3.nextInt3() ^ 0x4ca3);
                            int[] groupChars = new int["".length()];
                            CodePointReader groupReader = new CodePointReader("");
                            int groupLength = 0;
                            while (groupReader.hasNext()) {
                                int cp = groupReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                groupChars[groupLength] = codec.fromValue(codec.toValue(cp) - (groupKey + groupKey + groupKey + groupLength));
                                groupLength++;
                            }
                            group = new String(groupChars, 0, groupLength);
                            break;
                        }
                        case 1: {
                            short groupKey = (short) (RandomSource2.nextInt2() ^ 0x2212);
                            int[] groupChars = new int["".length()];
                            CodePointReader groupReader = new CodePointReader("");
                            int groupLength = 0;
                            while (groupReader.hasNext()) {
                                int cp = groupReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                groupChars[groupLength] = codec.fromValue(groupKey + groupKey + groupLength + codec.toValue(cp));
                                groupLength++;
                            }
                            group = new String(groupChars, 0, groupLength);
                            break;
                        }
                        case 2:
                            group = CryptoSupport.decryptText("", (short) (SeedStream.getFixedSeed() ^ 0xffff9e50), (short) (SeedStream.getFixedSeed() ^ 0xffffd361));
                            break;
                        case 3: {
                            short groupKey = (short) (SeedGenerator.nextInt() ^ 0x2f23);
                            short groupOffset = (short) (SeedGenerator.nextInt() ^ 0x6a9);
                            int[] groupChars = new int["".length()];
                            CodePointReader groupReader = new CodePointReader("");
                            int groupLength = 0;
                            while (groupReader.hasNext()) {
                                int cp = groupReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                groupChars[groupLength] = codec.fromValue(codec.toValue(cp) - (groupKey + groupLength) - groupOffset);
                                groupLength++;
                            }
                            group = new String(groupChars, 0, groupLength);
                            break;
                        }
                        case 4: {
                            short groupKey = (short) (RandomSource.probeIntSize() ^ 0xffff9d0c);
                            short groupStep = (short) (RandomSource.probeIntSize() ^ 0xffffdf5e);
                            int[] groupChars = new int["".length()];
                            CodePointReader groupReader = new CodePointReader("");
                            int groupLength = 0;
                            while (groupReader.hasNext()) {
                                int cp = groupReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                // The index is multiplied by the step before the XOR with the key.
                                // At index 2, the shift is (2 * groupStep) ^ groupKey.
                                groupChars[groupLength] = codec.fromValue((groupLength * groupStep ^ groupKey) + codec.toValue(cp));
                                groupLength++;
                            }
                            group = new String(groupChars, 0, groupLength);
                            break;
                        }
                        case 5: {
                            short groupKey = (short) (SlotStore.loadSeed32() ^ 0xffff9d42);
                            int[] groupChars = new int["".length()];
                            CodePointReader groupReader = new CodePointReader("");
                            int groupLength = 0;
                            while (groupReader.hasNext()) {
                                int cp = groupReader.next();
                                CharCodec codec = CharCodec.of(cp);
                                groupChars[groupLength] = codec.fromValue(groupKey + groupLength + codec.toValue(cp));
                                groupLength++;
                            }
                            group = new String(groupChars, 0, groupLength);
                            break;
                        }
                        default:
                            group = TextDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0xffffaa1c));
                            break;

                    }
                    short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa167);
                    short prefixStep = (short) (RuntimeState.initCachedValue() ^ 0xffffe0ee);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int cp = prefixReader.next();
                        CharCodec codec = CharCodec.of(cp);
                        // The shift is KEYS[i % KEYS.length] ^ (i * prefixStep + prefixKey). At
                        // index 2, that is KEYS[2 % length] ^ (2 * prefixStep + prefixKey).
                        prefixChars[prefixLength] = codec.fromValue(codec.toValue(cp) - (KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixLength * prefixStep + prefixKey));
                        prefixLength++;
                    }
                    // The decoded prefix and the chosen label are joined and logged at level 3.
                    IMDLog.push(MDMainApp.GLOBAL_TAG, new String(prefixChars, 0, prefixLength).concat(group), 3);
                    break;
                }

                // Reads the line number, retrying once after a pause.
                case 6: {
                    // A null manager yields an empty string rather than null.
                    TelephonyManager tm = (TelephonyManager) params[0];
                    if (tm != null) {
                        String myNumber = tm.getLine1Number();
                        // Only one retry is made. After a three-second pause, the second read is
                        // returned as is, even if it is still empty or null.
                        if (TextUtils.isEmpty(myNumber)) {

                            try {
                                // An interruption during the pause is swallowed without restoring
                                // the interrupt flag, and the retry still happens.
                                Thread.sleep(3000L);
                            } catch (Exception e) {
                            }

                            return tm.getLine1Number();
                        } else {
                            return myNumber;
                        }
                    }
                    return "";
                }

                // Looks up the TelephonyManager through reflection, up to three attempts.
                case 7: {

                    // Each attempt rebuilds the service name, class, parameter type and method. A
                    // decoding or lookup failure therefore throws on the first attempt instead of
                    // being retried, and only a null service leads to another try.
                    TelephonyManager retVal = null;
                    for (int k = 0; k < 3; k++) {

                        Context context3 = MDMainApp.getAppContext();
                        short serviceKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8b6e);
                        short serviceOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffbe2b);
                        int[] serviceChars = new int["".length()];
                        CodePointReader serviceReader = new CodePointReader("");
                        int serviceLength = 0;
                        while (serviceReader.hasNext()) {
                            int cp = serviceReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            serviceChars[serviceLength] = codec.fromValue(codec.toValue(cp) - (serviceKey + serviceLength) + serviceOffset);
                            serviceLength++;
                        }
                        String serviceName = new String(serviceChars, 0, serviceLength);
                        Class<?> contextClass = Class.forName(CipherVerifier.verifyCip("", (short) (RandomSource3.nextInt3() ^ 0x6a7c), (short) (RandomSource3.nextInt3() ^ 0xc4d)));
                        Class[] paramTypes = {Class.forName(HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x33d3), (short) (MersenneRandom.nextInt() ^ 0x69a4)))};
                        Object[] args = {serviceName};
                        short methodKey = (short) (SeedStream.getFixedSeed() ^ 0xffffcb0a);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int cp = methodReader.next();
                            CharCodec codec = CharCodec.of(cp);
                            methodChars[methodLength] = codec.fromValue(codec.toValue(cp) - (methodKey ^ methodLength));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            service = method.invoke(context3, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        // The cast throws ClassCastException if the returned service is not a
                        // TelephonyManager.
                        retVal = (TelephonyManager) service;

                        if (retVal != null) {
                            break;
                        }

                        // A 500 ms pause follows each null result, the third one included. All
                        // three attempts failing takes about 1.5 seconds before null is returned.
                        try {
                            Thread.sleep(500L);
                        } catch (Exception e) {
                        }
                    }
                    return retVal;
                }

                case 8:

                    // Unwraps the single argument back into the array and re-enters through
                    // dispatch. The Integer cast fails if the selected branch returns anything
                    // else.
                    return (Integer) dispatch(251083, new Object[]{(Void[]) (Object[]) params[0]});
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable propagates
        // whether checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wraps the AsyncTask array as one argument, so the selected branch receives it as
        // params[0].
        return runTask(212462, new Object[]{params});
    }

    /**
     * Lets other code reach any branch by key, with the same modulus and exception behavior as the
     * internal calls.
     */
    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
