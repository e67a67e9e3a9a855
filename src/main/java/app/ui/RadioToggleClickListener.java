/*
 * On a click, clears one radio button of the host ChatOptionFragment, checks the other, and posts
 * a ViewUpdateTask on an EditText to run 300 ms later. All three views are fetched through
 * ChatOptionFragment.dispatchStatic with this listener's host. The handler acts only when the
 * click code, modulo a value derived from RuntimeState.initCachedValue(), selects its case.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

public class RadioToggleClickListener implements View.OnClickListener {

    public final ChatOptionFragment host;

    public Object dispatch(int method, Object... args) {
        return handleClick(method, args);
    }

    public RadioToggleClickListener(ChatOptionFragment adapter) {
        host = adapter;
    }

    @Override
    public void onClick(View view) {
        handleClick(81147, view);
    }

    private Object handleClick(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];

                RadioButton rb21Point = (RadioButton) ChatOptionFragment.dispatchStatic(277012, host);
                rb21Point.setChecked(false);

                RadioButton rbSurvivor = (RadioButton) ChatOptionFragment.dispatchStatic(579596, host);
                rbSurvivor.setChecked(true);

                EditText etTitle = (EditText) ChatOptionFragment.dispatchStatic(502337, host);
                etTitle.postDelayed(new ViewUpdateTask(this), 300L);
                return null;
            }
            default:
                return null;
        }
    }
}
