/*
 * Bottom sheet callback that routes slide and state events into one selector-keyed handler. The
 * slide branch shows an overlay ImageView held by the builder once the offset passes 0.9 and hides
 * it below that, resetting the layout background on each change. The first state change sizes the
 * sheet once, choosing full height or fit-to-contents by comparing the sheet's height with the
 * peek height; the expanded flag stops that from repeating. A hidden state cancels the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansabex.mms.ui.R;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialogBuilder overlayImage;
    public final BottomSheetBehavior behavior;
    public final LinearLayout layout;
    public final BottomSheetDialog2 dialog;
    /**
     * Set on the first state-change pass, so the sizing decision is made only once per listener.
     */
    public boolean expanded = false;

    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        continueLoop(135199, bottomSheet, slideOffset);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        continueLoop(64382, bottomSheet, newState);
    }

    public BottomSheetStateListener(BottomSheetDialogBuilder builder, BottomSheetBehavior behavior, LinearLayout layout, BottomSheetDialog2 dialog) {
        this.overlayImage = builder;
        this.behavior = behavior;
        this.layout = layout;
        this.dialog = dialog;
    }

    // Selector 1 handles slide events, selector 2 handles state changes
    private Object continueLoop(int i, Object... args) {
        int selector = i % (0x2d86ed1b ^ KeyProvider.key());
        if (selector == 1) {
            View view = (View) args[0];
            // onSlide passes the offset through varargs, so it arrives boxed as a Float.
            float slideOffset = ((Float) args[1]).floatValue();
            // Checking the current visibility first means setVisibility and the background reset
            // run only when visibility changes, not on every slide frame; 0 is View.VISIBLE and 8
            // is View.GONE.
            if (slideOffset > 0.9) {
                if (((ImageView) BottomSheetDialogBuilder.getField(186730, this.overlayImage)).getVisibility() != 0) {
                    ((ImageView) BottomSheetDialogBuilder.getField(186730, this.overlayImage)).setVisibility(0);
                    this.layout.setBackgroundResource(R.drawable.dv20_bg_bottom_sheet);
                }
            } else if (((ImageView) BottomSheetDialogBuilder.getField(186730, this.overlayImage)).getVisibility() != 8) {
                ((ImageView) BottomSheetDialogBuilder.getField(186730, this.overlayImage)).setVisibility(8);
                this.layout.setBackgroundResource(R.drawable.dv20_bg_bottom_sheet);
            }
            return null;
        }
        if (selector != 2) {
            return null;
        }
        View sheet = (View) args[0];
        int newState = ((Integer) args[1]).intValue();
        if (!this.expanded) {
            // A sheet at least as tall as the peek height switches to full height (-1 is
            // MATCH_PARENT) and becomes hideable; a shorter sheet fits its contents and cannot be
            // hidden.
            if (sheet.getHeight() >= this.behavior.getPeekHeight()) {
                this.behavior.setFitToContents(false);
                this.layout.getLayoutParams().height = -1;
                // Without requestLayout, the changed height param would not be applied.
                this.layout.requestLayout();
                this.behavior.setHideable(true);
            } else {
                this.behavior.setFitToContents(true);
                this.behavior.setHideable(false);
            }
            this.expanded = true;
        }
        // 5 is BottomSheetBehavior.STATE_HIDDEN, so a sheet that reaches the hidden state cancels
        // the dialog.
        if (newState != 3 && newState == 5) {
            this.dialog.cancel();
        }
        return null;
    }
}
