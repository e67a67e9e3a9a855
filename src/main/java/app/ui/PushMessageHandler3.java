/*
 * Handler running on a background HandlerThread that processes push messages. handleMessage enters
 * handlePush with a fixed code, and the branch is picked by a modulus derived from DispatchKey.
 * The processing branch logs each message's what code. For six codes it gives the bundle the
 * application's class loader, reads the parcelable push object, logs its priority and payload, and
 * passes the bundle to EmmAgent. All other codes fall back to the default Handler behaviour.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PushMessageHandler3 extends Handler {
    public final MobiledeskServiceHolder receiver;

    public PushMessageHandler3(MobiledeskServiceHolder receiver, HandlerThread thread) {
        // The thread must already be started, because getLooper returns null for a thread that is
        // not alive.
        super(thread.getLooper());
        this.receiver = receiver;
    }

    @Override
    public void handleMessage(Message msg) {
        handlePush(321902, msg);
    }

    public Object dispatch(int op, Object... args) {
        return handlePush(op, args);
    }

    private Object handlePush(int op, Object... args) {
        try {
            switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
                case 2: {
                    Message msg = (Message) args[0];
                    IMDLog.push(
                            MDApp.GLOBAL_TAG,
                            new StringBuilder(TextDecoder.decode("",
                                    (short) (SaltEpsilon.get() ^ 0xffff8f5f))).append(msg.what).toString(),
                            3);
                    int what = msg.what;
                    // Only the codes 0, 2, 3, 24, 25 and 52 carry a push bundle. Anything else
                    // goes to Handler.handleMessage.
                    if (what != 0 && what != 52 && what != 2 && what != 3 && what != 24 && what != 25) {
                        super.handleMessage(msg);
                    } else {
                        // The bundle needs the application's class loader before reading, so that
                        // it can unmarshal the app's own Parcelable type. The loader is obtained
                        // by a reflective call on the application context.
                        Bundle data = msg.getData();
                        Context appContext = MDApp.getAppContext();
                        // the class loader of the application context is looked up by reflection
                        Class<?> type = Class.forName(ClassNameDecoder.decode("",
                                (short) (SaltDelta.get() ^ 0xffffef09)));
                        Method method = type.getMethod(StringDecoder.decodeName("",
                                (short) (SaltEpsilon.get() ^ 0xffffa781)), new Class[0]);
                        Object loader;
                        try {
                            method.setAccessible(true);
                            loader = method.invoke(appContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            // Rethrows the called method's own exception, and sneakyThrow lets it
                            // leave without a throws clause.
                            throw e.getCause();
                        }
                        data.setClassLoader((ClassLoader) loader);
                        // decode the bundle key of the push object
                        short key = (short) (SaltZeta.get() ^ 0xffffe8ad);
                        short step = (short) (SaltZeta.get() ^ 0xffff9524);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[count] = codec.encode((count * step ^ key) + codec.decode(codePoint));
                            count++;
                        }
                        // The push object must be present, because the logging below calls methods
                        // on it.
                        EmmPushObject push = (EmmPushObject) data.getParcelable(new String(codes, 0, count));
                        IMDLog.push(
                                MDApp.GLOBAL_TAG,
                                new StringBuilder(LogDecoder.decode("",
                                        (short) (SaltEpsilon.get() ^ 0xffffa17b), (short) (SaltEpsilon.get() ^ 0xfffffab0)))
                                        .append(push.getPriority()).toString(),
                                3);
                        IMDLog.push(
                                MDApp.GLOBAL_TAG,
                                new StringBuilder(MixedDecoder.decodePair("",
                                        (short) (SaltBeta.get() ^ 0x433b), (short) (SaltBeta.get() ^ 0x4c88)))
                                        .append(push.getPayload()).toString(),
                                3);
                        // The whole bundle is passed on, not only the push object.
                        EmmAgent.getInstance().restoreState2(data);
                    }
                    return null;
                }
            }
            // Codes that reach no case do nothing.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged and not
        // wrapped.
        throw (T) thrown;
    }
}
