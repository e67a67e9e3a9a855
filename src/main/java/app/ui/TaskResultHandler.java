/*
 * Handler that reports the outcome of a task request for a TasksController. On a message, it reads
 * a result code from the message bundle and picks a success, failure or flight_mode_can_not_task
 * text resource. It then resolves that text on the controller's Context by reflection and shows it
 * through the controller's host. handleMessage and dispatch both run handleResult, whose outer
 * catch passes every throwable, checked ones included, unchanged through rethrow. The
 * ProjectRequest captured at construction supplies the text passed along with the failure
 * resource.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TaskResultHandler extends Handler {
    public final TasksController owner;
    public final ProjectRequest request;

    /**
     * The no-argument Handler superclass constructor binds this handler to the Looper of the
     * constructing thread, so it must be created on a thread that has one.
     */
    public TaskResultHandler(TasksController owner, ProjectRequest request) {
        this.owner = owner;
        this.request = request;
    }

    private Object handleResult(int key, Object... args) {
        try {
            switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Message msg = (Message) args[0];
                    // getData() returns an empty Bundle when none was set, and getInt returns 0
                    // for a missing key, so a message without this entry takes the success branch.
                    int code = msg.getData().getInt(KeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4A6B)));
                    Bundle bundle = msg.getData();
                    short keySeed = (short) (SeedGenerator.nextInt() ^ 0x6187);
                    // Decode the encoded bundle key.
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.nextCodePoint();
                        Codec codec = Codec.forCodePoint(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        keyChars[keyLength] = codec.decode(
                                (KeyTable.VALUES[keyLength % KeyTable.VALUES.length] ^ keySeed + keySeed + keyLength) + offset);
                        keyLength++;
                    }
                    // This second integer is read and discarded, so it has no effect on which
                    // branch runs.
                    bundle.getInt(new String(keyChars, 0, keyLength));

                    ListCallback2 callback;
                    // Order matters: -1 is tested before the general non-zero check, so -1 yields
                    // the flight_mode_can_not_task text instead of the failure text. Any other
                    // non-zero code, such as 3, takes the failure branch, and 0 takes the success
                    // branch.
                    if (code == -1) {
                        callback = owner.host;
                        // The Context comes from the controller through dispatchStatic and is the
                        // receiver of the reflective call below.
                        Context context = (Context) TasksController.dispatchStatic(605176, owner);
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x4DC2);
                        // Decode the encoded class name.
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            Codec codec = Codec.forCodePoint(codePoint);
                            // Here each value is seed plus the running index plus the codec
                            // offset, with no KeyTable term.
                            chars[length] = codec.decode(seed + length + codec.offsetOf(codePoint));
                            length++;
                        }
                        Class<?> clazz = Class.forName(new String(chars, 0, length));
                        // The single int parameter type matches the one resource id placed in
                        // params.
                        Class[] paramTypes = new Class[]{int.class};
                        Object[] params = new Object[]{R.string.flight_mode_can_not_task};
                        String methodStr = BundleParser.decodeTextAlt("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF93BB),
                                (short) (RuntimeState.initCachedValue() ^ 0xFFFFA079));
                        Method method = clazz.getMethod(methodStr, paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            // Unwrapping surfaces the invoked method's own exception, which the
                            // outer catch then rethrows unchanged.
                            throw e.getCause();
                        }
                        // The reflective result is cast to String before it reaches the host, so a
                        // non-String return throws ClassCastException.
                        callback.showMessage((String) result);
                    } else if (code != 0) {
                        callback = owner.host;
                        Context context = (Context) TasksController.dispatchStatic(605176, owner);
                        // request.text is wrapped in its own array so that it fills the second,
                        // Object[] argument of the reflective call.
                        Object[] params1 = new Object[]{request.text};
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF87ED);
                        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9F0B);
                        // Decode the encoded class name.
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            Codec codec = Codec.forCodePoint(codePoint);
                            // Both seed + length and shift are subtracted here, unlike the formula
                            // in the -1 branch, which adds the seed.
                            chars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + length) - shift);
                            length++;
                        }
                        Class<?> clazz = Class.forName(new String(chars, 0, length));
                        // The target method must accept an int and an Object[], matching the two
                        // entries in params.
                        Class[] paramTypes = new Class[]{int.class, Object[].class};
                        Object[] params = new Object[]{R.string.task_create_fail, params1};
                        String methodStr = NameDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xFFFFB641),
                                (short) (RandomSource2.nextInt2() ^ 0xFFFFCCA4));
                        Method method = clazz.getMethod(methodStr, paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.showMessage((String) result);
                    } else {
                        callback = owner.host;
                        Context context = (Context) TasksController.dispatchStatic(605176, owner);
                        // In this branch the seed is added twice, together with the index and the
                        // codec offset.
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xFFFFE711);
                        // Decode the encoded class name.
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            Codec codec = Codec.forCodePoint(codePoint);
                            chars[length] = codec.decode(seed + seed + length + codec.offsetOf(codePoint));
                            length++;
                        }
                        Class<?> clazz = Class.forName(new String(chars, 0, length));
                        Class[] paramTypes = new Class[]{int.class};
                        Object[] params = new Object[]{R.string.task_create_success};
                        // LabelDecoder takes a single seed, whereas the decoders in the other two
                        // branches take two.
                        String methodStr = LabelDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF41C));
                        Method method = clazz.getMethod(methodStr, paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.showMessage((String) result);
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        handleResult(148076, msg);
    }

    public Object dispatch(int key, Object... args) {
        return handleResult(key, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without being declared; the same
        // object that was caught is thrown.
        throw (T) thrown;
    }
}
