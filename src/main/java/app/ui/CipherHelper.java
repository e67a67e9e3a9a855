/*
 * Encrypts text into Base64 and decrypts Base64 back into text with a javax.crypto Cipher, a
 * SecretKeySpec and an IvParameterSpec. The no-argument constructor fetches a key id with
 * IntentHelper.getState and a key string with IntentHelper.dispatch, and stores them in the static
 * keyId and cachedKey. The String constructor builds key, IV and cipher from the key it is given.
 * Both constructors finish by passing a numeric code to dispatch, which forwards to
 * dispatchInstance; dispatchStatic handles byte and text conversions. Encryption and decryption
 * return their input unchanged when the key is missing or a step throws.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {
    /**
     * Static, so every CipherHelper shares one copy. It is written by the no-argument constructor
     * and by the stored-key setup when empty, and read by encrypt, decrypt and the key-present
     * check.
     */
    public static String cachedKey;
    /**
     * Static key id shared by all instances; -1 means no id. Each no-argument construction
     * overwrites it, including with -1 when IntentHelper reports none.
     */
    public static int keyId = -1;
    /**
     * Per-instance cipher. It stays null until a setup case creates it, or until encrypt or
     * decrypt first runs and creates it lazily; after that it is reused and only re-initialised.
     */
    public Cipher cipher = null;
    /**
     * Built by the setup cases from the converted key bytes. It stays null if conversion failed
     * before the assignment.
     */
    public SecretKey secretKey = null;
    /**
     * Text whose getBytes() form becomes the IV. Each constructor sets it before dispatching,
     * because the setup cases read it.
     */
    public String ivText;
    /**
     * Null until a setup case wraps ivText's bytes. Every Cipher.init call in encrypt and decrypt
     * passes it.
     */
    public IvParameterSpec ivSpec = null;

    /**
     * Public entry point with the same behaviour as dispatch; it adds no checks of its own.
     */
    public Object invoke(int method, Object... ctx) {
        return dispatch(method, ctx);
    }

    /**
     * Forwards every code to dispatchInstance unchanged. The constructors and the static encrypt
     * and decrypt helpers also call this method to reach the instance operations.
     */
    public Object dispatch(int method, Object... ctx) {
        return dispatchInstance(method, ctx);
    }

    /**
     * Loads key id and key from the application context, then runs one of two setup codes. If no
     * id is available it logs and returns early, leaving the cipher fields null.
     */
    public CipherHelper() {
        // Decoded first so that the setup code dispatched at the end finds ivText ready when it
        // builds the IV.
        this.ivText = TextDecoder.decodePair("", (short) (BuildSeed.value() ^ 0x2502),
                (short) (BuildSeed.value() ^ 0x4388));
        this.ivSpec = null;
        // Captures the shared id before this construction replaces it. The branch below uses it to
        // tell whether an earlier instance already loaded a key.
        int previousKeyId = keyId;
        short tagKey = (short) (DeviceSeed.value() ^ 0xffffa8f1);
        // The array is sized by the source's char count. A code-point count can never exceed the
        // number of chars, so the array always has room, and new String(codes, 0, count) keeps
        // only the filled part.
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.get(codePoint);
            // Each output code is the mapper's re-encoding of the decoded input code, shifted by
            // three times tagKey plus the position, so equal source chars at different positions
            // map differently.
            tagCodes[tagCount] = mapper.encode(tagKey + tagKey + tagKey + tagCount + mapper.decode(codePoint));
            tagCount++;
        }
        String tag = new String(tagCodes, 0, tagCount);
        // Both branches fetch the same id and key. They differ only in the setup code passed at
        // the end: 122326 when an id and key were already present, 399160 otherwise.
        if (previousKeyId != -1 && cachedKey != null) {
            // Written through the instance, but the field is static, so the new id replaces the
            // one every other helper sees.
            this.keyId = IntentHelper.getState(MDApp.getAppContext());
            // When the id is -1, the static cachedKey from an earlier instance is kept while keyId
            // becomes -1. Encrypt and decrypt test both fields, so they then log and return their
            // input unchanged.
            if (this.keyId == -1) {
                IMDLog.push(MDApp.GLOBAL_TAG, tag, 4);
                return;
            }
            // The key string is looked up with the id just obtained and the application context.
            // It replaces the shared cached key for all instances.
            this.cachedKey = (String) IntentHelper.dispatch(469997, MDApp.getAppContext(), this.keyId);
            // This must come after cachedKey is set, because the setup it triggers reads the key
            // and ivText.
            dispatch(122326);
        } else {
            this.keyId = IntentHelper.getState(MDApp.getAppContext());
            if (this.keyId == -1) {
                IMDLog.push(MDApp.GLOBAL_TAG, tag, 4);
                return;
            }
            this.cachedKey = (String) IntentHelper.dispatch(469997, MDApp.getAppContext(), this.keyId);
            // The same as the other branch but with a different setup code, used on the first load
            // in the process or after a previous id of -1.
            dispatch(399160);
        }
    }

    /**
     * Prepares this helper from a caller-supplied key instead of the stored one. The static keyId
     * and cachedKey are not touched here.
     */
    public CipherHelper(String key) {
        // The IV text is decoded with a seed taken from ProcessSeed, while the no-argument
        // constructor uses BuildSeed with two keys. Both must yield the same text for the two
        // setup paths to interoperate.
        this.ivText = StringUnmasker.unmask("", (short) (ProcessSeed.value() ^ 0xffffd25e));
        this.ivSpec = null;
        // Hands the key to the setup code. Key, IV and cipher are built from this argument, and
        // failures are only logged.
        dispatch(328343, key);
    }

    // Encrypts text under the given key (operation 2 of a helper set up with that key).
    public static String encrypt(String text, String key) {
        // Builds a fresh helper, and so a fresh cipher, on every call. The encrypt operation still
        // requires the shared keyId and cachedKey to be set; otherwise the text comes back
        // unchanged.
        return (String) new CipherHelper(key).dispatch(2, text);
    }

    // Decrypts text under the given key (operation 1 of a helper set up with that key).
    public static String decrypt(String text, String key) throws java.io.UnsupportedEncodingException, java.security.NoSuchAlgorithmException,
            javax.crypto.NoSuchPaddingException, java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException,
            javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
        // Decryption also checks the shared keyId and cachedKey, so a key passed here only takes
        // effect once an id and key have been loaded elsewhere.
        return (String) new CipherHelper(key).dispatch(1, text);
    }

    // Instance operations, selected by the reduced method code.
    private Object dispatchInstance(int method, Object... ctx) {
        // Stays null only for the cases that do not assign it. Encrypt and decrypt set it to their
        // input first, so every early break returns that input.
        Object result = null;
        // The code is reduced modulo 0x2d86ed1b XOR RuntimeState.initCachedValue(). The remainder
        // picks a case, so large codes such as those passed by the constructors land on the small
        // labels below. A remainder with no label returns null through default.
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // decrypt
            case 1:
                {
                    // The ciphertext is kept as the result up front, so any failure below returns
                    // it unchanged instead of null.
                    result = (String) ctx[0];
                    // All log prefixes are built before the lock is taken, each by mapping the
                    // stored text code point by code point with a seed-derived key and its
                    // position.
                    short keyLogKey = (short) (ProcessSeed.value() ^ 0xffffb742);
                    int[] keyLogCodes = new int[""
                            .length()];
                    CodePointReader keyLogReader = new CodePointReader("");
                    int keyLogCount = 0;
                    while (keyLogReader.hasNext()) {
                        int codePoint = keyLogReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        keyLogCodes[keyLogCount] = mapper.encode(keyLogKey + keyLogKey + keyLogKey + keyLogCount + mapper.decode(codePoint));
                        keyLogCount++;
                    }
                    String keyLogPrefix = new String(keyLogCodes, 0, keyLogCount);
                    short decryptErrorKey = (short) (ProcessSeed.value() ^ 0xffff9ddf);
                    int[] decryptErrorCodes = new int[""
                            .length()];
                    CodePointReader decryptErrorReader = new CodePointReader("");
                    int decryptErrorCount = 0;
                    while (decryptErrorReader.hasNext()) {
                        int codePoint = decryptErrorReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        // Cycles through KeyTable.VALUES by position modulo the table's length, so
                        // the index stays in range for any text length.
                        decryptErrorCodes[decryptErrorCount] = mapper.encode(mapper.decode(codePoint) - (KeyTable.VALUES[decryptErrorCount % KeyTable.VALUES.length] ^ decryptErrorKey + decryptErrorCount));
                        decryptErrorCount++;
                    }
                    String decryptErrorPrefix = new String(decryptErrorCodes, 0, decryptErrorCount);
                    String initErrorPrefix = ObfuscatedStrings3.decodeWithOffset("",
                            (short) (BuildSeed.value() ^ 0x54dc));
                    short missingKeyKey = (short) (DeviceSeed.value() ^ 0xffff98fb);
                    int[] missingKeyCodes = new int[""
                            .length()];
                    CodePointReader missingKeyReader = new CodePointReader("");
                    int missingKeyCount = 0;
                    while (missingKeyReader.hasNext()) {
                        int codePoint = missingKeyReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        missingKeyCodes[missingKeyCount] = mapper.encode(missingKeyKey + missingKeyCount + mapper.decode(codePoint));
                        missingKeyCount++;
                    }
                    String missingKeyPrefix = new String(missingKeyCodes, 0, missingKeyCount);
                    // The lock is per instance and guards this helper's cipher, which init and
                    // doFinal change. keyId and cachedKey are static and shared beyond this lock.
                    synchronized (this) {
                        // Decryption runs only when both the shared id and the shared key are
                        // present. Otherwise the fall-through path below logs the id and returns
                        // the input.
                        if (keyId != -1 && cachedKey != null) {
                            try {
                                // Created lazily the first time this helper decrypts without a
                                // prior setup. Later calls reuse the same instance.
                                if (this.cipher == null) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            StringScrambler.unscramble("",
                                            (short) (ProcessSeed.value() ^ 0xffffec9a), (short) (ProcessSeed.value() ^ 0xffffbaba)), 4);
                                    short transformKey = (short) (BuildSeed.value() ^ 0x31eb);
                                    short transformOffset = (short) (BuildSeed.value() ^ 0x168b);
                                    int[] transformCodes = new int[""
                                            .length()];
                                    CodePointReader transformReader = new CodePointReader("");
                                    int transformCount = 0;
                                    while (transformReader.hasNext()) {
                                        int codePoint = transformReader.next();
                                        CharMapper mapper = CharMapper.get(codePoint);
                                        transformCodes[transformCount] = mapper.encode(mapper.decode(codePoint) - (transformKey + transformCount) - transformOffset);
                                        transformCount++;
                                    }
                                    // The transformation name comes from decoded text.
                                    // Cipher.getInstance throws when no provider supports it,
                                    // which is caught below.
                                    this.cipher = Cipher.getInstance(new String(transformCodes, 0, transformCount));
                                }
                                // Mode 2 is Cipher.DECRYPT_MODE. Re-initialising with the same key
                                // and IV on every call resets any state left by an earlier
                                // operation.
                                this.cipher.init(2, this.secretKey, this.ivSpec);
                            } catch (Exception e) {
                                // Logged at level 5 with the exception message. The break then
                                // exits the switch with result still holding the ciphertext.
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(initErrorPrefix).append(e.getMessage()).toString(),
                                        5);
                                break;
                            }
                            String plainText;
                            try {
                                // Base64-decodes the input through Base64Codec code 321904.
                                // doFinal then processes the whole buffer in one step, so padding
                                // errors appear as exceptions here.
                                byte[] encrypted = (byte[]) Base64Codec.dispatch(321904, result);
                                byte[] decrypted = this.cipher.doFinal(encrypted);
                                // new String(byte[]) uses the platform default charset. Text
                                // round-trips only if encryption encoded it with the same default,
                                // as plainText.getBytes() in the encrypt case does.
                                plainText = new String(decrypted);
                            } catch (Exception e2) {
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(decryptErrorPrefix).append(e2).toString(), 5);
                                // The key itself is never written to the log. It appears as "***"
                                // when present, or as "null" because StringBuilder prints a null
                                // String that way.
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(keyLogPrefix)
                                        .append(cachedKey == null ? null : "***").toString(), 4);
                                break;
                            }
                            // The result is replaced only after both init and doFinal have
                            // succeeded.
                            result = plainText;
                            break;
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        // Reached when the id is -1 or no key is cached. The log shows the numeric
                        // id, a separator and the masked key.
                        StringBuilder builder = new StringBuilder(missingKeyPrefix).append(keyId);
                        short separatorKey = (short) (BuildSeed.value() ^ 0x2206);
                        short separatorStep = (short) (BuildSeed.value() ^ 0x7ae2);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorCount = 0;
                        while (separatorReader.hasNext()) {
                            int codePoint = separatorReader.next();
                            CharMapper mapper = CharMapper.get(codePoint);
                            int code = mapper.decode(codePoint);
                            separatorCodes[separatorCount] = mapper.encode((KeyTable.VALUES[separatorCount % KeyTable.VALUES.length] ^ separatorKey + separatorKey + separatorCount * separatorStep) + code);
                            separatorCount++;
                        }
                        IMDLog.push(tag, builder.append(new String(separatorCodes, 0, separatorCount))
                                .append(cachedKey == null ? null : "***").toString(), 4);
                        // Leaves the switch with the ciphertext as the result.
                        break;
                    }
                }
            // encrypt
            case 2:
                {
                    String plainText = (String) ctx[0];
                    // The plaintext is kept as the result so that failures return it unchanged.
                    result = plainText;
                    // As in decrypt, every message prefix is built before locking, each with its
                    // own seed and position-based mapping.
                    String keyLogPrefix = ObfuscatedStrings3.decodeWithAdjust("",
                            (short) (ThreadSeed.value() ^ 0xffffc2e7));
                    short encryptErrorKey = (short) (ClockSeed.value() ^ 0x646a);
                    int[] encryptErrorCodes = new int[""
                            .length()];
                    CodePointReader encryptErrorReader = new CodePointReader("");
                    int encryptErrorCount = 0;
                    while (encryptErrorReader.hasNext()) {
                        int codePoint = encryptErrorReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        encryptErrorCodes[encryptErrorCount] = mapper.encode(mapper.decode(codePoint) - (encryptErrorKey + encryptErrorKey + encryptErrorKey + encryptErrorCount));
                        encryptErrorCount++;
                    }
                    String encryptErrorPrefix = new String(encryptErrorCodes, 0, encryptErrorCount);
                    short initErrorKey = (short) (BuildSeed.value() ^ 0x719);
                    short initErrorStep = (short) (BuildSeed.value() ^ 0x2236);
                    int[] initErrorCodes = new int[""
                            .length()];
                    CodePointReader initErrorReader = new CodePointReader("");
                    int initErrorCount = 0;
                    while (initErrorReader.hasNext()) {
                        int codePoint = initErrorReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        initErrorCodes[initErrorCount] = mapper.encode(mapper.decode(codePoint) - (KeyTable.VALUES[initErrorCount % KeyTable.VALUES.length] ^ initErrorCount * initErrorStep + initErrorKey));
                        initErrorCount++;
                    }
                    String initErrorPrefix = new String(initErrorCodes, 0, initErrorCount);
                    short missingKeyKey = (short) (StackSeed.value() ^ 0x6940);
                    short missingKeyOffset = (short) (StackSeed.value() ^ 0x3859);
                    int[] missingKeyCodes = new int[""
                            .length()];
                    CodePointReader missingKeyReader = new CodePointReader("");
                    int missingKeyCount = 0;
                    while (missingKeyReader.hasNext()) {
                        int codePoint = missingKeyReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        missingKeyCodes[missingKeyCount] = mapper.encode(mapper.decode(codePoint) - (missingKeyKey + missingKeyCount) + missingKeyOffset);
                        missingKeyCount++;
                    }
                    String missingKeyPrefix = new String(missingKeyCodes, 0, missingKeyCount);
                    synchronized (this) {
                        // A null input returns "" before the key is even checked, so encrypting
                        // null never yields null.
                        if (result == null) {
                            result = "";
                            break;
                        }
                        // The same rule as in decrypt: without both a shared id and a shared key,
                        // the plaintext is logged against and returned as is.
                        if (keyId != -1 && cachedKey != null) {
                            try {
                                // Lazy creation here parallels decrypt, but the transformation
                                // text is decoded through CharShifter with RuntimeState-derived
                                // keys. It must name the same transformation for the output to be
                                // decryptable.
                                if (this.cipher == null) {
                                    String tag = MDApp.GLOBAL_TAG;
                                    short createLogKey = (short) (ClockSeed.value() ^ 0xa30);
                                    short createLogOffset = (short) (ClockSeed.value() ^ 0x1423);
                                    int[] createLogCodes = new int[""
                                            .length()];
                                    CodePointReader createLogReader = new CodePointReader("");
                                    int createLogCount = 0;
                                    while (createLogReader.hasNext()) {
                                        int codePoint = createLogReader.next();
                                        CharMapper mapper = CharMapper.get(codePoint);
                                        createLogCodes[createLogCount] = mapper.encode(createLogKey + createLogCount + mapper.decode(codePoint) - createLogOffset);
                                        createLogCount++;
                                    }
                                    IMDLog.push(tag, new String(createLogCodes, 0, createLogCount), 4);
                                    this.cipher = Cipher.getInstance(CharShifter.shift("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffe7ea), (short) (RuntimeState.initCachedValue() ^ 0xffffed7a)));
                                }
                                // Mode 1 is Cipher.ENCRYPT_MODE, initialised with the same key and
                                // IV fields that decrypt uses.
                                this.cipher.init(1, this.secretKey, this.ivSpec);
                            } catch (Exception e3) {
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(initErrorPrefix).append(e3.getMessage()).toString(),
                                        5);
                                break;
                            }
                            String encoded;
                            // This catch takes any Throwable, which is wider than decrypt's
                            // Exception, so errors raised by getBytes, doFinal or
                            // Base64Codec.encode also end in the log rather than propagating.
                            try {
                                byte[] bytes = plainText.getBytes();
                                // The cipher output is Base64-encoded before being turned into a
                                // String, so the result holds only the codec's text characters and
                                // can be fed back to decrypt.
                                byte[] encodedBytes = Base64Codec.encode(this.cipher.doFinal(bytes));
                                encoded = new String(encodedBytes);
                            } catch (Throwable e4) {
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(encryptErrorPrefix).append(e4).toString(), 5);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(keyLogPrefix)
                                        .append(cachedKey == null ? null : "***").toString(), 4);
                                break;
                            }
                            // Assigned only after encryption and encoding both succeeded.
                            result = encoded;
                            break;
                        }
                        // Logs the id with a decoded separator and the masked key, then returns
                        // the unchanged plaintext.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(missingKeyPrefix).append(keyId)
                                .append(XorDecoder.decode("", (short) (DeviceSeed.value() ^ 0xffffd7a3)))
                                .append(cachedKey == null ? null : "***").toString(), 4);
                        break;
                    }
                }
            case 3:
                // Returns this helper's cipher as it stands, which is null until a setup case or a
                // first encrypt or decrypt creates it.
                result = this.cipher;
                break;
            // set up key, IV and cipher from the stored key
            case 4:
                {
                    // Four message prefixes are decoded up front, each with a different helper or
                    // seed, before the lock is taken.
                    short keyBytesKey = (short) (ProcessSeed.value() ^ 0xffff8538);
                    int[] keyBytesCodes = new int[""
                            .length()];
                    CodePointReader keyBytesReader = new CodePointReader("");
                    int keyBytesCount = 0;
                    while (keyBytesReader.hasNext()) {
                        int codePoint = keyBytesReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        keyBytesCodes[keyBytesCount] = mapper.encode((keyBytesKey ^ keyBytesCount) + mapper.decode(codePoint));
                        keyBytesCount++;
                    }
                    String keyBytesPrefix = new String(keyBytesCodes, 0, keyBytesCount);
                    String keyLogPrefix = KeyTable.decode("",
                            (short) (BuildSeed.value() ^ 0x30ec));
                    String loadedKeyPrefix = StringDeobfuscator.decodeSum("",
                            (short) (ClockSeed.value() ^ 0x3f37));
                    String initErrorPrefix = TextDecoder.decodePair("",
                            (short) (HeapSeed.value() ^ 0x27b6), (short) (HeapSeed.value() ^ 0x3bc1));
                    synchronized (this) {
                        // Declared outside the try so that the catch can log whatever conversion
                        // produced, or null if conversion itself failed.
                        byte[] keyBytes = null;
                        try {
                            // The key is fetched only when none is cached. The lookup uses
                            // whatever the shared keyId holds at that moment.
                            if (this.cachedKey == null) {
                                this.cachedKey = (String) IntentHelper.dispatch(469997, MDApp.getAppContext(), this.keyId);
                                String tag = MDApp.GLOBAL_TAG;
                                StringBuilder builder = new StringBuilder(loadedKeyPrefix)
                                        .append(cachedKey == null ? null : "***");
                                short separatorKey = (short) (ProcessSeed.value() ^ 0xffff868a);
                                int[] separatorCodes = new int["".length()];
                                CodePointReader separatorReader = new CodePointReader("");
                                int separatorCount = 0;
                                while (separatorReader.hasNext()) {
                                    int codePoint = separatorReader.next();
                                    CharMapper mapper = CharMapper.get(codePoint);
                                    separatorCodes[separatorCount] = mapper.encode(separatorKey + separatorKey + separatorKey + separatorCount + mapper.decode(codePoint));
                                    separatorCount++;
                                }
                                // Logs the masked key followed by the id it was loaded for.
                                IMDLog.push(tag, builder.append(new String(separatorCodes, 0, separatorCount)).append(keyId).toString(), 4);
                            }
                            // Converts the key string to bytes through dispatchStatic code 141649.
                            // A null key or a failed conversion leads into the catch below.
                            keyBytes = (byte[]) dispatchStatic(141649, this.cachedKey);
                            short algorithmKey = (short) (StackSeed.value() ^ 0x4f48);
                            int[] algorithmCodes = new int["".length()];
                            CodePointReader algorithmReader = new CodePointReader("");
                            int algorithmCount = 0;
                            while (algorithmReader.hasNext()) {
                                int codePoint = algorithmReader.next();
                                CharMapper mapper = CharMapper.get(codePoint);
                                algorithmCodes[algorithmCount] = mapper.encode(mapper.decode(codePoint) - (KeyTable.VALUES[algorithmCount % KeyTable.VALUES.length] ^ algorithmKey + algorithmCount));
                                algorithmCount++;
                            }
                            String algorithm = new String(algorithmCodes, 0, algorithmCount);
                            // SecretKeySpec throws IllegalArgumentException for a null or empty
                            // key array, so a bad conversion is caught here before the cipher is
                            // replaced.
                            this.secretKey = new SecretKeySpec(keyBytes, algorithm);
                            byte[] ivBytes = this.ivText.getBytes();
                            // IvParameterSpec accepts any length, but Cipher.init later rejects an
                            // IV whose length does not suit the transformation. That failure would
                            // surface in encrypt or decrypt, not here.
                            this.ivSpec = new IvParameterSpec(ivBytes);
                            short transformKey = (short) (ProcessSeed.value() ^ 0xffff83da);
                            int[] transformCodes = new int["".length()];
                            CodePointReader transformReader = new CodePointReader("");
                            int transformCount = 0;
                            while (transformReader.hasNext()) {
                                int codePoint = transformReader.next();
                                CharMapper mapper = CharMapper.get(codePoint);
                                int code = mapper.decode(codePoint);
                                transformCodes[transformCount] = mapper.encode((KeyTable.VALUES[transformCount % KeyTable.VALUES.length] ^ transformKey + transformKey + transformCount) + code);
                                transformCount++;
                            }
                            // Fields are assigned in the order secretKey, ivSpec, cipher. An
                            // exception part way through leaves the earlier ones updated and the
                            // later ones as they were.
                            this.cipher = Cipher.getInstance(new String(transformCodes, 0, transformCount));
                        } catch (Exception e5) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(initErrorPrefix).append(e5).toString(), 5);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(keyLogPrefix)
                                    .append(cachedKey == null ? null : "***").toString(), 4);
                            // A byte array appended to a StringBuilder prints its type and
                            // identity hash, not its contents. It prints "null" when conversion
                            // did not complete.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(keyBytesPrefix).append(keyBytes).toString(), 4);
                        }
                        // Exits the switch with result null, since setup returns nothing.
                        break;
                    }
                }
            // set up key, IV and cipher from the given key
            case 5:
                {
                    // The key comes from the caller, and the shared cachedKey and keyId are left
                    // as they are.
                    String key = (String) ctx[0];
                    String keyBytesPrefix = StringDeobfuscator.decodeXor("",
                            (short) (BuildSeed.value() ^ 0x7f8e));
                    String keyLogPrefix = StringScrambler.unscramble("",
                            (short) (ThreadSeed.value() ^ 0xffffb927), (short) (ThreadSeed.value() ^ 0xffffc9a0));
                    short initErrorKey = (short) (DeviceSeed.value() ^ 0xffffff9a);
                    short initErrorOffset = (short) (DeviceSeed.value() ^ 0xffffb516);
                    int[] initErrorCodes = new int[""
                            .length()];
                    CodePointReader initErrorReader = new CodePointReader("");
                    int initErrorCount = 0;
                    while (initErrorReader.hasNext()) {
                        int codePoint = initErrorReader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        initErrorCodes[initErrorCount] = mapper.encode(mapper.decode(codePoint) - (initErrorKey + initErrorCount) - initErrorOffset);
                        initErrorCount++;
                    }
                    String initErrorPrefix = new String(initErrorCodes, 0, initErrorCount);
                    synchronized (this) {
                        byte[] keyBytes = null;
                        try {
                            // Uses the same conversion code as the stored-key path, so both accept
                            // key text in the same form.
                            keyBytes = (byte[]) dispatchStatic(141649, key);
                            String algorithm = MixedDecoder.decode("", (short) (BuildSeed.value() ^ 0x46b8), (short) (BuildSeed.value() ^ 0x4717));
                            this.secretKey = new SecretKeySpec(keyBytes, algorithm);
                            byte[] ivBytes = this.ivText.getBytes();
                            this.ivSpec = new IvParameterSpec(ivBytes);
                            // Unlike the lazy paths, this always creates a new cipher, replacing
                            // any earlier one on this helper.
                            this.cipher = Cipher.getInstance(ObfuscatedStrings3.decodeWithAdjust("",
                                    (short) (BuildSeed.value() ^ 0x447e)));
                            // Exits the switch on success with result still null.
                            break;
                        } catch (Exception e5) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(initErrorPrefix).append(e5).toString(), 5);
                            // Logs the masked shared key, not the key given to this call.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(keyLogPrefix)
                                    .append(cachedKey == null ? null : "***").toString(), 4);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(keyBytesPrefix).append(keyBytes).toString(), 4);
                            break;
                        }
                    }
                }
            // whether a stored key is present
            case 6:
                {
                    boolean available;
                    synchronized (this) {
                        String key = this.cachedKey;
                        // Both null and the empty string count as no key.
                        if (key != null && !key.equals("")) {
                            available = true;
                        } else {
                            // The missing-key case is logged at level 4 before reporting false.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringDeobfuscator.decodeOffset("",
                                    (short) (BuildSeed.value() ^ 0x26da)), 4);
                            available = false;
                        }
                    }
                    // Autoboxed, so callers receive a Boolean object.
                    result = available;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Conversions that need no instance state and take no lock. They use the same modulus
     * reduction as dispatchInstance, and unknown codes return null.
     */
    public static Object dispatchStatic(int method, Object... ctx) {
        Object result;
        byte[] bytes;
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // one byte to text through a 16-entry nibble table
            case 10:
                {
                    // ctx[0] must be a boxed Byte. Unboxing a null or casting a different type
                    // throws out of this method.
                    byte value = (Byte) ctx[0];
                    // The sixteen strings below are each built with their own seed and formula,
                    // then placed in a table indexed by nibble value.
                    short nibble14Key = (short) (RuntimeState.initCachedValue() ^ 0xffffb7b1);
                    int[] nibble14Codes = new int["".length()];
                    CodePointReader nibble14Reader = new CodePointReader("");
                    int nibble14Count = 0;
                    while (nibble14Reader.hasNext()) {
                        int codePoint = nibble14Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        int code = mapper.decode(codePoint);
                        nibble14Codes[nibble14Count] = mapper.encode((KeyTable.VALUES[nibble14Count % KeyTable.VALUES.length] ^ nibble14Key + nibble14Key + nibble14Count) + code);
                        nibble14Count++;
                    }
                    String nibble14 = new String(nibble14Codes, 0, nibble14Count);
                    short nibble15Key = (short) (ClockSeed.value() ^ 0x5fe4);
                    int[] nibble15Codes = new int["".length()];
                    CodePointReader nibble15Reader = new CodePointReader("");
                    int nibble15Count = 0;
                    while (nibble15Reader.hasNext()) {
                        int codePoint = nibble15Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble15Codes[nibble15Count] = mapper.encode(nibble15Key + nibble15Count + mapper.decode(codePoint));
                        nibble15Count++;
                    }
                    String nibble15 = new String(nibble15Codes, 0, nibble15Count);
                    short nibble0Key = (short) (RuntimeState.initCachedValue() ^ 0xffffbd32);
                    short nibble0Step = (short) (RuntimeState.initCachedValue() ^ 0xffffa0ac);
                    int[] nibble0Codes = new int["".length()];
                    CodePointReader nibble0Reader = new CodePointReader("");
                    int nibble0Count = 0;
                    while (nibble0Reader.hasNext()) {
                        int codePoint = nibble0Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble0Codes[nibble0Count] = mapper.encode((nibble0Count * nibble0Step ^ nibble0Key) + mapper.decode(codePoint));
                        nibble0Count++;
                    }
                    String nibble0 = new String(nibble0Codes, 0, nibble0Count);
                    String nibble1 = PairDecoder.decode("", (short) (HeapSeed.value() ^ 0x61e9), (short) (HeapSeed.value() ^ 0x1343));
                    short nibble2Key = (short) (DeviceSeed.value() ^ 0xffffd0c1);
                    short nibble2Step = (short) (DeviceSeed.value() ^ 0xffffe20f);
                    int[] nibble2Codes = new int["".length()];
                    CodePointReader nibble2Reader = new CodePointReader("");
                    int nibble2Count = 0;
                    while (nibble2Reader.hasNext()) {
                        int codePoint = nibble2Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        int code = mapper.decode(codePoint);
                        nibble2Codes[nibble2Count] = mapper.encode((KeyTable.VALUES[nibble2Count % KeyTable.VALUES.length] ^ nibble2Key + nibble2Key + nibble2Count * nibble2Step) + code);
                        nibble2Count++;
                    }
                    String nibble2 = new String(nibble2Codes, 0, nibble2Count);
                    short nibble3Key = (short) (HeapSeed.value() ^ 0x1c0d);
                    int[] nibble3Codes = new int["".length()];
                    CodePointReader nibble3Reader = new CodePointReader("");
                    int nibble3Count = 0;
                    while (nibble3Reader.hasNext()) {
                        int codePoint = nibble3Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble3Codes[nibble3Count] = mapper.encode(nibble3Key + nibble3Key + nibble3Count + mapper.decode(codePoint));
                        nibble3Count++;
                    }
                    String nibble3 = new String(nibble3Codes, 0, nibble3Count);
                    String nibble4 = StringDeobfuscator.decodeOffset("", (short) (ClockSeed.value() ^ 0x7422));
                    short nibble5Key = (short) (HeapSeed.value() ^ 0x304d);
                    short nibble5Step = (short) (HeapSeed.value() ^ 0x4aa5);
                    int[] nibble5Codes = new int["".length()];
                    CodePointReader nibble5Reader = new CodePointReader("");
                    int nibble5Count = 0;
                    while (nibble5Reader.hasNext()) {
                        int codePoint = nibble5Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble5Codes[nibble5Count] = mapper.encode(mapper.decode(codePoint) - (KeyTable.VALUES[nibble5Count % KeyTable.VALUES.length] ^ nibble5Count * nibble5Step + nibble5Key));
                        nibble5Count++;
                    }
                    String nibble5 = new String(nibble5Codes, 0, nibble5Count);
                    String nibble6 = StringUnmasker.unmaskPair("", (short) (DeviceSeed.value() ^ 0xffffea75), (short) (DeviceSeed.value() ^ 0xffff8fdd));
                    short nibble7Key = (short) (BuildSeed.value() ^ 0x2a55);
                    short nibble7Offset = (short) (BuildSeed.value() ^ 0x3656);
                    int[] nibble7Codes = new int["".length()];
                    CodePointReader nibble7Reader = new CodePointReader("");
                    int nibble7Count = 0;
                    while (nibble7Reader.hasNext()) {
                        int codePoint = nibble7Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble7Codes[nibble7Count] = mapper.encode(nibble7Key + nibble7Count + mapper.decode(codePoint) - nibble7Offset);
                        nibble7Count++;
                    }
                    String nibble7 = new String(nibble7Codes, 0, nibble7Count);
                    String nibble8 = CharShifter.shift("", (short) (StackSeed.value() ^ 0x3236), (short) (StackSeed.value() ^ 0xe4a));
                    short nibble9Key = (short) (BuildSeed.value() ^ 0x544b);
                    int[] nibble9Codes = new int["".length()];
                    CodePointReader nibble9Reader = new CodePointReader("");
                    int nibble9Count = 0;
                    while (nibble9Reader.hasNext()) {
                        int codePoint = nibble9Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble9Codes[nibble9Count] = mapper.encode(mapper.decode(codePoint) - (nibble9Key ^ nibble9Count));
                        nibble9Count++;
                    }
                    String nibble9 = new String(nibble9Codes, 0, nibble9Count);
                    short nibble10Key = (short) (HeapSeed.value() ^ 0x158d);
                    int[] nibble10Codes = new int["".length()];
                    CodePointReader nibble10Reader = new CodePointReader("");
                    int nibble10Count = 0;
                    while (nibble10Reader.hasNext()) {
                        int codePoint = nibble10Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble10Codes[nibble10Count] = mapper.encode((nibble10Key ^ nibble10Count) + mapper.decode(codePoint));
                        nibble10Count++;
                    }
                    String nibble10 = new String(nibble10Codes, 0, nibble10Count);
                    short nibble11Key = (short) (StackSeed.value() ^ 0x686);
                    int[] nibble11Codes = new int["".length()];
                    CodePointReader nibble11Reader = new CodePointReader("");
                    int nibble11Count = 0;
                    while (nibble11Reader.hasNext()) {
                        int codePoint = nibble11Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble11Codes[nibble11Count] = mapper.encode(mapper.decode(codePoint) - (nibble11Key + nibble11Count));
                        nibble11Count++;
                    }
                    String nibble11 = new String(nibble11Codes, 0, nibble11Count);
                    short nibble12Key = (short) (RuntimeState.initCachedValue() ^ 0xffff8db1);
                    int[] nibble12Codes = new int["".length()];
                    CodePointReader nibble12Reader = new CodePointReader("");
                    int nibble12Count = 0;
                    while (nibble12Reader.hasNext()) {
                        int codePoint = nibble12Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble12Codes[nibble12Count] = mapper.encode(mapper.decode(codePoint) - (nibble12Key + nibble12Key + nibble12Count));
                        nibble12Count++;
                    }
                    String nibble12 = new String(nibble12Codes, 0, nibble12Count);
                    short nibble13Key = (short) (BuildSeed.value() ^ 0x688c);
                    short nibble13Step = (short) (BuildSeed.value() ^ 0x45b4);
                    int[] nibble13Codes = new int["".length()];
                    CodePointReader nibble13Reader = new CodePointReader("");
                    int nibble13Count = 0;
                    while (nibble13Reader.hasNext()) {
                        int codePoint = nibble13Reader.next();
                        CharMapper mapper = CharMapper.get(codePoint);
                        nibble13Codes[nibble13Count] = mapper.encode(mapper.decode(codePoint) - (nibble13Count * nibble13Step ^ nibble13Key));
                        nibble13Count++;
                    }
                    // Entry i holds the text for nibble value i. The order of the assignments
                    // below defines the mapping.
                    String[] nibbles = new String[16];
                    String nibble13 = new String(nibble13Codes, 0, nibble13Count);
                    nibbles[0] = nibble0;
                    nibbles[1] = nibble1;
                    nibbles[2] = nibble2;
                    nibbles[3] = nibble3;
                    nibbles[4] = nibble4;
                    nibbles[5] = nibble5;
                    nibbles[6] = nibble6;
                    nibbles[7] = nibble7;
                    nibbles[8] = nibble8;
                    nibbles[9] = nibble9;
                    nibbles[10] = nibble10;
                    nibbles[11] = nibble11;
                    nibbles[12] = nibble12;
                    nibbles[13] = nibble13;
                    nibbles[14] = nibble14;
                    nibbles[15] = nibble15;
                    // Masking with 0xff first treats the byte as unsigned. For (byte) 0xA7, the
                    // high index is 0xA7 >> 4 = 10 and the low index is 7, giving nibbles[10] +
                    // nibbles[7].
                    result = nibbles[(value & 0xff) >> 4 & 0xf] + nibbles[value & 0xf];
                    break;
                }
            // bytes to text, two table entries per byte
            case 11:
                {
                    // A null array throws at paramBytes.length. An empty array returns "".
                    byte[] paramBytes = (byte[]) ctx[0];
                    // The capacity assumes two characters per byte. It only sizes the buffer;
                    // longer table entries still append correctly.
                    StringBuffer stringBuffer = new StringBuffer(paramBytes.length * 2);
                    for (int i2 = 0; i2 < paramBytes.length; i2++) {
                        // Each byte is boxed and converted through code 51514, and the pieces are
                        // joined in input order.
                        stringBuffer.append((String) dispatchStatic(51514, Byte.valueOf(paramBytes[i2])));
                    }
                    result = stringBuffer.toString();
                    break;
                }
            // hex string to bytes; null for null or odd-length input
            case 12:
                {
                    String str2 = (String) ctx[0];
                    result = null;
                    // Null input returns null without throwing.
                    if (str2 == null) {
                        break;
                    }
                    int length = str2.length();
                    // An odd-length string returns null instead of a partial array. For example,
                    // "abc" has length 3, so nothing is parsed.
                    if (length % 2 == 1) {
                        break;
                    }
                    // "0aff" has length 4 and gives two bytes, 0x0a and (byte) 0xff, which is -1.
                    int byteCount = length / 2;
                    bytes = new byte[byteCount];
                    result = bytes;
                    for (int i5 = 0; i5 < byteCount; i5++) {
                        int start = i5 * 2;
                        // Integer.parseInt with radix 16 throws NumberFormatException for a
                        // non-hex pair, and the exception leaves this method.
                        bytes[i5] = (byte) Integer.parseInt(str2.substring(start, start + 2), 16);
                    }
                    break;
                }
            // hex string to bytes
            case 13:
                {
                    // A null string throws at s.length(). There is no odd-length check here.
                    String s = (String) ctx[0];
                    int length = s.length();
                    // For an odd length the array has length / 2 slots. The last iteration then
                    // reads charAt(i3 + 1) past the end and throws
                    // StringIndexOutOfBoundsException, e.g. at index 3 for "abc".
                    bytes = new byte[length / 2];
                    result = bytes;
                    for (int i3 = 0; i3 < length; i3 += 2) {
                        // Character.digit returns -1 for a non-hex char, and that -1 enters the
                        // sum unchecked. For example, "g0" gives (-1 << 4) + 0 = -16.
                        bytes[i3 / 2] = (byte) ((Character.digit(s.charAt(i3), 16) << 4)
                                + Character.digit(s.charAt(i3 + 1), 16));
                    }
                    break;
                }
            // Codes whose remainder matches none of the four labels return null.
            default:
                return null;
        }
        return result;
    }
}
