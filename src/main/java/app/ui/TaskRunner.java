/*
 * Runs a subclass's periodic work on a background thread and handles messages for a comment board
 * fragment on the Handler's Looper. start creates one PollingRunnable thread at a time, and stop
 * raises the shared stop flag and forgets the thread. Both are synchronized, so the thread field
 * is changed only under this object's lock. A SecureRandom created once for the class scales wait
 * intervals by a random factor. The message handler acts only on one message type: it reports a
 * nonzero result code as an error, and on a zero code it refreshes the comment view.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public abstract class TaskRunner extends Handler {
    /**
     * Created once in the static initializer below and shared by every instance; if creation
     * fails, the class can't be initialized.
     */
    public static final SecureRandom random;

    /**
     * Non-null from a successful start until stop; while it is set, start does nothing.
     */
    public Thread thread;

    /**
     * Atomic so that another thread can read the flag without taking this object's lock.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    // Creates the random source by reflection from an encoded class name.
    static {
        try {
            int i = RandomSource3.nextInt3() ^ 0x2168c5bc;
            int loadSeed32 = SlotStore.loadSeed32();
            int mask = (0x3af529a6 | 0x2088c4) & (~989145510 | ~2132164);
            // The (a | b) & (~a | ~b) form equals a ^ b, so mixed is the seed XOR mask and s below
            // is a probe value XOR mixed.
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
                // (a & b) + (a | b) equals a + b, so sum is the short plus the index; the next
                // line likewise adds the offset and subtracts s.
                int sum = (probeIntSize & n) + (probeIntSize | n);
                iArr[n] = codecFor.decode((sum & offsetOf) + (sum | offsetOf) - s);
                int carry = 1;
                // Adds 1 to n with XOR and carry shifts. For example, for n = 3: 3 ^ 1 = 2 with
                // carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with carry 0, which ends
                // the loop at 4.
                while (carry != 0) {
                    int next = n ^ carry;
                    carry = (n & carry) << 1;
                    n = next;
                }
            }
            // Class.forName throws if no class has the built name; the outer catch then throws
            // that exception out of the initializer.
            Class<?> type = Class.forName(new String(iArr, 0, n));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            // getConstructor finds only a public constructor with no parameters and throws
            // NoSuchMethodException otherwise.
            Constructor<?> constructor = type.getConstructor(paramTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so that it, rather than the reflection
                // wrapper, leaves the initializer.
                throw e.getCause();
            }
            // The cast fails if the created object isn't a SecureRandom.
            random = (SecureRandom) instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Exposes the private randomize to other classes, since it takes the instance as an argument.
     */
    public static int randomInterval(TaskRunner taskRunner, int i) {
        return taskRunner.randomize(i);
    }

    public static AtomicBoolean stopFlag(TaskRunner taskRunner) {
        return taskRunner.stopped;
    }

    // The same members under the names the polling loop uses.
    public static int scaledRandom(TaskRunner taskRunner, int i) {
        return randomInterval(taskRunner, i);
    }

    public static AtomicBoolean getStopped(TaskRunner taskRunner) {
        return stopFlag(taskRunner);
    }

    /**
     * Runs one unit of work on the caller's thread, without the polling thread.
     */
    public void step() {
        execute();
    }

    // Scales the value by a random factor.
    private int randomize(int i) {
        SecureRandom random = TaskRunner.random;
        int loadSeed32 = SlotStore.loadSeed32();
        // The bound is the seed XOR a constant; nextInt(bound) throws IllegalArgumentException
        // unless it is positive. The factor ranges from 80 to bound + 79 and is multiplied by the
        // given value.
        float f = (random.nextInt((loadSeed32 | 0xc52a31c8) & (~loadSeed32 | ~-987090488)) + 80) * i;
        int mask = (0x77b552f1 | 0x2b4c34f2) & (~2008371953 | ~726414578);
        // The product is divided by a float built from its raw bits, and the cast truncates the
        // result toward zero.
        return (int) (f / Float.intBitsToFloat(~506553859 & mask | ~mask & 0x1e316603));
    }

    /**
     * The work each subclass supplies; the polling thread and step both call it.
     */
    public abstract void execute();

    /**
     * The flag is raised for the running loop and the thread field is cleared so a later start can
     * create a new thread. The thread is neither interrupted nor joined.
     */
    public synchronized void stop() {
        this.stopped.set(true);
        this.thread = null;
    }

    /**
     * Does nothing while a thread is already recorded. Otherwise it clears the stop flag before
     * starting the new thread, so the loop doesn't begin already stopped. Both ints are passed
     * unchanged to PollingRunnable.
     */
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

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public final BoardCommentFragment owner;

    public Object dispatch(int selector, Object... args) { return dispatchMessage(selector, args); }

    @Override
    public void handleMessage(Message msg) { dispatchMessage(553671, msg); }

    public TaskRunner() { this.owner = null; }

    public TaskRunner(BoardCommentFragment owner) { this.owner = owner; }

    private Object dispatchMessage(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3: {
                Message msg = (Message) args[0];
                // Messages with any other what value are ignored.
                if (msg.what == 67) {
                    // This reset runs for every matching message, before the checks for an
                    // attached activity and a present view.
                    BoardCommentFragment.dispatchLayout(534744, owner, false);
                    if (owner.getActivity() != null && BoardCommentFragment.dispatchLayout(232153, owner) != null) {
                        Bundle bundle = msg.getData();
                        // Decode the obfuscated string.
                        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffff993f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            // Each code point's offset is reduced by three times the derived short
                            // plus its index before being turned back into a character.
                            codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + shift + shift + count));
                            count++;
                        }
                        // getInt returns 0 for a missing key, so a bundle without the result code
                        // takes the success branch.
                        int result = bundle.getInt(new String(codes, 0, count));
                        if (result != 0) {
                            // The log line joins a built prefix with the result code. The error
                            // report then passes code 15, the result, and a value that Feed's
                            // dispatcher derives from the feed id and the result.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                ReflectionStrings.decodeXorSum("", (short)(SeedGenerator.nextInt() ^ 0x7b99), (short)(SeedGenerator.nextInt() ^ 0x670c)) + result, 4);
                            MDAppEX.handleError(15, result, (Integer) Feed.staticDispatch(347686, ((Feed) BoardCommentFragment.dispatchLayout(148450, owner)).feedId, result));
                            // The follow-up steps run only when the fragment's flag is set, and
                            // they reset that flag to false first.
                            if ((Boolean) BoardCommentFragment.dispatchLayout(605558, owner)) {
                                BoardCommentFragment.dispatchLayout(135589, owner, false);
                                ((Boolean) BoardCommentFragment.dispatchLayout(348059, owner)).booleanValue();
                                BoardCommentFragment.dispatchLayout(238595, owner, true);
                                BoardCommentFragment.dispatchLayout(257918, owner);
                            }
                        } else {
                            // On success, the saved comments are cleared and the fragment's state
                            // is reset before the deferred task is posted to the view.
                            BoardCommentFragment.setSavedComments(owner, null);
                            BoardCommentFragment.dispatchLayout(135589, owner, false);
                            BoardCommentFragment.dispatchLayout(238595, owner, true);
                            BoardCommentFragment.dispatchLayout(257918, owner);
                            ((View) BoardCommentFragment.dispatchLayout(232153, owner)).post(new DeferredTask2(owner));
                            // More items are requested only when the feed reports more and the
                            // fragment's own check also returns true.
                            if (((Feed) BoardCommentFragment.dispatchLayout(148450, owner)).hasMore) {
                                if ((Boolean) BoardCommentFragment.dispatchLayout(402, owner)) {
                                    BoardCommentFragment.dispatchLayout(154918, owner);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    // The static dispatcher under the name its callers use.
    public static Object lookup(int selector, Object... args) {
        return dispatchStatic(selector, args);
    }

    /**
     * Code 1 forwards the fragment in the first argument to one of its layout actions; every other
     * code returns null without doing anything.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1: {
                BoardCommentFragment.dispatchLayout(322310, (BoardCommentFragment) args[0]);
                return null;
            }
            default:
                return null;
        }
    }
}
