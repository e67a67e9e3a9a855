/*
 * Receives clicks and routes them through handleClick, which runs its only case by passing the
 * host activity, the input field and the clicked view to CommentActivity.publishMessage.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class ClickHandler8 implements View.OnClickListener {

    public final CommentActivity host;

    public final EditText input;

    public ClickHandler8(CommentActivity host, EditText input) {
        this.host = host;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        // The token reaches the publish case only if its remainder under the computed modulus
        // equals 3891; any other remainder falls through and does nothing.
        handleClick(615501, view);
    }

    private Object handleClick(int token, Object... args) {
        // The modulus is computed at runtime from DispatchSeed, so which tokens select case 3891
        // depends on that value.
        switch (token % (0x2d86ed1b ^ DispatchSeed.value())) {
        case 3891:
            CommentActivity.publishMessage(495843,
                    host, input, (View) args[0x0]);
            break;
        }
        return null;
    }

    /**
     * Lets other code run the same token switch with its own arguments; args[0] must be a View for
     * the publish case.
     */
    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

}
