package app.ui;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EnterKeyListener6 implements View.OnKeyListener {
    public final HomeSearchFragment owner;

    public EnterKeyListener6(HomeSearchFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    /**
     * Called when a hardware key is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     * <p>Key presses in software keyboards will generally NOT trigger this method,
     * although some may elect to do so in some situations.  Do not assume a
     * software input method has to be key-based; even if it is, it may use key presses
     * in a different way than you expect, so there is no way to reliably catch soft
     * input key presses.
     *
     * @param v       The view the key has been dispatched to.
     * @param keyCode The code for the physical key that was pressed
     * @param event   The KeyEvent object containing full information about
     *                the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return (Boolean) handle(519167, v, keyCode, event);
    }

    private Object handle(int msgId, Object... args) {
        try {
            switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 4127: {
                    int keyCode = (Integer) args[1];
                    KeyEvent event = (KeyEvent) args[2];
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        owner.hideKeyboardFromDecor();
                        HomeSearchFragment.dispatchHolder(13047, owner,
                                ((EditText) HomeSearchFragment.dispatchHolder(32205, owner)).getText().toString());
                        HomeSearchFragment.dispatchHolder(219069, owner);
                        Handler handler = new Handler();
                        ActionRunnable4 runnable = new ActionRunnable4(this);

                        short base = (short) (ShiftSeed.value() ^ 0x76fc);
                        short step = (short) (ShiftSeed.value() ^ 0x538);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            classCodes[classLength] = codec.fromCode(
                                    (KeyTable.values[classLength % KeyTable.values.length] ^ base + base + classLength * step) + code);
                            classLength++;
                        }
                        Class<?> handlerClass = Class.forName(new String(classCodes, 0, classLength));

                        Class<?>[] parameterTypes = new Class[2];
                        short paramSeed = (short) (DispatchKey.value() ^ 0xffffb802);
                        int[] paramCodes = new int["".length()];
                        CodePointReader paramReader = new CodePointReader("");
                        int paramLength = 0;
                        while (paramReader.hasNext()) {
                            int codePoint = paramReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            paramCodes[paramLength] = codec.fromCode(paramSeed + paramSeed + paramLength + codec.toCode(codePoint));
                            paramLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                        parameterTypes[1] = long.class;
                        Object[] arguments = {runnable, 500L};

                        Method shimMethod = handlerClass.getMethod(
                                TextDecoder.decodeName("", (short) (NameSeed.value() ^ 0x57bd)), parameterTypes);
                        try {
                            shimMethod.setAccessible(true);
                            shimMethod.invoke(handler, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        if ((Boolean) HomeSearchFragment.dispatchHolder(444395, owner,
                                (String) HomeSearchFragment.dispatchHolder(257536, owner))) {
                            ((MailStore) MailStore.dispatchStatic(515111))
                                    .setFlag((String) HomeSearchFragment.dispatchHolder(257536, owner), 1);
                        }

                        return true;
                    }
                    return false;
                }
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
