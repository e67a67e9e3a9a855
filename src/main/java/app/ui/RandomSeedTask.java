/*
 * A TimerTask that reschedules itself after a random delay. Class loading reflectively creates a
 * SecureRandom from a decoded class name and stores it in a static field of another class, also
 * found by decoded name. computeDelay reads that field back, draws a bounded random number and
 * scales it into the delay. run then schedules a new instance on a new Timer.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

public class RandomSeedTask extends TimerTask {
    public static final int MIN_INTERVAL = 30;
    public static final int MAX_INTERVAL = 60;
    public static final SecureRandom secureRandom = null;

    static {
        try {
            // The key for the class name mixes MersenneRandom output with a constant and with
            // RandomSource3 output.
            int classKey = MersenneRandom.nextInt() ^ 0xeeb24857;
            Class randomClazz = Class.forName(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ classKey)));
            Class[] args = new Class[0];
            Object[] initargs = new Object[0];
            // Only a public no-argument constructor is found. Otherwise getConstructor throws
            // NoSuchMethodException, which reaches the outer catch.
            Constructor javaConstructor = randomClazz.getConstructor(args);
            Object result;
            try {
                javaConstructor.setAccessible(true);
                result = javaConstructor.newInstance(initargs);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception, so the outer handler rethrows the real
                // cause rather than the reflective wrapper.
                throw e.getCause();
            }
            SecureRandom random = (SecureRandom) result;
            int nameMask = (0x33086dfd | 0xccf79c25) & (~856190461 | ~-856187867);
            int nameSeed = RandomSource2.nextInt2();
            // The form ~m & s | ~s & m is m XOR s, cut to 16 bits.
            short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = nameKey;
                int carry = count;
                // Adds count to nameKey with XOR and a shifted carry. For key 5 and count 3: 5^3=6
                // with carry 2, 6^2=4 with carry 4, 4^4=0 with carry 8, 0^8=8, so the sum is 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[count] = codec.fromCode(sum + code);
                // (count & 1) + (count | 1) equals count + 1. For count 2 it is 0 + 3 = 3.
                count = (count & 1) + (count | 1);
            }
            // count equals the number of characters written, so the string covers exactly the
            // filled part of codes.
            String className = new String(codes, 0, count);
            int firstMask = (~311652778 & 0x7aa0cca3 | ~2057358499 & 0x129371aa) ^ 0x97cc6b56;
            int secondMask = 0x5c2e9190 ^ 0xa3d13442;
            int firstSeed = RuntimeState.initCachedValue();
            int secondSeed = RuntimeState.initCachedValue();
            String fieldName = StringUnmasker.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
            // the new instance is stored into a static field looked up by name
            try {
                Class clazz = Class.forName(className);
                Field field;
                // The constant false always selects getDeclaredField. That finds fields of any
                // access declared directly on the class, but not inherited ones.
                if (false) {
                    field = clazz.getField(fieldName);
                } else {
                    field = clazz.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // The null receiver means the target must be a static field. Any failure here is
                // caught just below and left silent.
                field.set(null, random);
            } catch (Throwable e) {
                // lookup failures are ignored
            }
        } catch (Throwable e) {
            // Any failure, including checked exceptions, leaves the static initializer. Class
            // loading then fails with ExceptionInInitializerError.
            throw rethrow(e);
        }
    }

    // random delay for the next run, based on the stored SecureRandom
    public static long computeDelay() {
        String name = BufferAndMathUtils.transformText("", 
            (short) (RandomSource2.nextInt2() ^ (0x585ce5b6 | 0xa7a33a6a) & (~1482483126 | ~-1482474902)),
             (short) (RandomSource2.nextInt2() ^ (0x7eb96a7b ^ 0x8146d344)));
        int seed = RuntimeState.initCachedValue();
        int seedMask = ~2143358281 & 0x5247d7ae | ~1380439982 & 0x7fc10d49;
        int key = SeedProvider.value();
        int keyMask = ~-1176265648 & key | ~key & 0xb9e39c50;
        short firstKey = (short) (MaskProvider.value() ^ (seed | seedMask) & (~seed | ~seedMask));
        int mask = MaskProvider.value();
        String fieldName = PairKeyDecoder.decode("", firstKey, (short) ((mask | keyMask) & (~mask | ~keyMask)));
        Object value = null;
        try {
            Class clazz = Class.forName(name);
            Field field ;
            if(false) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            // If the lookup fails, value stays null and the nextInt call below throws
            // NullPointerException.
            value = field.get(null);
        } catch (Throwable e) {
            // lookup failures are ignored
        }
        SecureRandom secureRandomValue = (SecureRandom) value;
        int boundMask = 0x4bf09bc7 ^ 0x29f4a424;
        // nextInt(bound) returns a value from 0 to bound minus 1, and throws
        // IllegalArgumentException if the computed bound is not positive.
        int randomValue = secureRandomValue.nextInt((boundMask | 0x62043fdf) & (~boundMask | ~1644445663));
        long factor = (0x28c1dd18daaa301cL | 0x444a7e9ac59bf7e5L) & (~2936871530839814172L | ~4920884746061084645L);
        // (r & 0x1e) + (r | 0x1e) equals r + 30, so r = 5 gives 4 + 31 = 35. That sum is then
        // multiplied by a constant built from the masks.
        return ((randomValue & 0x1e) + (randomValue | 0x1e)) * (~7821524957123429393L & factor | ~factor & 0x6c8ba3821f31c411L);
    }

    public static void prepare() {
    }

    @Override
    public void run() {
        prepare();
        long delaySec = computeDelay();
        // Each run schedules one fresh task on a new Timer, each with its own background thread,
        // so the cycle continues without end.
        new Timer().schedule(new RandomSeedTask(), delaySec);
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
