/*
 * Supplies the triple DES parts of the cipher base: stored key text is Base64-decoded into bytes,
 * and those bytes become a DESede secret key through the key factory, while the transformation
 * comes from the inherited field.
 */
package app.ui;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/** Key store of cipher type 1 (triple DES): builds the DESede key from the stored Base64 key text. */
public class TripleDesKeyHelper extends CipherBase {

    @Override
    public String getTransformation() {
        return transformation;
    }

    @Override
    public Key createKey(byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        // DESedeKeySpec reads the first 24 bytes and throws InvalidKeyException when fewer are
        // given.
        return SecretKeyFactory.getInstance(getKeyAlgorithm()).generateSecret(new DESedeKeySpec(keyBytes));
    }

    @Override
    public byte[] decodeBytes(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    @Override
    public String getKeyAlgorithm() {
        return "DESede";
    }
}
