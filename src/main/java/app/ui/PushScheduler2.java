/*
 * Schedules a wake-up broadcast to PushReceiver and keeps its timing values in a content provider
 * read and written through Keys3.defaultUri. All work runs through one integer-coded switch in
 * use, reached by invoke. The code's remainder by a divisor derived at run time picks the case.
 * Cases call one another through that same entry, so provider reads, single-column writes, alarm
 * setup and wake locks chain together. The alarm manager, power manager, broadcast PendingIntent
 * and shared instance live in fields that the constructor fills and cases 28 and 29 refill when
 * missing. Devices matching IDevice.isOverU use SyncScheduleWorker instead of AlarmManager, and
 * every failure is rethrown unchecked.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.PowerManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.workmanager.RequestPollingWorker;
import com.lansabex.mms.ui.workmanager.SyncScheduleWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds the scheduling handles for one process; getInstance keeps a single shared object in
 * instance, and every case in use works on that object's fields rather than on arguments.
 */
public class PushScheduler2 {
    public static final String LABEL;

    static {
        // The short cast keeps only the low 16 bits of the mixed value, so the seed always lies in
        // -32768..32767 whatever RandomSource returns.
        short seed = (short) (RandomSource.nextInt() ^ 0x16c3);
        // The step subtracts the seed XORed with the character index; for example a value of 100
        // at index 2 with seed 5 becomes 100 - (5 ^ 2) = 100 - 7 = 93.
        LABEL = decode("", (code, index) -> code - (seed ^ index));
    }

    // Runs the operation selected by the given code.
    public Object invoke(int iSpace, Object... args) {
        // Cases reach each other through this public method as well, and the caller's cast on the
        // result shows which kind of case it expects; unmatched codes return null.
        return use(iSpace, args);
    }

    /**
     * Filled by the constructor and refilled by case 28 when null; cases 9 and 23 still check it
     * against null before cancelling or setting, and case 15 uses it as it is.
     */
    public AlarmManager alarmManager = null;
    /**
     * Shared scheduler created lazily by getInstance; it is assigned only after the constructor
     * returns, so a constructor failure leaves it null and a later call tries again.
     */
    public static PushScheduler2 instance;
    /**
     * Explicit broadcast intent to PushReceiver; its action is set once in the constructor and the
     * intent backs pendingIntent.
     */
    public Intent receiverIntent = null;
    /**
     * Broadcast handle with request code 0; every alarm set or cancelled in this class uses this
     * one object, so a cancel removes whichever alarm was set last through it.
     */
    public PendingIntent pendingIntent = null;
    /**
     * Zero used as the lower bound case 27 compares the interval against and as the reset value
     * case 8 passes on.
     */
    public static final int RESULT_NONE = 0;
    /**
     * Fixed request code, so rebuilding the same intent yields a matching PendingIntent that
     * FLAG_UPDATE_CURRENT updates in place rather than a second one.
     */
    public static final int REQUEST_ZERO = 0;
    /**
     * Sentinel -1, matching the defaults cases 2 to 7 return when the provider has no row; case 1
     * compares an int and a long against it, the constant widening to -1L for the long.
     */
    public static final int INVALID_TIME = -1;
    /**
     * Wake lock timeout in milliseconds; a lock taken by cases 13 and 14 is released by the system
     * after ten seconds even though no code here releases it.
     */
    public static final int LOCK_TIMEOUT_MS = 10000;

    // Power Manager
    public PowerManager powerManager;

    /**
     * Value 1; case 12 passes it on, and case 8 uses MODE_ONE - 1, that is 0, as the bound an
     * interval must exceed.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 1;

    /**
     * Every lookup below uses MDMainApp.getAppContext(), so the managers and the broadcast belong
     * to the application context whichever context triggered the creation.
     */
    public PushScheduler2(Context cxt) {
        try {
            // Naming the receiver class makes the intent explicit, so the alarm broadcast is
            // delivered only to that component.
            receiverIntent = new Intent(MDMainApp.getAppContext(),
                    PushReceiver.class);
            // The action string is built at run time from a seed; it takes part in intent
            // matching, so the PendingIntent built below and later cancels refer to the same
            // alarm.
            receiverIntent.setAction(ObfuscatedStrings3.decodeWithMask("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffbf6f)));
            // FLAG_IMMUTABLE stops the alarm service from altering the intent, and
            // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent instead of adding
            // another.
            pendingIntent = PendingIntent.getBroadcast(MDMainApp.getAppContext(),
                    REQUEST_ZERO, receiverIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // The alarm manager is looked up by reflection on the application context.
            Context appContext = MDMainApp.getAppContext();
            MDMainApp.getAppContext();
            // The alarm lookup is assembled from four derived strings: a service name, the owning
            // class, one parameter type and a method name, each built by decode with its own seed
            // formula.
            short serviceSeed = (short) (RandomSource2.nextInt2() ^ 0xffffd2dd);
            String alarmService = decode("", (code, index) -> code - (serviceSeed + index));
            short classSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8f57);
            // Class.forName throws when the derived name matches no class; that throwable reaches
            // the catch at the end of the constructor and leaves it unchecked.
            Class<?> alarmClass = Class.forName(
                    decode("", (code, index) -> code - (classSeed + classSeed + index)));
            short typeSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa8ed);
            short typeStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8e40);
            // A one-element type array, so getMethod looks for a method taking exactly one
            // parameter of this type, and alarmArgs supplies the matching single argument.
            Class<?>[] alarmTypes = new Class<?>[] {
                    Class.forName(decode("", (code, index) -> code - (index * typeStep ^ typeSeed)))
            };
            Object[] alarmArgs = { alarmService };
            short methodSeed = (short) (KeySeed.current() ^ 0x5fe7);
            // The reflective call returns the method's result, cast here to AlarmManager; a
            // ClassCastException would leave the constructor the same way as a lookup failure.
            alarmManager = (AlarmManager) callByReflection(appContext, alarmClass,
                    decode("", (code, index) -> methodSeed + methodSeed + methodSeed + index + code),
                    alarmTypes, alarmArgs);

            // The power manager is looked up the same way.
            Context powerContext = MDMainApp.getAppContext();
            MDMainApp.getAppContext();
            // The power manager lookup mirrors the alarm one: service name, owning class, one
            // parameter type and method name, resolved and called with the same helper.
            String powerService = ReflectionStrings.decodeXor("",
                    (short) (MaskSeed.current() ^ 0x78a4));
            short powerClassSeed = (short) (SlotStore.loadSeed32() ^ 0x6187);
            // This name also mixes in KeyTable.KEYS, indexed by position modulo the table length
            // so the table repeats; with four entries, index 5 would use KEYS[1].
            Class<?> powerClass = Class.forName(decode("",
                    (code, index) -> (KeyTable.KEYS[index % KeyTable.KEYS.length]
                            ^ powerClassSeed + powerClassSeed + index) + code));
            short powerTypeSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffa593);
            Class<?>[] powerTypes = new Class<?>[] {
                    Class.forName(decode("", (code, index) -> powerTypeSeed + index + code))
            };
            Object[] powerArgs = { powerService };
            // Assigned only after the reflective call succeeds; if any earlier step throws,
            // powerManager stays null and no scheduler object reaches a caller.
            powerManager = (PowerManager) callByReflection(powerContext, powerClass,
                    BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x6d6b),
                            (short) (SlotStore.loadSeed32() ^ 0x5bd5)),
                    powerTypes, powerArgs);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler the
            // constructor ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Static entry for the codes that create or fetch the shared scheduler, forwarding to
     * getInstance unchanged.
     */
    public static Object dispatch(int i, Object... args) {
        return getInstance(i, args);
    }

    public static Object getInstance(int iSpace, Object... args) {
        PushScheduler2 scheduler = null;
        // The divisor is 0x2d86ed1b XORed with a run-time value, so which code lands on case 30 or
        // 31 depends on that value; a negative code gives a remainder of zero or below, which no
        // case matches.
        switch (iSpace % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 30: {
                // Created on first use from the application context; later calls skip construction
                // and hand back the same object.
                if (PushScheduler2.instance == null) {
                    PushScheduler2.instance = new PushScheduler2(
                            MDMainApp.getAppContext());
                }
                // Of the two cases, only this one returns the scheduler.
                scheduler = PushScheduler2.instance;
                break;
            }
            case 31: {
                // The first argument must be a Context; another type throws ClassCastException and
                // an empty args array throws ArrayIndexOutOfBoundsException.
                Context cxt = (Context) args[0];
                if (PushScheduler2.instance == null) {
                    // Creates the shared object only when none exists, so a context passed after
                    // the first creation plays no part; scheduler is never set in this case, so it
                    // returns null.
                    PushScheduler2.instance = new PushScheduler2(cxt);
                }
                break;
            }
            default:
                // Unmatched remainders create nothing and return null.
                return null;
        }
        return scheduler;
    }

    /**
     * Each case sets obj when it produces a value, and cases that only act leave it null. Results
     * are a boxed Integer (cases 2, 4, 5, 6, 7), a Long (case 3) or a Calendar (case 27), which is
     * how the casts on nested invoke and use calls pick the case they need.
     */
    private Object use(int iSpace, Object... args) {
        try {
            Object obj = null;
            // Same divisor as getInstance, so a code maps to the same remainder in both switches.
            switch (iSpace % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Re-arms the next sync: reads the stored period, and when it is set reads the
                // stored trigger time, then either handles a missed trigger or arms a wake-up for
                // the stored time.
                case 1: {
                    // Cast to Integer; of the cases here only 2, 4, 5, 6 and 7 return an Integer,
                    // each a provider column or -1.
                    int period = (Integer) invoke(444227);
                    String strPeriod = IoUtils.unscrambleText("",
                            (short) (MaskSeed.current() ^ 0x265));
                    String strSuffix = ObfuscatedStrings3.decodeWithMask("",
                            (short) (ShiftSeed.current() ^ 0xffffd5c5));
                    IMDLog.push(MDMainApp.EMMPUSH_TAG, strPeriod + period + strSuffix, 3);
                    // A period of -1 means the provider had no row, so nothing is scheduled and
                    // the case ends after the log.
                    if (period != INVALID_TIME) {
                        // Cast to Long; only case 3 returns one, read with getLong from column 4,
                        // or -1L when no row exists.
                        long trigger = (Long) invoke(605175);
                        if (trigger != INVALID_TIME) {
                            Date date = new Date();
                            // Calendar.getInstance already holds the current time; setTime from a
                            // fresh Date sets it again to a nearly equal instant.
                            Calendar current = Calendar.getInstance();
                            current.setTime(date);

                            // A trigger at or before now counts as missed; with now at 1500 ms, a
                            // trigger of 1000 ms takes this branch and one of 2000 ms skips it.
                            if (trigger <= current.getTimeInMillis()) {
                                short pastSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffef5f);
                                String strPast = decode("", (code, index) -> code - (pastSeed + index));
                                IMDLog.push(MDMainApp.EMMPUSH_TAG,
                                        strPast + ((Integer) invoke(534359)).intValue() + strSuffix, 3);
                                // Runs one no-argument case, then hands the current time to a
                                // long-taking case; the break after them skips the future-trigger
                                // path below.
                                invoke(605195);
                                invoke(463545, current.getTimeInMillis());
                                break;
                            }

                            // Runs before the stored time is handed on, with no arguments.
                            invoke(379865);
                            // The calendar is reused to render the trigger instant as a date
                            // string in the log.
                            current.setTimeInMillis(trigger);
                            short nextSeed = (short) (SlotStore.loadSeed32() ^ 0x14e);
                            String strNext = decode("", (code, index) -> code - (nextSeed + nextSeed + index));
                            IMDLog.push(
                                    MDMainApp.EMMPUSH_TAG,
                                    strNext
                                            + current.getTime()
                                            .toString()
                                            + SystemCheckUtils.decodeString("",
                                            (short) (RandomSource.nextInt() ^ 0x6f6),
                                            (short) (RandomSource.nextInt() ^ 0x6220))
                                            + ((Integer) invoke(244649)).intValue()
                                            + strSuffix, 3);

                            // Passes the stored trigger as a Long argument; cases 9, 12, 15 and 17
                            // are the cases that read a Long from args[0].
                            invoke(444231, current.getTimeInMillis());
                        }
                    }
                    break;
                }
                // Cases 2 to 7 share one pattern: get a ContentResolver by calling a no-argument
                // method on the application context by reflection, query Keys3.defaultUri with no
                // projection or selection, and return one column of the first row.
                case 2: {
                    // Empty parameter types select the no-argument overload, matched by the empty
                    // args0.
                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(CryptoUtils.decodeStringA("",
                                    (short) (MaskSeed.current() ^ 0x4718))),
                            ReflectionStrings.decodeXor("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffdb3d)),
                            clsArTypes, args0);

                    // Default result when the cursor is null, already closed or empty, matching
                    // INVALID_TIME for callers that compare against it.
                    obj = -1;
                    // A null projection returns all columns, so the fixed column index relies on
                    // the provider's column order.
                    Cursor cursor = resolver.query(Keys3.defaultUri, null, null,
                            null, null);
                    IMDLog.push(MDMainApp.EMMPUSH_TAG,
                            DocFileUtils.decodeText("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffe89d)),
                            3);

                    try {
                        // ContentResolver.query can return null, for example when the provider
                        // cannot be reached, so the cursor is checked before use.
                        if (cursor != null && cursor.isClosed() == false) {
                            // Only the first row is read even if the provider returns several.
                            if (cursor.moveToFirst()) {
                                // Column 5 read as an int and boxed to Integer through obj.
                                obj = cursor.getInt(5);
                            }
                        }
                    } finally {
                        // The finally block closes the cursor even if reading the column throws,
                        // so no cursor is left open.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                case 3: {
                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    short methodSeed = (short) (RandomSource.nextInt() ^ 0x84b);
                    short methodStep = (short) (RandomSource.nextInt() ^ 0x7706);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(ObfuscatedStrings3.decodeWithIndex("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffdfcd))),
                            decode("", (code, index) -> (index * methodStep ^ methodSeed) + code),
                            clsArTypes, args0);

                    // A Long default, so the caller's cast to Long also succeeds when no row
                    // exists.
                    obj = -1L;
                    Cursor cursor = resolver.query(Keys3.defaultUri, null, null,
                            null, null);

                    try {
                        if (cursor != null && cursor.isClosed() == false) {
                            if (cursor.moveToFirst()) {
                                // Column 4 read as a long; this is the only case whose result is a
                                // Long.
                                obj = cursor.getLong(4);
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                case 4: {
                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9cb3);
                    short classShift = (short) (RandomSource2.nextInt2() ^ 0xffffa5fe);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(decode("",
                                    (code, index) -> code - (classSeed + index) - classShift)),
                            CryptoUtils.decodeStringB("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff88a9),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe348)),
                            clsArTypes, args0);

                    obj = -1;
                    Cursor cursor = resolver.query(Keys3.defaultUri, null, null,
                            null, null);

                    try {
                        if (cursor != null && cursor.isClosed() == false) {
                            if (cursor.moveToFirst()) {
                                // Column 3, with the same -1 default when no row is found.
                                obj = cursor.getInt(3);
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                case 5: {
                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(DocFileUtils.decodeLabel("",
                                    (short) (SlotStore.loadSeed32() ^ 0x1b19))),
                            ObfuscatedStrings3.decodeWithOffset("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffe667)),
                            clsArTypes, args0);

                    obj = -1;
                    Cursor cursor = resolver.query(Keys3.defaultUri, null, null,
                            null, null);

                    try {
                        if (cursor != null && cursor.isClosed() == false) {
                            if (cursor.moveToFirst()) {
                                // Column 1, with the same -1 default when no row is found.
                                obj = cursor.getInt(1);
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                case 6: {
                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    // The owning class is resolved first, then the method name is built from a
                    // seed and a shift taken from the same run-time value.
                    Class<?> resolverOwner = Class.forName(ReflectionStrings.decodeXorSum("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffdf44),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff80d0)));
                    short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd7f5);
                    short methodShift = (short) (RuntimeState.initCachedValue() ^ 0xffffc8a6);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            resolverOwner,
                            decode("", (code, index) -> code - (methodSeed + index) + methodShift),
                            clsArTypes, args0);

                    obj = -1;
                    Cursor cursor = resolver.query(Keys3.defaultUri, null, null,
                            null, null);

                    try {
                        if (cursor != null && cursor.isClosed() == false) {
                            if (cursor.moveToFirst()) {
                                // Column 6, with the same -1 default when no row is found.
                                obj = cursor.getInt(6);
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                case 7: {
                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    Class<?> resolverOwner = Class.forName(BundleParser.decodeText("",
                            (short) (MaskSeed.current() ^ 0x5b5b),
                            (short) (MaskSeed.current() ^ 0x506f)));
                    short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffda2a);
                    short methodShift = (short) (RuntimeState.initCachedValue() ^ 0xffffbcf6);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            resolverOwner,
                            decode("", (code, index) -> methodSeed + index + code + methodShift),
                            clsArTypes, args0);

                    obj = -1;
                    Cursor cursor = resolver.query(Keys3.defaultUri, null, null,
                            null, null);

                    try {
                        if (cursor != null && cursor.isClosed() == false) {
                            if (cursor.moveToFirst()) {
                                // Column 2, with the same -1 default when no row is found.
                                obj = cursor.getInt(2);
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                // Starts a new sync window of interval minutes: computes its end time, passes it
                // on, hands a reset value of 0 to an int-taking case, then passes the end time
                // again.
                case 8: {
                    int interval = (Integer) args[0];
                    // MODE_ONE - 1 is 0, so an interval of 15 proceeds while 0 or a negative value
                    // does nothing.
                    if (interval > MODE_ONE - 1) {
                        short headSeed = (short) (ShiftSeed.current() ^ 0xffffbf9c);
                        String strHead = decode("", (code, index) -> code - (headSeed ^ index));
                        short tailSeed = (short) (RandomSource.nextInt() ^ 0x2bc);
                        IMDLog.push(
                                MDMainApp.EMMPUSH_TAG,
                                strHead
                                        + interval
                                        + decode("", (code, index) -> (tailSeed ^ index) + code), 3);
                        invoke(160973);
                        // Calling use directly skips invoke but goes through the same switch; only
                        // case 27 yields a Calendar, now plus interval minutes, so 10:00 with 15
                        // gives 10:15.
                        Calendar calEndSyncTime = (Calendar) use(302613, interval);
                        // The end time in milliseconds goes to long-taking cases before and after
                        // the reset value is passed on.
                        invoke(502181, calEndSyncTime.getTimeInMillis());
                        invoke(135214, RESULT_NONE);
                        invoke(51513, calEndSyncTime.getTimeInMillis());
                    }
                    break;
                }
                case 9: {
                    // args[0] must be a Long; a boxed Integer here throws ClassCastException, so
                    // callers pass long values such as getTimeInMillis().
                    long triggerTime = (Long) args[0];
                    short setSeed = (short) (KeySeed.current() ^ 0x5bc7);
                    String strSetScheduler = decode("", (code, index) -> code - (setSeed + index));
                    short idleSeed = (short) (SlotStore.loadSeed32() ^ 0x44e9);
                    String strIdleScheduler = decode("", (code, index) -> code - (idleSeed + idleSeed + index));
                    // The scheduler's monitor is held while cancelling and setting, so two threads
                    // arming at once do not interleave; a nested call into case 15 locks the same
                    // monitor again, which Java allows for the same thread.
                    synchronized (this) {
                        // On devices matching isOverU the worker takes the trigger time and no
                        // alarm is touched; the break leaves the switch and releases the monitor.
                        if (IDevice.isOverU()) {
                            SyncScheduleWorker.request(triggerTime);
                            break;
                        }

                        // Passes code 28 through the same switch; where it lands on case 28, a
                        // missing alarmManager is looked up again before the null check below.
                        use(28);

                        if (alarmManager != null && pendingIntent != null) {
                            // Cancelling first leaves only the new trigger pending for this
                            // PendingIntent.
                            alarmManager.cancel(pendingIntent);

                            String msg;
                            // On these devices the trigger goes to a long-taking case; case 15 is
                            // the case here that sets an exact alarm allowed to fire while idle.
                            if (IDevice.isOverMarshmallow()) {
                                invoke(489303, triggerTime);
                                msg = strIdleScheduler;
                            } else {
                                // RTC_WAKEUP uses wall-clock milliseconds and wakes the device;
                                // the system may deliver a set alarm a little late.
                                alarmManager.set(AlarmManager.RTC_WAKEUP,
                                        triggerTime, pendingIntent);
                                msg = strSetScheduler;
                            }

                            // Logged only when an alarm was actually requested, with the choice of
                            // message showing which path ran.
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    msg + triggerTime,
                                    3);
                        }
                    }
                    break;
                }
                case 10: {
                    // Resets six columns to -1 in one update, the same sentinel the read cases
                    // return for missing data.
                    ContentValues cv = new ContentValues();
                    Integer msgFlag = -1;
                    cv.put(SystemCheckUtils.decodeString("",
                            (short) (KeySeed.current() ^ 0x199a),
                            (short) (KeySeed.current() ^ 0x5f4f)),
                            msgFlag);
                    short keySeed = (short) (ShiftSeed.current() ^ 0xfffff615);
                    cv.put(decode("", (code, index) -> keySeed + keySeed + keySeed + index + code), msgFlag);
                    cv.put(ReflectionStrings.decodeXor("",
                            (short) (RandomSource2.nextInt2() ^ 0xfffffe03)),
                            msgFlag);
                    cv.put(DocFileUtils.decodeText("",
                            (short) (RandomSource2.nextInt2() ^ 0xffff866a)),
                            msgFlag);
                    cv.put(ObfuscatedStrings3.decodeWithIndex("",
                            (short) (MaskSeed.current() ^ 0x75aa)),
                            msgFlag);
                    cv.put(BundleParser.decodeChars("",
                            (short) (ShiftSeed.current() ^ 0xffffff9b),
                            (short) (ShiftSeed.current() ^ 0xffffc0e9)), msgFlag);

                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(BufferAndMathUtils.transformText("",
                                    (short) (ShiftSeed.current() ^ 0xffffd355),
                                    (short) (ShiftSeed.current() ^ 0xffff8cd2))),
                            CryptoUtils.decodeStringB("",
                                    (short) (ShiftSeed.current() ^ 0xffffdedf),
                                    (short) (ShiftSeed.current() ^ 0xffff9be6)),
                            clsArTypes, args0);

                    // The update passes no selection or arguments, so which rows change is decided
                    // by the provider.
                    resolver.update(Keys3.defaultUri, cv, null, null);
                    break;
                }
                // Logs, then runs two no-argument cases in this order.
                case 11: {
                    IMDLog.push(MDMainApp.EMMPUSH_TAG,
                            DocFileUtils.decodeLabel("",
                                    (short) (SlotStore.loadSeed32() ^ 0x7233)),
                            3);

                    invoke(476435);
                    invoke(90142);
                    break;
                }
                case 12: {
                    // Must be a Long, as in case 9; the same value is passed to two long-taking
                    // cases around the flag value 1.
                    long nextSyncTime = (Long) args[0];
                    String strHead = ObfuscatedStrings3.decodeWithOffset("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff99f3));
                    short tailSeed = (short) (KeySeed.current() ^ 0x44b7);
                    short tailStep = (short) (KeySeed.current() ^ 0x3af);
                    IMDLog.push(MDMainApp.EMMPUSH_TAG,
                            strHead
                                    + nextSyncTime
                                    + decode("", (code, index) -> code
                                    - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * tailStep + tailSeed)),
                            3);

                    invoke(173843, nextSyncTime);
                    invoke(6454, MODE_ONE);
                    invoke(64389, nextSyncTime);
                    break;
                }
                // Handles the alarm broadcast: logs, runs another case, passes code 28 on for the
                // alarm manager, keeps the CPU awake for up to ten seconds, then reads an Integer
                // case whose value is discarded.
                case 13: {
                    IMDLog.push(MDMainApp.EMMPUSH_TAG, ReflectionStrings.decodeXorPair("",
                            (short) (SlotStore.loadSeed32() ^ 0x6b1f),
                            (short) (SlotStore.loadSeed32() ^ 0x2ef2)), 3);
                    use(495755);

                    use(28);

                    PowerManager manager = powerManager;
                    short tagSeed = (short) (RandomSource.nextInt() ^ 0x55f3);
                    short tagShift = (short) (RandomSource.nextInt() ^ 0x1681);
                    // Each call creates a new wake lock object with a tag built at run time;
                    // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may stay off.
                    PowerManager.WakeLock wakeLock = manager.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            decode("", (code, index) -> tagSeed + index + code - tagShift));

                    // The timed acquire means the system releases the lock after LOCK_TIMEOUT_MS
                    // with no release call needed.
                    if (wakeLock.isHeld() == false) {
                        wakeLock.acquire(LOCK_TIMEOUT_MS);
                    }

                    ((Integer) invoke(444227)).intValue();
                    break;
                }
                // Like case 13 without the alarm-manager step, ending with a polling worker
                // request whose second argument is false.
                case 14: {
                    short logSeed = (short) (MaskSeed.current() ^ 0x15d0);
                    short logShift = (short) (MaskSeed.current() ^ 0x13d0);
                    IMDLog.push(MDMainApp.EMMPUSH_TAG,
                            decode("", (code, index) -> logSeed + index + code + logShift),
                            3);

                    use(495755);

                    PowerManager manager = powerManager;
                    short tagSeed = (short) (RandomSource.nextInt() ^ 0x442c);
                    PowerManager.WakeLock wakeLock = manager.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            decode("", (code, index) -> code - (tagSeed ^ index)));

                    if (wakeLock.isHeld() == false) {
                        wakeLock.acquire(LOCK_TIMEOUT_MS);
                    }
                    RequestPollingWorker.request(ObfuscatedStrings3.decodeWithMask("",
                            (short) (SlotStore.loadSeed32() ^ 0x152d)), false);
                    break;
                }
                case 15: {
                    // Must be a Long, like the other trigger-time cases.
                    long triggerTime = (Long) args[0];
                    synchronized (this) {
                        // Replaces any alarm already set for the same pendingIntent, under the
                        // same monitor as case 9.
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                                triggerTime, pendingIntent);
                    }
                    break;
                }
                // Cases 16, 17, 19, 20, 21 and 22 each write one value into one derived column,
                // using a resolver fetched the same way as in the read cases and an update with no
                // selection.
                case 16: {
                    int emmPushType = (Integer) args[0];

                    ContentValues cv = new ContentValues();
                    short keySeed = (short) (RandomSource.nextInt() ^ 0x6fe3);
                    cv.put(decode("", (code, index) -> code - (keySeed + index)), emmPushType);

                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                                    (short) (KeySeed.current() ^ 0x186a))),
                            SystemCheckUtils.decodeString("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff93cc),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffb331)),
                            clsArTypes, args0);

                    resolver.update(Keys3.defaultUri, cv, null, null);
                    break;
                }
                case 17: {
                    // Stored as a long value, unlike the int values of the neighbouring write
                    // cases.
                    long endSyncTime = (Long) args[0];
                    ContentValues cv = new ContentValues();
                    cv.put(CryptoUtils.decodeStringA("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff8d91)), endSyncTime);

                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(ReflectionStrings.decodeXor("",
                                    (short) (MaskSeed.current() ^ 0x5b1b))),
                            DocFileUtils.decodeText("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffa7fb)),
                            clsArTypes, args0);

                    resolver.update(Keys3.defaultUri, cv, null, null);
                    break;
                }
                case 18: {
                    // The retry count is logged first, then two no-argument cases run before it is
                    // passed on.
                    int retry = (Integer) args[0];

                    short headSeed = (short) (RandomSource.nextInt() ^ 0x560);
                    String strHead = decode("", (code, index) -> headSeed + index + code);
                    IMDLog.push(MDMainApp.EMMPUSH_TAG,
                            strHead
                                    + retry
                                    + BundleParser.decodeChars("",
                                    (short) (MaskSeed.current() ^ 0x3f12),
                                    (short) (MaskSeed.current() ^ 0x111b)),
                            3);

                    invoke(366989);
                    invoke(231778);
                    // Hands the retry count on as an int argument.
                    invoke(135218, retry);
                    break;
                }
                case 19: {
                    // An int value written into its column; args[0] must be an Integer.
                    int duration = (Integer) args[0];
                    ContentValues cv = new ContentValues();
                    cv.put(BufferAndMathUtils.transformText("",
                            (short) (ShiftSeed.current() ^ 0xffffa3e4),
                            (short) (ShiftSeed.current() ^ 0xffff8943)),
                            duration);

                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    Class<?> resolverOwner = Class.forName(CryptoUtils.decodeStringB("",
                            (short) (KeySeed.current() ^ 0x164a),
                            (short) (KeySeed.current() ^ 0x5b17)));
                    short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc4a0);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            resolverOwner,
                            decode("", (code, index) -> methodSeed + methodSeed + index + code),
                            clsArTypes, args0);

                    resolver.update(Keys3.defaultUri, cv, null, null);
                    break;
                }
                case 20: {
                    int retry = (Integer) args[0];
                    ContentValues cv = new ContentValues();
                    cv.put(ObfuscatedStrings3.decodeWithOffset("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffafc4)), retry);

                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    short classSeed = (short) (KeySeed.current() ^ 0x2a88);
                    short classStep = (short) (KeySeed.current() ^ 0x7576);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(decode("", (code, index) -> code
                                    - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * classStep + classSeed))),
                            ReflectionStrings.decodeXorPair("",
                                    (short) (ShiftSeed.current() ^ 0xffff8a62),
                                    (short) (ShiftSeed.current() ^ 0xffffbcd4)),
                            clsArTypes, args0);

                    resolver.update(Keys3.defaultUri, cv, null, null);
                    break;
                }
                case 21: {
                    // An int value written into its column; args[0] must be an Integer.
                    int timeout = (Integer) args[0];
                    ContentValues cv = new ContentValues();
                    cv.put(BundleParser.decodeText("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffe070),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff9216)), timeout);

                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffffbdce);
                    short classShift = (short) (RandomSource2.nextInt2() ^ 0xffffa8f3);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(decode("",
                                    (code, index) -> classSeed + index + code + classShift)),
                            IoUtils.unscrambleText("", (short) (ShiftSeed.current() ^ 0xffffa9d9)),
                            clsArTypes, args0);

                    resolver.update(Keys3.defaultUri, cv, null, null);
                    break;
                }
                case 22: {
                    // An int value written into its column; args[0] must be an Integer.
                    int enable = (Integer) args[0];
                    ContentValues cv = new ContentValues();
                    short keySeed = (short) (SlotStore.loadSeed32() ^ 0x64f4);
                    cv.put(decode("", (code, index) -> (keySeed ^ index) + code), enable);

                    Class<?>[] clsArTypes = new Class<?>[] {};
                    ContentResolver resolver = null;

                    Object[] args0 = {};
                    short classSeed = (short) (SlotStore.loadSeed32() ^ 0x729f);
                    resolver = (ContentResolver) callByReflection(
                            MDApp.getAppContext(),
                            Class.forName(decode("", (code, index) -> code - (classSeed + index))),
                            ObfuscatedStrings3.decodeWithAdjust("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffe318)),
                            clsArTypes, args0);

                    resolver.update(Keys3.defaultUri, cv, null, null);
                    break;
                }
                // Cancels the pending wake-up in the mechanism case 9 would have used: the worker
                // on isOverU devices, the alarm otherwise.
                case 23: {
                    if (IDevice.isOverU()) {
                        SyncScheduleWorker.cancelAll();
                    } else {
                        use(28);
                        // If the manager is still null after code 28 runs, nothing is cancelled
                        // and no error is raised.
                        if (alarmManager != null && pendingIntent != null) {
                            alarmManager.cancel(pendingIntent);
                        }
                    }
                    break;
                }
                // Logs, then runs one no-argument case.
                case 24: {
                    IMDLog.push(MDMainApp.EMMPUSH_TAG,
                            SystemCheckUtils.decodeString("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffd794),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffff8aa7)),
                            3);

                    invoke(412055);
                    break;
                }
                // Returns a Calendar at now, moved forward by interval minutes when interval is
                // positive; at 23:50 with 20 the result is 00:10 the next day, because
                // Calendar.add rolls over larger fields.
                case 27: {
                    int interval = (Integer) args[0];

                    Date date = new Date();
                    Calendar calEndSyncTime = Calendar.getInstance();
                    obj = calEndSyncTime;
                    calEndSyncTime.setTime(date);

                    // An interval of 0 or below leaves the calendar at the current time rather
                    // than moving it back.
                    if (interval > RESULT_NONE) {
                        calEndSyncTime.add(Calendar.MINUTE, interval);
                    }
                    break;
                }
                // Builds the same four-part lookup as the constructor with different seed
                // formulas, and runs only while the field is null.
                case 28: {
                    // Looks the alarm manager up again when it is missing.
                    if (alarmManager == null) {
                        Context appContext = MDMainApp.getAppContext();
                        MDMainApp.getAppContext();
                        String alarmService = BufferAndMathUtils.transformText("",
                                (short) (SlotStore.loadSeed32() ^ 0x1552),
                                (short) (SlotStore.loadSeed32() ^ 0x701b));
                        short classSeed = (short) (ShiftSeed.current() ^ 0xffffa01e);
                        short classStep = (short) (ShiftSeed.current() ^ 0xffff871d);
                        Class<?> alarmClass = Class.forName(decode("",
                                (code, index) -> (KeyTable.KEYS[index % KeyTable.KEYS.length]
                                        ^ classSeed + classSeed + index * classStep) + code));
                        short typeSeed = (short) (MaskSeed.current() ^ 0x1e2a);
                        Class<?>[] clsArTypes = new Class<?>[] {
                                Class.forName(decode("", (code, index) -> typeSeed + typeSeed + index + code))
                        };
                        Object[] args0 = new Object[] { alarmService };
                        short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffffc59);
                        AlarmManager alarmTmp;

                        alarmTmp = (AlarmManager) callByReflection(
                                appContext,
                                alarmClass,
                                decode("", (code, index) -> code - (methodSeed + methodSeed + methodSeed + index)),
                                clsArTypes,
                                args0);
                        // Assigned through a local, so the field is written only after the
                        // reflective call returns.
                        alarmManager = alarmTmp;
                    }
                    break;
                }
                // Same pattern for the power manager; once set, later calls skip the lookup
                // entirely.
                case 29: {
                    // Looks the power manager up again when it is missing.
                    if (powerManager == null) {
                        Context appContext = MDMainApp.getAppContext();
                        MDMainApp.getAppContext();
                        short serviceSeed = (short) (RandomSource2.nextInt2() ^ 0xffffa384);
                        short serviceStep = (short) (RandomSource2.nextInt2() ^ 0xffffa8ab);
                        String powerService = decode("", (code, index) -> code
                                - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * serviceStep + serviceSeed));
                        Class<?> powerClass = Class.forName(ReflectionStrings.decodeXorPair("",
                                (short) (MaskSeed.current() ^ 0x4fb2),
                                (short) (MaskSeed.current() ^ 0x6bf6)));
                        short typeSeed = (short) (ShiftSeed.current() ^ 0xffff969d);
                        short typeShift = (short) (ShiftSeed.current() ^ 0xfffffd8f);
                        Class<?>[] clsArTypes = new Class<?>[] {
                                Class.forName(decode("", (code, index) -> typeSeed + index + code - typeShift))
                        };
                        Object[] args0 = new Object[] { powerService };
                        short methodSeed = (short) (RandomSource2.nextInt2() ^ 0xffffd57f);
                        short methodShift = (short) (RandomSource2.nextInt2() ^ 0xffffc227);
                        powerManager = (PowerManager) callByReflection(
                                appContext,
                                powerClass,
                                decode("", (code, index) -> methodSeed + index + code + methodShift),
                                clsArTypes,
                                args0);
                    }
                    break;
                }
                // Codes whose remainder matches no case return null without touching any state.
                default: {
                    return null;
                }
            }

            // Cases that do not set obj return null here.
            return obj;
        } catch (Throwable thrown) {
            // Reflection errors, failed casts and provider errors from any case all leave use
            // unchecked through this one path.
            throw rethrow(thrown);
        }
    }

    // Maps each code point of the text through the given step.
    private static String decode(String encoded, CodeStep step) {
        // Sized by the char count of the input; only the first index entries end up in the result.
        int[] codes = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The step sees the mapped value and the zero-based position; its result is mapped
            // back with the same mapper chosen for the input code point.
            codes[index] = mapper.fromValue(step.apply(mapper.toValue(codePoint), index));
            index++;
        }
        // index counts code points read, which can be fewer than the array length.
        return new String(codes, 0, index);
    }

    // Calls a public method by name and rethrows what the method itself threw.
    private static Object callByReflection(Object target, Class<?> cls, String methodName,
            Class<?>[] types, Object[] args) throws Throwable {
        // getMethod finds public methods only, inherited ones included, and throws
        // NoSuchMethodException when the name and types match none.
        Method method = cls.getMethod(methodName, types);
        try {
            // Lets the call go through when the declaring class itself is not public.
            method.setAccessible(true);
            // target is the object the method runs on; every lookup in this class passes the
            // application context here.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause means callers see the method's own exception, not the
            // reflection wrapper around it.
            throw e.getCause();
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged;
        // callers write throw rethrow(x) only so the compiler sees the flow end.
        throw (T) thrown;
    }

    /**
     * Per-character rule for decode: takes the mapped code value and its zero-based position and
     * returns the new value.
     */
    private interface CodeStep {
        int apply(int code, int index);
    }

}
