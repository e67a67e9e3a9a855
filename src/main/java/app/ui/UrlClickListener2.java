/*
 * Click listener holding a URL; a click passes it to the ClipboardHelper instance under a fixed
 * opcode together with an empty string and true.
 */
package app.ui;

import android.view.View;

public class UrlClickListener2 implements View.OnClickListener {
    public final String url;

    public UrlClickListener2(String url){
        this.url = url;
    }

    // Opcode-based entry point; only the click opcode does any work.
    public Object dispatch(int op, Object... args) {
        // Remainder 3891 routes to onClick with args[0] cast to View; other remainders do nothing.
        switch (op % (0x2d86ed1b ^ OpcodeSeed.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(244652, url, "", true);
    }
}
