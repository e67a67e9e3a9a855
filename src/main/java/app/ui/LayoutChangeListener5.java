/*
 * Relays layout changes of a view to ThumbnailGridActivity.applyLayoutChange, together with the
 * owning activity. onLayoutChange packs the view and eight bounds into an operand array.
 * handleLayoutChange unpacks them in the same order and forwards them, returning null in every
 * case.
 */
package app.ui;

import android.view.View;

public final class LayoutChangeListener5 implements View.OnLayoutChangeListener {

    public final ThumbnailGridActivity owner;

    public LayoutChangeListener5(ThumbnailGridActivity thumbnailGridActivity) {
        owner = thumbnailGridActivity;
    }

    private Object handleLayoutChange(int opId, Object... operands) {
        // Only one remainder forwards the change. Any other id is silently ignored.
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4145:
                // Operand order must match onLayoutChange: the view, then new left, top, right,
                // bottom, then the four old values. The int casts unbox Integer operands and would
                // throw ClassCastException on a misordered array.
                View view = (View) operands[0];
                int left = (int) operands[1];
                int top = (int) operands[2];
                int right = (int) operands[3];
                int bottom = (int) operands[4];
                int oldLeft = (int) operands[5];
                int oldTop = (int) operands[6];
                int oldRight = (int) operands[7];
                int oldBottom = (int) operands[8];
                ThumbnailGridActivity.applyLayoutChange(
                        90247,
                        owner, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        dispatch(
                557813,
                view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public Object dispatch(int opId, Object... operands) {
        return handleLayoutChange(opId, operands);
    }
}
