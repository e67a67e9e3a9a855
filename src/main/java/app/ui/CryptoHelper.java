package app.ui;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.NoSuchPaddingException;

/**
 * The name the stores and screens use for the cipher and hex helpers of PasswordHasher.
 */
public class CryptoHelper extends PasswordHasher {

    public CryptoHelper() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        super();
    }

    public static Object dispatchStatic(int code, Object... args) {
        return invokeStatic(code, args);
    }

    // Instance codes (decrypt, encrypt, key) run on a new helper with its default key, the others are static.
    public static Object dispatch(int code, Object... args) {
        int slot = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        if (slot >= 1 && slot <= 4) {
            try {
                return new CryptoHelper().invoke(code, args);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidKeySpecException e) {
                throw new IllegalStateException(e);
            }
        }
        return invokeStatic(code, args);
    }

    public void loadKey(byte[] raw) throws InvalidKeyException, InvalidKeySpecException {
        setKeyAndIv(raw);
    }

    // The text held in a hex string.
    public static String decodeHex(String hex) {
        return new String((byte[]) invokeStatic(482861, hex), StandardCharsets.UTF_8);
    }
}
