/*
 * Drives how a BottomSheetDialog2 looks and behaves as its BottomSheetBehavior moves. onSlide and
 * onStateChanged forward their arguments to replay. The slide branch switches between a
 * full-screen look above 90% offset (owner's image shown, theme background) and a card look below
 * it (image hidden, rounded drawables, header background layer stretched to the sheet width). The
 * state branch configures fit-to-contents, height and hideability once, guarded by expanded, and
 * cancels the dialog when the sheet is hidden.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BottomSheetStateListener2
        extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog2 dialog;
    public final LinearLayout bottomSheet;
    public final LinearLayout headerLayout;
    public final BottomSheetBehavior behavior;
    public final ClickOwner owner;
    /**
     * Becomes true after the first state change, so the height-based behavior setup in case 2 runs
     * only once per listener.
     */
    public boolean expanded = false;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        replay(321901, view, slideOffset);
    }

    @Override
    public void onStateChanged(View view, int newState) {
        replay(553670, view, newState);
    }

    public BottomSheetStateListener2(ClickOwner owner, BottomSheetBehavior behavior, LinearLayout bottomSheet, BottomSheetDialog2 dialog, LinearLayout headerLayout) {
        this.owner = owner;
        this.behavior = behavior;
        this.bottomSheet = bottomSheet;
        this.dialog = dialog;
        this.headerLayout = headerLayout;
    }

    private Object replay(int i, Object... objArr) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    {
                        View view = (View) objArr[0];
                        // Slide offset threshold: 0.95 takes the full-screen branch, while 0.5 or
                        // 0.9 itself falls through to the card branch below.
                        if (((Float) objArr[1]).floatValue() > 0.9) {
                            // Checking visibility first means the background is replaced only when
                            // crossing the threshold, not on every slide frame.
                            if (((ImageView) ClickOwner.dispatchStatic(585893, owner)).getVisibility() != View.VISIBLE) {
                                ((ImageView) ClickOwner.dispatchStatic(585893, owner)).setVisibility(View.VISIBLE);
                                bottomSheet.setBackgroundColor((Integer) ThemeResources.getInstance()
                                        .dispatch(366970, view.getContext(), R.attr.BottomSheetBackground));
                            }
                            // When the sheet is at least peek height tall and the header is
                            // showing, the header loses its own background so the full-screen
                            // background shows through.
                            if (view.getHeight() >= behavior.getPeekHeight() && headerLayout.getVisibility() == View.VISIBLE) {
                                headerLayout.setBackgroundResource(0);
                            }
                            break;
                        }
                        // Below the threshold the image is hidden and the rounded dialog
                        // background restored, again only on the transition.
                        if (((ImageView) ClickOwner.dispatchStatic(585893, owner)).getVisibility() != View.GONE) {
                            ((ImageView) ClickOwner.dispatchStatic(585893, owner)).setVisibility(View.GONE);
                            bottomSheet.setBackgroundResource(R.drawable.background_knox_bottom_sheet_dialog);
                        }
                        if (view.getHeight() >= behavior.getPeekHeight() && headerLayout.getVisibility() == View.VISIBLE) {
                            Context context = headerLayout.getContext();
                            // Loads a class whose name is built at run time, then a one-int method
                            // on it found by a name decoded below, and calls it on the header's
                            // context with the header drawable resource id.
                            Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffb42b)));
                            Class[] paramTypes = {int.class};
                            Object[] args = {R.drawable.background_knox_bottom_sheet_dialog_header};
                            short s = (short) (KeySource2.value() ^ 0x6528);
                            int[] iArr = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i1 = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                // Each character is decoded at its codec offset shifted back by s
                                // plus its index.
                                iArr[i1] = codec.decode(codec.offsetOf(nextChar) - (s + i1));
                                i1++;
                            }
                            Method method = contextClass.getMethod(new String(iArr, 0, i1), paramTypes);
                            Object obj;
                            try {
                                // The method is made accessible before the call. An
                                // InvocationTargetException is unwrapped so the caller sees the
                                // exception the invoked method threw.
                                method.setAccessible(true);
                                obj = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Drawable bgDrawable = (Drawable) obj;
                            // The result must be a LayerDrawable whose header layer is a
                            // GradientDrawable, or these casts throw ClassCastException.
                            LayerDrawable wrappedBgDrawable = (LayerDrawable) bgDrawable;
                            GradientDrawable drawable = (GradientDrawable) wrappedBgDrawable.findDrawableByLayerId(R.id.backgorund_knox_bottom_sheet_dialog_header_bg);
                            Rect bounds = drawable.getBounds();
                            // Keeps the layer's top and bottom and spans it across the sheet: with
                            // a view 1080 wide the bounds become (0, top, 1080, bottom).
                            bounds.set(0, bounds.top, view.getWidth(), bounds.bottom);
                            drawable.setBounds(bounds);
                            headerLayout.setBackgroundResource(R.drawable.background_knox_bottom_sheet_dialog_header);
                        }
                        break;
                    }
                case 2:
                    {
                        View view = (View) objArr[0];
                        int newState = (Integer) objArr[1];
                        if (!expanded) {
                            if (view.getHeight() >= behavior.getPeekHeight()) {
                                // A sheet at least peek height tall is allowed to take the full
                                // parent height and to be hidden. requestLayout makes the new
                                // MATCH_PARENT height take effect.
                                behavior.setFitToContents(false);
                                ViewGroup.LayoutParams layoutParam = bottomSheet.getLayoutParams();
                                layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                bottomSheet.requestLayout();
                                behavior.setHideable(true);
                            } else {
                                // A shorter sheet wraps its content and cannot be hidden.
                                behavior.setFitToContents(true);
                                behavior.setHideable(false);
                            }
                            expanded = true;
                        }
                        // The condition reduces to newState != STATE_HIDDEN, so only the hidden
                        // state reaches the cancel below; STATE_EXPANDED and every other state
                        // just break.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState != BottomSheetBehavior.STATE_HIDDEN) {
                            break;
                        }
                        dialog.cancel();
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Any throwable from the reflective steps, including checked ones, is rethrown
            // unchanged instead of wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
