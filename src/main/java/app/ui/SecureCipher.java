/*
 * Wraps one javax.crypto Cipher and Key pair so that strings and bytes can be encrypted and
 * decrypted with a key derived from a caller-supplied string. There are two modes: one initialises
 * the cipher with an IvParameterSpec and one does not. The constructors store an IV seed and call
 * init, which sets mode, key, ivSpec and cipher. Every later encrypt or decrypt re-initialises
 * that same cipher, so those four fields are the state all methods share. Callers reach the
 * private methods through invoke or dispatch by numeric operation code, and getInstance keeps one
 * process-wide instance built from a value fetched from IdentityStore. In IV mode, encryption
 * appends a tail string before encrypting and decryption strips a recognised tail afterwards,
 * while the retry wrappers make up to two attempts 300 ms apart.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureCipher {
    /**
     * Mode codes stored in mode. init acts only on TYPE_PLAIN and TYPE_IV, so TYPE_KEY, and
     * TYPE_SALT with the same value 2, leave key and cipher null on a fresh instance.
     */
    public static final int	TYPE_PLAIN			= 1;
    public static final int	TYPE_KEY			= 2;
    public static final int	TYPE_IV				= 3;

    /**
     * Assigned once, in the static initializer below, from the results of helper calls.
     */
    public static final String PREFIX_TEXT;
    public static final int	TYPE_SALT			= TYPE_KEY;


    public static final String KEY_TEXT;

    public static final String ALGORITHM_NAME;

    /**
     * Set by init and reused by every encrypt and decrypt call. Both are public, so outside code
     * can read or replace them between calls.
     */
    public java.security.Key key = null;
    public javax.crypto.Cipher cipher = null;
    /**
     * In TYPE_IV mode the bytes of this string, taken with getBytes() in the platform default
     * charset, become the IV. It must be assigned before init runs, and both constructors do that.
     */
    public String ivSeed;
    /**
     * Holds one of the TYPE_ constants. init overwrites it before any step that can fail, so it
     * reflects the last requested type even when key setup throws.
     */
    public int mode;
    /**
     * Built only in the TYPE_IV branch of init. It stays null in TYPE_PLAIN mode, where the cipher
     * is initialised without parameters.
     */
    public IvParameterSpec ivSpec;

    static {
        // (a | b) & (~a | ~b) equals a ^ b, and the two literals here are the same values written
        // in hex and decimal, so mask is the XOR of 0x485106cd and 0x1192ee43. The same identity
        // gives xorKey = mask ^ 0x59c3da30.
        int mask = (0x485106cd | 0x1192ee43) & (~1213269709 | ~294841923);
        int xorKey = (mask | 0x59c3da30) & (~mask | ~1506007600);
        int seedKf = kf.UU();
        // The short key is seedKf ^ xorKey, written in the same and/or form. The cast keeps only
        // the low 16 bits.
        PREFIX_TEXT = wII.IU("", (short) ((seedKf | xorKey) & (~seedKf | ~xorKey)));
        int xorA = 0x14a96052 ^ 0xeb569e41;
        int seedIy = iY.UU();
        int xorB = 0x1a453315 ^ 0x3b2d964d;
        int seedRy = RY.UU();
        // ~xorA & seedRy | ~seedRy & xorA is also an XOR, so the first key is xorA ^ seedRy. The
        // second key is RY.UU() ^ (seedIy ^ xorB).
        KEY_TEXT = ZII.bU("", (short) (~xorA & seedRy | ~seedRy & xorA),
                (short) (RY.UU() ^ (seedIy | xorB) & (~seedIy | ~xorB)));
        int xorC = 0x4b9bf862 ^ 0x4b9bc23a;
        // The inner (~x & y | ~y & x) is the XOR of 0x5bff0a29 and 0x264ffb27, since each decimal
        // literal equals the other hex constant. That result is XORed with 0x7db081c0 and then
        // with ik.UU().
        short k1 = (short) (ik.UU() ^ ((~1543440937 & 0x264ffb27 | ~642775847 & 0x5bff0a29) ^ 0x7db081c0));
        int seedIk = ik.UU();
        // By the same identity, k2 = seedIk ^ xorC, cut to 16 bits.
        short k2 = (short) ((seedIk | xorC) & (~seedIk | ~xorC));
        int[] chars = new int["".length()];
        QU iter = new QU("");
        // n counts the entries written to chars and also serves as the position fed into each
        // entry's offset. new String(chars, 0, n) then takes exactly those entries.
        int n = 0;
        while (iter.ZQr()) {
            int c = iter.GQr();
            Ju glyph = Ju.UU(c);
            int code = glyph.Eqr(c);
            // This inner loop adds n to k1 without the + operator. XOR gives the sum without
            // carries, and AND shifted left gives the carries; this repeats until no carry is
            // left. For k1 = 5 and n = 3: 5^3 = 6 with carry 2, then 6^2 = 4 with carry 4, then
            // 4^4 = 0 with carry 8, then 0^8 = 8 with carry 0, so offset ends as 8.
            int offset = k1;
            int carry = n;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each entry is the character's code minus (k1 + n) minus k2, so the subtracted amount
            // grows by one at each position.
            chars[n] = glyph.mqr(code - offset - k2);
            n++;
        }
        ALGORITHM_NAME = new String(chars, 0, n);
    }


    /**
     * Builds ivSeed with a position-dependent loop, then keys the instance in TYPE_IV mode from
     * ulyHashCd. The TYPE_PLAIN assignment to mode is immediately replaced by init.
     */
    public SecureCipher(String ulyHashCd) {
        short k1 = (short) (kf.UU() ^ 0x2e84);
        short k2 = (short) (kf.UU() ^ 0x3e42);
        int[] chars = new int["".length()];
        QU iter = new QU("");
        int n = 0;
        while (iter.ZQr()) {
            int c = iter.GQr();
            Ju glyph = Ju.UU(c);
            int code = glyph.Eqr(c);
            // Java binds + tighter than ^, so this adds vu.UU[n % len] ^ (k1 + k1 + n * k2) to the
            // character's code. n % vu.UU.length cycles through the table when the loop runs
            // longer than it.
            chars[n] = glyph.mqr((vu.UU[n % vu.UU.length] ^ k1 + k1 + n * k2) + code);
            n++;
        }
        ivSeed = new String(chars, 0, n);
        ivSpec = null;
        mode = TYPE_PLAIN;
        // init must run after ivSeed is assigned, because its TYPE_IV branch reads ivSeed to build
        // ivSpec.
        this.init(ulyHashCd, TYPE_IV);
    }
    /**
     * Public and non-final: code that assigns it directly bypasses the synchronized null check in
     * getInstance.
     */
    public static SecureCipher instance;

    // The shared cipher keyed by the device identity.
    public static synchronized SecureCipher getInstance() {
        // Created under the class lock by the first caller, from the value IdentityStore returns
        // for code 193153. Later callers get the same object even if that value has since changed.
        // A non-String result throws ClassCastException here.
        if (instance == null) {
            instance = new SecureCipher((String) IdentityStore.getInstance().dispatch(193153, MDApp.getAppContext()));
        }
        return instance;
    }

    /**
     * Works like the one-argument constructor, but takes ivSeed from a different source and lets
     * the caller pick the mode. A type other than TYPE_IV or TYPE_PLAIN leaves key and cipher
     * null.
     */
    public SecureCipher(String ulyHashCd, int type) {
        ivSeed = WII.KU("", (short) (jU.UU() ^ 0xffffd5b8));
        ivSpec = null;
        mode = TYPE_PLAIN;
        this.init(ulyHashCd, type);
    }

    // 호출 코드에 따라 해당 기능을 수행한다.
    public Object invoke(int i, Object... args) {
        // Passes straight through, so arguments, results and exceptions are exactly those of
        // dispatch.
        return dispatch(i, args);
    }

    /**
     * Arguments are cast from args without checks. A wrong type or too few elements throws
     * ClassCastException or ArrayIndexOutOfBoundsException, which the catch passes on unchanged
     * through rethrow.
     */
    public Object dispatch(int op, Object... args) {
        try {
            // op is reduced modulo a value computed at call time. Java's % keeps the sign of op,
            // so a negative op gives a remainder of zero or below and lands in default. Remainders
            // 12 to 14, and any other unlisted value, also return null.
            switch (op % (0x2d86ed1b ^ jU.UU())) {
                case 1:
                    return decryptWithRetry((String) args[0]);
                case 2:
                    return decrypt((byte[]) args[0]);
                case 3:
                    return decryptTwiceWithRetry((String) args[0]);
                case 4:
                    return decrypt((String) args[0]);
                case 5:
                    return encryptWithRetry((String) args[0]);
                case 6:
                    return encryptBytes((String) args[0]);
                case 7:
                    return encryptTwiceWithRetry((String) args[0]);
                case 8:
                    return encrypt((String) args[0]);
                case 9:
                    return getEncodedKey();
                case 10:
                    // Re-keys this object in place, and args[1] is unboxed, so a null Integer
                    // throws NullPointerException. On the object returned by getInstance, this
                    // changes the key for every other user of that object.
                    init((String) args[0], (Integer) args[1]);
                    return null;
                case 11:
                    return pad((byte[]) args[0]);
                case 15:
                    return getKey((String) args[0], (byte[]) args[1]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword here only marks the branch as ending, and
            // the original Throwable, checked or not, propagates with its own type and stack
            // trace.
            throw rethrow(thrown);
        }
    }

    /**
     * Derives the key and creates the cipher for the requested type. Failures such as an unknown
     * algorithm, an unsupported charset or a rejected key spec are logged at level 5 and
     * swallowed. The object can then be left with a new key but the previous cipher, or with both
     * still null.
     */
    private void init(String Key, int type)
    {
        // Assigned before the try, so mode changes even if keying fails, and encrypt and decrypt
        // then choose their branch from it.
        mode = type;
        String charset;
        {
            short k1 = (short) (iY.UU() ^ 0x5cdc);
            short k2 = (short) (iY.UU() ^ 0x2a87);
            int[] chars = new int["".length()];
            QU iter = new QU("");
            int n = 0;
            while (iter.ZQr()) {
                int c = iter.GQr();
                Ju glyph = Ju.UU(c);
                chars[n] = glyph.mqr(glyph.Eqr(c) - (vu.UU[n % vu.UU.length] ^ n * k2 + k1));
                n++;
            }
            // charset is the encoding used to turn the key string into key bytes. An unknown name
            // makes getBytes throw UnsupportedEncodingException inside the try, and the catch logs
            // it.
            charset = new String(chars, 0, n);
        }
        try {
            if( type == TYPE_IV ){
                String algorithm;
                {
                    short k1 = (short) (kf.UU() ^ 0x4076);
                    short k2 = (short) (kf.UU() ^ 0x5717);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(glyph.Eqr(c) - (k1 + n) + k2);
                        n++;
                    }
                    algorithm = new String(chars, 0, n);
                }
                // The key string is doubled and cut to 16 characters before encoding. For Key =
                // "abcdefghij", Key+Key has 20 characters and substring(0, 16) keeps
                // "abcdefghijabcdef". A Key shorter than 8 characters leaves fewer than 16, and
                // substring throws StringIndexOutOfBoundsException. A null Key concatenates as
                // "nullnull" and fails the same way.
                this.key = getKey(algorithm, (Key+Key).substring(0, 16).getBytes(charset));
                // getBytes() without a charset uses the platform default, unlike the key bytes
                // above.
                byte[] buff = ivSeed.getBytes();
                this.ivSpec = new IvParameterSpec(buff);
                String transformation;
                {
                    short k1 = (short) (Uf.UU() ^ 0xffffdf96);
                    short k2 = (short) (Uf.UU() ^ 0xffffa223);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(k1 + n + glyph.Eqr(c) - k2);
                        n++;
                    }
                    transformation = new String(chars, 0, n);
                }
                // cipher is replaced only after the key and IV are built, so a failure in an
                // earlier step keeps the previous cipher object.
                this.cipher = javax.crypto.Cipher.getInstance(transformation);
            } else if( type == TYPE_PLAIN ){
                String algorithm;
                {
                    short k1 = (short) (kf.UU() ^ 0x2abb);
                    short k2 = (short) (kf.UU() ^ 0x6f95);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(k1 + n + glyph.Eqr(c) + k2);
                        n++;
                    }
                    algorithm = new String(chars, 0, n);
                }
                // This mode uses the whole doubled string, so there are twice as many key bytes as
                // the encoded Key has. getKey's chosen spec decides how many of them are used.
                this.key = getKey(algorithm, (Key+Key).getBytes(charset));
                String transformation;
                {
                    short k = (short) (RY.UU() ^ 0xfffff827);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(glyph.Eqr(c) - (k ^ n));
                        n++;
                    }
                    transformation = new String(chars, 0, n);
                }
                this.cipher = javax.crypto.Cipher.getInstance(transformation);
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
        }
    }

    /**
     * 지정된 알고리즘과 키로 암호화 Key를 생성한다.
     * @param providerName 알고리즘명
     * @param byteKey 키
     * @return 암호화 Key
     */
    private Key getKey( String providerName, byte[] byteKey ) throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        // Picks the key spec by comparing providerName with computed names. A DESKeySpec reads the
        // first 8 bytes and throws InvalidKeyException for fewer. A DESedeKeySpec reads the first
        // 24 bytes and throws for fewer. Any other name wraps all the bytes in a SecretKeySpec
        // labelled with providerName.
        Key key = null;
        String keySpecName;
        {
            short k = (short) (kf.UU() ^ 0x2af6);
            int[] chars = new int["".length()];
            QU iter = new QU("");
            int n = 0;
            while (iter.ZQr()) {
                int c = iter.GQr();
                Ju glyph = Ju.UU(c);
                chars[n] = glyph.mqr(glyph.Eqr(c) - (k + k + k + n));
                n++;
            }
            keySpecName = new String(chars, 0, n);
        }
        // equals is called on the computed names, so a null providerName fails each match and
        // reaches the SecretKeySpec branch. There, SecretKeySpec throws IllegalArgumentException
        // for a null algorithm name or an empty key array.
        if( keySpecName.equals( providerName ) )
            key = SecretKeyFactory.getInstance( providerName ).generateSecret( new DESKeySpec( byteKey ) );
        else if( JII.PU("", (short) (jU.UU() ^ 0xffffa9ab), (short) (jU.UU() ^ 0xffff98e5)).equals( providerName ) ) {
            String factoryName;
            {
                short k1 = (short) (kf.UU() ^ 0xeb5);
                short k2 = (short) (kf.UU() ^ 0x48b);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(glyph.Eqr(c) - (k1 + n) + k2);
                    n++;
                }
                factoryName = new String(chars, 0, n);
            }
            key = SecretKeyFactory.getInstance( factoryName ).generateSecret( new DESedeKeySpec( byteKey ) );
        } else {
            String secretKeyName;
            {
                short k1 = (short) (TL.UU() ^ 0xffffbef3);
                short k2 = (short) (TL.UU() ^ 0xffffeb30);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(k1 + n + glyph.Eqr(c) - k2);
                    n++;
                }
                secretKeyName = new String(chars, 0, n);
            }
            // Both outcomes build the same SecretKeySpec, so in this branch the result depends
            // only on byteKey and providerName.
            if( secretKeyName.equals( providerName ) ) {
                key = new SecretKeySpec( byteKey, providerName );
            } else
                key = new SecretKeySpec( byteKey, providerName );
        }
        return key;
    }

    private byte[] getEncodedKey()
    {
        // With key still null, as after a failed or unmatched init, this throws
        // NullPointerException, which dispatch rethrows to the caller.
        return this.key.getEncoded();
    }

    // 복호화에 실패하면 300ms 후 한 번 더 시도한다.
    private String decryptWithRetry(String encrypt)
    {
        // Holding the instance lock keeps both attempts, the pause and the follow-up notification
        // in one block. Another caller's decryptWithRetry or decryptTwiceWithRetry cannot
        // re-initialise the cipher in between, but the other entry points do not take this lock.
        synchronized (this) {
            // Null or empty input skips decryption, logs at level 4 and returns null.
            if( encrypt!=null && !encrypt.equals("") ) {
                String plain = null;
                int tryCount = 0;
                do {
                    tryCount++;
                    plain = decrypt(encrypt);
                    // The only test of success is plain != null. decrypt(String) can also return
                    // the input unchanged when Base64 decoding yields null, or return an empty
                    // string, and both count as success here.
                    if (plain != null) break;
                    String part;
                    {
                        short k = (short) (ik.UU() ^ 0x5208);
                        int[] chars = new int["".length()];
                        QU iter = new QU("");
                        int n = 0;
                        while (iter.ZQr()) {
                            int c = iter.GQr();
                            Ju glyph = Ju.UU(c);
                            chars[n] = glyph.mqr(glyph.Eqr(c) - (k ^ n));
                            n++;
                        }
                        part = new String(chars, 0, n);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder()
                            .append(AII.xU("", (short) (ik.UU() ^ 0x49a2), (short) (ik.UU() ^ 0x7f94)))
                            .append(tryCount).append(part).append(encrypt).toString(), 4);
                    try {
                        // The pause also follows the second failure, so two failures hold the lock
                        // for about 600 ms. An interrupt is swallowed, and its exception clears
                        // the thread's interrupted status.
                        Thread.sleep(300L);
                    } catch (Exception e) {}
                } while (tryCount < 2);
                // tryCount reaches 2 only when the first attempt failed. So this block runs after
                // every second attempt, including one that succeeded; it logs at level 3 and sends
                // code 128774 to IdentityStore.
                if (tryCount == 2) {
                    String message;
                    {
                        short k = (short) (TL.UU() ^ 0xffffde56);
                        int[] chars = new int["".length()];
                        QU iter = new QU("");
                        int n = 0;
                        while (iter.ZQr()) {
                            int c = iter.GQr();
                            Ju glyph = Ju.UU(c);
                            chars[n] = glyph.mqr((k ^ n) + glyph.Eqr(c));
                            n++;
                        }
                        message = new String(chars, 0, n);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, message, 3);
                    IdentityStore.getInstance().dispatch(128774, MDApp.getAppContext());
                }
                return plain;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, vu.UU("", (short) (kf.UU() ^ 0x2fdd)), 4);
            return null;
        }
    }

    /**
     * Undoes a double encryption by decrypting the input and then decrypting that result. It runs
     * under the instance lock with at most two attempts 300 ms apart, and pairs with
     * encryptTwiceWithRetry, which applies encrypt twice.
     */
    private String decryptTwiceWithRetry(String encrypt)
    {
        synchronized (this) {
            if( encrypt!=null && !encrypt.equals("") ) {
                int tryCount = 0;
                String first = null;
                String plain = null;
                do {
                    tryCount++;
                    first = decrypt(encrypt);
                    // If the first step returned null, decrypt(null) logs its empty-input message
                    // and returns null. plain is then null too, and the attempt counts as failed.
                    plain = decrypt(first);
                    if (plain != null) break;
                    // When the outer layer decrypts but the inner one does not, the values are
                    // logged at level 3 and the loop ends at once, with no pause or further
                    // attempt. If that happens on the first attempt, tryCount stays 1 and the
                    // IdentityStore notification below is skipped.
                    if (plain == null && first != null) {
                        String part1;
                        {
                            short k = (short) (Nk.UU() ^ 0x3084);
                            int[] chars = new int["".length()];
                            QU iter = new QU("");
                            int n = 0;
                            while (iter.ZQr()) {
                                int c = iter.GQr();
                                Ju glyph = Ju.UU(c);
                                chars[n] = glyph.mqr(k + n + glyph.Eqr(c));
                                n++;
                            }
                            part1 = new String(chars, 0, n);
                        }
                        String part2;
                        {
                            short k1 = (short) (ik.UU() ^ 0x3b1e);
                            short k2 = (short) (ik.UU() ^ 0x436e);
                            int[] chars = new int["".length()];
                            QU iter = new QU("");
                            int n = 0;
                            while (iter.ZQr()) {
                                int c = iter.GQr();
                                Ju glyph = Ju.UU(c);
                                chars[n] = glyph.mqr((n * k2 ^ k1) + glyph.Eqr(c));
                                n++;
                            }
                            part2 = new String(chars, 0, n);
                        }
                        String part3;
                        {
                            short k1 = (short) (ik.UU() ^ 0x1913);
                            short k2 = (short) (ik.UU() ^ 0x46d9);
                            int[] chars = new int["".length()];
                            QU iter = new QU("");
                            int n = 0;
                            while (iter.ZQr()) {
                                int c = iter.GQr();
                                Ju glyph = Ju.UU(c);
                                chars[n] = glyph.mqr(glyph.Eqr(c) - (k1 + n) - k2);
                                n++;
                            }
                            part3 = new String(chars, 0, n);
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(part1).append(encrypt)
                                .append(part2).append(first).append(part3).append(plain).toString(), 3);
                        break;
                    }
                    String part2;
                    {
                        short k = (short) (ik.UU() ^ 0x72e6);
                        int[] chars = new int["".length()];
                        QU iter = new QU("");
                        int n = 0;
                        while (iter.ZQr()) {
                            int c = iter.GQr();
                            Ju glyph = Ju.UU(c);
                            chars[n] = glyph.mqr(k + k + n + glyph.Eqr(c));
                            n++;
                        }
                        part2 = new String(chars, 0, n);
                    }
                    String part3;
                    {
                        short k = (short) (Uf.UU() ^ 0xffffbd12);
                        int[] chars = new int["".length()];
                        QU iter = new QU("");
                        int n = 0;
                        while (iter.ZQr()) {
                            int c = iter.GQr();
                            Ju glyph = Ju.UU(c);
                            chars[n] = glyph.mqr(glyph.Eqr(c) - (k + k + k + n));
                            n++;
                        }
                        part3 = new String(chars, 0, n);
                    }
                    // Reached only when first is null. The attempt number, the input and both
                    // intermediate results are logged at level 3, then the thread pauses before
                    // the next attempt.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder()
                            .append(NII.VU("", (short) (iY.UU() ^ 0x7b0), (short) (iY.UU() ^ 0x502e)))
                            .append(tryCount).append(part2).append(encrypt).append(part3).append(first)
                            .append(JII.PU("", (short) (ik.UU() ^ 0x14c8), (short) (ik.UU() ^ 0x1419)))
                            .append(plain).toString(), 3);
                    try {
                        Thread.sleep(300L);
                    } catch (Exception e) {}
                } while (tryCount < 2);
                // As in decryptWithRetry, this runs whenever a second attempt happened, successful
                // or not, and sends code 618062 to IdentityStore.
                if (tryCount == 2) {
                    String part;
                    {
                        short k1 = (short) (TL.UU() ^ 0xffffc985);
                        short k2 = (short) (TL.UU() ^ 0xffffa436);
                        int[] chars = new int["".length()];
                        QU iter = new QU("");
                        int n = 0;
                        while (iter.ZQr()) {
                            int c = iter.GQr();
                            Ju glyph = Ju.UU(c);
                            chars[n] = glyph.mqr(k1 + n + glyph.Eqr(c) - k2);
                            n++;
                        }
                        part = new String(chars, 0, n);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder()
                            .append(JII.iU("", (short) (RY.UU() ^ 0xffff90ba), (short) (RY.UU() ^ 0xffffa20d)))
                            .append(encrypt).append(part).append(first)
                            .append(AII.xU("", (short) (kf.UU() ^ 0x59bd), (short) (kf.UU() ^ 0x7b6b)))
                            .toString(), 3);
                    IdentityStore.getInstance().dispatch(618062, MDApp.getAppContext());
                }
                return plain;
            }
            // Null or empty input returns null after a level 4 log, without touching the cipher.
            IMDLog.push(MDApp.GLOBAL_TAG, eII.qU("", (short) (Nk.UU() ^ 0x6476)), 4);
            return null;
        }
    }

    /**
     * Decrypts raw cipher bytes in a single doFinal. It re-initialises the shared cipher on each
     * call, so no state from earlier calls carries over. Unlike decrypt(String), it takes no lock
     * and does no Base64 decoding.
     */
    private String decrypt(byte[] raw)
    {
        // A null array returns null before the cipher is used.
        if( raw==null ) return null;

        try {
            String charset = wII.uU("", (short) (Uf.UU() ^ 0xffff9856));
            // Outside TYPE_IV mode, the decrypted bytes are returned as text with no tail check.
            if (mode != TYPE_IV) {
                cipher.init(Cipher.DECRYPT_MODE, key);
                return new String(cipher.doFinal(raw), charset);
            }
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            String plain = new String(cipher.doFinal(raw), charset);
            String dcmKey;
            {
                short k1 = (short) (jU.UU() ^ 0xffffa62f);
                short k2 = (short) (jU.UU() ^ 0xffff8b67);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(glyph.Eqr(c) - (n * k2 ^ k1));
                    n++;
                }
                dcmKey = new String(chars, 0, n);
            }
            // 암호화 시 덧붙인 확인용 꼬리 문자열을 제거한다.
            if( plain.length() <=16 ) {
                // Text of 12 to 16 characters checks only the 11-character tail. Text of 11
                // characters or fewer is returned unchanged.
                if (plain.length() > 11) {
                    String checkKey = plain.substring(plain.length() - 11, plain.length());
                    if (checkKey != null && checkKey.equals(dcmKey))
                        plain = plain.substring(0, plain.length() - 11);
                }
            } else {
                // Longer text first tries a 16-character tail and, failing that, the 11-character
                // one, so at most one tail is removed. For a 30-character result, characters 14 to
                // 29 are compared first, then characters 19 to 29.
                String checkKey = plain.substring(plain.length() - 16, plain.length());
                String guidKey;
                {
                    short k = (short) (Uf.UU() ^ 0xffffb2b9);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(k + k + k + n + glyph.Eqr(c));
                        n++;
                    }
                    guidKey = new String(chars, 0, n);
                }
                if ( checkKey != null && checkKey.equals(guidKey)){
                    plain = plain.substring(0, plain.length() - 16);
                } else {
                    checkKey = plain.substring(plain.length() - 11, plain.length());
                    if (checkKey != null && checkKey.equals(dcmKey))
                        plain = plain.substring(0, plain.length() - 11);
                }
            }
            return plain;
        } catch (Exception ex) {
            // Any failure, including a rejected key, bad padding or a null cipher, is logged at
            // level 5 with the exception message and the input bytes, and null is returned.
            String message;
            {
                short k = (short) (kf.UU() ^ 0x650c);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    int code = glyph.Eqr(c);
                    chars[n] = glyph.mqr((vu.UU[n % vu.UU.length] ^ k + k + n) + code);
                    n++;
                }
                message = new String(chars, 0, n);
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(JII.vU("", (short) (Uf.UU() ^ 0xffffabf5)))
                    .append(ex.getMessage()).append(message).append(Arrays.toString(raw)).toString(), 5);
            return null;
        }
    }

    /**
     * Base64-decodes the input, decrypts it in chunks through cipher.update and finishes with
     * doFinal, stripping a recognised tail in TYPE_IV mode. It can return the input itself when
     * decoding fails, an empty string when update yields nothing in TYPE_IV mode, or null on empty
     * input or any caught exception. Callers must tell these results apart by value.
     */
    private String decrypt(String encrypt)
    {
        // label prefixes the input in the error logs of the catches below.
        String label = wII.GU("", (short) (jU.UU() ^ 0xffff8e31));
        if( encrypt==null || encrypt.equals("") ) {
            String message;
            {
                short k = (short) (TL.UU() ^ 0xffff8c5f);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(glyph.Eqr(c) - (k + k + k + n));
                    n++;
                }
                message = new String(chars, 0, n);
            }
            IMDLog.push(MDApp.GLOBAL_TAG, message, 4);
            return null;
        }
        // A null result from Base64Codec ends here. The undecoded input is logged at level 3 and
        // returned as it was, so the caller receives the input string instead of null.
        byte[] raw = (byte[]) Base64Codec.dispatch(547234, encrypt);
        if (raw == null) {
            String part1;
            {
                short k = (short) (Uf.UU() ^ 0xffffadf8);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(glyph.Eqr(c) - (k + n));
                    n++;
                }
                part1 = new String(chars, 0, n);
            }
            String part2;
            {
                short k = (short) (Uf.UU() ^ 0xffffa6d4);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(glyph.Eqr(c) - (k + k + n));
                    n++;
                }
                part2 = new String(chars, 0, n);
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(part1).append(encrypt).append(part2)
                    .append(Arrays.toString(raw)).toString(), 3);
            return encrypt;
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(raw);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            String charset = UII.XU("", (short) (RY.UU() ^ 0xffffcfb5), (short) (RY.UU() ^ 0xffff839c));
            // plainBytes is the read buffer for ciphertext chunks, so each pass feeds at most 2048
            // bytes to update.
            byte[] plainBytes = new byte[2048];
            if (mode == TYPE_IV) {
                cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
                int read;
                // ByteArrayInputStream.read returns -1 once all bytes are consumed, so a 5000-byte
                // input is fed as chunks of 2048, 2048 and 904 bytes.
                while (-1 != (read = bais.read(plainBytes)))
                {
                    byte[] decordBytes = cipher.update(plainBytes, 0, read);
                    // Cipher.update can return null when a chunk is too short to complete a block.
                    // This branch then logs and returns an empty string, and doFinal is never
                    // reached.
                    if (decordBytes == null) {
                        String message;
                        {
                            short k = (short) (Nk.UU() ^ 0xb3b);
                            int[] chars = new int["".length()];
                            QU iter = new QU("");
                            int n = 0;
                            while (iter.ZQr()) {
                                int c = iter.GQr();
                                Ju glyph = Ju.UU(c);
                                chars[n] = glyph.mqr(k + k + k + n + glyph.Eqr(c));
                                n++;
                            }
                            message = new String(chars, 0, n);
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(message).append(encrypt).toString(), 4);
                        return "";
                    }
                    baos.write(decordBytes);
                }
                // doFinal emits the last block and checks the padding. A BadPaddingException here
                // goes to its own catch below.
                baos.write(cipher.doFinal());
                String plain = new String(baos.toByteArray(), charset);
                String dcmKey;
                {
                    short k = (short) (kf.UU() ^ 0x6b1d);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(glyph.Eqr(c) - (vu.UU[n % vu.UU.length] ^ k + n));
                        n++;
                    }
                    dcmKey = new String(chars, 0, n);
                }
                // 암호화 시 덧붙인 확인용 꼬리 문자열을 제거한다.
                if( plain.length() <=16 ) {
                    if (plain.length() > 11) {
                        String checkKey = plain.substring(plain.length() - 11, plain.length());
                        if (checkKey != null && checkKey.equals(dcmKey))
                            plain = plain.substring(0, plain.length() - 11);
                    }
                } else {
                    String checkKey = plain.substring(plain.length() - 16, plain.length());
                    if ( checkKey != null && checkKey.equals(WII.JU("", (short) (TL.UU() ^ 0xffffa7fa)))){
                        plain = plain.substring(0, plain.length() - 16);
                    } else {
                        checkKey = plain.substring(plain.length() - 11, plain.length());
                        if (checkKey != null && checkKey.equals(dcmKey))
                            plain = plain.substring(0, plain.length() - 11);
                    }
                }
                return plain;
            } else {
                cipher.init(Cipher.DECRYPT_MODE, key);
                int read;
                while (-1 != (read = bais.read(plainBytes)))
                {
                    // A null from update is not checked in this mode. Writing it throws
                    // NullPointerException, which the generic catch logs, and the method returns
                    // null.
                    baos.write(cipher.update(plainBytes, 0, read));
                }
                baos.write(cipher.doFinal());
                return new String(baos.toByteArray(), charset);
            }
        } catch (java.security.InvalidKeyException ex) {
            String message;
            {
                short k = (short) (kf.UU() ^ 0x3746);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(k + k + n + glyph.Eqr(c));
                    n++;
                }
                message = new String(chars, 0, n);
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(ex).toString(), 5);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(label).append(encrypt).toString(), 5);
        } catch (javax.crypto.BadPaddingException ex) {
            String message;
            {
                short k1 = (short) (ik.UU() ^ 0x33ac);
                short k2 = (short) (ik.UU() ^ 0x77cc);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(glyph.Eqr(c) - (k1 + n) - k2);
                    n++;
                }
                message = new String(chars, 0, n);
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(ex).toString(), 5);
            IMDLog.push(MDApp.GLOBAL_TAG, NII.VU("", (short) (iY.UU() ^ 0x2ad9), (short) (iY.UU() ^ 0x5a19)), 5);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(label).append(encrypt).toString(), 5);
            IdentityStore.getInstance().dispatch(553682, MDApp.getAppContext());
        } catch (ArrayIndexOutOfBoundsException ex) {
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ZII.bU("", (short) (jU.UU() ^ 0xffffe589),
                    (short) (jU.UU() ^ 0xffffff0d))).append(ex).toString(), 5);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(label).append(encrypt).toString(), 5);
        } catch (Exception ex) {
            String message;
            {
                short k = (short) (jU.UU() ^ 0xffff9b48);
                int[] chars = new int["".length()];
                QU iter = new QU("");
                int n = 0;
                while (iter.ZQr()) {
                    int c = iter.GQr();
                    Ju glyph = Ju.UU(c);
                    chars[n] = glyph.mqr(k + n + glyph.Eqr(c));
                    n++;
                }
                message = new String(chars, 0, n);
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(ex).toString(), 5);
        }
        return null;
    }

    // 암호화에 실패하면 300ms 후 한 번 더 시도한다.
    private String encryptWithRetry(String plain)
    {
        // Unlike the decrypt wrappers, this takes no lock. An attempt succeeds only when the
        // result is neither null nor empty. After two failures the last null is returned, and
        // empty input logs at level 4 and returns null.
        if( plain!=null && !plain.equals("") ) {
            String encrypted = null;
            int tryCount = 0;
            do {
                tryCount++;
                encrypted = encrypt(plain);
                if (encrypted != null && !encrypted.equals("")) break;
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(JII.PU("", (short) (jU.UU() ^ 0xffffd598), (short) (jU.UU() ^ 0xffff88c4)))
                        .append(tryCount)
                        .append(JII.iU("", (short) (iY.UU() ^ 0x1058), (short) (iY.UU() ^ 0x5153)))
                        .toString(), 4);
                // The pause also follows the second failure. An interrupt during it is ignored.
                try {
                    Thread.sleep(300L);
                } catch (Exception e) {}
            } while (tryCount < 2);
            return encrypted;
        }
        String message;
        {
            short k1 = (short) (iY.UU() ^ 0x7173);
            short k2 = (short) (iY.UU() ^ 0x2c61);
            int[] chars = new int["".length()];
            QU iter = new QU("");
            int n = 0;
            while (iter.ZQr()) {
                int c = iter.GQr();
                Ju glyph = Ju.UU(c);
                chars[n] = glyph.mqr(k1 + n + glyph.Eqr(c) - k2);
                n++;
            }
            message = new String(chars, 0, n);
        }
        IMDLog.push(MDApp.GLOBAL_TAG, message, 4);
        return null;
    }

    /**
     * Encrypts the text, then encrypts that Base64 result again, so decryptTwiceWithRetry must
     * remove two layers. A null first layer makes the second call log its empty-input message and
     * return null, which counts as a failed attempt.
     */
    private String encryptTwiceWithRetry(String plain)
    {
        if( plain!=null && !plain.equals("") ) {
            String encrypted = null;
            int tryCount = 0;
            do {
                tryCount++;
                String first = encrypt(plain);
                encrypted = encrypt(first);
                if (encrypted != null && !encrypted.equals("")) break;
                String part;
                {
                    short k = (short) (kf.UU() ^ 0x2281);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(glyph.Eqr(c) - (vu.UU[n % vu.UU.length] ^ k + n));
                        n++;
                    }
                    part = new String(chars, 0, n);
                }
                // Each failure logs the attempt number and both layers at level 3 before pausing.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(UII.XU("", (short) (kf.UU() ^ 0x728d), (short) (kf.UU() ^ 0x6c90)))
                        .append(tryCount)
                        .append(NII.BU("", (short) (RY.UU() ^ 0xffffe34d)))
                        .append(part).append(first)
                        .append(WII.JU("", (short) (Uf.UU() ^ 0xffffb2c3)))
                        .append(encrypted).toString(), 3);
                try {
                    Thread.sleep(300L);
                } catch (Exception e) {}
            } while (tryCount < 2);
            return encrypted;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, wII.IU("", (short) (jU.UU() ^ 0xffff8456)), 4);
        return null;
    }

    /**
     * Returns raw cipher bytes with no Base64 step, the counterpart of decrypt(byte[]). Null or
     * empty text, or any exception, yields null after a log.
     */
    private byte[] encryptBytes(String plain)
    {
        if( plain!=null && !plain.equals("") ) {
            try {
                String charset;
                {
                    short k1 = (short) (Uf.UU() ^ 0xffffcc47);
                    short k2 = (short) (Uf.UU() ^ 0xffffb675);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr(k1 + n + glyph.Eqr(c) + k2);
                        n++;
                    }
                    charset = new String(chars, 0, n);
                }
                // Outside TYPE_IV mode the text is encrypted as it is. In TYPE_IV mode a tail is
                // appended first, so decrypt can recognise and strip it.
                if (mode != TYPE_IV) {
                    byte[] raw = plain.getBytes(charset);
                    this.cipher.init(Cipher.ENCRYPT_MODE, key);
                    return cipher.doFinal(raw);
                }
                String output = plain + eII.qU("", (short) (ik.UU() ^ 0x516b));
                byte[] raw = output.getBytes(charset);
                // init runs before every doFinal, so each call starts from a fresh cipher state
                // with the stored key and IV.
                this.cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
                return cipher.doFinal(raw);
            } catch ( Exception ex ) {
                String message;
                {
                    short k = (short) (RY.UU() ^ 0xffff9bad);
                    int[] chars = new int["".length()];
                    QU iter = new QU("");
                    int n = 0;
                    while (iter.ZQr()) {
                        int c = iter.GQr();
                        Ju glyph = Ju.UU(c);
                        chars[n] = glyph.mqr((k ^ n) + glyph.Eqr(c));
                        n++;
                    }
                    message = new String(chars, 0, n);
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(ex.getMessage())
                        .append(vu.UU("", (short) (Nk.UU() ^ 0x7b))).toString(), 5);
                return null;
            }
        }
        String message;
        {
            short k = (short) (RY.UU() ^ 0xffff8a61);
            int[] chars = new int["".length()];
            QU iter = new QU("");
            int n = 0;
            while (iter.ZQr()) {
                int c = iter.GQr();
                Ju glyph = Ju.UU(c);
                chars[n] = glyph.mqr(glyph.Eqr(c) - (k + k + n));
                n++;
            }
            message = new String(chars, 0, n);
        }
        IMDLog.push(MDApp.GLOBAL_TAG, message, 4);
        return null;
    }

    /**
     * Encrypts text and returns its Base64 form as a String built with the platform default
     * charset, the counterpart of decrypt(String). In TYPE_IV mode the tail is appended before
     * encryption.
     */
    private String encrypt(String plain)
    {
        if( plain!=null && !plain.equals("") ) {
            // charset is computed before the try. getBytes with an unsupported name then throws
            // inside the try and is logged.
            String charset = ZII.bU("", (short) (kf.UU() ^ 0x3290), (short) (kf.UU() ^ 0x25e2));
            try {
                byte [] raw =null;
                if (mode != TYPE_IV) {
                    raw = plain.getBytes(charset);
                    this.cipher.init(Cipher.ENCRYPT_MODE, key);
                    raw =  Base64Codec.encode(cipher.doFinal(raw));
                    return new String(raw);
                }
                String output = plain + FII.pU("", (short) (TL.UU() ^ 0xffffb1ce), (short) (TL.UU() ^ 0xffff80d1));
                raw = output.getBytes(charset);
                this.cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
                raw =  Base64Codec.encode(cipher.doFinal(raw));
                return new String(raw);
            } catch ( Exception ex ) {
                // Failures are logged at level 5 with the exception message and null is returned.
                // The retry wrappers treat that null as a failed attempt.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(NII.VU("", (short) (Uf.UU() ^ 0xffff86a6), (short) (Uf.UU() ^ 0xfffffe29)))
                        .append(ex.getMessage())
                        .append(WII.KU("", (short) (jU.UU() ^ 0xffffc5f4))).toString(), 5);
                return null;
            }
        }
        String message;
        {
            short k = (short) (iY.UU() ^ 0x58b2);
            int[] chars = new int["".length()];
            QU iter = new QU("");
            int n = 0;
            while (iter.ZQr()) {
                int c = iter.GQr();
                Ju glyph = Ju.UU(c);
                chars[n] = glyph.mqr(glyph.Eqr(c) - (k + k + k + n));
                n++;
            }
            message = new String(chars, 0, n);
        }
        IMDLog.push(MDApp.GLOBAL_TAG, message, 4);
        return null;
    }

    // 8바이트 블록 크기에 맞추어 모자란 바이트 수를 값으로 채운다.
    private byte[] pad(byte[] data)
    {
        // Rounds the length up to a multiple of 8 and fills each added byte with the number of
        // bytes added. For 13 bytes: blocks = 1, remainder = 5, paddedLength = 16 and the gap is
        // 3, so bytes 13 to 15 become 3. A null array throws NullPointerException here.
        int blocks = data.length / 8;
        int remainder = data.length % 8;
        int i = 0;
        int padValue = 1;
        int paddedLength = (blocks + (remainder == 0 ? 0 : 1)) * 8;
        // The gap is 1 to 7 when padding is needed. A length that is already a multiple of 8 gives
        // 0 and takes the default branch, which adds no bytes. So 16 bytes come back as an
        // unchanged 16-byte copy, and an empty array as an empty array.
        switch (paddedLength - data.length) {
            case 1:
                break;
            case 2:
                padValue = 2;
                break;
            case 3:
                padValue = 3;
                break;
            case 4:
                padValue = 4;
                break;
            case 5:
                padValue = 5;
                break;
            case 6:
                padValue = 6;
                break;
            case 7:
                padValue = 7;
                break;
            default:
                padValue = 0;
                break;
        }
        // The ByteBuffer holds a copy of data. Bytes are read back by absolute index into padded,
        // so the buffer's position does not matter.
        ByteBuffer buffer = ByteBuffer.allocate(paddedLength);
        buffer.put(data);
        byte[] padded = new byte[paddedLength];
        for (; i < data.length; i++) {
            padded[i] = buffer.get(i);
        }
        // length starts where data ends, so only the added tail is written.
        for (int length = data.length; length < paddedLength; length++) {
            padded[length] = (byte) padValue;
        }
        return padded;
    }

    /**
     * Throws any Throwable without wrapping it. T is inferred as an unchecked type at the call
     * site, so checked exceptions pass through with no throws clause. The method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
