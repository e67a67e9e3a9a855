/*
 * Restyles a bottom sheet when run, and run() and dispatch share one switch that reduces the code
 * by a runtime-derived divisor. When the sheet's top is at 0, an image taken from the owner is
 * made visible and the sheet gets the themed BottomSheetBackground color. When the sheet is taller
 * than its peek height, the header drawable's background layer is widened to the sheet's width and
 * set on the header layout. Any throwable from these steps is rethrown unchanged and undeclared.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BottomSheetHeaderApplier implements Runnable {
    public final ClickOwner owner;
    public final LinearLayout sheetLayout;
    public final BottomSheetBehavior behavior;
    public final LinearLayout headerLayout;

    public BottomSheetHeaderApplier(ClickOwner owner, LinearLayout sheetLayout, BottomSheetBehavior behavior, LinearLayout headerLayout) {
        this.owner = owner;
        this.sheetLayout = sheetLayout;
        this.behavior = behavior;
        this.headerLayout = headerLayout;
    }

    public Object dispatch(int opcode, Object... args) {
        return applyHeaderStyle(opcode, args);
    }

    @Override
    public void run() {
        applyHeaderStyle(159767);
    }

    private Object applyHeaderStyle(int opcode, Object... args) {
        try {
            switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
                case 5255:
                    // A top of 0 means the sheet's top edge touches its parent's top. Only in that
                    // case are the image and the theme color applied.
                    if (this.sheetLayout.getTop() == 0) {
                        ((ImageView) ClickOwner.dispatchStatic(585893, this.owner)).setVisibility(0);
                        // The color is resolved through ThemeResources against the image's
                        // Context, using the BottomSheetBackground attribute, and is unboxed from
                        // the returned Integer.
                        this.sheetLayout.setBackgroundColor(((Integer) ThemeResources.getInstance().dispatch(321904, ((ImageView) ClickOwner.dispatchStatic(585893, this.owner)).getContext(), R.attr.BottomSheetBackground)).intValue());
                    }
                    // A sheet whose height is at or below the peek height keeps its current header
                    // background.
                    if (this.sheetLayout.getHeight() > this.behavior.getPeekHeight()) {
                        Context context = this.headerLayout.getContext();
                        // Loads the header drawable reflectively and stretches its background layer to the sheet width.
                        Class cls = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 6568)));
                        // The looked-up method takes a single int parameter and is invoked on the
                        // header's Context with the header drawable's resource id.
                        Class[] clsArr = {Integer.TYPE};
                        Object[] objArr = {Integer.valueOf(R.drawable.background_knox_bottom_sheet_dialog_header)};
                        Method declaredMethod = cls.getMethod(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x2246), (short) (MersenneRandom.nextInt() ^ 3573)), clsArr);
                        try {
                            declaredMethod.setAccessible(true);
                            // The result must be a LayerDrawable, and the layer with the header
                            // background id must be a GradientDrawable. Any other type throws
                            // ClassCastException.
                            GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) declaredMethod.invoke(context, objArr)).findDrawableByLayerId(R.id.backgorund_knox_bottom_sheet_dialog_header_bg);
                            Rect bounds = gradientDrawable.getBounds();
                            // Only the horizontal edges change: left becomes 0 and right becomes
                            // the sheet width, while top and bottom are kept. A 1080 px wide sheet
                            // with bounds (20, 0, 500, 48) ends with (0, 0, 1080, 48).
                            bounds.set(0, bounds.top, this.sheetLayout.getWidth(), bounds.bottom);
                            gradientDrawable.setBounds(bounds);
                            this.headerLayout.setBackgroundResource(R.drawable.background_knox_bottom_sheet_dialog_header);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so the invoked method's own exception
                            // reaches the outer handler.
                            throw e.getCause();
                        }
                    }
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable leaves exactly as it came in, checked
     * or not. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
