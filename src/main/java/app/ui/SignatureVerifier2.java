/*
 * Checks whether the app's signing certificates match a stored list of hex digests, and then runs
 * one of two static actions that are found by reflection, one for a pass and one for a failure.
 * The static initializer gets a String[] from a reflectively invoked static method and writes it
 * into a static field. isTrustedSigner reads a static field back the same way and compares each
 * certificate's digest against it. runIntegrityCheck combines that result with an environment
 * check and a fallback check. initialize sets up some shared state and then calls
 * runIntegrityCheck. Every class, method and field name is built at run time by character-shifting
 * loops. Each loop is keyed by a run-time seed combined with constants. Most lookup failures
 * quietly end the current step, while unexpected throwables are rethrown unchecked.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Iterator;

public class SignatureVerifier2 {
    /**
     * Public, static and mutable, so any code can replace it or change its contents; nothing in
     * this class assigns it by name.
     */
    public static String[] strings;

    // Fetches the key list through reflection and stores it in a field resolved by name.
    static {
        try {
            // The decoder's key is classSeed XOR classMask, because (~m & s | ~s & m) is the
            // bitwise XOR of m and s; the short cast keeps only the low 16 bits.
            int classMask = 0x386c35ef ^ 0x386c2f68;
            int classSeed = RuntimeState.initCachedValue();
            // Class.forName with only a name also initializes the loaded class, so that class's
            // static code runs before the method lookup.
            Class<?> keyClass = Class.forName(NameDecoder.decode("", (short) (~classMask & classSeed | ~classSeed & classMask)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int methodSeed = RandomSource.probeIntSize();
            // The lookup needs the exact declared name and no parameters, and the call passes a
            // null receiver, so the target must be a static no-argument method returning String[];
            // any other return type fails the cast below and is rethrown.
            Method keyMethod = keyClass.getDeclaredMethod(ReflectionStrings.decodeXor("",
                    (short) (RandomSource2.nextInt2() ^ (~1176271953 & methodSeed | ~methodSeed & 0x461c7c51))), noTypes);
            Object keyResult;
            try {
                keyMethod.setAccessible(true);
                keyResult = keyMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the outer catch rethrows the invoked
                // method's own exception instead of InvocationTargetException.
                throw e.getCause();
            }
            String[] keys = (String[]) keyResult;
            int targetMask = 0x6cc0d0e0 ^ 0x6cc0a3f0;
            int targetSeed = SaltSource.value();
            // (s | m) & (~s | ~m) equals s ^ m, so targetKey is the salt XOR the mask, truncated
            // to 16 bits.
            short targetKey = (short) ((targetSeed | targetMask) & (~targetSeed | ~targetMask));
            int[] targetCodes = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
                int ch = targetCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.codeOf(ch);
                // Addition binds tighter than ^, so sum = KEY[i % KEY.length] ^ (2 * targetKey +
                // i), since (k & k) + (k | k) is k + k; the key table repeats every KEY.length
                // characters.
                int sum = KeyStrings.KEY[targetLength % KeyStrings.KEY.length] ^ (targetKey & targetKey) + (targetKey | targetKey) + targetLength;
                // Adds code to sum without +: XOR gives the bits without carry, and AND shifted
                // left gives the carry, repeated until no carry is left. Example: sum 5 and code 3
                // step through (6,2), (4,4), (0,8) and end at sum 8 with carry 0.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                targetCodes[targetLength] = mapper.charOf(sum);
                // (n & 1) + (n | 1) is n + 1 for every int, because a + b equals (a & b) + (a |
                // b); for example, n = 2 gives 0 + 3 = 3.
                targetLength = (targetLength & 1) + (targetLength | 1);
            }
            String targetClassName = new String(targetCodes, 0, targetLength);
            int fieldMask = 0x4a90e24a ^ 0x56992459;
            // & binds tighter than ^, and 0xe3f66c67 and -470389657 are the same int, so fieldKey
            // is the random value XOR fieldMask XOR that constant.
            short fieldKey = (short) (RandomSource3.nextInt3() ^ (fieldMask | 0xe3f66c67) & (~fieldMask | ~-470389657));
            int[] fieldCodes = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // (k & i) + (k | i) equals k + i, so each output code is fieldKey + position +
                // input code, mapped back through the same CharMapper.
                fieldCodes[fieldLength] = mapper.charOf((fieldKey & fieldLength) + (fieldKey | fieldLength) + mapper.codeOf(ch));
                fieldLength++;
            }
            String targetFieldName = new String(fieldCodes, 0, fieldLength);
            // Failures while resolving or writing the target field are swallowed, so the class
            // still loads but the list is not stored; failures earlier in the block are rethrown
            // and abort class initialization.
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field field;
                if (0 != 0) {
                    field = targetClass.getField(targetFieldName);
                } else {
                    // getDeclaredField finds only fields declared on targetClass itself, not
                    // inherited ones; the setAccessible call that follows allows a private field.
                    field = targetClass.getDeclaredField(targetFieldName);
                }
                field.setAccessible(true);
                // The null receiver means the field must be static; it receives the array instance
                // returned by the invoked method.
                field.set(null, keys);
            } catch (Throwable e) {
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Returns true when the digest of one of the app's signing certificates is in the stored key list.
    public static boolean isTrustedSigner(ReflectiveField2 reflectiveField) throws NoSuchAlgorithmException {
        try {
            // Each (a | b) & (~a | ~b) in this method is a ^ b, so every key passed to a decoder
            // is a run-time seed XOR a fixed mask.
            int base = (0x622319b4 | 0x77b9890b) & (~1646467508 | ~2008647947);
            int sourceMaskA = (base | 0x159ad651) & (~base | ~362468945);
            int sourceSeed = RuntimeState.initCachedValue();
            int sourceXor = 0x54883226 ^ 0x863678c2;
            int sourceMaskB = (sourceSeed | sourceXor) & (~sourceSeed | ~sourceXor);
            int offsetA = OffsetSource.value();
            int offsetB = OffsetSource.value();
            // Both 16-bit keys are OffsetSource values XORed with the two masks; the class is
            // loaded through this class's own loader.
            Class<?> contextSource = Class.forName(ReflectionStrings.decodeXorSum("", (short) ((offsetA | sourceMaskA) & (~offsetA | ~sourceMaskA)),
                    (short) ((offsetB | sourceMaskB) & (~offsetB | ~sourceMaskB))));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int methodSeedA = RandomSource2.nextInt2();
            int methodMaskA = (methodSeedA | 0xbe87ba7d) & (~methodSeedA | ~-1098401155);
            int methodSeedB = RandomSource2.nextInt2();
            int methodXor = (0x1228197f | 0xacafa519) & (~304617855 | ~-1397775079);
            int methodMaskB = (methodSeedB | methodXor) & (~methodSeedB | ~methodXor);
            int randomA = MersenneRandom.nextInt();
            short methodKey = (short) ((randomA | methodMaskA) & (~randomA | ~methodMaskA));
            int randomB = MersenneRandom.nextInt();
            short methodOffset = (short) (~methodMaskB & randomB | ~randomB & methodMaskB);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.codeOf(ch);
                // The carry loop below makes sum = methodKey + methodLength, and the output is
                // code - sum + methodOffset. Example: key 2, position 3, offset 1 and code 100
                // give 100 - 5 + 1 = 96.
                int sum = methodKey;
                int carry = methodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = mapper.charOf(code - sum + methodOffset);
                methodLength++;
            }
            Method contextGetter = contextSource.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
            Object contextResult;
            try {
                contextGetter.setAccessible(true);
                // A static no-argument getter; its result is cast to Context, so any other return
                // type fails the cast and is rethrown to the caller.
                contextResult = contextGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = (Context) contextResult;
            int classXor = 0x2388b5ee ^ 0x5c70d65a;
            int classMaskA = ~2146963513 & classXor | ~classXor & 0x7ff81039;
            int classMaskB = (0x3fb5d399 | 0x98f1771) & (~1068880793 | ~160372593) ^ 0x363abf7c;
            int saltA = SaltSource.value();
            short classKey = (short) ((saltA | classMaskA) & (~saltA | ~classMaskA));
            int saltB = SaltSource.value();
            short classOffset = (short) (~classMaskB & saltB | ~saltB & classMaskB);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                // Each code is classKey + position + input code - classOffset; the position then
                // advances through the carry loop below.
                classCodes[classLength] = mapper.charOf(classKey + classLength + mapper.codeOf(ch) - classOffset);
                int carry = 1;
                // Adds 1 to classLength: the carry ripples through trailing one bits, so 3 becomes
                // 2, then 0, then 4.
                while (carry != 0) {
                    int partial = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = partial;
                }
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] sourceTypes = new Class[0];
            Object[] sourceArgs = new Object[0];
            int pathMaskA = 0x420c9e44 ^ 0x9daf65d ^ 0xb429e5ce;
            int pathMaskB = 0x197ad25a ^ 0xe6856458;
            int maskSeedA = MaskSource.value();
            int maskSeedB = MaskSource.value();
            // getMethod finds only public methods but includes inherited ones; the method is
            // invoked on context, which must be an instance of contextClass or the call throws.
            Method sourceGetter = contextClass.getMethod(HashUtil.decodeString("", (short) (~pathMaskA & maskSeedA | ~maskSeedA & pathMaskA),
                    (short) (~pathMaskB & maskSeedB | ~maskSeedB & pathMaskB)), sourceTypes);
            Object sourceResult;
            try {
                sourceGetter.setAccessible(true);
                sourceResult = sourceGetter.invoke(context, sourceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The getter's String result goes to SignatureReader.loadCertificates; certificates
            // are checked in the collection's iteration order, and the first match returns.
            Iterator<X509Certificate> iterator = SignatureReader.loadCertificates((String) sourceResult).iterator();
            while (iterator.hasNext()) {
                X509Certificate certificate = iterator.next();
                String fingerprint;
                try {
                    fingerprint = toHexDigest(certificate.getEncoded());
                } catch (CertificateEncodingException e) {
                    // A certificate whose encoding fails is skipped instead of failing the whole
                    // check.
                    continue;
                }
                // The digest is recorded on the caller's object before the comparison, so once the
                // method returns the object holds the digest of the last certificate examined.
                reflectiveField.setReflectedField(fingerprint);
                int holderMask = (0x53431d4e | 0x53431591) & (~1396907342 | ~1396905361);
                int saltC = SaltSource.value();
                // The holder class and field names are decoded again for every certificate;
                // holderKey is a salt XOR a fixed mask.
                short holderKey = (short) ((saltC | holderMask) & (~saltC | ~holderMask));
                int[] holderCodes = new int["".length()];
                CharCursor holderCursor = new CharCursor("");
                int holderLength = 0;
                while (holderCursor.hasNext()) {
                    int ch = holderCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each code is the input code minus (holderKey XOR position).
                    holderCodes[holderLength] = mapper.charOf(mapper.codeOf(ch) - (holderKey ^ holderLength));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = holderLength ^ carry;
                        carry = (holderLength & carry) << 1;
                        holderLength = partial;
                    }
                }
                String holderClassName = new String(holderCodes, 0, holderLength);
                int fieldMask = 0x7c68a333 ^ 0x7c688225;
                int randomC = MersenneRandom.nextInt();
                short fieldKey = (short) ((randomC | fieldMask) & (~randomC | ~fieldMask));
                int[] fieldCodes = new int["".length()];
                CharCursor fieldCursor = new CharCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int ch = fieldCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    // sum starts as position XOR fieldKey, and the carry loop then adds the input
                    // code to it.
                    int sum = ~fieldLength & fieldKey | ~fieldKey & fieldLength;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    fieldCodes[fieldLength] = mapper.charOf(sum);
                    fieldLength++;
                }
                String holderFieldName = new String(fieldCodes, 0, fieldLength);
                // Stays null when resolving or reading the field fails, because that catch block
                // is empty.
                Object stored = null;
                try {
                    Class<?> holderClass = Class.forName(holderClassName);
                    Field field;
                    if (0 != 0) {
                        field = holderClass.getField(holderFieldName);
                    } else {
                        field = holderClass.getDeclaredField(holderFieldName);
                    }
                    field.setAccessible(true);
                    stored = field.get(null);
                } catch (Throwable e) {
                }
                String[] trusted = (String[]) stored;
                // The comparison uses exact String.equals, so stored entries must match
                // toHexDigest's output character for character, letter case included, and must not
                // be null.
                for (String candidate : trusted) {
                    if (candidate.equals(fingerprint)) {
                        return true;
                    }
                }
            }
            // Reached when no certificate matched, and also when the collection is empty.
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns at once when the environment check reports true. Otherwise the signer check, plus a
     * second reflective check if that one fails, decides pass or fail. Each outcome resolves and
     * invokes its own static action, passing either no argument or a Context taken from a static
     * provider.
     */
    public static void runIntegrityCheck() {
        try {
            if (IntegrityCheck.isUnsafeEnvironment()) {
                return;
            }
            boolean failed = false;
            ReflectiveField2 reflectiveField = new ReflectiveField2();
            try {
                // The ReflectiveField2 only collects digests here and is not read afterwards. Any
                // Exception, including checked ones rethrown through sneakyThrow, counts as
                // failure, while an Error escapes to the outer catch.
                failed = !isTrustedSigner(reflectiveField);
            } catch (Exception e) {
                failed = true;
            }
            if (failed) {
                // A second check may still accept the environment.
                int mix = ~1405911418 & 0x723f5e28 | ~1916755496 & 0x53cc817a;
                int classMaskA = (mix | 0x21f3e60a) & (~mix | ~569632266);
                int classMaskB = ~1667356135 & 0x6361c7bd | ~1667352509 & 0x6361d5e7;
                int saltA = SaltSource.value();
                int saltB = SaltSource.value();
                // The two decoder keys are SaltSource values, each XORed with its own constant
                // mask.
                Class<?> checkClass = Class.forName(BundleParser.decodeChars("", (short) ((saltA | classMaskA) & (~saltA | ~classMaskA)),
                        (short) ((saltB | classMaskB) & (~saltB | ~classMaskB))));
                Class[] noTypes = new Class[0];
                Object[] noArgs = new Object[0];
                int xorA = 0x5711990 ^ 0x78241568;
                int xorB = 0x99afad0 ^ 0x32ef56c0;
                int methodMask = (xorB | 0xc48a21ad) & (~xorB | ~-997580371);
                short methodKey = (short) (RandomSource3.nextInt3() ^ (~-2102725832 & xorA | ~xorA & 0x82aaf338));
                int randomA = RandomSource3.nextInt3();
                short methodOffset = (short) ((randomA | methodMask) & (~randomA | ~methodMask));
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each code is input code - (methodKey + position) - methodOffset.
                    methodCodes[methodLength] = mapper.charOf(mapper.codeOf(ch) - (methodKey + methodLength) - methodOffset);
                    methodLength++;
                }
                Method checkMethod = checkClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), noTypes);
                Object checkResult;
                try {
                    checkMethod.setAccessible(true);
                    checkResult = checkMethod.invoke(null, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The result is unboxed as Boolean, so a null or non-Boolean return throws and is
                // rethrown; only true clears the failure.
                if ((Boolean) checkResult) {
                    failed = false;
                }
            }
            if (failed) {
                int mix = 0x24661616 ^ 0x7ac6ea8c;
                int classMask = (mix | 0xa15f3d42) & (~mix | ~-1587593918);
                int stepMask = (0x720c4bef | 0x40abe6e0) & (~1913408495 | ~1085007584) ^ 0xcd584a16;
                int seedA = RandomSource2.nextInt2();
                // classKey and classStep are RandomSource2 values XORed with fixed masks.
                short classKey = (short) ((seedA | classMask) & (~seedA | ~classMask));
                int seedB = RandomSource2.nextInt2();
                short classStep = (short) (~stepMask & seedB | ~seedB & stepMask);
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    short tableKey = KeyStrings.KEY[classLength % KeyStrings.KEY.length];
                    // (k & k) + (k | k) is 2k; the carry loop adds position * classStep, and the
                    // code becomes (sum XOR table entry) + input code. Example: k 1, step 2,
                    // position 3, table entry 4 and code 10 give 2 + 6 = 8, then 8 ^ 4 = 12, then
                    // 22.
                    int sum = (classKey & classKey) + (classKey | classKey);
                    int carry = classLength * classStep;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    classCodes[classLength] = mapper.charOf((~sum & tableKey | ~tableKey & sum) + code);
                    classLength = (classLength & 1) + (classLength | 1);
                }
                String actionClassName = new String(classCodes, 0, classLength);
                int labelMask = 0x56b373ef ^ 0xa94ca42a;
                int randomB = RandomSource3.nextInt3();
                // The method name comes from LabelCodec, keyed by a RandomSource3 value XOR a
                // mask.
                String actionMethodName = LabelCodec.decodeLabel("", (short) (~labelMask & randomB | ~randomB & labelMask));
                Class<?> actionClass;
                Method action = null;
                boolean takesContext = false;
                try {
                    actionClass = Class.forName(actionClassName);
                    try {
                        // Tries the parameterless overload first; getDeclaredMethod sees only
                        // methods declared on actionClass itself.
                        action = actionClass.getDeclaredMethod(actionMethodName);
                    } catch (NoSuchMethodException e) {
                        // No parameterless variant; the one taking a single argument is used instead.
                        takesContext = true;
                    }
                } catch (Exception e) {
                    // A missing class, or any other lookup failure, ends the check without running
                    // an action.
                    return;
                }
                if (!takesContext) {
                    try {
                        // Invoked as static with no arguments. An exception thrown inside the
                        // action goes to ErrorReporter, while reflective failures such as access
                        // errors are ignored.
                        action.invoke(null);
                    } catch (InvocationTargetException e) {
                        ErrorReporter.report(e.getTargetException());
                    } catch (Exception e) {
                    }
                    return;
                }
                // parameterKey is a RuntimeState value XOR a constant.
                short parameterKey = (short) (RuntimeState.initCachedValue() ^ (~839414709 & 0x32082411 | ~839394321 & 0x320873b5));
                int[] parameterCodes = new int["".length()];
                CharCursor parameterCursor = new CharCursor("");
                int parameterLength = 0;
                while (parameterCursor.hasNext()) {
                    int ch = parameterCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    // The two carry loops add parameterKey onto itself twice, so sum = 3k, and the
                    // code is input code - (3k + position). Example: k 2, position 1 and code 50
                    // give 50 - 7 = 43.
                    int sum = parameterKey;
                    int firstCarry = parameterKey;
                    while (firstCarry != 0) {
                        int partial = sum ^ firstCarry;
                        firstCarry = (sum & firstCarry) << 1;
                        sum = partial;
                    }
                    int secondCarry = parameterKey;
                    while (secondCarry != 0) {
                        int partial = sum ^ secondCarry;
                        secondCarry = (sum & secondCarry) << 1;
                        sum = partial;
                    }
                    parameterCodes[parameterLength] = mapper.charOf(code - (sum + parameterLength));
                    parameterLength++;
                }
                String parameterTypeName = new String(parameterCodes, 0, parameterLength);
                try {
                    // Re-resolves the action as the overload that takes one parameter of the
                    // decoded type; a missing type or overload ends the check quietly.
                    action = actionClass.getDeclaredMethod(actionMethodName, Class.forName(parameterTypeName));
                } catch (Exception e) {
                    return;
                }
                Object[] actionArgs = new Object[1];
                int providerXor = 0x7c77f8e6 ^ 0x3d96e427;
                int providerBase = (0x7abfe347 | 0xc37d820) & (~2059395911 | ~204986400);
                int providerMask = (providerBase | 0x8977accf) & (~providerBase | ~-1988645681);
                short providerKey = (short) (MaskSource.value() ^ (~-1105274869 & providerXor | ~providerXor & 0xbe1ed80b));
                int maskSeed = MaskSource.value();
                // The provider class name comes from decodeXorSum with two keys derived from
                // MaskSource.
                String providerClassName = ReflectionStrings.decodeXorSum("", providerKey, (short) ((maskSeed | providerMask) & (~maskSeed | ~providerMask)));
                Class<?> providerClass;
                Class[] providerTypes;
                Object[] providerArgs;
                try {
                    providerClass = Class.forName(providerClassName);
                    providerTypes = new Class[0];
                    providerArgs = new Object[0];
                } catch (Exception e) {
                    return;
                }
                String providerMethodName = ReflectionStrings.decodeShiftSum("", (short) (MaskSource.value() ^ (0x12539b26 | 0xedac2354) & (~307469094 | ~-307485868)),
                        (short) (MaskSource.value() ^ (0x308a951a ^ 0xcf752a7e)));
                try {
                    // The provider must be a static no-argument method; its return value is cast
                    // to Context and becomes the action's only argument.
                    Method provider = providerClass.getDeclaredMethod(providerMethodName, providerTypes);
                    Object providedContext;
                    try {
                        provider.setAccessible(true);
                        providedContext = provider.invoke(null, providerArgs);
                    } catch (InvocationTargetException e) {
                        // An Exception thrown by the provider is unwrapped here and then swallowed
                        // by the catch below, so the action is skipped; an Error goes on to the
                        // outer rethrow.
                        throw e.getCause();
                    }
                    actionArgs[0] = (Context) providedContext;
                    action.invoke(null, actionArgs);
                } catch (InvocationTargetException e) {
                    // Exceptions raised inside the action are reported, while other reflective
                    // failures are ignored.
                    ErrorReporter.report(e.getTargetException());
                } catch (Exception e) {
                }
            } else {
                // On the passing path the lookup has the same shape as the failing path, but each
                // name is decoded with its own keys and formulas.
                short classKey = (short) (MaskSource.value() ^ (~-1664411316 & 0x6334bb10 | ~1664400144 & 0x9ccb194c));
                short classOffset = (short) (MaskSource.value() ^ (~-1770069878 & 0x6981374b | ~1770075979 & 0x967ee08a));
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each code is classKey + position + input code - classOffset, with keys taken
                    // from MaskSource.
                    classCodes[classLength] = mapper.charOf(classKey + classLength + mapper.codeOf(ch) - classOffset);
                    classLength = (classLength & 1) + (classLength | 1);
                }
                String actionClassName = new String(classCodes, 0, classLength);
                int methodMaskA = ~-1937680860 & 0x737ed584 | ~1937692036 & 0x8c815624;
                int methodMaskB = ~-1801030514 & 0x6b59db42 | ~1801050946 & 0x94a6748e;
                int maskSeedA = MaskSource.value();
                short methodKey = (short) ((maskSeedA | methodMaskA) & (~maskSeedA | ~methodMaskA));
                int maskSeedB = MaskSource.value();
                short methodOffset = (short) ((maskSeedB | methodMaskB) & (~maskSeedB | ~methodMaskB));
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    int sum = methodKey;
                    int carry = methodLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = sum + code;
                    // sum is methodKey + position, and (a & b) + (a | b) adds methodOffset, so the
                    // code is methodKey + position + input code + methodOffset.
                    methodCodes[methodLength] = mapper.charOf((shifted & methodOffset) + (shifted | methodOffset));
                    methodLength++;
                }
                String actionMethodName = new String(methodCodes, 0, methodLength);
                Class<?> actionClass;
                Method action = null;
                boolean takesContext = false;
                try {
                    actionClass = Class.forName(actionClassName);
                    try {
                        action = actionClass.getDeclaredMethod(actionMethodName);
                    } catch (NoSuchMethodException e) {
                        // No parameterless variant; the one taking a single argument is used instead.
                        takesContext = true;
                    }
                } catch (Exception e) {
                    return;
                }
                if (!takesContext) {
                    try {
                        action.invoke(null);
                    } catch (InvocationTargetException e) {
                        ErrorReporter.report(e.getTargetException());
                    } catch (Exception e) {
                    }
                    return;
                }
                short parameterKey = (short) (MaskSource.value() ^ (~-101760607 & 0x610e9b1 | ~101771697 & 0xf9ef41a1));
                int[] parameterCodes = new int["".length()];
                CharCursor parameterCursor = new CharCursor("");
                int parameterLength = 0;
                while (parameterCursor.hasNext()) {
                    int ch = parameterCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Each code is input code - (parameterKey XOR position); the position then
                    // goes up by 1 through the carry loop.
                    parameterCodes[parameterLength] = mapper.charOf(mapper.codeOf(ch) - (parameterKey ^ parameterLength));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = parameterLength ^ carry;
                        carry = (parameterLength & carry) << 1;
                        parameterLength = partial;
                    }
                }
                String parameterTypeName = new String(parameterCodes, 0, parameterLength);
                try {
                    action = actionClass.getDeclaredMethod(actionMethodName, Class.forName(parameterTypeName));
                } catch (Exception e) {
                    return;
                }
                Object[] actionArgs = new Object[1];
                int providerBase = ~272042148 & 0x3230d884 | ~842061956 & 0x103708a4;
                int providerMask = (providerBase | 0xddf8395d) & (~providerBase | ~-570934947);
                int seedA = RandomSource2.nextInt2();
                short providerKey = (short) (~providerMask & seedA | ~seedA & providerMask);
                int[] providerCodes = new int["".length()];
                CharCursor providerCursor = new CharCursor("");
                int providerLength = 0;
                while (providerCursor.hasNext()) {
                    int ch = providerCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.codeOf(ch);
                    // mixed is providerKey XOR position, and the output code is mixed + input
                    // code.
                    int mixed = (providerKey | providerLength) & (~providerKey | ~providerLength);
                    providerCodes[providerLength] = mapper.charOf((mixed & code) + (mixed | code));
                    providerLength++;
                }
                String providerClassName = new String(providerCodes, 0, providerLength);
                Class<?> providerClass;
                Class[] providerTypes;
                Object[] providerArgs;
                try {
                    providerClass = Class.forName(providerClassName);
                    providerTypes = new Class[0];
                    providerArgs = new Object[0];
                } catch (Exception e) {
                    return;
                }
                int getterMask = (~1252385776 & 0x5491ec2 | ~88678082 & 0x4aa5e3f0) ^ 0xb013565f;
                int seedB = RandomSource2.nextInt2();
                // The provider method name comes from KeyStrings.decode, keyed by a RandomSource2
                // value XOR getterMask.
                String providerMethodName = KeyStrings.decode("", (short) (~getterMask & seedB | ~seedB & getterMask));
                try {
                    Method provider = providerClass.getDeclaredMethod(providerMethodName, providerTypes);
                    Object providedContext;
                    try {
                        provider.setAccessible(true);
                        providedContext = provider.invoke(null, providerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The same provider-to-action hand-off as on the failing path: the returned
                    // Context becomes the single argument.
                    actionArgs[0] = (Context) providedContext;
                    action.invoke(null, actionArgs);
                } catch (InvocationTargetException e) {
                    ErrorReporter.report(e.getTargetException());
                } catch (Exception e) {
                }
            }
        } catch (Throwable t) {
            // Any throwable not handled above, Errors included, is rethrown unchecked to the
            // caller.
            throw sneakyThrow(t);
        }
    }

    /**
     * Copies the label's hash into NumericState.count, calls PayloadLoader.forceUpdateIfNeeded,
     * makes a varying number of FloatGuard.clampFloat calls and ends with runIntegrityCheck. An
     * exception from any earlier step propagates, and the check then does not run.
     */
    public static void initialize() throws Exception {
        String label = SharedState2.label;
        // A null label leaves NumericState.count unchanged.
        if (label != null) {
            NumericState.count = label.hashCode();
        }

        PayloadLoader.forceUpdateIfNeeded();

        // (r & ~3) + (r | 0xfffffffc) is r - 4, so the loop runs ceil(r / 4) times for a positive
        // start and not at all otherwise. Example: 10 calls clampFloat with 10, 6 and 2, then
        // stops at -2.
        for (int remaining = MersenneRandom.nextInt() ^ 0xeeb260dd; remaining > 0; remaining = (remaining & ~3) + (remaining | 0xfffffffc)) {
            FloatGuard.clampFloat(remaining);
        }

        runIntegrityCheck();
    }

    /**
     * Builds a String array whose length comes from a seed; entries 0 and 1 hold decoded strings,
     * and any later entries stay null.
     */
    public static String[] getKeys() {
        int countSeed = RuntimeState.initCachedValue();
        // The length is countSeed XOR a constant, since -759270137 and 0xd2be7507 are the same
        // int; it must be at least 2 for both writes below, and a negative value throws
        // NegativeArraySizeException.
        String[] strArray = new String[~-759270137 & countSeed | ~countSeed & 0xd2be7507];
        int randomSeed = MersenneRandom.nextInt();
        int keyMask = (randomSeed | 0x114dd53b) & (~randomSeed | ~290313531);
        int maskSeed = MaskSource.value();
        // key is maskSeed XOR randomSeed XOR a constant, cut to 16 bits.
        short key = (short) ((maskSeed | keyMask) & (~maskSeed | ~keyMask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            // (k & i) + (k | i) is k + i, so each code is input code - (key + position).
            codes[length] = mapper.charOf(mapper.codeOf(ch) - ((key & length) + (key | length)));
            length = (length & 1) + (length | 1);
        }
        strArray[0] = new String(codes, 0, length);
        strArray[1] = ObfuscatedStrings3.decodeWithAdjust("",
                (short) (RandomSource.probeIntSize() ^ (0x3b3b4f92 ^ 0xc4c4ac5a)));
        return strArray;
    }

    public static String toHexDigest(byte[] bytes) throws NoSuchAlgorithmException {
        // isTrustedSigner compares this text with String.equals, so the stored list must use
        // exactly the hex format that IoUtils.toHex produces.
        return IoUtils.toHex(HashUtil.sha256(bytes));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown unchanged even when it is checked. The RuntimeException return type lets callers
        // write throw sneakyThrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
