package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskRunner {
    public static final SecureRandom random;

    public Thread thread;

    public final AtomicBoolean stopped = new AtomicBoolean(false);

    // Creates the random source by reflection from an encoded class name.
    static {
        try {
            int i = RandomSource3.nextInt3() ^ 0x2168c5bc;
            int loadSeed32 = SlotStore.loadSeed32();
            int mask = (0x3af529a6 | 0x2088c4) & (~989145510 | ~2132164);
            int mixed = (loadSeed32 | mask) & (~loadSeed32 | ~mask);
            short probeIntSize = (short) (RandomSource.probeIntSize() ^ i);
            int probeIntSize2 = RandomSource.probeIntSize();
            short s = (short) ((probeIntSize2 | mixed) & (~probeIntSize2 | ~mixed));
            int[] iArr = new int[""
                    .length()];
            CharStream charStream = new CharStream("");
            int n = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codecFor = Codec.codecFor(nextChar);
                int offsetOf = codecFor.offsetOf(nextChar);
                int sum = (probeIntSize & n) + (probeIntSize | n);
                iArr[n] = codecFor.decode((sum & offsetOf) + (sum | offsetOf) - s);
                int carry = 1;
                while (carry != 0) {
                    int next = n ^ carry;
                    carry = (n & carry) << 1;
                    n = next;
                }
            }
            Class<?> type = Class.forName(new String(iArr, 0, n));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Constructor<?> constructor = type.getConstructor(paramTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            random = (SecureRandom) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int randomInterval(TaskRunner taskRunner, int i) {
        return taskRunner.randomize(i);
    }

    public static AtomicBoolean stopFlag(TaskRunner taskRunner) {
        return taskRunner.stopped;
    }

    // Scales the value by a random factor.
    private int randomize(int i) {
        SecureRandom random = TaskRunner.random;
        int loadSeed32 = SlotStore.loadSeed32();
        float f = (random.nextInt((loadSeed32 | 0xc52a31c8) & (~loadSeed32 | ~-987090488)) + 80) * i;
        int mask = (0x77b552f1 | 0x2b4c34f2) & (~2008371953 | ~726414578);
        return (int) (f / Float.intBitsToFloat(~506553859 & mask | ~mask & 0x1e316603));
    }

    public abstract void execute();

    public synchronized void stop() {
        this.stopped.set(true);
        this.thread = null;
    }

    public synchronized void start(int i, int i2) {
        if (this.thread != null) {
            return;
        }
        this.stopped.set(false);
        this.thread = new Thread(new PollingRunnable(this, i, i2));
        this.thread.start();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
