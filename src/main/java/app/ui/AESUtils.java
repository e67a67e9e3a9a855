package app.ui;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.NoSuchPaddingException;

/**
 * The app's cipher (CryptoHelper) keyed with the given key text; call runs the cipher's operations under
 * their codes (decrypt, encrypt, key).
 */
public class AESUtils extends CryptoHelper {

    public AESUtils(String key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        super();
        loadKey(key.getBytes());
    }

    public Object call(int code, Object... args) {
        return invoke(code, args);
    }
}
