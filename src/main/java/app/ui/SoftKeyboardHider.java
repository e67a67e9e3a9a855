/*
 * On click, gets the input method service through the route edit fragment's context and hides the
 * soft keyboard for the fragment's window. It then tells the fragment to go back. The service
 * name, the class, the parameter type and the method name are all built at runtime by decoding
 * routines. The method is invoked by reflection and its result is cast to InputMethodManager. Any
 * Throwable raised along the way is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoftKeyboardHider implements View.OnClickListener {

    public final RouteEditFragment fragment;

    public SoftKeyboardHider(RouteEditFragment routeEditFragment) {
        this.fragment = routeEditFragment;
    }

    @Override
    public void onClick(View view) {
        handle(628377, view);
    }

    private Object handle(int i, Object... args) {
        try {
            // The action is picked by the id modulo a key known only at runtime
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891: {
                    View view = (View) args[0];
                    Context context = this.fragment.getContext();
                    // The decoded service name becomes the single argument of the reflected call.
                    String serviceName = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff2aa));
                    Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x109)));
                    // The reflected method takes exactly one parameter; its type is resolved by
                    // Class.forName from the string decoded below.
                    Class[] parameterTypes = new Class[1];
                    short key = (short) (SlotStore.loadSeed32() ^ 0x7461);
                    short step = (short) (SlotStore.loadSeed32() ^ 0x3087);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Because ^ binds looser than + and *, each character is shifted back by
                        // keyTable[pos] XOR (pos*step + key). The shift therefore changes with
                        // every position and wraps through the key table.
                        codes[length] = mapper.fromCode(mapper.toCode(ch) - (CryptoUtils.keyTable[length % CryptoUtils.keyTable.length] ^ length * step + key));
                        length++;
                    }
                    parameterTypes[0] = Class.forName(new String(codes, 0, length));
                    Object[] methodArgs = {serviceName};
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff99af);
                    short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffae90);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // The second decode uses a plainer shift: each character moves down by
                        // key2 plus its position and up by step2.
                        codes2[length2] = mapper.fromCode(mapper.toCode(ch) - (key2 + length2) + step2);
                        length2++;
                    }
                    // The system service is looked up through reflection
                    Method method = contextClass.getMethod(new String(codes2, 0, length2), parameterTypes);
                    Object result;
                    try {
                        // An InvocationTargetException is unwrapped so the caller sees the invoked
                        // method's own exception rather than the reflection wrapper.
                        method.setAccessible(true);
                        result = method.invoke(context, methodArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    InputMethodManager manager = (InputMethodManager) result;
                    // getView() is null before the view is created or after it is destroyed. In
                    // that case the keyboard step is skipped, but goBack still runs.
                    if (this.fragment.getView() != null) {
                        manager.hideSoftInputFromWindow(this.fragment.getView().getWindowToken(), 0);
                    }
                    this.fragment.goBack();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // This catches ClassNotFoundException, NoSuchMethodException and the like, and passes
            // them on without wrapping. The throw keyword gives the compiler a terminating
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable itself is thrown and
        // this method never returns normally.
        throw (T) thrown;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
