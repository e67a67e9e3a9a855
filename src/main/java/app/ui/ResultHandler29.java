/*
 * Handler bound to a caller-supplied Looper. On a message, it resolves the app context's Resources
 * by reflection, reads the category_done string and hands it to the MessageListController owner
 * through its MailUiHelper dispatch. handleMessage and dispatch both enter handleResult, and any
 * throwable inside it, checked or not, leaves unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResultHandler29 extends Handler {
    public final MessageListController owner;

    public ResultHandler29(MessageListController owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    private Object handleResult(int key, Object... args) {
        try {
            // Keys that do not reduce to case 2 return null without touching the owner.
            switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                case 2: {
                    // The message carries no data used here; it only triggers the lookup.
                    Message msg = (Message) args[0];
                    // Assigning owner to a MailUiHelper variable requires MessageListController to
                    // be a MailUiHelper subtype.
                    MailUiHelper helper = owner;
                    Context context = MDApp.getAppContext();
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x20ED);
                    short shift = (short) (SeedGenerator.nextInt() ^ 0x149C);
                    // Decode the encoded class name.
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        Codec codec = Codec.forCodePoint(codePoint);
                        // Each value is the codec offset minus (seed + length) plus shift, so the
                        // subtracted amount grows by one per character.
                        chars[length] = codec.decode(codec.offsetOf(codePoint) - (seed + length) + shift);
                        length++;
                    }
                    Class<?> clazz = Class.forName(new String(chars, 0, length));
                    String methodName = BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x71E1),
                            (short) (MersenneRandom.nextInt() ^ 0x7C08));
                    // getMethod finds only public methods, here one with no parameters, so the
                    // invoke below passes an empty argument array.
                    Method method = clazz.getMethod(methodName, new Class[0]);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the InvocationTargetException lets the invoked method's own
                        // exception propagate instead of the reflective wrapper.
                        throw e.getCause();
                    }
                    // The result is cast to Resources, so a different return type fails here with
                    // ClassCastException.
                    Resources resources = (Resources) result;
                    String doneText = resources.getString(R.string.category_done);
                    helper.dispatch(244660, doneText);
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
        handleResult(605174, msg);
    }

    public Object dispatch(int key, Object... args) {
        return handleResult(key, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept throwing a checked throwable from a method
        // that declares none; at run time the original object is thrown as is.
        throw (T) thrown;
    }
}
