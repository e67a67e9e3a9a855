/*
 * Handles a tap on a search history row in a RecyclerView. The tap fills the fragment's search box
 * with the tapped entry and hides the keyboard. Unless AppSettings reports restricted mode, it
 * then starts a search for that entry and may set a flag in MailStore. Last, it hands a
 * StringDispatchTask and the value 500 to a method looked up by reflection on a new Handler. All
 * work goes through one private switch keyed by a code; onItemClicked and dispatch both feed it.
 * Any throwable raised inside reaches the caller unchanged.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ItemClickHandler implements RecyclerItemClickListener4 {
    public final HomeSearchFragment fragment;

    public ItemClickHandler(HomeSearchFragment homeSearchFragment) {
        this.fragment = homeSearchFragment;
    }

    private Object process(int code, Object... args) {
        try {
            switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
                case 4116:
                    // Arguments arrive in the order onItemClicked boxes them: the RecyclerView,
                    // the row position as an Integer, then the row View. Any other order or type
                    // throws ClassCastException.
                    RecyclerView recyclerView = (RecyclerView) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    View view = (View) args[2];
                    this.fragment.logClick(LabelDecoder.decode("", (short) (KeySeed.value() ^ 0xded)),
                            StringDecoder.unmask("", (short) (SaltSeed.value() ^ 0xffffd088)));
                    ((EditText) HomeSearchFragment.dispatchStatic(32205, this.fragment)).setText((String) ((SearchHistoryAdapter) HomeSearchFragment.dispatchStatic(25763, this.fragment)).dispatch(469975, Integer.valueOf(intValue)));
                    this.fragment.hideKeyboardFromDecor();
                    // In restricted mode only the follow-up fragment call runs; the search, the
                    // flag update and the reflective call are skipped.
                    if (AppSettings.getInstance().isRestricted()) {
                        HomeSearchFragment.dispatchStatic(219069, this.fragment);
                        return null;
                    }
                    HomeSearchFragment.dispatchStatic(13047, this.fragment, (String) ((SearchHistoryAdapter) HomeSearchFragment.dispatchStatic(25763, this.fragment)).dispatch(553669, intValue));
                    // The MailStore flag is set to 1 only when the fragment's check on its current
                    // value returns true.
                    if (((Boolean) HomeSearchFragment.dispatchStatic(444395, this.fragment, (String) HomeSearchFragment.dispatchStatic(257536, this.fragment))).booleanValue()) {
                        ((MailStore) MailStore.dispatchStatic(515111)).setFlag((String) HomeSearchFragment.dispatchStatic(257536, this.fragment), 1);
                    }
                    HomeSearchFragment.dispatchStatic(219069, this.fragment);
                    // A Handler built with no arguments binds to the Looper of the calling thread,
                    // so this path must run on a thread that has one, such as the thread
                    // delivering item clicks.
                    Handler handler = new Handler();
                    StringDispatchTask runnable = new StringDispatchTask(this);
                    // the handler's class and method are resolved by reflection from obfuscated names
                    short key = (short) (SlotStore.loadSeed32() ^ 0x11a7);
                    short step = (short) (SlotStore.loadSeed32() ^ 0x1b1d);
                    // Each code point of the encoded class name is mapped to a number through
                    // CharCodec, lowered by (index * step) XOR key, and mapped back. The array is
                    // sized by the encoded length, and the loop writes at most one entry per code
                    // point read.
                    int[] classCodePoints = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classCount = 0;
                    while (classReader.hasNext()) {
                        int next = classReader.next();
                        CharCodec codec = CharCodec.forChar(next);
                        classCodePoints[classCount] = codec.fromCode(codec.toCode(next) - (classCount * step ^ key));
                        classCount++;
                    }
                    Class<?> handlerClass = Class.forName(new String(classCodePoints, 0, classCount));
                    Class[] parameterTypes = new Class[2];
                    short typeKey = (short) (KeySeed.value() ^ 0x6a9b);
                    int[] typeCodePoints = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeCount = 0;
                    while (typeReader.hasNext()) {
                        int next = typeReader.next();
                        CharCodec codec = CharCodec.forChar(next);
                        // The parameter type name uses a different rule: each code is raised by
                        // three times typeKey plus its index.
                        typeCodePoints[typeCount] = codec.fromCode(typeKey + typeKey + typeKey + typeCount + codec.toCode(next));
                        typeCount++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeCount));
                    // The looked-up method must take an object of the decoded type and a primitive
                    // long, matching invokeArgs: the task and 500L.
                    parameterTypes[1] = long.class;
                    Object[] invokeArgs = {runnable, 500L};
                    Method method = handlerClass.getMethod(NameDecoder.decode("",
                            (short) (XorSeed.value() ^ 0x5c3d)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the called method's own exception surface
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from Class.forName, getMethod and invoke leave process as they
            // are, neither declared nor wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int i, View view) {
        process(383958, recyclerView, Integer.valueOf(i), view);
    }
}
