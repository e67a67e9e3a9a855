/*
 * Spinner listener for SpamBlockController. On selection, handleCall reads the chosen position and
 * decodes one of two domain strings at runtime, depending on whether the position is 1. It stores
 * the result in controller.domain and marks it selected in HighlightArrayAdapter. Clearing the
 * selection routes a different id whose branch changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final SpamBlockController controller;
    public final HighlightArrayAdapter callBackAdapter;

    public SpinnerSelectionListener2(SpamBlockController controller, HighlightArrayAdapter callBackAdapter) {
        this.controller = controller;
        this.callBackAdapter = callBackAdapter;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // android.widget.AdapterView$OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        handleCall(235893, parent, view, position, rowId);
    }

    @Override  // android.widget.AdapterView$OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
        handleCall(583640, parent);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 4125: {
                // args[2] holds the position because onItemSelected passes parent, view, position
                // and rowId in that order. Reordering them would break this cast.
                int position = (Integer) args[2];
                // Every position other than 1, including 0 and any later entries, maps to the same
                // first domain.
                if (position != 1) {
                    controller.domain = PairCipher.decode("Z>0\u001b\u001a\u0018", (short) (PadSeed.value() ^ 0x124d), (short) (PadSeed.value() ^ 0x2c67));
                } else {
                    controller.domain = OffsetCipher.decode("mk]j", (short) (SaltSeed.value() ^ 0xfffff2b7), (short) (SaltSeed.value() ^ 0xffff99da));
                }
                // The adapter receives the value just stored, keeping the highlighted entry in
                // step with controller.domain.
                callBackAdapter.setSelectedValue(controller.domain);
                break;
            }
            case 4220:
                break;
            default:
                return null;
        }
        return null;
    }
}
