/*
 * Runnable that drives MainActivity's startup checks. Unless the activity's dispatch for selector
 * 122433 returns true, it branches on IntentHelper's count: 3 or 5 runs the onboarding and
 * configuration checks, and 6 runs a MeetingNavigator action. After that branch it starts a
 * PrefsMigrationTask on the thread pool, runs two more activity hooks and calls
 * MDAppEX.onStartupDone.
 */
package app.ui;

import android.content.Intent;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class StartupTask2 implements Runnable {
    public final MainActivity activity;

    public StartupTask2(MainActivity approvalActivity2) {
        this.activity = approvalActivity2;
    }

    @Override
    public void run() {
        handle(95387);
    }

    // The selector is reduced by a runtime key before it is matched.
    private Object handle(int i, Object... objArr) {
        // Every throwable, checked ones included, goes through rethrow, so it propagates from run
        // without being wrapped.
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255:
                    IMDLog.push(MDAppEX.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SaltSource.nextInt() ^ -565)), 3);
                    // A true result from the activity skips the entire startup sequence and
                    // returns null.
                    if (!(Boolean) activity.dispatch(122433)) {
                        // getCount is called anew for each comparison; any count other than 3, 5
                        // or 6 skips both branches but still reaches the migration task below.
                        if (IntentHelper.getCount(MDAppEX.getAppContext()) == 3 || IntentHelper.getCount(MDAppEX.getAppContext()) == 5) {
                            // Only when setup is not done does this revive stale workers, start
                            // OnboardingActivity and finish this activity. There is no return
                            // afterwards, so the checks below still run.
                            if (!AppSettings.getInstance().isSetupDone()) {
                                String str = MDApp.GLOBAL_TAG;
                                IMDLog.push(str, ReflectionStrings.decodePair("", (short) (MersenneRandom.nextInt() ^ 18170), (short) (MersenneRandom.nextInt() ^ 32542)), 4);
                                Intent intent = new Intent(MDApp.getAppContext(), OnboardingActivity.class);
                                MainActivity host = activity;
                                PayloadLoader.reviveStaleWorkers();
                                host.startActivity(intent);
                                activity.finish();
                            }
                            activity.isNetworkConnected();
                            IConfigApp instance = IConfigApp.getInstance();
                            short nextInt3 = (short) (SeedGenerator.nextInt() ^ 8300);
                            short nextInt4 = (short) (SeedGenerator.nextInt() ^ 13905);
                            int[] iArr2 = new int["".length()];
                            CharStream charStream2 = new CharStream("");
                            int count2 = 0;
                            while (charStream2.hasNext()) {
                                int nextChar2 = charStream2.nextChar();
                                Codec codec = Codec.codecFor(nextChar2);
                                // Setting key code points are decode(offset - (nextInt3 + i) +
                                // nextInt4), so the shift falls by one at each position.
                                iArr2[count2] = codec.decode(codec.offsetOf(nextChar2) - (nextInt3 + count2) + nextInt4);
                                count2++;
                            }
                            String value = instance.getValue(new String(iArr2, 0, count2));
                            // A reset is requested when the value is null or matches neither
                            // decoded accepted value; matching the first one skips the whole
                            // check.
                            if (value == null || !value.equals(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ -7289), (short) (SplitMixGenerator.nextInt() ^ -26109)))) {
                                // known stays false for a null value, which therefore always leads
                                // to the reset request.
                                boolean known = false;
                                if (value != null) {
                                    short nextInt5 = (short) (RandomSource3.nextInt3() ^ 5843);
                                    short nextInt6 = (short) (RandomSource3.nextInt3() ^ 15499);
                                    int[] iArr3 = new int["".length()];
                                    CharStream charStream3 = new CharStream("");
                                    int count3 = 0;
                                    while (charStream3.hasNext()) {
                                        int nextChar3 = charStream3.nextChar();
                                        Codec codec = Codec.codecFor(nextChar3);
                                        // decode(nextInt5 + i + offset + nextInt6): the shift
                                        // grows by one per position.
                                        iArr3[count3] = codec.decode(nextInt5 + count3 + codec.offsetOf(nextChar3) + nextInt6);
                                        count3++;
                                    }
                                    known = value.equals(new String(iArr3, 0, count3));
                                }
                                if (!known) {
                                    String str2 = MDAppEX.GLOBAL_TAG;
                                    short initCachedValue = (short) (RuntimeState.initCachedValue() ^ -31678);
                                    int[] iArr4 = new int["".length()];
                                    CharStream charStream4 = new CharStream("");
                                    int count4 = 0;
                                    while (charStream4.hasNext()) {
                                        int nextChar4 = charStream4.nextChar();
                                        Codec codec = Codec.codecFor(nextChar4);
                                        // Log text code points are decode(offset - (key ^ i)).
                                        iArr4[count4] = codec.decode(codec.offsetOf(nextChar4) - (initCachedValue ^ count4));
                                        count4++;
                                    }
                                    IMDLog.push(str2, new String(iArr4, 0, count4), 3);
                                    // Flags that a reset is required for the app context; the
                                    // empty-string check below can set the same flag.
                                    SettingsStore3.getInstance().setResetRequired(MDAppEX.getAppContext(), true);
                                }
                            }
                            IConfigApp instance2 = IConfigApp.getInstance();
                            short nextInt7 = (short) (RandomSource3.nextInt3() ^ 14734);
                            int[] iArr5 = new int["".length()];

                            CharStream charStream5 = new CharStream("");
                            int count5 = 0;
                            while (charStream5.hasNext()) {
                                int nextChar5 = charStream5.nextChar();
                                Codec codec = Codec.codecFor(nextChar5);
                                // decode(offset + (nextInt7 ^ i)): the key pattern varies with the
                                // position through XOR, not addition.
                                iArr5[count5] = codec.decode(codec.offsetOf(nextChar5) + (nextInt7 ^ count5));
                                count5++;
                            }
                            String string = instance2.getString(new String(iArr5, 0, count5));
                            // A missing or empty string setting also triggers the reset request.
                            if (string == null || string.equals("")) {
                                String str3 = MDAppEX.GLOBAL_TAG;
                                short initCachedValue2 = (short) (SplitMixGenerator.nextInt() ^ -24184);
                                int[] iArr6 = new int["".length()];
                                CharStream charStream6 = new CharStream("");
                                int count6 = 0;
                                while (charStream6.hasNext()) {
                                    int nextChar6 = charStream6.nextChar();
                                    Codec codec = Codec.codecFor(nextChar6);
                                    iArr6[count6] = codec.decode(codec.offsetOf(nextChar6) - (initCachedValue2 + count6));
                                    count6++;
                                }
                                IMDLog.push(str3, new String(iArr6, 0, count6), 3);
                                SettingsStore3.getInstance().setResetRequired(MDAppEX.getAppContext(), true);
                            }
                            // Runs after both configuration checks, for counts 3 and 5 only.
                            MainActivity.dispatchFieldAccess(392900, activity);
                        } else if (IntentHelper.getCount(MDAppEX.getAppContext()) == 6) {
                            MeetingNavigator.runAction(109456, activity);
                        }
                        // Reached for every count once the activity check passed, even after
                        // onboarding was started. The task receives this Runnable and runs on the
                        // shared thread pool, not on AsyncTask's serial default.
                        new PrefsMigrationTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        activity.dispatch(83810);
                        MainActivity.dispatchFieldAccess(392901, activity);
                        // Startup completion is signalled last, once the migration task has only
                        // been started, not finished.
                        MDAppEX.onStartupDone();
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so a checked
        // throwable passes without a throws clause; the RuntimeException return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
