/*
 * Reports the outcome of a RoomListAdapter pin request. On success it calls two adapter actions,
 * the second with callId and true. On failure it first calls an adapter action, then stops if
 * errorCode is -1, and sends message codes other than 3024 and 6005 to MDAppEX.handleError. For
 * those two codes it shows a toast whose text comes from a method invoked reflectively on the app
 * context with a count taken from TaskQueue. Any Throwable is rethrown unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PinLimitNotifier implements SyncCallback2 {
    public final RoomListAdapter owner;
    public final int callId;
    public PinLimitNotifier(RoomListAdapter owner, int callId) {
        this.owner = owner;
        this.callId = callId;
    }

    @Override
    public void onSuccess() {
        handle(525930);
    }

    @Override
    public void onFail(int errorCode, int msgCode) {
        handle(416088, errorCode, msgCode);
    }

    /**
     * The interface's dispatch forwards to handle with the same arguments, so outside callers
     * reach the same cases as onSuccess and onFail.
     */
    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        try {
            switch (action % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
                case 4056: {
                    // errorCode and msgCode arrive boxed, through the varargs array, from onFail.
                    int errorCode = (Integer) args[0];
                    int msgCode = (Integer) args[1];
                    // Runs before any early exit, so it happens on every failure, including
                    // errorCode -1.
                    owner.call(341255);
                    if (errorCode == -1) {
                        break;
                    }
                    if (msgCode != 3024 && msgCode != 6005) {
                        MDAppEX.handleError(0, errorCode, msgCode);
                        break;
                    }
                    Context toastContext = MDAppEX.getAppContext();
                    Context appContext = MDAppEX.getAppContext();
                    // The single format argument is an int read from the TaskQueue instance that
                    // TaskQueue.staticDispatch returns.
                    Object[] formatArgs = {((Integer) ((TaskQueue) TaskQueue.staticDispatch(412067)).dispatch(457104)).intValue()};
                    // resolves the class name for the reflective call below
                    short mask = (short) (AppPulse.judgeMemory() ^ 0xffffa5d5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        // By Java precedence, + binds before ^. Each code point is therefore
                        // shifted by the table entry for its index XOR (mask + mask + index).
                        codes[length] = mapper.fromCode((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ mask + mask + length) + code);
                        length++;
                    }
                    Class<?> cls = Class.forName(new String(codes, 0, length));
                    // The method is looked up by parameter types int and Object[], so the resource
                    // id and the format array are passed as two separate elements.
                    Class[] clsArr = {int.class, Object[].class};
                    Object[] invokeArgs = {R.string.setting_mypin_exceed_maximum, formatArgs};
                    Method method = cls.getMethod(ObfuscatedStrings3.decodeHex("", (short) (AppPulse.judgeMemory() ^ 0xffff8b03)), clsArr);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(appContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the target method's
                        // own exception, which rethrow then passes on unchecked.
                        throw e.getCause();
                    }
                    ((KnoxToast) KnoxToast.dispatchStatic(77260, toastContext, (String) message, 1)).show();
                    break;
                }
                case 4452: {
                    // Success runs two adapter actions in order, the second tied to this callId.
                    owner.call(431387);
                    owner.call(251133, this.callId, true);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
