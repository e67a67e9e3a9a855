/*
 * Forwards a click on its view to the owning AutoReplyFragment, which is asked to run two of its
 * static actions, in a fixed order, with the fragment as their argument. Both onClick and the
 * public dispatch pass through one selector-based method that returns null on every path.
 */
package app.ui;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {


    public final AutoReplyFragment owner;






    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }



    @Override
    public void onClick(View view) {
        this.dispatchInternal(145527, view);
    }



    public ActionClickListener(AutoReplyFragment autoReplyFragment) {
        this.owner = autoReplyFragment;
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        // The selector is reduced modulo a value computed from RuntimeState.initCachedValue(); a
        // remainder that matches no case label does nothing and returns null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objectArray[0];
                // The two static calls run in this order, each given the owning fragment.
                AutoReplyFragment.dispatchStatic(540803, this.owner);
                AutoReplyFragment.dispatchStatic(540802, this.owner);
            }
        }
        return null;
    }
}
