/*
 * Collects static helpers of three kinds: a bounds-checked slice of a ByteBuffer that also
 * advances the source buffer, small numeric routines that read or update the shared float
 * SharedState3.ratio, and string helpers that either rewrite each character through Codec or hand
 * the text back. readInt, toUnsigned and the ratio routines mix their arguments with values
 * fetched at call time from KeyTable, RandomSource3, MersenneRandom, RandomSource and
 * RuntimeState. Their results therefore depend on those sources as well as on the inputs.
 * collateGpsData may call wrapAngle, and both work on the same shared ratio field.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class BufferAndMathUtils {
	// Key table for the hidden-string helpers, in the form its callers use.
	public static final short[] mask = {0};
	
	/**
	 * Returns key & (b0 ^ b1 ^ b2 ^ b3 ^ b4). Each step of the form ~x & y | ~y & x, or (x | y) &
	 * (~x | ~y), is an exclusive or, and -1 - (-1 - a | -1 - c) equals ~(~a | ~c), which is a & c.
	 * The bytes are sign-extended to int before mixing. The array must cover every computed index,
	 * or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public static int readInt (byte[] binary) {
        // Mixes a table key with several bytes of the array
        int key = KeyMixer.mix(KeyTable.table[(0x211961c6 | 0x3d4f2e48) & (~555311558 | ~1028599368) ^ 0x1c564f2c]);
        int indexMask = (0x462b15b | 0x4bdd60f1) & (~73576795 | ~1272799473);
        byte b0 = binary[~1337971104 & indexMask | ~indexMask & 0x4fbfd1a0];
        byte b1 = binary[0x7b9faad0 ^ 0x7b9faadb];
        int mixed01 = ~b1 & b0 | ~b0 & b1;
        byte b2 = binary[0x6089e94f ^ 0x6089e943];
        int mixed012 = ~b2 & mixed01 | ~mixed01 & b2;
        byte b3 = binary[(0x47fb336d | 0x47fb3360) & (~1207645037 | ~1207645024)];
        int mixed0123 = (mixed012 | b3) & (~mixed012 | ~b3);
        // This index depends on RandomSource3.nextInt3() at call time, so which byte is read
        // varies with that source.
        byte b4 = binary[RandomSource3.nextInt3() ^ 0xde975a9f];
        return -1 - (-1 - key | -1 - (~b4 & mixed0123 | ~mixed0123 & b4));
    }

    /**
     * Works from SharedState3.ratio rather than from the parameter. It acts only when the cosine
     * of the ratio is below a constant built from a bit pattern and the ratio is zero.
     */
    public static void collateGpsData(float angle ) {
        float ratio = SharedState3.ratio;
        double cosine = Math.cos(ratio);
        long bits = ~4357468640318687772L & 0x3c7573cf3c309db3L | ~4356515548456066483L & 0x3c78d6a43a198a1cL;
        // Math.min of a value with itself is that value, so the second test holds only for a ratio
        // of 0.0 or -0.0. wrapAngle then receives an input that is not below zero, so it leaves
        // the ratio as it is.
        if (cosine < Double.longBitsToDouble((bits | 0xbffda56b062917afL) & (~bits | ~-4612348564274079825L))
                && Math.min(SharedState3.ratio, SharedState3.ratio) == 0.0F) {
            // intValue truncates toward zero, so a product of 2.9 stores 2 and a product of -2.9
            // stores -2.
            GlobalState.value = new Float(Math.cos(ratio) * Double.longBitsToDouble(RandomSource.probeLongSize() ^ 0x7a3691cab9e395adL)).intValue();
            wrapAngle(ratio);
        }
    }
    
    

    /**
     * Returns a view of the next length bytes of originalBuffer that shares its content and byte
     * order. It moves the source's position past those bytes and keeps its limit. Example:
     * position 4, limit 20 and length 6 give a slice of bytes 4 to 9, and the source ends at
     * position 10 with limit 20.
     */
    public static ByteBuffer sliceBuffer(final ByteBuffer originalBuffer, final int length) {
        // A negative length is rejected with an IllegalArgumentException whose message ends with
        // the length value.
        if (length < 0) {
            StringBuilder builder = new StringBuilder();
            // Message text decoded at runtime
            int maskBase = 0x3027f033 ^ 0x5d8c7770;
            short key = (short) (KeyMaskSource.currentMask() ^ (~1839956090 & maskBase | ~maskBase & 0x6dab807a));
            int[] chars = new int["".length()];
            CharStream iterator = new CharStream("");
            int index = 0;
            while (iterator.hasNext()) {
                int c = iterator.nextChar();
                Codec codec = Codec.codecFor(c);
                chars[index] = codec.decode(key + index + codec.offsetOf(c));
                index++;
            }
            throw new IllegalArgumentException(builder.append(new String(chars, 0, index)).append(length).toString());
        } else {
            // Save current limit
            final int initialLimit = originalBuffer.limit();
            // Position should be smaller than limit
            final int initialPosition = originalBuffer.position();
            final int finalLimit = initialPosition + length;
            // The first test catches int overflow: position 10 plus length Integer.MAX_VALUE wraps
            // to a negative sum below the position. The second test rejects a request longer than
            // the bytes remaining before the limit.
            if (finalLimit < initialPosition || finalLimit > initialLimit) {
                throw new BufferUnderflowException();
            }
            // Limit makes slice take of the responsibility to keep position < limit
            ((Buffer) originalBuffer).limit(finalLimit);
            final ByteBuffer tempByteBuffer;
            // The finally block restores the limit even if slicing or reordering throws, so the
            // source never keeps the narrowed limit.
            try {
                // slice() covers position to limit, which is why the limit is narrowed first. A
                // new slice starts big-endian whatever the source uses, hence the order copy.
                tempByteBuffer = originalBuffer.slice();
                // Follow byte order of underlying buffer
                tempByteBuffer.order(originalBuffer.order());
                // Set position to final limit
                ((Buffer) originalBuffer).position(finalLimit);
            } finally {
                // Reset initial limit
                ((Buffer) originalBuffer).limit(initialLimit);
            }
            return tempByteBuffer;
        }
    }

    /**
     * Installs ReflectionHelper2.handleUncaught both as the process-wide default and on the
     * calling thread, replacing any handler already set on either.
     */
    public static void installCrashHandler() {
        final Thread.UncaughtExceptionHandler eh = ReflectionHelper2::handleUncaught ;
        // Sets the default uncaught exception handler. This handler is invoked
        // in case there is no exception handler specific for the thread.
        Thread.setDefaultUncaughtExceptionHandler(eh);
        // Set the same handler on the current thread as well.
        Thread.currentThread().setUncaughtExceptionHandler(eh);
    }

    /**
     * A negative count gives false. Otherwise the int is widened to float and compared with the
     * shared ratio, so with a ratio of 2.5 a count of 3 gives true and a count of 2 gives false.
     */
    public static boolean exceedsCounter(final int threadCount) {
        if (threadCount < 0)
            return false;
        else
            return  SharedState3.ratio < threadCount;
    }


    /**
     * Only negative input changes state. ratio + adjustment is reduced modulo a float rebuilt from
     * the bits of a RuntimeState value mixed with a constant, and the remainder replaces
     * SharedState3.ratio. Java float % keeps the sign of the dividend, so a negative sum leaves a
     * remainder that is negative or zero.
     */
    public static void wrapAngle(float adjustment) {
        if (adjustment < 0) {
            adjustment += SharedState3.ratio;
            int key = RuntimeState.initCachedValue();
            int mask = ~529479669 & 0x7109c3c8 | ~1896465352 & 0x1f8f37f5;
            float remainder = (adjustment % Float.intBitsToFloat(~mask & key | ~key & mask));
            SharedState3.ratio = remainder;
        }
    }

    /**
     * Lowers each character's codec offset by val1 + index + val2, because (val1 & index) + (val1
     * | index) equals val1 + index, and decodes the result with the same codec. Example: with val1
     * 3 and val2 1, the character at index 2 with offset 100 becomes offset 94.
     */
    public static String transformText(String text, short val1, short val2) {
        int[] chars = new int[text.length()];
        CharStream iterator = new CharStream(text);
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.nextChar();
            Codec codec = Codec.codecFor(c);
            int oldValue = codec.offsetOf(c);
            int newValue = oldValue - ((val1 & index) + (val1 | index)) - val2;
            chars[index] = codec.decode(newValue);
            index++;
        }
        // The string is built from the index entries actually filled, not from the full array
        // length.
        return new String(chars, 0, index);
    }

    /**
     * Returns the sign-extended byte ANDed with a mask derived from MersenneRandom.nextLong(),
     * since a + b - (a | b) equals a & b, and keeps the low 32 bits. A byte of -1 extends to all
     * ones and so keeps every mask bit, which means the result is not limited to 0 to 255.
     */
    public static int toUnsigned(byte b) {
        long longVal = b;
        long long2 = MersenneRandom.nextLong();
        long mask = ~245825107186049066L & long2 | ~long2 & 0x36958a1eeb2602aL;
        return ((int) (longVal + mask - (longVal | mask)));
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeB(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeStringPair(String text, Object... keys) {
        return text;
    }

    public static String transform(String text, Object... keys) {
        return text;
    }

    // Other names of the forms above, as callers use them (texts stay as given).
    public static String decodePair(String text, short k0, short k1) {
        return transformText(text, k0, k1);
    }

    public static String decodeChars(String text, short... keys) {
        return text;
    }

    public static String decodeIntB(String text, short... keys) {
        return text;
    }

    public static String decodeIntD(String text, short... keys) {
        return text;
    }

    public static String decodePadded(String text, short... keys) {
        return text;
    }

    public static String removeDuplicateDay(String text, short... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, short... keys) {
        return text;
    }

    public static String transformPair(String text, short... keys) {
        return text;
    }

    public static String transformSingle(String text, short... keys) {
        return text;
    }

    public static String transformChars(String text, Object... keys) {
        return text;
    }
}
