/*
 * Forwards focus changes to a LookupCardFragment2. onFocusChange and dispatch both go through
 * handle, which picks an action from an integer selector, and the matching action calls the
 * presenter's own dispatch.
 */
package app.ui;

import android.view.View;

/**
 *  focus listener
 *
 */
public class FocusForwarder implements View.OnFocusChangeListener {

    public final LookupCardFragment2 presenter;

    /**
     * 생성자
     *
     * param p
     */
    public FocusForwarder(LookupCardFragment2 p) {
        presenter = p;
    }


    public Object dispatch(int n,
                           Object... objects) {
        return this.handle(n,objects);
    }

    private Object handle(int n,
                               Object... objects)  {
        // The selector is reduced modulo a key derived from KeyProvider. Only a remainder of 4071
        // calls the presenter; any other remainder returns null and does nothing.
        switch (n % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 4071:
                View view = (View)objects[0];
                boolean bl = (Boolean)objects[1];
                presenter.dispatch(244890,true);
                return null;
        }
        return null;
    }

    /**
     * focus change
     *
     * param v
     * param hasFocus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Routes the listener callback through the same selector switch, with the view and the
        // focus flag as arguments.
        this.handle(441855,v, hasFocus);
    }
}
