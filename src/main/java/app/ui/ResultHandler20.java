/*
 * Handler that reads a result code from a message for an authentication prompt and routes it back
 * to the host prompt. The handling case proceeds only when the host's dispatch returns a non-null
 * Context, then reads an int from the message Bundle. For message what 225 it first notifies the
 * host and then branches: 0 continues with the dialog, input, listener and retry flag; -4 takes a
 * second path with the dialog and input; any other value passes an internal error string to the
 * host. The constructor keeps all collaborators in final fields.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResultHandler20 extends Handler {

    public final AuthPromptBase host;
    public final DialogFragment dialog;
    public final EditText input;
    public final DrawerItemData listener;
    /**
     * Passed on only in the success branch, together with the listener.
     */
    public final boolean allowRetry;

    public ResultHandler20(AuthPromptBase host, DialogFragment fragment, EditText text, DrawerItemData listener, boolean allowRetry) {
        this.host = host;
        this.dialog = fragment;
        this.input = text;
        this.listener = listener;
        this.allowRetry = allowRetry;
    }

    public Object dispatch(int i, Object... os) {
        return handleAction(i, os);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message enters handleAction with a fixed code and the message as its only
        // argument.
        handleAction(618050, msg);
    }

    private Object handleAction(int i, Object... os) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    {
                        Message msg = (Message) os[0];
                        // A null Context from the host drops the message without reading it.
                        if ((Context) this.host.dispatch(637367) != null) {
                            Bundle bundle = msg.getData();
                            short key = (short) (SlotStore.loadSeed32() ^ 0x6e38);
                            // Decodes the bundle key of the result value
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codePoints[count] = codec.intToChar(codec.charToInt(ch) - (key + key + key + count));
                                count++;
                            }
                            // Bundle.getInt returns 0 for a missing key, so a message without the
                            // value takes the success branch.
                            int resultValue = bundle.getInt(new String(codePoints, 0, count));
                            // Messages with any other what value are ignored after the key is
                            // read.
                            if (msg.what == 225) {
                                // The host is notified before branching, so this happens for every
                                // result code.
                                this.host.dispatch(289719);
                                if (resultValue == 0) {
                                    AuthPromptBase.dispatchAccess(57982, this.host, this.dialog, this.input, this.listener, this.allowRetry);
                                } else if (-4 == resultValue) {
                                    AuthPromptBase.dispatchAccess(25791, this.host, this.dialog, this.input);
                                } else {
                                    // The Resources come from the application Context through a
                                    // reflected no-argument method, and the error string built
                                    // from them is passed to the host.
                                    Context appContext = MDApp.getAppContext();
                                    Class<?> contextClass = Class.forName(ReflectionStrings.decodeXorSum("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffff89c1), (short) (RandomSource.probeIntSize() ^ 0xffffae77)));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    Method method = contextClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x7072),
                                            (short) (SlotStore.loadSeed32() ^ 0x20f8)), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(appContext, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    this.host.dispatch(193156,
                                            ((Resources) resources).getString(R.string.msg_dialog_error_sentbox_internal_923));
                                }
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Reflection failures and unwrapped causes leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
