/*
 * Click listener that forwards a tap to the fragment hosting its HomeAdapter. onClick and dispatch
 * both go through handleClick, which looks up the host with HomeAdapter.getHost and sends it a
 * no-argument dispatch.
 */
package app.ui;

import android.view.View;

public class ActionClickListener34 implements View.OnClickListener {
    public final HomeAdapter owner;

    public ActionClickListener34(HomeAdapter owner) {
        this.owner = owner;
    }

    private Object handleClick(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).dispatch(45304, new Object[0]);
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(525369, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
