/*
 * Relaunches MainActivity from a given context. initialize() and dispatch() both lead into
 * handleOp, whose launch case logs, finishes the context first if it is MainActivity, and builds
 * an Intent for MainActivity. The debug and withExtras fields, set before the call, decide which
 * flags and extras that intent gets. The case then runs SyncWorker.doCleanupPending() and calls a
 * method, found by reflection on the context, with the intent as its only argument. Any other
 * Activity context is finished afterwards.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 做特殊的Activity启动。
 */
public class ActivityLauncher implements ContextInitializer {
    /**
     * When true, the intent gets two boolean extras plus the inbox index stored in SettingsStore3.
     */
    public boolean withExtras;
    /**
     * When true, NEW_TASK and CLEAR_TOP are added and the flag is logged; the one-argument
     * constructor sets it.
     */
    public boolean debug;

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleOp(opCode, args);
    }

    /**
     * The opcode's remainder modulo a value derived from RuntimeState.initCachedValue() picks the
     * case, and remainders with no case return null. Every Throwable, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    private Object handleOp(int opCode, Object... args) {
        try {
            switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 518: {
                    // args[0] must be a Context; a missing or wrong argument throws, and the
                    // exception propagates as is.
                    Context context = (Context) args[0];

                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff8a47);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff8706);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    // Each code point is shifted by a position key; by precedence it is KEYS[n %
                    // length] ^ (key1 + key1 + n * key2), since + binds tighter than ^. codes is
                    // sized by the input's char count, which is never below its code point count,
                    // so n stays in range.
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(cp);
                        int value = mapper.toValue(cp);
                        codes[n] = mapper.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key1 + key1 + n * key2) + value);
                        n++;
                    }
                    Log.d(MDApp.GLOBAL_TAG, new String(codes, 0, n));

                    Activity ACT = null;
                    // Records that MainActivity was already finished, so the finish after the
                    // launch is skipped.
                    boolean actWasRunning = false;
                    if (context instanceof MainActivity) {
                        ACT = (Activity) context;
                        // 如果是在主界面，则结束当前的Activity后再重新启动。
                        ACT.finish();
                        actWasRunning = true;

                        Log.d(MDApp.GLOBAL_TAG, OffsetCipher.decode("", (short) (MaskSource.loadMask() ^ 0x4565)));
                    }

                    // The target is MainActivity whatever kind of context starts it.
                    Intent intent = new Intent(context, MainActivity.class);

                    if (debug) {
                        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TOP
                        // drops activities above an existing MainActivity in its task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        Log.d(MDApp.GLOBAL_TAG, ShiftCipher.decode("", (short) (KeySource.loadKey() ^ 0xffff88c1)) + debug);
                    }

                    if (withExtras) {
                        intent.putExtra(PairCipher.decodeSum("", (short) (SaltSource.loadSalt() ^ 0xffffa58d), (short) (SaltSource.loadSalt() ^ 0xffff9998)), true);

                        SettingsStore3 settings = SettingsStore3.getInstance();
                        // The index is read with the application context, not the passed one.
                        int inbox = settings.getInboxIndex(MDApp.getAppContext());
                        intent.putExtra(PairCipher.decodeDiff("", (short) (KeySource.loadKey() ^ 0xffff815d), (short) (KeySource.loadKey() ^ 0xffffead5)), inbox);

                        short key3 = (short) (KeySource.loadKey() ^ 0xffff991c);
                        short key4 = (short) (KeySource.loadKey() ^ 0xffff99b1);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int cp = reader1.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            codes1[n1] = mapper.fromValue(key3 + n1 + mapper.toValue(cp) - key4);
                            n1++;
                        }
                        intent.putExtra(new String(codes1, 0, n1), true);
                    }

                    // Pending sync cleanup runs before the launch call.
                    SyncWorker.doCleanupPending();
                    // The target class and its parameter type are resolved by name at run time;
                    // ClassNotFoundException propagates unchanged.
                    Class<?> cls = Class.forName(MaskCipher.decode("", (short) (OffsetSource.loadOffset() ^ 0x4642), (short) (OffsetSource.loadOffset() ^ 0x5f77)));
                    Class<?>[] ccArrays = new Class[]{ Class.forName(IndexCipher.decode("", (short) (OffsetSource.loadOffset() ^ 0x52a8))) };
                    Object[] powers = new Object[] { intent };

                    short key5 = (short) (MaskSource.loadMask() ^ 0x39b7);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CodePointMapper mapper = CodePointMapper.of(cp);
                        codes2[n2] = mapper.fromValue((key5 ^ n2) + mapper.toValue(cp));
                        n2++;
                    }

                    // 通过反射调用context上以intent为参数的方法
                    Method method = cls.getMethod(new String(codes2, 0, n2), ccArrays);
                    try {
                        method.setAccessible(true);
                        // The intent in powers is the only argument passed to the method on
                        // context.
                        method.invoke(context, powers);

                        if (actWasRunning) {
                            // 如果是在主界面上重新启动，不需要再finish了
                            return null;
                        }
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the exception the
                        // invoked method threw.
                        throw e.getCause();
                    }

                    // Other Activity contexts close after the launch; a plain Context is left
                    // alone.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }

                    return null;
                }

                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its return type only lets this be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged with no checked-exception
        // wrapping.
        throw (T) thrown;
    }


    /**
     * Both flags stay false.
     */
    public ActivityLauncher() {

    }

    public ActivityLauncher(boolean defaultArgs) {
        this.debug = defaultArgs;
    }

    @Override
    public void initialize(final Context context) {
        // Passes the context through with a fixed opcode.
        handleOp(406112, context);
    }

}
