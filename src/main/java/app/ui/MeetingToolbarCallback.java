/*
 * Reacts to the outcome of an operation for a meeting room profile fragment. A failure reports its
 * two codes to MDAppEX.handleFailure unless they match one of a few skipped values. A success
 * switches the toolbar's bookmark item to the selected star icon. Both callbacks pass a fixed code
 * to handle, which wraps every case in a catch that rethrows any Throwable unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public
class MeetingToolbarCallback implements SyncCallback2 {
    public final MeetingRoomProfileFragment activity;

    public MeetingToolbarCallback(MeetingRoomProfileFragment fragment) {
        this.activity = fragment;
    }

    @Override
    public void onSuccess() {
        handle(319914);
    }

    @Override
    public void onFail(int i, int i2) {
        handle(268014, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Runs the operation selected by the encoded code
    private Object handle(int code, Object... args) {
        try {
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 4056:
                    int intValue = ((Integer) args[0]).intValue();
                    int intValue2 = ((Integer) args[1]).intValue();
                    // A first value of -1, or a second value of 3024 or 6005, ends the case
                    // without reporting; any other pair is passed on with 0 as the first argument.
                    if (intValue == -1 || intValue2 == 3024 || intValue2 == 6005) {
                        break;
                    }
                    MDAppEX.handleFailure(0, intValue, intValue2);
                    break;

                case 4452:
                    Toolbar toolbar = (Toolbar) MeetingRoomProfileFragment.readField(38853, this.activity);
                    // Relies on the fragment's toolbar menu holding the bookmark item; if findItem
                    // returns null, setIcon throws.
                    MenuItem actionView = toolbar.getMenu().findItem(R.id.meeting_prifile_menu_bookmark);

                    Object[] noArgs = new Object[0];
                    Context context = (Context) MeetingRoomProfileFragment.readField(637538, this.activity);

                    // Resources are looked up reflectively on the context
                    Class<?> contextClass = Class.forName(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffeeba), (short) (RandomSource2.nextInt2() ^ 0xffff9821)));
                    Class[] paramTypes = new Class[0];
                    // The method is looked up with no parameter types and invoked on the
                    // fragment's context with an empty argument array, and its result must be a
                    // Resources.
                    Method method = contextClass.getMethod(BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x5d69), (short) (SlotStore.loadSeed32() ^ 0x4bb3)), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object invoke = method.invoke(context, noArgs);

                        actionView.setIcon(((Resources) invoke).getDrawable(com.lansabex.core.R.drawable.meeting_ic_star_sel));
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception that the
                        // invoked method itself threw.
                        throw e.getCause();
                    }

                    break;

                default:
                    return null;
            }

            return null;
        } catch (Throwable undeclared) {
            // Any Throwable, including the checked ones from the reflective lookup, leaves handle
            // as it is, without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
