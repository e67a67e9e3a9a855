/*
 * Pads a view's bottom by the amount the view overlaps the bottom window inset. Installation
 * attaches an apply-insets listener and a global-layout listener that share one padder. Insets
 * events store the inset in bottomInset, and both paths recompute the padding through id-keyed
 * dispatch.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

public final class BottomInsetPadder {
    public final View view;
    /**
     * Last stored bottom inset; it stays zero until the first insets event, which keeps the
     * padding at zero.
     */
    public int bottomInset;

    // Routes a numeric operation id to the matching member.
    public Object dispatch(int id, Object... args) {
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) == 5) {
            updatePadding();
        }
        return null;
    }

    public BottomInsetPadder(View view) {
        this.view = view;
    }

    private void updatePadding() {
        int viewInset = 0, pH = bottomInset;
        if (pH > 0) {
            int offset = view.getHeight();
            View v = view;
            // Adds the top of the view and of every View ancestor, which gives the view's bottom
            // edge in root coordinates.
            while (true) {
                offset += v.getTop();
                if (v.getParent() instanceof View) {
                    v = (View) v.getParent();
                } else {
                    break;
                }
            }

            int screenH = view.getRootView().getHeight();
            int vPos = screenH - pH;
            // Example: a root height of 2000 and an inset of 800 give vPos 1200, so a view whose
            // bottom is at 1500 gets padding 300 and one ending at 1100 gets 0.
            viewInset = Math.max(0, offset - vPos);
        }

        // Skipping unchanged values avoids a needless layout request; the call also sets the left,
        // top and right padding to zero.
        if (view.getPaddingBottom() != viewInset) {
            view.setPadding(0, 0, 0, viewInset);
        }
    }

    public static Object installListeners(int id, Object... args) {
        return dispatchStatic(id, args);
    }

    // Static entry point used by the listeners; returns the insets for the apply-insets case.
    public static Object dispatchStatic(int id, Object... args) {
        WindowInsets insets = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                ((BottomInsetPadder) args[0]).updatePadding();
                break;
            case 3:
                installListeners((View) args[0]);
                break;
            case 4:
                insets = (WindowInsets) args[2];
                ((BottomInsetPadder) args[0]).onInsetsApplied((View) args[1], insets);
                break;
            default:
                return null;
        }
        return insets;
    }

    private static void installListeners(final View view) {
        final BottomInsetPadder padder = new BottomInsetPadder(view);
        view.setOnApplyWindowInsetsListener(new WindowInsetsHandler(padder));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(padder));
    }

    private void onInsetsApplied(View v, WindowInsets insets) {
        bottomInset = InsetsHelper.getImeInsetBottom(insets);
        updatePadding();
    }
}
