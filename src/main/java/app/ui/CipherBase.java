/*
 * Abstract base for cipher helpers. Subclasses supply the transformation name, the key algorithm,
 * key building from raw bytes and text-to-bytes decoding. The base turns that transformation into
 * a javax.crypto.Cipher through a code-routed dispatcher. A static string is built once at class
 * load from several runtime seed values.
 */
package app.ui;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;

public abstract class CipherBase {
    public static final String transformation;
    public String cipher = null;

    public CipherBase() {
        super();
    }

    public abstract String getTransformation();

    public abstract Key createKey(byte[] keyBytes) throws NoSuchAlgorithmException,InvalidKeyException,InvalidKeySpecException;

    public abstract byte[] decodeBytes(String text);

    public abstract String getKeyAlgorithm();

    static  {
        // both decoding keys are derived from the runtime seeds
        int seed = MaskSeed.get();
        // The form ~c & s | ~s & c is XOR, and both constants are the same number (0x3ad5bca5 is
        // 987085989), so mixed equals MaskSeed.get() ^ 0x3ad5bca5.
        int mixed = ~987085989 & seed | ~seed & 0x3ad5bca5;
        int shift = ShiftSeed.get() ^ (0x11793799 ^ 0x301181bc);
        int runtime = RuntimeState.initCachedValue();
        // The first short uses the same and/or form, so it equals mixed ^ initCachedValue(). The
        // second short is initCachedValue() ^ shift.
        transformation = PairDecoder.decodePair("", (short) (~mixed & runtime | ~runtime & mixed), (short) (RuntimeState.initCachedValue() ^ shift));
    }

    public Object dispatch(int operation, Object... args) {
        return cbRun(operation,args);
    }

    private Object cbRun(int code, Object... args) {
        Object result;
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 5: 
            // Returns the cipher field as stored, which starts out null.
            result = this.cipher;
            break;
        case 3: 
            try {
                // Cipher.getInstance throws for an unknown transformation. The exception is
                // printed and null is returned, so callers must handle a null cipher.
                result = Cipher.getInstance(this.getTransformation());
            }
            catch(Exception e) {
                e.printStackTrace();
                result = null;
            }

            break;
        default:
            return null;
        }

        return result;
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
