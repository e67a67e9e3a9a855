/*
 * Runnable that fills in the login greeting for its SsoLoginActivity. It reads the login id, drops
 * anything from the first '@' onward, formats the result into the login_greeting HTML string and
 * sets it on a text view obtained from the activity's static dispatcher. It then either hides
 * progress or sets autoLoginEnabled, depending on a boolean from the dispatcher, and shows another
 * view. It changes views directly, so it must run on the UI thread.
 */
package app.ui;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

/**
 * Runnable that updates the login greeting text.
 */
public class GreetingUpdater implements Runnable {
    public final SsoLoginActivity owner;

    public Object dispatch(int action, Object... args) {
        return applyGreeting(action, args);
    }

    @Override
    public void run() {
        applyGreeting(0x72737);
    }

    public GreetingUpdater(SsoLoginActivity householdEdge) {
        this.owner = householdEdge;
    }

    private Object applyGreeting(int action, Object... args) {
        // select the action by its code
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                String loginId = this.owner.getLoginId();
                boolean empty = TextUtils.isEmpty(loginId);
                // Tells the activity whether the id is null or empty before the greeting is built.
                SsoLoginActivity.dispatchStatic15(0x19323, this.owner, empty);
                if(loginId != null) {
                    // keep only the part before '@'
                    int atIndex = loginId.indexOf(64);
                    if(atIndex > 0) {
                        loginId = loginId.substring(0, atIndex);
                    }
                }

                // A null id is formatted as the text null.
                String greeting = this.owner.getResources().getString(R.string.login_greeting, new Object[]{loginId});
                TextView greetingView = (TextView) SsoLoginActivity.dispatchStatic15(0x6C7F4, this.owner);
                // The string is parsed as HTML, so markup in the resource takes effect.
                greetingView.setText(Html.fromHtml(greeting));

                // Unboxes the dispatcher's result; a null result throws NullPointerException.
                if(((Boolean)SsoLoginActivity.dispatchStatic15(0x75EE9,this.owner)).booleanValue()) {
                    this.owner.hideProgress();
                }
                else {
                    this.owner.autoLoginEnabled = true;
                }

                ((TextView) SsoLoginActivity.dispatchStatic15(0x147A9, this.owner)).setVisibility(0);

                return null;
            }
        }
        return null;
    }
}
