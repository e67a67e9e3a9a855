/*
 * Handles a click that switches a lookup fragment's input limit to 2001. onClick forwards to the
 * dispatch method, whose switch reduces the request code modulo a KeyProvider-derived divisor. The
 * matching branch runs only when the limit is not already 2001 and a fragment check with 2001
 * succeeds. It then passes three text views to one fragment request, two with false and the last
 * with true, before triggering two more fragment requests.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class ItemClickHandler4 implements View.OnClickListener {
    public final LookupContactFragment owner;

    public ItemClickHandler4(LookupContactFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int what, Object... args) {
        switch(what % (0x2d86ed1b ^ KeyProvider.value() )) {
            case 3891: {
                View v = (View) args[0];
                // Repeated clicks do nothing once the limit is 2001, or when the fragment's check
                // for 2001 fails.
                if (this.owner.inputLimit != 2001 && ((Boolean) LookupContactFragment.dispatchStatic24(637638, this.owner, 2001)).booleanValue()) {
                    LookupContactFragment lookupContactFragment = this.owner;
                    LookupContactFragment.dispatchStatic24(283551, lookupContactFragment, (TextView) LookupContactFragment.dispatchStatic24(167641, lookupContactFragment), false);
                    LookupContactFragment lookupContactFragment2 = this.owner;
                    LookupContactFragment.dispatchStatic24(283551, lookupContactFragment2, (TextView) LookupContactFragment.dispatchStatic24(431598, lookupContactFragment2), false);
                    LookupContactFragment lookupContactFragment3 = this.owner;
                    LookupContactFragment.dispatchStatic24(283551, lookupContactFragment3, (TextView) LookupContactFragment.dispatchStatic24(483101, lookupContactFragment3), true);
                    // These two follow-up requests run only after all three text views have been
                    // updated.
                    this.owner.dispatch(58185);
                    LookupContactFragment.dispatchStatic24(38899, this.owner);
                }
                break;
            }
        }
        return null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dispatch(55395, v);
    }
}
