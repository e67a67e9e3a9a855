/*
 * Handles the reply to a network request on the looper given at construction and reports the
 * outcome to an AiSummaryController. Each message first calls controller.dispatch with a fixed id,
 * then reads an int result code from the message data. Code 0 sends the controller a dialog
 * fragment from AiSummaryController.dispatchStatic2, -1 and -2 send it the network error text, and
 * any other code goes to MDAppEX.handleError with the request's payload text.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handler for network result.
 */
public class NetworkResultHandler2 extends Handler {

    public final AiSummaryController controller;

    public final JsonPayloadBuilder info;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public NetworkResultHandler2(AiSummaryController controller, Looper looper,
                                 JsonPayloadBuilder info) {
        super(looper);

        this.controller = controller;
        this.info = info;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        dispatchInternal(489290, inputMessage);
    }

    private Object dispatchInternal(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
                case 2: {
                    Message message = (Message) args[0];
                    this.controller.dispatch(482859);
                    // Bundle.getInt returns 0 when the key is absent, so a message without a
                    // result code takes the success branch.
                    int resultCode = message.getData().getInt(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x7B80)));
                    if (resultCode == 0) {
                        AiSummaryController controller = this.controller;
                        controller.dispatch(444236, (DialogFragment) AiSummaryController.dispatchStatic2(212529, controller));
                    } else if (resultCode != -1 && resultCode != -2) {
                        MDAppEX.handleError(0, resultCode, info.payloadText);
                    } else {
                        AiSummaryController controller = this.controller;
                        Context appContext = MDApp.getAppContext();
                        // Class and method are looked up by names decoded at runtime.
                        short classKey = (short) (RandomSource3.nextInt3() ^ 0x75A6);
                        int[] classChars = new int["".length()];
                        CodePointCursor classCursor = new CodePointCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            classChars[classLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (classKey + classLength));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = new Class<?>[0];
                        Object[] arguments = new Object[0];
                        // The method name follows the same scheme but lowers each offset by twice
                        // methodKey plus the index, so index 2 drops by 2 * methodKey + 2.
                        short methodKey = (short) (RandomSource3.nextInt3() ^ 0x518C);
                        int[] methodChars = new int["".length()];
                        CodePointCursor methodCursor = new CodePointCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            methodChars[methodLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        // getMethod with an empty parameter list finds only a public no-argument
                        // method, inherited ones included; a missing class or method throws and
                        // leaves through sneakyThrow.
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // The method is invoked on the application context from MDApp, and its
                            // result must be a Resources or the cast below fails.
                            resources = method.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the exception the invoked method itself threw,
                            // not the reflection wrapper.
                            throw e.getCause();
                        }
                        controller.dispatch(115900, ((Resources) resources).getString(R.string.network_error_message));
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
