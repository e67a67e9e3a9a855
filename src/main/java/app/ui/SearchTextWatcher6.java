/*
 * Watches the HomeSearchFragment search text; only the onTextChanged case acts, while the before
 * and after cases just unpack their arguments. Non-empty text shows an image view fetched from the
 * fragment under key 122334. When history is also enabled, it calls the fragment under key 219069
 * and reflectively invokes a method on a new Handler with a TextSetTask holding the text and 500L.
 * Null or empty text hides that image view and calls the fragment under key 347828. Checked
 * exceptions from the reflective calls escape unchanged through sneakyThrow.
 */
package app.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SearchTextWatcher6 implements TextWatcher {
    public final HomeSearchFragment owner;

    public SearchTextWatcher6(HomeSearchFragment fragment) {
        owner = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleEvent(509588, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleEvent(239292, charSequence, i, i2, i3);
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleEvent(307059, charSequence, i, i2, i3);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        // The try wraps the whole switch so that ClassNotFoundException, NoSuchMethodException,
        // IllegalAccessException and the unwrapped invocation cause can leave without a throws
        // clause.
        try {
            switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 986: {
                    Editable editable = (Editable) args[0];

                    return null;
                }

                case 1086: {
                    CharSequence charSequence = (CharSequence) args[0];
                    int i = ((Integer) args[1]).intValue();
                    int i2 = ((Integer) args[2]).intValue();
                    int i3 = ((Integer) args[3]).intValue();

                    return null;
                }

                case 4473: {
                    CharSequence charSequence = (CharSequence) args[0];
                    int i = ((Integer) args[1]).intValue();
                    int i2 = ((Integer) args[2]).intValue();
                    int i3 = ((Integer) args[3]).intValue();

                    // A null or empty sequence takes the else branch. For example, deleting the
                    // last character hides the image view.
                    if (charSequence != null && charSequence.length() > 0) {
                        ((ImageView) HomeSearchFragment.dispatchStatic(122334, owner)).setVisibility(View.VISIBLE);
                        if (AppSettings.getInstance().isHistoryEnabled()) {
                            HomeSearchFragment.dispatchStatic(219069, owner);

                            // Posts the task with a 500 ms delay through reflection
                            Handler handler = new Handler();
                            TextSetTask task = new TextSetTask(this, charSequence);
                            Class<?> handlerClass = Class.forName(StringTable.decodeShifted("",
                                    (short) (MersenneRandom.nextInt() ^ 0x55f0), (short) (MersenneRandom.nextInt() ^ 0x70e6)));
                            // The method is looked up with two parameter types, a class resolved
                            // from a name built character by character and long.class, which
                            // matches the task and the boxed 500L in callArgs.
                            Class[] parameterTypes = new Class[2];
                            short offset = (short) (SeedSource.nextSeed() ^ 0x40a0);
                            short shift = (short) (SeedSource.nextSeed() ^ 0x7486);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[length] = codec.decode(codec.offsetOf(ch) - (offset + length) + shift);
                                length++;
                            }
                            parameterTypes[0] = Class.forName(new String(codes, 0, length));
                            parameterTypes[1] = long.class;
                            Object[] callArgs = {task, 500L};
                            Method method = handlerClass.getMethod(StringDecoder.decodePair("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffe4c9),
                                    (short) (RandomSource.probeIntSize() ^ 0xffff9b83)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, callArgs);
                            } catch (InvocationTargetException e) {
                                // The InvocationTargetException is unwrapped, so callers see the
                                // exception the invoked method itself threw.
                                throw e.getCause();
                            }
                        }
                    } else {
                        ((ImageView) HomeSearchFragment.dispatchStatic(122334, owner)).setVisibility(View.INVISIBLE);
                        HomeSearchFragment.dispatchStatic(347828, owner);
                    }

                    return null;
                }
            }

            // Keys whose remainder matches no case also reach this point and return null.
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }
}
