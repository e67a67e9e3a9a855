/*
 * Handles a click by checking one radio button, enabling and making clickable an EditText, and
 * unchecking a second radio button. ChatOptionFragment looks up each view by index. onClick and
 * dispatch both feed the private handleClick dispatcher.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

public class RadioChoiceListener implements View.OnClickListener {
    public final ChatOptionFragment _outerClass;

    public RadioChoiceListener(ChatOptionFragment _outerClass) {
        this._outerClass = _outerClass;
    }
    
    @Override
    public void onClick(View view){
        handleClick(3891, view);
    }
    
    private Object handleClick(int op, Object... args) {
        switch( op % (0x2D86ED1B ^ RuntimeState.initCachedValue()) ) {
            case 3891: {
                View v = (View) args[0];
                ((RadioButton) ChatOptionFragment.getViewByIndex(277012, _outerClass)).setChecked(true);
                // Each use fetches the view again by index instead of keeping one reference, so
                // the check and the later calls rely on the lookup returning the same view every
                // time.
                if (null != (EditText) ChatOptionFragment.getViewByIndex(502337, _outerClass)) {
                    ((EditText) ChatOptionFragment.getViewByIndex(502337, _outerClass)).setEnabled(true);
                    ((EditText) ChatOptionFragment.getViewByIndex(502337, _outerClass)).setClickable(true);
                }

                if (null != (RadioButton) ChatOptionFragment.getViewByIndex(579596, _outerClass)) {
                    ((RadioButton) ChatOptionFragment.getViewByIndex(579596, _outerClass)).setChecked(false);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
