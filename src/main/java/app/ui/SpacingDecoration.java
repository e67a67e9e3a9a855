/*
 * Adds a fixed margin to the left, right and bottom item offsets of a RecyclerView and leaves the
 * top as the base class set it. The margin is computed once, when the class loads: the
 * application's Resources are fetched through a reflective call on the app context, and 10 dp is
 * converted to pixels. getItemOffsets then applies it through the shared dispatch switch.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel value, set once in the static initializer and shared by all instances.
     */
    public static final int spacing;

    // 10dp, converted with the display metrics of the application's resources (looked up reflectively)
    static {
        try {
            Context appContext = MDApp.getAppContext();
            Class<?> contextClass = Class.forName(DecodeTable.decode("", (short) (KeySeed.next() ^ 0xffff8e57)));
            Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffcab9)), new Class[0]);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflected call's failure so the original exception propagates, not
                // the wrapper.
                throw e.getCause();
            }
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, at density 2.0 this gives 20.0,
            // stored as 20 px after the int cast truncates.
            spacing = (int) TypedValue.applyDimension(1, 10.0f, ((Resources) resources).getDisplayMetrics());
        } catch (Throwable th) {
            // Any failure is rethrown unchecked, which makes class initialization itself fail.
            throw rethrow(th);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOffsets(i, objArr);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        dispatchOffsets(412037, rect, view, recyclerView, state);
    }

    private Object dispatchOffsets(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                Rect rect = (Rect) objArr[0];
                // The base call runs first, then three sides are overwritten; top keeps whatever
                // the base set.
                super.getItemOffsets(rect, (View) objArr[1], (RecyclerView) objArr[2], (RecyclerView.State) objArr[3]);
                rect.bottom = spacing;
                rect.left = spacing;
                rect.right = spacing;
                return bool;
            default:
                return bool;
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without being declared or wrapped. The
     * RuntimeException return type only exists so call sites can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
