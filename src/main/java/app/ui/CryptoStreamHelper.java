/*
 * Encrypts and decrypts whole files through cipher streams. The encrypted layout is the
 * initialization vector, then a 16-byte salt when cipherMode is 1, then the ciphertext. The static
 * password and cipherMode must be set through dispatchStatic before any stream is opened. That is
 * because both key sources read password. Each opening of a stream rebuilds the instance fields
 * cipher, salt and secretKey, and key derivation reads the salt field set just before it. Dispatch
 * rethrows any failure unchecked. The two file-copy cases catch it and return false.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoStreamHelper {

    /** Encryption mode; 1 derives the key from the password and a stored salt */
    public static int cipherMode;
    /** Password used for the key */
    public static String password;
    /** Cipher for symmetric encrypting/decrypting */
    public Cipher cipher;
    /** Salt for key derivation */
    public byte[] salt;
    /**
     * This key is replaced on every stream opening, either by the password-derived key or by the
     * digest key.
     */
    public SecretKeySpec secretKey;

    public CryptoStreamHelper() {}

    public CryptoStreamHelper(CreationToken token) {
        this();
    }

    //
    // STATIC methods
    //

    /** Set the configuration: password for the key (args[0]) and encryption mode (args[1]).
     */
    public static Object dispatchStatic(int scrambler, Object... args) {
        // The configuration is static, so one call changes the password and mode for every
        // instance.
        switch (scrambler % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 10: {
            String passPhrase = (String) args[0];
            int encryptionID = (Integer) args[1];
            password = passPhrase;
            cipherMode = encryptionID;
            // Returns the Kotlin Unit singleton instead of null, which distinguishes a handled
            // code from an unmatched one.
            return kotlin.Unit.INSTANCE;
        }
        default:
            return null;
        }
    }


    //
    // METHODS
    //

    /** Generate secret key for symmetric encryption/decryption from a key derivation function using given password.
     * @return secret key for symmetric encryption 
     */
    private SecretKeySpec deriveKeyFromPassword() throws NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException {
        return (SecretKeySpec) dispatch(547238);
    }

    /**
     * Derive a key from the digest of the password.
     * 
     * @return secret key for encryption
     * @throws Exception
     */
    private SecretKeySpec loadDefaultKey() throws Exception {
        return (SecretKeySpec) dispatch(521487);
    }

    /**
     * Opens an encrypting stream for given underlying output stream. The encryption cipher is prepared and
     * the initialization vector is written to the output.
     * 
     * @param out Underlying output stream to be encrypted
     * @return encrypting stream encapsulating the given output stream
     */
    private OutputStream openEncryptingStream(OutputStream out) throws Exception {
        return (OutputStream) dispatch(186708, out);
    }

    /**
     * Opens a decrypting stream for given underlying input stream. The decryption cipher is prepared and
     * the initialization vector is read from the input.
     * 
     * @param inp Underlying input stream to be decrypted
     * @return decrypting stream encapsulating the given input stream, or null if the input is too short
     */
    private InputStream openDecryptingStream(InputStream inp) throws Exception {
        return (InputStream) dispatch(605177, inp);
    }

    /** Generate a salt or initialization vector to use during encryption/decryption of a file.
     * @return salt or initialization vector
     * @throws NoSuchAlgorithmException
     */
    private byte[] generateIv() throws NoSuchAlgorithmException {
        return (byte[]) dispatch(341221);
    }

    /**
     * Public entry point that passes a code and its arguments straight to the private dispatch.
     */
    public Object invoke(int scrambler, Object... args) {
        return dispatch(scrambler, args);
    }

    private Object dispatch(int scrambler, Object... args) {
        try {
            int rand7 = RuntimeState.initCachedValue();
            // The case is chosen by the remainder of the code against a runtime value. A code with
            // no matching case returns null.
            switch(scrambler % (0x2d86ed1b ^ rand7)) {
            // Decrypting side. It reads the header in the same order the encrypting case writes
            // it: IV first, then salt, then the cipher data.
            case 5: {
                InputStream inp = (InputStream) args[0];
                short sz1 = (short) (SeedProvider.get() ^ 0xffffd538);
                String s5 = "";
                short layer3y = (short) (SeedProvider.get() ^ 0xffffae31);
                // The transformation name is rebuilt one character at a time from Codec offsets,
                // shifted by two seeds and the character position.
                int[] decoded = new int[s5.length()];
                CharStream charstr6 = new CharStream(s5);
                int currentOffset = 0;
                while (charstr6.hasNext()) {
                    int i = charstr6.next();
                    Codec cod7 = Codec.codecFor(i);

                    decoded[currentOffset] = cod7.decode(cod7.offsetOf(i) + sz1 + currentOffset + layer3y);
                    currentOffset++;
                }

                String removeCharsAlias = new String(decoded, 0, currentOffset);
                cipher = Cipher.getInstance(removeCharsAlias);
                // The IV length is the cipher's block size, which matches the IV the encrypting
                // side writes.
                byte[] ivBytes = new byte[cipher.getBlockSize()];
                InputStream cos = null;
                // A read that returns 0 or -1 skips all key setup and leaves the result null.
                int ret = inp.read(ivBytes);

                if (ret > 0 ) { // Enough bytes for initialization vector
                    IvParameterSpec iv = new IvParameterSpec(ivBytes);

                    // Get key for cipher
                    if ( cipherMode == 1 ) {
                        // The salt must be stored in the field before key derivation runs, because
                        // derivation reads the field rather than a parameter.
                        salt = new byte[16];
                        if ( inp.read(salt) > 0 ) { // Enough bytes for salt
                            // If the salt read returns nothing, the break leaves the switch and
                            // the method returns null.
                            secretKey = deriveKeyFromPassword(); // Key for my privacy
                        } else break;
                    }
                    else  
                        secretKey = loadDefaultKey();

                    // Initialize for decryption
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

                    cos = new CipherInputStream(inp, cipher);
                }
                // The returned stream reads the remaining bytes through the cipher, so the caller
                // gets plaintext after the header.
                return cos;
            }
            // Encrypting side. It writes the header that the decrypting case expects, then wraps
            // the output.
            case 6: {
                OutputStream out = (OutputStream) args[0];
                cipher = Cipher.getInstance(DocFileUtils.decodeText("", (short) (KeyProvider.get() ^ 0x214f)));
                byte[] ivBytes = new byte[cipher.getBlockSize()];

                // A random number generator is created by reflection through its no-argument
                // constructor. Constructor failures are unwrapped so the original cause is what
                // gets thrown.
                Class<?> clazz1 = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (NameSeedProvider.get() ^ 0x69bb)));
                Class<?>[] clazzParams1 = new Class<?>[0];
                Object[] objParams1 = new Object[0];
                Constructor<?> ctSecureRandom = clazz1.getConstructor(clazzParams1);
                Object objSecureRandom;
                try {
                    ctSecureRandom.setAccessible(true);
                    objSecureRandom = ctSecureRandom.newInstance(objParams1);
                }
                catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                SecureRandom secureRandom = (SecureRandom) objSecureRandom;

                // The class and method names for the reflective call are rebuilt by the same style
                // of per-character Codec loop.
                short shorttr5 = (short) (SeedProvider.get() ^ 0xffffe85d);
                int[] decoded3 = new int["".length()];
                CharStream charstr6 = new CharStream("");
                int currentOffset = 0;
                while (charstr6.hasNext()) {
                    int i = charstr6.next();
                    Codec cod7 = Codec.codecFor(i);

                    decoded3[currentOffset] = cod7.decode(cod7.offsetOf(i) - (shorttr5 + currentOffset));
                    currentOffset++;
                }

                String removeCharsAlias = new String(decoded3, 0, currentOffset);
                Class<?> cls2 = Class.forName(removeCharsAlias);
                Class<?>[] paramCls = {byte[].class};
                Object[] params3 = {ivBytes};

                short ww10 = (short) (KeyProvider.get() ^ 0x29f9);
                int[] decoded5 = new int["".length()];
                CharStream charstr7 = new CharStream("");
                int currentOffset5 = 0;
                while (charstr7.hasNext()) {
                    int i = charstr7.next();
                    Codec cod8 = Codec.codecFor(i);

                    decoded5[currentOffset5] = cod8.decode(cod8.offsetOf(i) - (ww10 + ww10 + currentOffset5));
                    currentOffset5++;
                }

                String s8 = new String(decoded5, 0, currentOffset5);
                // The method is looked up with a single byte[] parameter and is called on the
                // generator object with ivBytes. The array is changed in place and then wrapped as
                // the IV below.
                Method m = cls2.getMethod( s8, paramCls );
                // Fill the initialization vector with random bytes
                try {
                    m.setAccessible(true);
                    m.invoke(secureRandom, params3);
                }
                catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // The IV bytes are written to the output unencrypted, ahead of everything else.
                IvParameterSpec iv = new IvParameterSpec(ivBytes);

                // Write initialization vector to output stream
                out.write(ivBytes);

                // Get key for cipher
                if ( cipherMode == 1 ) {
                    // In password mode the salt goes right after the IV. The reader takes exactly
                    // 16 bytes, so the generated salt must be that long.
                    salt = generateIv();
                    out.write(salt);
                    secretKey = deriveKeyFromPassword(); // Key for my privacy
                }
                else  
                    secretKey = loadDefaultKey();

                // Initialize for encryption
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
                // Closing this stream finishes the cipher and closes the underlying file stream.
                OutputStream cos = new CipherOutputStream(out, cipher);
                return cos;
            }
            // Builds a 16-byte array filled by a reflected one-argument method on a reflectively
            // constructed object. The array is returned as the salt or IV.
            case 7: {
                Class<?> cls5 = Class.forName( TextDecoder.decode("", (short) (KeyProvider.get() ^ 0x5444), (short) (KeyProvider.get() ^ 0x2557)) );
                Class<?>[] paramCls = new Class<?>[0];
                Object[] params5 = new Object[0];
                Constructor<?> constr5 = cls5.getConstructor(paramCls);
                Object obj;
                try {
                    constr5.setAccessible(true);
                    obj = constr5.newInstance(params5);
                }
                catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }

                // The array's size is fixed at 16, independent of any cipher block size.
                byte[] ivBytes = new byte[16];
                short szarr = (short) (MersenneRandom.nextInt() ^ 0x2b8c);
                int[] decoded2x = new int[""
                                          .length()];
                CharStream s72 = new CharStream("");
                int currentOffset2 = 0;
                while ( s72.hasNext() ) {
                    int i = s72.next();
                    Codec cx7 = Codec.codecFor(i);

                    decoded2x[currentOffset2] = cx7.decode(szarr + szarr + szarr + currentOffset2 + cx7.offsetOf(i));
                    currentOffset2++;
                }

                String ss8 = new String(decoded2x, 0, currentOffset2);
                Class<?> cls9 = Class.forName(ss8);
                Class<?>[] paramCls9 = {byte[].class};
                Object[] params9 = {ivBytes};
                short sh310 = (short) (RandomSource2.nextInt2() ^ 0xffff9b98);
                int[] decoded2 = new int["".length()];
                CharStream s72x = new CharStream("");
                int currentOffsetx = 0;
                while (s72x.hasNext()) {
                    int i = s72x.next();
                    Codec cx11 = Codec.codecFor(i);

                    decoded2[currentOffsetx] = cx11.decode(cx11.offsetOf(i)
                            - (DecodeTable.table[currentOffsetx % DecodeTable.table.length] ^ sh310 + currentOffsetx));
                    currentOffsetx++;
                }

                String sshort10 = new String(decoded2, 0, currentOffsetx);
                // The method name is rebuilt with positions mixed through DecodeTable, then
                // resolved against the class loaded just above.
                Method m = cls9.getMethod(sshort10, paramCls9);

                try {
                    m.setAccessible(true);
                    m.invoke( obj, params9 );
                }
                catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }

                // The same array passed to the reflected call is returned, so it holds whatever
                // that call wrote into it.
                return ivBytes;
            }
            // Password-based key: 1000 iterations over the password and the current salt, asking
            // for a 256-bit key.
            case 8: {
                char[] chars = password.toCharArray();
                // Throws if password is still null, which is the case when dispatchStatic has not
                // been called.
                SecretKey key = SecretKeyFactory.getInstance(IoUtils.unscrambleText("", (short) (KeyProvider.get() ^ 0x21fe)))
                        .generateSecret(new PBEKeySpec(chars, salt, 1000, 256));
                // Only the encoded bytes of the derived secret are kept, and they are wrapped as a
                // key for the named algorithm.
                return new SecretKeySpec(key.getEncoded(), ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffffa945)));
            }
            // Decrypts the file args[0] into the file args[1]. Returns true only if every byte was
            // copied without an exception.
            case 1: {
                File srco = (File) args[0];
                File dest = (File) args[1];
                boolean notOkay = false;
                OutputStream out = null;
                InputStream in = null;
                try {
                    // The destination is created if it is missing and is then truncated by the
                    // FileOutputStream.
                    if ( !dest.exists() ) dest.createNewFile();
                    in = openDecryptingStream(new FileInputStream(srco));
                    // The decrypting stream is opened before the output file. A header read that
                    // fails therefore still leaves the destination created.
                    out = new FileOutputStream(dest);

                    // Reads from input and writes to output
                    byte[] buf = new byte[1024]; // 1KB
                    // Copies in 1 KB chunks until read returns -1. A null decrypting stream throws
                    // here, and that is caught and reported as false.
                    while (true) {
                        int read = in.read(buf, 0, buf.length); // Read input
                        if (read == -1)
                            break; // All read
                        out.write(buf, 0, read); // Write output
                    }
                    // The flag is set only after the loop ends, so any exception leaves it false.
                    notOkay = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Output is closed first. If that close throws, the input close is skipped.
                    try {
                        if (out != null)
                            out.close();
                        if (in != null)
                            in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return notOkay;
            }
            // Encrypts the file args[0] into the file args[1] with the same copy loop and the same
            // close order as decryption.
            case 2: {
                File srco = (File) args[0];
                File dest = (File) args[1];
                boolean negNot = false;
                OutputStream out = null;
                InputStream in = null;
                try {
                    if ( !dest.exists() ) dest.createNewFile();
                    in = new FileInputStream(srco);
                    // The output is opened through the encrypting stream, which writes the IV and,
                    // when cipherMode is 1, the salt before any file data.
                    out = openEncryptingStream(new FileOutputStream(dest));

                    // Reads from input and writes to output
                    byte[] buf = new byte[1024];
                    while (true) {
                        int read = in.read(buf, 0, buf.length); // Read input
                        if (read == -1)
                            break; // All read
                        out.write(buf, 0, read); // Write output
                    }
                    // True only when the whole source was written through the cipher stream
                    // without an exception.
                    negNot = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (out != null)
                            out.close();
                        if (in != null)
                            in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return negNot;
            }
            // Non-password mode: the key is a hash of password, encoded in a charset rebuilt by
            // the Codec loop.
            case 9: {
                MessageDigest digest = MessageDigest.getInstance(BundleParser.decodeChars("", (short) (SeedProvider.get() ^ 0xffffdf6e), (short) (SeedProvider.get() ^ 0xffffb172)));
                String pass = password;
                short s17 = (short) (MersenneRandom.nextInt() ^ 0x5859);
                short s23 = (short) (MersenneRandom.nextInt() ^ 0x53d5);
                int[] iSeq = new int[""
                                      .length()];
                CharStream str = new CharStream("");
                int i13 = 0;
                while (str.hasNext()) {
                    int i = str.next();
                    Codec cod = Codec.codecFor(i);

                    iSeq[i13] = cod.decode(cod.offsetOf(i) - (s17 + i13) - s23);
                    i13++;
                }

                String sReturn = new String(iSeq, 0, i13);
                digest.update(pass.getBytes(sReturn));
                byte[] key = new byte[16];
                // The key is the first 16 bytes of the digest, so the digest must be at least 16
                // bytes long.
                System.arraycopy(digest.digest(), 0, key, 0, 16);
                return new SecretKeySpec(key, CryptoUtils.decodeStringB("", (short) (SeedProvider.get() ^ 0xfffff3dc), (short) (SeedProvider.get() ^ 0xffffee05)));
            }
            }
        }
        catch (Throwable $ex) {
            // Checked exceptions leave as unchecked, so the wrappers above can declare them
            // without dispatch declaring them.
            throw sneakyThrow($ex);
        }
        // Reached only when no case matched.
        return null;
    }

    /**
     * The generic cast lets a checked Throwable be thrown without a throws clause. The declared
     * return type is never actually produced.
     */
    private static final <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }

}
