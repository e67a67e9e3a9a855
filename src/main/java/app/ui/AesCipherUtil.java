/*
 * Encrypts and decrypts byte arrays with a caller-supplied key and IV through javax.crypto.Cipher.
 * Neither method holds the key algorithm or the transformation name as a literal. encrypt builds
 * the algorithm name one code point at a time through CharStream, Codec and DecodeTable, and gets
 * the transformation from DocFileUtils.decodeText. decrypt takes both names from
 * SystemCheckUtils.decodeString and CryptoUtils.decodeStringA, each keyed by a short made from a
 * seed XORed with a mask. The methods share no state, build a fresh Cipher on every call and pass
 * every checked JCE exception to the caller.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        int mask = 0x29e98810 ^ 0xd6162d9c;
        int seed = RandomSource2.nextInt2();
        // (~mask & seed | ~seed & mask) is seed XOR mask written with AND, OR and NOT; the cast to
        // short keeps only the low 16 bits.
        short shift = (short) (~mask & seed | ~seed & mask);
        // The buffer is sized from the source string's length, and the loop writes one entry per
        // step at index length.
        int[] codePoints = new int["".length()];
        CharStream charStream = new CharStream("");
        int length = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // The table entry is chosen by position modulo the table length, so a source longer
            // than the table reuses it from the start.
            short tableValue = DecodeTable.table[length % DecodeTable.table.length];
            // The inner loops add two ints without the + operator.
            int sum = shift;
            // Trace for shift 3 and length 5: 3^5=6 with carry 2; 6^2=4 with carry 4; 4^4=0 with
            // carry 8; 0^8=8 with carry 0. That gives 8, which is 3 + 5.
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output is the codec offset minus (table entry XOR (shift + position)), passed
            // back through the same Codec.
            codePoints[length] = codec.decode(offset - (tableValue ^ sum));
            // The same carry loop adds 1 to length, which serves as the write index and as the
            // final count given to new String.
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        String algorithm = new String(codePoints, 0, length);
        // Cipher.init checks the key length later and throws InvalidKeyException if the cipher
        // rejects that size.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
        int transformationMask = ~510429927 & 0x65c8e9ec | ~1707665900 & 0x1e6c8ae7;
        Cipher cipher = Cipher.getInstance(DocFileUtils.decodeText("",
                (short) (SplitMixGenerator.nextInt() ^ (~-2074348112 & transformationMask | ~transformationMask & 0x845bf5b0))));
        // Mode 1 is Cipher.ENCRYPT_MODE. The caller's IV is used unchanged, so decrypt must be
        // given the same IV.
        cipher.init(1, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(data);
    }

    /**
     * Key and IV must match those used by encrypt; otherwise doFinal fails or returns different
     * bytes.
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        int firstMask = ~601104389 & 0x23d44405 | ~601113605 & 0x23d42005;
        int secondMask = 0x8c58136 ^ 0x3a67ad12;
        int seed;
        // seed is assigned inside the argument, so the first short is (seed | firstMask) & (~seed
        // | ~firstMask), which is seed XOR firstMask. The second short draws a fresh
        // SlotStore.loadSeed32 value.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key,
                SystemCheckUtils.decodeString("", (short) (((seed = SlotStore.loadSeed32()) | firstMask) & (~seed | ~firstMask)),
                (short) (SlotStore.loadSeed32() ^ (~849496611 & secondMask | ~secondMask & 0x32a24a23))));
        int transformationMask = ~-692702617 & 0x2949808e | ~692682894 & 0xd6b63267;
        int cipherSeed = RandomSource2.nextInt2();
        // (cipherSeed | mask) & (~cipherSeed | ~mask) is the same XOR form.
        Cipher cipher = Cipher.getInstance(CryptoUtils.decodeStringA("",
                (short) ((cipherSeed | transformationMask) & (~cipherSeed | ~transformationMask))));
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(data);
    }
}
