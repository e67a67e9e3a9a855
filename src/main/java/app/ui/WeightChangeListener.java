/*
 * Reacts to weight changes from a WeightedLengthWatcher on an ApprovalProcessView. onWeightChanged
 * passes the new weight to handle, whose case is chosen by the selector modulo a RuntimeState
 * value. That case makes dispatch calls on the view, then shows or hides a counter TextView based
 * on how much remains.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.component.WeightedLengthWatcher;

public class WeightChangeListener implements WeightedLengthWatcher.OnWeightChangedListener {
    public final ApprovalProcessView owner;

    public WeightChangeListener(ApprovalProcessView owner){
        this.owner = owner;
    }
 
    @Override
    public void onWeightChanged(int s) {
        handle(200131, s);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    // The selector is reduced by a runtime modulus before picking the handler.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 553:
                {
                    int s = (Integer) args[0];
                    ApprovalProcessView.staticDispatch(476621, owner, true);
                    ApprovalProcessView view = owner;
                    // The view's own dispatch result is read and passed straight back into another
                    // of its static dispatch cases.
                    ApprovalProcessView.staticDispatch(534572, view, ((Integer) view.dispatch(206188)).intValue());
                    // Remaining count is shown only when it drops to 10 or below
                    int remaining = ((Integer) ApprovalProcessView.staticDispatch(244848, owner)).intValue() - s;
                    // E.g. if the 244848 call yields 100 and s is 92, remaining is 8 and the
                    // counter shows 8. With s at 80, remaining is 20 and the counter is hidden.
                    if(remaining <= 10) {
                        ((TextView) ApprovalProcessView.staticDispatch(199781, owner)).setVisibility(View.VISIBLE);
                        ((TextView) ApprovalProcessView.staticDispatch(199781, owner)).setText(String.valueOf(remaining));
                    } else {
                        ((TextView) ApprovalProcessView.staticDispatch(199781, owner)).setVisibility(View.INVISIBLE);
                    }
                    // INVISIBLE, unlike GONE, keeps the counter's space in the layout, so
                    // surrounding views do not shift when it hides.
                    return null;
                }
            default:
                return null;
        }
    }
}
