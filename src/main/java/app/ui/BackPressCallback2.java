/*
 * Back-press callback for a MailSelectFragment; when the reduced dispatch code lands on case 2 it
 * calls the owner's dispatch with code 64612 and argument 0, and any other code does nothing.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback2 extends OnBackPressedCallback {
    public final MailSelectFragment owner;

    public BackPressCallback2(MailSelectFragment owner, boolean enabled) {
        // The enabled flag goes to OnBackPressedCallback, which calls handleOnBackPressed only
        // while the callback stays enabled.
        super(enabled);
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        switch (((type)) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                this.owner.dispatch(64612, 0);
                return null;
            }
        }
        return null;
    }

    @Override
    public void handleOnBackPressed() {
        this.dispatch(489290);
    }

}
