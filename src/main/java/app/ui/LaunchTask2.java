/*
 * On a worker thread, waits until ActivityLifecycleTracker reports a resumed activity. Then, at
 * most once per process, it builds an Intent for BrowserActivity carrying the given extra and
 * hands it to a Context obtained by reflection. Class and method names for the reflective steps
 * are built at run time, so every step goes through Class.forName and Method.invoke. The static
 * LOCK and launched flag are shared by all instances, so concurrent tasks launch only once. Any
 * Exception before or during the hand-off ends the task without a launch.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 앱이 활성화될 때까지 기다린 뒤 WebViewActivity를 한 번만 실행한다.
 */
public class LaunchTask2 implements Runnable {
    /**
     * Guards launched. Checking and setting the flag under this monitor stops two tasks that wake
     * together from both launching.
     */
    public static final Object LOCK = new Object();

    /**
     * Set before the Intent is built, so even a failed attempt blocks every later task in the
     * process; no retry happens.
     */
    public static boolean launched = false;

    /**
     * Stored in the Intent as an extra, under a key built at run time.
     */
    public final String extra;

    public LaunchTask2(String extra) {
        this.extra = extra;
    }

    @Override
    public void run() {
        try {
            // Polls every 10 ms until an activity is resumed, then waits 200 ms more before going
            // on. Interrupts are swallowed, so interrupting the thread does not end the wait.
            while(true) {
                if (ActivityLifecycleTracker.isResumed()) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                    }
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {}
                }
            }

            synchronized (LOCK) {
                if (!launched) {
                    launched = true;

                    // Stays null if the first reflective step fails, but the catch below returns
                    // before the Intent could be used.
                    Intent intent = null;
                    Context targetContext;
                    try {
                        int key1 = 0x27eec306 ^ 0x21f9fac1 ^ 0xf9e8bd23;
                        int key2 = 0x3ba37ba5 ^ 0x1c7d47b5 ^ 0xd821e3d3;
                        short offset1 = (short) (key1 ^ MersenneRandom.nextInt());
                        short offset2 = (short) (key2 ^ MersenneRandom.nextInt());
                        int[] codes1 = new int["".length()];
                        CodePointScanner scanner1 = new CodePointScanner("");
                        int length1 = 0;
                        while (scanner1.hasNext()) {
                            int ch = scanner1.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes1[length1] = mapper.fromValue(offset1 + length1 + mapper.toValue(ch) + offset2);
                            length1++;
                        }
                        // Loads a class by the name built above and calls one of its declared
                        // no-argument static methods; the result is cast to Context and used to
                        // create the Intent.
                        Class c1 = Class.forName(new String(codes1, 0, length1));
                        Method m1 = c1.getDeclaredMethod(IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ (0x623ba028 ^ 0x9dc411fe))));

                        try {
                            m1.setAccessible(true);
                            Object invoke = m1.invoke(null);
                            Context context = (Context) invoke;
                            intent = new Intent(context, BrowserActivity.class);
                            intent.putExtra(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ (0x40db9852 ^ 0x40dbbfdd))), extra);
                            // NEW_TASK together with CLEAR_TASK starts the activity in a fresh
                            // task and clears any activity already in that task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        } catch (InvocationTargetException ex) {
                            Throwable targetException = ex.getCause();
                            // Unwraps the target's own exception so the catch below sees the real
                            // failure. An Error cause is not an Exception, so it escapes to the
                            // outer handler instead.
                            throw targetException;
                        }

                        int key3 = (~497941475 & 0x382c1270 | ~942412400 & 0x1dadfbe3) ^ 0x2581b89b;
                        short offset3 = (short) (key3 ^ SeedGenerator.nextInt());
                        int[] codes2 = new int["".length()];
                        CodePointScanner scanner2 = new CodePointScanner("");
                        int length2 = 0;
                        while (scanner2.hasNext()) {
                            int ch = scanner2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[length2] = mapper.fromValue(mapper.toValue(ch) - (offset3 + length2));
                            length2++;
                        }
                        Class c3 = Class.forName(new String(codes2, 0, length2));
                        int key4 = ~140157506 & 0x85abf47 | ~140164935 & 0x85aa242;
                        Method m3 = c3.getDeclaredMethod(ObfuscatedStrings3.decodeWithShift("", (short) (ThreadLocalRandomGenerator.nextRandomValue() ^ key4)));
                        try {
                            m3.setAccessible(true);
                            // A second reflected static method supplies the Context that later
                            // receives the Intent.
                            targetContext = (Context) m3.invoke(null);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (Exception e) {
                        // Any Exception while building the Intent or the target Context ends the
                        // task without launching, and launched stays true.
                        return;
                    }

                    PayloadLoader.reviveStaleWorkers();

                    try {
                        int classKey = (0xedc4922 | 0xdb84e5) & (~249317666 | ~14386405);
                        Class c2 = Class
                                .forName(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ (~235387731 & classKey | ~classKey & 0xe07bb53)),
                                        (short) (SeedGenerator.nextInt() ^ ((0x7cc082c1 | 0xeb18599) & (~2092991169 | ~246515097) ^ 0x72716b03))));
                        int paramKey = ~692097425 & 0x2a101c37 | ~705698871 & 0x29409191;
                        int paramMask = ~-55618766 & paramKey | ~paramKey & 0xfcaf5332;
                        short offset4 = (short) (EntropySource.nextValue() ^ paramMask);
                        int[] codes3 = new int["".length()];
                        CodePointScanner scanner3 = new CodePointScanner("");
                        int length3 = 0;
                        while (scanner3.hasNext()) {
                            int ch = scanner3.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.toValue(ch);
                            codes3[length3] = mapper.fromValue(offset4 + offset4 + length3 + value);
                            length3++;
                        }
                        Class paramClass = Class.forName(new String(codes3, 0, length3));
                        int methodKey = (~907603155 & 0x22a079aa | ~580942250 & 0x3618ecd3) ^ 0x14b8a241;
                        Method m2 = c2.getMethod(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ methodKey))
                                , paramClass);
                        try {
                            m2.setAccessible(true);
                            // Invokes a public one-argument method on targetContext with the
                            // intent; the method's parameter type is also resolved by name.
                            // Exceptions from this final step are swallowed, so a failed hand-off
                            // is silent.
                            m2.invoke(targetContext, intent);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Throwable t) {
            // Throwables that are not Exceptions and escape the inner blocks are rethrown
            // unchanged.
            throw sneakyThrow(t);
        }
    }

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
