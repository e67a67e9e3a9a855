/*
 * Handler that runs on the supplied looper and sends each message through one reflective action.
 * The action loads a class by a converted name, calls a converted no-argument method on the
 * application context, and casts the result to Resources. It then passes the category_done string
 * to the owning BackgroundRequestHandler.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResultHandler17 extends Handler {
    public final BackgroundRequestHandler owner;

    public Object dispatch(int action, Object... params) {
        return handleReflective(action, params);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message uses one fixed code; if that code does not reduce to case 2, nothing
        // happens.
        handleReflective(251084, msg);
    }

    public ResultHandler17(BackgroundRequestHandler outer, Looper looper) {
        // The looper decides which thread handleMessage runs on.
        super(looper);
        this.owner = outer;
    }
    private Object handleReflective(int action, Object... params) {
        try {
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Message msg = (Message) params[0];
                    Context appContext = MDAppEX.getAppContext();
                    Class<?> contextClass = Class.forName(TextDecoder.decode("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff8bd3), (short) (SplitMixGenerator.nextInt() ^ 0xffffe882)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // decode the accessor name resolved on the application context
                    short key = (short) (ResourceSeed.value() ^ 0x67b1);
                    short offset = (short) (ResourceSeed.value() ^ 0x75ed);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[index] = codec.toChar(codec.toValue(codePoint) - (key + index) - offset);
                        index++;
                    }
                    Method method = contextClass.getMethod(new String(chars, 0, index), parameterTypes);
                    Object resources;
                    try {
                        // An InvocationTargetException is unwrapped so the method's own exception
                        // reaches the caller.
                        method.setAccessible(true);
                        resources = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A result that is not a Resources object throws ClassCastException here.
                    owner.dispatch(122338, ((Resources) resources).getString(R.string.category_done));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Every failure, checked or not, leaves the handler unchanged and without wrapping.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it, and the
     * RuntimeException return type lets callers write `throw rethrow(t)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
