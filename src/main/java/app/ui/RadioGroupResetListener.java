/*
 * Click listener that sets three radio buttons of ChatOptionFragment to a fixed state, leaving
 * only the second one checked.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class RadioGroupResetListener implements View.OnClickListener {
    public final ChatOptionFragment owner;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dispatchInternal(74709, v);
    }

    public RadioGroupResetListener(ChatOptionFragment owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) obj[0];
                    // The buttons are fetched by index codes on the fragment. A failed lookup or
                    // cast throws, and the exception is caught and logged at level 5 with its
                    // message. Any button already changed before the failure keeps its new state.
                    try {
                        ((RadioButton) ChatOptionFragment.getViewByIndex(334950, this.owner)).setChecked(false);
                        ((RadioButton) ChatOptionFragment.getViewByIndex(360705, this.owner)).setChecked(true);
                        ((RadioButton) ChatOptionFragment.getViewByIndex(51683, this.owner)).setChecked(false);
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(MessageDecoder.decode("",
                                (short) (LogSeed.value() ^ 0xffffb05b))).append(e.getMessage()).toString(), 5);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
