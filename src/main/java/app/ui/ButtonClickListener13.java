/*
 * Click listener bound to one ApprovalCommentFragment. Every click goes through the private
 * dispatcher, which forwards a fixed message with two fixed arguments to that fragment.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener13 implements View.OnClickListener {

    public final ApprovalCommentFragment listener;

    public ButtonClickListener13(final ApprovalCommentFragment listener) {
        this.listener = listener;
    }

    public Object dispatch(int messageType, Object... args) {
        return dispatchPrivate(messageType, args);
    }

    @Override
    public void onClick(View v) {
        dispatchPrivate(383733, v);
    }

    private Object dispatchPrivate(int messageType, Object... args) {
        // The message type is reduced modulo a divisor derived from
        // RuntimeState.initCachedValue(). Only remainder 3891 acts; any other type returns null
        // and has no effect.
        switch (messageType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                this.listener.dispatch(489289,
                        "",
                        false);
                return null;
        }
        return null;
    }
}
